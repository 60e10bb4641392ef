/*
 * Hosts a bare UserInfoExtendFragment in an AppCompatActivity against a fresh server. Before that,
 * logIn writes the user fields onto the app component's user info. The tests read the fragment's
 * texts and its visible menu rows. One test uses user 1 without the expert flag and checks
 * classes, time learned, coins and the hidden role rows. The other uses user 2 with the flag and
 * checks the role rows, coins and the hidden class section.
 */
package com.normetix.business.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.Texts;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.custom.view.UserInfoExtendFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/**
 * The "me" tab (UserInfoExtendFragment on UserInfoFragment): the user, the user's classes with
 * the time learned in each, the coins, and the rows of the user's roles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class UserInfoTabTest {
    private StandInServer server;
    private UserInfoModel user;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheUsersClassesAndCoins() {
        logIn(1, "13800138000", "张三", false);
        UserInfoExtendFragment fragment = show();
        // Class titles and the coin row come in separately, so the wait needs both.
        Jobs.until(() -> Texts.of(fragment.getView()).contains("水稻生产经营培训班") && visibleRows(fragment).contains("学习币 120"));
        List<String> texts = Texts.of(fragment.getView());
        assertTrue(texts.contains("张三"));
        assertTrue(texts.contains("登录手机：13800138000"));
        // the classroom and the training class; the training class of the same yun class is shown once
        assertTrue(texts.contains("2024年茶叶种植专业培训班"));
        // The first and last index are equal, so the title appears exactly once.
        assertEquals(texts.indexOf("水稻生产经营培训班"), texts.lastIndexOf("水稻生产经营培训班"));
        // The time learned shows later than the class list and needs its own wait.
        Jobs.until(() -> Texts.of(fragment.getView()).contains("已学习 60分钟"));
        // no role: the rows of admins, teachers and experts stay hidden
        assertFalse(visibleRows(fragment).contains("管理中心 "));
        assertFalse(visibleRows(fragment).contains("我的授课 "));
        assertFalse(visibleRows(fragment).contains("服务日志 "));
    }

    @Test
    public void anAdminTeacherAndExpertSeesTheRowsOfTheirRoles() {
        // The last argument sets the expert flag.
        logIn(2, "13900139000", "李四", true);
        UserInfoExtendFragment fragment = show();
        Jobs.until(() -> visibleRows(fragment).contains("管理中心 "));
        List<String> rows = visibleRows(fragment);
        assertTrue(rows.contains("我的授课 "));
        assertTrue(rows.contains("服务日志 "));
        assertTrue(rows.contains("农情上报 "));
        // User 2's coin row shows 30.
        assertTrue(rows.contains("学习币 30"));
        // no statistics admin
        assertFalse(rows.contains("统计分析 "));
        // in no class
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.llayout_user_class).getVisibility());
    }

    /**
     * Only sets fields on the shared user info; no request is made. It has to run before show() so
     * the fragment reads these values when it loads.
     */
    private void logIn(int userId, String phone, String name, boolean expert) {
        user.setUserId(userId);
        user.setLoginPhone(phone);
        user.setNickName(name);
        user.setExpert(expert);
    }

    private static UserInfoExtendFragment show() {
        UserInfoExtendFragment fragment = new UserInfoExtendFragment();
        // A plain AppCompatActivity serves only as host. The fragment is placed in its content
        // root.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously. Idling the main looper then runs the work
        // it posted, so the view exists when show returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** The menu rows shown, each as "title subtitle". */
    private static List<String> visibleRows(UserInfoExtendFragment fragment) {
        // Only rows present as children of the RecyclerView are seen. Hidden rows stay children
        // with a non-VISIBLE visibility and are skipped.
        RecyclerView menu = fragment.getView().findViewById(R.id.recycler_user_menu);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if (row.getVisibility() == View.VISIBLE) {
                // Joins title and subtitle with one space. An empty subtitle leaves a trailing
                // space, as in the role-row strings asserted above.
                rows.add(((TextView) row.findViewById(R.id.txt_title)).getText() + " "
                        + ((TextView) row.findViewById(R.id.txt_sub_title)).getText());
            }
        }
        return rows;
    }
}

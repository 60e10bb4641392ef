/*
 * Covers three areas against a fresh server, with the app component's user info cleared before
 * each test. The language picker stores the chosen code through SpUtil, moves on to MainActivity,
 * and fills ServiceMessageDBFactory with server messages in that language. MyStudyActivity shows
 * the total learning time, masked phone and name row for a known user, and a toast for an unknown
 * one. Last is the two-step ID card check, where ComfirmIDCardActivity hands off to
 * VerifyIdCardActivity and typing the right last four characters closes both.
 */
package com.normetix.business.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.user.view.ChangeLanguageActivity;
import com.normetix.business.user.view.ComfirmIDCardActivity;
import com.normetix.business.user.view.MyStudyActivity;
import com.normetix.business.user.view.VerifyIdCardActivity;
import com.normetix.common.utils.language.SpUtil;
import com.normetix.dbutil.ServiceMessageDBFactory;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * Identity check by ID card, language, my study.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountScreensTest {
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
        // Null-checked because tearDown still runs when setUp fails before server is assigned.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void changeLanguageSavesItAndLoadsTheServersMessagesInIt() {
        // Presetting "ch" makes the first row the selected one when the screen opens.
        SpUtil.getInstance(RuntimeEnvironment.getApplication()).putString("language", "ch");
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The list is never attached to a laid-out window here. Measuring with 0, which is
        // MeasureSpec.UNSPECIFIED, and laying it out at 720 by 1280 makes it create the row views
        // that getChildCount counts.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        // Two languages are offered, and the check mark is visible only on the stored one.
        assertEquals(2, list.getChildCount());
        assertEquals("简体中文", ((TextView) list.getChildAt(0).findViewById(R.id.txt_language_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.img_selected).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.img_selected).getVisibility());

        // The click stores "en", finishes this screen and starts MainActivity before performClick
        // returns, which is why the following checks need no wait.
        list.getChildAt(1).performClick();
        assertEquals("en", SpUtil.getInstance(activity).getString("language"));
        // the app goes back to its main screen
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Server messages arrive asynchronously. The wait ends once three are stored.
        Jobs.until(() -> ServiceMessageDBFactory.getAllMessages().size() == 3);
        // The message with code 1002 is stored in English, the language just chosen.
        assertEquals("Wrong password", ServiceMessageDBFactory.getAllMessages().stream()
                .filter(m -> m.getCode() == 1002).findFirst().get().getMessage());
    }

    @Test
    public void myStudyShowsTheProfileAndTheTotalLearningTime() {
        // Only user 1 and its phone are set; the screen loads everything else from the server.
        user.setUserId(1);
        user.setLoginPhone("13800138000");
        MyStudyActivity activity = Robolectric.buildActivity(MyStudyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyStudyActivity.class).putExtra("extra_type", 1)).setup().get();
        TextView total = activity.findViewById(R.id.txt_total_learn_time);
        Jobs.until(() -> total.getText().length() > 0);
        // The total is shown as hours plus minutes.
        assertEquals("2小时10分钟", total.getText().toString());
        // Masked the same way as elsewhere: first three and last four digits kept.
        assertEquals("138****8000", ((TextView) activity.findViewById(R.id.txt_phone_number)).getText().toString());
        // The name row becomes visible only after a second load, later than the total time.
        Jobs.until(() -> activity.findViewById(R.id.rlayout_name).getVisibility() == View.VISIBLE);
        assertEquals("张三", ((TextView) activity.findViewById(R.id.txt_name)).getText().toString());
        // Only the last four characters of the ID number are asserted.
        assertTrue(((TextView) activity.findViewById(R.id.txt_id)).getText().toString().endsWith("4323"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llayout_study).getVisibility());
    }

    @Test
    public void myStudyOfAnUnknownUserSaysWhy() {
        // User 99 does not exist on the server.
        user.setUserId(99);
        MyStudyActivity activity = Robolectric.buildActivity(MyStudyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyStudyActivity.class).putExtra("extra_type", 1)).setup().get();
        Jobs.until(() -> "用户不存在".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // After the failed load the total stays empty.
        assertEquals(0, ((TextView) activity.findViewById(R.id.txt_total_learn_time)).getText().length());
    }

    @Test
    public void confirmedIdCardIsVerifiedByItsLastFourCharacters() {
        // The name goes under "extra_data" and the 18-character ID number under "extra_id".
        ComfirmIDCardActivity confirm = Robolectric.buildActivity(ComfirmIDCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComfirmIDCardActivity.class)
                        .putExtra("extra_data", "张三").putExtra("extra_id", "330106198506124323")).setup().get();
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.txt_name)).getText().toString());
        // Characters 7 to 14 of the ID number must not appear in the shown text.
        assertFalse(((TextView) confirm.findViewById(R.id.txt_id_card)).getText().toString().contains("19850612"));
        confirm.findViewById(R.id.btn_right).performClick();
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(VerifyIdCardActivity.class.getName(), next.getComponent().getClassName());

        VerifyIdCardActivity verify = Robolectric.buildActivity(VerifyIdCardActivity.class, next).setup().get();
        EditText input = verify.findViewById(R.id.edt_verification_code);
        // The mismatch status appears as soon as the text changes, with no button press or wait.
        input.setText("4324");
        assertEquals(View.VISIBLE, verify.findViewById(R.id.txt_code_status).getVisibility());
        // Typing the matching last four characters is enough to complete the check; nothing is
        // clicked.
        input.setText("4323");
        // Both screens finish, the confirming one as well as the verifying one.
        Jobs.until(() -> verify.isFinishing() && confirm.isFinishing());
    }
}

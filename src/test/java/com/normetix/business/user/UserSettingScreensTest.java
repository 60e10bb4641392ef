/*
 * Covers the settings list and logout, and the profile editor's display, validation and save, for
 * a logged-in user built in setUp. setUp clears the shared UserInfoModel and fills in user 1 with
 * phone, nickname, avatar and an introduction in the extend-info map. It then caches the model
 * through UserInfoManager so the screens can read it when they start. Results are checked on
 * screen through text, in the StandInServer's users store, and on the model.
 */
package com.normetix.business.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.user.view.ModifyUserInfoActivity;
import com.normetix.business.user.view.UserSettingActivity;
import com.ralnora.wencourse.Jobs;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The settings (log out) and the user's profile.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingScreensTest {
    private StandInServer server;
    private UserInfoModel user;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
        user.setUserId(1);
        user.setLoginPhone("13800138000");
        user.setNickName("张三");
        user.setAvatarUrl("http://example.org/avatar_1.png");
        HashMap<String, String> extendInfo = new HashMap<>();
        // A non-empty introduction is what makes the profile show the filled-in label.
        extendInfo.put("introduction", "西湖边种茶十余年。");
        user.setExtendInfo(extendInfo);
        // Runs after every field is set, so the cached copy holds all of them.
        UserInfoManager.cacheUserInfo(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void settingsListTheEntriesAndLogOut() {
        UserSettingActivity activity = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_content);
        // A RecyclerView creates its rows only during layout, so it is measured and laid out at a
        // fixed 720x1280 before the rows are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        assertEquals(4, list.getChildCount());
        // Positions 1 and 3 must hold the change-password and clear-cache rows.
        assertEquals(activity.getString(R.string.label_change_pwd), text(list.getChildAt(1), R.id.txt_title));
        assertEquals(activity.getString(R.string.label_clear_cache), text(list.getChildAt(3), R.id.txt_title));

        activity.findViewById(R.id.txt_logout).performClick();
        // Logout asks for confirmation first; only the positive button of the latest dialog logs
        // out and finishes the screen.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Jobs.until(activity::isFinishing);
        assertTrue(user.isGuest());
    }

    @Test
    public void profileShowsTheFarmerProfileAndSavesChanges() {
        ModifyUserInfoActivity activity = Robolectric.buildActivity(ModifyUserInfoActivity.class).setup().get();
        // The main-industry row gets its value asynchronously, so the test waits for it before
        // reading the other rows.
        Jobs.until(() -> text(activity.findViewById(R.id.llayout_main_industry), R.id.txt_item_content).equals("茶叶"));
        assertEquals("男", text(activity.findViewById(R.id.llayout_sex), R.id.txt_item_content));
        assertEquals("西湖区", text(activity.findViewById(R.id.llayout_industry_region), R.id.txt_item_content));
        assertEquals("亩", text(activity.findViewById(R.id.llayout_area_unit), R.id.txt_item_content));
        assertEquals(activity.getString(R.string.label_filled_in), text(activity.findViewById(R.id.llayout_introduction), R.id.txt_item_content));

        EditText nickname = activity.findViewById(R.id.llayout_nickname).findViewById(R.id.edt_item_content);
        // An empty nickname is refused on confirm with a toast, before anything is saved.
        nickname.setText("");
        shadowOf(activity).clickMenuItem(R.id.action_confirm);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        nickname.setText("茶农张三");
        EditText scale = activity.findViewById(R.id.llayout_soil_area).findViewById(R.id.edt_item_content);
        scale.setText("15");
        // The save sends the nickname and scale; the record also gets industryId 2, which the test
        // never typed, so it comes from the loaded profile.
        shadowOf(activity).clickMenuItem(R.id.action_confirm);
        Jobs.until(activity::isFinishing);
        JsonObject saved = server.store().byId("users", 1);
        assertEquals("茶农张三", saved.get("nickName").getAsString());
        assertEquals("15", saved.get("industryScale").getAsString());
        assertEquals("2", saved.get("industryId").getAsString());
        assertEquals("茶农张三", user.getNickName());
    }

    @Test
    public void profileOpensForAUserWithoutExtendInfo() {
        // A null extend-info map must still open the screen, with the introduction row showing the
        // not-filled label.
        user.setExtendInfo(null);
        UserInfoManager.cacheUserInfo(RuntimeEnvironment.getApplication(), user);
        ModifyUserInfoActivity activity = Robolectric.buildActivity(ModifyUserInfoActivity.class).setup().get();
        assertEquals(activity.getString(R.string.label_not_filled_in), text(activity.findViewById(R.id.llayout_introduction), R.id.txt_item_content));
    }

    private static String text(View root, int id) {
        // Throws if no view with that id exists under root or if it is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

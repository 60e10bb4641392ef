/*
 * Checks the contact screen against a server started for each test. The account line fills in from
 * the discovery menu entry, and the line is hidden when that entry's name is blank in the store.
 * When the menu request fails, the server's message appears as a toast. The phone number text is
 * checked alongside the account line.
 */
package com.normetix.business.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.business.user.view.ContactUsActivity;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * The contact screen, whose WeChat account comes from the discovery menu "Bison".
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheWechatAccountAndThePhone() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        TextView wechat = activity.findViewById(R.id.txt_wechat_number);
        // The account text stays empty until the menu response arrives, so non-empty text marks
        // that load as done.
        Jobs.until(() -> wechat.getText().length() > 0);
        assertEquals("微信公众号：lvyuan_nongji", wechat.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.txt_number3_content)).getText().toString().contains("010-12345678"));
    }

    @Test
    public void menuWithoutNameHidesTheWechatLine() {
        // The stored menu is edited before the activity is built, so the activity's first request
        // already returns the blank name.
        server.store().find("discoveryMenus", "menuCode", "Bison").addProperty("menuName", "");
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        TextView wechat = activity.findViewById(R.id.txt_wechat_number);
        Jobs.until(() -> wechat.getVisibility() == View.GONE);
    }

    @Test
    public void refusedMenuShowsTheServersMessage() {
        server.register("discovery.menu.list", call -> {
            // Registering a handler that throws Fail replaces the menu endpoint, which then
            // answers with status 500 and this message.
            throw new StandInServer.Fail(500, "菜单服务维护中");
        });
        // Only the toast matters here, so the controller is not kept.
        Robolectric.buildActivity(ContactUsActivity.class).setup();
        Jobs.until(() -> "菜单服务维护中".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Robolectric test of the in-app web page screen. It builds WebViewActivity with WebViewParams for
 * one page and inspects the WebView it creates. It then drives the WebViewClient with app links,
 * checking the loaded URLs and the records the StandInServer stores.
 */
package com.normetix.business.cloudservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.cloudservice.view.WebViewActivity;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/**
 * A web page in the app, and the login ticket a page asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewScreensTest {
    private StandInServer server;
    private UserInfoModel user;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        // Clears any stored user before setting id 1, a name and an avatar, so the page address
        // below carries userId=1.
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
        user.setUserId(1);
        user.setNickName("张三");
        user.setAvatarUrl("http://example.org/avatar_1.png");
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void pageLoadsForTheUserAndGetsItsLoginTicket() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("extra_data", new WebViewParams.Maker().setUrl("http://example.org/page").make());
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ViewGroup x5 = activity.findViewById(R.id.web_view);
        // The WebView is the first child of the container with id web_view.
        WebView page = (WebView) x5.getChildAt(0);
        String loaded = shadowOf(page).getLastLoadedUrl();
        // The loaded address is the page plus a deviceId query parameter, ending with the user id.
        assertTrue(loaded, loaded.startsWith("http://example.org/page?deviceId="));
        assertTrue(loaded, loaded.endsWith("&userId=1"));

        // Handing the login link to the client asks for a ticket; the reload with it happens
        // asynchronously, so the test waits.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "normetix://yunketang/login");
        Jobs.until(() -> shadowOf(page).getLastLoadedUrl().contains("ticket="));
        // The first record in the server's nxTickets collection holds the ticket, which must end
        // the reloaded address.
        String ticket = server.store().all("nxTickets").get(0).get("ticket").getAsString();
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("ticket=" + ticket));

        // an app link whose id is not a number opens nothing
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "normetix://ngonline/article/spring"));
        // The true result above means the client claims the link even though no screen starts.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.onBackPressed();
        // Back loads a blank page into the WebView before finishing.
        assertEquals("about:blank", shadowOf(page).getLastLoadedUrl());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Tests ViewWebPage opening pages, with a server started per test. A page opened with the passport
 * option loads only after the server issues a ticket for the saved login; a wrong saved password
 * gets an error toast and no page. A guest opening such a page is sent to login. Links with the
 * app's own scheme, passed to the page's WebViewClient, start the matching screens. Every opened
 * page is recorded in OPENED so tearDown can destroy it.
 */
package com.ralnora.wencourse.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ExpertDetailActivity;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.activity.QuestionPublishActivity;
import com.ralnora.wencourse.util.UrlManageUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** A page that needs the passport is opened with a ticket the server issues for the saved login; the page's links open screens; a guest reads open pages. */
@RunWith(RobolectricTestRunner.class)
public class ViewWebPageTest {
    /**
     * Filled by open and emptied in tearDown; each controller here is taken through pause, stop
     * and destroy before the server stops.
     */
    private static final List<ActivityController<ViewWebPage>> OPENED = new ArrayList<>();
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        // leaving the pages unregisters their fragments, which would go on asking tickets for a later test's login
        for (ActivityController<ViewWebPage> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        // Cleared so the next test does not destroy these pages a second time.
        OPENED.clear();
        server.stop();
    }

    /** The "my collection" page, opened the way the "me" tab opens it. */
    private static ViewWebPage openCollection() {
        // Empty title and the collection URL. getPassport is the option that makes the page ask
        // for a ticket before loading.
        Intent intent = ViewWebPage.actionView(MyApplication.getInstance(), "", UrlManageUtil.getCollectionUrl());
        intent = ViewWebPage.showToolbar(ViewWebPage.showTitle(ViewWebPage.getPassport(intent)));
        return open(intent);
    }

    private static ViewWebPage open(Intent intent) {
        // Recorded before setup, so tearDown reaches this page whatever the test does with it
        // next.
        ActivityController<ViewWebPage> controller = Robolectric.buildActivity(ViewWebPage.class, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    private static WebView page(ViewWebPage activity) {
        // web_view is a container; the WebView is its first child.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.web_view)).getChildAt(0);
    }

    @Test
    public void theSavedLoginGetsATicketForThePage() {
        SignIn.as(1, "13800138000", "123456");
        ViewWebPage activity = openCollection();
        WebView page = page(activity);
        // The page loads only once a ticket arrives. The ticket row for user 1 names the
        // collection URL as its target, and the loaded URL ends with that ticket.
        Jobs.until(() -> shadowOf(page).getLastLoadedUrl() != null);
        JsonObject ticket = server.store().find("userTickets", "userId", 1);
        assertEquals(UrlManageUtil.getCollectionUrl(), ticket.get("target").getAsString());
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("member/collection?ticket=" + ticket.get("ticket").getAsString()));

        // Back leaves the page, and the screen finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePagesLinksOpenTheirScreens() {
        SignIn.as(1, "13800138000", "123456");
        ViewWebPage activity = openCollection();
        WebView page = page(activity);
        // The ask link starts QuestionPublishActivity at once, passing the link's last path
        // segment as the question key.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "normetix://yunketang/ask/course_12");
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionPublishActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("course_12", ask.getStringExtra("course_question_key"));

        // The expert link is handled by the app, so it returns true. The detail screen starts only
        // after a wait, carrying the expert as a parcelable item.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "normetix://yunketang/wenda/expert/1"));
        Jobs.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpertDetailActivity.class.getName(), intent.getComponent().getClassName());
        AskExpertListResponseEntity.ContentEntity expert = intent.getParcelableExtra("item");
        assertEquals("李四", expert.getUserInfo().getNickName());
        assertEquals(2, expert.getUserInfo().getUserId());
    }

    @Test
    public void aStalePasswordGetsNoTicket() {
        // This password is not the seeded one, so the server refuses the ticket; no ticket row
        // exists and the page loads nothing.
        SignIn.as(1, "13800138000", "654321");
        ViewWebPage activity = openCollection();
        Jobs.until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().all("userTickets").isEmpty());
        assertNull(shadowOf(page(activity)).getLastLoadedUrl());
    }

    @Test
    public void aGuestReadsAnOpenPageAsItIs() {
        // Opened without the passport option, so the URL loads exactly as given, with no ticket
        // request.
        String url = "http://yun.edu-portal.example/notice/12.html";
        ViewWebPage activity = open(ViewWebPage.actionView(MyApplication.getInstance(), "", url));
        assertEquals(url, shadowOf(page(activity)).getLastLoadedUrl());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aGuestIsSentToLoginForAPassportPage() {
        // No SignIn, so the passport page finishes at once, starts the login screen and shows a
        // toast.
        ViewWebPage activity = openCollection();
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}

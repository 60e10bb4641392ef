/*
 * Drives the topic screen under Robolectric against a StandInServer started fresh for each test.
 * Each test opens the activity with the topic id in the "extra_id" extra and uses Jobs.until to
 * wait for the asynchronous loads. It then checks the texts collected from the window's decor
 * view. The cases are a loaded topic, an unknown id, a failing section-list call registered before
 * the screen opens, and sharing through the WeChat entry of the share panel, whose launched intent
 * is read from the application's shadow.
 */
package com.normetix.business.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.business.R;
import com.normetix.business.Texts;
import com.normetix.business.news.view.NewNgTopicActivity;
import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.course.CourseAskAndShareTest;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * A topic page: its guide, the tags of its sections, and the threads of each section; sharing it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class NgTopicScreenTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        // Clears the stored user info held by the app component, so user state left by another
        // test in the same process does not reach this one.
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), NormetixApp.getAppComponent().getUserInfo());
    }

    @After
    public void tearDown() {
        // Stops the per-test server so the next setUp can start a new one.
        server.stop();
    }

    @Test
    public void topicShowsItsGuideSectionTagsAndTheirThreads() {
        NewNgTopicActivity activity = open(1);
        // Waits for a thread title. The snapshot on the next line is taken only after the
        // asynchronous loads have filled the page.
        Jobs.until(() -> Texts.of(activity.getWindow().getDecorView()).contains("有机肥怎么用才不烧苗"));
        List<String> texts = Texts.of(activity.getWindow().getDecorView());
        assertTrue(texts.contains("化肥减量、有机肥替代，一起聊聊有机种植。"));
        assertTrue(texts.contains("绿色防控"));
        // the section's thread comes after the section's header
        assertTrue(texts.lastIndexOf("有机肥") < texts.indexOf("有机肥怎么用才不烧苗"));
    }

    @Test
    public void unknownTopicSaysSo() {
        // Id 99 has no topic on the server, so the screen's load fails with the server's message.
        open(99);
        // Waits for any toast to appear first, so the equality check below compares the final text
        // rather than a null.
        Jobs.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("话题不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSectionListIsToldAndTheGuideStays() {
        // Registered before the activity is built, so the very first section-list request made
        // during setup already gets the 500 failure.
        server.register("sns.topic.section.list", call -> {
            throw new StandInServer.Fail(500, "服务器繁忙");
        });
        NewNgTopicActivity activity = open(1);
        Jobs.until(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // The guide text still shows after the failure toast, so a failed section list does not
        // clear what the other load already put on screen.
        assertTrue(Texts.of(activity.getWindow().getDecorView()).contains("化肥减量、有机肥替代，一起聊聊有机种植。"));
    }

    @Test
    public void sharingTheTopicHandsItsLinkToWechat() {
        // Done before the activity is built, so the package is registered for the whole test.
        CourseAskAndShareTest.installed("com.tencent.mm");
        NewNgTopicActivity activity = open(1);
        View root = activity.getWindow().getDecorView();
        // Sharing is started only once the page has loaded.
        Jobs.until(() -> Texts.of(root).contains("有机肥怎么用才不烧苗"));
        activity.findViewById(R.id.llayout_share).performClick();
        // The panel appears after the click rather than inside it, so the search is polled until a
        // list offering WeChat exists.
        Jobs.until(() -> shareMenu(root) != null);
        AbsListView menu = shareMenu(root);
        View wechat = null;
        // Scans every row and keeps the last one whose texts include the WeChat label. If no row
        // matches, wechat stays null.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (Texts.of(menu.getChildAt(i)).contains("微信")) {
                wechat = menu.getChildAt(i);
            }
        }
        // performItemClick goes through the list's item-click listener, as a tap on that row
        // would, using the row's adapter position.
        menu.performItemClick(wechat, menu.getPositionForView(wechat), 0);
        Jobs.until(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // The application shadow records activities the app started. The next one must be an
        // ACTION_SEND aimed at the WeChat package, whose text ends with the share link built for
        // topic 1.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://share.example/topic/1?source=wencourse"));
    }

    /**
     * The list of the share panel: the one that offers WeChat.
     */
    private static AbsListView shareMenu(View view) {
        // Depth-first search: a view qualifies only if it is an AbsListView whose own texts
        // include the WeChat label. Children are tried in order and the first match is returned.
        // Returns null when nothing qualifies.
        if (view instanceof AbsListView && Texts.of(view).contains("微信")) {
            return (AbsListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AbsListView found = shareMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * setup() runs the activity through create, start and resume, so the screen's loads are
     * already started when it returns.
     */
    private static NewNgTopicActivity open(int topicId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewNgTopicActivity.class).putExtra("extra_id", topicId);
        return Robolectric.buildActivity(NewNgTopicActivity.class, intent).setup().get();
    }
}

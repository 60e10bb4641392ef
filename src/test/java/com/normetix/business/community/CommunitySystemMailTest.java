/*
 * Robolectric tests for the system mail list and a mail's detail, run against a StandInServer; the
 * signed-in user's id decides which mailbox the server returns. Each test sets the user id, then
 * opens the list through open. open keeps the ActivityController so tearDown can pause, stop and
 * destroy the screen. A test that skipped open would leave it null in tearDown.
 */
package com.normetix.business.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.R;
import com.normetix.business.community.view.CommunitySystemMailActivity;
import com.normetix.business.community.view.CommunitySystemMailDetailActivity;
import com.ralnora.wencourse.Jobs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;
import standin.server.Store;

/**
 * The system mail box and a mail's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunitySystemMailTest {
    private StandInServer server;
    private UserInfoModel user;
    private ActivityController<CommunitySystemMailActivity> screen;

    @Before
    public void setUp() {
        server = StandInServer.start();
        user = NormetixApp.getAppComponent().getUserInfo();
        // Stored user data is cleared so each test starts from the id it sets itself.
        UserInfoManager.clearUserInfo(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void tearDown() {
        // the screen leaves the event bus it listens on
        screen.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void readMailOpensItsDetail() {
        user.setUserId(1);
        CommunitySystemMailActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // Waits for at least three mails in the adapter and three laid-out rows, since rows appear
        // after the data arrives.
        Jobs.until(() -> list.getAdapter().getItemCount() >= 3 && list.getChildCount() >= 3);
        TextView newest = list.getChildAt(0).findViewById(R.id.txt_title);
        assertEquals("专家回复了您的提问", newest.getText().toString());
        // The newest mail is unread, so its title is drawn bold.
        assertTrue(bold(newest));
        // opening the box clears the unread count of its notices
        Jobs.until(() -> server.store().where("snsMails", m -> Store.is(m, "userId", 1) && !m.get("noticed").getAsBoolean()).isEmpty());

        list.getChildAt(0).performClick();
        Jobs.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommunitySystemMailDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Opening the mail marks record 3 as read on the server, with readStatus 2.
        Jobs.until(() -> server.store().byId("snsMails", 3).get("readStatus").getAsInt() == 2);
        // The list then redraws that title without bold.
        Jobs.until(() -> !bold(list.getChildAt(0).findViewById(R.id.txt_title)));

        // The detail screen is built from the captured intent and shows the mail's title, body and
        // formatted creation time.
        CommunitySystemMailDetailActivity detailActivity = Robolectric.buildActivity(CommunitySystemMailDetailActivity.class, detail).setup().get();
        assertEquals("专家回复了您的提问", ((TextView) detailActivity.findViewById(R.id.txt_system_mail_titile)).getText().toString());
        assertEquals("王秀英（植保专家）回复了您的帖子，快去看看吧。", ((TextView) detailActivity.findViewById(R.id.txt_mail_content)).getText().toString());
        assertEquals("2026-12-10 09:05", ((TextView) detailActivity.findViewById(R.id.txt_createtime)).getText().toString());
    }

    private CommunitySystemMailActivity open() {
        screen = Robolectric.buildActivity(CommunitySystemMailActivity.class).setup();
        return screen.get();
    }

    private static boolean bold(TextView title) {
        // Counts either fake-bold paint or a bold typeface style; && binds tighter than ||, so the
        // null check guards only the typeface branch.
        return title.getPaint().isFakeBoldText() || title.getTypeface() != null && (title.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    @Test
    public void emptyBoxShowsTheEmptyView() {
        user.setUserId(2);
        CommunitySystemMailActivity activity = open();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_layout);
        // Loading is over once the swipe spinner stops.
        Jobs.until(() -> !swipe.isRefreshing());
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // An empty box shows a single row holding the error message view.
        assertEquals(1, list.getChildCount());
        assertTrue(list.getChildAt(0).findViewById(R.id.txt_error_msg).isShown());
    }

    @Test
    public void refusedListShowsTheServersMessage() {
        user.setUserId(1);
        // Every call to sns.mail.list now throws Fail with status 500 and a message, which the
        // screen shows as a toast.
        server.register("sns.mail.list", call -> {
            throw new StandInServer.Fail(500, "消息服务维护中");
        });
        open();
        Jobs.until(() -> "消息服务维护中".equals(ShadowToast.getTextOfLatestToast()));
    }
}

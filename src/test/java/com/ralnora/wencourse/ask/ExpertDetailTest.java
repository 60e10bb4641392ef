/*
 * Drives the expert profile screen, its two pager fragments and the full-profile screen against a
 * fresh server, with the farmer signed in. The main test opens the profile from a list item that
 * holds only an expert id and an empty UserInfo, so the name, category, score and tab counts it
 * shows must come from the server. It then reads both fragment lists through list, checks the
 * intent the ask button starts and follows the detail link. The second test covers an expert with
 * no service rating, and a profile opened without any item, which toasts that the expert is
 * missing and starts nothing.
 */
package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ExpertDetailActivity;
import com.ralnora.wencourse.entity.entity.UserInfo;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.expert.view.ExpertDetailInfoActivity;
import com.ralnora.wencourse.fragment.ExpertAnswerListInfoFragment;
import com.ralnora.wencourse.fragment.ExpertServiceListFragment;
import com.ralnora.wencourse.question.view.PublishQuestionActivity;
import com.ralnora.wencourse.widget.refresh.RefreshView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * An expert's profile: their answers, their services, the full profile and asking them a question.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertDetailTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start();
        AskUser.farmer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expertWithAnswersServicesAndProfile() {
        // The item carries only the expert id and an empty UserInfo; the name and the other fields
        // shown must come from the server.
        AskExpertListResponseEntity.ContentEntity item = new AskExpertListResponseEntity.ContentEntity();
        item.setExpertId(AskUser.EXPERT_ID);
        item.setUserInfo(new UserInfo());
        ExpertDetailActivity screen = Robolectric.buildActivity(ExpertDetailActivity.class,
                new Intent().putExtra("fromOf", "fromExpertAdapter").putExtra("item", item)).setup().get();
        Jobs.until(() -> "李四".equals(text(screen, R.id.tv_user_name)));
        assertEquals("粮油作物专家", text(screen, R.id.tv_expert_category));
        // Rank and score share one text view, joined by two spaces.
        assertEquals("正高级  5.0", text(screen, R.id.tv_expert_score));
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Tab titles append the counts to their labels: 2 answers and 2 services.
        assertEquals("回答2", tabs.getTabAt(0).getText().toString());
        assertEquals("服务2", tabs.getTabAt(1).getText().toString());

        ListAdapter answers = list(screen, ExpertAnswerListInfoFragment.class);
        // The adapter counts 3 rather than the tab's 2 because it includes the footer row.
        Jobs.until(() -> answers.getCount() == 3);
        View newest = answers.getView(0, null, null);
        assertEquals("早稻秧苗叶片发黄，根也有点发黑，是什么原因？该怎么处理？", text(newest, R.id.txt_question_titile));
        assertEquals("3个回答", text(newest, R.id.txt_answer_count));

        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        ListAdapter services = list(screen, ExpertServiceListFragment.class);
        Jobs.until(() -> services.getCount() == 3);
        View service = services.getView(0, null, null);
        assertEquals("电话解答稻瘟病防治", text(service, R.id.txt_service_title));
        assertEquals("2026-11-28", text(service, R.id.txt_service_time));

        screen.findViewById(R.id.txt_ask).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(PublishQuestionActivity.class.getName(), ask.getComponent().getClassName());
        // The ask intent carries the expert's user id (AskUser.EXPERT), not the expert id the
        // screen was opened with, along with the display name.
        assertEquals(AskUser.EXPERT, ask.getIntExtra("expertId", 0));
        assertEquals("李四", ask.getStringExtra("expertName"));

        screen.findViewById(R.id.txt_detail).performClick();
        // The detail screen is built from the intent that the detail link started.
        Activity info = Robolectric.buildActivity(ExpertDetailInfoActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Jobs.until(() -> "李四".equals(text(info, R.id.txt_name)));
        assertEquals("粮油作物,水稻", text(info, R.id.txt_specialty));
        assertEquals("5.0", text(info, R.id.txt_service_evaluate));
        assertEquals("省农业科学院", text(info, R.id.txt_unit));
    }

    @Test
    public void ratingsNotYetGivenAndAnExpertThatIsGone() {
        // Opened directly with an expert id under extra_expert_id, without going through the
        // profile screen.
        Activity info = Robolectric.buildActivity(ExpertDetailInfoActivity.class,
                new Intent(Intent.ACTION_VIEW).putExtra("extra_expert_id", 2)).setup().get();
        Jobs.until(() -> "陈晓燕".equals(text(info, R.id.txt_name)));
        // With no service ratings the service score shows the no-rating text, while the question
        // score still shows its number.
        assertEquals("暂无评价", text(info, R.id.txt_service_evaluate));
        assertEquals("4.0", text(info, R.id.txt_question_evaluate));

        // An empty fromOf and no item give the profile no expert to load.
        ExpertDetailActivity gone = Robolectric.buildActivity(ExpertDetailActivity.class, new Intent().putExtra("fromOf", "")).setup().get();
        Jobs.until(() -> "专家不存在".equals(ShadowToast.getTextOfLatestToast()));
        // nobody to ask
        gone.findViewById(R.id.txt_ask).performClick();
        assertEquals(null, shadowOf(gone).getNextStartedActivity());
    }

    /** The list the pager's fragment of this class shows (rows and the footer). */
    private static ListAdapter list(ExpertDetailActivity screen, Class<? extends Fragment> type) {
        // The first fragment of the given class that the activity's fragment manager holds is
        // used; if there is none, the test fails and names the class.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // In both fragments the list sits inside a RefreshView with id list_answer, and
                // its adapter is read from the inner refreshable view.
                return ((RefreshView) fragment.getView().findViewById(R.id.list_answer)).getRefreshableView().getAdapter();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}

/*
 * Hosts the question fragment in a plain activity and measures its view pager, so that the pager
 * creates its child pages. The pages are then looked up in the fragment's child manager: two
 * question lists told apart by their "position" argument, and the expert page. The farmer sees an
 * ask button and a third tab of experts. After the user is switched to an expert and the fragment
 * is made visible again, the button is gone and that same page lists the questions put to the
 * expert.
 */
package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AnswersListActivity;
import com.ralnora.wencourse.activity.QuestionPublishActivity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.fragment.AskExpertFragment;
import com.ralnora.wencourse.fragment.QuestionFragment;
import com.ralnora.wencourse.fragment.QuestionListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.StandInServer;

/**
 * The question tabs' pages: the most answered and the newest questions, the experts to ask; an expert gets no
 * ask button and a tab of the questions put to them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionPagesTest {
    private StandInServer server;
    /**
     * Set by show(); it records started activities and holds the fragment manager that page() and
     * questionPage() search.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        // No user is signed in here; the test chooses the farmer first and switches to the expert
        // later.
        server = StandInServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void thePagesShowQuestionsAndExperts() {
        AskUser.farmer();
        QuestionFragment questions = show();
        TabLayout tabs = questions.getView().findViewById(R.id.question_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("专家", tabs.getTabAt(2).getText().toString());
        // For the farmer the ask button shows; the same check near the end expects it gone for the
        // expert.
        assertEquals(View.VISIBLE, questions.getView().findViewById(R.id.add_question).getVisibility());
        ListView hot = list(questionPage(0));
        ListView newest = list(questionPage(1));
        ListView experts = list(page(AskExpertFragment.class));
        // reviewed questions only: the one still in review is not listed
        Jobs.until(() -> rows(hot, R.id.txt_question_name).size() == 4 && rows(newest, R.id.txt_question_name).size() == 4);
        assertEquals("早稻秧苗叶片发", rows(hot, R.id.txt_question_name).get(0));
        // Newest first, so this order is the creation order of the four reviewed questions,
        // reversed.
        assertEquals(Arrays.asList("大棚番茄裂果", "柑橘树叶子卷", "早稻秧苗叶片发", "水稻纹枯病用"), rows(newest, R.id.txt_question_name));
        newest.getAdapter().getView(0, null, newest).performClick();
        // Tapping a question row opens the answers list; Robolectric only records the intent.
        assertEquals(AnswersListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        Jobs.until(() -> rows(experts, R.id.tv_user_name).size() == 2);
        // the most answering first
        assertEquals(Arrays.asList("陈晓燕", "李四"), rows(experts, R.id.tv_user_name));
        // The ask button of the first expert row starts the publish screen with that expert as a
        // parcelable extra, whose user id is 5.
        experts.getAdapter().getView(0, null, experts).findViewById(R.id.ask_to_expert).performClick();
        Intent ask = shadowOf(host).getNextStartedActivity();
        assertEquals(QuestionPublishActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(5, ((AskExpertListResponseEntity.ContentEntity) ask.getParcelableExtra("expert")).getUserId());

        // the same page, shown again to an expert, lists the questions put to them
        AskUser.expert();
        // Setting the visibility hint again makes the fragment re-read the signed-in user, which
        // switches the third tab's title and content.
        questions.setUserVisibleHint(true);
        assertEquals("问我的", tabs.getTabAt(2).getText().toString());
        assertEquals(View.GONE, questions.getView().findViewById(R.id.add_question).getVisibility());
        // The same ListView instance is polled, so it is this third page that switches to
        // questions once the expert is signed in.
        Jobs.until(() -> rows(experts, R.id.txt_question_name).equals(Arrays.asList("早稻秧苗叶片发")));
    }

    private QuestionFragment show() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuestionFragment fragment = QuestionFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its view exists before the next lines
        // use it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        // the pager makes its pages when it is measured
        ViewPager pager = fragment.getView().findViewById(R.id.question_view_pager);
        // Exact 1080 by 1920 specs give the pager a size; with the size set it creates its page
        // fragments.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        return fragment;
    }

    /** The page of this kind that the pager made. */
    private <T extends Fragment> T page(Class<T> type) {
        // The fragment added in show() is the only one in the host's manager, so index 0 is it,
        // and its child manager holds the pager's pages.
        for (Fragment f : host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        // Fails the test at once when no page of that type has been created yet.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The question list the pager made for this tab. */
    private QuestionListFragment questionPage(int position) {
        for (Fragment f : host.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            // Both question lists are the same class, so the "position" argument that each was
            // created with tells them apart.
            if (f instanceof QuestionListFragment && f.getArguments().getInt("position") == position) {
                return (QuestionListFragment) f;
            }
        }
        throw new AssertionError("no question list for tab " + position);
    }

    private static ListView list(Fragment page) {
        // The page's root view is cast directly, so each page this is used on must have a ListView
        // as its root.
        return (ListView) page.getView();
    }

    /** The text of this view in each row of the list (its footer left out). */
    private static List<String> rows(ListView list, int id) {
        List<String> texts = new ArrayList<>();
        // Counting stops before the footer rows; rows that lack the view are skipped, so the
        // result may be shorter than the row count.
        for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
            TextView text = list.getAdapter().getView(i, null, list).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}

/*
 * Hosts the technical service hub fragment in a plain activity and finds its nested pages by
 * walking every fragment manager depth-first. The pages are the experts page with field tabs, the
 * questions page with topic tabs, and the search page, which places its results in a frame. One
 * test recreates the activity through its controller, then checks that the rebuilt pages get their
 * topics again. Because fragment views appear asynchronously, find() and result() return null
 * until a view exists, and callers poll them with Jobs.until.
 */
package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnora.wencourse.Jobs;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.question.view.ExpertListFragment;
import com.ralnora.wencourse.question.view.ExpertPageFragment;
import com.ralnora.wencourse.question.view.PublishQuestionActivity;
import com.ralnora.wencourse.question.view.QuestionInfoListFragment;
import com.ralnora.wencourse.question.view.QuestionPageFragment;
import com.ralnora.wencourse.question.view.QuestionSearchMainFragment;
import com.ralnora.wencourse.question.view.TechnicalServiceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

/**
 * The technical service hub: experts by field, questions by topic, and the search. No shell hosts it (the
 * question tab of the main screens is the community's posts), so a plain activity does.
 */
@RunWith(RobolectricTestRunner.class)
public class TechnicalServiceTest {
    private StandInServer server;
    /**
     * Kept so that the test can recreate the activity; main is reassigned afterwards, because
     * recreation gives a new activity instance.
     */
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity main;

    @Before
    public void setUp() {
        server = StandInServer.start();
        AskUser.farmer();
        // Both location permissions are granted before the hub is added, so the hub starts with
        // them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        main = controller.get();
        TechnicalServiceFragment hub = TechnicalServiceFragment.newInstance();
        // Committed synchronously, then marked visible, so the hub builds its view and starts
        // loading straight away.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hub).commitNow();
        hub.setUserVisibleHint(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expertsOfAFieldAndAskingInIt() {
        // The expert list is a child of the experts page and appears only after the fields load;
        // polling waits for it to have a view.
        Jobs.until(() -> find(ExpertListFragment.class) != null);
        TabLayout fields = find(ExpertPageFragment.class).getView().findViewById(R.id.tab_topics);
        assertEquals(5, fields.getTabCount());
        assertEquals("粮油作物", fields.getTabAt(0).getText().toString());
        RecyclerView experts = find(ExpertListFragment.class).getView().findViewById(R.id.swipe_target);
        // Only one expert belongs to the first field, so the adapter settles at one item.
        Jobs.until(() -> experts.getAdapter().getItemCount() == 1);
        assertEquals("李四", text(row(experts), R.id.txt_expert_name));

        // The floating button on the experts page starts the publish screen with the current field
        // as a parcelable "topic".
        click(find(ExpertPageFragment.class).getView().findViewById(R.id.fab));
        Intent ask = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishQuestionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("粮油作物", ((AskTopicsResponseBO.TopicContent) ask.getParcelableExtra("topic")).getTopicName());
    }

    @Test
    public void thePagesKeepTheirTopicsWhenTheScreenIsRecreated() {
        Jobs.until(() -> find(ExpertListFragment.class) != null);
        ((ViewPager) main.findViewById(R.id.viewpager_service)).setCurrentItem(1);
        Jobs.until(() -> find(QuestionInfoListFragment.class) != null);
        // as on a rotation: the pages come back through their empty constructors
        main = controller.recreate().get();
        TabLayout fields = find(ExpertPageFragment.class).getView().findViewById(R.id.tab_topics);
        assertEquals(5, fields.getTabCount());
        assertEquals("粮油作物", fields.getTabAt(0).getText().toString());

        // shown again, the hub loads its topics and the questions page comes to the front
        find(TechnicalServiceFragment.class).setUserVisibleHint(true);
        ViewPager pages = main.findViewById(R.id.viewpager_service);
        // The adapter is set only after the hub reloads its topics, so selecting page 1 before
        // that could not take effect.
        Jobs.until(() -> pages.getAdapter() != null);
        pages.setCurrentItem(1);
        TabLayout topics = find(QuestionPageFragment.class).getView().findViewById(R.id.tab_topics);
        assertEquals(5, topics.getTabCount());
        // and its first topic's list, rebuilt too, loads that topic's questions
        Jobs.until(() -> all(main.getSupportFragmentManager()).stream().anyMatch(f -> f instanceof QuestionInfoListFragment
                && f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.swipe_target)).getAdapter().getItemCount() > 0));
        // the search page's topic grid (kept hidden) is given the topics too
        RecyclerView grid = find(QuestionSearchMainFragment.class).getView().findViewById(R.id.recycler_topic);
        assertEquals(5, grid.getAdapter().getItemCount());
    }

    @Test
    public void searchQuestionsByWord() {
        Jobs.until(() -> find(QuestionSearchMainFragment.class) != null);
        ((ViewPager) main.findViewById(R.id.viewpager_service)).setCurrentItem(2);
        View search = find(QuestionSearchMainFragment.class).getView();
        // With the search box empty, the button gives a toast and starts no search.
        click(search.findViewById(R.id.btn_search));
        assertEquals("请输入查询关键词", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.edt_search_word)).setText("纹枯病");
        click(search.findViewById(R.id.btn_search));
        // The result list is created by the search, so result() stays null until then, and the
        // polling waits for its single match.
        Jobs.until(() -> result() != null && result().getAdapter().getItemCount() == 1);
        assertEquals("水稻纹枯病用什么药防治效果好？什么时候打药？", text(row(result()), R.id.txt_question_titile));
    }

    /** ButterKnife takes one click per turn of the main looper: it runs before and after the click. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView result() {
        // The search result is the question list whose view sits directly in this frame; other
        // lists of the same class are skipped.
        View frame = find(QuestionSearchMainFragment.class).getView().findViewById(R.id.frame_result);
        for (Fragment fragment : all(main.getSupportFragmentManager())) {
            if (fragment instanceof QuestionInfoListFragment && fragment.getView() != null && fragment.getView().getParent() == frame) {
                return fragment.getView().findViewById(R.id.swipe_target);
            }
        }
        // Null means no such list yet; callers poll rather than fail.
        return null;
    }

    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment fragment : all(main.getSupportFragmentManager())) {
            // Fragments without a view are skipped, so after a recreation the instance that has a
            // view is returned.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        // Null lets Jobs.until keep polling until a matching fragment has a view.
        return null;
    }

    /** The fragments of this manager and, in turn, of their own (child) managers. */
    public static List<Fragment> all(FragmentManager manager) {
        List<Fragment> fragments = new ArrayList<>();
        // Depth-first, each fragment before its children, so find() prefers outer fragments when
        // two of a type have views.
        for (Fragment fragment : manager.getFragments()) {
            fragments.add(fragment);
            fragments.addAll(all(fragment.getChildFragmentManager()));
        }
        return fragments;
    }

    /** The first row of the list, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // The holder is made and bound by hand, so the row's texts can be read without the
        // RecyclerView having laid out any children.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static String text(View view, int id) {
        // Reads a label inside a bound row as a plain string.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

package com.ralnora.wencourse.ask;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.fragment.QuestionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * Q10: the question tabs; an expert gets no ask button and a tab of the questions put to them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionFragmentTest {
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
    public void tabsForAFarmerAndForAnExpert() {
        AskUser.farmer();
        QuestionFragment farmer = show();
        TabLayout tabs = farmer.getView().findViewById(R.id.question_tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("专家", tabs.getTabAt(2).getText().toString());
        assertEquals(View.VISIBLE, farmer.getView().findViewById(R.id.add_question).getVisibility());

        AskUser.expert();
        QuestionFragment expert = show();
        assertEquals("问我的", ((TabLayout) expert.getView().findViewById(R.id.question_tab_layout)).getTabAt(2).getText().toString());
        assertEquals(View.GONE, expert.getView().findViewById(R.id.add_question).getVisibility());
    }

    /** Nothing in the program hosts the fragment: it is shown as a pager would show it. */
    private static QuestionFragment show() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuestionFragment fragment = QuestionFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.setUserVisibleHint(true);
        return fragment;
    }
}

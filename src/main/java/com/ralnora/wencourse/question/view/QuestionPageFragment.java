/*
 * Shows question lists as swipeable tabs, one QuestionInfoListFragment per visible topic, with at
 * most five topics shown at first. The pager is wired once per view when the fragment is visible.
 * Choosing a topic from the all-topics panel arrives as an AskTopicEventBus event, which selects
 * that tab or adds it. The floating button opens the question publisher for the current tab's
 * topic, or the login screen for guests.
 */
package com.ralnora.wencourse.question.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.event.AskTopicEventBus;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class QuestionPageFragment extends BaseFragment {
    @BindView(R.id.tab_topics)
    TabLayout tabTopics;
    @BindView(R.id.llayout_all_topics)
    LinearLayout llayoutAllTopics;
    @BindView(R.id.viewpager_question)
    ViewPager viewpagerQuestion;

    /**
     * Set by initPager once the pager is wired, and reset in onDestroyView so a recreated view is
     * wired again.
     */
    private boolean hasInit = false; // 是否已经初始化

    /**
     * topicList holds every topic, while visibleTopicList holds the ones shown as tabs; the pager
     * adapter reads only the visible list.
     */
    List<AskTopicsResponseBO.TopicContent> topicList;
    List<AskTopicsResponseBO.TopicContent> visibleTopicList;
    private QuestionFragmentAdapter adapter;

    public static QuestionPageFragment newInstance(List<AskTopicsResponseBO.TopicContent> topicContents) {
        QuestionPageFragment fragment = new QuestionPageFragment();
        fragment.topicList = topicContents;
        // Up to five topics are shown as they are; from six on, clones of the first five are kept,
        // so later additions go to a separate list.
        if (topicContents.size() <= 5) {
            fragment.visibleTopicList = topicContents;
        } else {
            fragment.visibleTopicList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                fragment.visibleTopicList.add((AskTopicsResponseBO.TopicContent) topicContents.get(i).clone());
            }
        }
        // Copies of both lists are kept in the arguments, from which onCreate restores a fragment
        // rebuilt through the empty constructor.
        Bundle args = new Bundle();
        args.putParcelableArrayList("topic_list", new ArrayList<>(topicContents));
        args.putParcelableArrayList("visible_topic_list", new ArrayList<>(fragment.visibleTopicList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null topic list marks a fragment rebuilt by the system, whose lists are read back from
        // the arguments.
        if (topicList == null && getArguments() != null) {
            topicList = getArguments().getParcelableArrayList("topic_list");
            visibleTopicList = getArguments().getParcelableArrayList("visible_topic_list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question_page, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasInit = false;
        // Pairs with the registration in initListener.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void findView() {


    }

    @Override
    protected void initListener() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initUI() {
        adapter = new QuestionFragmentAdapter(getChildFragmentManager());
        initPager();
    }

    private void initPager() {
        // All four checks are needed because visibility and view creation can happen in either
        // order, so this is called from both initUI and setUserVisibleHint.
        if (!hasInit && getUserVisibleHint() && getView() != null && adapter != null) {
            viewpagerQuestion.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            tabTopics.setupWithViewPager(viewpagerQuestion);

            hasInit = true;
        }
    }

    @OnClick({
            R.id.llayout_all_topics,
            R.id.fab})
    @Override

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_all_topics:
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                // The tag passed here comes back as the event target, which onEvent checks before
                // acting.
                ft.add(R.id.fragment_question_topic, AskTopicFragment.newInstance(topicList, "QuestionPageFragment"));
                ft.commit();
                break;
            case R.id.fab:
                if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                    Intent i = new Intent(mContext, PublishQuestionActivity.class);
                    // The current pager index picks the topic, since tab order follows
                    // visibleTopicList.
                    i.putExtra("topic", visibleTopicList.get(viewpagerQuestion.getCurrentItem()));
                    startActivity(i);
                } else {
                    Intent i = new Intent(mContext, LoginActivity.class);
                    // Tells the login screen that the user asked to publish a question.
                    i.putExtra("JumpQuestion", true);    // 登录后发提问
                    startActivity(i);
                }
                break;
            default:
                break;
        }
    }

    /**
     * If the chosen topic is already a tab, that tab is selected. Otherwise a clone of it from the
     * full list is appended and the tabs are rebuilt. The new last tab is then selected, and the
     * tab strip switches to scrolling to fit the longer row.
     */
    public void onEvent(AskTopicEventBus topicEvent) {
        if (topicEvent.getTarget().equals("QuestionPageFragment")) {
            for (int i = 0; i < visibleTopicList.size(); i++) {
                if (visibleTopicList.get(i).getTopicId() == topicEvent.getTopicId()) {
                    tabTopics.getTabAt(i).select();
                    return;
                }
            }
            for (AskTopicsResponseBO.TopicContent topic : topicList) {
                if (topic.getTopicId() == topicEvent.getTopicId()) {
                    visibleTopicList.add((AskTopicsResponseBO.TopicContent) topic.clone());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            tabTopics.setupWithViewPager(viewpagerQuestion);
            tabTopics.getTabAt(visibleTopicList.size() - 1).select();
            tabTopics.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager is wired up once per view, when the fragment is visible and its view exists,
        // and hasInit prevents doing it again.
        initPager();
    }

    private class QuestionFragmentAdapter extends FragmentPagerAdapter {

        public QuestionFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new topic-mode list fragment for the topic at that position.
            return QuestionInfoListFragment.newInstance(visibleTopicList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return visibleTopicList.get(position).getTopicName();
        }

        @Override
        public int getCount() {
            return visibleTopicList.size();
        }
    }
}

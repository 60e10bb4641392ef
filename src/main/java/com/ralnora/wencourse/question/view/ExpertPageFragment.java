/*
 * Shows one tab per visible topic in a ViewPager, each page an ExpertListFragment for that topic
 * in open-detail mode. visibleTopicList drives the page count, the titles and the topic passed by
 * the floating button, so its indexes must match the tab positions. The all-topics row opens
 * AskTopicFragment; a matching AskTopicEventBus then selects that topic's tab, appending it first
 * if it is not shown. The EventBus registration made in initListener is undone in onDestroyView.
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

/**
 * 问老师主页面
 */

public class ExpertPageFragment extends BaseFragment {
    /**
     * At most the first five topics become tabs. With five or fewer, visibleTopicList is the same
     * list object as topicList. With more, it is a new list of clones of the first five. topicList
     * must be non-null. Copies of both lists are kept in the arguments, from which onCreate restores
     * a fragment rebuilt through the empty constructor.
     */
    public static ExpertPageFragment newInstance(List<AskTopicsResponseBO.TopicContent> topicList) {
        ExpertPageFragment pageFragment = new ExpertPageFragment();
        pageFragment.topicList = topicList;
        if (topicList.size() <= 5)
            pageFragment.visibleTopicList = topicList;
        else {
            pageFragment.visibleTopicList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                pageFragment.visibleTopicList.add((AskTopicsResponseBO.TopicContent) topicList.get(i).clone());
            }
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("topic_list", new ArrayList<>(topicList));
        args.putParcelableArrayList("visible_topic_list", new ArrayList<>(pageFragment.visibleTopicList));
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @BindView(R.id.tab_topics) TabLayout tabTopics;
    @BindView(R.id.llayout_all_topics) LinearLayout llayoutAllTopics;
    @BindView(R.id.viewpager_expert) ViewPager viewpagerExpert;

    List<AskTopicsResponseBO.TopicContent> visibleTopicList;
    List<AskTopicsResponseBO.TopicContent> topicList;
    private ExpertFragmentAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance built by newInstance already has topicList; only one recreated through the
        // empty constructor finds it null and takes both lists from the arguments.
        if (topicList == null && getArguments() != null) {
            topicList = getArguments().getParcelableArrayList("topic_list");
            visibleTopicList = getArguments().getParcelableArrayList("visible_topic_list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_expert_page, container, false);
        ButterKnife.bind(this, view);
        return view;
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
        adapter = new ExpertFragmentAdapter(getChildFragmentManager());
        viewpagerExpert.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle.
        tabTopics.setupWithViewPager(viewpagerExpert);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initListener, so onEvent is no longer delivered to a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.fab, R.id.llayout_all_topics})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // Guests are sent to login with the JumpQuestion flag instead of to the publish
                // screen.
                if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                    Intent intent = new Intent(mContext, PublishQuestionActivity.class);
                    // The current pager item indexes visibleTopicList, so the question starts in
                    // the topic of the tab on screen.
                    intent.putExtra("topic", visibleTopicList.get(viewpagerExpert.getCurrentItem()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("JumpQuestion", true);
                    startActivity(intent);
                }
                break;
            case R.id.llayout_all_topics:
                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                // The string "ExpertPageFragment" passed here is the same value onEvent requires
                // as the event target.
                ft.add(R.id.fragment_topic, AskTopicFragment.newInstance(topicList, "ExpertPageFragment"));
                ft.commit();
                break;
        }
    }

    /**
     * Called by EventBus for each posted AskTopicEventBus while registered; events with any other
     * target are ignored.
     */
    public void onEvent(final AskTopicEventBus topicEvent) {
        if (topicEvent.getTarget().equals("ExpertPageFragment")) {
            // When visibleTopicList holds every topic (five or fewer), any id from topicList is
            // found here and the append path is not reached.
            for (int i = 0; i < visibleTopicList.size(); i++) {
                if (visibleTopicList.get(i).getTopicId() == topicEvent.getTopicId()) {
                    TabLayout.Tab tab = tabTopics.getTabAt(i);
                    tab.select();
                    return;
                }
            }
            // visibleTopicList中没有，把事件的topic添加到visibleTopicList
            for (AskTopicsResponseBO.TopicContent topic : topicList) {
                if (topic.getTopicId() == topicEvent.getTopicId()) {
                    // A clone is appended, leaving topicList's element untouched. If no topic
                    // matches, nothing is added and the last existing tab is selected below.
                    visibleTopicList.add((AskTopicsResponseBO.TopicContent) topic.clone());
                    break;
                }
            }

            adapter.notifyDataSetChanged();
            // The tabs are rebuilt from the grown adapter, and scrollable mode lets the extra tabs
            // fit.
            tabTopics.setupWithViewPager(viewpagerExpert);
            TabLayout.Tab tab = tabTopics.getTabAt(visibleTopicList.size() - 1);
            tab.select();
            tabTopics.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    /**
     * Count and titles come from visibleTopicList, so notifyDataSetChanged is needed whenever that
     * list grows.
     */
    private class ExpertFragmentAdapter extends FragmentPagerAdapter {
        public ExpertFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return ExpertListFragment.newInstance(visibleTopicList.get(position), false);
        }

        @Override
        public int getCount() {
            return visibleTopicList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return visibleTopicList.get(position).getTopicName();
        }
    }
}

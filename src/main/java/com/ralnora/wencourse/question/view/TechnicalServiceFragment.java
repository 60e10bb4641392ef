/*
 * Hosts three tabs (expert, feed and search) in a ViewPager that stays in sync with a segment tab
 * bar. The first time the fragment becomes visible, it sets the tab titles and runs two chained
 * requests: expert topics first, then ask topics. Only when both return non-empty content does it
 * attach the pager adapter. The adapter builds each page from the two stored lists.
 */
package com.ralnora.wencourse.question.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.model.TopicListRespModel;
import com.ralnora.wencourse.expert.model.requestmodel.TopicRequestModel;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.question.model.AskTopicRequestBO;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

import java.util.List;

/**
 * 技术服务首页
 */

public class TechnicalServiceFragment extends BaseFragment {

    @BindView(R.id.tlayout_service)
    SegmentTabLayout tlayoutService;
    @BindView(R.id.viewpager_service)
    ViewPager viewpagerService;
    /**
     * The array's length is the page count, and its order must match the positions in
     * ServiceFragmentAdapter.getItem.
     */
    private String[] titles = {"专家", "动态", "搜索"};

    /**
     * Makes lazyLoad run only the first time the fragment becomes visible, so the topics are
     * requested once per instance.
     */
    private boolean hasInit = false;
    private List<AskTopicsResponseBO.TopicContent> expertTopicList;
    private List<AskTopicsResponseBO.TopicContent> topicList;

    public static TechnicalServiceFragment newInstance() {

        return new TechnicalServiceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_technical_service, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initListener() {

        // Selecting a tab moves the pager, and the page listener below moves the tab back, so
        // swipes and taps stay in step.
        tlayoutService.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                viewpagerService.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewpagerService.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                tlayoutService.setCurrentTab(position);


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initUI() {

        // With three pages, a limit of 2 keeps every page alive, so switching tabs never rebuilds
        // a page.
        viewpagerService.setOffscreenPageLimit(2);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lazyLoad runs on the first call where the hint is true; later calls with a true hint do
        // nothing.
        if (!hasInit && getUserVisibleHint()) {
            lazyLoad();
            hasInit = true;
        }
    }

    private void lazyLoad() {
        tlayoutService.setTabData(titles);
        loadAskTopics();
    }

    /**
     * 加载问题分类
     */
    private void loadAskTopics() {

        TopicRequestModel requestModel = new TopicRequestModel();

        requestModel.setPageNum(1);
        // Requests page 1 with a page size of Integer.MAX_VALUE, so all matching topics come back
        // in a single page.
        requestModel.setPageSize(Integer.MAX_VALUE);
        requestModel.setWithoutParent(1);
        requestModel.setParentTopicPath("expertProfessionRoot");
        mDataInterface.getTopicList(mContext, requestModel, new HttpResponse2(TopicListRespModel.class) {
            @Override
            public void onSuccess(Object bean) {

                TopicListRespModel respModel = (TopicListRespModel) bean;
                // The second request is made only when the code is 1 and the content is non-empty;
                // any other reply shows the server's message instead.
                if (respModel.getCode() == 1 && respModel != null && respModel.getContent() != null && respModel.getContent().size() > 0) {

                    expertTopicList = respModel.transform2TopicContent();
                    // Chaining the request here means expertTopicList is already set when the
                    // adapter is created after the second reply.
                    mDataInterface.getAskTopicList(mContext, new AskTopicRequestBO(MyApplication.getInstance().getXNYUserId()), new HttpResponse2(AskTopicsResponseBO.class) {
                        @Override
                        public void onSuccess(Object bean) {

                            if (bean instanceof AskTopicsResponseBO) {

                                AskTopicsResponseBO topicBO = (AskTopicsResponseBO) bean;
                                // Empty or missing content leaves the pager without an adapter and
                                // shows no message.
                                if (topicBO.getContent() != null && topicBO.getContent().size() != 0) {

                                    topicList = topicBO.getContent();
                                    // The child fragment manager is used because the pages are
                                    // nested inside this fragment.
                                    viewpagerService.setAdapter(new ServiceFragmentAdapter(getChildFragmentManager()));

                                }

                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMsg) {

                            ToastUtil.show(mContext, R.string.hint_question_topic_load_fail);


                        }
                    });

                } else {

                    ToastUtil.show(mContext, respModel.getMessage());

                }

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

                ToastUtil.show(mContext, "loadAskTopics error :" + statusCode + " ," + errorMsg);
            }
        });


    }


    /**
     * FragmentPagerAdapter calls getItem only for pages its manager does not already hold, so each
     * page captures the lists as they were when it was first built.
     */
    private class ServiceFragmentAdapter extends FragmentPagerAdapter {

        public ServiceFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            BaseFragment fragment;
            switch (position) {
                case 0:                      //专家
                    fragment = ExpertPageFragment.newInstance(expertTopicList);
                    break;
                case 1:                      //动态
                    fragment = QuestionPageFragment.newInstance(topicList);
                    break;
                case 2:                      //搜索
                    fragment = QuestionSearchMainFragment.newInstance(topicList);
                    break;
                // Any position beyond 2 gets the search page; getCount of 3 keeps the pager from
                // asking for one.
                default:
                    fragment = QuestionSearchMainFragment.newInstance(topicList);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }
}

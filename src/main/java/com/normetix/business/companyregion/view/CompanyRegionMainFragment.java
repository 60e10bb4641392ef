/*
 * Shows a grid of recommended subjects and a pager of company region tabs, both fed by the
 * injected CompanyRegionMainPresenter. lazyLoad asks for the next subject page of four items and
 * for the region list, and the view methods showRecommendSubject and showCompanyTab receive those
 * results. A subject page of 1 replaces the stored list and later pages append to it. When a
 * refresh brings nothing new, four random stored subjects are shown. locationChanged and
 * reloadData pass location changes on to the region fragments held in the pager.
 */
package com.normetix.business.companyregion.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.SimpleKeyValueModel;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.community.model.SNSTopicItemViewModel;
import com.normetix.business.community.view.adapter.IndustrySectionRecyclerAdapter;
import com.normetix.business.companyregion.presenter.CompanyRegionMainPresenter;
import com.normetix.business.databinding.FragmentCompanyRegionMainBinding;
import com.normetix.business.maintab.tool.SensorEventTool;
import com.normetix.common.adapter.FragmentPagerAdapter;
import com.normetix.common.adapter.item.CommonGridItem;
import com.normetix.common.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CompanyRegionMainFragment extends BaseFragment<FragmentCompanyRegionMainBinding> implements CompanyRegionMainView {

    /**
     * Filled by injection; onCreateViewInner, lazyLoad and refreshRecommendSubject call it, so it
     * must be set before they run.
     */
    @Inject
    CompanyRegionMainPresenter presenter;
    private IndustrySectionRecyclerAdapter subjectAdapter;
    /**
     * Subjects gathered across pages. Page 1 replaces this list and later pages append to it.
     */
    private List<CommonGridItem> recommendSubjectList = new ArrayList<>();
    /**
     * Last requested page. It starts at 0, so the first refresh asks for page 1.
     */
    private int subjectPage = 0;
    /**
     * Set by lazyLoad; before that, locationChanged does nothing.
     */
    private Boolean hasRequestedData = false;
    /**
     * Region fragments shown in the pager, refilled by showCompanyTab.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static CompanyRegionMainFragment newInstance() {
        return new CompanyRegionMainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_region_main;
    }

    @InjectComponent("CompanyRegionComponent")
    @Override
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding.recyclerSubject.setLayoutManager(new GridLayoutManager(getContext(), 4));
        viewBinding.recyclerSubject.offsetTopAndBottom(0);
        viewBinding.recyclerSubject.setOverScrollMode(View.OVER_SCROLL_NEVER);

        subjectAdapter = new IndustrySectionRecyclerAdapter();
        viewBinding.recyclerSubject.setAdapter(subjectAdapter);
        // A tapped subject opens its topic detail page.
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> showSNSSubjectView((CommonGridItem) adapter.getItem(position)));

        // Each tap on refresh requests the next subject page.
        viewBinding.rlayoutRefreshSubject.setOnClickListener(view -> refreshRecommendSubject());
        //已有推荐主题数据时，重新加载并展示
        if (Utility.listHasElement(recommendSubjectList)) {
            // Setting the page to 1 makes the stored list passed below replace itself instead of
            // being appended to itself. The grid then shows its last four items, or all of them
            // when there are fewer.
            subjectPage = 1;
            fragments.clear();
            presenter.loadRecommendCompanySubject();
            showRecommendSubject(recommendSubjectList);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            //通知主页面显示底部导航栏
            Intent it = new Intent();
            it.setAction("main_tab_bar_show");
            it.putExtra("main_tab_bar_show", true);
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(it);
            // Records the screen view under the "more" label.
            SensorEventTool.getDefault().trackViewScreen(getString(R.string.label_more), this.getClass().getSimpleName());
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // Asks for the next subject page, then the region list, then marks that data has been
        // requested.
        refreshRecommendSubject();
        presenter.loadRecommendCompanySubject();
        hasRequestedData = true;
    }

    private void refreshRecommendSubject() {
        // For example, the first call goes from 0 to 1 and loads page 1, and a tap then loads page
        // 2, with four items per page.
        subjectPage = subjectPage + 1;
        presenter.loadCompanySubject(subjectPage, 4);
    }

    @Override
    public void showRecommendSubject(List<CommonGridItem> recommendSubject) {
        // The section is hidden only when neither new nor stored subjects exist; an empty refresh
        // still shows the stored ones.
        if (!Utility.listHasElement(recommendSubject) && !Utility.listHasElement(recommendSubjectList)) {
            viewBinding.llayoutSubjectContent.setVisibility(View.GONE);
            return;
        }
        viewBinding.llayoutSubjectContent.setVisibility(View.VISIBLE);
        if (Utility.listHasElement(recommendSubject)) {
            // Page 1 keeps a reference to the caller's list, and later pages add into that same
            // list.
            if (subjectPage == 1) {
                this.recommendSubjectList = recommendSubject;
            } else {
                this.recommendSubjectList.addAll(recommendSubject);
            }
        }
        int size = this.recommendSubjectList.size();
        // With fewer than four stored subjects, all of them are shown.
        if (size < 4) {
            subjectAdapter.setNewData(this.recommendSubjectList);
        } else if (!Utility.listHasElement(recommendSubject)) {
            List<CommonGridItem> newList = new ArrayList<>();
            //保存随机主题的下标值
            HashMap<Integer, String> resultMap = new HashMap<>();
            while (resultMap.size() < 4) {
                int randomNum = (int) (Math.random() * size);
                if (!resultMap.containsKey(randomNum)) {
                    resultMap.put(randomNum, "");
                    CommonGridItem communityHotSNSViewModel = this.recommendSubjectList.get(randomNum);
                    newList.add(communityHotSNSViewModel);
                }
            }
            subjectAdapter.setNewData(newList);
        } else {
            // New items arrived, so the last four are shown; for example, with size 8 this is
            // subList(4, 8).
            subjectAdapter.setNewData(this.recommendSubjectList.subList(size - 4, size));
        }
        subjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCompanyTab(List<SimpleKeyValueModel> companyRegionList) {
        List<String> titles = new ArrayList<>();
        // The limit equals the region count, so every region page stays alive.
        viewBinding.pagerHotInfo.setOffscreenPageLimit(companyRegionList.size());
        // The pager finds a page's fragment again by its position, so the region fragments added
        // before are removed for the new ones to be shown.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Removes every child fragment. The synchronous commit finishes the removal before the new
        // adapter asks for pages and does not throw if state was already saved.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        transaction.commitNowAllowingStateLoss();
        fragments.clear();
        for (SimpleKeyValueModel simpleKeyValueModel : companyRegionList) {
            // Each key is parsed as the region id and may throw NumberFormatException if it is not
            // numeric; its value becomes the tab title.
            fragments.add(RecommendCompanyListFragment.newInstance(Integer.parseInt(simpleKeyValueModel.key)));
            titles.add(simpleKeyValueModel.value);
        }
        initChildFragment(fragments, titles);
    }

    private void initChildFragment(List<Fragment> fragments, List<String> titles) {
        // The tab strip is bound after the adapter is set, so it reads the new titles.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewBinding.pagerHotInfo.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewBinding.tabHotInfoSection.setViewPager(viewBinding.pagerHotInfo);
    }

    private void showSNSSubjectView(CommonGridItem industrySubjectItemViewModel) {
        SNSTopicItemViewModel snsTopicItemViewModel = new SNSTopicItemViewModel();
        // The item parameter becomes the subject id and the title becomes the subject name, sent
        // as "extra_data" to the topic detail route.
        snsTopicItemViewModel.subjectId = Integer.parseInt(industrySubjectItemViewModel.getParameter());
        snsTopicItemViewModel.subjectName = industrySubjectItemViewModel.getItemTitle();
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("extra_data", snsTopicItemViewModel);
        LPRouter.go(getContext(), "sns_topic_detail", params);
    }

    public void locationChanged() {
        if (!hasRequestedData) {
            return;
        }
        // The list only holds fragments added by showCompanyTab, so each one can be cast for the
        // location update.
        for (Fragment fragment : fragments) {
            ((RecommendCompanyListFragment) fragment).locationChanged();
        }
    }

    /**
     * Repeats lazyLoad, which requests the next subject page rather than page 1, then notifies the
     * region fragments that are listed at the time of the call.
     */
    public void reloadData() {
        lazyLoad();
        for (Fragment fragment : fragments) {
            if (fragment instanceof RecommendCompanyListFragment) {
                ((RecommendCompanyListFragment) fragment).locationChanged();
            }
        }
    }
}

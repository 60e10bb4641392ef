/*
 * Loads one company's detail through CommunityUserInfoTool when the fragment lazily loads, then
 * fills a menu list and a tab pager from the result. onCreateViewInner picks the first tab page
 * from categoryId: a category article list when categoryId is positive, otherwise a community
 * dynamic list for companyId. If a detail was loaded earlier, it also redraws that detail on the
 * new view. showCompanyInfo stores the view model, fills the menu and calls loadTabPage, which
 * adds a subject tab only when picture menu items exist. Menu taps go through jumpToMenuTarget,
 * which routes by the item's link fields.
 */
package com.normetix.business.companyregion.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.CommonRouterTool;
import com.normetix.business.community.model.CommunityUserDetailViewModel;
import com.normetix.business.community.model.SpecialColumnViewModel;
import com.normetix.business.community.tool.CommunityUserInfoContract;
import com.normetix.business.community.tool.CommunityUserInfoTool;
import com.normetix.business.community.view.forngonline.HotInfoFragment;
import com.normetix.business.companyregion.model.viewmodel.CompanyMenuItemViewModel;
import com.normetix.business.companyregion.view.adapter.CompanyDetailMenuAdapter;
import com.normetix.business.companyregion.view.adapter.CompanyDetailSimpleTextMenuAdapter;
import com.normetix.business.databinding.FragmentCompanyDetailInfoBinding;
import com.normetix.business.expertgroup.view.ExpertGroupArticleFragment;
import com.normetix.business.maintab.tool.SensorEventTool;
import com.normetix.common.RxBus;
import com.normetix.common.adapter.FragmentPagerAdapter;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.toast.NormetixToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows one company's menu and its tab pages. The ids are set by newInstance and kept in the
 * arguments bundle so they survive recreation.
 */
public class CompanyDetailInfoFragment extends BaseFragment<FragmentCompanyDetailInfoBinding> {
    /**
     * Created on the first lazyLoad and reused by later loads.
     */
    private CommunityUserInfoTool userInfoTool;
    /**
     * Stays 0 unless newInstance sets it or onCreate reads it back from the arguments.
     */
    private int companyId = 0;
    /**
     * onCreateViewInner creates only one of these two, chosen by categoryId, and loadTabPage uses
     * whichever is set as the first tab page.
     */
    private ExpertGroupArticleFragment expertGroupArticleFragment = null;
    private HotInfoFragment categoryArticleFragment = null;
    private CompanySubjectFragment companySubjectFragment = null;
    /**
     * Last loaded detail. onCreateViewInner uses it to redraw a recreated view, and
     * jumpToMenuTarget reads its application list.
     */
    private CommunityUserDetailViewModel communityUserDetailViewModel;
    /**
     * A value above 0 selects the category article page instead of the community dynamic page.
     */
    private int categoryId = 0;
    /**
     * Kept so initChildFragment can remove the previous listener before adding a new one when the
     * tabs are rebuilt.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * No "category_id" is stored, so onCreate keeps categoryId at 0 and the community dynamic page
     * is used.
     */
    public static CompanyDetailInfoFragment newInstance(int companyId) {
        CompanyDetailInfoFragment companyDetailInfoFragment = new CompanyDetailInfoFragment();
        // The field is set for immediate use, but after the system recreates the fragment only the
        // bundle value survives.
        companyDetailInfoFragment.companyId = companyId;
        Bundle args = new Bundle();
        args.putInt("company_id", companyId);
        companyDetailInfoFragment.setArguments(args);
        return companyDetailInfoFragment;
    }

    public static CompanyDetailInfoFragment newInstance(int companyId, int categoryId) {
        CompanyDetailInfoFragment companyDetailInfoFragment = new CompanyDetailInfoFragment();
        companyDetailInfoFragment.companyId = companyId;
        companyDetailInfoFragment.categoryId = categoryId;
        Bundle args = new Bundle();
        args.putInt("company_id", companyId);
        args.putInt("category_id", categoryId);
        companyDetailInfoFragment.setArguments(args);
        return companyDetailInfoFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The current field value is the default, so a missing key keeps whatever newInstance
            // set.
            companyId = args.getInt("company_id", companyId);
            categoryId = args.getInt("category_id", categoryId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_detail_info;
    }

    @Override
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister call in onDestroy.
        RxBus.getDefault().register(this);
        // For example, newInstance(12, 7) gives HotInfoFragment.newInstance(7, 3), while
        // newInstance(12) gives the community dynamic page for company 12.
        if (this.categoryId > 0) {
            categoryArticleFragment = HotInfoFragment.newInstance(this.categoryId, 3);
        } else {
            expertGroupArticleFragment = ExpertGroupArticleFragment.newInstance(ExpertGroupArticleFragment.TYPE_COMMUNITY_DYNAMIC, companyId, true);
        }

        // Four-column default, which showCompanyInfo replaces according to the menu mode.
        viewBinding.recyclerMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        viewBinding.recyclerMenu.offsetTopAndBottom(0);
        viewBinding.recyclerMenu.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Lets a view that is rebuilt after the detail arrived show it again without waiting for a
        // new request.
        if (communityUserDetailViewModel != null) {
            showCompanyInfo(communityUserDetailViewModel);
        }
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        if (userInfoTool == null) {
            userInfoTool = CommunityUserInfoTool.newInstance();
        }
        // showUserInfo draws the result, errors are shown as a toast with the API message, and
        // getUserId results are ignored.
        userInfoTool.loadUserDetailInfo(companyId, new CommunityUserInfoContract() {
            @Override
            public void showUserInfo(CommunityUserDetailViewModel communityUserDetailViewModel) {
                showCompanyInfo(communityUserDetailViewModel);
            }

            @Override
            public void resposeError(String apiMessage) {
                showToast(apiMessage);
            }

            @Override
            public void getUserId(SpecialColumnViewModel specialColumnViewModel) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    private void showCompanyInfo(CommunityUserDetailViewModel communityUserDetailViewModel) {
        this.communityUserDetailViewModel = communityUserDetailViewModel;
        // With no common menu items, the menu and its footer are hidden but the tabs are still
        // built.
        if (Utility.listHasElement(communityUserDetailViewModel.companyCommonMenuList)) {
            // Mode "DLB" gives a four-column grid, "SLB" a horizontal row with the same adapter,
            // and any other mode a two-column text grid with margins.
            if (communityUserDetailViewModel.companyMenuMode.equals("DLB")) {
                CompanyDetailMenuAdapter menuAdapter = new CompanyDetailMenuAdapter();
                viewBinding.recyclerMenu.setAdapter(menuAdapter);
                viewBinding.recyclerMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
                menuAdapter.setNewData(communityUserDetailViewModel.companyCommonMenuList);
                // The tapped position indexes the same list given to the adapter, so each item
                // maps to its own menu entry.
                menuAdapter.setOnItemClickListener((adapter, view, position) -> jumpToMenuTarget(communityUserDetailViewModel.companyCommonMenuList.get(position)));
            } else if (communityUserDetailViewModel.companyMenuMode.equals("SLB")) {
                CompanyDetailMenuAdapter menuAdapter = new CompanyDetailMenuAdapter();
                viewBinding.recyclerMenu.setAdapter(menuAdapter);
                viewBinding.recyclerMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
                menuAdapter.setNewData(communityUserDetailViewModel.companyCommonMenuList);
                menuAdapter.setOnItemClickListener((adapter, view, position) -> jumpToMenuTarget(communityUserDetailViewModel.companyCommonMenuList.get(position)));
            } else {
                // The margins are 8dp on the left and right and 10dp on the top and bottom,
                // converted to pixels for the screen density and set on the recycler's existing
                // layout params.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewBinding.recyclerMenu.getLayoutParams();
                int leftMargin = UIUtil.dip2pixel(getContext(), 8.0F);
                int topMargin = UIUtil.dip2pixel(getContext(), 10.0F);
                params.setMargins(leftMargin, topMargin, leftMargin, topMargin);
                viewBinding.recyclerMenu.setLayoutManager(new GridLayoutManager(getContext(), 2));
                CompanyDetailSimpleTextMenuAdapter menuAdapter = new CompanyDetailSimpleTextMenuAdapter();
                viewBinding.recyclerMenu.setAdapter(menuAdapter);
                menuAdapter.setOnItemClickListener((adapter, view, position) -> jumpToMenuTarget(communityUserDetailViewModel.companyCommonMenuList.get(position)));
                menuAdapter.setNewData(communityUserDetailViewModel.companyCommonMenuList);
            }
        } else {
            viewBinding.recyclerMenu.setVisibility(View.GONE);
            viewBinding.viewSubjectMenuFooter.setVisibility(View.GONE);
        }
        // Records the screen view under the company name.
        SensorEventTool.getDefault().trackViewScreen(communityUserDetailViewModel.userCompanyName, this.getClass().getSimpleName());
        // The tabs are rebuilt on every call, including the redraw from onCreateViewInner.
        loadTabPage(communityUserDetailViewModel);
    }

    private void loadTabPage(CommunityUserDetailViewModel communityUserDetailViewModel) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The first page is whichever article fragment onCreateViewInner created.
        if (expertGroupArticleFragment != null) {
            fragments.add(expertGroupArticleFragment);
        } else if (categoryArticleFragment != null) {
            fragments.add(categoryArticleFragment);
        }
        // One title is added for the first page, whichever of the two fragments fills it.
        titles.add(getString(R.string.label_all_discussion));
        // A second page appears only when picture menu items exist, so the pager has one or two
        // pages.
        if (Utility.listHasElement(communityUserDetailViewModel.companyPictureMenuList)) {
            companySubjectFragment = CompanySubjectFragment.newInstance(communityUserDetailViewModel.companyPictureMenuList, companyId, true);
            fragments.add(companySubjectFragment);
            titles.add(getString(R.string.label_news_topic));
        }
        // The limit equals the page count, so both pages stay alive while swiping; with two pages
        // the limit is 2.
        viewBinding.pagerHotInfo.setOffscreenPageLimit(fragments.size());
        initChildFragment(fragments, titles);
    }

    private void initChildFragment(List<Fragment> fragments, List<String> titles) {
        // A fresh adapter is built on the child fragment manager for each rebuild.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewBinding.pagerHotInfo.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The tab strip is bound after the adapter is set, so it reads the new titles.
        viewBinding.tabHotInfoSection.setViewPager(viewBinding.pagerHotInfo);
        // Without this removal, each rebuild would add another listener to the same pager.
        if (pageChangeListener != null) {
            viewBinding.pagerHotInfo.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // The refresh image is hidden as soon as the pages scroll or a page is selected.
                viewBinding.imageRefresh.setVisibility(View.GONE);
            }

            @Override
            public void onPageSelected(int i) {
                viewBinding.imageRefresh.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        viewBinding.pagerHotInfo.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Checks run in this order: linkType 5 opens the company-defined section named by linkText;
     * linkType 4 with "6" or "1" has its own handling; everything else uses the generic menu
     * router.
     */
    private void jumpToMenuTarget(CompanyMenuItemViewModel menuItemViewModel) {
        if (menuItemViewModel.linkType == 5) {
            CommonRouterTool.getDefault().jumpToCompanyDefinedSection(getContext(), companyId, menuItemViewModel.linkText);
        } else if (menuItemViewModel.linkType == 4 && menuItemViewModel.linkText.equals("6")) {
            // The target opens only when the company has application entries; otherwise a warning
            // toast shows the item name followed by the empty-configuration message.
            if (Utility.listHasElement(communityUserDetailViewModel.companyApplicationList)) {
                CommonRouterTool.getDefault().jumpToCompanyMenuTarget(getContext(), companyId, menuItemViewModel);
            } else {
                NormetixToast.makeText(getContext(), menuItemViewModel.name + getString(R.string.toast_empty_configuration), Toast.LENGTH_LONG).showWarning();
            }
        } else if (menuItemViewModel.linkType == 4 && menuItemViewModel.linkText.equals("1")) {
            // The course list route gets the item name as its title, id 0 and the company id as
            // its data.
            HashMap<String, Object> params = new HashMap<>();
            params.put("extra_title", menuItemViewModel.name);
            params.put("extra_id", 0);
            params.put("extra_data", companyId);
            LPRouter.go(getActivity(), "ng_course_list", params);
        } else {
            CommonRouterTool.getDefault().jumpToCompanyMenuTarget(getContext(), companyId, menuItemViewModel);
        }
    }
}

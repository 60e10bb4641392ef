/*
 * Shows the current user's profile page: header (avatar, name, phone, region), a grid of main
 * entries, a vertical menu of setting entries, and a list of at most two training classes.
 * Subclasses supply the grid and menu lists through the two abstract builders. onCreateViewInner
 * builds the lists and registers listeners, lazyLoad binds the lists to adapters, and the
 * presenter sends its results back through the UserInfoView callbacks. Refreshes come from
 * onResume, the visibility hint, an RxBus subscriber object and a local broadcast receiver; the
 * last two are released in onDetach. The adapters stay null until lazyLoad or onResume creates
 * them, so each callback checks for null first.
 */
package com.normetix.business.user.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.api.ServerUrlUtil;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.LoginEvent;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.community.tool.CommunityUserInfoTool;
import com.normetix.business.course.view.adapter.NgUserTrainingClassItemAdapter;
import com.normetix.business.databinding.FragmentUserInfoBinding;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.model.CourseUserViewModel;
import com.normetix.business.user.presenter.MyInfoPresenter;
import com.normetix.business.user.tool.UserConfigModuleRouter;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.business.user.view.adapter.MyInfoItemAdapter;
import com.normetix.common.NoScrollLinearLayoutManager;
import com.normetix.common.RxBus;
import com.normetix.common.adapter.CommonGridAdapter;
import com.normetix.common.adapter.item.CommonGridItem;
import com.normetix.common.utils.CacheManagerUtil;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.Utility;

import java.util.List;

import javax.inject.Inject;

public abstract class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding> implements UserInfoView {

    /**
     * 我的界面设置项
     */
    public List<CommonGridItem> settingItems;
    /**
     * Grid entries for the top section; lazyLoad uses its size to pick the column count, and grid
     * clicks look items up in it by position.
     */
    public List<CommonGridItem> mainSection;
    /**
     * Replaced on every onCreateViewInner; the old instance is unregistered first, so the bus
     * never holds two of them at once.
     */
    private NgUserInfoRxbusSubscribeObject ngUserInfoRxbusSubscribeObject;
    /**
     * Registered with LocalBroadcastManager in onCreateViewInner and unregistered in onDetach.
     */
    private final UserInfoQueryReceiver userInfoReceiver = new UserInfoQueryReceiver();
    private CommonGridAdapter gridAdapter;
    private MyInfoItemAdapter recyclerAdapter;
    /**
     * Created once, in the first onResume; until then getUserNgClissList and
     * getUserLearningTimeSuccess return without doing anything.
     */
    private NgUserTrainingClassItemAdapter classItemAdapter;

    /**
     * Shared user state read by the header and the menu rules; a user id of 0 skips every training
     * class lookup.
     */
    @Inject
    UserInfoModel userInfo;

    @Inject
    MyInfoPresenter presenter;

    public UserInfoFragment() {
    }

    /**
     * Stores the given lists, but onCreateViewInner overwrites both with the results of the
     * abstract builders.
     */
    public UserInfoFragment(List<CommonGridItem> mainSection, List<CommonGridItem> settingItems) {
        super();
        this.mainSection = mainSection;
        this.settingItems = settingItems;
    }

    /**
     * 用户相关页面入口
     */
    @Override
    @InjectComponent(value = "UserComponent")
    public void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Unregistering before re-registering stops each bus event from being handled twice when
        // the view is created again.
        if (ngUserInfoRxbusSubscribeObject != null) {
            RxBus.getDefault().unregister(ngUserInfoRxbusSubscribeObject);
        }
        ngUserInfoRxbusSubscribeObject = new NgUserInfoRxbusSubscribeObject();
        RxBus.getDefault().register(ngUserInfoRxbusSubscribeObject);
        // These assignments replace any lists passed to the constructor.
        settingItems = buildSettingItem();
        mainSection = buildMainSection();

        // The presenter is asked for a default layout only when both builders return nothing;
        // setMainSectionItem and setSettingItems are how lists can be replaced afterwards.
        if (!Utility.listHasElement(settingItems) && !Utility.listHasElement(mainSection)) {
            presenter.loadDefaultUI();
        }

        viewBinding.imgModifyInfo.setOnClickListener((v) -> modifyUserInfo());
        IntentFilter filter = new IntentFilter();
        // Must match the action string checked in UserInfoQueryReceiver, or header refreshes are
        // ignored.
        filter.addAction("user_data_updata_broadcast_tag");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(userInfoReceiver, filter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void lazyLoad() {

        gridAdapter = new CommonGridAdapter(getContext(), mainSection);

        // With fewer than four entries, each entry gets its own column; for example, 3 entries
        // give 3 columns. Four or more keep the layout's column count.
        if (mainSection.size() < 4) {
            viewBinding.gridConfig.setNumColumns(mainSection.size());
        }
        viewBinding.gridConfig.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();
        viewBinding.gridConfig.setOnItemClickListener((parent, view, position, id) -> {
            // Two router keys open the same training class check with class id 0; the community
            // key opens the user's own page; every other key goes through the generic config
            // router.
            if (mainSection.get(position).getRouterConfig().equals("ngtrain_class_detail")) {
                UserInfoTool.getDefault().checkUserNGTrainingClassInfo(0);
            } else if (mainSection.get(position).getRouterConfig().equals("community_self_info")) {
                CommunityUserInfoTool.newInstance().jumpToUserDetailView(getContext(), userInfo.getUserId());
            } else if (mainSection.get(position).getRouterConfig().equals("ng_course_detail")) {
                UserInfoTool.getDefault().checkUserNGTrainingClassInfo(0);
            } else {
                UserConfigModuleRouter.getDefault().jumpToUserConfigModule(getContext(), mainSection.get(position));
            }
        });

        recyclerAdapter = new MyInfoItemAdapter();
        recyclerAdapter.setNewData(settingItems);
        viewBinding.recyclerUserMenu.setAdapter(recyclerAdapter);
        viewBinding.recyclerUserMenu.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewBinding.recyclerUserMenu.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The menu entry is looked up by position in settingItems, the same list given to
                // the adapter.
                UserConfigModuleRouter.getDefault().jumpToUserConfigModule(getContext(), settingItems.get(position));
            }
        });

        // The result arrives in setCourseUserView, which sets which role-gated menu entries are
        // visible.
        presenter.getCourseUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can run before injection has filled userInfo, hence the null check; class details are
        // fetched only when the page becomes visible for a user with a nonzero id.
        if (isVisibleToUser && userInfo != null && userInfo.getUserId() != 0) {
            presenter.getUserNgClassDetailInfo();
        }
    }

    @Override
    public void setMainSectionItem(List<CommonGridItem> main) {
        this.mainSection = main;
    }

    @Override
    public void setSettingItems(List<CommonGridItem> setting) {
        this.settingItems = setting;
    }

    protected abstract List<CommonGridItem> buildMainSection();

    protected abstract List<CommonGridItem> buildSettingItem();


    @Override
    public void onResume() {
        super.onResume();
        // The header is redrawn on every resume, so it shows edits made on other screens.
        showUserInfo();
        if (classItemAdapter == null) {
            initUserClassInfoAdapter();
        }
        // Course info is fetched again on every resume, so role flags, coin balance and cache size
        // stay current.
        presenter.getCourseUserInfo();
        if (userInfo.getUserId() != 0) {
            presenter.getUserNgClassDetailInfo();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers the fragment itself on the bus, separately from the subscriber object
        // registered in onCreateViewInner.
        RxBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        RxBus.getDefault().unregister(ngUserInfoRxbusSubscribeObject);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(userInfoReceiver);
    }

    @Override
    public void setCourseUserView(CourseUserViewModel courseUserViewModel) {

        // Returns if lazyLoad has not yet built the menu adapter, or if the fragment is not
        // attached, since getString needs an attached fragment.
        if (recyclerAdapter == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        boolean isAdmin = false;
        boolean isReportAdmin = false;
        boolean isTeacher = false;

        // With a null model, all role flags stay false and the level stays empty, so every
        // role-gated entry is hidden and the coin subtitle shows "0".
        String adminUserLevel = "";
        if (courseUserViewModel != null) {
            isAdmin = courseUserViewModel.isAdmin;
            isReportAdmin = courseUserViewModel.isReportAdmin;
            isTeacher = courseUserViewModel.isTeacher;
            adminUserLevel = courseUserViewModel.adminUserLevel;
        }

        viewBinding.recyclerUserMenu.setVisibility(View.VISIBLE);
        // Stores the level on the shared user model so other screens reading userInfo see it.
        userInfo.setAdminUserLevel(adminUserLevel);
        //定义申报地
        if (courseUserViewModel != null) {
            // The declare location carries area names only; each id is 0 and the other strings are
            // empty.
            LocationModel location = new LocationModel();
            location.setProvince(new LocationModel.AreaItem(0, "", courseUserViewModel.declareProvince, ""));
            location.setCity(new LocationModel.AreaItem(0, "", courseUserViewModel.declareCity, ""));
            location.setCounty(new LocationModel.AreaItem(0, "", courseUserViewModel.declareRegion, ""));
            userInfo.setDeclareLocation(location);
        }
        // Entries are matched by their displayed title, so renaming a string resource or one of
        // the two literal titles below stops that rule from applying. Entries that match no rule
        // keep their current visibility.
        for (CommonGridItem e : recyclerAdapter.getData()) {
            if (e.getItemTitle().equals(getString(R.string.label_manage_center))) {
                //设置“管理中心”的隐藏与显示
                e.setVisible(!TextUtils.isEmpty(adminUserLevel));
                e.setShowDivider(!TextUtils.isEmpty(adminUserLevel));
            } else if (e.getItemTitle().equals(getString(R.string.label_statistical))) {
                //设置“统计中心”的隐藏与显示
                e.setVisible(isAdmin);
                e.setShowDivider(isAdmin);
            } else if (e.getItemTitle().equals(getString(R.string.label_teaching))) {
                //教学菜单仅教师可见
                e.setVisible(isTeacher);
                e.setShowDivider(isTeacher);
            } else if (e.getItemTitle().equals(getString(R.string.title_my_agriculture_extension))) {
                //仅专家可见
                e.setVisible(userInfo.isExpert());
                e.setShowDivider(userInfo.isExpert());
            } else if (e.getItemTitle().equals(getString(R.string.label_service_log))) {
                //仅专家可见
                e.setVisible(userInfo.isExpert());
                e.setShowDivider(userInfo.isExpert());
            } else if (e.getItemTitle().equals(getString(R.string.label_agrorecord_update))) {
                //农事记录更新，仅专家可见
                e.setVisible(userInfo.isExpert());
                e.setShowDivider(userInfo.isExpert());
            } else if (e.getItemTitle().equals(getString(R.string.label_course_coin))) {
                // The coin balance is shown as plain text; for example, cash 12 becomes "12".
                e.setSubTitle(courseUserViewModel == null ? "0" : courseUserViewModel.cash + "");
            } else if (e.getItemTitle().equals("我的专家团队")) {
                e.setVisible(userInfo.getExpertId() != 0);
                e.setShowDivider(userInfo.getExpertId() != 0);
            } else if (e.getItemTitle().equals("我的指导专家")) {
                e.setVisible(!userInfo.isExpert());
                e.setShowDivider(!userInfo.isExpert());
            } else if (e.getItemTitle().equals(getString(R.string.label_clear_cache))) {
                // If the cache size cannot be read, the entry keeps its previous subtitle.
                try {
                    e.setSubTitle(CacheManagerUtil.getTotalCacheSize(NormetixApp.getCurrentActivity()));
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }

        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUserLearningTimeSuccess(CourseUserViewModel courseUserViewModel) {
        if (classItemAdapter == null || !Utility.listHasElement(classItemAdapter.getData())) {
            return;
        }
        // count ends as the index of the first class whose yunClassId matches, or equals the list
        // size if none match. For example, a match at the second of two items gives count 1, so
        // only item 1 is redrawn; no match gives count 2, so nothing is redrawn.
        int count = 0;
        for (MyNGClassTrainingSimpleViewModel classInfo : classItemAdapter.getData()) {
            if (classInfo.yunClassId == courseUserViewModel.yunClassId) {
                classInfo.classStudyHours = courseUserViewModel.classStudyHours;
                classInfo.classStudyDuration = courseUserViewModel.classStudyDuration;
                break;
            }
            count++;
        }
        if (count < classItemAdapter.getData().size()) {
            classItemAdapter.notifyItemChanged(count);
        }
    }

    @Override
    public void getUserNgClissList(List<MyNGClassTrainingSimpleViewModel> modelList) {
        // An empty result leaves the class section in its current state and does not hide it.
        if (classItemAdapter == null || !Utility.listHasElement(modelList)) {
            return;
        }
        viewBinding.llayoutUserClass.setVisibility(View.VISIBLE);
        viewBinding.recyclerUserClass.setVisibility(View.VISIBLE);
        // More than two classes shows a "check more" link with the total; for example, 5 classes
        // add "（5）" to the label and only the first two are listed.
        if (modelList.size() > 2) {
            viewBinding.txtClassCount.setText(getString(R.string.label_check_more) + "（" + modelList.size() + "）");
            viewBinding.llayoutCheckMoreClass.setVisibility(View.VISIBLE);
            viewBinding.llayoutCheckMoreClass.setOnClickListener((v) -> LPRouter.go(getContext(), "ng_training_class_list"));
        } else {
            viewBinding.llayoutCheckMoreClass.setVisibility(View.GONE);
        }

        // Study time is requested for every class with a nonzero yunClassId, including classes
        // beyond the two shown. Each answer is applied in getUserLearningTimeSuccess only if that
        // class is in the adapter's data.
        for (MyNGClassTrainingSimpleViewModel classInfo : modelList) {
            if (classInfo.yunClassId != 0) {
                presenter.getUserLearningTime(classInfo.yunClassId);
            }
        }

        // subList returns a view of modelList rather than a separate list.
        classItemAdapter.setNewData(modelList.size() > 2 ? modelList.subList(0, 2) : modelList);
    }

    private void initUserClassInfoAdapter() {

        viewBinding.recyclerUserClass.setLayoutManager(new NoScrollLinearLayoutManager(getContext()));
        classItemAdapter = new NgUserTrainingClassItemAdapter(AppTypeModel.isNgOnlineType());
        viewBinding.recyclerUserClass.setAdapter(classItemAdapter);
        classItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                classItemAdapter.globalClickAction(view, position, classItemAdapter.getItem(position));
            }
        });
        classItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyNGClassTrainingSimpleViewModel simpleViewModel = classItemAdapter.getItem(position);
                // A positive yunClassId opens the class detail from the item itself; otherwise the
                // class is looked up by its classId.
                if (simpleViewModel.yunClassId > 0) {
                    UserInfoTool.getDefault().showTrainingClassDetail(simpleViewModel);
                } else {
                    UserInfoTool.getDefault().checkUserNGTrainingClassInfo(simpleViewModel.classId);
                }
            }
        });
    }

    private void showUserInfo() {
        // The avatar URL is derived from the user id, so it follows changes of the logged-in user.
        ImageUtil.showUserAvatar(getContext(), viewBinding.imgAvatar, ServerUrlUtil.getUserAvatarUrl(userInfo.getUserId()));
        viewBinding.txtUserName.setText(userInfo.getNickName());
        viewBinding.txtUserPhone.setText(userInfo.getLoginPhone());
        // The region is set only when a location exists; otherwise the previous text remains.
        if (userInfo.getLocation() != null) {
            viewBinding.txtRegion.setText(userInfo.getLocation().getCounty().areaName);
        }
        // The phone number is inserted into a formatted string resource.
        viewBinding.txtUserAccount.setText(getString(R.string.label_user_login_phone, userInfo.getLoginPhone()));
    }

    private void modifyUserInfo() {

        LPRouter.go(getContext(), "modify_user_info");
    }

    @Override
    public void showCourseLearningTime(String learningTime) {
        if (recyclerAdapter == null) {
            return;
        }

        // Only the first entry whose title matches the learning time label is updated.
        for (CommonGridItem e : settingItems) {
            if (e.getItemTitle().equals(getResources().getString(R.string.label_learning_time))) {
                e.setSubTitle(learningTime);
                break;
            }
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    public class NgUserInfoRxbusSubscribeObject {
        @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("user_info_query_success"))
        public void userInfoChange(UserInfoModel data) {
            showUserInfo();
            presenter.getCourseUserInfo();
            // Checks the id carried by the event, not the injected userInfo.
            if (data.getUserId() != 0) {
                presenter.getUserNgClassDetailInfo();
            }
        }

        @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("rx_login_state_change"))
        public void logoutRefresh(LoginEvent event) {
            // 状态 1 为退出登录
            if (event.getState() == 1) {
                viewBinding.recyclerUserClass.setVisibility(View.GONE);
                viewBinding.llayoutUserClass.setVisibility(View.GONE);
                classItemAdapter.getData().clear();
                classItemAdapter.notifyDataSetChanged();
                showUserInfo();
            }
        }
    }


    class UserInfoQueryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Guards against a null action before calling equals on it.
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("user_data_updata_broadcast_tag")) {
                showUserInfo();
            }
        }
    }
}

/*
 * Shows one subject's section pages in a tabbed pager and offers a bottom grid dialog for choosing
 * a post type. onCreateSubView binds the routed extras, reads the id and name pair, and asks the
 * presenter to load section pages. showCropSectionView, the CropMainView callback, receives the
 * fragments and titles and wires the pager to the tab strip. The post action in the options menu
 * opens the dialog. Choosing an item builds a post view model from cropID, cropName and the
 * current user, then routes to the article post screen, so both fields must be set before posting.
 */
package com.normetix.business.community.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticlePostViewModel;
import com.normetix.business.community.presenter.CropMainPresenter;
import com.normetix.business.community.view.adapter.CommunityPostAdapter;
import com.normetix.business.databinding.ActivityCropMainBinding;
import com.normetix.common.adapter.FragmentPagerAdapter;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.popview.PopMenu;
import com.normetix.common.view.popview.PopMenuItem;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.GridHolder;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CropMainActivity extends BaseActivity<ActivityCropMainBinding> implements CropMainView {
    /**
     * Subject id and name, filled by LPRouter.bind from the "extra_data" extra; when it stays
     * null, cropID stays 0 and cropName stays "".
     */
    @Extra("extra_data")
    public Pair<Integer, String> params;
    int cropID = 0;
    String cropName = "";
    @Inject
    CropMainPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;

    private PopMenu popMenu;

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateSubView(final Bundle savedInstanceState) {
        // Binding has to run before params is read, because it is what fills the @Extra field.
        LPRouter.bind(this);
        if (params != null) {
            cropID = params.first;
            cropName = params.second;
        }
        // With no extra, the title is the empty cropName.
        setTitle(cropName);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // recreate nearby section fragments.
        viewBinding.pagerSection.setOffscreenPageLimit(4);
        // The resulting pages are shown through showCropSectionView rather than returned here.
        presenter.loadSectonPages(cropID, cropName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crop_main;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_post, menu);
        // The click listener goes on the item's action view, because a custom action view takes
        // its own touches instead of passing them to onOptionsItemSelected.
        menu.findItem(R.id.action_post).getActionView().setOnClickListener((view) -> showPostTypeMenu());
        return true;
    }

    @Override
    public void showCropSectionView(List<Fragment> fragments, List<String> titles) {
        // A new adapter is built on every call, and the tab strip is attached only after the pager
        // has it, so the tabs read the current titles.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewBinding.pagerSection.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        viewBinding.tabCropSection.setViewPager(viewBinding.pagerSection);
    }

    @CheckLogin
    private void showPostTypeMenu() {
        // The click handler indexes this same list by position, so it must stay in the order given
        // to CommunityPostAdapter.
        List<PopMenuItem> list = buildCommunityPopMenuItem();
        LinearLayout footer = initDialogPlusFooterView();
        // Three-column grid dialog pinned to the bottom, not expanded, cancelable, with the cancel
        // footer built below.
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new GridHolder(3))
                .setGravity(Gravity.BOTTOM)
                .setAdapter(new CommunityPostAdapter(this, list))
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        PopMenuItem menuItem = list.get(position);
                        // The three items built here have tags 21, 11 and 31, all positive, so
                        // each of them routes to the post screen.
                        if (menuItem.getTag() > 0) {
                            CommunityArticlePostViewModel articlePostViewModel = new CommunityArticlePostViewModel();
                            articlePostViewModel.postType = menuItem.getTag();
                            // Same postMode value as showAddPost uses.
                            articlePostViewModel.postMode = 11;
                            articlePostViewModel.userID = userInfoModel.getUserId();
                            articlePostViewModel.subjectID = cropID;
                            articlePostViewModel.subjectName = cropName;
                            HashMap<String, Object> parameters = new HashMap<>(1);
                            parameters.put("extra_data", articlePostViewModel);
                            parameters.put("extra_id", 0);
                            parameters.put("extra_is_special_cloumn", false);
                            // Routes from NormetixApp.getCurrentActivity() rather than from this
                            // activity.
                            LPRouter.go(NormetixApp.getCurrentActivity(), "community_post_article", parameters);
                        }
                        // The dialog is dismissed after every item click, whether or not it
                        // routed.
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(null)
                .setOnCancelListener(null)
                .setExpanded(false)
                .setCancelable(true)
                .setFooter(footer)
                .create();
        dialog.show();
        // The listener is set after show(); a tap anywhere on the footer, including its divider,
        // dismisses the dialog.
        footer.setOnClickListener((view) -> dialog.dismiss());
    }

    private void showAddPost(int postType) {
        CommunityArticlePostViewModel articlePostViewModel = new CommunityArticlePostViewModel();
        articlePostViewModel.postType = postType;
        articlePostViewModel.postMode = 11;
        articlePostViewModel.userID = userInfoModel.getUserId();
        articlePostViewModel.subjectID = cropID;
        articlePostViewModel.subjectName = cropName;
        HashMap<String, Object> parameters = new HashMap<>(1);
        parameters.put("extra_data", articlePostViewModel);
        LPRouter.go(this, "community_post_article", parameters);
    }

    @Override
    public void onBackPressed() {
        // Closes popMenu first when it exists and is showing; otherwise back behaves as usual.
        if (popMenu != null && popMenu.isShowing()) {
            popMenu.hide();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a vertical footer 50dp tall: a 1dp divider line on top, then a 50dp cancel label
     * centred in the content background colour.
     */
    private LinearLayout initDialogPlusFooterView() {
        LinearLayout footerLayout = new LinearLayout(this);
        footerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtil.dip2pixel(this, 50)));
        footerLayout.setBackgroundColor(getResources().getColor(R.color.normetix_bg_content));
        footerLayout.setOrientation(LinearLayout.VERTICAL);
        TextView tvClose = new TextView(this);
        tvClose.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UIUtil.dip2pixel(this, 50)));
        tvClose.setBackgroundColor(getResources().getColor(R.color.normetix_bg_content));
        tvClose.setGravity(Gravity.CENTER);
        tvClose.setText("取消");
        tvClose.setTextColor(getResources().getColor(R.color.normetix_text_color_content));
        View verticalView = new View(this);
        verticalView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtil.dip2pixel(this, 1)));
        verticalView.setBackgroundColor(getResources().getColor(R.color.normetix_div_item));
        footerLayout.addView(verticalView);
        footerLayout.addView(tvClose);
        return footerLayout;
    }

    /**
     * Each item holds a label, an icon and a tag, and the tag later becomes the post model's
     * postType (for example, the second item gives 11).
     */
    public List<PopMenuItem> buildCommunityPopMenuItem() {
        List<PopMenuItem> list = new ArrayList<PopMenuItem>();
        list.add(new PopMenuItem("发贴", getResources().getDrawable(R.drawable.ic_post_type_normal), 21));
        list.add(new PopMenuItem("长文", getResources().getDrawable(R.drawable.ic_post_type_long), 11));
        list.add(new PopMenuItem(this.getString(R.string.label_question), getResources().getDrawable(R.drawable.ic_post_type_question), 31));
        return list;
    }

}

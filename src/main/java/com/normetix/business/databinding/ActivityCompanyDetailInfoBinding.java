/*
 * Exposes the views of the company detail info layout as typed, non-null fields so callers need no
 * id lookups. Each static inflate overload builds the tree from
 * R.layout.activity_company_detail_info through DataBindingUtil, and each bind overload wraps a
 * tree already inflated from it. Overloads without a DataBindingComponent forward
 * DataBindingUtil.getDefaultComponent(). Subclasses locate the views and pass them to the
 * protected constructor, which assigns each final field once; the layout's root view is not one of
 * these fields.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.normetix.business.R;
import com.normetix.common.view.CircleImageView;

public abstract class ActivityCompanyDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout imageRefresh;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final LinearLayout llayoutCompanyInfoHeader;

  @NonNull
  public final LinearLayout llayoutFollowButton;

  @NonNull
  public final LinearLayout llayoutTab;

  @NonNull
  public final LinearLayout llayoutToolbarName;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ViewPager pagerHotInfo;

  @NonNull
  public final RecyclerView recyclerMenu;

  @NonNull
  public final SlidingTabLayout tabHotInfoSection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCompanyProfile;

  @NonNull
  public final TextView txtFansCount;

  @NonNull
  public final TextView txtFollowStatus;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewSubjectMenuFooter;

  /**
   * Callable only from a subclass after it has found every view. Parameters follow the field
   * order, not the layout order. Several share a type, such as the four LinearLayouts and the four
   * TextViews, so a misplaced argument compiles yet binds the wrong view. localFieldCount is
   * forwarded to ViewDataBinding unchanged.
   */
  protected ActivityCompanyDetailInfoBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appBar, RelativeLayout imageRefresh, ImageView imgAdd,
      CircleImageView imgAvatar, ImageView imgBlur, ImageView imgVipMark,
      LinearLayout llayoutCompanyInfoHeader, LinearLayout llayoutFollowButton,
      LinearLayout llayoutTab, LinearLayout llayoutToolbarName, NestedScrollView nestedScrollView,
      ViewPager pagerHotInfo, RecyclerView recyclerMenu, SlidingTabLayout tabHotInfoSection,
      Toolbar toolbar, TextView txtCompanyProfile, TextView txtFansCount, TextView txtFollowStatus,
      TextView txtUserName, View viewGradient, View viewSubjectMenuFooter) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.imageRefresh = imageRefresh;
    this.imgAdd = imgAdd;
    this.imgAvatar = imgAvatar;
    this.imgBlur = imgBlur;
    this.imgVipMark = imgVipMark;
    this.llayoutCompanyInfoHeader = llayoutCompanyInfoHeader;
    this.llayoutFollowButton = llayoutFollowButton;
    this.llayoutTab = llayoutTab;
    this.llayoutToolbarName = llayoutToolbarName;
    this.nestedScrollView = nestedScrollView;
    this.pagerHotInfo = pagerHotInfo;
    this.recyclerMenu = recyclerMenu;
    this.tabHotInfoSection = tabHotInfoSection;
    this.toolbar = toolbar;
    this.txtCompanyProfile = txtCompanyProfile;
    this.txtFansCount = txtFansCount;
    this.txtFollowStatus = txtFollowStatus;
    this.txtUserName = txtUserName;
    this.viewGradient = viewGradient;
    this.viewSubjectMenuFooter = viewSubjectMenuFooter;
  }

  @NonNull
  public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component once here so the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root gives the inflated tree its layout parameters; when attachToRoot is true, the tree is
    // also added to root.
    return DataBindingUtil.<ActivityCompanyDetailInfoBinding>inflate(inflater, R.layout.activity_company_detail_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and a false attach flag leave the new tree detached, for callers that add it
    // to a container themselves.
    return DataBindingUtil.<ActivityCompanyDetailInfoBinding>inflate(inflater, R.layout.activity_company_detail_info, null, false, bindingComponent);
  }

  public static ActivityCompanyDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompanyDetailInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses the layout id to find or build the binding for view. The cast assumes view is the root
    // of a tree inflated from activity_company_detail_info.
    return (ActivityCompanyDetailInfoBinding)bind(bindingComponent, view, R.layout.activity_company_detail_info);
  }
}

/*
 * Adds a post button to the home toolbar that opens a bubble dialog of post choices, each of which
 * routes to a screen through LPRouter with an extras map. The short video choice first queries the
 * user's certification and opens a video picker only when a personal record exists, is neither
 * waiting nor rejected, and storage permission is granted. A picked video is then sent to the
 * upload route. The dialog is built once and kept in a field, while its item listener is set again
 * on every show.
 */
package com.normetix.business.maintab;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticlePostViewModel;
import com.normetix.business.community.model.PostDialogItemViewModel;
import com.normetix.business.community.view.forngonline.NormetixPostDialog;
import com.normetix.business.shortvideo.model.CertifyViewModel;
import com.normetix.business.shortvideo.tool.CertifyInfoTool;
import com.normetix.business.shortvideo.view.UserCertifyStatusDialog;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.HashMap;

public class NgOnlineHomeFragment extends BaseHomeFragment {
    /**
     * Created lazily on the first showPostDialog call and reused afterwards, so the anchor view
     * and bubble settings from that first call stay in effect.
     */
    NormetixPostDialog postDialog;
    private RelativeLayout rlayoutPostThread;

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateViewInner(inflater, container, savedInstanceState);
    }

    @Override
    protected void configToolbarRightItem() {

        // Inflated with no parent, so the XML root's layout params are dropped; the explicit 24dp
        // square params below give the item its size inside the toolbar slot.
        View itemView = getLayoutInflater().inflate(R.layout.view_ngonline_toolbar_right_item, null);
        itemView.setLayoutParams(new ViewGroup.LayoutParams(
                UIUtil.dip2pixel(getContext(), 24),
                UIUtil.dip2pixel(getContext(), 24)
        ));
        viewBinding.rlayoutTopRightItem.addView(itemView);
        rlayoutPostThread = itemView.findViewById(R.id.rlayout_post_thread);
        // The tapped layout is passed on as the view the bubble dialog anchors to.
        rlayoutPostThread.setOnClickListener(v -> showPostDialog(rlayoutPostThread));
    }

    @CheckLogin
    protected void showPostDialog(View clickedView) {
        // Read on every call because the listener compares the clicked item's text against this
        // title to recognise the video entry.
        String videoPostTitle = getString(R.string.label_post_short_video);
        if (postDialog == null) {
            // The video entry is handed to the dialog alongside its other items; it is only built
            // when the dialog itself is first created.
            PostDialogItemViewModel videoPost = new PostDialogItemViewModel(videoPostTitle, getResources().getDrawable(R.drawable.ic_add_short_video), 51);
            BubbleLayout bubbleLayout = new BubbleLayout(getActivity());
            bubbleLayout.setBubbleRadius(ValueUtil.dp2px(getActivity(), 2));
            postDialog = new NormetixPostDialog(getActivity(), true, videoPost)
                    .setPosition(BubbleDialog.Position.BOTTOM)
                    .setClickedView(clickedView)
                    .setBubbleLayout(bubbleLayout)
                    .autoPosition(null);
        }

        // Items are told apart by their display text, so changing any of these string resources
        // changes which branch a tap takes.
        postDialog.setOnDialogItemClickListener((position, postType, currentItem) -> {
            if (currentItem.equals(getString(R.string.label_post_report))) {
                HashMap<String, Object> extraMap = new HashMap<>();
                // Report and service log open the same route and differ only by this type, 1 here
                // and 2 below.
                extraMap.put("extra_type", 1);
                LPRouter.go(NormetixApp.getCurrentActivity(), "agricultural_condition_add", extraMap);
            } else if (currentItem.equals(getString(R.string.label_post_service_log))) {
                HashMap<String, Object> extraMap = new HashMap<>();
                extraMap.put("extra_type", 2);
                LPRouter.go(NormetixApp.getCurrentActivity(), "agricultural_condition_add", extraMap);
            } else if(currentItem.equals(videoPostTitle)) {
                // Starts an asynchronous certification query; the dialog is cancelled below before
                // its result arrives.
                analyzeUserCertifyInfo();
            } else {
                // Any item not matched above opens the article editor, carrying the post type the
                // dialog supplied and the current user's id.
                CommunityArticlePostViewModel postViewModel = new CommunityArticlePostViewModel();
                postViewModel.postType = postType;
                postViewModel.postMode = 11;
                postViewModel.userID = NormetixApp.getAppComponent().getUserInfo().getUserId();
                HashMap<String, Object> extraMap = new HashMap<>(1);
                extraMap.put("extra_data", postViewModel);
                extraMap.put("extra_id", 0);
                extraMap.put("extra_is_special_cloumn", true);
                LPRouter.go(NormetixApp.getCurrentActivity(), "community_post_article", extraMap);
            }
            // Runs after every branch, so the dialog closes whichever item was chosen.
            postDialog.cancel();
        });
        postDialog.show();
    }

    final void analyzeUserCertifyInfo() {
        // The user id comes from the inherited userInfoModel, and the result is delivered to
        // analyzeUserInfoSuccess through a method reference.
        CertifyInfoTool.newInstance().queryCertifyInfo(userInfoModel.getUserId(), this::analyzeUserInfoSuccess);
    }

    /**
     * Checks run in order: no personal record shows the not-started dialog, then waiting and
     * rejected statuses get their own dialogs, and any other status falls through to the video
     * picker.
     */
    public void analyzeUserInfoSuccess(CertifyViewModel userCertifyModel) {
        if (userCertifyModel.personal == null) {
            UserCertifyStatusDialog.getDefault().showNotStartedDialog(getContext(), null);
        } else if (userCertifyModel.personal.certifyStatus.equals("WAIT_APPROVE")) {
            UserCertifyStatusDialog.getDefault().showWaitApproveDialog(getContext(), null);
        } else if (userCertifyModel.personal.certifyStatus.equals("REJECTED")) {
            // The rejected dialog shows the reject reason, and its action reopens personal
            // certification with the existing record so the user can resubmit.
            UserCertifyStatusDialog.getDefault().showUserRejectedDialog(getContext(), userCertifyModel.personal.rejectReason, () -> {
                HashMap<String, Object> extraMap = new HashMap<>();
                extraMap.put("extra_data", userCertifyModel.personal);
                LPRouter.go(getContext(), "personal_certify", extraMap);
            });
        } else {
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            // If permission is denied the subscriber does nothing, so no picker opens and no
            // message is shown.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(isGranted -> {
                if (isGranted) {
                    // 打开相册选择视频
                    Album.video(this)
                            .singleChoice()
                            .camera(true)
                            .columnCount(3)
                            .widget(
                                    Widget.newLightBuilder(getContext())
                                            .bucketItemCheckSelector(
                                                    getContext().getResources().getColor(R.color.normetix_text_color_title),
                                                    getContext().getResources().getColor(R.color.colorPrimary))
                                            .statusBarColor(getContext().getResources().getColor(R.color.normetix_bg_content))
                                            .toolBarColor(getContext().getResources().getColor(R.color.normetix_bg_content))
                                            .build()
                            )
                            .onResult(result -> {
                                // The result can be empty when the user backs out; only the first
                                // entry is used since the picker is single choice, and its add
                                // date is sent as a string id.
                                if (Utility.listHasElement(result)) {
                                    HashMap<String, Object> extraMap = new HashMap<>();
                                    extraMap.put("extra_data", result.get(0).getPath());
                                    extraMap.put("extra_id", String.valueOf(result.get(0).getAddDate()));
                                    LPRouter.go(getActivity(), "video_upload", extraMap);
                                }
                            })
                            .start();
                }
            });
        }
    }
}

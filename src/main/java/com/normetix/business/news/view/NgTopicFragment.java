/*
 * Shows one topic's detail as a single scrolling list: a header view with an optional picture, an
 * optional introduction card and a three-column grid of section tags, followed by the section
 * articles and a footer item. Loading starts through the injected presenter, which first reports
 * the topic detail. When that detail has tags, the fragment asks the presenter for the section
 * list sized to the tag count, and that result replaces the list data. Tapping a tag scrolls the
 * list to the section header whose title matches it. The last received detail is kept in
 * mViewModel, so a rebuilt view can be refilled from it and sharing can build its parameters from
 * it.
 */
package com.normetix.business.news.view;

import android.databinding.DataBindingUtil;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.jzvd.Jzvd;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.api.ServerUrlUtil;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.NgTopicFooterModel;
import com.normetix.business.community.model.NgTopicSectionHeaderModel;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.adapter.CommunityArticleVideoItemTool;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.databinding.FragmentNgTopicBinding;
import com.normetix.business.databinding.ViewNgTopicDetailHeaderBinding;
import com.normetix.business.news.model.NgTopicDetailViewModel;
import com.normetix.business.news.model.NgTopicListItemViewModel;
import com.normetix.business.news.presenter.NewNgTopicPresenter;
import com.normetix.business.news.view.adapter.NgTopicTagItemAdapter;
import com.normetix.common.NormetixOrientationSensorListener;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.ShareUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;
import com.normetix.common.view.xrichtext.RichTextUtil;
import com.pixplicity.htmlcompat.HtmlCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NgTopicFragment extends BaseFragment<FragmentNgTopicBinding> implements NewNgTopicView {
    @Inject
    NewNgTopicPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;
    private HotInfomationRecyclerAdapter adapter;
    /**
     * Topic id sent to the presenter and put into the share URL; it stays 0 unless a factory
     * method or the arguments set it.
     */
    private int topicId = 0;
    /**
     * Last detail delivered by the presenter; while it is null, sharing does nothing and a rebuilt
     * view is not refilled.
     */
    private NgTopicDetailViewModel mViewModel;
    private View headerView;
    private View footerView;
    private boolean needBottomMargin = false;
    private int currentCheckMorePosition = 0;
    private NormetixOrientationSensorListener normetixOrientationSensorListener;
    SensorManager sensorManager;
    private ViewNgTopicDetailHeaderBinding headerBinding;
    private NgTopicTagItemAdapter tagItemAdapter;
    /**
     * Decides whether loadData shows a progress text; the two-argument factory never sets it, so
     * it keeps its default of true.
     */
    private boolean showLoadingTips = true;

    /**
     * Fields are also kept in the arguments, so they survive re-creation by the system.
     */
    public static NgTopicFragment newInstance(int topicId, boolean needBottomMargin, boolean showLoadingTips) {
        NgTopicFragment newFragment = new NgTopicFragment();
        newFragment.topicId = topicId;
        newFragment.needBottomMargin = needBottomMargin;
        newFragment.showLoadingTips = showLoadingTips;
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        args.putBoolean("needBottomMargin", needBottomMargin);
        args.putBoolean("showLoadingTips", showLoadingTips);
        newFragment.setArguments(args);
        return newFragment;
    }

    /**
     * showLoadingTips is not put into the arguments here, so onCreateViewInner falls back to the
     * field's current value, true.
     */
    public static NgTopicFragment newInstance(int topicId, boolean needBottomMargin) {
        NgTopicFragment newFragment = new NgTopicFragment();
        newFragment.topicId = topicId;
        newFragment.needBottomMargin = needBottomMargin;
        Bundle args = new Bundle();
        args.putInt("topicId", topicId);
        args.putBoolean("needBottomMargin", needBottomMargin);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ng_topic;
    }

    @Override
    @InjectComponent("NewsComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments override the fields, with the field values as defaults, so a fragment
        // re-created with only its arguments gets the same settings as one built by a factory.
        Bundle args = getArguments();
        if (args != null) {
            topicId = args.getInt("topicId", topicId);
            needBottomMargin = args.getBoolean("needBottomMargin", needBottomMargin);
            showLoadingTips = args.getBoolean("showLoadingTips", showLoadingTips);
        }
        // The list starts empty; loadTopicSuccess fills it once the sections arrive.
        adapter = new HotInfomationRecyclerAdapter(getContext(), new ArrayList<>());
        adapter.setArticleItemActionListener(ArticleItemTool.getDefault().buildItemActionListener(getContext(), adapter, true));
        viewBinding.recyclerTag.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerTag.addItemDecoration(new NormetixItemDecoration.Builder()
                .setContext(getActivity())
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setColor(getResources().getColor(R.color.normetix_bg_window))
                .setPadding(ValueUtil.dp2px(getActivity(), 12))
                .setDeviderSpace(ValueUtil.dp2px(getActivity(), 0.5f))
                .build()
        );
        viewBinding.recyclerTag.setAdapter(adapter);


        //header
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_ng_topic_detail_header, null);
        headerBinding = DataBindingUtil.bind(headerView);
        adapter.addHeaderView(headerView);

        //tag
        tagItemAdapter = new NgTopicTagItemAdapter();
        headerBinding.recyclerViewTag.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        headerBinding.recyclerViewTag.setAdapter(tagItemAdapter);
        // The cast requires the tag grid's parent in the header layout to be a LinearLayout.
        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) headerBinding.recyclerViewTag.getLayoutParams();
        llp.leftMargin = ValueUtil.dp2px(getActivity(), 12);
        llp.bottomMargin = ValueUtil.dp2px(getActivity(), 5);
        headerBinding.recyclerViewTag.setLayoutParams(llp);

        // scroll the list to the section whose title matches the clicked tag
        tagItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String clickSectionName = tagItemAdapter.getData().get(position).tagName;
                // If no section title matches the tag, the target stays 0, which is the header
                // view, so the list goes back to the top.
                int targetPosition = 0;
                for (IInfomationItem item : NgTopicFragment.this.adapter.getData()) {
                    if (item instanceof NgTopicSectionHeaderModel) {
                        if (clickSectionName.equals(((NgTopicSectionHeaderModel) item).sectionTitle)) {
                            // This is the adapter position of the first matching section
                            // header, counting the header views.
                            targetPosition = NgTopicFragment.this.adapter.getData().indexOf(item)
                                    + NgTopicFragment.this.adapter.getHeaderLayoutCount();
                            break;
                        }
                    }

                }
                // For example, with one header view and the matching section header at data index
                // 4, adapter position 5 is scrolled to the top edge with no offset.
                LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.recyclerTag.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(targetPosition, 0);
                layoutManager.setStackFromEnd(true);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked child view and its data item to the adapter's shared click
                // handling.
                NgTopicFragment.this.adapter.globalClickAction(view, position, NgTopicFragment.this.adapter.getData().get(position));
            }
        });


        // release the playing video when its item scrolls out, unless it is fullscreen
        viewBinding.recyclerTag.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Rows without a video player view are ignored.
                Jzvd articleVideoPlayer = view.findViewById(R.id.video_player);
                if (articleVideoPlayer == null) {
                    return;
                }
                // The player is released only when the detached row holds the URL of the currently
                // playing player and that player is not fullscreen, so a fullscreen video keeps
                // playing after its row leaves the list.
                if (Jzvd.CURRENT_JZVD != null &&
                        articleVideoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                        && Jzvd.CURRENT_JZVD != null &&
                        Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });

        CommunityArticleVideoItemTool.getDefault().configRecyclerViewPlayer(getContext(), viewBinding.recyclerTag, false);

        if (needBottomMargin) {
            LinearLayout.LayoutParams lps = (LinearLayout.LayoutParams) viewBinding.recyclerTag.getLayoutParams();
            lps.bottomMargin = ValueUtil.dp2px(getActivity(), 50);
            viewBinding.recyclerTag.setLayoutParams(lps);
        }


        // When the view is rebuilt after the detail has already arrived, the header is refilled
        // from the kept detail instead of waiting for a new load.
        if (mViewModel != null) {
            setData(mViewModel);
        }

    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video whenever the fragment leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    public void loadData() {
        // The progress text is dismissed in loadTopicDetailSuccess or loadInfoFailed.
        if (showLoadingTips) {
            showProgressText(getString(R.string.toast_loading_topic_info), true);
        }
        presenter.loadTopicDetail(topicId);
    }


    @Override
    public void loadTopicSuccess(List<IInfomationItem> infomationItems) {
        // A null or empty result leaves the current list as it is; otherwise the footer item is
        // appended to the received list itself before it becomes the adapter data.
        if (Utility.listHasElement(infomationItems)) {

            infomationItems.add(new NgTopicFooterModel());

            adapter.setNewData(infomationItems);
        }
    }


    @Override
    public void loadTopicDetailSuccess(NgTopicDetailViewModel viewModel) {
        dismissProgressText();
        // Storing the detail before setData lets a rebuilt view and shareArticleToSNS use it
        // later.
        mViewModel = viewModel;
        setData(viewModel);
    }

    private void setData(NgTopicDetailViewModel viewModel) {
        // A detail whose topicId is 0 leaves the header untouched and requests no sections.
        if (viewModel.topicId != 0) {
            if (!TextUtils.isEmpty(viewModel.topicPicUrl)) {
                ImageUtil.showImage(getActivity(), headerBinding.imageTopic, viewModel.topicPicUrl);
                headerBinding.imageTopic.setVisibility(View.VISIBLE);
            } else {
                headerBinding.imageTopic.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(viewModel.description)) {
                headerBinding.txtIntroduction.setText(viewModel.description);
                headerBinding.cardView.setVisibility(View.VISIBLE);
            } else {
                headerBinding.cardView.setVisibility(View.GONE);
            }

            // Sections are requested only when there are tags, with the tag count as the size;
            // without tags the list keeps whatever data it already had.
            if (Utility.listHasElement(viewModel.contentList)) {
                tagItemAdapter.setNewData(viewModel.contentList);
                headerBinding.recyclerViewTag.setVisibility(View.VISIBLE);

                presenter.loadTopicSectionList(topicId, viewModel.contentList.size());

            } else {
                headerBinding.recyclerViewTag.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadInfoFailed(String message) {
        dismissProgressText();
        showToast(message);
    }

    @Override
    public void loadMoreSectionArticles(NgTopicListItemViewModel itemViewModel) {
    }

    private void showAllSubject() {
        LPRouter.go(getActivity(), "sns_special_subject_list");
    }

    /**
     * socialMediaType 0 shares to WeChat friends, 1 to WeChat Moments, 2 to QQ and 3 to QZone;
     * nothing happens before a detail is loaded.
     */
    public void shareArticleToSNS(int socialMediaType) {
        if (mViewModel == null) {
            return;
        }
        // The share source is the last dot-separated segment of the package name, so a package
        // a.b.app gives app.
        String[] array = getActivity().getPackageName().split("\\.");
        String source = array[array.length - 1];
        showProgressText(getString(R.string.dialog_jumping), false);
        Platform.ShareParams sp = new Platform.ShareParams();
        String title = mViewModel.topicTitle;
        if (TextUtils.isEmpty(title)) {
            // fall back to the plain text of the description
            SpannableStringBuilder value = new SpannableStringBuilder(HtmlCompat.fromHtml(getActivity(), RichTextUtil.replaceImgTag(mViewModel.description), HtmlCompat.FROM_HTML_MODE_LEGACY));
            // Clearing the spans and removing newlines leaves one line of plain text, so "Line
            // one\nLine two" becomes "Line oneLine two".
            value.clearSpans();
            title = value.toString().replace("\n", "");

        }
        // The share URL carries the topic id and the package-derived source.
        String shareUrl = String.format("http://share.example/topic/%1$s?source=%2$s", topicId, source);
        // Topics without a picture are shared with the app icon instead.
        String shareImgUrl = TextUtils.isEmpty(mViewModel.topicPicUrl) ? ServerUrlUtil.appIconUrl : mViewModel.topicPicUrl;
        sp.setTitle(title);
        sp.setText(mViewModel.description);
        sp.setUrl(shareUrl);
        sp.setTitleUrl(shareUrl);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setImageUrl(shareImgUrl);
        // Each callback dismisses the progress text shown above; success and error also show a
        // toast.
        ShareUtil.ShareResultListener srl = new ShareUtil.ShareResultListener() {
            @Override
            public void onComplete(String platform) {
                showToast(getString(R.string.toast_share_success));
                dismissProgressText();
            }

            @Override
            public void onError(String platform, String error) {
                showToast(getString(R.string.toast_share_fail));
                dismissProgressText();
            }

            @Override
            public void onCancel(String platform) {
                dismissProgressText();
            }

            @Override
            public void onAppNotFound(String platform) {
                // Only QQ and WeChat get a missing-app message; for other platforms the progress
                // text is simply dismissed.
                if (platform.equals(QQ.NAME)) {
                    showToast(getString(R.string.toast_share_no_qq));
                } else if (platform.equals(Wechat.NAME)) {
                    showToast(getString(R.string.toast_share_no_wechat));
                }
                dismissProgressText();
            }
        };
        switch (socialMediaType) {
            case 0:
                ShareUtil.share(sp, Wechat.NAME, srl);
                break;
            case 1:
                ShareUtil.share(sp, WechatMoments.NAME, srl);
                break;
            case 2:
                ShareUtil.share(sp, QQ.NAME, srl);
                break;
            case 3:
                ShareUtil.share(sp, QZone.NAME, srl);
                break;
        }
    }
}

/*
 * Shows the user's credit balance and a paged log of credit records under a collapsing header,
 * whose toolbar fades from transparent to opaque as the app bar scrolls up. Each onResume resets
 * to page 1 and asks the injected presenter for that page and for the account info. The presenter
 * answers through the UserCreditDetailView callbacks: receiveData, noMoreData, receiveDataError
 * and showAccountInfo. currentPage is shared between the requests and those callbacks, deciding
 * whether results replace or extend the list. The isVisible flag stops the scroll listener from
 * restyling the toolbar while the screen is paused.
 */
package com.normetix.business.mall.view;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.api.ServerUrlUtil;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityUserCreditDetailBinding;
import com.normetix.business.mall.model.UserCoinAccountInfoViewModel;
import com.normetix.business.mall.model.UserCoinLogListRequestModel;
import com.normetix.business.mall.model.UserCreditDetailItemViewModel;
import com.normetix.business.mall.presenter.UserCreditDetailPresenter;
import com.normetix.business.mall.view.adapter.UserCreditDetailRecyclerAdapter;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class UserCreditDetailActivity extends BaseActivity<ActivityUserCreditDetailBinding>
    implements BaseQuickAdapter.RequestLoadMoreListener, UserCreditDetailView {

    /**
     * Both fields are injected and must be set before onResume builds the first request.
     */
    @Inject
    UserCreditDetailPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;

    private UserCreditDetailRecyclerAdapter adapter;
    /**
     * One-based page index. onResume sets it to 1, load-more raises it, a failed later page lowers
     * it again, and receiveData reads it to choose between replacing and appending.
     */
    private int currentPage = 1;

    /**
     * Created on the first tap of the hint text, then reused for every later tap.
     */
    private UserCreditAdDialog adDialog;
    private boolean isVisible = true;

    @InjectComponent("MallComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        // The status-bar strip starts fully transparent and is sized to the status bar height, so
        // it fades in together with the toolbar.
        viewBinding.viewStatus.setAlpha(0);
        RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) viewBinding.viewStatus.getLayoutParams();
        rlp.height = UIUtil.getStatusBarHeight(this);
        viewBinding.viewStatus.setLayoutParams(rlp);
        ((FrameLayout.LayoutParams) viewBinding.toolbar.getLayoutParams()).topMargin = ValueUtil.getStatusBarHeight(this);

        // The blur image and the header info share the same height. For example, a 72 px status
        // bar, a 144 px navigation bar and density 3 (147 dp ≈ 441 px) give about 657 px.
        int totalHeight = UIUtil.getStatusBarHeight(this) + UIUtil.getNavigationBarHeight(this) + UIUtil.dip2pixel(this, 147f);
        ((LinearLayout.LayoutParams) viewBinding.imgBlur.getLayoutParams()).height = totalHeight;
        ((LinearLayout.LayoutParams) viewBinding.rlayoutHeaderInfo.getLayoutParams()).height = totalHeight;

        setSupportActionBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(UIUtil.ngActionBarBackArrow(this, true));
        getSupportActionBar().setTitle(getResources().getString(R.string.title_credit_bean));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSupportActionBar().setElevation(1);
        }

        //toolbar策略
        viewBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The fade spans 147 dp + 130 dp = 277 dp of scrolling, about 831 px at density 3.
        float coluemHeight = UIUtil.dip2pixel(this, 147f);
        float headerHeight = coluemHeight + UIUtil.dip2pixel(this, 130f);
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(!isVisible) {
                    return;
                }

                //toolbar透明度
                float alpha = -(float) verticalOffset / headerHeight;
                Timber.i("透明度：" + alpha);
                alpha = alpha > 1 ? 1 : alpha;
                viewBinding.viewStatus.setAlpha(alpha);
                viewBinding.toolbar.setBackgroundColor(UIUtil.adjustAlpha(getResources().getColor(R.color.normetix_bg_content), alpha));
                // Below 0.5 the title uses the light colour and the back arrow uses the same
                // variant as the transparent start state; from 0.5 up both switch to the
                // title-colour variants.
                viewBinding.toolbar.setTitleTextColor(alpha < 0.5 ? getResources().getColor(R.color.normetix_text_color_button_light) : getResources().getColor(R.color.normetix_text_color_title));
                //返回箭头颜色随透明度切换
                getSupportActionBar().setHomeAsUpIndicator(UIUtil.ngActionBarBackArrow(UserCreditDetailActivity.this, alpha < 0.5 ? true : false));
            }
        });

        viewBinding.recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerContent.addItemDecoration(
            new NormetixItemDecoration.Builder()
                .setContext(this)
                .setDeviderSpace(UIUtil.dip2pixel(this, 0.5f))
                .setColor(getResources().getColor(R.color.normetix_div_item))
                .build()
        );
        adapter = new UserCreditDetailRecyclerAdapter();
        // Scrolling near the list end makes the adapter call onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerContent);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        viewBinding.recyclerContent.setAdapter(adapter);

        viewBinding.txtHintInfo.setOnClickListener(view -> showBubbleLayout());
        viewBinding.llayoutRanking.setOnClickListener(view -> jumpToRankingView());
        viewBinding.llayoutMall.setOnClickListener(view -> jumpToMall());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_credit_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The arrow is re-derived from the strip's current alpha, because onPause replaced it with
        // the false variant.
        isVisible = true;

        getSupportActionBar().setHomeAsUpIndicator(UIUtil.ngActionBarBackArrow(this, viewBinding.viewStatus.getAlpha() < 0.5 ? true : false));
        // Every resume refetches page 1 and the balance, so both are fresh after returning from
        // the ranking or mall screens.
        currentPage = 1;
        loadCrediteDetail();
        presenter.loadUserCoinAccountInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
        getSupportActionBar().setHomeAsUpIndicator(UIUtil.ngActionBarBackArrow(this, false));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        getSupportActionBar().setHomeAsUpIndicator(UIUtil.ngActionBarBackArrow(this, false));
    }

    private void showBubbleLayout() {
        if (adDialog == null) {
            BubbleLayout bubbleLayout = new BubbleLayout(this);
            bubbleLayout.setBubbleRadius(UIUtil.dip2pixel(UserCreditDetailActivity.this, 10));
            // Anchored below the hint text with a 10 dp corner radius and a horizontal offset of
            // -112. The chain's result is cast back so it can be stored in the typed field.
            adDialog = (UserCreditAdDialog) new UserCreditAdDialog(this)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setClickedView(viewBinding.txtHintInfo)
                .setBubbleLayout(bubbleLayout)
                .setOffsetX(-112);
            // Lets the back key dismiss the bubble.
            adDialog.setCancelable(true);
        }
        adDialog.show();
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter moves before the request is built, and receiveDataError rolls it back if
        // this page fails.
        currentPage ++;
        loadCrediteDetail();
    }

    private void loadCrediteDetail() {
        UserCoinLogListRequestModel requestModel = new UserCoinLogListRequestModel();
        // Pages hold 10 records each and are scoped to the current user and app code.
        requestModel.pageSize = 10;
        requestModel.pageNumber = currentPage;
        requestModel.userId = userInfoModel.getUserId();
        requestModel.appCode = ServerUrlUtil.APP_CODE;

        presenter.loadUserCreditInfo(requestModel);
    }

    @Override
    public void noMoreData() {
        adapter.loadMoreEnd(false);
    }

    @Override
    public void receiveData(List<UserCreditDetailItemViewModel> data) {
        // On page 1 any earlier header, such as a previous empty view, is removed first so it does
        // not stay above fresh data.
        if(currentPage == 1) {
            adapter.removeAllHeaderView();
        }
        // An empty first page shows the full-size empty view as a header instead of a blank list.
        if(currentPage == 1 && data.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            adapter.addHeaderView(view);
        }
        if(currentPage == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Ends the loading footer and re-enables load-more so the next scroll can request another
        // page.
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void receiveDataError(String errormsg) {
        // A failed later page lowers the counter so a retry asks for the same page; page 1 is
        // never lowered below 1.
        if(currentPage > 1) {
            currentPage --;
        }
        adapter.loadMoreFail();
    }

    @Override
    public void showAccountInfo(UserCoinAccountInfoViewModel data) {
        viewBinding.txtCredit.setText(data.accountBalance);
    }

    private void jumpToRankingView() {
        LPRouter.go(this, "user_credit_ranking");
    }

    private void jumpToMall() {
        LPRouter.go(this, "mall_prodution_list");
    }
}

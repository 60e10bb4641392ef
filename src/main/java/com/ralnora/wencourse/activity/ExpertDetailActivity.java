/*
 * Shows one expert's profile header and two tabs, answers and services, filled from a detail
 * query. findView binds the views and picks the expert id and avatar URL from the intent or the
 * application according to the "fromOf" extra. It then starts the query. On success getData stores
 * the first returned entry in expertInfo, and setData fills the header and builds the tab pager.
 * The pager's fragments and the ask button both depend on that stored entry. A tap on the loading
 * view's error layout repeats the query.
 */
package com.ralnora.wencourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.util.Util;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.entity.Expert;
import com.ralnora.wencourse.entity.request.ExpertDetailQueryRequestEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.ExpertDetailResponseEntity;
import com.ralnora.wencourse.expert.view.ExpertDetailInfoActivity;
import com.ralnora.wencourse.fragment.ExpertAnswerListInfoFragment;
import com.ralnora.wencourse.fragment.ExpertServiceListFragment;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.question.view.PublishQuestionActivity;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.CircleImageView;

public class ExpertDetailActivity extends BaseActivity {


    /**
     * Stays null until a detail query succeeds. The ask button ignores taps until then, and the
     * tab fragments are built from it.
     */
    private AskExpertListResponseEntity.ContentEntity expertInfo;
    private Toolbar toolbar;
    private CircleImageView imgHeader;
    private TextView tvUserName;
    private TextView tvExpertCategory;
    private TextView tvExpertScore;
    private TextView tvExpertLocation;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LoadingView mLoadingView;

    private ExpertFragmentAdapter adapter;
    /**
     * Stays 0 when "fromOf" matches neither known value.
     */
    private int expertID;
    /**
     * Only set when opened from the expert list; it is passed on to the ask-question screen.
     */
    private AskTopicsResponseBO.TopicContent topic;
    private String expertAvatarUrl;

    public static void startActivity(Context mContext, Expert expert) {
        Intent intent = new Intent(mContext, ExpertDetailActivity.class);
        intent.putExtra("Expert", expert);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void findView() {
        setContentView(R.layout.activity_expert_detail);
        // initView must run before mLoadingView is used just below.
        initView();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mLoadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });
        // From the expert list, the id, avatar and topic come from parcelable extras. From
        // question detail, they come from the AnswerInfo held by the application.
        if ("fromExpertAdapter".equals(getIntent().getExtras().getString("fromOf"))) {
            AskExpertListResponseEntity.ContentEntity contentEntity = (AskExpertListResponseEntity.ContentEntity) getIntent().getExtras().getParcelable("item");
            expertID = contentEntity.getExpertId();
            expertAvatarUrl = contentEntity.getUserInfo().getAvatarUrl();
            topic = (AskTopicsResponseBO.TopicContent) getIntent().getExtras().getParcelable("topic");
        } else if ("from_question_detail".equals(getIntent().getExtras().getString("fromOf"))) {
            AnswerInfo answerInfo = MyApplication.getInstance().getAnswerInfo();
            expertID = answerInfo.getExpertId();
            expertAvatarUrl = answerInfo.getUserInfo().getAvatarUrl();
        }

        getData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status);
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        // The activity itself handles both clicks; onClick dispatches them by view id.
        findViewById(R.id.txt_ask).setOnClickListener(this);
        findViewById(R.id.txt_detail).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("专家详情");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    private void initView() {
        imgHeader = (CircleImageView) findViewById(R.id.img_header);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvExpertCategory = (TextView) findViewById(R.id.tv_expert_category);
        tvExpertScore = (TextView) findViewById(R.id.tv_expert_score);
        tvExpertLocation = (TextView) findViewById(R.id.tv_expert_location);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        mLoadingView = (LoadingView) findViewById(R.id.loading_view);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.txt_detail:
                ExpertDetailInfoActivity.startActivity(context, expertID);
                break;
            case R.id.txt_ask:
                Intent intent = new Intent(context, PublishQuestionActivity.class);
                // Asking needs the loaded profile, so taps before the query succeeds do nothing.
                if (expertInfo == null) {
                    break;
                }
                // The "expertId" extra carries the expert's user id, not expertID.
                intent.putExtra("expertId", expertInfo.getUserId());
                intent.putExtra("expertName", expertInfo.getExpertName());
                intent.putExtra("topic", topic);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取专家信息数据
     */
    private void getData() {
        mLoadingView.startLoading();
        ExpertDetailQueryRequestEntity expertDetailQueryRequestEntity = new ExpertDetailQueryRequestEntity();
        expertDetailQueryRequestEntity.setExpertId(expertID);

        mDataInterface.expertDetailQuery(context, expertDetailQueryRequestEntity, new HttpResponse2(ExpertDetailResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                ExpertDetailResponseEntity data = (ExpertDetailResponseEntity) bean;
                // Code 1 with at least one entry shows the profile. An empty list or any other
                // code shows a toast and calls finishLoading(1), as a failed request does, and the
                // error layout then offers a retry.
                if (data.getCode() == 1) {
                    if (data.getContent() != null && data.getContent().size() > 0) {
                        mLoadingView.finishLoading(0);
                        // Only the first entry is used.
                        expertInfo = data.getContent().get(0);
                        setData();
                    } else {
                        ToastUtil.show(context, "数据为空");
                        mLoadingView.finishLoading(1);
                    }
                } else {
                    ToastUtil.show(context, data.getMessage());
                    mLoadingView.finishLoading(1);
                }
            }

            @Override
            public void onFailure(int statosCode, String errorMsg) {
                mLoadingView.finishLoading(1);
            }
        });
    }

    private void setData() {
        tvUserName.setText(expertInfo.getExpertName());
        // The avatar is loaded only on the main thread.
        if (Util.isOnMainThread()) {
            ImageViewUtil.setUserAvatar(context, expertAvatarUrl, imgHeader);
        }
        // The category shows the first subject name followed by "专家". It is left unchanged when
        // there are no subjects.
        if (expertInfo.getSubjectNames().size() > 0) {
            tvExpertCategory.setText(expertInfo.getSubjectNames().get(0) + "专家");
        }
        // Title and rating are joined by two spaces, or either one is shown alone. For example,
        // title "Lecturer" with an empty rating shows just "Lecturer", and both empty gives "".
        if (TextUtils.isEmpty(expertInfo.getExpertDescriptionMap().getPROFESSION_TITLE())
                && TextUtils.isEmpty(expertInfo.getExpertPerformanceMap().getSERVICE_RATING())) {
            tvExpertScore.setText("");
        } else if (TextUtils.isEmpty(expertInfo.getExpertDescriptionMap().getPROFESSION_TITLE())) {
            tvExpertScore.setText(expertInfo.getExpertPerformanceMap().getSERVICE_RATING());
        } else if (TextUtils.isEmpty(expertInfo.getExpertPerformanceMap().getSERVICE_RATING())) {
            tvExpertScore.setText(expertInfo.getExpertDescriptionMap().getPROFESSION_TITLE());
        } else {
            tvExpertScore.setText(expertInfo.getExpertDescriptionMap().getPROFESSION_TITLE() + "  " + expertInfo.getExpertPerformanceMap().getSERVICE_RATING());
        }

        if (TextUtils.isEmpty(expertInfo.getExpertDescriptionMap().getPOSITION())) {
            tvExpertLocation.setText("");
        } else {
            tvExpertLocation.setText(expertInfo.getExpertDescriptionMap().getPOSITION());
        }
        adapter = new ExpertFragmentAdapter(getSupportFragmentManager());
        // Empty counts show as "0". For example, QUESTION_QUANTITY "12" and an empty
        // SERVICE_QUANTITY give tabs "回答12" and "服务0".
        String severtQ = expertInfo.getExpertPerformanceMap().getSERVICE_QUANTITY();
        String answerQ = expertInfo.getExpertPerformanceMap().getQUESTION_QUANTITY();
        // The title array must be set before setAdapter, because getCount reads its length; two
        // titles give two tabs.
        adapter.setTitle(new String[]{
                "回答" + (TextUtils.isEmpty(answerQ) ? "0" : answerQ),
                "服务" + (TextUtils.isEmpty(severtQ) ? "0" : severtQ),
        });
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates the tab views, so setTabIndicator has to run after it.
        tabLayout.setupWithViewPager(viewPager);
        setTabIndicator(0, 60);
        setTabIndicator(1, 60);
    }


    private void setTabIndicator(int position, int margin) {
        // Each tab takes half the screen width minus twice the margin, with the margin on both
        // sides, so tab plus margins fill half the screen. For example, with displayWidth 1080 and
        // dp2px(120) = 360, the width is 180 and each margin is 180, totalling 540.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MyApplication.displayWidth / 2 - ValueUtil.dp2px(margin * 2, context), ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        lp.leftMargin = ValueUtil.dp2px(margin, context);
        lp.rightMargin = ValueUtil.dp2px(margin, context);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).setLayoutParams(lp);
        ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position).setPadding(0, 0, 0, 0);
    }

    /**
     * Builds both tab pages from expertInfo, which must be non-null by the time the pager asks for
     * a page.
     */
    private class ExpertFragmentAdapter extends FragmentPagerAdapter {
        private String[] title;

        public ExpertFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is the answer list; every other position gets the service list.
            if (position == 0) {
                return ExpertAnswerListInfoFragment.newInstance(expertInfo.getUserId(), expertInfo.getExpertId());
            } else {
                return ExpertServiceListFragment.newInstance(expertInfo.getUserId(), expertInfo.getExpertId());
            }
        }

        @Override
        public int getCount() {
            // Throws if setTitle was not called first.
            return title.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return title[position];
        }

        public void setTitle(String[] title) {
            this.title = title;
        }
    }


}

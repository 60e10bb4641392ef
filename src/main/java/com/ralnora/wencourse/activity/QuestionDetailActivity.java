/*
 * Shows one answer to a question, with the question text, the answer's images, its author, its
 * likes and its comment list, and lets the user like the answer. The answer id arrives as an
 * intent extra. Without it, the question comes from state held by MyApplication; with it, a second
 * request fetches the question by the answer's question id. Both paths store their results in
 * answerInfo and answerItem and then call initSubview, which fills a list header inflated in
 * findView and the comment adapter. A successful like runs the same load again, so the count and
 * the thumb icon refresh.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.util.Util;
import com.normetix.common.GlideImageGetter;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.AnswerlistAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.entity.ContentEntity;
import com.ralnora.wencourse.entity.entity.UserInfo;
import com.ralnora.wencourse.entity.request.AnswerClickToAgreeRequestEntity;
import com.ralnora.wencourse.entity.request.AnswersListRequestEntity;
import com.ralnora.wencourse.entity.request.AskQuestionQueryRequestEntity;
import com.ralnora.wencourse.entity.response.Answers2ListResponseEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.AskQuestionQueryResponseEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.Regex;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class QuestionDetailActivity extends BaseActivity  {

    /**
     * Shows the answer's comments, with the header view from findView placed above them.
     */
    private ListView list_answer;

    /**
     * Holds the question whose first content entry supplies the header's question text; it comes
     * either from MyApplication or from the question query.
     */
    private ContentEntity answerItem;
    /**
     * Holds the single answer returned by the answer query; every header field, the like button
     * and the comment list read from it, and a null value makes the like click do nothing.
     */
    private AnswerInfo answerInfo;
    private UserInfo userInfo;
    /**
     * Read only by BtnAnswerExpertClick, which returns early while this or userInfo is null.
     */
    private AskExpertListResponseEntity.ContentEntity expertInfo;

    private ImageView iv_approval;
    private TextView tv_num;

    private Toolbar toolbar;

    /**
     * Built in findHeaderSubView for tv_content, so images inside HTML answer content load into
     * that TextView.
     */
    private Html.ImageGetter imgGetter;

    private CircleImageView avatarImg;
    private LinearLayout ll_concern;
    private TextView tv_user_name;

    private AnswerlistAdapter adapter;
    private LinearLayout layoutQuestionImgs;
    private LinearLayout layoutAnsweImgs;

    private TextView questioninfoTxt;
    private TextView header_tv_user_name;
    private ImageView header_img_avatar;
    private TextView header_tv_create_time;
    private TextView tv_content;
    private TextView txt_praise_info;

    private TextView tv_answers_num;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_question_detail);
        // Inflated without a parent, so layout params are set by hand; AbsListView params are
        // needed because the view becomes a ListView header.
        LinearLayout headView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.header_answer_detail, null);
        AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        headView.setLayoutParams(param);
        // Header subviews must be found here, before any load, because initSubview writes into
        // them without null checks.
        findHeaderSubView(headView);

        list_answer = (ListView) findViewById(R.id.list_answer);
        adapter = new AnswerlistAdapter(context);
        // The header is added before setAdapter, which older ListView versions require.
        list_answer.addHeaderView(headView);
        list_answer.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        iv_approval = (ImageView) findViewById(R.id.iv_approval);
        tv_num = (TextView) findViewById(R.id.tv_num);
        ll_concern = (LinearLayout) findViewById(R.id.ll_concern);
        tv_user_name = (TextView) findViewById(R.id.tv_answer_user_name);
        avatarImg = (CircleImageView) findViewById(R.id.iv_image);
        // The whole concern area, not only the thumb icon, sends the like request.
        ll_concern.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BtnApprovalClick();
            }
        });
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View status = findViewById(R.id.status);
        int statusBarHeight = 0;
        // Only API 19 and later report a status bar height, so older versions keep the spacer's
        // layout height.
        if(Build.VERSION.SDK_INT >=19)
        {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        // Replaces the spacer's height only when a positive height was measured; otherwise the
        // layout value stays.
        if(statusBarHeight > 0)
        {
            status.getLayoutParams().height = statusBarHeight;
        }
        status.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        // Stays null when the activity starts without extras; loadDataFromServer treats null like
        // an empty string and takes the MyApplication path.
        String answerID = null;
        Bundle pBundle = getIntent().getExtras();
        if (pBundle != null)
        {
            answerID = pBundle.getString("answerID");

        }

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts loading once the toolbar is set up; the header stays empty until a response
        // arrives.
        loadDataFromServer(answerID);
    }

    /**
     * 从服务器端加载问答详情
     * @param answerID
     *
     */
    private void loadDataFromServer(String answerID){
        // Empty or missing id: the question is already held by MyApplication, so only the answer
        // needs fetching, by the id MyApplication stores. The id is turned into a string with + ""
        // because setAnswerIds takes a string.
        if(TextUtils.isEmpty(answerID)){
            answerItem = MyApplication.getInstance().getContentEntity();
            String idsString = MyApplication.getInstance().getAnswerId() + "";
            AnswersListRequestEntity answersListRequestEntity = new AnswersListRequestEntity();
            // Page 1 with a page size of 1 asks for just the one answer; only element 0 of the
            // response is used.
            answersListRequestEntity.setPageNum(1);
            answersListRequestEntity.setPageSize(1);
            answersListRequestEntity.setAnswerIds(idsString);
            answersListRequestEntity.setUserId(MyApplication.getInstance().getXNYUserId());
            answersListRequestEntity.setWithUserComment(1);
            // The largest int is passed as the like and comment limits so that the like names and
            // comments shown are not cut short by a smaller limit.
            answersListRequestEntity.setClickLikeLimit(Integer.MAX_VALUE);
            answersListRequestEntity.setCommentLimit(Integer.MAX_VALUE);

            mDataInterface.answersListsQuery(context, answersListRequestEntity, new HttpResponse2(Answers2ListResponseEntity.class) {
                @Override
                public void onSuccess(Object bean) {
                    if(bean instanceof Answers2ListResponseEntity){
                        Answers2ListResponseEntity entity = (Answers2ListResponseEntity) bean;
                        // A code of 1 marks success; any other code shows the server's message,
                        // and an empty content list shows a fixed failure toast.
                        if(entity.getCode() == 1){
                            if(entity.getContent() != null && entity.getContent().size() > 0){
                                answerInfo = entity.getContent().get(0);
                                initSubview();
                            }else{
                                ToastUtil.show(context,"获取问题详情失败");
                            }
                        }else{
                            ToastUtil.show(context,entity.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(context,"answersListsQuery statusCode: " + statusCode + "  errorMsg : " + errorMsg);
                }
            });
        }else{
            // Known id: this builds the same single-answer request as the other branch, with the
            // given id in place of the MyApplication one.
            AnswersListRequestEntity answersListRequestEntity = new AnswersListRequestEntity();
            answersListRequestEntity.setPageNum(1);
            answersListRequestEntity.setPageSize(1);
            answersListRequestEntity.setAnswerIds(answerID);
            answersListRequestEntity.setUserId(MyApplication.getInstance().getXNYUserId());
            answersListRequestEntity.setWithUserComment(1);
            answersListRequestEntity.setClickLikeLimit(Integer.MAX_VALUE);
            answersListRequestEntity.setCommentLimit(Integer.MAX_VALUE);
            mDataInterface.answersListsQuery(context, answersListRequestEntity, new HttpResponse2(Answers2ListResponseEntity.class) {
                @Override
                public void onSuccess(Object bean) {
                    if(bean instanceof Answers2ListResponseEntity){
                        Answers2ListResponseEntity entity = (Answers2ListResponseEntity) bean;
                        if(entity.getCode() == 1){
                            if(entity.getContent() != null && entity.getContent().size() > 0){
                                answerInfo = entity.getContent().get(0);
                                //问题内容
                                AskQuestionQueryRequestEntity requestEntity = new AskQuestionQueryRequestEntity();
                                // The question is fetched only after the answer arrives, because
                                // its id comes from the answer; initSubview runs once both are
                                // stored.
                                requestEntity.setQuestionId(Integer.valueOf(answerInfo.getQuestionId()));
                                DataInterface.getInstance().askQuestionQuery(context, requestEntity, new HttpResponse2(AskQuestionQueryResponseEntity.class) {
                                    @Override
                                    public void onSuccess(Object bean) {
                                        if(bean instanceof AskQuestionQueryResponseEntity){
                                            AskQuestionQueryResponseEntity entity = (AskQuestionQueryResponseEntity) bean;
                                            if(entity.getCode() == 1){
                                                // An empty question list on success leaves the
                                                // header unfilled with no toast, unlike the answer
                                                // query.
                                                if(entity.getContent() != null && entity.getContent().size() > 0) {
                                                    answerItem = entity.getContent().get(0);
                                                    initSubview();
                                                }
                                            }else{
                                                ToastUtil.show(context,entity.getMessage());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, String errorMsg) {
                                        ToastUtil.show(context,"askQuestionQuery statusCode: " + statusCode + "  errorMsg : " + errorMsg);
                                    }
                                });
                            }else{
                                ToastUtil.show(context,"获取问题详情失败");
                            }
                        }else{
                            ToastUtil.show(context,entity.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(context,"answersListsQuery statusCode: " + statusCode + "  errorMsg : " + errorMsg);
                }
            });
        }

    }

    /**
     * 问答点赞
     */
    public void BtnApprovalClick() {
        // Ignores clicks before the answer has loaded.
        if(answerInfo == null) return;
        // The answer's own hasClickLike flag stops a second like before any request is sent.
        if(answerInfo.getHasClickLike()){
            ToastUtil.show(context,"无法重复点赞");
            return;
        }

        AnswerClickToAgreeRequestEntity entity = new AnswerClickToAgreeRequestEntity();
        entity.setUserId(MyApplication.getInstance().getXNYUserId());
        entity.setQuestionId(answerInfo.getQuestionId());
        entity.setAnswerId(answerInfo.getAnswerId());
        // A like type of 1 is sent with the user, question and answer ids.
        entity.setClickLikeType(1);

        mDataInterface.answerClickToAgree(context, entity, new HttpResponse2(String.class) {
            @Override
            public void onSuccess(Object bean) {
                if(bean instanceof String){
                    // Reloads with the same intent extra that initUI read, so the branch chosen in
                    // loadDataFromServer matches the first load and the new like count and icon
                    // are shown.
                    loadDataFromServer(getIntent().getStringExtra("answerID"));
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context,"answerClickToAgree statusCode: " + statusCode + "  errorMsg : " + errorMsg);
            }
        });
    }

    /**
     * 问题所有的回答中，专家头像按钮
     * @param view
     */
    public void BtnAnswerExpertClick(View view) {
        // Leaves without navigating unless the answer has non-zero user and expert ids and both
        // expertInfo and userInfo are set.
        if (answerInfo.getUserId() == 0 || answerInfo.getExpertId() == 0 || expertInfo ==null|| userInfo ==null) return;
        // The user info is attached to the expert entity before it is passed to
        // ExpertDetailActivity as the "item" extra.
        expertInfo.setUserInfo(userInfo);
        Intent intent = new Intent(context, ExpertDetailActivity.class);
        intent.putExtra("fromOf", "fromExpertAdapter");
        intent.putExtra("item",expertInfo);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so every page session opened on resume is closed on
        // pause.
        AnalyticsUtil.onPageStart("答案详情");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 设置List的Header布局的数据
     */
    private void initSubview()
    {

        //问题内容
        if (answerItem.getContentList() != null && answerItem.getContentList().size() > 0) {
            // Only the first content entry supplies the question text; a null or empty list leaves
            // the text unchanged.
            ContentEntity.ContentListEntity contentListEntity = answerItem.getContentList().get(0);
            questioninfoTxt.setText(contentListEntity.getQuestionContent());
        }


        // Plain text is set directly; content that Regex reports as HTML is parsed with imgGetter
        // so inline images load into tv_content.
        if(!Regex.isHtmlCode(answerInfo.getAnswerContent()))
        {
            tv_content.setText(answerInfo.getAnswerContent());
        }
        else
        {
            Spanned spanned = Html.fromHtml(answerInfo.getAnswerContent(),imgGetter,null);
            tv_content.setText(spanned);
        }

        for (int i = 0; i < answerInfo.getMediaList().size(); i++) {
            int count = answerInfo.getMediaList().size();
            // The image container is emptied before images are added, so a reload after a like
            // does not duplicate them. Each media URL becomes a full-width ImageView loaded by
            // ImageLoader.
            layoutAnsweImgs.removeAllViews();
            for(int j = 0; j < count; j++){
                ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                ImageView image1 = new ImageView(context);
                ImageLoader.getInstance().displayImage(answerInfo.getMediaList().get(j),image1);
                image1.setLayoutParams(p);
                image1.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                image1.setAdjustViewBounds(true);
                image1.setPadding(0, 8, 0, 8);
                layoutAnsweImgs.addView(image1);
            }

        }

        //头像 昵称
        if (Util.isOnMainThread()){
            ImageViewUtil.setUserAvatar(context,answerInfo.getUserInfo().getAvatarUrl(), avatarImg);
        }
        tv_user_name.setText(answerInfo.getUserInfo().getNickName());

        header_tv_user_name.setText(answerInfo.getUserInfo().getNickName());
        if (Util.isOnMainThread()){
            ImageViewUtil.setUserAvatar(context,answerInfo.getUserInfo().getAvatarUrl(), header_img_avatar);
        }

        //发表时间
        header_tv_create_time.setText(answerInfo.getCreateTime());
        //点赞信息
        setPraiseInfo();

        //评论列表数据
        adapter.clear();
        adapter.addAll(answerInfo.getCommentList());
        adapter.notifyDataSetChanged();

        //评论总数
        tv_answers_num.setText(answerInfo.getCommentCount() + "个回复");

        // A count of 0 shows an empty label instead of "0"; for example, 3 likes show "3".
        tv_num.setText(answerInfo.getClickLikeCount() == 0 ? "":(String.valueOf(answerInfo.getClickLikeCount())));

        // The icon follows the server's hasClickLike flag, which also blocks repeat likes in
        // BtnApprovalClick.
        if(answerInfo.getHasClickLike()) {
            iv_approval.setImageDrawable(getResources().getDrawable(R.drawable.thumb_on_b));
        }
        else {
            iv_approval.setImageDrawable(getResources().getDrawable(R.drawable.thumb_off_b));
        }
    }

    /**
     * 找到LIST_HEADER里面的对象
     * @param headView
     */
    private void findHeaderSubView(LinearLayout headView)
    {

        // Every view here is looked up in the inflated header, not the activity layout, because
        // the header is not yet attached to the ListView when this runs.
        layoutQuestionImgs = (LinearLayout) headView.findViewById(R.id.question_ll_image);
        layoutAnsweImgs = (LinearLayout) headView.findViewById(R.id.answer_ll_image);
        questioninfoTxt = (TextView) headView.findViewById(R.id.txt_question_info);

        header_tv_create_time = (TextView)headView.findViewById(R.id.tv_create_time);
        tv_content = (TextView)headView.findViewById(R.id.tv_content);
        // Built after tv_content is found, since the getter is bound to that TextView.
        imgGetter = new GlideImageGetter.Builder().context(context).textView(tv_content).build();
        txt_praise_info = (TextView)headView.findViewById(R.id.txt_praise_info);
        tv_answers_num = (TextView) headView.findViewById(R.id.tv_answers_num);
        header_tv_user_name = (TextView) headView.findViewById(R.id.tv_user_name);
        header_img_avatar = (ImageView) headView.findViewById(R.id.img_avatar);


    }

    /**
     * 设置点赞人员信息
     */
    private void setPraiseInfo() {

        // The row is shown only for a positive like count; 0 hides it with GONE, so it takes no
        // space.
        if(answerInfo.getClickLikeCount() > 0){
            findViewById(R.id.llayout_praise).setVisibility(View.VISIBLE);
            String info = "";
            // Joins user names with commas and no comma after the last one; for example, A and B
            // give "A,B".
            for (int i = 0; i < answerInfo.getClickLikeList().size(); i++) {
                AnswerInfo.AnswerClickLikeInfo likeInfo = answerInfo.getClickLikeList().get(i);
                if(i == answerInfo.getClickLikeList().size()-1){
                    info += likeInfo.getUserName();
                }else{
                    info += likeInfo.getUserName() + ",";
                }
            }
            int count = answerInfo.getClickLikeCount();
            // The count used here is getClickLikeCount, not the list size, so the total can exceed
            // the names listed. For example, names A,B,C with a count of 7 get the suffix that
            // carries 7, while a count of 3 gets the plain suffix.
            if (count >= 5) {
                info += "等" + count + "人点赞";
            } else {
                info += "点赞";
            }
            txt_praise_info.setText(info);
        }else {
            findViewById(R.id.llayout_praise).setVisibility(View.GONE);
        }



    }
}

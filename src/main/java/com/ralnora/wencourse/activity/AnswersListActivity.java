/*
 * Shows one question and its answers. The question comes either from the entity held by
 * MyApplication or, when opened from a push message, from a server lookup. initView binds that
 * question to the header, then fans out to getData (expert lookup and header fields), isConcern
 * (follow state) and getUserInfo (asker name and avatar). Answers load 20 per page through
 * getAnswersList; the scroll listener asks for the next page as the end of the list comes near.
 * Follow or unfollow, close or reopen, answering and commenting all start from click handlers or
 * EventBus events. onResume reloads the question unless the user is coming back from the image
 * viewer or the comment editor.
 */
package com.ralnora.wencourse.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.jaeger.library.SelectableTextHelper;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.AnswersListAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.ContentEntity;
import com.ralnora.wencourse.entity.entity.ExpertInfo;
import com.ralnora.wencourse.entity.entity.QuestionInfo;
import com.ralnora.wencourse.entity.entity.UserInfo;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.event.NetworkEventBus;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.event.UpdateMyQuestionEventBus;
import com.ralnora.wencourse.entity.event.WriteQuestionCommondEvenBus;
import com.ralnora.wencourse.entity.request.AnswersListRequestEntity;
import com.ralnora.wencourse.entity.request.AskQuestionQueryRequestEntity;
import com.ralnora.wencourse.entity.request.ConcernQuestionListRequestEntity;
import com.ralnora.wencourse.entity.request.ConcernQuestionRequestEntity;
import com.ralnora.wencourse.entity.request.ExpertDetailQueryRequestEntity;
import com.ralnora.wencourse.entity.request.ModifyQuestionStatusRequestEntity;
import com.ralnora.wencourse.entity.request.QuestionDetailRequestEntity;
import com.ralnora.wencourse.entity.request.UserSnapQueryRequestEntity;
import com.ralnora.wencourse.entity.response.Answers2ListResponseEntity;
import com.ralnora.wencourse.entity.response.AnswersListResponseEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.AskQuestionQueryResponseEntity;
import com.ralnora.wencourse.entity.response.ConcernQuestionListResponseEntity;
import com.ralnora.wencourse.entity.response.ExpertDetailResponseEntity;
import com.ralnora.wencourse.entity.response.QuestionUpdateResp;
import com.ralnora.wencourse.question.model.QuestionReviewRequestModel;
import com.ralnora.wencourse.question.view.WriteQuestionCommentActivity;
import com.normetix.common.view.PinchImageView.PinchImageActivity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.ShotUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.CircleImageView;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.ListViewContentHeight;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.ypy.eventbus.EventBus;

import java.util.List;

public class AnswersListActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult for the comment editor, and matched again in
     * onActivityResult.
     */
    protected static final int REQUEST_CODE_COMMONT = 1;// 评论，提问
    private AnswersListAdapter mAdapter;
    private ListViewContentHeight listView;
    private LinearLayout ll_answer;
    private LinearLayout ll_concern;
    private CircleImageView avatarImg;
    private TextView userNameTxt;
    private TextView tv_create_time;
    private TextView tv_content;
    private LinearLayout ll_image;
    private ImageView iv_image;
    private TextView tv_answers_num;
    private TextView tv_concern;
    private ImageView iv_concern;
    private FooterView footerView;
    /**
     * Holds the action of the follow request in progress, taken from iv_concern's visibility at
     * click time, and read back in the response callback to decide how to redraw the button.
     */
    private int isConcern;//标记是否已关注
    private int hasMore = 1;// 0 = no more data, 1 = more data
    /**
     * Next page number to request; getAnswersList stores the requested page here and moves it one
     * further after a successful response.
     */
    private int page = 1;// 页数
    /**
     * True while an answers request is in flight, so the scroll listener does not start
     * overlapping page requests.
     */
    private boolean isLoading = false;
    /**
     * Value of the "question_list" extra, or "NOT_MY" when it is absent; only "MY" widens the
     * answer statuses requested in getAnswersList.
     */
    private String intentFrom;//区分是否来自我的问题
    /**
     * Mode switch: "my_question" turns the follow button into open/close, "my_answer" hides it,
     * and any other value shows follow/unfollow. initView forces "my_question" whenever the
     * current user asked the question.
     */
    private String from = "";//区分是我的回答，还是我的问题,还是单纯问题
    /**
     * answerId, toUserId, toCommentId, toUserName and reviewPosition are set by the
     * WriteQuestionCommondEvenBus handler and read once the comment editor returns in
     * onActivityResult.
     */
    private int answerId;
    private int toUserId;
    private int toCommentId;
    private String toUserName;
    /**
     * Index in the adapter of the answer being commented on, so the new comment can be appended to
     * that answer locally.
     */
    private int reviewPosition;//评论位置
    private ProgressDialog progressDialog;
    /**
     * Set when a FirstEventBus reports "answer_success"; onBackPressed then tells the question
     * list to refresh.
     */
    private Boolean hasAddAnswer = false;
    /**
     * The question on display. It is replaced on every successful loadDataFromServer, and most
     * methods dereference it without a null check.
     */
    private ContentEntity item;
    /**
     * Set just before opening the image viewer or the comment editor, so the next onResume skips
     * the server reload and only clears the flag.
     */
    private boolean isFromCommond = false;
    private ExpertInfo expertEntity;
    private String title;

    /**
     * Expert name from the expert lookup in getData, used in the "expert only" toast in
     * BtnAnswerClick.
     */
    private String experName;

    private TextView questionTagTxt;

    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with unregister in onDestroy; the onEventMainThread methods below
        // receive posts only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void findView() {
        // Guests are sent to login. finish() only schedules the close, so the layout below is
        // still inflated for this instance.
        if (MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
            ToastUtil.show(context, "请先登录");
        }
        setContentView(R.layout.activity_answers_list);
        listView = (ListViewContentHeight) findViewById(R.id.listview_answers_list);
        tv_concern = (TextView) findViewById(R.id.tv_concern);
        ll_concern = (LinearLayout) findViewById(R.id.ll_concern);
        iv_concern = (ImageView) findViewById(R.id.iv_concern);
        footerView = new FooterView(context);
        ll_answer = (LinearLayout) findViewById(R.id.ll_answer);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Inflated without a parent, so it gets explicit AbsListView layout params; a ListView
        // header needs params of that type.
        final LinearLayout header = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.header_answer_list, null);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        header.setLayoutParams(layoutParams);
        // Binds the header's child views to fields; getData and getUserInfo write into them later.
        findHeaderSubView(header);
        // The header is added here, before initView sets any adapter, which older ListView
        // versions require.
        listView.addHeaderView(header);

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("提交中……");
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initUI() {
        // The status placeholder view is resized to the real status bar height only on KitKat and
        // above; otherwise it keeps its layout height.
        int statusBarHeight = 0;
        final View status = findViewById(R.id.status);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams lp = status.getLayoutParams();
            lp.height = statusBarHeight;
        }

        status.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        // Reads "question_from" into from first. initView may still override it to "my_question"
        // when the viewer owns the question.
        if (getIntent() != null
                && getIntent().getExtras() != null
                && getIntent().getExtras().getString("question_from") != null) {
            from = getIntent().getExtras().getString("question_from");
        }
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        Bundle bundle = getIntent().getExtras();

        // A push launch carries only an id, so the question is fetched from the server. The
        // "questionID" extra must be a decimal string, or Integer.valueOf throws
        // NumberFormatException. Other launches use the entity already stored in MyApplication.
        if (bundle != null && bundle.getString("question_from") != null && bundle.getString("question_from").equals("baiduPush")) {
            loadDataFromServer(Integer.valueOf(bundle.getString("questionID")));
        } else {
            item = MyApplication.getInstance().getContentEntity();
            initView();
        }


    }

    /**
     * Fetches one question by id and rebuilds the screen from it. It runs on push launch and from
     * onResume, so the whole view can be built many times; initView handles that by adding the
     * footer only once.
     */
    private void loadDataFromServer(final int questionID) {
        AskQuestionQueryRequestEntity entity = new AskQuestionQueryRequestEntity();
        entity.setQuestionId(questionID);
        DataInterface.getInstance().askQuestionQuery(context, entity, new HttpResponse2(AskQuestionQueryResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AskQuestionQueryResponseEntity) {
                    AskQuestionQueryResponseEntity requestEntity = (AskQuestionQueryResponseEntity) bean;
                    if (requestEntity.getCode() == 1) {
                        // An empty content list leaves the screen untouched, with no toast.
                        if (requestEntity.getContent() != null && requestEntity.getContent().size() > 0) {
                            item = requestEntity.getContent().get(0);
                            // initView creates a fresh adapter, so the clear() below acts on that
                            // new, still empty adapter.
                            initView();
                            page = 1;
                            mAdapter.clear();
                            listView.setOnScrollListener(new AbsListView.OnScrollListener() {

                                @Override
                                public void onScrollStateChanged(AbsListView view, int scrollState) {
                                }

                                @Override
                                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                                     int totalItemCount) {
                                    // Starts the next page once the last visible row is within 4
                                    // rows of the end. Example: totalItemCount 25,
                                    // firstVisibleItem 18, visibleItemCount 4 gives 22 > 21, so it
                                    // loads. Header and footer count in totalItemCount.
                                    if ((firstVisibleItem + visibleItemCount) > (totalItemCount - 4)
                                            && hasMore == 1 && !isLoading) {
                                        getAnswersList(page);
                                    }
                                }
                            });

                            // Requests page 1 right away. getData, called from initView, also asks
                            // for page 1 once the expert lookup succeeds.
                            getAnswersList(page);

                        }
                    } else {
                        ToastUtil.show(context, requestEntity.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "askQuestionQuery statusCode: " + statusCode + "  errorMsg : " + errorMsg);
            }
        });
    }


    /**
     * Marks the question as followed when its id appears in the user's followed list. The list is
     * fetched in one page of up to 10000 items, and the check runs only for a user id above 0.
     */
    private void isConcern() {
        if (MyApplication.getInstance().getXNYUserId() > 0) {
            ConcernQuestionListRequestEntity entity = new ConcernQuestionListRequestEntity();
            entity.setUserId(MyApplication.getInstance().getXNYUserId());
            entity.setPageNum(1);
            entity.setPageSize(10000);
            mDataInterface.concernQuestionList(context, entity, new HttpResponse2(ConcernQuestionListResponseEntity.class) {

                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof ConcernQuestionListResponseEntity) {
                        ConcernQuestionListResponseEntity response = (ConcernQuestionListResponseEntity) bean;
                        if (response.getContent() != null) {
                            for (int i = 0; i < response.getContent().size(); i++) {
                                if (item.getQuestionId() == response.getContent().get(i).getQuestionId()) {
                                    tv_concern.setText("取消关注");
                                    tv_concern.setTextColor(getResources().getColor(R.color.gray));
                                    // Hiding iv_concern is also how the followed state is
                                    // recorded; BtnConcernIssueClick reads this visibility to
                                    // choose between follow and unfollow.
                                    iv_concern.setVisibility(View.GONE);

                                }
                            }
                        }

                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {

                }
            });
        }

    }


    /**
     * Fills the header from item and, when the question has a designated answer user, fetches that
     * expert's details. It is also re-run by a NetworkEventBus message to refresh the screen.
     */
    private void getData() {
        if (item.getAnswerUserId() > 0) {
            ExpertDetailQueryRequestEntity entity = new ExpertDetailQueryRequestEntity();
            entity.setUserId(item.getAnswerUserId());
            mDataInterface.expertDetailQuery(context, entity, new HttpResponse2(ExpertDetailResponseEntity.class) {
                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof ExpertDetailResponseEntity) {
                        ExpertDetailResponseEntity response = (ExpertDetailResponseEntity) bean;
                        // Any failure while reading the expert data, such as an empty content
                        // list, is ignored. The answer list still loads below.
                        try {
                            expertEntity = new ExpertInfo();
                            expertEntity.setUserId(item.getAnswerUserId());
                            expertEntity.setExpertName(response.getContent().get(0).getExpertName());
                            expertEntity.setSubjectNames(response.getContent().get(0).getSubjectNames());
                            experName = response.getContent().get(0).getExpertName();
                            mAdapter.setExpertInfo(expertEntity);
                        } catch (Exception e) {

                        }

                    }
                    // Reached for any successful response, so answers load even when the expert
                    // data could not be read.
                    getAnswersList(1);
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {

                }
            });

        }

        if (from.equals("my_question")) {
            iv_concern.setVisibility(View.GONE);
            // For the owner, any status other than "OPEN" is treated as closed and written back as
            // "CLOSE". For example, a status of "PENDING" ends up as "CLOSE".
            if (item.getQuestionStatus().equals("OPEN")) {
                tv_concern.setText("关闭问题");
                tv_concern.setTextColor(context.getResources().getColor(R.color.gray_82));
                item.setQuestionStatus("OPEN");
            } else {
                ll_answer.setBackgroundColor(context.getResources().getColor(R.color.gray_cb));
                tv_concern.setText("开启问题");
                tv_concern.setTextColor(context.getResources().getColor(R.color.gray_82));
                item.setQuestionStatus("CLOSE");
            }
        }
        tv_create_time.setText(item.getCreateTime());

        //显示标签
        List<ContentEntity.TopicInfoListEntity> topicList = item.getTopicInfoList();
        if (topicList != null && topicList.size() > 0) {
            questionTagTxt.setVisibility(View.VISIBLE);
            String topicName = "";
            // Topic names are joined with commas and no spaces. For example, topics A and B give
            // "A,B".
            for (int i = 0; i < topicList.size(); i++) {
                if (!topicName.equals("")) {
                    topicName += ",";
                }
                topicName += topicList.get(i).getTopicName();
            }
            questionTagTxt.setText(topicName);
        } else {
            questionTagTxt.setVisibility(View.GONE);
        }
        // Assumes the question has at least one content entry; only the first entry's text and
        // media are shown.
        tv_content.setText(item.getContentList().get(0).getQuestionContent());

        // Clears images added by an earlier run so repeated getData calls do not duplicate them.
        ll_image.removeAllViews();
        for (int i = 0; i < item.getContentList().get(0).getMediaList().size(); i++) {
            ImageView image = new ImageView(context);
            final String imageUrl = item.getContentList().get(0).getMediaList().get(i);
            ImageLoader.getInstance().displayImage(imageUrl, new ImageViewAware(image));
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            image.setAdjustViewBounds(true);
            // This padding is 8 raw pixels, not converted from dp like the footer padding in
            // initView.
            image.setPadding(0, 8, 0, 8);
            image.setLayoutParams(params);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Rect rect = new Rect();
                    image.getGlobalVisibleRect(rect);
                    // Marks the return from the image viewer so onResume does not reload the
                    // question.
                    isFromCommond = true;
                    // Passes the image's on-screen bounds and scale type so the viewer can start
                    // from where the thumbnail sits.
                    PinchImageActivity.startActivity(AnswersListActivity.this, imageUrl, rect, image.getScaleType());
                }
            });
            ll_image.addView(image, i);
        }


        // Adds text selection to the question body; this relies on the long-click setting made in
        // findHeaderSubView.
        new SelectableTextHelper.Builder(tv_content)
                .setSelectedColor(getResources().getColor(R.color.selected_blue))
                .setCursorHandleSizeInDp(20)
                .setCursorHandleColor(getResources().getColor(R.color.cursor_handle_color))
                .build();
        tv_answers_num.setText(item.getAnswerCount() + "个回答");
    }

    /**
     * Requests one page of 20 answers. A page of 1 resets the list and hasMore once the response
     * arrives. intentFrom must already be set by initView, since it is dereferenced here.
     */
    private void getAnswersList(final int page) {
        this.page = page;
        isLoading = true;
        AnswersListRequestEntity entity = new AnswersListRequestEntity();
        entity.setPageNum(page);
        entity.setPageSize(20);
        entity.setQuestionId(item.getQuestionId());
        entity.setUserId(MyApplication.getInstance().getXNYUserId());
        entity.setWithUserComment(1);
        entity.setClickLikeLimit(3);
        entity.setCommentLimit(3);

        // Viewers coming from their own list ("MY") also see answers that are not yet released.
        if (intentFrom.equals("MY")) {
            entity.setAnswerStatus("ISSUE OR RELEASE");
        } else {
            entity.setAnswerStatus("RELEASE");
        }
        entity.setMyAnswerUserId(MyApplication.getInstance().getXNYUserId());

        mDataInterface.answersListsQuery(context, entity, new HttpResponse2(Answers2ListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                isLoading = false;
                if (bean instanceof Answers2ListResponseEntity) {
                    Answers2ListResponseEntity responseEntity = (Answers2ListResponseEntity) bean;
                    if (responseEntity.getCode() == 1) {

                        footerView.setVisibility(View.VISIBLE);
                        footerView.setBackgroundResource(R.color.gray_f2);

                        // The clear happens only when the response arrives, so the old rows stay
                        // visible until page 1 returns.
                        if (page == 1) {
                            mAdapter.clear();
                            hasMore = 1;
                        }


                        // hasMore drops to 0 only on an empty page, so the end is found with one
                        // extra request. For example, 45 answers load as pages of 20, 20 and 5,
                        // and then an empty page 4 sets hasMore to 0.
                        if (responseEntity.getContent().size() == 0) {
                            hasMore = 0;
                        }

                        if (hasMore == 1) {
                            footerView.setText(R.string.loading, true);
                        } else if (hasMore == 0) {
                            // 如果是第一页并且没有数据，就不显示到底了。
                            if (mAdapter.getCount() == 0) {
                                footerView.setText("", false);
                                footerView.setVisibility(View.GONE);
                                footerView.setBackgroundResource(R.color.white);
                            } else {
                                footerView.setText(R.string.nothing_more, false);
                            }
                        }


                        mAdapter.addAll(responseEntity.getContent());
                        // Advances only on success. After a non-1 code or a failure, page stays
                        // put and the same page is asked for again on the next scroll.
                        AnswersListActivity.this.page = page + 1;
                    } else {
                        ToastUtil.show(context, responseEntity.getMessage());
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                isLoading = false;
                ToastUtil.show(context, "answersListsQuery error statusCode:" + statusCode + "  errorMsg:" + errorMsg);
            }
        });

    }

    /**
     * Queries the answer list with an empty request entity. The response is cached as JSON in
     * shared preferences under "answersListQuery:" plus the "qid" extra, then passed to
     * setAnswers.
     */
    private void getAnswers(final Boolean displayAll) {
        final QuestionDetailRequestEntity entity = new QuestionDetailRequestEntity();
        mDataInterface.answersListQuery(context, entity, new HttpResponse2(AnswersListResponseEntity.class) {

            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AnswersListResponseEntity) {

                    AnswersListResponseEntity response = (AnswersListResponseEntity) bean;
                    // 缓存回答列表数据
                    SharedPreferencesUtil.putString(context, "answersListQuery:" + getIntent().getExtras().getString("qid"),
                            new Gson().toJson(response));
                    setAnswers(response, displayAll);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.debug(context, statusCode + errorMsg);
            }
        });
    }

    /**
     * Empties the adapter and sets its display-all mode from the flag; the response itself is not
     * read here.
     */
    private void setAnswers(AnswersListResponseEntity response, Boolean displayAll) {


        mAdapter.clear();

        if (displayAll) {
            mAdapter.displayAll(true);
        } else {
            mAdapter.displayAll(false);
        }

    }

    /**
     * 关注问题
     *
     * @param v
     */
    public void BtnConcernIssueClick(View v) {
        // Non-owners get follow/unfollow, and owners ("my_question") get close/reopen of their
        // question.
        if (!from.equals("my_question")) {
            //关注或取消关注问题
            if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                //isConcern  1=关注  0=取消关注
                isConcern = iv_concern.getVisibility() == View.VISIBLE ? 1 : 0;
                ConcernQuestionRequestEntity entity = new ConcernQuestionRequestEntity();
                entity.setUserId(MyApplication.getInstance().getXNYUserId());
                entity.setQuestionId(item.getQuestionId());
                // Example: iv_concern visible (not followed) gives action 1, a follow. Once it
                // succeeds the icon is hidden, so the next tap sends 0.
                entity.setAction(isConcern);
                mDataInterface.concernQuestion(context, entity, new HttpResponse2(String.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        if (bean instanceof String) {
                            if (isConcern == 1) {
                                tv_concern.setText("取消关注");
                                tv_concern.setTextColor(getResources().getColor(R.color.gray));
                                iv_concern.setVisibility(View.GONE);
                            } else if (isConcern == 0) {
                                tv_concern.setText("关注");
                                tv_concern.setTextColor(getResources().getColor(R.color.green));
                                iv_concern.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {

                    }
                });
            } else {
                ToastUtil.show(context, "请先登录");
            }
        } else {
            //关闭开启问题
            ModifyQuestionStatusRequestEntity entity = new ModifyQuestionStatusRequestEntity();
            entity.setQuestionId(item.getQuestionId());
            entity.setUserId(MyApplication.getInstance().getXNYUserId());


            // The target status comes from the button's current label, so the label must stay in
            // step with item's status.
            if (tv_concern.getText().toString().equals("关闭问题")) {
                entity.setQuestionStatus("CLOSE");
            } else {
                entity.setQuestionStatus("OPEN");
            }

            mDataInterface.modifyQuestionStatus(context, entity, new HttpResponse2(QuestionUpdateResp.class) {

                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof QuestionUpdateResp) {
                        QuestionUpdateResp data = (QuestionUpdateResp) bean;
                        // Only code 1 flips the label, the answer bar's colour and enabled state,
                        // and item's status, then posts the updated item so other screens listing
                        // the user's questions can update.
                        if (data.getCode() == 1) {
                            if (tv_concern.getText().toString().equals("关闭问题")) {
                                tv_concern.setText("开启问题");
                                ll_answer.setBackgroundColor(context.getResources().getColor(R.color.gray_cb));
                                ll_answer.setEnabled(false);
                                item.setQuestionStatus("CLOSE");
                                UpdateMyQuestionEventBus eventBus = new UpdateMyQuestionEventBus();
                                eventBus.setQuestionEntity(item);
                                EventBus.getDefault().post(eventBus);
                            } else {
                                tv_concern.setText("关闭问题");
                                ll_answer.setBackgroundColor(context.getResources().getColor(R.color.green));
                                ll_answer.setEnabled(true);
                                item.setQuestionStatus("OPEN");
                                UpdateMyQuestionEventBus eventBus = new UpdateMyQuestionEventBus();
                                eventBus.setQuestionEntity(item);
                                EventBus.getDefault().post(eventBus);
                            }
                        } else if (data.getCode() == 80601) {
                            ToastUtil.show(context, "审核后才能更改状态");
                        } else {
                            ToastUtil.show(context, "操作失败");
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(context, errorMsg);
                }
            });
        }
    }

    /**
     * 跳转到回答问题的界面
     */
    public void BtnAnswerClick(View v) {
        if (MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
            ToastUtil.show(context, "请先登录");
        } else {
            // For an expert-only question, only the designated answer user may answer. Anyone else
            // gets a disabled, greyed answer bar and a toast naming the expert.
            if (item.getPublicStatus().equals("EXPERT_ONLY") && MyApplication.getInstance().getXNYUserId() != item.getAnswerUserId()) {
                ll_answer.setEnabled(false);
                ll_answer.setBackgroundColor(context.getResources().getColor(R.color.gray_cb));
                ToastUtil.show(context, "此问题仅" + experName + "专家可以回答");
            } else {
                Intent intent = new Intent(context, AnswerActivity.class);
                // The question id is passed as an int extra under "qid".
                intent.putExtra("qid", item.getQuestionId());
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mAdapter is non-null once initView has run. Returning from the image viewer or comment
        // editor clears the flag instead of reloading, so a local comment stays on screen.
        if (mAdapter != null && !isFromCommond) {
            loadDataFromServer(item.getQuestionId());
        } else {
            isFromCommond = false;
        }
        AnalyticsUtil.onPageStart("问题详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsUtil.onPageEnd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A NetworkEventBus message of 1 re-runs getData. A NullPointerException, such as item or the
     * views not being ready yet, is swallowed.
     */
    public void onEventMainThread(NetworkEventBus event) {
        try {
            if (event.getmMsg() == 1) {
                getData();
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Only records that an answer was posted; the list refresh waits until the user leaves via
     * onBackPressed.
     */
    public void onEventMainThread(FirstEventBus event) {
        try {
            if ("answer_success".equals(event.getmMsg())) {
                hasAddAnswer = true;
            }
        } catch (NullPointerException e) {
        }
    }


    /**
     * Builds everything that depends on item. It can run several times (every reload from
     * loadDataFromServer), so the footer is added only once, while a new adapter replaces the old
     * one each time.
     */
    private void initView() {
        int padding = ValueUtil.dp2px(8, context);
        footerView.setPadding(padding, padding, padding, padding);
        footerView.setBackgroundResource(R.color.white);
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footerView);
        }

        intentFrom = getIntent().getStringExtra("question_list");
        if (intentFrom == null) {
            intentFrom = "NOT_MY";
        }
        int userId = MyApplication.getInstance().getXNYUserId();
        // Ownership is decided by user id and overrides whatever "question_from" supplied.
        if (userId == item.getQuestionUserId()) {
            from = "my_question";
        }

        mAdapter = new AnswersListAdapter(context);
        listView.setAdapter(mAdapter);


        // A closed question and an expert-only question the viewer may not answer both leave the
        // answer bar disabled and grey. The two checks are independent, so either one is enough.
        if (item.getQuestionStatus().equals("CLOSE")) {
            ll_answer.setEnabled(false);
            ll_answer.setBackgroundColor(context.getResources().getColor(R.color.gray_cb));
        }
        if (item.getPublicStatus().equals("EXPERT_ONLY") && MyApplication.getInstance().getXNYUserId() != item.getAnswerUserId()) {
            ll_answer.setEnabled(false);
            ll_answer.setBackgroundColor(context.getResources().getColor(R.color.gray_cb));
        }
        getData();
        // Only "my_answer" hides the follow area. Every other value, including "my_question",
        // still checks the follow state.
        if (from.equals("question_list")) {//全部问题
            isConcern();
        } else if (from.equals("my_answer")) {//我的回答
            ll_concern.setVisibility(View.GONE);
        } else {
            isConcern();
        }

        getUserInfo();
    }

    /**
     * Looks up the asker's snapshot by user id. The response is parsed as a JSON array of
     * UserInfo, and only the first entry is used.
     */
    private void getUserInfo() {
        UserSnapQueryRequestEntity userSnapQueryRequestEntity = new UserSnapQueryRequestEntity();
        userSnapQueryRequestEntity.setUserIds(item.getQuestionUserId() + "");

        mDataInterface.userSnapQuery(context, userSnapQueryRequestEntity, new HttpResponse(String.class) {
            @Override
            public void onSuccess(Object bean) {
                try {
                    UserInfo[] userInfos = new Gson().fromJson(bean.toString(), UserInfo[].class);
                    if (userInfos != null && userInfos.length > 0) {
                        UserInfo userInfo = userInfos[0];
                        userNameTxt.setText(userInfo.getNickName());
                        // The avatar is set only on the main thread, using Glide's thread check;
                        // the name is set either way.
                        if (Util.isOnMainThread()) {
                            ImageViewUtil.setUserAvatar(context,
                                    userInfo.getAvatarUrl(), avatarImg);
                        }
                    } else {
                        Log.e(TAG, "获取用户信息失败");
                    }
                } catch (Exception e) {
                    ToastUtil.show(context, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "获取用户信息失败..");
            }
        });
    }

    /**
     * 打开评论输入界面
     */
    public void onEventMainThread(WriteQuestionCommondEvenBus event) {
        // The reply target is reset first, so a comment on the answer itself (type 0) carries no
        // leftover target from an earlier reply.
        toUserName = "";
        toUserId = 0;
        toCommentId = 0;
        if (event.getQuestionCommondType() != 0) {
            toUserId = event.getToUserId();
            toUserName = event.getToUserName();
            toCommentId = event.getToCommentId();
        }
        answerId = event.getAnswerId();
        reviewPosition = event.getPosition();
        // Set so that returning from the comment editor does not trigger a reload in onResume.
        isFromCommond = true;
        // A screenshot of this screen is stored in MyApplication before the editor opens.
        MyApplication.getInstance().setCommentItemBitmap(ShotUtil.myShot(this));
        Intent intent = new Intent(context, WriteQuestionCommentActivity.class);
        intent.putExtra("extra_answer_hint", toUserName);
        startActivityForResult(intent, REQUEST_CODE_COMMONT);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_COMMONT:
                    // Blank text does nothing: no request and no progress dialog.
                    String commont = data.getExtras().getString("newsCommont", "");
                    if (!TextUtils.isEmpty(commont)) {
                        progressDialog.show();
                        QuestionReviewRequestModel requestModel = new QuestionReviewRequestModel();
                        requestModel.setAppCode("ASK");
                        requestModel.setContent(commont);
                        requestModel.setUserId(MyApplication.getInstance().getXNYUserId());
                        requestModel.setAnswerId(answerId);
                        requestModel.setInfoType(51);
                        // A reply target is sent only when the event named a comment to reply to,
                        // with toUserId non-zero.
                        if (toUserId != 0) {
                            requestModel.setToUserId(toUserId);
                            requestModel.setToCommentId(toCommentId);
                        }
                        mDataInterface.addAnswerReview(context, requestModel, new HttpResponse2(BaseResponBo.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                // The response is cast without a type check, unlike the other
                                // callbacks in this activity.
                                BaseResponBo responBo = (BaseResponBo) bean;
                                // Code 90000 means the content was rejected for public discussion;
                                // code 1 means success.
                                if (responBo.getCode() == 90000) {
                                    ToastUtil.show(context, "有不合适公开讨论的内容,请修改后发表");
                                } else if (responBo.getCode() == 1) {
                                    ToastUtil.show(context, "发表成功");
                                    List<AnswerInfo> dataList = mAdapter.getData();

                                    // The new comment is appended locally only if reviewPosition
                                    // still fits the current list, since the list may have been
                                    // reloaded while the editor was open.
                                    if (dataList.size() > reviewPosition) {
                                        AnswerInfo answerInfo = dataList.get(reviewPosition);
                                        // An empty user name is shown as an anonymous user.
                                        String userName = MyApplication.getInstance().getUserName().equals("") ? "匿名用户" : MyApplication.getInstance().getUserName();
                                        AnswerInfo.AnswerCommentInfo answerCommentInfo = new AnswerInfo.AnswerCommentInfo();
                                        answerCommentInfo.setContent(commont);
                                        answerCommentInfo.setUserId(MyApplication.getInstance().getXNYUserId());
                                        answerCommentInfo.setUserName(userName);
                                        answerCommentInfo.setToUserId(toUserId);
                                        answerCommentInfo.setToUserName(toUserName);
                                        List<AnswerInfo.AnswerCommentInfo> commonList = answerInfo.getCommentList();
                                        commonList.add(answerCommentInfo);
                                        mAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    ToastUtil.show(context, "发表失败：" + responBo.getMessage());
                                }
                                // The reply target is cleared after every outcome so the next
                                // comment does not reuse it.
                                toUserId = 0;
                                progressDialog.dismiss();


                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                toUserId = 0;
                                ToastUtil.show(context, "addAnswerReview error statusCode:" + statusCode + "errorMsg :" + errorMsg);
                                progressDialog.dismiss();
                            }
                        });

                    }
                    break;
            }
        } else {
            // The parent class only handles results that are not OK or that carry no data; handled
            // results stop here.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Notifies the question list to refresh only if an answer was posted while this screen was
        // open.
        if (hasAddAnswer) {
            // 通知问题列表刷新界面
            EventBus.getDefault().post(new SecondEventBus("ANSWER_ADDED"));
        }
        super.onBackPressed();
    }


    /**
     * headerView的initView
     *
     * @param convertView
     */
    private void findHeaderSubView(LinearLayout convertView) {
        avatarImg = (CircleImageView) convertView.findViewById(R.id.img_avatar);
        userNameTxt = (TextView) convertView.findViewById(R.id.tv_user_name);
        tv_create_time = (TextView) convertView.findViewById(R.id.tv_create_time);
        tv_content = (TextView) convertView.findViewById(R.id.tv_content);
        // Long-click is needed so the SelectableTextHelper set up in getData can start a
        // selection.
        tv_content.setLongClickable(true);
        ll_image = (LinearLayout) convertView.findViewById(R.id.ll_image);
        tv_answers_num = (TextView) convertView.findViewById(R.id.tv_answers_num);
        questionTagTxt = (TextView) convertView.findViewById(R.id.txt_question_tag);
    }


}

/*
 * Full-screen picker for a question topic. initUI sizes the status-bar spacer, sets up the toolbar
 * and a four-column grid adapter, and then asks the server for the current user's topics. Tapping
 * a topic returns its id and name to the caller and finishes the screen. A failed load shows a
 * toast, and an empty result leaves the grid empty.
 */
package com.ralnora.wencourse.question.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.question.adapter.AskTopicAdapter;
import com.ralnora.wencourse.question.model.AskTopicRequestBO;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

import java.util.List;

/**
 * 选择问题的分类
 */
public class AskTopicSelectActivity extends BaseActivity {

    /**
     * Request code a caller can use when starting this screen for a result; it is not read in this
     * class.
     */
    public static final int TOPIC_REQUEST_CODE = 1010;
    private AskTopicAdapter topicAdapter;
    /**
     * Stays null until a load succeeds with at least one topic; the grid has no items before that,
     * so the click handler never sees a null list.
     */
    List<AskTopicsResponseBO.TopicContent> topicList;

    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_topic)
    RecyclerView recyclerTopic;

    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        // The layout must be set before ButterKnife.bind, or the bound views would not be found.
        setContentView(R.layout.activity_ask_topic_select);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // This local shadows the bound field and looks up the same view again.
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight = 0;
        // Before KitKat the height stays 0, so the spacer keeps its layout height.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }

        toolbar.setTitle("分类");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // context here comes from BaseActivity.
        topicAdapter = new AskTopicAdapter(context);
        recyclerTopic.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerTopic.offsetTopAndBottom(0);
        recyclerTopic.setAdapter(topicAdapter);

        topicAdapter.setClickListener(new AskTopicAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The intent only carries the result back; it is never started.
                Intent intent = new Intent(AskTopicSelectActivity.this, PublishQuestionActivity.class);
                intent.putExtra("topicId", topicList.get(position).getTopicId());
                intent.putExtra("topicName", topicList.get(position).getTopicName());
                // -1 is Activity.RESULT_OK, so the caller treats this as a successful pick.
                setResult(-1, intent);
                finish();
            }
        });

        loadAskTopics();
    }

    private void loadAskTopics() {
        // The request is built from the current user id held by MyApplication.
        mDataInterface.getAskTopicList(context, new AskTopicRequestBO(MyApplication.getInstance().getXNYUserId()),
                new HttpResponse2(AskTopicsResponseBO.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        // Any other bean type is ignored without a message.
                        if (bean instanceof AskTopicsResponseBO) {
                            AskTopicsResponseBO topicBO = (AskTopicsResponseBO) bean;
                            // A null or empty result leaves the existing list and grid as they are
                            // and shows nothing to the user.
                            if (topicBO.getContent() == null || topicBO.getContent().size() == 0) {
                                return;
                            }
                            // Adapter and click handler share this same list, so positions line
                            // up.
                            topicList = topicBO.getContent();
                            topicAdapter.setMlist(topicList);
                            topicAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        // Only a toast is shown; any topics already loaded stay in place.
                        ToastUtil.show(context, R.string.hint_question_topic_load_fail);
                    }
                });

    }
}

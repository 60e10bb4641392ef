/*
 * Shows a paged, pull-to-refresh list of questions in one of three modes chosen by the factory
 * used: the questions of a topic, questions matching a search word, or questions an expert
 * answered. Each factory sets the mode fields and mirrors them into the arguments, so onCreate can
 * restore them. initUI wires the list, adapter and swipe layout, then starts the first refresh.
 * Refresh and load-more both go through loadQuestionList, whose callbacks append results through
 * showQuestionContent and stop the spinner through resetRefreshStatus. currentPage is shared by
 * all of these and decides both the page requested and which spinner is stopped.
 */
package com.ralnora.wencourse.question.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AnswersListActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.AskQuestionQueryRequestEntity;
import com.ralnora.wencourse.entity.response.AskQuestionQueryResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.question.adapter.QuestionRecyclerAdapter;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.question.model.QuestionListRequestBO;
import com.ralnora.wencourse.question.model.QuestionListResponseBO;
import com.ralnora.wencourse.question.model.QuestionSearchRequestBO;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class QuestionInfoListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * One of these three values is held in show_data_type and picks the request branch in
     * loadQuestionList; any other value makes loadQuestionList send nothing.
     */
    private static final String SHOW_WITH_TOPIC = "show_with_topic"; //以主题的问题列表展示
    private static final String SHOW_WITH_WORD = "show_with_word";   //以搜索某个词汇展示
    private static final String SHOW_WITH_EXPERT = "show_with_expert"; //以专家回答的问题列表展示

    @BindView(R.id.swipe_target)
    RecyclerView recyclerQuestion;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.hint_txt)
    TextView hintTxt;

    /**
     * Set only in topic mode; loadQuestionList reads its topic id there, so the other modes leave
     * it null.
     */
    private AskTopicsResponseBO.TopicContent topic;
    /**
     * Mirrors the adapter's list item for item, because a click position from the adapter is used
     * to index this list; onRefresh clears both and showQuestionContent appends to both.
     */
    private List<QuestionListResponseBO.QuestionListItem> questionItems;
    private QuestionRecyclerAdapter adapter;
    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore increments it, and a failed
     * request steps it back. With pageSize 8, page 3 asks for items 17 to 24.
     */
    private int currentPage = 1;
    private int pageSize = 8;

    /**
     * Stays empty only on a fragment built by the system rather than by a factory, which is how
     * onCreate knows to restore from the arguments.
     */
    private String show_data_type = "";
    private String searchWord = "";
    private String expertId = "";

    public static QuestionInfoListFragment newInstance(AskTopicsResponseBO.TopicContent topic) {
        QuestionInfoListFragment fragment = new QuestionInfoListFragment();
        fragment.topic = topic;
        fragment.show_data_type = SHOW_WITH_TOPIC;
        fragment.keepInArguments();
        return fragment;
    }

    public static QuestionInfoListFragment newInstance(String searchWord) {
        QuestionInfoListFragment fragment = new QuestionInfoListFragment();
        fragment.searchWord = searchWord;
        fragment.show_data_type = SHOW_WITH_WORD;
        fragment.keepInArguments();
        return fragment;
    }

    /**
     * The expert id is kept as a string because the search request takes the answering user id as
     * a string.
     */
    public static QuestionInfoListFragment newInstance(int expertId) {
        QuestionInfoListFragment fragment = new QuestionInfoListFragment();
        fragment.expertId = String.valueOf(expertId);
        fragment.show_data_type = SHOW_WITH_EXPERT;
        fragment.keepInArguments();
        return fragment;
    }

    /**
     * Keeps what the factory set in the arguments, from which onCreate restores a fragment rebuilt
     * through the empty constructor.
     */
    private void keepInArguments() {
        Bundle args = new Bundle();
        args.putParcelable("topic", topic);
        args.putString("search_word", searchWord);
        args.putString("expert_id", expertId);
        args.putString("show_data_type", show_data_type);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated through the empty constructor has an empty mode, so its fields are
        // read back from the arguments written by keepInArguments.
        if (show_data_type.isEmpty() && getArguments() != null) {
            topic = getArguments().getParcelable("topic");
            searchWord = getArguments().getString("search_word");
            expertId = getArguments().getString("expert_id");
            show_data_type = getArguments().getString("show_data_type");
        }
        // Registered for the fragment's whole life so onEventMainThread can reload the list;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_question_info_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // Must run after ButterKnife has bound the views in onCreateView, since it uses the bound
        // list and swipe layout.
        adapter = new QuestionRecyclerAdapter(mContext);
        recyclerQuestion.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerQuestion.setAdapter(adapter);
        adapter.setClickListener(new QuestionRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // 先获取到该问题的全部回答
                AskQuestionQueryRequestEntity testEntity = new AskQuestionQueryRequestEntity();
                // The position is mapped through questionItems, so that list has to be in the same
                // order as the adapter's.
                testEntity.setQuestionId(questionItems.get(position).getQuestionId());
                mDataInterface.askQuestionQuery(mContext, testEntity, new HttpResponse2(AskQuestionQueryResponseEntity.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        if (bean instanceof AskQuestionQueryResponseEntity) {
                            AskQuestionQueryResponseEntity result = (AskQuestionQueryResponseEntity) bean;
                            // Only the first entry of the answer query is kept in the
                            // application-wide holder, where AnswersListActivity can pick it up;
                            // the extra tells it the list screen opened it.
                            MyApplication.getInstance().setContentEntity(result.getContent().get(0));
                            Intent intent = new Intent(mContext, AnswersListActivity.class);
                            intent.putExtra("question_from", "question_list");
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {

                    }
                });
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerQuestion.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops and the list cannot move further down, load-more is
                // switched on, which lets the swipe layout call onLoadMore as though the user had
                // pulled up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
        // The first load is started through the refresh spinner, so it follows the same path as a
        // pull-to-refresh.
        startToLoadData();
    }

    private void startToLoadData() {
        // Posting defers the change until the layout is attached, so the spinner shows and the
        // refresh listener, this fragment, then runs onRefresh.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    /**
     * Builds the request for the current mode with currentPage and pageSize. The topic mode uses
     * the topic list call, while the word and expert modes share the search call with different
     * filters and order.
     */
    private void loadQuestionList() {
        if (show_data_type.equals(SHOW_WITH_TOPIC)) {
            // 设置请求格式，根据主题请求问题列表
            QuestionListRequestBO entity = new QuestionListRequestBO();
            entity.setTopicId(topic.getTopicId());
            entity.setPageNum(currentPage);
            entity.setPageSize(pageSize);

            mDataInterface.getQuestionList(mContext, entity, new HttpResponse2(QuestionListResponseBO.class) {
                @Override
                public void onSuccess(Object bean) {
                    if(bean instanceof QuestionListResponseBO){
                        showQuestionContent((QuestionListResponseBO)bean);
                    }
                    // Runs whether or not the body has the expected type, so the spinner always
                    // stops after a reply.
                    resetRefreshStatus();
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(mContext, R.string.loading_error);
                    resetRefreshStatus();
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again; page 1 is never lowered. For example, a failed page 3 leaves
                    // currentPage at 2.
                    if (currentPage > 1) currentPage--;
                }
            });
        } else if (show_data_type.equals(SHOW_WITH_WORD)) {
            // 根据搜索的词汇请求问题列表
            QuestionSearchRequestBO entity = new QuestionSearchRequestBO();
            // Search results by title are sorted hottest first.
            entity.setOrderBy("HOTTEST");
            entity.setQuestionTitle(searchWord);
            entity.setPageNum(currentPage);
            entity.setPageSize(pageSize);

            mDataInterface.searchQuestionList(mContext, entity, new HttpResponse2(QuestionListResponseBO.class) {
                @Override
                public void onSuccess(Object bean) {
                    if(bean instanceof QuestionListResponseBO){
                        showQuestionContent((QuestionListResponseBO)bean);
                    }
                    resetRefreshStatus();
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(mContext, R.string.loading_error);
                    resetRefreshStatus();
                    if (currentPage > 1) currentPage--;
                }
            });
        } else if (show_data_type.equals(SHOW_WITH_EXPERT)) {
            // 根据专家请求其回答的问题列表
            QuestionSearchRequestBO entity = new QuestionSearchRequestBO();
            // An expert's answered questions are sorted newest first and filtered by the answering
            // user.
            entity.setOrderBy("LATEST");
            entity.setAnswerUserId(expertId);
            entity.setPageNum(currentPage);
            entity.setPageSize(pageSize);

            mDataInterface.searchQuestionList(mContext, entity, new HttpResponse2(QuestionListResponseBO.class) {
                @Override
                public void onSuccess(Object bean) {
                    if(bean instanceof QuestionListResponseBO){
                        showQuestionContent((QuestionListResponseBO)bean);
                    }
                    resetRefreshStatus();
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(mContext, R.string.loading_error);
                    resetRefreshStatus();
                    if (currentPage > 1) currentPage--;
                }
            });
        }
    }

    /**
     * A page with items hides the empty hint and appends to both lists. An empty or null page
     * shows the hint if nothing is listed yet, otherwise a nothing-more toast.
     */
    private void showQuestionContent(QuestionListResponseBO responseBO){
        if (responseBO.getContent() != null && responseBO.getContent().size() > 0) {
            hintTxt.setVisibility(View.GONE);
            // Created on first use, so it is null until a non-empty page arrives.
            if(questionItems == null)
                questionItems = new ArrayList<>();
            questionItems.addAll(responseBO.getContent());
            adapter.addMlist(responseBO.getContent());
            adapter.notifyDataSetChanged();
        } else {
            if(questionItems == null || questionItems.size() == 0) {
                hintTxt.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.show(mContext, R.string.nothing_more);
            }
        }
    }

    /**
     * Page 1 came from a refresh and page 2 or later from a load-more, so each stops its own
     * spinner. After a failed load-more the page has already been lowered before this runs, so a
     * failed page 2 stops the refresh spinner.
     */
    private void resetRefreshStatus() {
        if (currentPage == 1) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so it names the page being fetched; the failure
        // callbacks undo it.
        currentPage++;
        loadQuestionList();
    }

    @Override
    public void onRefresh() {
        // Resets to the first page and empties both lists before reloading, so the new results are
        // not appended to the old ones.
        currentPage = 1;
        if(questionItems != null)
            questionItems.clear();
        adapter.clearList();
        loadQuestionList();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 有新添加的回答时刷新列表
     */
    public void onEventMainThread(SecondEventBus event){
        try{
            // Only the ANSWER_ADDED message triggers a reload. A null message throws on equals,
            // and that exception is caught, so the event is ignored.
            if(event.getmMsg().equals("ANSWER_ADDED")){
                // 有新添加的回答
                onRefresh();
            }
        }catch (NullPointerException e){
            //ignore event
        }
    }
}

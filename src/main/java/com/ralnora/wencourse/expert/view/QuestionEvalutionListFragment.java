/*
 * Loads question-and-answer entries for the current user from mDataInterface with fixed filters,
 * shows them in a pull-to-refresh list and opens the evaluation screen for a chosen item. Loading
 * is lazy: getData runs the first time the fragment becomes visible, and after that only
 * pull-to-refresh calls it. Each successful response replaces the adapter contents and updates the
 * footer text. Item choices arrive as QuestionAndAnswerViewModel events on the default EventBus,
 * registered in initUI and unregistered in onDestroy, and the item's position is kept so the
 * result from ExpertEvaluationItemActivity can mark that row as commented.
 */
package com.ralnora.wencourse.expert.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.request.AnswersListRequestEntity;
import com.ralnora.wencourse.expert.adapter.QuestionEvalutionAdapter;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.fragment.model.viewmodel.QuestionAndAnswerListModel;
import com.ralnora.wencourse.fragment.model.viewmodel.QuestionAndAnswerViewModel;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.ypy.eventbus.EventBus;

/**
 * 问题评价
 */
public class QuestionEvalutionListFragment extends BaseFragment {
    private RefreshView answerListview;
    private QuestionEvalutionAdapter mAdapter;
    /**
     * Adapter position of the item last opened; onActivityResult updates this row.
     */
    private int selectedPosition;
    private FooterView footerView;

    // 跳转传递参数
    protected static final int REQUEST_CODE_EVALUTION = 1;

    /**
     * Guards lazyLoad so that the first visible hint triggers a single load.
     */
    private boolean hasInit = false;

    public static QuestionEvalutionListFragment newInstance(){
        QuestionEvalutionListFragment fragment = new QuestionEvalutionListFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_evalution_list, container, false);
    }

    private void lazyLoad(){
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint after super has stored it, so only a change to visible starts the first
        // load.
        if (!hasInit && getUserVisibleHint()){
            lazyLoad();
            hasInit = true;
        }
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

        // Registration here lets onEvent receive item events until onDestroy unregisters.
        EventBus.getDefault().register(this);

        answerListview = (RefreshView) findViewById(R.id.list_answer);
        mAdapter = new QuestionEvalutionAdapter(getContext());
        footerView = new FooterView(getContext());
        footerView.setBackgroundResource(R.color.white);
        int footerViewPadding = ValueUtil.dp2px(8, getContext());
        footerView.setPadding(footerViewPadding, footerViewPadding, footerViewPadding, footerViewPadding);
        // The footer is added before setAdapter so it is part of the list from the start.
        answerListview.getRefreshableView().addFooterView(footerView);
        answerListview.setAdapter(mAdapter);
        answerListview.setOnRefreshListener(new RefreshView.OnRefreshingListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getData(){

        // The footer shows loading text while the request runs; both callbacks replace it and end
        // the refresh spinner.
        footerView.setText(R.string.loading, true);

        AnswersListRequestEntity answersListRequestEntity = new AnswersListRequestEntity();
        // Requests newest first with status ISSUE and comments included, using the current user id
        // as both the user and the question user filter.
        answersListRequestEntity.setOrderBy("LATEST");
        answersListRequestEntity.setAnswerStatus("ISSUE");
        answersListRequestEntity.setUserId(MyApplication.getInstance().getXNYUserId());
        answersListRequestEntity.setWithComment(1);
        answersListRequestEntity.setQuestionUserId(MyApplication.getInstance().getXNYUserId());


        mDataInterface.getQuestionAndAnswer(getContext(), answersListRequestEntity, new HttpResponse2(QuestionAndAnswerListModel.class) {
            @Override
            public void onSuccess(Object bean) {
                QuestionAndAnswerListModel data = (QuestionAndAnswerListModel) bean;
                // Clears before adding, so a refresh replaces the rows rather than appending to
                // them.
                mAdapter.clear();
                mAdapter.addAll(data.getContents());
                footerView.setText(R.string.nothing_more, false);
                answerListview.onRefreshComplete();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.debug(getContext(), "error"+statusCode+":"+errorMsg);
                footerView.setText("加载失败，请尝试下拉刷新", false);
                answerListview.onRefreshComplete();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(QuestionAndAnswerViewModel event) {

        Intent intent = new Intent(mContext, ExpertEvaluationItemActivity.class);

        intent.putExtra("evaluationName", event.getUserName());
        intent.putExtra("evaluationExpertAvatarUrl", event.getAvatarUrl());
        // The answer ID must be a decimal integer string, or parseInt throws
        // NumberFormatException.
        intent.putExtra("evaluationID",Integer.parseInt(event.getAnswerID()));
        intent.putExtra("evaluationType", 2);
        intent.putExtra("expert_user_id", event.getUserID());
        selectedPosition = event.getPostion(); //保存这条数据在listview中位置

        startActivityForResult(intent, REQUEST_CODE_EVALUTION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result that carries data is handled here; anything else goes to the base
        // class.
        if (resultCode == Activity.RESULT_OK && null != data) {
            switch (requestCode) {
                case REQUEST_CODE_EVALUTION:
                    // Marks the row only when the returned evalited flag is true; a missing extra
                    // reads as false.
                    boolean status = data.getExtras().getBoolean("evalited");
                    //将对应item数据中评价状态改变（true）
                    if(status){
                        mAdapter.getItem(selectedPosition).setHasCommenced(status);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}

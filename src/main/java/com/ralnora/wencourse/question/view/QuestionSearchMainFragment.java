/*
 * Shows a keyword search box over a result area and feeds the matches into a child
 * QuestionInfoListFragment placed in frame_result. The topic list comes from newInstance, or from
 * the arguments in onCreate when the fragment is rebuilt. initUI hands that list to a four-column
 * grid adapter. Tapping a topic writes its name into the box and runs the same keyword search as
 * the search button. Each search swaps out the previous child fragment in one transaction, and
 * clearing the box hides the result area.
 */
package com.ralnora.wencourse.question.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.question.adapter.AskTopicAdapter;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.util.StringUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 提问搜索主页面
 */

public class QuestionSearchMainFragment extends BaseFragment {

    @BindView(R.id.edt_search_word)
    MaterialEditText edtSearchWord;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.recycler_topic)
    RecyclerView recyclerTopic;
    @BindView(R.id.frame_result)
    FrameLayout frameResult;
    @BindView(R.id.flayout_knowede_base)
    FrameLayout flayoutKnowedeBase;
    @BindView(R.id.txt_hot_search)
    TextView txtHotSearch;
    /**
     * The child list now shown in frame_result, or null before the first search; each search
     * removes it before adding its successor.
     */
    private QuestionInfoListFragment questionFragment;

    /**
     * Read by the topic click handler, which looks up the tapped position here, so the adapter
     * must show this list in the same order.
     */
    List<AskTopicsResponseBO.TopicContent> topicList;
    private AskTopicAdapter topicAdapter;


    /**
     * The list is passed on by reference, not copied. A copy is kept in the arguments, from which
     * onCreate restores a fragment rebuilt through the empty constructor.
     */
    public static QuestionSearchMainFragment newInstance(List<AskTopicsResponseBO.TopicContent> topicList) {
        QuestionSearchMainFragment fragment = new QuestionSearchMainFragment();
        fragment.topicList = topicList;
        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the list is wrapped first; a null list
        // makes this constructor throw NullPointerException.
        args.putParcelableArrayList("topic_list", new ArrayList<>(topicList));
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Used by the framework when it rebuilds the fragment; in that case topicList is filled only
     * from the arguments in onCreate.
     */
    public QuestionSearchMainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is set only when newInstance did not already set it, so a freshly built
        // fragment keeps the caller's list object.
        if (topicList == null && getArguments() != null) {
            topicList = getArguments().getParcelableArrayList("topic_list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_question_search_main, container, false);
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

        edtSearchWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Reads the editor's whole text rather than s. Clearing the box hides the results
                // but leaves the child fragment attached, and the next search replaces it.
                if (edtSearchWord.getText().toString().equals("")) {

                    frameResult.setVisibility(View.GONE);
                }
            }
        });


        topicAdapter = new AskTopicAdapter(mContext);
        // Four topics per row, so a list of 10 topics fills three rows.
        recyclerTopic.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerTopic.offsetTopAndBottom(0);
        recyclerTopic.setAdapter(topicAdapter);
        // The grid and the hot-search label start hidden; the search paths below also set them to
        // GONE.
        recyclerTopic.setVisibility(View.GONE);
        txtHotSearch.setVisibility(View.GONE);
        topicAdapter.setClickListener(new AskTopicAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                recyclerTopic.setVisibility(View.GONE);
                frameResult.setVisibility(View.VISIBLE);
                // Setting the text fires afterTextChanged with non-empty text, so the result area
                // stays visible. searchQuestion then reads this text back; tapping position 2
                // searches for topicList.get(2).getTopicName().
                edtSearchWord.setText(topicList.get(position).getTopicName());
                searchQuestion();

            }
        });
        // The list goes to the adapter only after the click listener is set, and
        // notifyDataSetChanged redraws the grid with it.
        topicAdapter.setMlist(topicList);
        topicAdapter.notifyDataSetChanged();

    }


    /**
     * ButterKnife routes clicks on both views to this one method, which branches on the view id.
     */
    @OnClick({R.id.btn_search, R.id.flayout_knowede_base})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                searchQuestion();
                break;
            case R.id.flayout_knowede_base:

                // Opens the fixed knowledge list page in ViewWebPage with an empty first text
                // argument.
                Intent intent = ViewWebPage.actionView(mContext, "",
                        "http://static.files.example/article/ahl/www/v0/html/knowledge_list.html");
                startActivity(intent);
                break;

        }
    }

    /**
     * 通过关键字搜索
     */
    private void searchQuestion() {

        // When the box is empty, only a prompt toast is shown and the layout and child fragment
        // stay as they are.
        if (StringUtil.isNullOrEmpty(edtSearchWord.getText().toString())) {

            ToastUtil.show(mContext, "请输入查询关键词");
        } else {

            hideKeyboard();
            txtHotSearch.setVisibility(View.GONE);
            recyclerTopic.setVisibility(View.GONE);
            frameResult.setVisibility(View.VISIBLE);
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            // The removal and the new add share one transaction, so frame_result never holds two
            // result lists. commit() applies the change asynchronously.
            if (questionFragment != null) {
                ft.remove(questionFragment);
                questionFragment = null;
            }
            questionFragment = QuestionInfoListFragment.newInstance(edtSearchWord.getText().toString());

            ft.add(R.id.frame_result, questionFragment);
            ft.commit();
        }
    }

    /**
     * 通过问题分类搜索
     */
    private void searchQuestionWithTopic(int topicID) {

        hideKeyboard();
        txtHotSearch.setVisibility(View.GONE);

        AskTopicsResponseBO.TopicContent topic = new AskTopicsResponseBO.TopicContent();
        topic.setTopicId(topicID);
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

        if (questionFragment != null) {
            ft.remove(questionFragment);
            questionFragment = null;
        }
        questionFragment = QuestionInfoListFragment.newInstance(topic);

        ft.add(R.id.frame_result, questionFragment);
        ft.commit();
    }


    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {

        // The keyboard is closed through the search box's window token, with no extra flags.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtSearchWord.getWindowToken(), 0);
    }


}

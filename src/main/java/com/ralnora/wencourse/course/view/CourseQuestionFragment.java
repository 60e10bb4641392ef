/*
 * Lists the questions asked about one course and lets a user post a new one. Loading takes two
 * steps: setCourseId stores the id and asks the server for that course's question ids, and those
 * ids are then joined into a second query whose results fill the list. A footer button opens the
 * publish screen for logged-in users and the login screen for guests. Coming back from the publish
 * screen reloads the questions.
 */
package com.ralnora.wencourse.course.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.QuestionPublishActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.adapter.CourseQuestionAdapter;
import com.ralnora.wencourse.course.model.CourseDetailRequestBo;
import com.ralnora.wencourse.course.model.CourseQuestionResponse;
import com.ralnora.wencourse.entity.request.AskQuestionQueryRequestEntity;
import com.ralnora.wencourse.entity.response.AskQuestionQueryResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.ListViewContentHeight;

import java.util.List;

public class CourseQuestionFragment extends BaseFragment {
    /**
     * Request code for the publish screen; onActivityResult reloads whenever this code returns.
     */
    public static final int REQUEST_CODE_NEW_QUESTION = 1;
    private ListViewContentHeight courseQuestionLV;

    private CourseQuestionAdapter courseQuestionAdapter;

    private List<String> questionIDs;

    /**
     * Set by setCourseId; used both for loading questions and as the extra passed to the publish
     * screen.
     */
    private int courseId;

    /**
     * Also callable directly, in which case it skips the id lookup. A null or empty list does
     * nothing, not even a clear, so the current rows stay.
     */
    public void setQuestionIDs(List<String> questionIDs) {
        this.questionIDs = questionIDs;

        if (questionIDs != null && questionIDs.size() > 0) {
            // Each id is followed by a comma, including the last one. For example, ["7", "9"]
            // becomes "7,9,".
            String ids = "";
            for (String str : questionIDs) {
                ids += str + ",";
            }

            AskQuestionQueryRequestEntity entity = new AskQuestionQueryRequestEntity();
            entity.setQuestionIds(ids);

            // Cleared before the request is sent, so the list stays empty until the response
            // arrives; an empty failure handler leaves it empty.
            courseQuestionAdapter.clear();
            DataInterface.getInstance().askQuestionQuery(mContext, entity, new HttpResponse2(AskQuestionQueryResponseEntity.class) {
                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof AskQuestionQueryResponseEntity) {
                        AskQuestionQueryResponseEntity data = (AskQuestionQueryResponseEntity) bean;
                        // Results are appended to the cleared adapter; any response that is not an
                        // AskQuestionQueryResponseEntity is ignored.
                        courseQuestionAdapter.addAll(data.getContent());
                        courseQuestionAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {

                }
            });
        }
    }

    /**
     * Triggers a network load right away, so the adapter must already exist from findView.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;

        loadQuestion();
    }

    public static CourseQuestionFragment newInstance() {
        return new CourseQuestionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_question, container, false);
    }

    @Override
    protected void findView() {
        courseQuestionLV = (ListViewContentHeight) findViewById(R.id.lv_course_question);
        courseQuestionAdapter = new CourseQuestionAdapter(mContext);
        // The footer is added before setAdapter, and the publish button lives inside it rather
        // than in the fragment layout.
        View footerView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_course_question_list_footer, null, false);
        courseQuestionLV.addFooterView(footerView);
        courseQuestionLV.setAdapter(courseQuestionAdapter);
        publishQuestionBtn = (Button) footerView.findViewById(R.id.btn_publish_question);
    }

    @Override
    protected void initListener() {
        publishQuestionBtn.setOnClickListener(this);
    }

    @Override
    protected void initUI() {

    }

    private Button publishQuestionBtn;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_publish_question:
                // A logged-in user gets the publish screen; a guest the login screen.
                if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                    Intent intent = new Intent(mContext, QuestionPublishActivity.class);
                    // The course id travels as a string under the key "course_question_key".
                    intent.putExtra("course_question_key", "" + courseId);
                    // Started for a result, so onActivityResult can refresh the list after the
                    // user returns.
                    startActivityForResult(intent, REQUEST_CODE_NEW_QUESTION);
                    getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * First of the two requests: it turns courseId into a list of question ids and then hands that
     * list to setQuestionIDs.
     */
    private void loadQuestion() {
        CourseDetailRequestBo courseDetailRequestBo = new CourseDetailRequestBo();
        courseDetailRequestBo.setCourseId(courseId);
        mDataInterface.getCourseQuestion(mContext, courseDetailRequestBo, new HttpResponse2(CourseQuestionResponse.class) {
            @Override
            public void onSuccess(Object bean) {
                CourseQuestionResponse data = (CourseQuestionResponse) bean;
                // A code of 0 means success; any other code shows the server's message as a toast
                // and leaves the list as it was.
                if (data.getCode().intValue() == 0) {
                    if (data.getData() != null) {
                        // A null data block is skipped silently, and the existing rows remain.
                        setQuestionIDs(data.getData().getQuestionIds());
                    }
                } else {
                    ToastUtil.show(mContext, data.getMessage());
                }
            }

            // Network failures are dropped, with no message and no change to the list.
            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        });
    }

    /**
     * The resultCode is not checked, so backing out of the publish screen also reloads the
     * questions.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_NEW_QUESTION:
                loadQuestion();
                break;
        }
    }

    /**
     * Returns the question list, which carries the footer with the publish button.
     */
    @Override
    public ListView getMainListView() {
        return courseQuestionLV;
    }
}

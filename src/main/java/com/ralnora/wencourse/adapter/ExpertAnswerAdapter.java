/*
 * Binds rows of questions answered by one expert and starts two network calls on every bind. One
 * call fetches the asker's member record to show a possibly masked name; the other fetches this
 * expert's first answer to the question. Each row view is tagged with its item, so callbacks that
 * arrive after the view was reused for another item are dropped. The loaded answer is kept in a
 * one-slot array shared with the click handler. The handler puts the answer and question on the
 * application object before opening QuestionDetailActivity.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.QuestionDetailActivity;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.entity.ContentEntity;
import com.ralnora.wencourse.entity.entity.UserInfoQueryResponse;
import com.ralnora.wencourse.entity.request.AnswersListRequestEntity;
import com.ralnora.wencourse.entity.request.MemberInfoQueryRequestEntity;
import com.ralnora.wencourse.entity.response.Answers2ListResponseEntity;
import com.ralnora.wencourse.util.StringUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse;
import com.ralnora.wencourse.util.http.HttpResponse2;

/**
 * 专家回答页
 */
public class ExpertAnswerAdapter extends QuickAdapter<ContentEntity> {
    private Context mContext;
    /**
     * Identifies the expert whose answers are requested. It is read on every bind, so
     * setAnswerUserId must run before rows are bound, or 0 is sent.
     */
    private int answerUserId;

    public ExpertAnswerAdapter(Context context) {
        super(context, R.layout.item_list_expert_answer);
        mContext = context;
    }

    public void setAnswerUserId(int answerUserId) {
        this.answerUserId = answerUserId;
    }

    @Override
    protected void convert(int position, final BaseAdapterHelper helper, final ContentEntity item) {
        helper.getView().setBackgroundResource(R.drawable.white_gray_click);
        // The tag records which item this view currently shows; both callbacks compare against it
        // before touching the row.
        helper.getView().setTag(R.id.txt_asker, item);

        MemberInfoQueryRequestEntity entity = new MemberInfoQueryRequestEntity();
        entity.setUserFrom(1);
        entity.setStoreId(29);
        entity.setUserId(item.getQuestionUserId());

        // Placeholders replace text left from a previous item while the requests are in flight; a
        // failed request leaves them showing.
        helper.setText(R.id.txt_asker, "...");
        helper.setText(R.id.txt_answer_content, "...");
        helper.setText(R.id.txt_question_titile, "...");

        DataInterface.getInstance().memberInfoQuery(mContext, entity, new HttpResponse(UserInfoQueryResponse.class) {
            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }

            @Override
            public void onSuccess(Object bean) {
                // A different tag means the view was rebound to another item after this request
                // started, so the result is ignored.
                if (helper.getView().getTag(R.id.txt_asker) != item) {
                    return;
                }
                if (bean instanceof UserInfoQueryResponse) {
                    String name;
                    // An empty user name falls back to the login phone. A name that passes the
                    // mobile check is masked: with at least 11 characters c0..c10 it shows c0 c1
                    // c2 c4 **** c8 c9 c10, and anything shorter becomes ****.
                    if (((UserInfoQueryResponse) bean).getUserInfoBean().getUserName().equals("")) {
                        name = ((UserInfoQueryResponse) bean).getUserRegBean().getUserLoginPhone();
                    } else {
                        name = ((UserInfoQueryResponse) bean).getUserInfoBean().getUserName();
                    }
                    if (StringUtil.isMobileNO(name)) {
                        String strTel = "";
                        char[] chars = name.toCharArray();
                        if (chars.length >= 11) {
                            strTel = chars[0] + "" + chars[1] + "" + chars[2] + "" + chars[4] + "****" + chars[8] + "" + chars[9] + "" + chars[10];
                        } else {
                            strTel = "****";
                        }
                        name = strTel;
                    }
                    helper.setText(R.id.txt_asker, name);
                }
            }
        });

        final AnswersListRequestEntity answerEntity = new AnswersListRequestEntity();
        // Page 1 with size 1 asks for only the first matching answer by this expert to this
        // question.
        answerEntity.setPageNum(1);
        answerEntity.setPageSize(1);
        answerEntity.setQuestionId(item.getQuestionId());
        answerEntity.setAnswerUserId(answerUserId);
        answerEntity.setAnswerStatus("RELEASE OR ISSUE");

        // A one-element array lets the callback store the answer where the click handler below can
        // read it.
        final AnswerInfo[] answerInfo = new AnswerInfo[1];
        DataInterface.getInstance().answersListsQuery(mContext, answerEntity, new HttpResponse2(Answers2ListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (helper.getView().getTag(R.id.txt_asker) != item) {
                    return;
                }
                if (bean instanceof Answers2ListResponseEntity) {
                    // Only an answer with non-null content is stored and shown; otherwise the
                    // request is logged and the row keeps its placeholder.
                    if (((Answers2ListResponseEntity) bean).getContent().size() > 0 &&
                            ((Answers2ListResponseEntity) bean).getContent().get(0).getAnswerContent() != null) {
                        answerInfo[0] = ((Answers2ListResponseEntity) bean).getContent().get(0);
                        helper.setText(R.id.txt_answer_content, answerInfo[0].getAnswerContent());
                    }else{
                        Log.e("11111", answerEntity.toString());
                    }
                }
            }

            @Override
            public void onFailure(int error_code, String error_msg) {
            }

        });
        if(item.getContentList()!=null && item.getContentList().size()>0){
            helper.setText(R.id.txt_question_titile, item.getContentList().get(0).getQuestionContent());
        }else {
            helper.setText(R.id.txt_question_titile, item.getQuestionTitle());
        }
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until the answer request has succeeded. The answer and question
                // reach the detail page through the application object, not through intent extras.
                if(answerInfo[0] != null) {
                    MyApplication.getInstance().setAnswerInfo(answerInfo[0]);
                    MyApplication.getInstance().setContentEntity(item);
                    Intent intent = new Intent(context, QuestionDetailActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }
}

/*
 * Shows the comments under one answer, one colored HTML line per comment. Tapping a line posts an
 * event that names the answer and the tapped comment, so whoever hosts the input box can start a
 * reply. The owner sets the answer id and position through the setters; the click handler reads
 * those fields at tap time, not at bind time.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.event.WriteQuestionCommondEvenBus;
import com.ypy.eventbus.EventBus;

/**
 * 回答评论列表适配器
 */
public class AnswerReviewListAdapter extends QuickAdapter<AnswerInfo.AnswerCommentInfo> {

    /**
     * Read inside the click listener, so the value posted is whatever was last set, not the value
     * at bind time.
     */
    private int answerId;//回答id
    private int answerPosition;//回答在列表中的位置

    /**
     * @param context 上下文
     */
    public AnswerReviewListAdapter(Context context) {
        super(context, R.layout.item_answer_review);
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final AnswerInfo.AnswerCommentInfo item) {

        String userNameForReply = "匿名用户";
        if (!item.getUserName().equals("")) {
            userNameForReply = item.getUserName();
        }
        String repliedInfo;
        // A target id of 0, or a target equal to the author, means a plain comment shown as
        // "name：content". Otherwise the line reads "name 回复 target：content".
        if (item.getToUserId() == 0 || item.getToUserId() == item.getUserId()) {//没有回复或则回复本人
            // Each user-supplied piece is HTML-encoded before it is wrapped in font tags, so names
            // or content containing angle brackets show as text rather than markup. String.valueOf
            // turns a null content into the text "null".
            repliedInfo = "<font color='#5dab2f'>" + TextUtils.htmlEncode(userNameForReply) + "：</font>" +
                    "<font color='#666666'>" + TextUtils.htmlEncode(String.valueOf(item.getContent())) + "</font>";
        } else {//回复其他人
            repliedInfo = "<font color='#5dab2f'>" + TextUtils.htmlEncode(userNameForReply) + "</font>" +
                    "<font color='#666666'>回复</font>" +
                    "<font color='#5dab2f'>" + TextUtils.htmlEncode(String.valueOf(item.getToUserName())) + "：" + "</font>" +
                    "<font color='#666666'>" + TextUtils.htmlEncode(String.valueOf(item.getContent())) + "</font>";
        }
        helper.setText(R.id.content, Html.fromHtml(repliedInfo));
        // Copied into a final local because the anonymous listener below can only capture
        // effectively final variables.
        final String finalUserNameForReply = userNameForReply;
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WriteQuestionCommondEvenBus eventBus = new WriteQuestionCommondEvenBus();
                eventBus.setAnswerId(answerId);//回答id
                // Type 1 marks a reply to an existing comment; the answer list adapter posts type
                // 0 for a direct comment on the answer.
                eventBus.setQuestionCommondType(1);//评论回答
                eventBus.setPosition(answerPosition);//位置
                // The tapped comment and its author become the reply target carried by the event.
                eventBus.setToCommentId(item.getReviewId());//评论id
                eventBus.setToUserId(item.getUserId());//被回复人id
                eventBus.setToUserName(finalUserNameForReply);//被回复人名称
                EventBus.getDefault().post(eventBus);//发送一个post消息
            }
        });
    }

    /**
     * 设置回答id
     *
     * @param answerId
     */
    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }

    /**
     * 设置回答在列表中的位置
     *
     * @param answerPosition
     */
    public void setAnswerPosition(int answerPosition) {
        this.answerPosition = answerPosition;
    }
}

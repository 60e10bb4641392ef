/*
 * Binds questions into clickable rows showing the title and up to three images from the first
 * content entry's media list. Tapping a row stores the question on the application instance, then
 * starts the answers list screen with a "question_from" extra of "question_list".
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AnswersListActivity;
import com.ralnora.wencourse.adapter.QuestionListImageAdapter;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.ContentEntity;

import java.util.List;

public class CourseQuestionAdapter extends QuickAdapter<ContentEntity> {

    private Context mContext;

    public CourseQuestionAdapter(final Context context) {
        super(context, R.layout.item_lv_course_question);
        mContext = context;
    }

    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final ContentEntity item) {
        // The click-feedback background is set on every bind so reused rows always carry it.
        helper.getView().setBackgroundResource(R.drawable.white_gray_click);
        helper.setText(R.id.txt_question_name,item.getQuestionTitle());

        // The image grid shows only when the content list is non-empty and its first entry has a
        // non-empty media list. In every other case it is hidden, so a reused row never shows
        // another question's images.
        if(item.getContentList() != null && item.getContentList().size() > 0){
            if(item.getContentList().get(0).getMediaList() != null){
                if(item.getContentList().get(0).getMediaList().size() > 0){
                    List<String> list = item.getContentList().get(0).getMediaList();
                    // subList is a view over the item's own list; five media entries give the
                    // first three.
                    if(list.size() > 3){
                       list = list.subList(0, 3);
                    }
                    helper.setVisible(R.id.images,true);
                    ((GridView) helper.getView(R.id.images)).setAdapter(new
                            QuestionListImageAdapter(mContext, list));
                }else{
                    helper.setVisible(R.id.images,false);
                }
            }else{
                helper.setVisible(R.id.images,false);
            }
        }else{
            helper.setVisible(R.id.images,false);
        }

        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question is passed through the application singleton instead of the intent,
                // so it must be set before startActivity.
                MyApplication.getInstance().setContentEntity(item);
                Intent intent = new Intent(mContext, AnswersListActivity.class);
                intent.putExtra("question_from", "question_list");
                mContext.startActivity(intent);
            }
        });
    }

}

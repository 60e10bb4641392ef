/*
 * Binds question-and-answer view models to rows showing question text, answer text, answer count
 * and up to three pictures. Tapping a row opens QuestionDetailActivity with the answer's id as the
 * answerID extra.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.QuestionDetailActivity;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.fragment.model.viewmodel.QuestionAndAnswerViewModel;

public class ExpertAnswerListAdapter extends QuickAdapter<QuestionAndAnswerViewModel> {

    public ExpertAnswerListAdapter(Context context) {
        super(context, R.layout.item_question_list_expert_answer);
    }

    @Override
    protected void convert(int position, final BaseAdapterHelper helper, final QuestionAndAnswerViewModel item) {
        helper.setText(R.id.txt_question_titile, item.getQuetionInfo());
        helper.setText(R.id.txt_answer_info, item.getAnswerInfo());
        helper.setText(R.id.txt_answer_count, item.getAnswerCount());

        // Pictures go into a nested grid with its own NewsListImageAdapter, limited to the first
        // three: 5 pictures show 3, and 2 show 2. With a null or empty list the grid is hidden, so
        // a reused row shows no images from its previous item.
        if (item.getPics() != null && item.getPics().size() > 0) {
            GridView images = (GridView) helper.getView(R.id.images);
            if (item.getPics().size() >= 3) {
                images.setAdapter(new NewsListImageAdapter(helper.getContext(), item.getPics().subList(0, 3)));
            } else {
                images.setAdapter(new NewsListImageAdapter(helper.getContext(),item.getPics().subList(0, item.getPics().size())));
            }

            helper.setVisible(R.id.images, true);
        } else {
            helper.setVisible(R.id.images, false);
        }

        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionDetailActivity.class);
                intent.putExtra("answerID", item.getAnswerID());
                helper.getContext().startActivity(intent);
            }
        });
    }
}

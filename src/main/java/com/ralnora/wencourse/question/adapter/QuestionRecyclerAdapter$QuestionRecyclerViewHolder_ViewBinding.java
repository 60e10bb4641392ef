/*
 * Connects each view field of a question list row holder to its view in the inflated row layout,
 * then later releases those references. The constructor looks up every id under the given row view
 * and assigns the typed view to the matching holder field. unbind() reverses this by nulling the
 * same fields, and it may run only once per binding.
 */
package com.ralnora.wencourse.question.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.widget.CircleImageView;

public class QuestionRecyclerAdapter$QuestionRecyclerViewHolder_ViewBinding<T extends QuestionRecyclerAdapter.QuestionRecyclerViewHolder> implements Unbinder {
    /**
     * Holder whose fields are filled in, kept until unbind(); a null value marks the binding as
     * already cleared.
     */
    protected T target;

    @UiThread
    public QuestionRecyclerAdapter$QuestionRecyclerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.txtUserAvatar = Utils.findRequiredViewAsType(source, R.id.txt_user_avatar, "field 'txtUserAvatar'", CircleImageView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
        target.txtUserPosition = Utils.findRequiredViewAsType(source, R.id.txt_user_position, "field 'txtUserPosition'", TextView.class);
        target.txtQuestionTitile = Utils.findRequiredViewAsType(source, R.id.txt_question_titile, "field 'txtQuestionTitile'", TextView.class);
        target.imgPicture1 = Utils.findRequiredViewAsType(source, R.id.img_picture1, "field 'imgPicture1'", ImageView.class);
        target.imgPicture2 = Utils.findRequiredViewAsType(source, R.id.img_picture2, "field 'imgPicture2'", ImageView.class);
        target.imgPicture3 = Utils.findRequiredViewAsType(source, R.id.img_picture3, "field 'imgPicture3'", ImageView.class);
        target.rlayoutPicture = Utils.findRequiredViewAsType(source, R.id.rlayout_picture, "field 'rlayoutPicture'", RelativeLayout.class);
        target.txtAnswerCount = Utils.findRequiredViewAsType(source, R.id.txt_answer_count, "field 'txtAnswerCount'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() reaches this check and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtUserAvatar = null;
        target.txtUserName = null;
        target.txtUserPosition = null;
        target.txtQuestionTitile = null;
        target.imgPicture1 = null;
        target.imgPicture2 = null;
        target.imgPicture3 = null;
        target.rlayoutPicture = null;
        target.txtAnswerCount = null;

        // Dropping the holder reference is what makes a later unbind() fail at the check above.
        this.target = null;
    }
}

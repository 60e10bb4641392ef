/*
 * Shows group categories in a grid of image-and-name cells and highlights the cell at the chosen
 * position. Taps are reported through SelectGroupListener with the product id, name and position.
 * setChooseItem moves the highlight by rebinding all visible cells; chooseItem starts at -1, so no
 * cell is highlighted at first.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.GroupCategory;

public class GroupGridViewAdapter extends QuickAdapter<GroupCategory> {

    private SelectGroupListener listener;
    private int chooseItem = -1;

    public GroupGridViewAdapter(Context context) {
        super(context, R.layout.group_item);

    }

    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final GroupCategory item) {
        final ImageView view = (ImageView) helper.getView().findViewById(R.id.item_image);
        LinearLayout ll_image = (LinearLayout) helper.getView().findViewById(R.id.item_group);
        helper.setText(R.id.item_text, item.getProduct_name());
        // The image is requested while the ImageView has no drawable or was last bound to another
        // item, so later binds of the same view for the same item do not reload it.
        if (((ImageView) helper.getView(R.id.item_image)).getDrawable() == null
                || view.getTag(R.id.item_image) != item) {
            view.setTag(R.id.item_image, item);
            helper.displayImage(R.id.item_image, item.getProduct_image());
        }
        // Both branches set the background and the text colour, so a recycled cell never keeps the
        // highlight from the position it showed before.
        if (chooseItem == position) {
            ll_image.setBackgroundResource(R.drawable.btn_border_gray2);
            helper.setTextColor(R.id.item_text, context.getResources().getColor(R.color.green));
        } else {
            ll_image.setBackgroundResource(R.color.gray_ff);
            helper.setTextColor(R.id.item_text, context.getResources().getColor(R.color.gray66));
        }
        // Taps anywhere in the cell's layout are forwarded only when a listener is set. The
        // adapter never changes chooseItem itself, so the listener has to call setChooseItem for
        // the highlight to move.
        ll_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectGroup(item.getProduct_id(), item.getProduct_name(), position);
                }
            }
        });
    }

    public void setListener(SelectGroupListener listener) {
        this.listener = listener;
    }

    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
        notifyDataSetChanged();
    }

    public interface SelectGroupListener {
        void selectGroup(int productId, String productName, int position);
    }
}

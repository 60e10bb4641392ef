/*
 * Keeps the images picked for upload and shows each one with a delete control. When a maximum
 * count is set and not yet reached, one extra trailing cell offers adding an image. Adding goes
 * through FeedBackActivity.chooseImage, and deleting removes the entry directly and redraws.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.FeedBackActivity;
import com.ralnora.wencourse.entity.entity.AnswerImage;
import com.ralnora.wencourse.util.ImageViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 待上传的图片，每张可删除。设了最多张数时（反馈界面），未满时最后一格是添加图片。
 */
public class UploadImageAdapter extends BaseAdapter {
    private final Context context;
    private List<AnswerImage> data = new ArrayList<AnswerImage>();
    /**
     * Zero, the default, turns the add cell off entirely.
     */
    private int maxUpdateImageCount;

    public UploadImageAdapter(Context context) {
        this.context = context;
    }

    public void setMaxUpdateImageCount(int maxUpdateImageCount) {
        this.maxUpdateImageCount = maxUpdateImageCount;
        notifyDataSetChanged();
    }

    private boolean showAdd() {
        // With a maximum of 3, two images give an add cell and three give none.
        return maxUpdateImageCount > 0 && data.size() < maxUpdateImageCount;
    }

    @Override
    public int getCount() {
        // When shown, the add cell is the position after the last image, for example position 2
        // with two images.
        return data.size() + (showAdd() ? 1 : 0);
    }

    @Override
    public AnswerImage getItem(int position) {
        // The add cell has no item and yields null.
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_upload_image, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.img_upload);
        View add = convertView.findViewById(R.id.txt_upload_add);
        View delete = convertView.findViewById(R.id.txt_upload_delete);
        // Each branch sets all three child visibilities because a recycled cell may have been the
        // other kind.
        if (position >= data.size()) {
            image.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add cell does nothing unless the adapter's context is a
                    // FeedBackActivity.
                    if (context instanceof FeedBackActivity) {
                        ((FeedBackActivity) context).chooseImage();
                    }
                }
            });
        } else {
            add.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
            delete.setVisibility(View.VISIBLE);
            ImageViewUtil.setNormalImageWithURLString(context, data.get(position).getUrl(), image);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured when the cell was bound is removed, then the grid is
                    // redrawn so that positions and the add cell are recomputed.
                    data.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    public void add(AnswerImage image) {
        data.add(image);
        notifyDataSetChanged();
    }

    public void setData(List<AnswerImage> data) {
        // The given list is copied, so later changes to the caller's list don't affect the
        // adapter.
        this.data = new ArrayList<AnswerImage>(data);
        notifyDataSetChanged();
    }

    public List<AnswerImage> getData() {
        return data;
    }

    public int getDataSize() {
        return data.size();
    }
}

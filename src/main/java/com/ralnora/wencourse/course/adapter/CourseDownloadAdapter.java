/*
 * Binds lessons into selectable download rows. Tapping a row flips the lesson's selected flag,
 * updates the check image and posts the lesson on the default EventBus so a listener can track the
 * selection. Lessons that DownloadUtil reports as not downloadable are shown checked and cannot be
 * clicked. Image lessons are always unclickable and unchecked, with no size text.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.view.View;

import com.example.filedownload.DownloadUtil;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.course.model.CourseLession;
import com.ypy.eventbus.EventBus;

public class CourseDownloadAdapter extends QuickAdapter<CourseLession> {

    private Context mContext;
    private int chapterIndex;

    public CourseDownloadAdapter(final Context context) {
        super(context, R.layout.item_lession_download);
        mContext = context;
    }

    @Override
    protected void convert(final int position, final BaseAdapterHelper helper, final CourseLession item) {

        helper.setText(R.id.txt_lession_titile,item.getTitle());

        helper.setText(R.id.txt_lession_video_size,item.getMediaSizeH());
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored on the item, so the selection survives rebinding and the
                // fresh adapter that each chapter bind creates.
                item.setSelected(!item.isSelected());
                helper.setSelected(R.id.img_selected,item.isSelected());
                EventBus.getDefault().post(item);
            }
        });

        //处理已经下载完毕的视频
        if(!DownloadUtil.isLessionDownloadable(item.getId())){
            helper.setSelected(R.id.img_selected, true);
            helper.getView().setClickable(false);
        }else{
            // Clickability is reset explicitly because row views are recycled and may still carry
            // false from an earlier lesson.
            helper.getView().setClickable(true);
            helper.setSelected(R.id.img_selected, item.isSelected());
        }

        //只有视频才能下载
        if(item.getType().equals("image")){
            helper.getView().setClickable(false);
            helper.setSelected(R.id.img_selected, false);
            helper.setText(R.id.txt_lession_video_size, "");
        }

    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }
}

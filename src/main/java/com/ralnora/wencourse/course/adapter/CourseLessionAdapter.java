/*
 * Binds a chapter's lessons as numbered rows, with a video flag for non-image lessons. Live
 * lessons show a status label worked out from the clock instead of a length. The row whose
 * position and chapter match the indices stored on the application instance is highlighted.
 * Tapping a row invalidates the list and posts a ChangeLessionEventBus event carrying the lesson,
 * this adapter's chapter index and the row position.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.model.CourseLession;
import com.ralnora.wencourse.entity.event.ChangeLessionEventBus;
import com.ypy.eventbus.EventBus;

public class CourseLessionAdapter  extends QuickAdapter<CourseLession> {

    private Context mContext;
    private int chapterIndex;

    public CourseLessionAdapter(final Context context) {
        super(context, R.layout.item_lv_lession);
        mContext = context;
    }

    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final CourseLession item) {
        // Numbers start at 1, so position 0 shows "1".
        helper.setText(R.id.txt_lession_num,(position +1)+"");

        if(item.getType().equals("image")){
            helper.setIsInVisiale(R.id.img_video_flag,false);
        }else{
            helper.setIsInVisiale(R.id.img_video_flag,true);
        }

        helper.setText(R.id.txt_lession_titile,item.getTitle());

        //如果是直播课，显示直播状态
        if(item.getType().equals("live")){
            // Dividing by 1000 puts the clock in the same unit as the parsed start and end times;
            // a non-numeric time string throws NumberFormatException.
            Long nowTime = System.currentTimeMillis()/1000;
            Long liveEndTime = Long.parseLong(item.getEndTime());
            Long liveStartTime = Long.parseLong(item.getStartTime());
            // With start 1000 and end 2000, a now of 2001 shows ended, 1000 through 2000 shows in
            // progress, and 999 shows not started.
            if(nowTime > liveEndTime){
                helper.setText(R.id.txt_lession_length,"已结束");
            }else if(nowTime >= liveStartTime
                    && nowTime <= liveEndTime){
                helper.setText(R.id.txt_lession_length,"进行中");
            }else if(nowTime < liveStartTime){
                helper.setText(R.id.txt_lession_length,"未开始");
            }
        }else{
            helper.setText(R.id.txt_lession_length,item.getLength());
        }
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invalidating makes every row rebind, so the highlight check below is evaluated
                // again against the stored indices.
                notifyDataSetInvalidated();
                EventBus.getDefault().post(new ChangeLessionEventBus(item, chapterIndex, position));
            }
        });

        // Both indices must match, because each chapter has its own adapter whose positions start
        // at 0.
        if(position == MyApplication.getInstance().getChapterChildIndex()
                && chapterIndex == MyApplication.getInstance().getChapterIndex()){
            helper.getView().setBackgroundColor(
                    mContext.getResources().getColor(R.color.item_selected));
        }else{
            helper.getView().setBackgroundColor(
                    mContext.getResources().getColor(R.color.gray_ff));
        }
    }

    /**
     * Must be set before rows bind; until then it defaults to 0, which matches the first chapter.
     */
    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

}

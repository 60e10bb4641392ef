/*
 * Binds one row per chapter, and each row holds a nested list of that chapter's lessons. convert
 * reads hasChapter and isDownload on every bind, so the setters must be called before rows are
 * bound. isDownload picks the nested adapter type, and the chapter's row position is passed down
 * as its chapter index.
 */
package com.ralnora.wencourse.course.adapter;

import android.content.Context;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.course.model.CourseLession;

public class CourseChapterAdapter extends QuickAdapter<CourseLession>{

    private Context mContext;
    /**
     * Chooses download rows instead of playable lesson rows; it stays false until setDownload is
     * called.
     */
    private boolean isDownload;
    /**
     * When false, the chapter header frame is hidden and only the lesson list shows.
     */
    private boolean hasChapter;

    public CourseChapterAdapter(final Context context) {
        super(context, R.layout.item_lv_chapter);
        mContext = context;
    }
    
    public void setHasChapter(boolean isHasChapter){
    	this.hasChapter=isHasChapter;
    }

    @Override
    protected void convert(final int position, BaseAdapterHelper helper, final CourseLession item) {
    	//判断如果有章节，显示
    	if(hasChapter){
    		helper.setVisible(R.id.flayout_chapter, true);
    		helper.setText(R.id.txt_chapter_name, item.getTitle());
    	}else{
    		helper.setVisible(R.id.flayout_chapter, false);
    	}

        // A fresh nested adapter is built on every bind. Any selection state therefore has to live
        // on the lesson items themselves, not in the nested adapter.
        if(isDownload){
            CourseDownloadAdapter courseDownloadAdapter = new CourseDownloadAdapter(mContext);
            // The outer row position becomes the chapter index that the nested rows report and
            // compare against.
            courseDownloadAdapter.setChapterIndex(position);
            courseDownloadAdapter.addAll(item.getLessions());
            helper.setAdatper(R.id.lv_lession, courseDownloadAdapter);
            courseDownloadAdapter.notifyDataSetChanged();
        }else{
            CourseLessionAdapter courseLessionAdapter = new CourseLessionAdapter(mContext);
            courseLessionAdapter.setChapterIndex(position);
            courseLessionAdapter.addAll(item.getLessions());
            helper.setAdatper(R.id.lv_lession, courseLessionAdapter);
            courseLessionAdapter.notifyDataSetChanged();
        }
    }

    public void setDownload(boolean isDownload){
        this.isDownload = isDownload;
    }

}

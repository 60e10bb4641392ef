/*
 * Binds IndexNews items to video rows, showing the title, the subtitle as a duration, the source,
 * the read count and the first picture. Tapping a row opens the video screen with the article id
 * passed as a string.
 */
package com.ralnora.wencourse.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.news.view.VideoNewsActivity;

public class VideoNewsAdapter extends QuickAdapter<IndexNews> {

    private Context mContext;

    public VideoNewsAdapter(Context context) {
        super(context, R.layout.item_video_new);
        mContext = context;
    }

    @Override
    protected void convert(int position, BaseAdapterHelper helper, final IndexNews item) {


        helper.setText(R.id.video_news_title_txt, item.getArticleTitle());

        // Visibility is set in both branches so that a reused row never keeps the previous item's
        // state. An empty or null subtitle hides the duration label.
        if (TextUtils.isEmpty(item.getArticleSubtitle())) {
            helper.setVisible(R.id.txt_video_duration, false);
        } else {
            helper.setVisible(R.id.txt_video_duration, true);

            helper.setText(R.id.txt_video_duration, item.getArticleSubtitle());
        }

        String source = "互联网";
        if (!TextUtils.isEmpty(item.getSourceName())) {
            source = item.getSourceName();
        }
        helper.setText(R.id.txt_video_source, source);
        helper.setText(R.id.txt_read_count, item.getClickReadCount() + "阅读");
        // Only the first picture is shown; with no pictures, no image call is made.
        if (item.getPictureList() != null && item.getPictureList().size() > 0) {
            helper.displayImage(R.id.img_new, item.getPictureList().get(0));
        }

        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with the empty string turns the id into text, so an id of 42 is
                // passed as "42".
                VideoNewsActivity.startActivity(mContext,"" + item.getArticleId());

            }
        });

    }
}

/*
 * Shows special-topic articles in a multi-type list. The constructor maps four item types to
 * layouts, and the library picks each row's layout from its entity's type. convert first fills the
 * views that belong to that type. It then sets the source label and read count shared by every
 * type.
 */
package com.ralnora.wencourse.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.GridView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.NewsListImageAdapter;
import com.ralnora.wencourse.entity.entity.ArticleInfoListEntity;
import com.ralnora.wencourse.util.ImageViewUtil;

import java.util.List;

public class SpecialNewsAdapter extends BaseMultiItemQuickAdapter<ArticleInfoListEntity, BaseViewHolder> {

    private Context context;

    public SpecialNewsAdapter(Context context, List data) {
        super(data);
        this.context = context;

        // 1: normal news, 2: picture news, 3: video news, 4: plain news
        addItemType(1, R.layout.item_nomal_news);
        addItemType(2, R.layout.item_pic_news);
        addItemType(3, R.layout.item_video_news);
        addItemType(4, R.layout.item_news);

    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleInfoListEntity item) {

        // Type 4 sets nothing of its own, so its row shows only the source and read count set
        // below.
        switch (helper.getItemViewType()) {
            case 4:
                break;
            case 1:
                // Only the first picture is loaded; a null or empty list leaves the image view
                // untouched.
                if (item.getPictureList() != null && item.getPictureList().size() > 0) {
                    ImageView imageView = helper.getView(R.id.img_news);
                    ImageViewUtil.setNormalImageWithURLString(context, item.getPictureList().get(0), imageView);
                }
                helper.setText(R.id.txt_news_title, item.getArticleTitle());
                break;
            case 2:
                List<String> imageUrls = item.getPictureList();
                // The grid shows at most three pictures. A list of five becomes a view of its
                // first three, while lists of three or fewer pass through unchanged.
                if (item.getPictureList() != null && item.getPictureList().size() > 3) {
                    imageUrls = item.getPictureList().subList(0, 3);


                }
                GridView gridView = helper.getView(R.id.news_images);
                gridView.setAdapter(new NewsListImageAdapter(context, imageUrls));
                break;
            case 3:
                helper.setText(R.id.txt_news_source, item.getArticleSubtitle());
                if (item.getPictureList() != null && item.getPictureList().size() > 0) {
                    ImageView imageView = helper.getView(R.id.img_news_video);
                    // The cover URL is trimmed before loading here, unlike the normal-news branch.
                    ImageViewUtil.setNormalImageWithURLString(context, item.getPictureList().get(0).trim(), imageView);
                }
                helper.setText(R.id.txt_news_title, item.getArticleTitle());
                break;
        }


        // TextUtils.isEmpty is true for both null and empty names, so either falls back to the
        // default label.
        String source = "互联网";
        if (!TextUtils.isEmpty(item.getSourceName())) {
            source = item.getSourceName();
        }
        helper.setText(R.id.txt_news_source, source);
        // The suffix is appended directly, so a count of 120 shows as 120阅读.
        helper.setText(R.id.txt_read_count, item.getClickReadCount() + "阅读");

    }
}

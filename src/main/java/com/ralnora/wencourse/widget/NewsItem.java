/*
 * Shows one entry of a news feed as a custom view and, when tapped, opens the article or its
 * question. Construction inflates item_news and caches its child views; setData then picks one of
 * three layouts: pinned article (newsType 1001), video (articleType 3), or ordinary article with
 * an optional question block. It also sets the small type label over the item. The entity passed
 * to setData is kept in a field that onClick and getNewsType read later, so setData must run
 * before either is used. Pictures are loaded through ImageViewUtil and NewsListImageAdapter.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.util.Util;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AnswersListActivity;
import com.ralnora.wencourse.adapter.NewsListImageAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.ArticleInfoListEntity;
import com.ralnora.wencourse.news.util.NewsUtil;
import com.ralnora.wencourse.util.ImageViewUtil;

public class NewsItem extends LinearLayout implements View.OnClickListener
{
    private TextView newsTitle;

    private TextView newsFrom;

    private ImageView newsImg;

    private LinearLayout answers;

    private CircleImageView answerUserImg;

    private TextView answersTitle;

    private TextView answersFrom;

    private TextView readCount;

    private LinearLayout newsTypeLlayout;//文章类型layout（公告、专题、本地）

    private TextView newsTypeTxt;//文章类型layout中文字部分

    private LinearLayout articleNewsLlayout;//文章部分layout  包括专题

    private LinearLayout videoNewsLlayout;//视频部分layout
    private ImageView newsVideoImg;//视频图片
    private TextView newsVideoTitileTxt;//视频标题
    private TextView newsSourceTxt;//新闻来源
    private TextView videoDurationTxt;//视频时长
    private TextView readCountTxt;//浏览量

    private FrameLayout imagesFfayout;//三张图片layout
    private GridView images;//三张图片GridView
    private TextView imageCountTxt;//图片数量

    /**
     * Last entity given to setData; null until the first call, and each call replaces it.
     */
    private ArticleInfoListEntity news;

    public NewsItem(final Context context)
    {
        this(context, null);
    }

    public NewsItem(final Context context, final AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public NewsItem(final Context context, final AttributeSet attrs, final int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflates item_news with this view as parent and caches every child view the other methods
     * use, so it must run before setData.
     */
    private void init()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.item_news, this);
        newsTitle = (TextView)findViewById(R.id.news_title);
        newsFrom = (TextView)findViewById(R.id.news_from);
        newsImg = (ImageView)findViewById(R.id.news_img);
        images = (GridView)findViewById(R.id.images);
        answers = (LinearLayout)findViewById(R.id.answers);
        answersTitle = (TextView)findViewById(R.id.answers_title);
        readCount = (TextView)findViewById(R.id.read_count);
        answerUserImg = (CircleImageView)findViewById(R.id.answer_user_img);
        answersTitle = (TextView)findViewById(R.id.answers_title);
        answersFrom = (TextView)findViewById(R.id.answers_from);

        newsTypeLlayout = (LinearLayout) findViewById(R.id.llayout_news_type);
        newsTypeTxt = (TextView) findViewById(R.id.txt_news_type);

        articleNewsLlayout = (LinearLayout) findViewById(R.id.news_llayout);

        videoNewsLlayout = (LinearLayout) findViewById(R.id.llayout_video_news);
        newsVideoImg = (ImageView) findViewById(R.id.img_news_video);
        newsVideoTitileTxt = (TextView) findViewById(R.id.txt_news_title);
        newsSourceTxt = (TextView) findViewById(R.id.txt_news_source);
        videoDurationTxt = (TextView) findViewById(R.id.txt_video_duration);
        readCountTxt = (TextView) findViewById(R.id.txt_read_count);

        imagesFfayout = (FrameLayout) findViewById(R.id.ffayout_images);
        imageCountTxt = (TextView) findViewById(R.id.txt_image_count);

        // The whole item and the question block both report to onClick, which tells them apart by
        // view id.
        setOnClickListener(this);
        answers.setOnClickListener(this);
    }

    /**
     * The layout is chosen in a fixed order: newsType 1001 is tested first, so a pinned item never
     * takes the video layout even when articleType is 3. Anything that is neither pinned nor video
     * takes the ordinary article layout. The type label is set afterwards, the same way for all
     * three.
     */
    public void setData(final ArticleInfoListEntity news)
    {
        this.news = news;
        //置顶文章
        if(news.getNewsType()==1001)
        {
            // Each branch sets the visibility of the video, question and article blocks, so
            // nothing shown for an earlier entity stays on screen.
            videoNewsLlayout.setVisibility(GONE);
            answers.setVisibility(GONE);
            articleNewsLlayout.setVisibility(VISIBLE);
            newsTitle.setText(news.getArticleTitle());
            newsImg.setVisibility(GONE);
            imagesFfayout.setVisibility(GONE);

            // Pinned items show no reading count and no picture-count label.
            readCount.setVisibility(GONE);
            //新闻图片
            if (news.getPictureList() != null && news.getPictureList().size() >= 3)
            {
                imagesFfayout.setVisibility(VISIBLE);
                newsImg.setVisibility(GONE);
                imageCountTxt.setVisibility(GONE);
                // Only the first three pictures go to the grid; with five pictures, subList(0, 3)
                // passes entries 0, 1 and 2.
                images.setAdapter(new NewsListImageAdapter(getContext(), news.getPictureList().subList(0, 3)));
            }
            else if (!TextUtils.isEmpty(news.getPicture1()))
            {
                // A non-empty picture1 is used ahead of a list holding one or two entries; those
                // entries are used only when picture1 is empty.
                imagesFfayout.setVisibility(GONE);
                newsImg.setVisibility(VISIBLE);
                // The image is only requested on the main thread; elsewhere the single-image view
                // is still made visible but keeps whatever it showed before.
                if (Util.isOnMainThread())
                {
                    ImageViewUtil.setNormalImageWithURLString(getContext(), news.getPicture1().trim(), newsImg);
                }
            }
            else if (news.getPictureList() != null
                        && (news.getPictureList().size() == 1 || news.getPictureList().size() == 2))
            {
                // With one or two pictures, only the first is shown, in the single-image view.
                imagesFfayout.setVisibility(GONE);
                newsImg.setVisibility(VISIBLE);
                if (Util.isOnMainThread())
                {
                    ImageViewUtil.setNormalImageWithURLString(getContext(), news.getPictureList().get(0).trim(),
                                                              newsImg);
                }
            }


            newsFrom.setVisibility(VISIBLE);
            // An empty source name is replaced by the fixed label "专题" for pinned items, where the
            // other two layouts use "互联网".
            if(TextUtils.isEmpty(news.getSourceName()))
                newsFrom.setText("专题");
            else
                newsFrom.setText(news.getSourceName());
        }
        else if(news.getArticleType() == 3)
        {
            // Video layout: the cover, title, source, view count and duration all live inside
            // videoNewsLlayout.
            videoNewsLlayout.setVisibility(VISIBLE);
            answers.setVisibility(GONE);
            articleNewsLlayout.setVisibility(GONE);
            newsFrom.setVisibility(VISIBLE);
            readCount.setVisibility(VISIBLE);

            if (news.getPictureList() != null && news.getPictureList().size() > 0)
            {
                // The cover comes from the first picture; when the list is null or empty the cover
                // view is not updated.
                ImageViewUtil.setNormalImageWithURLString(getContext(), news.getPictureList().get(0).trim(), newsVideoImg);
            }
            newsVideoTitileTxt.setText(news.getArticleTitle());

            if(TextUtils.isEmpty(news.getSourceName()))
                newsSourceTxt.setText("互联网");
            else
                newsSourceTxt.setText(news.getSourceName());

            // The raw count is shown followed by "观看", with no thousands shortening and no
            // minimum.
            readCountTxt.setText(news.getClickReadCount() + "观看");

            // The subtitle is shown as the duration text and hidden when it is empty.
            if (!TextUtils.isEmpty(news.getArticleSubtitle()))
            {
                videoDurationTxt.setVisibility(VISIBLE);
                videoDurationTxt.setText(news.getArticleSubtitle());
            }
            else
                videoDurationTxt.setVisibility(GONE);
        }
        else
        {
            // Ordinary layout; the question block is made visible here and hidden again below when
            // there is no question.
            videoNewsLlayout.setVisibility(GONE);
            answers.setVisibility(VISIBLE);
            articleNewsLlayout.setVisibility(VISIBLE);
            newsFrom.setVisibility(VISIBLE);
            readCount.setVisibility(VISIBLE);

            newsTitle.setText(news.getArticleTitle());

            if(TextUtils.isEmpty(news.getSourceName()))
                newsFrom.setText("互联网");
            else
                newsFrom.setText(news.getSourceName());

            // Counts under 20 hide the label. Only counts above 1000 are shortened, by integer
            // division: 1500 gives "1k阅读", 1000 gives "1000阅读", 999 gives "999阅读".
            String readCountNum = news.getClickReadCount() + "";
            if (news.getClickReadCount() >= 20)
            {
                readCount.setVisibility(VISIBLE);
                if(news.getClickReadCount() > 1000)
                    readCountNum = news.getClickReadCount() / 1000 + "k";
                readCount.setText(readCountNum + "阅读");
            }
            else
                readCount.setVisibility(GONE);

            // Both picture areas are hidden first, so an entity with no usable picture shows text
            // only.
            newsImg.setVisibility(GONE);
            imagesFfayout.setVisibility(GONE);
            //新闻图片
            if (news.getPictureList() != null && news.getPictureList().size() >= 3)
            {
                imagesFfayout.setVisibility(VISIBLE);
                newsImg.setVisibility(GONE);
                // The label counts every picture, not only the three shown: seven pictures give
                // "7图". It is visible only when articleType is 2.
                imageCountTxt.setText(news.getPictureList().size() + "图");
                if (news.getArticleType() == 2)
                    imageCountTxt.setVisibility(VISIBLE);
                else
                    imageCountTxt.setVisibility(GONE);
                images.setAdapter(new NewsListImageAdapter(getContext(), news.getPictureList().subList(0, 3)));
            }
            else if (!TextUtils.isEmpty(news.getPicture1()))
            {
                imagesFfayout.setVisibility(GONE);
                newsImg.setVisibility(VISIBLE);
                ImageViewUtil.setNormalImageWithURLString(getContext(), news.getPicture1().trim(), newsImg);
            }
            else if (news.getPictureList() != null
                        && (news.getPictureList().size() == 1 || news.getPictureList().size() == 2))
            {
                imagesFfayout.setVisibility(GONE);
                newsImg.setVisibility(VISIBLE);
                ImageViewUtil.setNormalImageWithURLString(getContext(), news.getPictureList().get(0).trim(),
                        newsImg);
            }

            // The question block is filled from the entity's question content; the avatar is only
            // set when user info is present.
            if (news.getQuestionContent() != null)
            {
                answers.setVisibility(VISIBLE);
                if (news.getQuestionContent().getUserInfo() != null)
                {
                    ImageViewUtil.setUserAvatar(getContext(), news.getQuestionContent().getUserInfo().getAvatarUrl(),
                                                answerUserImg);
                }
                answersTitle.setText(news.getQuestionContent().getQuestionTitle());
                // Produces text like "12人关注  3人回答" from the favorite count and answer count.
                answersFrom.setText(news.getQuestionContent().getUserFavoriteCount() + "人关注  "
                                    + news.getQuestionContent().getAnswerCount() + "人回答");
            }
            else
                answers.setVisibility(GONE);

        }

        //顶部文章类型显示
        if (news.isAnnouncement())
        {
            //公告
            newsTypeTxt.setVisibility(VISIBLE);
            // Announcement is tested first, so an item that is also local or pinned still shows
            // "公告".
            newsTypeTxt.setText("公告");
        }
        else if (news.getNewsType() == 4)
        {
            //本地
            newsTypeTxt.setVisibility(VISIBLE);
            // With tags present the label comes from getNewsType, which returns "" when no tag
            // matches, leaving the label visible but blank.
            if(!TextUtils.isEmpty(news.getArticleTags()))
                newsTypeTxt.setText(getNewsType());
            else
                newsTypeTxt.setText("本地");
        }
        else if(news.getNewsType()==1001)
        {
            //置顶
            newsTypeTxt.setText("置顶");
            // Only newsType 1001 reaches this branch; every other item hides the label.
            newsTypeTxt.setVisibility(VISIBLE);
        }
        else
            newsTypeTxt.setVisibility(GONE);
    }

    @Override
    public void onClick(final View v) {
        // The case is chosen by the clicked view's id; ids matching neither case do nothing.
        switch (v.getId())
        {
            case R.id.news:
                if (news != null)
                {
                    // Opens the detail screen only once setData has stored an entity.
                    NewsUtil.startNewsDetailActivity(getContext(), news);
                }
                break;

            case R.id.answers:
                // Stores the question on the application object before starting
                // AnswersListActivity, and tags the intent with "question_from" = "question_list".
                // This case reads news without a null check.
                MyApplication.getInstance().setContentEntity(news.getQuestionContent());
                Intent intent = new Intent(getContext(), AnswersListActivity.class);
                intent.putExtra("question_from", "question_list");
                getContext().startActivity(intent);
                break;
        }
    }

    /**
     * 获取文章类型
     */
    public String getNewsType()
    {
        // Returns the first article tag that occurs inside the user's city or county name. Regions
        // are tried city first, then county; tags are tried in the order they appear in
        // articleTags.
        String newsType = "";

        String[] tags = news.getArticleTags().split(",");
        boolean findTag = false;
        // Joins the two area names with " OR " and then splits on "OR". For city "A市" and county
        // "B区" this gives "A市 " and " B区", which trim to the two names.
        String regions = MyApplication.getInstance().getUserLocationInfo().getCity().areaName + " OR " +
                MyApplication.getInstance().getUserLocationInfo().getCounty().areaName;
        if (!TextUtils.isEmpty(regions))
        {
            String[] regionArrary = regions.split("OR");
            if (regionArrary != null && regionArrary.length > 0)
            {
                for (int i = 0; i < regionArrary.length; i++)
                {
                    String region = regionArrary[i].trim();
                    for (int j = 0; j < tags.length; j++)
                    {
                        String tag = tags[j].trim();
                        // The match is by containment, so a tag that is only part of a region name
                        // matches: tag "B" matches region "B区".
                        if (region.contains(tag))
                        {
                            newsType = tag;
                            findTag = true;
                            break;
                        }
                    }
                    // Stops the outer loop as well once a tag matches, so later regions cannot
                    // replace it.
                    if (findTag)
                        break;
                }
            }
        }

        return newsType;
    }

}

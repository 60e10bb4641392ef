/*
 * Binds each answer in a question's answer list. Each row shows an avatar and name, content as
 * truncated plain text or as HTML with inline images, a like button with a line listing who liked
 * it, and a nested, fully expanded comment list. Tapping the row or "view all" stores the answer,
 * page and id in the application singleton and opens the detail screen. Adding a comment posts an
 * event for the host to handle, while liking calls the server directly and updates the row when
 * the reply arrives. Likes made during this adapter's life are kept in praisedNames so that
 * rebinding a reused row keeps showing them.
 */
package com.ralnora.wencourse.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.util.Util;
import com.jaeger.library.SelectableTextHelper;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.QuestionDetailActivity;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.AnswerInfo;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.ExpertInfo;
import com.ralnora.wencourse.entity.event.WriteQuestionCommondEvenBus;
import com.ralnora.wencourse.entity.request.AnswerClickToAgreeRequestEntity;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.ListviewUtility;
import com.ralnora.wencourse.util.Regex;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.ListViewContentHeight;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ypy.eventbus.EventBus;

/**
 * 回答列表适配器
 */
public class AnswersListAdapter extends QuickAdapter<AnswerInfo> {

    /**
     * Copied into the application singleton when an item is tapped, together with the answer
     * itself.
     */
    public int page;//页码
    public Boolean displayAll;
    /**
     * Built once in the constructor and shared by every row whose content is HTML.
     */
    private Html.ImageGetter imgGetter;
    /**
     * 缓存图片
     */
    private ArrayMap imageCache;
    /**
     * Scratch flag shared by all rows: convert and the like callback set it immediately before
     * calling setPraise, which reads it.
     */
    private boolean hasPraise;
    private ExpertInfo expertInfo;
    /**
     * 本次已点赞的回答及点赞用户昵称
     */
    private ArrayMap<AnswerInfo, String> praisedNames = new ArrayMap<>();

    /**
     * @param context 上下文
     */
    public AnswersListAdapter(final Context context) {
        super(context, R.layout.item_answers_list);//设置item_answers_list为布局文件
        // On a cache miss it starts a download and returns an empty BitmapDrawable, so the image
        // appears only when the HTML is parsed again after the download has finished. On a hit it
        // scales the drawable to fit the content width.
        imgGetter = new Html.ImageGetter() {//用于替换html中的图片
            @Override
            public Drawable getDrawable(String source) {
                Drawable defaultDrawable;
                if (imageCache == null) {
                    imageCache(source);
                    defaultDrawable = new BitmapDrawable();
                } else {
                    defaultDrawable = (Drawable) imageCache.get(source);
                    if (defaultDrawable == null) {
                        imageCache(source);
                        defaultDrawable = new BitmapDrawable();
                    } else {
                        // The width is the screen width minus 32dp, and the height keeps the
                        // aspect ratio. Example: a 1080px screen at density 3 gives 1080 − 96 =
                        // 984, so a 500×250 image gets bounds of 984×492.
                        int Imagedisplaywidth = MyApplication.displayWidth - ValueUtil.dp2px(32, context);
                        defaultDrawable.setBounds(0, 0, Imagedisplaywidth,
                                (Imagedisplaywidth * defaultDrawable.getIntrinsicHeight()) / defaultDrawable.getIntrinsicWidth());
                    }
                }
                return defaultDrawable;
            }
        };
    }

    /**
     * 缓存html中的图片
     *
     * @param url 图片地址
     */
    private void imageCache(final String url) {
        // Creating the map here also guarantees it exists when the completion callback stores into
        // it.
        if (imageCache == null) {
            imageCache = new ArrayMap<>();
        }

        // Start, failure and cancel are ignored, so a URL that failed is not cached and is
        // requested again the next time the HTML is parsed.
        ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Stored under the requested url, which is the key getDrawable looks up.
                imageCache.put(url, new BitmapDrawable(null, loadedImage));//缓存图片
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
    }

    /**
     * 展开
     */
    public void displayAll(Boolean flag) {
        this.displayAll = flag;
    }

    /**
     * 设置页码
     *
     * @param page 页码
     */
    public void setPage(int page) {
        this.page = page;
    }

    /**
     * 设置问题的专家，其回答显示专家名字
     */
    public void setExpertInfo(ExpertInfo expertInfo) {
        this.expertInfo = expertInfo;
    }

    @Override
    protected void convert(final int position, final BaseAdapterHelper helper, final AnswerInfo item) {
        //显示的数据
        if (item != null) {
            // The background is set on every bind because rows are reused.
            helper.getView().setBackgroundResource(R.drawable.white_gray_click);
            if (item.getUserInfo() != null && Util.isOnMainThread()) {
                ImageView iv_portrait = (ImageView) helper.getView().findViewById(R.id.iv_portrait);
                ImageViewUtil.setUserAvatar(context, item.getUserInfo().getAvatarUrl(), iv_portrait);//头像
            }

            // When the question's expert wrote this answer, the expert's name replaces the
            // nickname; otherwise an empty nickname shows as "匿名用户".
            if (expertInfo != null && expertInfo.getUserId() == item.getUserId() && expertInfo.getExpertName() != null) {//显示专家的名字
                helper.setText(R.id.tv_user_name, expertInfo.getExpertName());//昵称
            } else {
                if (item.getUserInfo() != null)
                    helper
                            .setText(R.id.tv_user_name, item.getUserInfo().getNickName().equals("") ? "匿名用户" : item.getUserInfo().getNickName());//昵称
            }
            String content = "";
            if (item.getAnswerContent() != null) {
                content = item.getAnswerContent();//内容
            }
            // Plain text longer than 40 characters is cut to its first 40 plus "...", so a
            // 50-character answer shows 43 characters. HTML content is shown in full, with images
            // supplied by imgGetter.
            if (!Regex.isHtmlCode(content)) {//是否为html代码
                if (content.length() > 40) {
                    content = content.substring(0, 40) + "...";
                }
                helper.setText(R.id.tv_content, content);
            } else {//解析html并替换其中的图片
                helper.setText(R.id.tv_content, Html.fromHtml(content.toString(), imgGetter, null));
            }

            TextView txtContent = (TextView) helper.getView().findViewById(R.id.tv_content);

            // A new selection helper is built on the content view each time the row is bound.
            new SelectableTextHelper.Builder(txtContent)//设置文字可以选择复制功能
                    .setSelectedColor(helper.getContext().getResources().getColor(R.color.selected_blue))
                    .setCursorHandleSizeInDp(20)
                    .setCursorHandleColor(helper.getContext().getResources().getColor(R.color.cursor_handle_color))
                    .build();

            // The expert info is attached to the answer before it is stored, so the detail screen
            // can show the expert name as well.
            helper.getView().setOnClickListener(new View.OnClickListener() {//整个item
                @Override
                public void onClick(View v) {
                    item.setExpertInfo(expertInfo);
                    MyApplication.getInstance().setAnswerInfo(item);//保存答案信息
                    MyApplication.getInstance().setAnswerPage(page);//保存当前页码
                    MyApplication.getInstance().setAnswerId(item.getAnswerId());//设置答案id
                    Intent intent = new Intent(context, QuestionDetailActivity.class);
                    context.startActivity(intent);
                }
            });

            helper.getView(R.id.llayout_add_review).setOnClickListener(new View.OnClickListener() {//添加评论
                @Override
                public void onClick(View v) {
                    WriteQuestionCommondEvenBus eventBus = new WriteQuestionCommondEvenBus();
                    eventBus.setAnswerId(item.getAnswerId());//设置答案id
                    // Type 0 with the answer id and row position; the host decides how to open the
                    // comment input.
                    eventBus.setQuestionCommondType(0);//直接评论回答
                    eventBus.setPosition(position);//设置位置
                    EventBus.getDefault().post(eventBus);//发送一个Post消息
                }
            });

            // The tag records which answer this row currently shows. The like callback compares it
            // with its captured item to tell whether the row was reused for another answer before
            // the reply arrived.
            helper.getView(R.id.llayout_praise).setTag(item);
            helper.getView(R.id.llayout_praise).setOnClickListener(new View.OnClickListener() {//点赞
                @Override
                public void onClick(View v) {
                    AnswerClickToAgreeRequestEntity requestEntity = new AnswerClickToAgreeRequestEntity();
                    requestEntity.setUserId(MyApplication.getInstance().getXNYUserId());//用户id
                    requestEntity.setQuestionId(item.getQuestionId());//问题id
                    requestEntity.setAnswerId(item.getAnswerId());//答案id
                    requestEntity.setClickLikeType(1);//需要点赞
                    DataInterface.getInstance().answerClickToAgree(context, requestEntity, new HttpResponse2(BaseResponBo.class) {
                        @Override
                        public void onSuccess(Object bean) {
                            BaseResponBo responBo = (BaseResponBo) bean;
                            // Code 1 is treated as success.
                            if (responBo.getCode() == 1) {
                                // The like is remembered even if the row now shows another answer,
                                // so this answer shows it the next time it is bound.
                                praisedNames.put(item, MyApplication.getInstance().getUserName());
                                if (helper.getView(R.id.llayout_praise).getTag() == item) {
                                    hasPraise = true;
                                    setPraise(helper);
                                    setPraiseInfo(item, helper, MyApplication.getInstance().getUserName());//用户昵称
                                }
                            } else if (responBo.getCode() == 81303) {
                                ToastUtil.show(context, "无法重复点赞");//重复点赞
                            } else {
                                ToastUtil.show(context, "点赞失败:" + responBo.getMessage());
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMsg) {
                            ToastUtil.show(context, "answerClickToAgree error statusCode:" +
                                    statusCode + "  errorMsg:" + errorMsg);
                        }
                    });
                }
            });

            // Either the server's flag or a like made in this session marks the button as liked,
            // but only a session like adds the current user's name to the liker text.
            boolean praised = praisedNames.containsKey(item);
            hasPraise = item.getHasClickLike() || praised;
            setPraise(helper);//设置点赞按钮的样式
            setPraiseInfo(item, helper, praised ? praisedNames.get(item) : "");//设置点赞信息

            // A fresh comment adapter is created on every bind and filled with the answer's whole
            // comment list.
            AnswerReviewListAdapter adapter = new AnswerReviewListAdapter(context);//评论列表适配器
            adapter.clear();
            adapter.addAll(item.getCommentList());//评论列表
            adapter.setAnswerId(item.getAnswerId());//设置答案id
            adapter.setAnswerPosition(position);//设置回答位置
            ListViewContentHeight listViewContentHeight = (ListViewContentHeight) helper.getView(R.id.list_answer_review);
            listViewContentHeight.setAdapter(adapter);//设置评论列表的适配器
            // The nested list is sized to the height of all its rows, so every comment shows
            // inside the outer row without scrolling of its own.
            ListviewUtility.setListViewHeightBasedOnChildren(listViewContentHeight);//把listview的高度设为所有内容的高度

            adapter.notifyDataSetChanged();

            // The "view all" link appears only when the server's comment count is above three.
            if (item.getCommentCount() > 3) {
                helper.setVisible(R.id.txt_check_all_review, true);//显示查看全部评论文本
                int reviewCount = item.getCommentCount();

                if (item.getCommentList() != null && item.getCommentList().size() > 3) {
                    reviewCount += (item.getCommentList().size() - 3);
                }

                helper.setText(R.id.txt_check_all_review, "查看全部" + reviewCount + "个回复>>");//评论数量大于3时显示查看全部
            } else {
                helper.setVisible(R.id.txt_check_all_review, false);//隐藏查看全部评论文本
            }

            helper.setText(R.id.txt_create_time, item.getCreateTime());//设置时间

            helper.getView(R.id.txt_check_all_review).setOnClickListener(new View.OnClickListener() {//查看全部
                @Override
                public void onClick(View v) {
                    item.setExpertInfo(expertInfo);
                    MyApplication.getInstance().setAnswerInfo(item);//保存答案信息
                    MyApplication.getInstance().setAnswerPage(page);//保存当前页码
                    MyApplication.getInstance().setAnswerId(item.getAnswerId());//设置答案id
                    Intent intent = new Intent(context, QuestionDetailActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 设置是否已赞
     *
     * @param helper
     */
    private void setPraise(BaseAdapterHelper helper) {
        if (hasPraise) {
            helper.setImageResource(R.id.img_praise, R.drawable.thumb_on_b);//已赞图标
            helper.setText(R.id.txt_praise_state, "已赞");
            TextView textView = (TextView) helper.getView(R.id.txt_praise_state);//点赞状态
            textView.setTextColor(helper.getContext().getResources().getColor(R.color.base_green));//已赞文字颜色
            helper.getView(R.id.llayout_praise).setBackgroundResource(R.drawable.btn_border_green_4);//已赞边框修改为绿色
        } else {
            helper.setText(R.id.txt_praise_state, "赞");
            helper.setTextColor(R.id.txt_praise_state, R.color.gray_e0);//赞文字颜色
            helper.setImageResource(R.id.img_praise, R.drawable.thumb_off_b);//赞图标
            helper.getView(R.id.llayout_praise).setBackgroundResource(R.drawable.btn_border_graye0);//赞边框
        }
    }

    /**
     * 设置点赞信息
     *
     * @param item
     * @param helper
     * @param newUserName 新增加的点赞用户
     */
    private void setPraiseInfo(AnswerInfo item, BaseAdapterHelper helper, String newUserName) {

        // The names from the server list are joined with commas, the new liker is appended, and a
        // total is added once the count reaches 5. Example: list A,B,C,D with count 4 and new user
        // E gives count 5 and the text "A,B,C,D,E等5人点赞"; count 3 with no new user gives "A,B,C点赞".
        if (item.getClickLikeCount() > 0) {
            helper.setVisible(R.id.llayout_praise_info, true);//点赞详情布局
            String clickAgreeName = ""; //点赞姓名
            for (int i = 0; i < item.getClickLikeList().size(); i++) {
                AnswerInfo.AnswerClickLikeInfo clickLikeInfo = item.getClickLikeList().get(i);//点赞信息
                if (i == item.getClickLikeList().size() - 1) {//最后一个
                    clickAgreeName += clickLikeInfo.getUserName();//点赞人名
                } else {
                    clickAgreeName += clickLikeInfo.getUserName() + ",";
                }
            }
            int clickLikeCount = item.getClickLikeCount();//点赞数量
            if (!TextUtils.isEmpty(newUserName)) {//刚点击赞的用户昵称
                clickLikeCount++;
                clickAgreeName += "," + newUserName;
            }
            if (clickLikeCount >= 5) {//点赞数量不少于5
                helper.setText(R.id.txt_praise_info, clickAgreeName + "等" + clickLikeCount + "人点赞");
            } else {
                helper.setText(R.id.txt_praise_info, clickAgreeName + "点赞");
            }
        } else {//没有其他人点赞
            // With a count of zero, the block shows only the current user's fresh like, or is
            // hidden when there is none.
            if (!TextUtils.isEmpty(newUserName)) {//如果当前用户点击了赞但是没有其它人点赞
                String clickAgreeName = newUserName + "点赞";
                helper.setText(R.id.txt_praise_info, clickAgreeName);
                helper.setVisible(R.id.llayout_praise_info, true);//显示点赞详情布局
            } else {
                helper.setVisible(R.id.llayout_praise_info, false);//隐藏点赞详情布局
            }
        }
    }
}

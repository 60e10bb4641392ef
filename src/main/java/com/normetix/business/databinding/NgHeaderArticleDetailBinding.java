/*
 * Holds typed references to the forty views of the ng_header_article_detail layout and offers
 * static factories that create them. The views include custom widgets such as AudioProgressView,
 * NineGridView and two NormetixVideoPlayer instances. The inflate overloads funnel into
 * DataBindingUtil.inflate with that layout id, each choosing a parent, attach flag and component.
 * The bind overloads wrap a view already inflated from the same layout. On either path, a concrete
 * subclass receives the views and passes them to the protected constructor, which assigns each to
 * a final public field once.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract because the view lookup lives in a subclass, which must call the protected constructor
 * with the views in declared order.
 */
public abstract class NgHeaderArticleDetailBinding extends ViewDataBinding {
    /**
     * Like every field below, this one is final, annotated non-null and assigned exactly once in
     * the constructor.
     */
    @NonNull
    public final com.normetix.business.community.view.forngonline.AudioProgressView audioProgressView;
    @NonNull
    public final android.widget.Button btnColumnSubscribe;
    @NonNull
    public final android.support.v7.widget.CardView cardViewAudio;
    @NonNull
    public final android.widget.ImageView imageAudioStatus;
    @NonNull
    public final com.normetix.common.view.CircleImageView imageAvatar;
    @NonNull
    public final android.widget.ImageView imageColumn;
    @NonNull
    public final android.widget.ImageView imagePlus;
    @NonNull
    public final android.widget.ImageView imageSofa;
    @NonNull
    public final android.widget.ImageView imgRelevantArticlePicture;
    @NonNull
    public final com.normetix.common.view.CircleImageView imgRelevantUserAvatar;
    @NonNull
    public final android.widget.ImageView imgRelevantVip;
    @NonNull
    public final android.widget.LinearLayout llayoutColoumn;
    /**
     * Typed as RelativeLayout even though its name begins like the LinearLayout fields, so casts
     * and layout params must use RelativeLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout llayoutEmptyView;
    @NonNull
    public final android.widget.LinearLayout llayoutQq;
    @NonNull
    public final android.widget.LinearLayout llayoutRelevant;
    @NonNull
    public final android.widget.LinearLayout llayoutRelevantContent;
    @NonNull
    public final android.widget.LinearLayout llayoutSubcribe;
    @NonNull
    public final android.widget.LinearLayout llayoutWechat;
    @NonNull
    public final android.widget.LinearLayout llayoutWechatMoment;
    @NonNull
    public final com.lzy.ninegrid.NineGridView nineGridView;
    /**
     * A RelativeLayout, like llayoutEmptyView. These are the only two RelativeLayout fields here.
     */
    @NonNull
    public final android.widget.RelativeLayout rlayoutInvisibleInfo;
    @NonNull
    public final android.widget.TextView txtArticleContent;
    @NonNull
    public final android.widget.TextView txtArticleTitle;
    @NonNull
    public final android.widget.TextView txtAudioSource;
    @NonNull
    public final android.widget.TextView txtAudioTitle;
    @NonNull
    public final android.widget.TextView txtColumnName;
    @NonNull
    public final android.widget.TextView txtRelevantArticleSummary;
    @NonNull
    public final android.widget.TextView txtRelevantArticleTitle;
    @NonNull
    public final android.widget.TextView txtRelevantUserName;
    @NonNull
    public final android.widget.TextView txtSubscribe;
    @NonNull
    public final android.widget.TextView txtSubscribeCount;
    @NonNull
    public final android.widget.TextView txtTime;
    @NonNull
    public final android.widget.TextView txtTotalCommentCount;
    @NonNull
    public final android.widget.TextView txtUserName;
    @NonNull
    public final android.widget.TextView txtVideoTitle;
    @NonNull
    public final android.widget.TextView txtVideoTitleRelevant;
    /**
     * This field, cardViewAudio and videoRelevant are the three CardViews. Only their constructor
     * position tells them apart.
     */
    @NonNull
    public final android.support.v7.widget.CardView video;
    /**
     * This field and videoPlayerRelevant share the NormetixVideoPlayer type. Which is which
     * depends only on argument position.
     */
    @NonNull
    public final com.normetix.common.view.jzvd.NormetixVideoPlayer videoPlayer;
    @NonNull
    public final com.normetix.common.view.jzvd.NormetixVideoPlayer videoPlayerRelevant;
    @NonNull
    public final android.support.v7.widget.CardView videoRelevant;

    /**
     * Parameters arrive in the same order as the fields and are assigned positionally. Many share
     * a type, for example fifteen TextViews, three CardViews and two NormetixVideoPlayers. A
     * subclass that swaps two of the same type still compiles but binds the wrong views.
     */
    protected NgHeaderArticleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.normetix.business.community.view.forngonline.AudioProgressView audioProgressView
        , android.widget.Button btnColumnSubscribe, android.support.v7.widget.CardView cardViewAudio
        , android.widget.ImageView imageAudioStatus, com.normetix.common.view.CircleImageView imageAvatar
        , android.widget.ImageView imageColumn, android.widget.ImageView imagePlus
        , android.widget.ImageView imageSofa, android.widget.ImageView imgRelevantArticlePicture
        , com.normetix.common.view.CircleImageView imgRelevantUserAvatar, android.widget.ImageView imgRelevantVip
        , android.widget.LinearLayout llayoutColoumn, android.widget.RelativeLayout llayoutEmptyView
        , android.widget.LinearLayout llayoutQq, android.widget.LinearLayout llayoutRelevant
        , android.widget.LinearLayout llayoutRelevantContent, android.widget.LinearLayout llayoutSubcribe
        , android.widget.LinearLayout llayoutWechat, android.widget.LinearLayout llayoutWechatMoment
        , com.lzy.ninegrid.NineGridView nineGridView, android.widget.RelativeLayout rlayoutInvisibleInfo
        , android.widget.TextView txtArticleContent, android.widget.TextView txtArticleTitle
        , android.widget.TextView txtAudioSource, android.widget.TextView txtAudioTitle
        , android.widget.TextView txtColumnName, android.widget.TextView txtRelevantArticleSummary
        , android.widget.TextView txtRelevantArticleTitle, android.widget.TextView txtRelevantUserName
        , android.widget.TextView txtSubscribe, android.widget.TextView txtSubscribeCount
        , android.widget.TextView txtTime, android.widget.TextView txtTotalCommentCount
        , android.widget.TextView txtUserName, android.widget.TextView txtVideoTitle
        , android.widget.TextView txtVideoTitleRelevant, android.support.v7.widget.CardView video
        , com.normetix.common.view.jzvd.NormetixVideoPlayer videoPlayer, com.normetix.common.view.jzvd.NormetixVideoPlayer videoPlayerRelevant
        , android.support.v7.widget.CardView videoRelevant
    ) {
        // ViewDataBinding receives the root and localFieldCount before any view field is set. The
        // fields are final, so this constructor is their only writer.
        super(bindingComponent, root, localFieldCount);
        this.audioProgressView = audioProgressView;
        this.btnColumnSubscribe = btnColumnSubscribe;
        this.cardViewAudio = cardViewAudio;
        this.imageAudioStatus = imageAudioStatus;
        this.imageAvatar = imageAvatar;
        this.imageColumn = imageColumn;
        this.imagePlus = imagePlus;
        this.imageSofa = imageSofa;
        this.imgRelevantArticlePicture = imgRelevantArticlePicture;
        this.imgRelevantUserAvatar = imgRelevantUserAvatar;
        this.imgRelevantVip = imgRelevantVip;
        this.llayoutColoumn = llayoutColoumn;
        this.llayoutEmptyView = llayoutEmptyView;
        this.llayoutQq = llayoutQq;
        this.llayoutRelevant = llayoutRelevant;
        this.llayoutRelevantContent = llayoutRelevantContent;
        this.llayoutSubcribe = llayoutSubcribe;
        this.llayoutWechat = llayoutWechat;
        this.llayoutWechatMoment = llayoutWechatMoment;
        this.nineGridView = nineGridView;
        this.rlayoutInvisibleInfo = rlayoutInvisibleInfo;
        this.txtArticleContent = txtArticleContent;
        this.txtArticleTitle = txtArticleTitle;
        this.txtAudioSource = txtAudioSource;
        this.txtAudioTitle = txtAudioTitle;
        this.txtColumnName = txtColumnName;
        this.txtRelevantArticleSummary = txtRelevantArticleSummary;
        this.txtRelevantArticleTitle = txtRelevantArticleTitle;
        this.txtRelevantUserName = txtRelevantUserName;
        this.txtSubscribe = txtSubscribe;
        this.txtSubscribeCount = txtSubscribeCount;
        this.txtTime = txtTime;
        this.txtTotalCommentCount = txtTotalCommentCount;
        this.txtUserName = txtUserName;
        this.txtVideoTitle = txtVideoTitle;
        this.txtVideoTitleRelevant = txtVideoTitleRelevant;
        this.video = video;
        this.videoPlayer = videoPlayer;
        this.videoPlayerRelevant = videoPlayerRelevant;
        this.videoRelevant = videoRelevant;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true the inflated layout is
     * added to root. With false, a non-null root only supplies layout parameters.
     */
    @NonNull
    public static NgHeaderArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * All parent-aware inflation ends here. The layout id is fixed to ng_header_article_detail,
     * and the result is typed by the generic argument, so it must be this class or a subclass.
     */
    @NonNull
    public static NgHeaderArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NgHeaderArticleDetailBinding>inflate(inflater, com.normetix.business.R.layout.ng_header_article_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless form. It delegates with the default component to the overload below, which passes
     * null and false.
     */
    @NonNull
    public static NgHeaderArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the inflated root is attached nowhere and gets no
     * layout parameters derived from a container.
     */
    @NonNull
    public static NgHeaderArticleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<NgHeaderArticleDetailBinding>inflate(inflater, com.normetix.business.R.layout.ng_header_article_detail, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view, for example one inflated with a plain LayoutInflater, using the
     * default component.
     */
    public static NgHeaderArticleDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed to ViewDataBinding.bind selects which binding to build. The cast
     * assumes view was inflated from ng_header_article_detail.
     */
    public static NgHeaderArticleDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (NgHeaderArticleDetailBinding)bind(bindingComponent, view, com.normetix.business.R.layout.ng_header_article_detail);
    }
}

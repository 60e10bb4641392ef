/*
 * Shows a single help article. initUI reads the article id from the launching intent and asks the
 * data interface for that article. The first entry of the response fills a title view and an HTML
 * body view. The LoadingView switches between the loading state, the normal content and an error
 * layout, and tapping the error layout sends the same request again. findView must run before
 * initUI, because initUI and the request callback use the bound view fields.
 */
package com.ralnora.wencourse.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.entity.ContentListEntity;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.request.ArticleArticleQueryRequestEntity;
import com.ralnora.wencourse.entity.response.ArticleDetailResponseEntity;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

public class HelpDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_help_title)
    TextView txtHelpTitle;
    @BindView(R.id.txt_help_content)
    TextView txtHelpContent;
    @BindView(R.id.loading_view)
    LoadingView loadingView;

    /**
     * Id of the article to request, read from the "helpId" extra. It is 0 when that extra is
     * missing and is sent to the server as it is.
     */
    private int articleId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        // The layout must be set before ButterKnife.bind, or the @BindView fields cannot be found.
        setContentView(R.layout.activity_help_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight = 0;
        // The status bar height is measured only on API 19 and above. Below that, or when the
        // measured height is 0, the placeholder keeps the height from its layout.
        if (Build.VERSION.SDK_INT >= 19) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A retry reuses the articleId field, so it requests the same article again.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });

        articleId = this.getIntent().getIntExtra("helpId",0);
        getData();
    }

    private void getData() {
        // The view stays in the loading state until one of the callbacks below calls
        // finishLoading.
        loadingView.startLoading();

        //请求参数
        ArticleArticleQueryRequestEntity entity = new ArticleArticleQueryRequestEntity();
        entity.setArticleId(articleId);
        entity.setAppCode("ahl");

        // The response is parsed into ArticleDetailResponseEntity, and onSuccess checks the type
        // again before casting.
        mDataInterface.articleArticleQuery(context, entity, new HttpResponse2(ArticleDetailResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                // A bean of any other type calls neither finishLoading branch, so the view stays
                // in the loading state.
                if (bean instanceof ArticleDetailResponseEntity) {
                    ArticleDetailResponseEntity data = (ArticleDetailResponseEntity) bean;
                    // Only code 1 with a non-empty content list fills the views; anything else, or a
                    // failure, shows the error layout.
                    if (data.getCode() == 1 && data.getContent() != null && !data.getContent().isEmpty()) {
                        txtHelpTitle.setText(data.getContent().get(0).getArticleTitle());

                        // Only the first content entry is shown, and its pages are joined in list
                        // order. For example, pages "<p>A</p>" and "<p>B</p>" become
                        // "<p>A</p><p>B</p>". A null page list gives an empty body.
                        StringBuilder articleContent = new StringBuilder();
                        if(data.getContent().get(0).getContentList() != null){
                            for(int i=0;i<data.getContent().get(0).getContentList().size();i++){
                                articleContent.append(data.getContent().get(0).getContentList().get(i).getPageContent());
                            }
                        }
                        // No image getter or tag handler is passed, so the framework's default
                        // handling applies to images and unknown tags.
                        txtHelpContent.setText(Html.fromHtml(articleContent.toString(), null, null));

                        loadingView.finishLoading(0);
                    }
                    else{
                        loadingView.finishLoading(1);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // A network or parse failure shows the error layout, and the user can tap it to
                // retry.
                loadingView.finishLoading(1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and end calls are paired across onResume and onPause, so each visible period
        // of this screen is tracked as one page view.
        AnalyticsUtil.onPageStart("HelpDetailActivity");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }
}

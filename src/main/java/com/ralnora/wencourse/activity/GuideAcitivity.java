/*
 * Shows a four-page introductory carousel built from drawable resources, with a row of dot images
 * that follows the pager, and then routes the user onward. Auto-scroll and the carousel's own
 * indicator are turned off; the dots come from a MagicIndicator bound to the carousel's ViewPager.
 * The user can leave only by tapping the last page or the skip view, because the back key is
 * swallowed. Both exits call jumpToNext, which picks the expert home, the regular home or the
 * welcome screen based on the user stored in MyApplication.
 */
package com.ralnora.wencourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;
import com.ralnora.wencourse.widget.carousefigure.CarouseFigureBaseAdapter;
import com.ralnora.wencourse.widget.carousefigure.CarouselFigureView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class GuideAcitivity extends BaseActivity {

    @BindView(R.id.view_guide)
    CarouselFigureView viewGuide;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;

    private GuideAdapter adapter;
    /**
     * Filled in initUI and read by the indicator adapter to count the dots, so it must be set
     * before buildIndicator runs.
     */
    ArrayList<Integer> pictureList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_guide_acitivity);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initUI() {
        pictureList = new ArrayList<>();
        pictureList.add(R.drawable.guide_01);
        pictureList.add(R.drawable.guide_02);
        pictureList.add(R.drawable.guide_03);
        pictureList.add(R.drawable.guide_04);

        //加载引导页轮播条
        initCarouselLayout(pictureList);
        //加载底部指示器
        buildIndicator();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * On the first call adapter is still null, so the else branch builds it; if the list is empty,
     * no adapter is set at all. A later call reuses the adapter with the new list, rebuilds the
     * indicator view and sets the adapter only if the carousel lacks one. Both paths rewind to the
     * first page and turn off auto-play and the built-in indicator.
     */
    private void initCarouselLayout(List<Integer> responseEntity) {
        if (null != adapter) {
            adapter.setResponseEntity(responseEntity);
            viewGuide.initIndicatorView();
            if (viewGuide.getAdapter() == null) {
                viewGuide.setAdapter(adapter);
            }
            viewGuide.setFirst();
            viewGuide.isShowIndicator(false);
            viewGuide.stop();
            viewGuide.setAuto(false);
        } else {
            if (responseEntity.size() > 0) {
                viewGuide.clear();
                viewGuide.isShowIndicator(false);
                adapter = new GuideAdapter(context, responseEntity);

                viewGuide.setAdapter(adapter);
                viewGuide.stop();
                viewGuide.setFirst();
                viewGuide.setAuto(false);
            }
        }
    }

    /**
     * The skip view leaves through the same routing as tapping the last page.
     */
    @OnClick(R.id.tv_jump)
    public void onClick() {
        jumpToNext();
    }


    /**
     * 引导页适配器
     */
    public class GuideAdapter extends CarouseFigureBaseAdapter {

        /**
         * Holds the context and the list of drawable ids. getSize and getCount both report the
         * list size, so there is one page per image.
         */
        Context mContext;
        List<Integer> responseEntity;

        public GuideAdapter(Context mContext, List<Integer> responseEntity) {
            this.mContext = mContext;
            this.responseEntity = responseEntity;
        }

        @Override
        public int getSize() {
            return responseEntity.size();
        }

        public void setResponseEntity(List<Integer> responseEntity) {
            this.responseEntity = responseEntity;
        }

        @Override
        public int getCount() {
            return responseEntity.size();
        }

        /**
         * Inflates a fresh item view on every call and hides the title and type texts of the
         * carousel item layout. Only the image for this position is shown.
         */
        @Override
        public View getView(final int position) {
            View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_carousel, null);
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            TextView newsTitle = (TextView) convertView.findViewById(R.id.news_title);
            TextView bannerType = (TextView) convertView.findViewById(R.id.txt_banner_type);
            newsTitle.setVisibility(View.GONE);
            bannerType.setVisibility(View.GONE);
            image.setImageResource(responseEntity.get(position));
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Only the last page reacts to a tap. With the four images added in initUI,
                    // that is position 3.
                    if (position == responseEntity.size() - 1) {
                        jumpToNext();
                    }
                }
            });

            return convertView;
        }

        @Override
        public int getFirstPosition() {
            // Reports index 0 as the page the carousel starts on.
            return 0;
        }
    }

    /**
     * Left empty, so the system back key does nothing while the guide is showing.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Each start helper finishes this activity after launching the next screen, so the guide is
     * not kept on the back stack.
     */
    private void startMainActivity() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    private void startWelcomeActivity() {
        startActivity(new Intent(context, WelcomeActivity.class));
        finish();
    }

    private void startExpertMainActivity() {
        startActivity(new Intent(context, ExpertMainActivity.class));

        finish();
    }

    /**
     * Builds one dot per picture, with adjust mode on. A dot switches to the selected icon in
     * onEnter and back to the normal icon in onLeave. getIndicator returns null, so only the dot
     * images are drawn. Tapping a dot has no effect.
     */
    private void buildIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return pictureList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.layout_simple_pager_image, null);
                final ImageView titleImg = (ImageView) customLayout.findViewById(R.id.img_simple);
                titleImg.setImageResource(R.drawable.icon_indicator_normal);
                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {

                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        titleImg.setImageResource(R.drawable.icon_indicator_normal);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        titleImg.setImageResource(R.drawable.icon_indicator_selected);
                    }
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding to the carousel's pager lets page scrolling drive the onEnter and onLeave
        // callbacks above.
        ViewPagerHelper.bind(magicIndicator, viewGuide.pager);
    }

    private void jumpToNext() {
        // A user id above zero counts as logged in, and isExpert then chooses between the expert
        // home and the main home. Any other id opens the welcome screen.
        if (MyApplication.getInstance().getXNYUserId() > 0) {
            if (MyApplication.getInstance().isExpert()) {
                startExpertMainActivity();
            } else {
                startMainActivity();
            }
        } else {
            startWelcomeActivity();
        }
    }

}

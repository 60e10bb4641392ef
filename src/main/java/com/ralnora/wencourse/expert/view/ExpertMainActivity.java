/*
 * Runs the expert home screen: a three-page ViewPager for service notes, questions and the
 * expert's own profile, switched by a tab bar, plus several start-up tasks. Tab clicks and page
 * swipes both lead to refreshSelectState, which marks the tab-bar child whose index equals the
 * current page. initUI reads mTabbar, which initListener assigns, so initListener must run before
 * initUI. initUI also registers for FirstEventBus messages, which onDestroy later unregisters,
 * uploads the login log, and asks the server whether the expert profile is complete, prompting the
 * user to fill it in if not.
 */
package com.ralnora.wencourse.expert.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.WelcomeActivity;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.request.ExpertDetailQueryRequestEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.ExpertDetailResponseEntity;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.AppUpdateDialogCreator;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

public class ExpertMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private FragmentAdapter adapter;
    /**
     * refreshSelectState pairs child i of this bar with page i, so the bar's child order must
     * match the fragment order: note, question, mine.
     */
    private LinearLayout mTabbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception from the update check is swallowed, so a failing check cannot stop the
        // activity from starting.
        try {
            checkVersion();
        } catch (Exception e) {
        }
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_expert_main);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    protected void initListener() {
        mTabbar = (LinearLayout) findViewById(R.id.tab_bar);
        mTabbar.findViewById(R.id.tab_note).setOnClickListener(this);
        mTabbar.findViewById(R.id.tab_question).setOnClickListener(this);
        mTabbar.findViewById(R.id.tab_mine).setOnClickListener(this);
    }

    @Override
    protected void initUI() {

        View status = findViewById(R.id.status);
        // statusBar背景设置
        int statBarHeight = 0;
        // The status bar height is only looked up on API 19 and above; below that it stays 0 and
        // the status view keeps its layout height.
        if (Build.VERSION.SDK_INT >= 19) {
            statBarHeight = ValueUtil.getStatusBarHeight(this);
        }

        if (statBarHeight > 0) {
            ViewGroup.LayoutParams lp = status.getLayoutParams();
            lp.height = statBarHeight;
        }
        // 背景颜色设置
        status.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        // The order of this list fixes the page indices 0, 1 and 2 that onClick and
        // refreshSelectState rely on.
        ArrayList<Fragment> fragments = new ArrayList<>(3);
        fragments.add(new ServiceNoteListFragment());
        fragments.add(new ExpertQuestonFragment());
        fragments.add(new ExpertMainInfoFragment());
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every other page within range of whichever page is
        // shown, so all three stay alive once created.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(this);
        changeTab(0);
        // Marks the starting tab directly, whether or not the pager reports a page change for the
        // initial item.
        refreshSelectState();
        // Registration enables onEventMainThread, and the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        // A failure here is only logged, so the profile-completeness check below still runs.
        try {
            // 记录用户登录信息
            UserLoginTimeUtil.uploadLocalLog(context);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        checkExpertInfoIsFill();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        refreshSelectState();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The message is parsed as an integer and only -1 acts: it opens the welcome screen and closes
     * this one. For example, "-1" restarts the flow, "5" is ignored, and a null or non-numeric
     * message such as "abc" is caught and ignored.
     */
    public void onEventMainThread(FirstEventBus event) {
        LogUtil.i("", "---------24352---" + event.getmMsg());
        try {
            if (Integer.valueOf(event.getmMsg()) == -1) {
                startActivity(new Intent(context, WelcomeActivity.class));
                finish();
            }
        } catch (NullPointerException | NumberFormatException e) {

        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // 选中某一菜单项
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R.id.tab_note) {
            viewPager.setCurrentItem(0, false);
        } else if (viewId == R.id.tab_question) {
            viewPager.setCurrentItem(1, false);
        } else if (viewId == R.id.tab_mine) {
            // A guest tapping the mine tab is sent to login with the JumpMyInfo flag instead, and
            // the pager and tab highlight stay where they were.
            if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                viewPager.setCurrentItem(2, false);
            } else {
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("JumpMyInfo", true);
                startActivity(intent);
            }
        }
    }

    // 改变 Tabbar 当前项
    private void changeTab(int index) {
        viewPager.setCurrentItem(index, false);
    }

    // 刷新菜单项的状态
    private void refreshSelectState() {
        // Each tab child is set selected or deselected on every call, so no previous highlight
        // survives a page change.
        int currentItem = viewPager.getCurrentItem();
        for (int i = 0; i < mTabbar.getChildCount(); i++) {
            if (i == currentItem) {
                mTabbar.getChildAt(i).setSelected(true);
            } else {
                mTabbar.getChildAt(i).setSelected(false);
            }
        }
    }

    /**
     * 通过FragmentPagerAdapter管理 Fragment
     */
    private class FragmentAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments;

        public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return mFragments != null ? mFragments.size() : 0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Has no body, so the adapter never detaches a page's fragment, and every page stays
         * attached once shown.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The fragment is only added through the superclass the first time. After that the
            // already-added instance is returned, so the same fragment is never added twice.
            Fragment fragment = getItem(position);
            if (!fragment.isAdded()) {
                return super.instantiateItem(container, position);
            } else {
                return fragment;
            }
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * 检查升级.
     */
    private void checkVersion() {
        // Uses a strategy that always shows the update dialog and the download dialog and installs
        // automatically, with the update dialog built by AppUpdateDialogCreator.
        UpdateBuilder.create().strategy(new UpdateStrategy() {
            @Override
            public boolean isShowUpdateDialog(Update update) {
                return true;
            }

            @Override
            public boolean isAutoInstall() {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }
        }).updateDialogCreator(new AppUpdateDialogCreator()).check(this);//updateDialogCreator()方法:用户需要自己重写升级对话框
    }

    //两次返回退出应用
    private long time = 0;

    /**
     * A first press records the time and shows a toast, and a second press less than 2000 ms later
     * finishes the activity. For example, presses at 10000 and 11500 give a gap of 1500, which
     * exits, while a second press at 12500 gives 2500, so the timer is re-armed instead. Because
     * the field starts at 0, the first press always shows the toast.
     */
    @Override
    public void onBackPressed() {
        //每次点击时比较两次点击时间间隔是否大于2000毫秒（两秒）
        if ((System.currentTimeMillis() - time) < 2000) {
            this.finish(); //关闭应用
        } else {   //两秒之后点击无效
            time = System.currentTimeMillis();
            ToastUtil.show(context, "再次点击退出" + getString(R.string.app_name));
        }
    }

    /**
     * 判断专家信息是否填写完整
     */
    private void checkExpertInfoIsFill() {
        // The prompt appears only when the server returns code 1 with at least one content entry
        // and that entry has a missing field. Network failures are silently ignored.
        ExpertDetailQueryRequestEntity entity = new ExpertDetailQueryRequestEntity();
        entity.setUserId(MyApplication.getInstance().getXNYUserId());
        mDataInterface.expertDetailQuery(context, entity, new HttpResponse2(ExpertDetailResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof ExpertDetailResponseEntity) {
                    ExpertDetailResponseEntity detailResponseEntity = (ExpertDetailResponseEntity) bean;
                    if (detailResponseEntity.getCode() == 1) {
                        ExpertDetailResponseEntity contentEntity = detailResponseEntity;
                        if (contentEntity != null && contentEntity.getContent() != null && contentEntity.getContent().size() > 0) {
                            AskExpertListResponseEntity.ContentEntity expertDetailResponseEntity = contentEntity.getContent().get(0);
                            // Only the first content entry is checked, and an empty name, gender,
                            // professional, position or profession-title value is enough to
                            // trigger the prompt.
                            if (TextUtils.isEmpty(expertDetailResponseEntity.getExpertName())
                                    || TextUtils.isEmpty(expertDetailResponseEntity.getExpertDescriptionMap().getGENDER())
                                    || TextUtils.isEmpty(expertDetailResponseEntity.getExpertDescriptionMap().getPROFESSIONAL())
                                    || TextUtils.isEmpty(expertDetailResponseEntity.getExpertDescriptionMap().getPOSITION())
                                    || TextUtils.isEmpty(expertDetailResponseEntity.getExpertDescriptionMap().getPROFESSION_TITLE())) {
                                showExpertInfoDialog();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

            }
        });
    }


    /**
     * The dialog has only a confirm button. It opens the edit screen with extra_is_modify set to
     * false, whereas the profile page opens the same screen with true.
     */
    private void showExpertInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("请完善您的专家资料");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent(context, ExpertModifyInfoActivity.class);
                intent.putExtra("extra_is_modify", false);
                startActivity(intent);
            }
        });
        builder.create().show();
    }
}

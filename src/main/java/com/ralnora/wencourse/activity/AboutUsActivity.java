/*
 * Shows the about screen with the app's version name and, when the check-update row is tapped,
 * runs an update check through the update plugin. The check uses a strategy that returns true for
 * all three questions: show the update dialog, install automatically, and show the download
 * dialog. The plugin's JSON parser turns the server reply into an Update. A reply that fails to
 * parse, or one with a non-OK code, yields null. In the non-OK case the server's message is also
 * shown as a toast. initUI uses the views that ButterKnife binds in findView.
 */
package com.ralnora.wencourse.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.response.AppUpgradeResponseBo;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.VersionInoUtil;
import com.ralnora.wencourse.widget.AppUpdateDialogCreator;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.model.UpdateParser;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_version_name)
    TextView versionNameTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

        // Looks up the same view as the bound statusView field, through a local variable that
        // shadows the field.
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight = 0;
        // The status bar height is only read on KitKat and above; below that it stays 0, and the
        // view keeps its layout-defined height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 获得状态栏高度
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        // Only a positive height is applied, so a failed lookup that returns 0 leaves the layout
        // untouched.
        if (statusBarHeight > 0){
            statusView.getLayoutParams().height = statusBarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutUsActivity.this.finish();
            }
        });
        // The version name is shown with a "V" prefix, e.g. "2.1.0" becomes "V2.1.0".
        versionNameTxt.setText("V" + VersionInoUtil.getVersionName(context));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics page span covers exactly the time the
        // screen is in the foreground.
        AnalyticsUtil.onPageStart("关于我们");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @OnClick(R.id.layout_check_update)
    public void onClick() {
        // All three strategy callbacks return true unconditionally, so the strategy does not vary
        // with the Update found.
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
        }).updateDialogCreator(new AppUpdateDialogCreator()).jsonParser(new UpdateParser() {
            @Override
            public Update parse(String s) {
                // Stays null unless the reply both parses and carries the OK code, so null is what
                // the parser returns for bad JSON or an error reply.
                Update update = null;
                Object object = null;
                Gson gson = new Gson();
                try {
                    // A Gson failure is caught and printed; object then stays null and the method
                    // falls through to return null.
                    object = gson.fromJson(s, AppUpgradeResponseBo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (object != null && object instanceof AppUpgradeResponseBo){
                    AppUpgradeResponseBo responseBo = (AppUpgradeResponseBo) object;
                    if (responseBo.getCode() == BaseResponBo.OK){
                        // The Update is built from the reported file size; the update time is
                        // stamped with the local clock, not a server value.
                        update = new Update(responseBo.getData().getFileSize());
                        update.setUpdateTime(System.currentTimeMillis());
                        update.setUpdateUrl(responseBo.getData().getUrl());
                        update.setVersionCode(responseBo.getData().getVer());
                        update.setVersionName(responseBo.getData().getVerText());
                        update.setUpdateContent(responseBo.getData().getDescription());
                        // isForce 0 gives an optional, ignorable update; any other value, e.g. 1,
                        // gives a forced update that cannot be ignored.
                        if (responseBo.getData().getIsForce() == 0){
                            update.setForced(false);
                            update.setIgnore(true);
                        }else {
                            update.setForced(true);
                            update.setIgnore(false);
                        }
                    }else {
                        // The error toast is posted through mHandler instead of being shown
                        // directly from inside the parser callback.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(context, responseBo.getMessage());
                            }
                        });
                    }
                }
                return update;
            }
        }).check(AboutUsActivity.this);
    }
}

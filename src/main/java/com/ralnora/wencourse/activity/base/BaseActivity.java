/*
 * Base for the app's screens: onCreate stores the context and the shared DataInterface, may make
 * the status bar translucent, then runs the three setup hooks. This order lets subclasses use
 * context and mDataInterface inside those hooks.
 */
package com.ralnora.wencourse.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.ralnora.wencourse.util.http.DataInterface;

/**
 * 界面的基类。onCreate 里依次调用 findView（设置布局、找控件）、initListener（设置监听）、initUI（填充界面、加载数据）。
 * 默认状态栏透明，布局从屏幕顶端开始；isTransparent 返回 false 的界面不透明。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected String TAG = getClass().getSimpleName();
    protected Context context;
    protected DataInterface mDataInterface;
    /**
     * Posts to the main thread, whatever thread it is used from.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mDataInterface = DataInterface.getInstance();
        // The translucent flag needs KitKat or later; on older devices the status bar stays
        // opaque.
        if (isTransparent() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        findView();
        initListener();
        initUI();
    }

    protected abstract void findView();

    protected abstract void initListener();

    protected abstract void initUI();

    protected boolean isTransparent() {
        return true;
    }

    /**
     * Does nothing; subclasses that register this activity as a click listener override it.
     */
    @Override
    public void onClick(View v) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityWithOutAnimation(Intent intent) {
        startActivity(intent);
        overridePendingTransition(0, 0);
    }
}

/*
 * Hosts a WebPageFragment in the content frame, built from the launching intent's extras, and
 * hands the back key to that fragment. Callers build the intent with actionView and may wrap it in
 * the flag helpers. Each helper adds a true boolean extra and returns the same intent.
 */
package com.ralnora.wencourse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.fragment.WebPageFragment;

public class ViewWebPage extends BaseActivity {
    private OnBackPressedListener onBackPressedListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_frame);

        // After recreation the fragment manager has already restored the fragment, so a new one is
        // created only when none is found. In both cases the fragment becomes the back listener.
        WebPageFragment fragment = (WebPageFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment == null) {
            fragment = WebPageFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commit();
        }
        setOnBackPressedListener(fragment);
    }

    public static Intent actionView(Context context, String title, String url) {
        Intent intent = new Intent(context, ViewWebPage.class);
        intent.putExtra("page_title", title);
        intent.putExtra("page_url", url);
        return intent;
    }

    /**
     * This is the same as the three-argument form, with an added "from" extra.
     */
    public static Intent actionView(Context context, String from, String title, String url) {
        Intent intent = new Intent(context, ViewWebPage.class);
        intent.putExtra("page_title", title);
        intent.putExtra("from", from);
        intent.putExtra("page_url", url);
        return intent;
    }

    /**
     * Because putExtra returns the intent, helpers can be nested, as in
     * disableCache(showToolbar(actionView(context, title, url))).
     */
    public static Intent disableLongClick(Intent intent) {
        return intent.putExtra("disable_long_click", true);
    }

    public static Intent disableCache(Intent intent) {
        return intent.putExtra("disable_cache", true);
    }

    public static Intent getPassport(Intent intent) {
        return intent.putExtra("get_passport", true);
    }

    public static Intent showTitle(Intent intent) {
        return intent.putExtra("show_tool_title", true);
    }

    public static Intent showToolbar(Intent intent) {
        return intent.putExtra("show_tool_bar", true);
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here; all back handling is left to the listener set
        // in onCreate.
        onBackPressedListener.onBackPressed();
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener){
        this.onBackPressedListener=  onBackPressedListener;
    }
    public interface OnBackPressedListener{
        void onBackPressed();
    }
}

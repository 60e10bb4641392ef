/*
 * Welcome screen offering three choices: browse, user login and expert login. Each choice starts
 * the next activity and finishes this one. findView sets the layout and looks up the three text
 * views. initListener makes this activity their click listener, and onClick routes taps by view
 * id. findView must run before initListener, because the listeners need the views.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;

/*
应用欢迎界面
 */
public class WelcomeActivity extends BaseActivity {


    /**
     * Holds the time of the last back press in milliseconds. Because it starts at 0, the first
     * press always shows the toast.
     */
    private long time = 0;
    private TextView tv_login;
    private TextView tv_look;
    private TextView txtExpertLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_welcome);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_look = (TextView) findViewById(R.id.tv_look);
        txtExpertLogin = (TextView) findViewById(R.id.txt_expert_login);
    }

    @Override
    protected void initListener() {
        tv_login.setOnClickListener(this);
        tv_look.setOnClickListener(this);
        txtExpertLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.tv_look:// 进入首页

                // Browsing without logging in sets system mode 0 before MainActivity opens.
                MyApplication.getInstance().setCurrentSystemMode(0);
                intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                finish();
                break;

            case R.id.tv_login://立即登录
                intent = new Intent(context, LoginActivity.class);
                // The user path sets only JumpMain, while the expert path below sets
                // key_expert_login and JumpExpertMain instead.
                intent.putExtra("JumpMain", true);
                startActivity(intent);
                finish();
                break;

                case R.id.txt_expert_login: //专家登录

                    //专家账号登录
                    intent = new Intent(context, LoginActivity.class);
                    intent.putExtra("key_expert_login", true);
                    intent.putExtra("JumpExpertMain", true);
                    startActivity(intent);
                    finish();
                    break;
        }
    }

    @Override
    protected void initUI() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsUtil.onPageStart("欢迎界面");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();

        super.onPause();
    }

    // 两秒内再次按返回键退出
    @Override
    public void onBackPressed() {
        // For example, presses at 10000 and 11500 ms are 1500 ms apart, under 2000, so the second
        // press finishes the activity. A press at 12500 would instead store a new time and toast
        // again.
        if (System.currentTimeMillis() - time < 2000) {
            finish();
        } else {
            time = System.currentTimeMillis();
            ToastUtil.show(context, "再次点击退出"
                    + getString(R.string.app_name));
        }
    }
}

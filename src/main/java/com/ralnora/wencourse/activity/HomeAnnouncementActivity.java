/*
 * Shows an announcement text in a window whose width and height come from dimension resources. It
 * is not closed by touching outside it. "Check detail" opens the announcement's jump URL in
 * ViewWebPage and then finishes this screen, while the close button only finishes it. actionView
 * builds the launching intent under the same extra keys that onCreate reads back.
 */
package com.ralnora.wencourse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ralnora.wencourse.R;

public class HomeAnnouncementActivity extends Activity {

    /**
     * Extra keys shared by actionView and onCreate. Changing one side alone breaks the handoff.
     */
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_JUMP_URL = "jump_url";
    private String content;
    private String jumpUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature must be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);// 点击外部不可取消
        // The layout is inflated with no parent, so its size comes only from the LayoutParams
        // passed to setContentView.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_home_announcement,
                null);
        setContentView(view, new ViewGroup.LayoutParams(getResources()
                .getDimensionPixelOffset(R.dimen.home_announcement_width),
                getResources().getDimensionPixelOffset(R.dimen.home_announcement_height)));

        TextView announceContentTxt = (TextView) view.findViewById(R.id.txt_announce_content);
        announceContentTxt.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        Button btn = (Button) view.findViewById(R.id.btn_check_detial);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The URL is read from the intent at click time and opened with an empty title.
                // Finishing afterwards means that going back from the web page skips this window.
                Intent intent = ViewWebPage.actionView(HomeAnnouncementActivity.this,
                        "", getIntent().getStringExtra(EXTRA_JUMP_URL));
                startActivity(intent);
                finish();
            }
        });
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 启动公告界面
     * @param content 内容
     * @param jumpUrl 跳转页面地址
     */
    public static Intent actionView(Context context, String content, String jumpUrl) {
        // A missing content extra gives the text view null text, which shows as empty.
        Intent intent = new Intent(context, HomeAnnouncementActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_JUMP_URL, jumpUrl);
        return intent;
    }
}

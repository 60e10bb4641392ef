/*
 * Edits one text value for a calling screen and returns it. The title and starting text come from
 * the "extra_title" and "extra_info" extras, and the length limit follows from "extra_edit_type".
 * A counter updates as the user types. The right title-bar button returns the text under
 * "extra_info" with RESULT_OK, but only when the text is within the limit. All setup happens in
 * findView; initListener and initUI are empty.
 */
package com.ralnora.wencourse.expert.view;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.widget.TitleBar;

public class EditTextActivity extends BaseActivity {

    private TitleBar modifyInfoTitleBar;
    private EditText infoContentEdit;
    private TextView infoCountTxt;

    /**
     * Chosen once in findView from the edit type. Types up to 2 get 20 characters, which also
     * covers the default 0 when the extra is missing. Type 5 gets 300, and every other type gets
     * 60.
     */
    private int editType;
    private int characterMaxCount;
    private String titile;

    @Override
    protected void findView() {

        setContentView(R.layout.activity_edit_text);
        Intent intent=getIntent();
        titile=intent.getStringExtra("extra_title");
        editType=intent.getIntExtra("extra_edit_type",0);
        infoContentEdit=(EditText)findViewById(R.id.edit_info_content);

        String info=intent.getStringExtra("extra_info");
        // Keep this setText ahead of addTextChangedListener. The watcher dereferences
        // infoCountTxt, which is only assigned further down, so setting text after adding the
        // listener but before that lookup would fail. The starting count is written by hand below
        // for the same reason.
        infoContentEdit.setText(info);
        infoContentEdit.setHint(titile);
        if(editType<=2){
            characterMaxCount=20;
        }else if(editType==5){
            characterMaxCount=300;

        }else{
            characterMaxCount=60;
        }

        infoContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                Log.e(TAG,infoContentEdit.getText().toString());
                // Typing past the limit is allowed; only the counter colour changes. For example,
                // with a limit of 20, 21 characters show "21/20" in the warning colour.
                if(infoContentEdit.getText().toString().length()>characterMaxCount){
                    infoCountTxt.setTextColor(getResources().getColor(R.color.warn_color_43));
                }else{
                    infoCountTxt.setTextColor(getResources().getColor(R.color.gray99));
                }

                infoCountTxt.setText(infoContentEdit.getText().toString().length()+"/"+characterMaxCount);
            }
        });

        infoCountTxt=(TextView)findViewById(R.id.txt_info_count);

        int length=0;
        // The "extra_info" extra may be absent. TextUtils.isEmpty treats null as empty, so the
        // counter then starts at "0/limit".
        if (TextUtils.isEmpty(info)){
            length=0;
        }else{
            length=info.length();
        }

        infoCountTxt.setText(length+"/"+characterMaxCount);

        /**
         * 获取标题栏
         */
        modifyInfoTitleBar=(TitleBar)findViewById(R.id.title_modify_info);
        modifyInfoTitleBar.setTitle(titile);

        modifyInfoTitleBar.setRightButtonVisibility(View.VISIBLE);

        modifyInfoTitleBar.setRightButtonTitle("确定");

        modifyInfoTitleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideKeyboard();
                onBackPressed();
            }
        });

        modifyInfoTitleBar.setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // A length equal to the limit is accepted. Anything longer shows a toast with the
              // limit, and the screen stays open with no result set.
              if(infoContentEdit.getText().toString().length()>characterMaxCount){
                  ToastUtil.show(context,"最多只能输入"+characterMaxCount+"个文字");

              }else{
                  hideKeyboard();
                  Intent intent=new Intent();
                  intent.putExtra("extra_info",infoContentEdit.getText().toString());
                  setResult(RESULT_OK,intent);
                  finish();
              }
            }
        });
    }



    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

    }



    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {

        // peekDecorView returns null if the window has no decor view yet. In that case there is no
        // token to hide the keyboard from, so the call is skipped.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

/*
 * Lets the user write an answer to one question, identified by qid, and attach up to nine
 * pictures, then publish it. Picked pictures are compressed and uploaded to UpYun one at a time.
 * Each returned URL is added to the grid adapter in the order the uploads finish. Publishing is a
 * two-step chain when pictures exist: askMediaAdd registers the comma-joined URLs, and its
 * returned content becomes the media ids for askAnswerAdd. Leaving with unsent text or pictures
 * offers to save a draft as JSON in SharedPreferences under a per-question key. That draft is
 * restored on the next open and cleared after a successful publish. Picking pictures goes through
 * the generated permission dispatcher first.
 */
package com.ralnora.wencourse.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.UploadImageAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.AnswerImage;
import com.ralnora.wencourse.entity.entity.QuestionImage;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.request.AskAnswerAddRequestEntity;
import com.ralnora.wencourse.entity.request.AskMediaAddRequestEntity;
import com.ralnora.wencourse.entity.response.AskAnswerAddResponseEntity;
import com.ralnora.wencourse.entity.response.AskMediaAddResponseEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.BitmapUtil;
import com.ralnora.wencourse.util.FileUtil;
import com.ralnora.wencourse.util.GlideLoader;
import com.ralnora.wencourse.util.IpHelper;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.util.upyun.UpYunUtils;
import com.ralnora.wencourse.widget.NoScrollGridView;
import com.ralnora.wencourse.widget.SaveDialog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.ypy.eventbus.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Lets PermissionsDispatcher pair this activity with AnswerActivityPermissionsDispatcher, which
 * handles the permission-annotated methods below.
 */
@RuntimePermissions
public class AnswerActivity extends BaseActivity{
    private EditText text;

    private Toolbar toolBar;
    private NoScrollGridView gridView;
    private LinearLayout addPic;
    private TextView publishAnswer;
    private UploadImageAdapter mAdapter;

    /**
     * Combined with qid to give one draft slot per question, e.g. qid 42 uses the key "Answer42".
     */
    private static String SAVE_KEY = "Answer";
    /**
     * Read from the launching intent in initUI; it is 0 when the extra is missing, and it is sent
     * as the question id and used in the draft key.
     */
    private int qid;
    private ProgressDialog progressDialog;

    public static void startActivity(Context context,int qid){
        Intent intent = new Intent(context,AnswerActivity.class);
        intent.putExtra("qid",qid);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_answer);
        toolBar = (Toolbar) findViewById(R.id.tool_bar);
        publishAnswer = (TextView) findViewById(R.id.publish_answer);
        text = (EditText) findViewById(R.id.text);
        gridView = (NoScrollGridView) findViewById(R.id.grid_view);
        addPic = (LinearLayout) findViewById(R.id.add_pic);
    }

    @Override
    protected void initListener() {
        publishAnswer.setOnClickListener(this);
        addPic.setOnClickListener(this);
    }

    @Override
    protected void initUI() {

        View statusView = findViewById(R.id.status);
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 获得状态栏高度
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0){
            statusView.getLayoutParams().height = statusBarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        // A launch without the "qid" extra yields 0, which is then used both as the question id
        // and in the draft key.
        qid = getIntent().getIntExtra("qid",0);
        toolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("图片上传中……");
        mAdapter = new UploadImageAdapter(context);
        gridView.setAdapter(mAdapter);
        // Publishing starts disabled and is enabled only while the text field is non-empty;
        // attached pictures alone do not enable it.
        publishAnswer.setSelected(false);
        publishAnswer.setClickable(false);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editable.length()>0){
                    publishAnswer.setSelected(true);
                    publishAnswer.setClickable(true);
                }else {
                    publishAnswer.setSelected(false);
                    publishAnswer.setClickable(false);
                }
            }
        });
        // An empty string means no draft, which is also what a successful publish writes back, so
        // a cleared draft restores nothing.
        String result = SharedPreferencesUtil.getString(context,SAVE_KEY+qid,"");
        if(!TextUtils.isEmpty(result)){
            AskAnswerAddRequestEntity entity = new Gson().fromJson(result, AskAnswerAddRequestEntity.class);
            // The saved image list can be absent, so the adapter is only filled when getData is
            // non-null.
            if(entity.getData()!=null)
                mAdapter.setData(entity.getData());
            text.setText(entity.getAnswerContent());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()){
            case R.id.add_pic:
                // Goes through the generated dispatcher, which calls chooseImage only once camera
                // and storage permissions are held.
                AnswerActivityPermissionsDispatcher.chooseImageWithCheck(this);
                break;
            case R.id.publish_answer:
                publish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Results under request code 1002 carry the chosen file paths in the "select_result"
            // extra, and the upload chain starts at the first path.
            case 1002:
                if(resultCode == RESULT_OK){
                    if(data != null) {
                        List<String> pathList = data.getStringArrayListExtra("select_result");
                        imgUpdate(pathList,0);
                    }
                }
                break;
            default:
                break;
        }
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void chooseImage(){
        // The selectable count is nine minus the pictures already attached, e.g. 4 attached allows
        // 5 more, so the total stays at most nine.
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.green))
                .titleBgColor(getResources().getColor(R.color.green))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .steepToolBarColor(getResources().getColor(R.color.black))
                .mutiSelect()
                .mutiSelectMaxSize(mAdapter==null?9:9-mAdapter.getDataSize())
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();

        ImageSelector.open(AnswerActivity.this, imageConfig);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaleForCamera(PermissionRequest request) {
        showRationaleDialog("添加图片需要使用摄像头和读取手机相册的权限", request);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onCameraDenied() {
        Toast.makeText(AnswerActivity.this, "未获取使用摄像头或和读取手机相册权限，无法添加图片", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        Toast.makeText(AnswerActivity.this, "未获取使用摄像头或和读取手机相册权限，无法添加图片", Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog cannot be dismissed by tapping outside; "allow" lets the request proceed to the
     * system prompt, and "deny" cancels it, which leads to onCameraDenied.
     */
    private void showRationaleDialog(String message, final PermissionRequest request) {
        new AlertDialog.Builder(AnswerActivity.this)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(message)
                .show();
    }

    // 发布回答（先上传图片）
    public void publish() {
        // With pictures attached, their URLs are registered first and the answer is sent from the
        // success callback; otherwise the answer goes out straight away with no media ids.
        if(mAdapter.getData() != null && mAdapter.getDataSize()>0) {
            final AskMediaAddRequestEntity requestEntity = new AskMediaAddRequestEntity();
            requestEntity.setUserId(MyApplication.getInstance().getXNYUserId());
            requestEntity.setIpAddress(IpHelper.getIp(context));
            requestEntity.setMediaType("picture");
            String mediaUrls = "";
            // Joins the URLs with commas, e.g. a, b, c become "a,b,c,", and the trailing comma is
            // then cut off.
            for (int i = 0; i < mAdapter.getDataSize(); i++) {
                mediaUrls += mAdapter.getData().get(i).getUrl() + ",";
            }
            if (mediaUrls.endsWith(",")) {
                mediaUrls = mediaUrls.substring(0, mediaUrls.length() - 1);
            }
            requestEntity.setMediaUrls(mediaUrls);

            mDataInterface.askMediaAdd(context, requestEntity, new HttpResponse2(AskMediaAddResponseEntity.class) {
                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof AskMediaAddResponseEntity) {
                        AskMediaAddResponseEntity responseEntity = (AskMediaAddResponseEntity) bean;
                        // The media response's content is passed on as the mediaIds string of the
                        // answer request.
                        publishAnswer(responseEntity.getContent());
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(context, "发布失败");
                }
            });
        }else {
            // Sends the answer with an empty media id string when no picture is attached.
            publishAnswer("");
            ToastUtil.debug(context,"pub");
        }
    }

    /**
     * Sends the answer text with the given media ids and handles the server's verdict.
     */
    private void publishAnswer(String mediaIds){
        // Blocks a second tap while the request is in flight; every outcome except success turns
        // the button back on.
        publishAnswer.setClickable(false);
        final AskAnswerAddRequestEntity requestEntity = new AskAnswerAddRequestEntity();
        requestEntity.setIpAddress(IpHelper.getIp(context));
        requestEntity.setUserId(MyApplication.getInstance().getXNYUserId());
        requestEntity.setAnswerContent(text.getText().toString());
        requestEntity.setMediaIds(mediaIds);
        requestEntity.setQuestionId(qid);
        // Always sent as 1; nothing in this class sets any other sequence.
        requestEntity.setQuestionSequence(1);
        List<QuestionImage> list = new ArrayList<>();
        for (AnswerImage image : mAdapter.getData()){
            QuestionImage questionImage = new QuestionImage();
            questionImage.setResource_url(image.getUrl());
            list.add(questionImage);
        }

        mDataInterface.askAnswerAdd(context, requestEntity, new HttpResponse2(AskAnswerAddResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AskAnswerAddResponseEntity) {
                    AskAnswerAddResponseEntity responseEntity = (AskAnswerAddResponseEntity) bean;

                    // Code 1 is success. On success the screen closes, an "answer_success" event
                    // is posted for listeners, and the draft is cleared by storing an empty
                    // string.
                    if (responseEntity.getCode() == 1) {
                        ToastUtil.show(context, "发布答案成功");
                        finish();
                        EventBus.getDefault().post(new FirstEventBus("answer_success"));
                        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
                        SharedPreferencesUtil.putString(context,SAVE_KEY+qid,"");
                    }else if (responseEntity.getCode() == 90000){
                        ToastUtil.show(context, "有不合适公开讨论的内容,请修改后发表");
                        publishAnswer.setClickable(true);
                    }else{
                        ToastUtil.show(context, responseEntity.getMessage());
                        publishAnswer.setClickable(true);
                    }
                } else {
                    ToastUtil.show(context, "发布答案失败");
                    publishAnswer.setClickable(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // A transport-level failure reporting status 90000 gets the same content message
                // as a 90000 response code.
                if (statusCode == 90000){
                    ToastUtil.show(context, "有不合适公开讨论的内容,请修改后发表");
                }else {
                    ToastUtil.show(context, "发布答案失败");
                }
                publishAnswer.setClickable(true);
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("问答-回答问题");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // With no text and no pictures the screen closes at once; otherwise SaveDialog offers to
        // save a draft or to leave.
        if(TextUtils.isEmpty(text.getText()) && mAdapter.getDataSize() == 0){
            super.onBackPressed();
        }else {
            SaveDialog.showDialog(context,new SaveDialog.OnClickListener(){

                @Override
                public void save() {
                    AskAnswerAddRequestEntity entity = new AskAnswerAddRequestEntity();
                    entity.setAnswerContent(text.getText().toString());
                    entity.setData(mAdapter.getData());
                    // The draft holds only the answer text and the picture list, serialized as an
                    // AskAnswerAddRequestEntity.
                    SharedPreferencesUtil.putString(context,SAVE_KEY+qid,new Gson().toJson(entity));
                    onBack();
                }

                @Override
                public void back() {
                    // Leaves without writing anything, so a draft saved earlier for this question
                    // stays in place.
                    onBack();
                }
            });
        }
    }

    /**
     * Calls the superclass directly so that leaving from the dialog callbacks skips the draft
     * check in the overridden onBackPressed.
     */
    private void onBack(){
        super.onBackPressed();
    }
    //压缩上传图片
    private void imgUpdate(final List<String> path,final int index){
        // The progress dialog is shown only when the chain starts; later calls just update its
        // text, e.g. three pictures show 0/3, then 1/3, 2/3, 3/3.
        if(index==0){
            progressDialog.setMessage("图片上传中 "+index+"/"+path.size());
            progressDialog.show();
        }
        // Each picture is compressed, written to a file and hashed on its own background thread,
        // and the next picture starts only after this one reports back.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = BitmapUtil.compressBitmap(context,path.get(index));
                    final File file = FileUtil.saveBitmap2file(context, bitmap);
                    final Calendar a = Calendar.getInstance();
                    SimpleDateFormat mmdd = new SimpleDateFormat("MMdd");
                    SimpleDateFormat nowTime = new SimpleDateFormat("HHmmss");
                    String fileName = UpYunUtils.md5Hex(new FileInputStream(file));
                    // The remote path is built as /images/toutiao/question/, then the year, then
                    // the month and day as MMdd, then the MD5 of the user id, then the file's MD5
                    // joined by an underscore to the time as HHmmss, then the original file
                    // extension.
                    String filepath = "/images/toutiao/question/" + a.get(Calendar.YEAR) + "/" + mmdd.format(a.getTime()) + "/" + UpYunUtils.md5Hex(String.valueOf(MyApplication.getInstance().getXNYUserId()).getBytes()) + "/" + fileName + "_" + nowTime.format(a.getTime()) + "." + file.getName().substring(file.getName().lastIndexOf(".") + 1);
                    LogUtil.d(TAG,filepath);
                    UpYunUtils.uploadPic(file, filepath, new UpYunUtils.UploadPicListener() {
                        @Override
                        public void onSuccess(final String url) {
                            // Hops to the UI thread before touching the dialog and adapter. It
                            // then starts the next index from there, which keeps uploads
                            // sequential and the adapter in selection order.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setMessage("图片上传中 "+(index+1)+"/"+path.size());
                                    AnswerImage answerImage = new AnswerImage();
                                    answerImage.setUrl(url);
                                    mAdapter.add(answerImage);
                                    if(index+1 < path.size()){
                                        imgUpdate(path,index+1);
                                    }else {
                                        progressDialog.dismiss();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onFail(String error) {
                            // On failure the dialog is dismissed but the remaining pictures still
                            // upload. The dialog is not shown again, because only index 0 shows
                            // it.
                            mHandler.sendEmptyMessage(2);
                            progressDialog.dismiss();
                            if(index+1<path.size()){
                                imgUpdate(path,index+1);
                            }
                        }
                    });
                } catch (FileNotFoundException e) {
                    // If the saved file cannot be opened for hashing, the chain stops here, and
                    // later pictures in the list are not uploaded.
                    progressDialog.dismiss();
                }

            }
        });
        thread.start();
    }
}

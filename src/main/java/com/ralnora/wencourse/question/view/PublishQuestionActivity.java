/*
 * Builds and submits a question: the user types content, picks a topic and optionally an expert
 * and up to three images, then publishes. The topic and expert are held as ids in the tags of
 * their label views. They come from the launching intent or from the pick screens started for
 * results 1010 and 1011, and are read back when the request is built. Publishing first checks the
 * input, then uploads any images to object storage. Once the last upload succeeds it registers
 * their URLs to get media ids, and finally posts the question. imagesList, imageUrlList and
 * imageIDs are shared across these async callbacks and reset when a step fails.
 */
package com.ralnora.wencourse.question.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.request.AskMediaAddRequestEntity;
import com.ralnora.wencourse.entity.response.AskMediaAddResponseEntity;
import com.ralnora.wencourse.entity.response.ResponseEntity2;
import com.ralnora.wencourse.question.adapter.PublishQuestionImagesListAdapter;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.question.model.PublishQuestionRequestBO;
import com.ralnora.wencourse.util.AliYunOssUtil;
import com.ralnora.wencourse.util.GlideLoader;
import com.ralnora.wencourse.util.IpHelper;
import com.ralnora.wencourse.util.StringUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题发表
 */

public class PublishQuestionActivity extends BaseActivity {
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_image)
    RecyclerView recyclerImage;
    @BindView(R.id.llayout_add_image)
    LinearLayout llayoutAddImage;
    @BindView(R.id.edt_question_content)
    EditText edtQuestionContent;
    @BindView(R.id.txt_topic_name)
    TextView txtTopicName;
    @BindView(R.id.llayout_select_topic)
    LinearLayout llayoutSelectTopic;
    @BindView(R.id.txt_expert_name)
    TextView txtExpertName;
    @BindView(R.id.llayout_select_expert)
    LinearLayout llayoutSelectExpert;
    @BindView(R.id.btn_publish)
    Button btnPublish;
    /**
     * Local file paths of the chosen images, in display order; stays null until the first picker
     * result arrives, and each upload key takes its index from here.
     */
    private ArrayList<String> imagesList;
    private PublishQuestionImagesListAdapter imageAdapter;
    private static final int maxImageNumber = 3;//图片最大上传数
    private ProgressDialog progressDialog;
    /**
     * Public URLs of the images uploaded in the current attempt; a new list is made per attempt,
     * and the last upload starts media registration when its size reaches imagesList.size().
     */
    private ArrayList<String> imageUrlList;
    /**
     * Comma-free id string returned by media registration and sent with the question; emptied
     * whenever registration or publishing fails, so a retry registers again.
     */
    private String imageIDs;
    private String expertUserID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_publish_question);
        ButterKnife.bind(this);

    }

    @Override
    protected void initListener() {

    }

    /**
     * Runs after findView has bound the views, so the ButterKnife fields are usable here and in
     * setIntentExtra.
     */
    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);
        // Pads the status spacer to the real status bar height on API 19 and up; otherwise the
        // layout's own height is kept.
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= 19)
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }

        toolbar.setTitle("提问");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        imageAdapter = new PublishQuestionImagesListAdapter(context);
        // Selected images are shown four per row.
        recyclerImage.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickLitener(new PublishQuestionImagesListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, final int position, int command) {
                onClickImageItem(position, command);
            }
        });
        // Fills the topic and expert labels and tags from the intent before the user can act, so a
        // preset topic already passes the publish check.
        setIntentExtra();
        progressDialog=new ProgressDialog(context);
    }

    @Override
    @OnClick({R.id.llayout_add_image, R.id.llayout_select_topic, R.id.llayout_select_expert, R.id.btn_publish})
    public void onClick(View view) {
        // All four clickable views route here through their bindings; the topic pick comes back
        // under request code 1010 in onActivityResult.
        switch (view.getId()) {
            case R.id.llayout_add_image:
                chooseImage();
                break;
            case R.id.llayout_select_topic:
                Intent intent = new Intent(PublishQuestionActivity.this, AskTopicSelectActivity.class);
                startActivityForResult(intent, 1010);
                break;
            case R.id.llayout_select_expert:
                chooseExpert();
                break;
            case R.id.btn_publish:
                publishQuestion();
                break;
            default:
                break;
        }
    }

    /**
     * The picker's limit is what is left of maxImageNumber: with one image already chosen, 3 - 1 =
     * 2 more may be picked.
     */
    public void chooseImage() {
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader()).steepToolBarColor(getResources().getColor(R.color.green)).
                titleBgColor(getResources().getColor(R.color.green))
                .titleSubmitTextColor(getResources().getColor(R.color.white)).
                        titleTextColor(getResources().getColor(R.color.white)).steepToolBarColor(getResources().getColor(R.color.black))
                .mutiSelect().mutiSelectMaxSize(imagesList == null ? maxImageNumber : maxImageNumber - imagesList.size())
                .showCamera().filePath("/ImageSelector/Pictures").build();
        ImageSelector.open(PublishQuestionActivity.this, imageConfig);
    }

    /**
     * 活动回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Appends newly picked paths to those already chosen rather than replacing them, then
        // swaps the add-image placeholder for the grid.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            if (imagesList == null) {
                imagesList = new ArrayList<>();
            }
            if (pathList != null && pathList.size() > 0) {
                llayoutAddImage.setVisibility(View.GONE);
                recyclerImage.setVisibility(View.VISIBLE);
                imagesList.addAll(pathList);
                imageAdapter.setList(imagesList);
                imageAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 1010&&resultCode==RESULT_OK) {
            int topicId = data.getIntExtra("topicId",0);
            String topicName = data.getStringExtra("topicName");
            txtTopicName.setText(topicName);
            txtTopicName.setTag(topicId);
        }else if(requestCode==1011&&resultCode==RESULT_OK){
            int expertId = data.getIntExtra("expertId",0);
            String expertName = data.getStringExtra("expertName");
            txtExpertName.setText(expertName);
            txtExpertName.setTag(expertId);
        }
    }

    /**
     * Command 1 opens the picker again for more images; any other command removes the image at
     * that position. Removing the last one brings back the add-image placeholder.
     */
    private void onClickImageItem(int position, int command) {
        if (command == 1) {
            chooseImage();
        } else {
            imagesList.remove(position);
            imageAdapter.setList(imagesList);
            imageAdapter.notifyDataSetChanged();
            if (imagesList.size() == 0) {
                recyclerImage.setVisibility(View.GONE);
                llayoutAddImage.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 读取传入的专家和分类
     */
    private void setIntentExtra(){
        // The expert is taken from the intent only when both a positive id and a non-empty name
        // are present; the topic only when the parcelable is present.
        String expertName = getIntent().getStringExtra("expertName");
        int expertId = getIntent().getIntExtra("expertId", 0);
        AskTopicsResponseBO.TopicContent topic = getIntent().getParcelableExtra("topic");
        if (expertId > 0 && !StringUtil.isNullOrEmpty(expertName)) {
            txtExpertName.setText(expertName);
            txtExpertName.setTag(expertId);
        }
        if (topic != null) {
            txtTopicName.setText(topic.getTopicName());
            txtTopicName.setTag(topic.getTopicId());
        }
    }


    /**
     * 发表问题
     */
    private void publishQuestion() {

        // Checks run in order and stop at the first failure: empty content, content under 10
        // characters, then no topic tag. The expert is optional.
        if (StringUtil.isNullOrEmpty(edtQuestionContent.getText().toString())) {
            ToastUtil.show(context, "内容不能为空");
        } else if (edtQuestionContent.getText().toString().length() < 10) {
            ToastUtil.show(context, "内容不可少于10个字");
        } else if (txtTopicName.getTag()==null) {
            ToastUtil.show(context, "请选择分类");
        }else {
            progressDialog.setMessage("提交中...");
            progressDialog.show();
            // With images, publishing waits for upload and media registration; without them the
            // question is posted at once.
            if (imagesList != null && imagesList.size() > 0) {
                uploadImages();
            } else {
                publishQuestionContent();
            }
        }

    }

    /**
     * 上传图片文件
     */
    private void uploadImages() {
        // Nothing to upload leaves the dialog showing; publishQuestion only calls this with a
        // non-empty list.
        if (imagesList == null || imagesList.size() == 0) {
            return;
        }
        progressDialog.setMessage("图片上传中……");
        // Starts a fresh URL list so results of an earlier failed attempt are not counted.
        imageUrlList = new ArrayList<>();
        // Each file is stored under a key built from the user id and the file's last path segment.
        // The file name is prefixed with its position in the list, so "/sdcard/DCIM/a.jpg" as the
        // first image for user 42 gives "img/wencourse/u/question/42/0_a.jpg".
        for (int i = 0; i < imagesList.size(); i++) {
            String filePath = imagesList.get(i);
            final String[] splitPath = filePath.split("/");
            String userID = MyApplication.getInstance().getXNYUserId() + "";
            final String fileName = i + "_" + splitPath[splitPath.length - 1];
            String objectKey = "img/wencourse/u/question/" + userID + "/" + fileName;
            AliYunOssUtil aliYunOssUtil = new AliYunOssUtil(context);
            // One asynchronous upload is started per image, all at once, so they may finish in any
            // order and imageUrlList need not match imagesList order.
            aliYunOssUtil.asyncPutObjectFromLocalFile(filePath, objectKey, new AliYunOssUtil.UploadFileListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The add and the size check run together under the activity's lock, so only
                    // the callback whose add brings the count to imagesList.size() sees it
                    // complete and calls getMediasId.
                    boolean allUploaded;
                    synchronized (PublishQuestionActivity.this) {
                        imageUrlList.add(getImageAliPath(new String[]{fileName}));
                        allUploaded = imageUrlList.size() == imagesList.size();
                    }
                    if (allUploaded) { //全部图片上传成功
                        getMediasId();
                    }
                }

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Any failed upload ends the attempt: the dialog closes and the collected URLs
                    // are dropped.
                    ToastUtil.show(context, R.string.action_failed);
                    progressDialog.dismiss();
                    imageUrlList.clear();
                }
            });
        }
    }

    /**
     * 图片上传到阿里之后，阿里返回的路径
     */
    private String getImageAliPath(String[] splitPath) {
        // Builds the public address from the last element of the array, which the caller fills
        // with the same user id and file name used for the storage key.
        return "http://files.example/img/wencourse/u/question/" + MyApplication.getInstance().getXNYUserId() + "/" + splitPath[splitPath.length - 1];
    }

    /**
     * 获取media ids
     */
    private void getMediasId() {
        // Skipped when nothing was uploaded.
        if (imageUrlList == null || imageUrlList.size() == 0) {
            return;
        }
        final AskMediaAddRequestEntity entity = new AskMediaAddRequestEntity();
        entity.setUserId(MyApplication.getInstance().getXNYUserId());
        entity.setIpAddress(IpHelper.getIp(context));
        entity.setMediaType("picture");
        String mediaUrls = "";
        // Joins the URLs with commas and no spaces, e.g. two images give "url0,url1".
        for (int j = 0; j < imageUrlList.size(); j++) {
            if (j > 0) {
                mediaUrls += ",";
            }
            mediaUrls += imageUrlList.get(j);
        }
        entity.setMediaUrls(mediaUrls);
        // The request is started on the UI thread, since this is reached from an upload callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDataInterface.questionMediaAdd(context, entity, new HttpResponse2(AskMediaAddResponseEntity.class) {

                    @Override
                    public void onSuccess(Object bean) {
                        if (bean instanceof AskMediaAddResponseEntity) {
                            AskMediaAddResponseEntity responseEntity = (AskMediaAddResponseEntity) bean;
                            // The returned content becomes imageIDs, and the question is posted
                            // only after it is set.
                            imageIDs = responseEntity.getContent();
                            publishQuestionContent();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        ToastUtil.show(context, "问题发布失败");
                        imageUrlList.clear();
                        imageIDs = "";
                        progressDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * 问题提交到服务器
     */
    private void publishQuestionContent() {
        // Reached either straight from publishQuestion or after media registration, with the
        // progress dialog already showing.
        progressDialog.setMessage("问题提交中...");
        final String questionContent = edtQuestionContent.getText().toString();
        final PublishQuestionRequestBO entity = new PublishQuestionRequestBO();
        // The answer user is sent only when an expert tag is set.
        if (txtExpertName.getTag() != null) {
            entity.setAnswerUserId(txtExpertName.getTag().toString());
        }
        entity.setQuestionUserId(MyApplication.getInstance().getXNYUserId() + "");
        entity.setIpAddress(IpHelper.getIp(context));
        entity.setQuestionContent(questionContent);
        if (!StringUtil.isNullOrEmpty(imageIDs)) {
            entity.setMediaIds(imageIDs);
        }
        entity.setPublicStatus("PUBLIC");
        // The topic tag is required here; publishQuestion has already ensured it is set.
        entity.setTopicIds(txtTopicName.getTag().toString());
        if(questionContent.length()>=8){
            entity.setQuestionTitle(questionContent.substring(0,7));
        }else{
            entity.setQuestionTitle(questionContent);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDataInterface.publishQuestion(context, entity, new HttpResponse2(ResponseEntity2.class) {

                    @Override
                    public void onSuccess(Object bean) {
                        progressDialog.dismiss();
                        ResponseEntity2 entity2=(ResponseEntity2) bean;
                        // Code 1 means success and closes the screen; 90000 shows the content
                        // warning; any other code resets the image state for a retry.
                        if(entity2.getCode()==1){
                            ToastUtil.show(context, "问题发布成功");
                            finish();
                        }else if(entity2.getCode()==90000){
                            ToastUtil.show(context, "有不合适公开讨论的内容,请修改后发表");
                        }
                        else {
                            imageIDs = "";
                            if (imageUrlList != null)
                                imageUrlList.clear();
                            ToastUtil.show(context, "问题发布失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        imageIDs = "";
                        if (imageUrlList != null)
                            imageUrlList.clear();
                        // A failure status of 90000 gets the same content warning as the
                        // success-path code.
                        if(statusCode==90000){
                            ToastUtil.show(context, "有不合适公开讨论的内容,请修改后发表");
                        }else{
                        ToastUtil.show(context, "问题发布失败");
                        }
                    }
                });
            }
        });
    }


    /**
     * 选择专家
     */
    private void chooseExpert() {
        // An expert can only be picked within a topic, so the topic tag must be set first; it is
        // parsed back to int for the expert list screen, whose result returns under 1011.
        if (txtTopicName.getTag()==null) {
            ToastUtil.show(context,"请先选择分类");
        }else{
            AskTopicsResponseBO.TopicContent topic=new AskTopicsResponseBO.TopicContent();
            topic.setTopicId(Integer.parseInt(txtTopicName.getTag().toString()));
            topic.setTopicName(txtTopicName.getText().toString());
            startActivityForResult(TopicExpertListActivity.actionView(context,topic), 1011);
        }
    }
}

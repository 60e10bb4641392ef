/*
 * Collects a feedback text, an optional contact and up to three picked images, then submits them
 * as one request. On confirm the text length is checked, then each picked image is uploaded
 * through AliYunOssUtil under a key built from the user id and its list position. Each successful
 * upload adds a public path to updateImageUrl, and once the success count reaches the image count,
 * commitFeedback sends the request with those paths joined by commas; with no images it is sent at
 * once. Picked images arrive in onActivityResult, are compressed and added to the adapter that the
 * upload loop reads.
 */
package com.ralnora.wencourse.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.UploadImageAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.AnswerImage;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.request.FeedbackRequestBo;
import com.ralnora.wencourse.util.AliYunOssUtil;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.GlideLoader;
import com.ralnora.wencourse.util.ImageUtil;
import com.ralnora.wencourse.util.NetwokUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.VersionInoUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.NoScrollGridView;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {


   /**
    * One dialog serves both the upload and the submit phases; onClick overwrites the message set
    * in initUI before showing it.
    */
   private ProgressDialog progressDialog;
   @BindView(R.id.txt_feedback_content)
   EditText feedbackContentEdit;
   @BindView(R.id.update_img)
   NoScrollGridView updateImg;
   @BindView(R.id.txt_contact_information)
   EditText contactInformationEdit;
   @BindView(R.id.status_view)
   View statusView;
   @BindView(R.id.toolbar)
   Toolbar toolbar;
   /**
    * Holds the picked images, capped at three in initUI; onClick reads its data as the upload
    * list.
    */
   private UploadImageAdapter mAdapter;
   /**
    * Public paths of uploaded images, added in the order uploads finish rather than list order,
    * and joined by commitFeedback.
    */
   private List<String> updateImageUrl;
   /**
    * Successful uploads in the current submit, compared against the image count to decide when to
    * send; callbacks touch it under a lock on the activity.
    */
   private int updateImageCount = 0;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

   }

   @Override
   protected void findView() {
      // The views must be bound here before initUI runs, since initUI dereferences them.
      setContentView(R.layout.activity_feed_back);
      ButterKnife.bind(this);
   }

   @Override
   protected void initListener() {

   }

   @Override
   protected void initUI() {
      // The status spacer is resized only on KitKat and later, and only when the reported height
      // is positive.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         int height = ValueUtil.getStatusBarHeight(this);
         if (height > 0) {
            statusView.getLayoutParams().height = height;
         }
      }
      toolbar.setNavigationIcon(R.drawable.icon_back_24);
      toolbar.setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });
      updateImageUrl = new ArrayList<>();
      progressDialog = new ProgressDialog(context);
      progressDialog.setMessage("图片上传中……");
      // The contact field accepts at most 20 characters as typed.
      contactInformationEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
      mAdapter = new UploadImageAdapter(context);
      // Matches the cap in chooseImage, which allows three minus the images already held.
      mAdapter.setMaxUpdateImageCount(3);
      updateImg.setAdapter(mAdapter);
   }


   @Override
   protected void onResume() {
      super.onResume();
      AnalyticsUtil.onPageStart("FeedBackActivity");
   }

   @Override
   protected void onPause() {
      AnalyticsUtil.onPageEnd();
      super.onPause();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
   }


   @OnClick(R.id.btn_confirm)
   public void onClick() {
      String s = feedbackContentEdit.getText().toString();
      // Text of fewer than 5 characters is rejected, and so is text over 200. Lengths count Java
      // chars.
      if (s != null && s.length() < 5) {
         ToastUtil.show(context, "问题建议至少输入5个字");
         return;
      }
      if (s.length() > 200) {
         ToastUtil.show(context, "问题建议至多输入200个字");
         return;
      }

      // Read once per submit; every upload callback compares against this list's size, not the
      // adapter's later contents.
      final List<AnswerImage> imagesList = mAdapter.getData();
      progressDialog.setMessage("提交中...");
      progressDialog.show();
      // Clearing drops paths from an earlier attempt so they are not sent again.
      updateImageUrl.clear();
      //如果有图片，先上传图片，后上传反馈信息
      if (imagesList.size() > 0) {
         for (AnswerImage image : imagesList) {
            final String filePath = image.getUrl();
            final String[] splitPath = filePath.split("/");
            String userID = MyApplication.getInstance().getXNYUserId() + "";
            // The file name from the local path is kept behind the image's position in the list. For
            // example, path "/x/y/p.jpg" as the first image with user id 42 gives key "feedback/42/0_p.jpg".
            final String fileName = imagesList.indexOf(image) + "_" + splitPath[splitPath.length - 1];
            String objectKey = "feedback/" + userID + "/" + fileName;
            // One uploader per image, all started in this loop, so callbacks can finish in any
            // order.
            AliYunOssUtil aliYunOssUtil = new AliYunOssUtil(context);
            aliYunOssUtil.asyncPutObjectFromLocalFile(filePath, objectKey, new AliYunOssUtil.UploadFileListener() {
               @Override
               public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                  boolean allUploaded;
                  // The increment, the add and the completion check share one lock so concurrent
                  // callbacks do not lose counts.
                  synchronized (FeedBackActivity.this) {
                     updateImageCount++;
                     // getImageAliPath uses the last array element, so this path ends in
                     // feedback/<user id>/<fileName>, the same tail as objectKey.
                     updateImageUrl.add(getImageAliPath(new String[]{fileName}));
                     allUploaded = updateImageCount >= imagesList.size();
                  }
                  if (allUploaded) {
                     // Reset before sending so the next submit starts counting from zero.
                     updateImageCount = 0;
                     commitFeedback();
                  }
               }

               @Override
               public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                  // Any failed upload shows an error, hides the dialog and drops the collected
                  // paths and count.
                  ToastUtil.show(context, R.string.action_failed);
                  progressDialog.dismiss();
                  updateImageCount = 0;
                  updateImageUrl.clear();
               }

               @Override
               public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {

               }
            });
         }
      } else {  //上传反馈信息
         commitFeedback();
      }
   }

   public void chooseImage() {
      // The selector limit is three minus the images already held; with one held, at most two more
      // can be picked.
      ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
              .steepToolBarColor(getResources().getColor(R.color.green))
              .titleBgColor(getResources().getColor(R.color.green))
              .titleSubmitTextColor(getResources().getColor(R.color.white))
              .titleTextColor(getResources().getColor(R.color.white))
              .steepToolBarColor(getResources().getColor(R.color.black))
              .mutiSelect()
              .mutiSelectMaxSize(mAdapter == null ? 3 : 3 - mAdapter.getDataSize())
              .showCamera()
              .filePath("/ImageSelector/Pictures")
              .build();

      // Picked paths come back through onActivityResult.
      ImageSelector.open(this, imageConfig);   // 开启图片选择器
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only request code 1002 with RESULT_OK and non-null data adds images.
      if (requestCode == 1002) {
         if (resultCode == RESULT_OK) {
            if (data != null) {
               List<String> pathList = data.getStringArrayListExtra("select_result");
               for (String path : pathList) {
                  AnswerImage answerImage = new AnswerImage();
                  // The adapter stores the path returned by ImageUtil.compress, called with 1280
                  // and 80, not the picked original.
                  answerImage.setUrl(ImageUtil.compress(context, path, 1280, 80));
                  mAdapter.add(answerImage);
               }
            }
         }
      }
   }

   private void commitFeedback() {
      // Reached from upload callbacks as well as the click; runOnUiThread puts the field reads and
      // the request start on the UI thread.
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            FeedbackRequestBo feedbackRequestBo = new FeedbackRequestBo();
            feedbackRequestBo.setAppVersion(VersionInoUtil.getVersionName(context));
            feedbackRequestBo.setUserId(MyApplication.getInstance().getXNYUserId() + "");
            feedbackRequestBo.setContent(feedbackContentEdit.getText().toString());
            feedbackRequestBo.setMobileInfo(android.os.Build.MODEL);
            feedbackRequestBo.setPlatform("Android");
            feedbackRequestBo.setContact(contactInformationEdit.getText().toString());
            feedbackRequestBo.setSysVersion(android.os.Build.VERSION.RELEASE);
            // Paths are joined with a trailing comma that is then cut, so ["a", "b"] gives "a,b"
            // and no paths give "".
            String netImageUrl = "";
            if (updateImageUrl.size() > 0) {
               for (String url : updateImageUrl) {
                  netImageUrl += url + ",";
               }
               if (netImageUrl.length() > 0)
                  netImageUrl = netImageUrl.substring(0, netImageUrl.length() - 1);
            }
            feedbackRequestBo.setPicture(netImageUrl);
            feedbackRequestBo.setNetworkStatus(NetwokUtil.getAPNType(context));
            mDataInterface.feedback(context, feedbackRequestBo, new HttpResponse2(BaseResponBo.class) {
               @Override
               public void onSuccess(Object bean) {
                  progressDialog.dismiss();
                  BaseResponBo responBo = (BaseResponBo) bean;
                  // Only BaseResponBo.OK counts as success; any other code or a transport failure
                  // shows the generic failure toast.
                  if (responBo.getCode() == BaseResponBo.OK) {
                     ToastUtil.show(context, "反馈成功，我们会尽快与您联系的，谢谢");
                     // Finishing 2000 ms later leaves the success toast on screen before the
                     // screen closes.
                     new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           finish();
                        }
                     }, 2000);
                  } else {
                     ToastUtil.show(context, R.string.action_failed);
                  }
               }

               @Override
               public void onFailure(int statusCode, String errorMsg) {
                  progressDialog.dismiss();
                  ToastUtil.show(context, R.string.action_failed);
               }
            });

         }
      });
   }


   /**
    * Prefixes the last array element with the fixed host, feedback/ and the user id; {"0_p.jpg"}
    * with id 42 ends in feedback/42/0_p.jpg.
    */
   private String getImageAliPath(String[] splitUrl) {
      return "http://files.example/feedback/" + MyApplication.getInstance().getXNYUserId() + "/" + splitUrl[splitUrl.length - 1];
   }
}

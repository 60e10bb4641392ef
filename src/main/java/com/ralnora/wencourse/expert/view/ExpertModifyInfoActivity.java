/*
 * Edits the signed-in expert's profile: the screen loads the current values from the server, lets
 * the user change each row through pickers, sub-screens or an image selector, then validates and
 * submits them. initUI builds every row and shares one progress dialog with all later requests,
 * then getExpertInfo fills the fields. The confirm button runs the checks, and uploadImages either
 * submits directly or first uploads the new avatar to OSS and then calls modifyExpertInfo. The
 * avatar URL starts as the stored head image and is replaced only after a successful upload, so an
 * unchanged avatar is resubmitted as it was.
 */
package com.ralnora.wencourse.expert.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.ExpertDetailQueryRequestEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.ExpertDetailResponseEntity;
import com.ralnora.wencourse.expert.model.TeacherTechnicalGradeListRespModel;
import com.ralnora.wencourse.expert.model.TeacherTypeListRespModel;
import com.ralnora.wencourse.expert.model.TopicListRespModel;
import com.ralnora.wencourse.expert.model.requestmodel.ModifyExpertInfoRequestModel;
import com.ralnora.wencourse.expert.model.requestmodel.TopicRequestModel;
import com.ralnora.wencourse.expert.task.AddressPickTask;
import com.ralnora.wencourse.util.AliYunOssUtil;
import com.ralnora.wencourse.util.BitmapUtil;
import com.ralnora.wencourse.util.GlideLoader;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.CircleImageView;
import com.ralnora.wencourse.widget.LinkPicker;
import com.ralnora.wencourse.widget.TitleBar;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Runtime permission checks for the avatar picker go through the permissions dispatcher, which
 * routes to the annotated methods below according to the user's answer.
 */
@RuntimePermissions
public class ExpertModifyInfoActivity extends BaseActivity {

    private TitleBar modifyInfoTitleBar;

    private CircleImageView ivPortrait;
    private LinearLayout llayoutAvatar;
    private EditText nameEdit;
    private TextView sexTxt;
    private TextView majorTxt;
    private TextView locationTxt;
    private TextView gradeTxt;
    private TextView courseTxt;
    private TextView companyTxt;
    private TextView introduceTxt;
    private TextView skillTxt;

    /**
     * Compressed preview of the picked avatar; only shown in the portrait view, while the upload
     * reads the file at imagePath.
     */
    private Bitmap bitmap;

    /**
     * Local path of the newly picked avatar; stays null until an image is picked, and null tells
     * uploadImages to skip the upload.
     */
    private String imagePath;
    /**
     * Avatar URL sent with the profile; starts as the stored head image URL and is replaced by the
     * uploaded file's public URL once the upload succeeds.
     */
    private String aliyunUrl;

    /**
     * One dialog shared by the initial load, every picker fetch, the upload and the submit; it is
     * created in initUI, so none of those may run before it.
     */
    private ProgressDialog progressDialog;

    /**
     * Topic tree from the last onTopicSelect response; showTopicSelector reads it, so it must be
     * set before the selector opens.
     */
    private List<TopicListRespModel.TopicList> topicLists;
    /**
     * Read from the launching intent; it decides whether the extra info block is shown.
     */
    private boolean isModify = false;

    /**
     * Each code is used both as the startActivityForResult request code and as the extra_edit_type
     * passed to EditTextActivity, and onActivityResult maps it back to the row it fills.
     */
    public final static int REQUEST_CODE_COURSE = 1;
    public final static int REQUEST_CODE_COMPANY = 2;
    public final static int REQUEST_CODE_INTRODUCE = 3;
    public final static int REQUEST_CODE_SKILL = 4;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_expert_modify_info);
    }

    @Override
    protected void initUI() {
        // Sizes the status bar spacer, wires every row to its label and click handling, then
        // starts loading the expert's saved details.
        View view = findViewById(R.id.status_view);

        // Below KitKat the height stays 0 and the spacer keeps its layout height; it is only
        // resized when a positive height is measured.
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(ExpertModifyInfoActivity.this);
        }

        if (statusBarHeight > 0) {
            view.getLayoutParams().height = statusBarHeight;
        }
        // If the extra is missing, the default of true shows the extra block.
        isModify = getIntent().getBooleanExtra("extra_is_modify",true);
        if (isModify) {
            findViewById(R.id.llayout_more_info).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.llayout_more_info).setVisibility(View.GONE);
        }
        ivPortrait = (CircleImageView) findViewById(R.id.iv_portrait);
        llayoutAvatar = (LinearLayout) findViewById(R.id.llayout_avatar);
        // With no stored URL, the portrait keeps its layout image, but aliyunUrl still takes that
        // null or empty value.
        String url = MyApplication.getInstance().getUserHeadImg();
        aliyunUrl = url;
        if (url != null && url.length() > 0) {
            ImageViewUtil.setSmallImageWithURLString(context, url, ivPortrait);
        }
        llayoutAvatar.setOnClickListener(this);

        modifyInfoTitleBar = (TitleBar) findViewById(R.id.title_modify_info);
        modifyInfoTitleBar.setTitle("资料填写");
        modifyInfoTitleBar.setRightButtonVisibility(View.VISIBLE);
        modifyInfoTitleBar.setRightButtonTitle("确定");

        modifyInfoTitleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Confirm handler: checks the required rows in order and shows only the first missing one,
        // so with name and gender both empty only the name toast appears.
        modifyInfoTitleBar.setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Course, company, background and skill rows are optional; only name, gender,
                // major, area and title are required.
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    ToastUtil.show(context, "请输入姓名");
                } else if (TextUtils.isEmpty(sexTxt.getText())) {
                    ToastUtil.show(context, "请选择性别");
                } else if (TextUtils.isEmpty(majorTxt.getText())) {
                    ToastUtil.show(context, "请选择专业");
                } else if (TextUtils.isEmpty(locationTxt.getText())) {
                    ToastUtil.show(context, "请选择地区");
                } else if (TextUtils.isEmpty(gradeTxt.getText())) {
                    ToastUtil.show(context, "请选择职称");
                } else {
                    // The dialog stays open through the upload and submit, and is dismissed by
                    // whichever callback ends the chain.
                    progressDialog.setMessage("提交中……");
                    progressDialog.show();
                    uploadImages();
                }
            }
        });

        // Each row is an included layout whose text child holds the label; the name row edits
        // inline through its edit child, while every other row shows its value in detail_text and
        // opens a picker or editor on click.
        View llayoutName = findViewById(R.id.llayout_name);
        ((TextView) llayoutName.findViewById(R.id.text)).setText("姓名");
        nameEdit = (EditText) llayoutName.findViewById(R.id.edit);
        nameEdit.setMaxLines(1);
        nameEdit.setText(MyApplication.getInstance().getUserName());
        // Caps the name at 10 characters; longer input or pasted text is cut by the filter.
        InputFilter[] filters = {new InputFilter.LengthFilter(10)};
        nameEdit.setFilters(filters);
        setEditPropety(nameEdit);
        View llayoutSex = findViewById(R.id.llayout_sex);
        ((TextView) llayoutSex.findViewById(R.id.text)).setText("性别");
        sexTxt = (TextView) llayoutSex.findViewById(R.id.detail_text);
        llayoutSex.setOnClickListener(this);
        View llayoutMajor = findViewById(R.id.llayout_major);
        ((TextView) llayoutMajor.findViewById(R.id.text)).setText("专业");
        majorTxt = (TextView) llayoutMajor.findViewById(R.id.detail_text);
        llayoutMajor.setOnClickListener(this);
        View llayoutLocation = findViewById(R.id.llayout_location);
        ((TextView) llayoutLocation.findViewById(R.id.text)).setText("地区");
        locationTxt = (TextView) llayoutLocation.findViewById(R.id.detail_text);
        llayoutLocation.setOnClickListener(this);
        View llayoutGrade = findViewById(R.id.llayout_grade);
        ((TextView) llayoutGrade.findViewById(R.id.text)).setText("职称");
        gradeTxt = (TextView) llayoutGrade.findViewById(R.id.detail_text);
        llayoutGrade.setOnClickListener(this);
        View llayoutCourse = findViewById(R.id.llayout_course);
        ((TextView) llayoutCourse.findViewById(R.id.text)).setText("主授课程");
        courseTxt = (TextView) llayoutCourse.findViewById(R.id.detail_text);
        llayoutCourse.setOnClickListener(this);
        View llayoutCompany = findViewById(R.id.llayout_company);
        ((TextView) llayoutCompany.findViewById(R.id.text)).setText("单位");
        companyTxt = (TextView) llayoutCompany.findViewById(R.id.detail_text);
        llayoutCompany.setOnClickListener(this);
        View llayoutIntroduce = findViewById(R.id.llayout_introduce);
        ((TextView) llayoutIntroduce.findViewById(R.id.text)).setText("背景介绍");
        introduceTxt = (TextView) llayoutIntroduce.findViewById(R.id.detail_text);
        llayoutIntroduce.setOnClickListener(this);
        View llayoutSkill = findViewById(R.id.llayout_skill);
        ((TextView) llayoutSkill.findViewById(R.id.text)).setText("擅长领域");
        skillTxt = (TextView) llayoutSkill.findViewById(R.id.detail_text);
        llayoutSkill.setOnClickListener(this);

        // Created here before getExpertInfo, whose callbacks dismiss it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("获取中");
        progressDialog.show();
        getExpertInfo();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Makes Enter toggle the soft keyboard instead of going to the field.
     */
    private void setEditPropety(EditText editText) {
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                boolean flag = false;
                // Only the key-down Enter is consumed (true), so no newline is inserted; the
                // key-up and all other keys return false and get the default handling.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                            0, InputMethodManager.HIDE_NOT_ALWAYS);
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks from the avatar and value rows registered in initUI; ids not listed
        // fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.llayout_avatar:
                // Goes through the permission check, so pickUpUserAvatar runs only once camera and
                // storage read access are granted.
                ExpertModifyInfoActivityPermissionsDispatcher.pickUpUserAvatarWithCheck(this);
                break;
            case R.id.llayout_sex:
                onSexPicker();
                break;
            case R.id.llayout_major:
                onTopicSelect();
                break;
            case R.id.llayout_location:
                // Loads the region data in an async task with all three levels shown; failure to
                // load only shows a toast and leaves the area row as it was.
                AddressPickTask task = new AddressPickTask(this);
                task.setHideProvince(false);
                task.setHideCounty(false);
                task.setCallback(new AddressPickTask.Callback() {
                    @Override
                    public void onAddressInitFailed() {
                        ToastUtil.show(context, "数据初始化失败");
                    }

                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // Names are joined with no separator, so province "A", city "B", county
                        // "C" are shown and submitted as "ABC".
                        locationTxt.setText(province.getAreaName()
                                + city.getAreaName() + county.getAreaName());
                    }
                });
                task.execute();
                break;
            case R.id.llayout_grade:
                onGradePicker();
                break;
            case R.id.llayout_course:
                // The four text rows share this pattern: EditTextActivity gets a title, the edit
                // type and the current text, and its result comes back through onActivityResult
                // under the same request code.
                Intent intentCourse = new Intent(context, EditTextActivity.class);
                intentCourse.putExtra("extra_title", "主授课程");
                intentCourse.putExtra("extra_edit_type", REQUEST_CODE_COURSE);
                intentCourse.putExtra("extra_info", courseTxt.getText());
                startActivityForResult(intentCourse, REQUEST_CODE_COURSE);
                break;
            case R.id.llayout_company:
                Intent intentCompany = new Intent(context, EditTextActivity.class);
                intentCompany.putExtra("extra_title", "单位");
                intentCompany.putExtra("extra_edit_type", REQUEST_CODE_COMPANY);
                intentCompany.putExtra("extra_info", companyTxt.getText());
                startActivityForResult(intentCompany, REQUEST_CODE_COMPANY);
                break;
            case R.id.llayout_introduce:
                Intent intentIntroduce = new Intent(context, EditTextActivity.class);
                intentIntroduce.putExtra("extra_title", "背景介绍");
                intentIntroduce.putExtra("extra_edit_type", REQUEST_CODE_INTRODUCE);
                intentIntroduce.putExtra("extra_info", introduceTxt.getText());
                startActivityForResult(intentIntroduce, REQUEST_CODE_INTRODUCE);
                break;
            case R.id.llayout_skill:
                Intent intentSkill = new Intent(context, EditTextActivity.class);
                intentSkill.putExtra("extra_title", "擅长领域");
                intentSkill.putExtra("extra_edit_type", REQUEST_CODE_SKILL);
                intentSkill.putExtra("extra_info", skillTxt.getText());
                startActivityForResult(intentSkill, REQUEST_CODE_SKILL);
                break;
            default:
                break;
        }
    }

    /**
     * Opens a single-select image chooser with cropping and a camera entry; the chosen path comes
     * back in onActivityResult.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void pickUpUserAvatar() {
        // steepToolBarColor is set twice, and the later black value is the one the builder ends up
        // with.
        ImageConfig imageConfig = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.green))
                .titleBgColor(getResources().getColor(R.color.green))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .steepToolBarColor(getResources().getColor(R.color.black))
                .crop() // 设置是否使用图片剪切功能。
                .singleSelect()
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .build();

        // 开启图片选择器
        ImageSelector.open(ExpertModifyInfoActivity.this, imageConfig);
    }

    /**
     * Shown when the system reports a rationale is due; the dialog lets the user continue or stop
     * the request.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaleForCamera(PermissionRequest request) {
        showRationaleDialog("添加头像需要使用摄像头和读取手机相册的权限", request);
    }

    /**
     * The user turned the request down this time; the avatar stays unchanged.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onCameraDenied() {
        Toast.makeText(this, "未获取使用摄像头或和读取手机相册权限，无法添加头像", Toast.LENGTH_SHORT).show();
    }

    /**
     * The user chose never to be asked again, so only this toast appears and no dialog can be
     * shown.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        Toast.makeText(this, "未获取使用摄像头或和读取手机相册权限，无法添加头像", Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the request always ends in
     * proceed or cancel.
     */
    private void showRationaleDialog(String messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(@NonNull DialogInterface dialog, int which) {
                        // Proceeding asks the system for the permissions again, and the answer is
                        // routed to the annotated handlers.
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
                .setMessage(messageResId)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and results without data are ignored, so every row keeps its current
        // value.
        if (resultCode == RESULT_OK && data != null) {
            // Request code 1002 is handled as an avatar pick result and every other code as a text
            // row result.
            if (requestCode == 1002) {
                // 获取图片路径列表
                List<String> paths = data.getStringArrayListExtra("select_result");
                // Only the first path is used, since the selector is set to single selection; an
                // empty list leaves the avatar unchanged.
                if (paths.size() > 0) {
                    bitmap = BitmapUtil.compressBitmap(context, paths.get(0));
                    imagePath = paths.get(0);
                    ivPortrait.setImageBitmap(bitmap);
                }
            } else {
                // A request code not matching the four row constants is ignored.
                if (requestCode == REQUEST_CODE_COURSE) {
                    courseTxt.setText(data.getStringExtra("extra_info"));
                } else if (requestCode == REQUEST_CODE_COMPANY) {
                    companyTxt.setText(data.getStringExtra("extra_info"));
                } else if (requestCode == REQUEST_CODE_INTRODUCE) {
                    introduceTxt.setText(data.getStringExtra("extra_info"));
                } else if (requestCode == REQUEST_CODE_SKILL) {
                    skillTxt.setText(data.getStringExtra("extra_info"));
                }
            }
        }
    }

    /**
     * Fixed two-item gender wheel starting on the first item; the chosen text itself becomes the
     * submitted gender.
     */
    private void onSexPicker() {
        String[] datas = new String[]{"男", "女"};
        OptionPicker picker = new OptionPicker(this, datas);
        picker.setOffset(1);
        picker.setSelectedIndex(0);
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                sexTxt.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Fetches the teacher types and shows them in a wheel; the chosen value text is what fills the
     * major row.
     */
    private void onMajorPicker() {
        progressDialog.setMessage("获取中……");
        progressDialog.show();
        mDataInterface.getTeacherTypeList(context, new HttpResponse2(TeacherTypeListRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                TeacherTypeListRespModel typeListRespModel = (TeacherTypeListRespModel) bean;
                // A response counts as usable only when its code is 1 and it has at least one
                // item; otherwise the server message is shown.
                if (typeListRespModel.getCode() == 1 && typeListRespModel != null
                        && typeListRespModel.getContent() != null && typeListRespModel.getContent().size() > 0) {
                    // Turns the models into their display values in server order, so wheel index i
                    // matches content item i.
                    List<String> list = new ArrayList<>(typeListRespModel.getContent().size());
                    for (TeacherTypeListRespModel.TeacherType teacherType : typeListRespModel.getContent()) {
                        list.add(teacherType.getValue());
                    }
                    OptionPicker picker = new OptionPicker(ExpertModifyInfoActivity.this, list.toArray(new String[list.size()]));
                    picker.setOffset(1);
                    picker.setSelectedIndex(0);
                    picker.setTextSize(12);
                    picker.setLineConfig(new WheelView.LineConfig(0.3f));
                    picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(int index, String item) {
                            majorTxt.setText(item);
                        }
                    });
                    picker.show();
                } else {
                    ToastUtil.show(context, typeListRespModel.getMessage());
                }
                // Dismissed after the picker is shown or the message is toasted, on both branches
                // of success.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(int status, String errStr) {
                progressDialog.dismiss();
                ToastUtil.show(context, "onMajorPicker error :" + status + " ," + errStr);
            }
        });
    }

    /**
     * Same flow as the type picker but loads technical grades into the title row.
     */
    private void onGradePicker() {
        progressDialog.setMessage("获取中……");
        progressDialog.show();
        mDataInterface.getTeacherTechnicalGradeList(context, new HttpResponse2(TeacherTechnicalGradeListRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                TeacherTechnicalGradeListRespModel technicalGradeListRespModel = (TeacherTechnicalGradeListRespModel) bean;
                if (technicalGradeListRespModel.getCode() == 1 && technicalGradeListRespModel != null
                        && technicalGradeListRespModel.getContent() != null && technicalGradeListRespModel.getContent().size() > 0) {
                    List<String> list = new ArrayList<>(technicalGradeListRespModel.getContent().size());
                    for (TeacherTechnicalGradeListRespModel.TeacherTechnicalGradeModel gradeModel : technicalGradeListRespModel.getContent()) {
                        list.add(gradeModel.getValue());
                    }
                    OptionPicker picker = new OptionPicker(ExpertModifyInfoActivity.this, list.toArray(new String[list.size()]));
                    picker.setOffset(1);
                    picker.setSelectedIndex(0);
                    picker.setTextSize(12);
                    picker.setLineConfig(new WheelView.LineConfig(0.3f));
                    picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(int index, String item) {
                            gradeTxt.setText(item);
                        }
                    });
                    picker.show();
                } else {
                    ToastUtil.show(context, technicalGradeListRespModel.getMessage());
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(int status, String errStr) {
                progressDialog.dismiss();
                ToastUtil.show(context, "onMajorPicker error :" + status + " ," + errStr);
            }
        });
    }

    /**
     * Avatar upload step of the submit chain: with no new image it submits at once, otherwise it
     * submits only after the upload succeeds.
     */
    private void uploadImages() {
        // imagePath is set only by an avatar pick, so an unchanged avatar skips the upload and
        // keeps aliyunUrl as loaded.
        if (imagePath == null) {
            modifyExpertInfo();
        } else {
            progressDialog.setMessage("图片上传中……");
            // The object key reuses the file's last path segment, e.g. "/sdcard/DCIM/a.jpg" splits
            // to end in "a.jpg", which is appended to a fixed profile folder prefix.
            final String[] str = imagePath.split("/");
            // getImageAliPath builds the public URL from the same last segment, so the two must
            // keep the same folder and file name to match.
            String bucketname = "img/normetix-ask/1hwj/profile/" + str[str.length - 1];
            AliYunOssUtil aliyun = new AliYunOssUtil(context);
            aliyun.asyncPutObjectFromLocalFile(imagePath, bucketname,
                    new AliYunOssUtil.UploadFileListener() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // The submitted URL changes only after a successful upload, so a
                            // failed upload leaves the old URL in place.
                            aliyunUrl = getImageAliPath(str);
                            modifyExpertInfo();
                        }

                        @Override
                        public void onProgress(PutObjectRequest request, long currentSize,
                                               long totalSize) {

                        }

                        @Override
                        public void onFailure(
                                PutObjectRequest request, ClientException clientExcepion,
                                ServiceException serviceException) {
                            // On failure the chain stops here: the dialog closes and the profile
                            // is not submitted.
                            ToastUtil.show(context, R.string.action_failed);
                            progressDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Public URL of the uploaded avatar, built from the last element of the split path, the same
     * name used for the object key.
     */
    private String getImageAliPath(String[] str) {
        return "http://appfiles.example/img/normetix-ask/1hwj/profile/" + str[str.length - 1];
    }

    /**
     * Loads the profession topic tree under a fixed parent path and opens the two-level selector
     * once it arrives.
     */
    private void onTopicSelect() {
        //专家领域
        progressDialog.setMessage("获取中……");
        progressDialog.show();
        TopicRequestModel requestModel = new TopicRequestModel();
        requestModel.setPageNum(1);
        // One page of Integer.MAX_VALUE items, so the whole list comes back in a single response.
        requestModel.setPageSize(Integer.MAX_VALUE);
        requestModel.setWithChildren(1);
        requestModel.setParentTopicPath("expertProfessionRoot");
        mDataInterface.getTopicList(context, requestModel, new HttpResponse2(TopicListRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                progressDialog.dismiss();
                TopicListRespModel topicListRespModel = (TopicListRespModel) bean;
                if (topicListRespModel.getCode() == 1 && topicListRespModel != null
                        && topicListRespModel.getContent() != null && topicListRespModel.getContent().size() > 0) {
                    // Stored before the selector opens, because the selector's data provider reads
                    // it lazily.
                    topicLists = topicListRespModel.getContent();
                    showTopicSelector();
                } else {
                    ToastUtil.show(context, topicListRespModel.getMessage());
                }
            }

            @Override
            public void onFailure(int status, String errStr) {
                progressDialog.dismiss();
                ToastUtil.show(context, "onMajorPicker error :" + status + " ," + errStr);
            }
        });
    }

    /**
     * Two-wheel picker: the first wheel lists top topics, and the second lists the children of the
     * chosen one.
     */
    private void showTopicSelector() {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                // Returning true drops the third wheel, so provideThirdData is not used for data.
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (TopicListRespModel.TopicList topicList : topicLists) {
                    firstList.add(topicList.getTopicName());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                // The second wheel is never empty: a topic with no children offers its own name as
                // the only entry.
                ArrayList<String> secondList = new ArrayList<>();
                if (topicLists != null && topicLists.size() > 0 &&
                        topicLists.get(firstIndex).getChildTopics() != null
                        && topicLists.get(firstIndex).getChildTopics().size() > 0) {
                    for (TopicListRespModel.TopicList topicList : topicLists.get(firstIndex).getChildTopics()) {
                        secondList.add(topicList.getTopicName());
                    }
                } else {
                    // Example: a childless topic "X" gives the second wheel ["X"], and the pick
                    // listener then stores just "X".
                    secondList.add(topicLists.get(firstIndex).getTopicName());
                }
                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                // Third level unused, as isOnlyTwo returns true.
                return null;
            }
        };

        LinkPicker picker = new LinkPicker(this, provider);
        // Turns off wrap-around scrolling on the wheels.
        picker.setCycleDisable(true);//禁用循环
        picker.setSelectedIndex(0, 0);
        picker.setOnLinkListener(new LinkPicker.OnLinkListener() {
            @Override
            public void onPicked(String first, int selectedFirstIndex,
                                 String second, int selectedSecondIndex, String third, int selectedThirdIndex) {
                // Topics with children are stored as "parent,child", e.g. "A,B"; childless ones
                // store only the first name, so the repeated name is not doubled.
                if (topicLists != null && topicLists.size() > 0 &&
                        topicLists.get(selectedFirstIndex).getChildTopics() != null
                        && topicLists.get(selectedFirstIndex).getChildTopics().size() > 0) {
                    majorTxt.setText(first + "," + second);
                } else {
                    majorTxt.setText(first);
                }
            }
        });
        picker.show();
    }

    /**
     * Builds the update from the current row texts and submits it; on success it notifies other
     * screens and closes this one.
     */
    private void modifyExpertInfo() {
        hideKeyboard();
        final ModifyExpertInfoRequestModel requestModel = new ModifyExpertInfoRequestModel();
        requestModel.setExpertId(MyApplication.getInstance().getExpertUserId());
        requestModel.setUserId(MyApplication.getInstance().getXNYUserId());
        // Either the uploaded avatar URL or the one loaded in initUI.
        requestModel.setAvatarUrl(aliyunUrl);
        requestModel.setExpertName(nameEdit.getText().toString());
        requestModel.setGENDER(sexTxt.getText().toString());
        // The major text fills both the professional field and the expert tags below.
        requestModel.setPROFESSIONAL(majorTxt.getText().toString());
        requestModel.setPOSITION(locationTxt.getText().toString());
        requestModel.setPROFESSION_TITLE(gradeTxt.getText().toString());
        requestModel.setCOURSES_OFFERED(courseTxt.getText().toString());
        requestModel.setCOMPANY(companyTxt.getText().toString());
        requestModel.setBACKGROUND(introduceTxt.getText().toString());
        requestModel.setINTRODUCE(skillTxt.getText().toString());
        // The skill row goes into INTRODUCE and the background row into BACKGROUND, the same
        // mapping getExpertInfo uses when reading, so values round-trip to the same rows.
        requestModel.setExpertTags(majorTxt.getText().toString());
        // Starts the request on the main thread whether this is called from the confirm handler or
        // from the upload callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDataInterface.toModifyExpertInfo(context, requestModel, new HttpResponse2(BaseResponBo.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        progressDialog.dismiss();
                        BaseResponBo responBo = (BaseResponBo) bean;
                        if (responBo.getCode() == 1) {
                            ToastUtil.show(context, "修改成功");
                            // Posts a SecondEventBus event with "33" to EventBus subscribers
                            // before leaving the screen.
                            EventBus.getDefault().post(new SecondEventBus("33"));
                            onBackPressed();
                        } else {
                            ToastUtil.show(context, "修改失败:" + responBo.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int status, String errStr) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "toModifyExpertInfo error :" + status + " ," + errStr);
                    }
                });
            }
        });
    }

    /**
     * Loads the saved profile by user id and fills every row except the avatar, which comes from
     * the stored head image.
     */
    private void getExpertInfo() {
        ExpertDetailQueryRequestEntity entity = new ExpertDetailQueryRequestEntity();
        entity.setUserId(MyApplication.getInstance().getXNYUserId());
        mDataInterface.expertDetailQuery(context, entity, new HttpResponse2(ExpertDetailResponseEntity.class) {

            @Override
            public void onSuccess(Object bean) {
                // Dismissed first, so the dialog closes even when the response is not usable and
                // no row is filled.
                progressDialog.dismiss();
                if (bean instanceof ExpertDetailResponseEntity && ((ExpertDetailResponseEntity) bean).getCode() == 1) {
                    ExpertDetailResponseEntity contentEntity = (ExpertDetailResponseEntity) bean;
                    AskExpertListResponseEntity.ContentEntity expertDetailResponseEntity = null;
                    if (contentEntity != null) {
                        if (contentEntity.getContent() != null
                                && contentEntity.getContent().size() > 0) {
                            // Only the first entry of the returned list is used.
                            expertDetailResponseEntity = contentEntity.getContent().get(0);
                            nameEdit.setText(expertDetailResponseEntity.getExpertName());
                            sexTxt.setText(expertDetailResponseEntity.getExpertDescriptionMap().getGENDER());
                            majorTxt.setText(expertDetailResponseEntity.getExpertDescriptionMap().getPROFESSIONAL());
                            locationTxt.setText(expertDetailResponseEntity.getExpertDescriptionMap().getPOSITION());
                            gradeTxt.setText(expertDetailResponseEntity.getExpertDescriptionMap().getPROFESSION_TITLE());
                            courseTxt.setText(expertDetailResponseEntity.getExpertDescriptionMap().getCOURSES_OFFERED());
                            companyTxt.setText(expertDetailResponseEntity.getExpertDescriptionMap().getCOMPANY());
                            introduceTxt.setText(expertDetailResponseEntity.getExpertDescriptionMap().getBACKGROUND());
                            // This overwrites the name set from local storage in initUI, so the
                            // server copy wins when present.
                            skillTxt.setText(expertDetailResponseEntity.getExpertDescriptionMap().getINTRODUCE());
                        }
                    }
                }
            }

            @Override
            public void onFailure(int status, String errStr) {
                progressDialog.dismiss();
                ToastUtil.show(context, "expertDetailQuery error :" + status + " ," + errStr);
            }
        });
    }

    /**
     * Hides the soft keyboard using the window's decor view token, so it works whichever child has
     * focus.
     */
    private void hideKeyboard() {
        View currentFocus = getWindow().peekDecorView();
        if (currentFocus != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            // A flags value of 0 hides the keyboard without extra conditions.
            inputmanger.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                    0);
        }
    }
}

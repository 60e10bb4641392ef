/*
 * Activity where the signed-in user views and edits a profile: avatar, name, nickname, gender,
 * birth date, industry location, main industry, scale with its unit, and a self-introduction.
 * initUI binds every form row and then starts a chained load: the NGUserRequestBo query fills the
 * industry fields, its success starts the introduction query, and that query's success starts
 * getUserBaseInfo, which stores userInfoQueryModel and fills avatar, name and nickname. Option
 * pickers and two cascading Selector dialogs write both the visible text and the fields that
 * updateUserInfo later reads. Saving is also a chain: an optional avatar upload and submit, then
 * updateUserInfo, then updateUserIntroduceInfo, which closes the screen when the server reports
 * success.
 */
package com.ralnora.wencourse.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.NGUserRequestBo;
import com.ralnora.wencourse.entity.request.UpdateUserIntroduceRequestModel;
import com.ralnora.wencourse.entity.request.UserAvatarRequestModel;
import com.ralnora.wencourse.entity.request.UserInfoQueryRequestModel;
import com.ralnora.wencourse.entity.request.UserInfoUpdateRequestModel;
import com.ralnora.wencourse.entity.request.UserIntroduceRequestModel;
import com.ralnora.wencourse.entity.response.IndustryInfoResponseBo;
import com.ralnora.wencourse.entity.response.IndustryTypeResponseBo;
import com.ralnora.wencourse.entity.response.NGCityResponseBo;
import com.ralnora.wencourse.entity.response.NGProvinceResponseBo;
import com.ralnora.wencourse.entity.response.NGRegionResponseBo;
import com.ralnora.wencourse.entity.response.NGUserResponseBo;
import com.ralnora.wencourse.entity.response.UserInfoQueryResponseModel;
import com.ralnora.wencourse.entity.response.UserIntroduceResponseModel;
import com.ralnora.wencourse.expert.view.EditTextActivity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.GlideLoader;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.CircleImageView;
import com.ralnora.wencourse.widget.TitleBar;
import com.normetix.business.cloudservice.tool.CloudServiceTool;
import com.normetix.business.cloudservice.tool.ServiceMessageTool;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.common.utils.AliYun.AliYunOssUtil;
import com.normetix.common.utils.EditTextLengthWatcher;
import com.normetix.common.view.jdselector.DataProvider;
import com.normetix.common.view.jdselector.ISelectAble;
import com.normetix.common.view.jdselector.SelectedListener;
import com.normetix.common.view.jdselector.Selector;
import com.normetix.common.view.jdselector.SelectorDialog;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ModifyPortraitActivity extends BaseActivity {

    private TitleBar modifyInfoTitleBar;
    private CircleImageView ivPortrait;
    private LinearLayout llayoutAvatar;
    private EditText nameEdit;
    private EditText nickNameEdit;
    private TextView sexTxt;
    private TextView brithdayTxt;
    private TextView industryRegionTxt;
    private TextView mainIndustryTxt;
    private TextView unitTxt;
    private EditText soilAreaEdit;
    /**
     * Visible while no industry id is known. Tapping it only shows a toast asking for an industry
     * type first. Both the profile load (when it returns an industry id) and a completed industry
     * pick hide it.
     */
    private Button soilAreaBtn;//仅用来显示提示信息

    private Bitmap bitmap;

    /**
     * Sent as the industry province by updateUserInfo. It keeps this default until the profile
     * load or the region picker assigns a new value.
     */
    private String provinceName = "湖南省";
    /**
     * cityName and regionName stay null until the profile load or the region picker sets them, and
     * are sent unchanged in the update request.
     */
    private String cityName;
    private String regionName;
    /**
     * Only the type id of this object is read, copied into industryTypeID when the industry picker
     * completes.
     */
    private IndustryTypeResponseBo.IndustryTypeBo selectedIndustryTypeBo;
    /**
     * Assigned only by the industry picker on this screen, never by the profile load. After a
     * fresh load with an industry already saved, this is still null, so the unit row asks for an
     * industry choice before it offers the unit picker.
     */
    private IndustryInfoResponseBo.IndustryInfoBo selectedIndustryInfoBo;
    /**
     * industryInfoID and industryTypeID come either from the profile load or from the industry
     * picker and go into the update request unchanged.
     */
    private String industryInfoID;//产业id
    private String industryTypeID;//产业类型id

    /**
     * Base user record from getUserBaseInfo. Saving is refused while it is null, because
     * updateUserInfo copies province, city, region, address, zip code, phone and identity fields
     * from it into the update request.
     */
    UserInfoQueryResponseModel.UserInfoQueryModel userInfoQueryModel;
    ProgressDialog progressDialog;
    /**
     * Local path of the image chosen in the selector. When it is non-empty, saving uploads it
     * before the profile update. When it is empty, the upload step is skipped.
     */
    private String avatarPath;

    // 自我介绍
    TextView introduceTxt;
    /**
     * Request code for the introduction editor. onActivityResult matches on it to copy the
     * returned text into introduceTxt.
     */
    public static final int REQUEST_CODE_SELF_INTRODUCE = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initView binds llayoutAvatar, and initUI attaches a listener to it, so this must run before
     * initUI or that call would hit a null view.
     */
    @Override
    protected void findView() {
        setContentView(R.layout.activity_modify_portrait);
        initView();
    }

    @Override
    protected void initListener() {

    }
    @Override
    protected void initUI() {
        // One dialog is shared by the load chain and the save chain. Each path dismisses it in its
        // success and failure callbacks.
        progressDialog = new ProgressDialog(context);
        modifyInfoTitleBar = (TitleBar) findViewById(R.id.title_modify_info);
        modifyInfoTitleBar.setTitle("资料填写");
        modifyInfoTitleBar.setRightButtonVisibility(View.VISIBLE);
        modifyInfoTitleBar.setRightButtonTitle("确定");

        modifyInfoTitleBar.setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Checks run in a fixed order, and only the first empty field shows its toast. For
        // example, with a name typed but no gender chosen, only the gender toast appears. All
        // fields must pass and userInfoQueryModel must be loaded before the dialog opens and
        // saving starts.
        modifyInfoTitleBar.setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(nameEdit.getText())) {
                    ToastUtil.show(context, "请输入用户名");
                }else if (TextUtils.isEmpty(sexTxt.getText())) {
                    ToastUtil.show(context, "请选择性别");
                }else if (TextUtils.isEmpty(brithdayTxt.getText())) {
                    ToastUtil.show(context, "请选择出生年月");
                }else if (TextUtils.isEmpty(industryRegionTxt.getText())) {
                    ToastUtil.show(context, "请选择生产所在地");
                }else if (TextUtils.isEmpty(mainIndustryTxt.getText())) {
                    ToastUtil.show(context, "请选择主体产业");
                }else if (TextUtils.isEmpty(soilAreaEdit.getText())) {
                    ToastUtil.show(context, "请输入产业规模");
                }else if (TextUtils.isEmpty(unitTxt.getText())) {
                    ToastUtil.show(context, "请输入规模单位");
                }else if (TextUtils.isEmpty(nickNameEdit.getText())) {
                    ToastUtil.show(context, "请输入昵称");
                }else if (userInfoQueryModel == null) {
                    ToastUtil.show(context, "个人信息未加载，无法保存");
                }else {
                    progressDialog.setMessage("提交中……");
                    progressDialog.show();
                    // With no newly picked image, saving goes straight to updateUserInfo. With a
                    // picked image, it first uploads the image and submits the new avatar URL.
                    if (TextUtils.isEmpty(avatarPath)) {
                        updateUserInfo();
                    }else{
                        updateUserAvatar();
                    }
                }
            }
        });

        // Every clickable row registers the activity itself, so all taps are routed through the
        // single onClick switch below.
        llayoutAvatar.setOnClickListener(this);

        //名字
        View nameView = findViewById(R.id.llayout_name);
        TextView name = (TextView) nameView.findViewById(R.id.text);
        name.setText("用户名");
        nameEdit = (EditText) nameView.findViewById(R.id.edit);
        nameEdit.setMaxLines(1);
        // On an Enter key-down, the listener toggles the soft keyboard and returns true, which
        // consumes the key so no newline reaches the one-line field. Other keys, and the Enter
        // key-up, return false and are handled normally. The nickname and scale fields use the
        // same listener.
        nameEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
        // The name and nickname fields each get an EditTextLengthWatcher built with a limit
        // argument of 10.
        nameEdit.addTextChangedListener(new EditTextLengthWatcher(10));

        //昵称
        View nickNameView = findViewById(R.id.llayout_nickname);
        TextView nickName = (TextView) nickNameView.findViewById(R.id.text);
        nickName.setText("昵称");
        nickNameEdit = (EditText) nickNameView.findViewById(R.id.edit);
        nickNameEdit.setMaxLines(1);
        nickNameEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
        nickNameEdit.addTextChangedListener(new EditTextLengthWatcher(10));

        //性别
        View sexView = findViewById(R.id.llayout_sex);
        TextView sex = (TextView) sexView.findViewById(R.id.text);
        sex.setText("性别");
        // Each row layout supplies a "text" label and a "detail_text" value. The value TextView is
        // what the pickers write into and what the save validation checks.
        sexTxt = (TextView) sexView.findViewById(R.id.detail_text);
        sexView.setOnClickListener(this);

        //出生年月
        View brithdayView = findViewById(R.id.llayout_brithday);
        TextView brithday = (TextView) brithdayView.findViewById(R.id.text);
        brithday.setText("出生年月");
        brithdayTxt = (TextView) brithdayView.findViewById(R.id.detail_text);
        brithdayView.setOnClickListener(this);

        //生产所在地
        View industryRegionView = findViewById(R.id.llayout_industry_region);
        TextView industryRegion = (TextView) industryRegionView.findViewById(R.id.text);
        industryRegion.setText("产业所在地");
        industryRegionTxt = (TextView) industryRegionView.findViewById(R.id.detail_text);
        industryRegionView.setOnClickListener(this);

        //主体产业
        View mainIndustryView = findViewById(R.id.llayout_main_industry);
        TextView mainIndustry = (TextView) mainIndustryView.findViewById(R.id.text);
        mainIndustry.setText("主体产业");
        mainIndustryTxt = (TextView) mainIndustryView.findViewById(R.id.detail_text);
        mainIndustryView.setOnClickListener(this);

        //产业规模
        View soilAreaView = findViewById(R.id.llayout_soil_area);
        TextView soilArea = (TextView) soilAreaView.findViewById(R.id.text);
        soilArea.setText("产业规模");
        soilAreaEdit = (EditText) soilAreaView.findViewById(R.id.edit);
        // The hint button is looked up on the activity, not inside the scale row, so it is a
        // separate view placed beneath that row.
        soilAreaBtn = (Button) findViewById(R.id.btn_soil_area);
        soilAreaBtn.setOnClickListener(this);
        soilAreaEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });

        //规模单位
        View unitView = findViewById(R.id.select_unit);
        TextView unit = (TextView) unitView.findViewById(R.id.text);
        unit.setText("规模单位");
        unitTxt = (TextView) unitView.findViewById(R.id.detail_text);
        unitView.setOnClickListener(this);

        // 关注话题
        View concernGroupView = findViewById(R.id.llayout_concern_group);
        TextView concernGroup = (TextView) concernGroupView.findViewById(R.id.text);
        concernGroup.setText("关注话题");
        // The topic row has no value text. Tapping it only opens ConcernGroupActivity.
        concernGroupView.setOnClickListener(this);

        // 个人简介
        View introductionView = findViewById(R.id.llayout_introduction);
        TextView introduction = (TextView) introductionView.findViewById(R.id.text);
        introduction.setText("个人简介");
        introduceTxt = (TextView) introductionView.findViewById(R.id.detail_text);
        introductionView.setOnClickListener(this);

        // 获取南瓜用户信息
        NGUserRequestBo requestBo = new NGUserRequestBo();
        // The same user id from MyApplication is used for every load and update request on this
        // screen.
        requestBo.setUserId(MyApplication.getInstance().getXNYUserId());
        mDataInterface.getNGUserInfo(context, requestBo, new HttpResponse2(NGUserResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                NGUserResponseBo userResponseBo = (NGUserResponseBo) bean;
                // The user's fields are filled only when the response code is 1. Any other code
                // shows the server message and ends the chain, so neither the introduction nor
                // getUserBaseInfo is loaded.
                if (userResponseBo.getCode() == 1) {
                    // A gender value of 1 shows "男" and any other value shows "女". updateUserInfo
                    // maps these back as 1 for "男" and 2 for anything else.
                    sexTxt.setText(userResponseBo.getContent().getUserGender() == 1 ? "男" : "女");// 1为男性
                    brithdayTxt.setText(userResponseBo.getContent().getUserBirthday());
                    // The location row shows only the region name, while province, city and region
                    // are all kept in fields for the update request.
                    industryRegionTxt.setText(userResponseBo.getContent().getIndustryRegion());
                    provinceName = userResponseBo.getContent().getIndustryProvince();
                    cityName = userResponseBo.getContent().getIndustryCity();
                    regionName = userResponseBo.getContent().getIndustryRegion();
                    soilAreaEdit.setText(userResponseBo.getContent().getIndustryScale());
                    unitTxt.setText(userResponseBo.getContent().getIndustryUnit());
                    if (!TextUtils.isEmpty(userResponseBo.getContent().getIndustryTypeName()) && !TextUtils.isEmpty(userResponseBo.getContent().getIndustryName())) {
                        // Type and industry names are joined with four spaces, the same format the
                        // industry picker writes. The row is left empty unless both names are
                        // present, and the save validation then asks for a choice.
                        mainIndustryTxt.setText(userResponseBo.getContent().getIndustryTypeName() + "    " + userResponseBo.getContent().getIndustryName());
                    }
                    industryInfoID = userResponseBo.getContent().getIndustryId();
                    industryTypeID = userResponseBo.getContent().getIndustryTypeId();
                    // A stored industry id hides the scale hint button. An empty id shows it
                    // again.
                    if (!TextUtils.isEmpty(industryInfoID)) {
                        soilAreaBtn.setVisibility(View.GONE);
                    }else {
                        soilAreaBtn.setVisibility(View.VISIBLE);
                    }

                    // 获取个人简介信息
                    UserIntroduceRequestModel requestModel = new UserIntroduceRequestModel();
                    // "introduction" is the data code for the self-introduction.
                    // updateUserIntroduceInfo writes under the same code.
                    requestModel.setDataCode("introduction");
                    requestModel.setUserId(MyApplication.getInstance().getXNYUserId());
                    mDataInterface.getUserIntroduce(context, requestModel, new HttpResponse2(UserIntroduceResponseModel.class) {
                        @Override
                        public void onSuccess(Object bean) {
                            UserIntroduceResponseModel data = (UserIntroduceResponseModel) bean;
                            // A code of 1 with null content leaves the introduction text
                            // unchanged. A code other than 1 dismisses the dialog and toasts the
                            // mapped service message. In both cases the chain continues below.
                            if (data.getCode() == 1 && data.getContent() != null) {
                                introduceTxt.setText(data.getContent().getDataValue());
                            } else if (data.getCode() != 1) {
                                progressDialog.dismiss();
                                ToastUtil.show(context, ServiceMessageTool.getDefault().getServiceMsg(data.getCode()));
                            }
                            // Every successful response, whatever its code, moves on to load the
                            // base user info that saving depends on.
                            getUserBaseInfo();
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMsg) {
                            // On failure this only toasts. getUserBaseInfo is not reached, so
                            // userInfoQueryModel stays null and the save button shows its "not
                            // loaded" toast.
                            ToastUtil.show(context, "获取个人简介失败" + "  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                        }
                    });
                } else {
                    ToastUtil.show(context, userResponseBo.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // A failed profile request ends the load chain here, so userInfoQueryModel is not
                // set by this screen visit.
                progressDialog.dismiss();
                ToastUtil.show(context, "获取个人信息失败" + "  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_avatar://头像
                // The dispatcher runs pickUpUserAvatar when both permissions are held. Otherwise
                // it requests them and routes to the rationale, denied or never-ask handlers
                // below.
                ModifyPortraitActivityPermissionsDispatcher.pickUpUserAvatarWithCheck(this);
                break;
            case R.id.llayout_sex:
                onSexPicker();
                break;
            case R.id.llayout_brithday:
                onYearMonthDayPicker();
                break;
            case R.id.llayout_industry_region:
                onIndustryResgionPicker();
                break;
            case R.id.llayout_main_industry:
                onIndustryPicker();
                break;
            case R.id.btn_soil_area://点击产业输入框下方文字，提示选择产业
                ToastUtil.show(context, "请先选择产业类型");
                break;
            case R.id.select_unit:
                // There are three outcomes. With no industry picked on this screen, it asks for
                // one. If the picked industry carries its own unit, that unit was already filled
                // in and no choice is offered. Only when the industry has no unit does the unit
                // picker open.
                if (selectedIndustryInfoBo == null) {
                    ToastUtil.show(context, "请优先选择产业类型");
                }else if (!TextUtils.isEmpty(selectedIndustryInfoBo.getUnit())) {
                    ToastUtil.show(context, "已有单位，无需选择");
                }else {
                    onUnitPicker();
                }
                break;
            case R.id.llayout_concern_group://关注话题
                startActivity(ConcernGroupActivity.class);
                break;
            // 个人简介
            case R.id.llayout_introduction:
                // The editor receives the current introduction as "extra_info" together with a
                // title and an edit type of 5. Its result comes back through onActivityResult with
                // REQUEST_CODE_SELF_INTRODUCE.
                Intent intent = new Intent(context, EditTextActivity.class);
                intent.putExtra("extra_title", "个人简介");
                intent.putExtra("extra_edit_type", 5);
                intent.putExtra("extra_info", introduceTxt.getText());
                startActivityForResult(intent, REQUEST_CODE_SELF_INTRODUCE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Every exit, whether by back press, the title bar's left button, or a successful save,
        // posts SecondEventBus("0") before the activity finishes.
        EventBus.getDefault().post(new SecondEventBus("0"));

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page-start call here is paired with the page-end call in onPause, so each visible
        // period of the screen is reported once.
        AnalyticsUtil.onPageStart("个人设置");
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

    private void initView() {
        // The avatar view and its row are bound apart from initUI because findView runs this
        // straight after setting the layout.
        ivPortrait = (CircleImageView) findViewById(R.id.iv_portrait);
        llayoutAvatar = (LinearLayout) findViewById(R.id.llayout_avatar);

    }

    /**
     * Runs only once CAMERA and READ_EXTERNAL_STORAGE are granted, reached through the dispatcher
     * call in onClick. The selector is set up for single selection with cropping and a camera
     * entry, and photos taken in it are saved under the given path.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void pickUpUserAvatar() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(new GlideLoader())
                .steepToolBarColor(getResources().getColor(R.color.green))
                .titleBgColor(getResources().getColor(R.color.green))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .steepToolBarColor(getResources().getColor(R.color.black))
                // 开启裁剪和单选
                .crop()
                .singleSelect()
                // 开启拍照功能
                .showCamera()
                // 拍照后存放的图片路径
                .filePath("/ImageSelector/Pictures")
                .build();
        // The chosen path comes back through onActivityResult. The profile is not changed until
        // the user taps save.
        ImageSelector.open(ModifyPortraitActivity.this, imageConfig);   // 开启图片选择器
    }

    /**
     * Shown before the system permission prompt when a rationale is needed. The dialog's buttons
     * either continue or cancel the pending request.
     */
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaleForCamera(final PermissionRequest request) {
        showRationaleDialog("添加头像需要使用摄像头和读取手机相册的权限", request);
    }

    /**
     * A denial only toasts. The avatar row can be tapped again to retry the request.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onCameraDenied() {
        Toast.makeText(this, "未获取使用摄像头或和读取手机相册权限，无法添加头像", Toast.LENGTH_SHORT).show();
    }

    /**
     * Once the user has chosen "never ask again", the dispatcher calls this instead of prompting,
     * and the avatar cannot be changed until the permission is granted in system settings.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        Toast.makeText(this, "未获取使用摄像头或和读取手机相册权限，无法添加头像", Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog cannot be dismissed without a choice, so the PermissionRequest always receives
     * exactly one proceed or cancel.
     */
    private void showRationaleDialog(String message, final PermissionRequest request) {
        new AlertDialog.Builder(this)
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing Intent is ignored for both request codes, so the earlier
        // avatar and introduction stay as they were.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Results with request code 1002 carry the selector's chosen paths under "select_result".
        // Only the first path is used, which matches the selector's single-select setup.
        if (requestCode == 1002) {
            //返回图片集合
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // An empty list leaves both the preview and avatarPath unchanged. Otherwise the
            // preview is shown at once, and the stored path triggers an upload on the next save.
            if (pathList.size() > 0) {
                Glide.with(context).load(pathList.get(0)).into(ivPortrait);
                avatarPath = pathList.get(0);
            }
        } else if (requestCode == REQUEST_CODE_SELF_INTRODUCE) {
            //自我介绍
            introduceTxt.setText(data.getStringExtra("extra_info"));
        }
    }


    /**
     * Writes the picked label straight into sexTxt. updateUserInfo later turns "男" into 1 and any
     * other text into 2.
     */
    private void onSexPicker() {
        final String[] selectItems = {"男", "女"};
        OptionPicker picker = new OptionPicker(this, selectItems);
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

    private void onYearMonthDayPicker() {
        Calendar calendar = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setTopPadding(2);
        // The range is centred on the current year. If the year is Y, the pickable years run from
        // Y−70 on January 1 to Y+70 on December 30, and the wheel starts at January 1 of Y.
        picker.setRangeStart(calendar.get(Calendar.YEAR) - 70, 1, 1);
        picker.setRangeEnd(calendar.get(Calendar.YEAR) + 70, 12, 30);
        picker.setSelectedItem(calendar.get(Calendar.YEAR), 1, 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The text is stored exactly as the picker's year, month and day strings joined
                // with "-". updateUserInfo sends that string unchanged as the birthday.
                brithdayTxt.setText(year + "-" + month + "-" + day);
            }
        });
        // While the wheels turn, the title shows the date being composed, taking the moved wheel's
        // new value plus the other two current selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * A two-level Selector: depth 0 lists industry types, and depth 1 lists industries for the
     * chosen type. Completing both levels fills the industry row, both ids and the unit, then
     * hides the scale hint button.
     */
    private void onIndustryPicker() {
        final SelectorDialog dialog = new SelectorDialog(this);
        // The depth of 2 here means the SelectedListener below always receives exactly two items,
        // read at indices 0 and 1.
        final Selector selector = new Selector(this, 2, "主体产业");
        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, int preId, DataReceiver receiver) {
                // The Selector asks this provider for each level's items, passing the id of the
                // item picked at the previous level as preId.
                switch (currentDeep) {
                    case 0:
                        getIndustryType(receiver);
                        break;
                    case 1:
                        getIndustryInfo(preId, receiver);
                        break;
                }
            }
        });
        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> selectAbles) {
                mainIndustryTxt.setText(selectAbles.get(0).getName() + "    " + selectAbles.get(1).getName());
                selectedIndustryTypeBo = (IndustryTypeResponseBo.IndustryTypeBo) selectAbles.get(0).getArg();
                selectedIndustryInfoBo = (IndustryInfoResponseBo.IndustryInfoBo) selectAbles.get(1).getArg();
                industryTypeID = selectedIndustryTypeBo.getTypeId();
                industryInfoID = selectedIndustryInfoBo.getIndustryId();
                // An industry with a preset unit fills the unit row, and the unit row then refuses
                // manual choice. An industry without one clears the row so the save validation
                // forces the unit picker.
                if (!TextUtils.isEmpty(selectedIndustryInfoBo.getUnit())) {
                    unitTxt.setText(selectedIndustryInfoBo.getUnit());
                }else {
                    unitTxt.setText("");
                }
                soilAreaBtn.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        dialog.init(this, selector);
        dialog.show();
    }

    /**
     * Any type list with code 1 is handed to the Selector unfiltered. A non-1 code or a failure is
     * only logged, and the receiver is never called.
     */
    private void getIndustryType(final DataProvider.DataReceiver receiver) {
        mDataInterface.getIndustryType(this.context, null, new HttpResponse2(IndustryTypeResponseBo.class) {

            @Override
            public void onSuccess(Object bean) {
                IndustryTypeResponseBo data = (IndustryTypeResponseBo) bean;
                if (data.getCode() == 1) {
                    receiver.send(getSelectableIndustryType(data.getContent()));
                } else {
                    Log.e(TAG, data.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e(TAG, errorMsg);
            }
        });
    }

    /**
     * The whole industry list is requested with a null body on every level-1 request and then
     * filtered on the client by preId.
     */
    private void getIndustryInfo(final int preId, final DataProvider.DataReceiver receiver) {
        mDataInterface.getIndustryInfo(context, null, new HttpResponse2(IndustryInfoResponseBo.class) {

            @Override
            public void onSuccess(Object bean) {
                IndustryInfoResponseBo data = (IndustryInfoResponseBo) bean;
                if (data.getCode() == 1) {
                    // Only entries whose id equals preId are passed on. If none match, the
                    // Selector receives an empty list.
                    receiver.send(getSelectableIndustryInfo(preId, data.getContent()));
                } else {
                    Log.e(TAG, data.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e(TAG, errorMsg);
            }
        });
    }

    /**
     * Each type object is added directly as an ISelectAble. The Selector's picked item gives back
     * the same object through getArg, which the industry listener casts back to IndustryTypeBo.
     */
    private List<ISelectAble> getSelectableIndustryType(List<IndustryTypeResponseBo.IndustryTypeBo> industryTypeBoList) {
        List<ISelectAble> items = new ArrayList<>();
        for (IndustryTypeResponseBo.IndustryTypeBo industryTypeBo : industryTypeBoList) {
            items.add(industryTypeBo);
        }
        return items;
    }

    /**
     * Keeps entries whose getId() equals preId. For example, with preId 3, only industries whose
     * getId() is 3 are offered at the second level.
     */
    private List<ISelectAble> getSelectableIndustryInfo(int preId, List<IndustryInfoResponseBo.IndustryInfoBo> industryInfoBoList) {
        List<ISelectAble> items = new ArrayList<>();
        for (IndustryInfoResponseBo.IndustryInfoBo industryInfoBo : industryInfoBoList) {
            if (industryInfoBo.getId() == preId) {
                items.add(industryInfoBo);
            }
        }
        return items;
    }

    /**
     * Opened only when the chosen industry has no unit of its own. The picked label is sent
     * unchanged as the industry unit.
     */
    private void onUnitPicker() {
        final String[] selectItems = {"亩", "只/羽/头", "公顷"};
        OptionPicker picker = new OptionPicker(this, selectItems);
        picker.setOffset(1);
        picker.setSelectedIndex(0);
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                unitTxt.setText(item);
            }
        });
        picker.show();
    }

    /**
     * The dialog was already shown by the save button, so calling show again here keeps it open
     * through the upload.
     */
    private void updateUserAvatar() {
        progressDialog.show();
        // The upload result never blocks saving. On success the remote path is submitted as the
        // avatar, and on failure a toast shows the error while the profile update still runs.
        if (!TextUtils.isEmpty(avatarPath)) {
            CloudServiceTool.getDefault().uploadImage(avatarPath, new AliYunOssUtil.UploadFileListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result, String aliYunImagePath) {
                    updateUserAvatar2Service(aliYunImagePath);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // The error text prefers the service error code, falls back to the client
                    // exception message, and uses an empty string when both are null.
                    ToastUtil.show(context, "头像上传失败：" + (serviceException != null ? serviceException.getErrorCode() : (clientExcepion != null ? clientExcepion.getMessage() : "")));
                    updateUserInfo();
                }

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }
            });
        }else{
            updateUserInfo();
        }
    }

    /**
     * Builds the update from the visible fields plus the fields kept in this class, and copies
     * every field this screen does not edit from userInfoQueryModel. The save button checks that
     * userInfoQueryModel is non-null before this runs.
     */
    private void updateUserInfo() {
        UserInfoUpdateRequestModel userInfoUpdateRequestModel = new UserInfoUpdateRequestModel();
        userInfoUpdateRequestModel.setRequestFrom("xny");
        userInfoUpdateRequestModel.setUserId(MyApplication.getInstance().getXNYUserId());
        // For example, "男" gives 1, and "女" (or any other text) gives 2.
        userInfoUpdateRequestModel.setUserGender("男".equals(sexTxt.getText().toString()) ? 1 : 2);
        userInfoUpdateRequestModel.setUserBirthday(brithdayTxt.getText().toString());
        userInfoUpdateRequestModel.setIndustryTypeId(industryTypeID);
        userInfoUpdateRequestModel.setIndustryId(industryInfoID);
        userInfoUpdateRequestModel.setIndustryScale(soilAreaEdit.getText().toString());
        userInfoUpdateRequestModel.setIndustryUnit(unitTxt.getText().toString());
        userInfoUpdateRequestModel.setUserName(nameEdit.getText().toString());
        // The industry location fields are sent twice, once as industry province, city and region
        // and again as the province, city and country names. Both sets take the same three values.
        userInfoUpdateRequestModel.setIndustryProvince(provinceName);
        userInfoUpdateRequestModel.setIndustryCity(cityName);
        userInfoUpdateRequestModel.setIndustryRegion(regionName);
        // Province, city and region codes, address, zip code, phone and identity data are passed
        // through unchanged from the loaded record, so saving here does not alter them.
        userInfoUpdateRequestModel.setProvince(userInfoQueryModel.getProvince());
        userInfoUpdateRequestModel.setCity(userInfoQueryModel.getCity());
        userInfoUpdateRequestModel.setRegion(userInfoQueryModel.getRegion());
        userInfoUpdateRequestModel.setPrivinceName(provinceName);
        userInfoUpdateRequestModel.setCityName(cityName);
        userInfoUpdateRequestModel.setCountryName(regionName);
        userInfoUpdateRequestModel.setAddress(userInfoQueryModel.getAddress());
        userInfoUpdateRequestModel.setZipCode(userInfoQueryModel.getZipCode());
        userInfoUpdateRequestModel.setUserPhone(userInfoQueryModel.getUserPhone());
        userInfoUpdateRequestModel.setIdentityType(userInfoQueryModel.getIdentityType());
        userInfoUpdateRequestModel.setIdentityNumber(userInfoQueryModel.getIdentityNumber());
        userInfoUpdateRequestModel.setUserNickName(nickNameEdit.getText().toString());
        // The request is posted to the main thread, so it is sent the same way whether this is
        // called from a click or from an upload or network callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDataInterface.updateUserInfo(context, userInfoUpdateRequestModel, new HttpResponse2(BaseResponBo.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        BaseResponBo data = (BaseResponBo) bean;
                        if (data.getCode() == 1) {
                            // Only the nickname is copied back into userInfoQueryModel, because
                            // updateUserIntroduceInfo reads it from there for the local profile
                            // refresh.
                            userInfoQueryModel.setUserNickName(nickNameEdit.getText().toString());
                            //1. 更新南瓜个人简介
                            updateUserIntroduceInfo();
                        } else {
                            ToastUtil.show(context, "保存失败");
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "保存失败");
                    }
                });
            }
        });

    }

    /**
     * 更新南瓜个人简介
     */
    private void updateUserIntroduceInfo() {
        // The last step of a save. It writes the introduction under the "introduction" code, then
        // refreshes the locally stored community profile and, on code 1, closes the screen.
        UpdateUserIntroduceRequestModel userIntroduceRequestModel = new UpdateUserIntroduceRequestModel();
        userIntroduceRequestModel.setUserId(MyApplication.getInstance().getXNYUserId());
        userIntroduceRequestModel.setDataCode("introduction");
        userIntroduceRequestModel.setDataValue(introduceTxt.getText().toString());
        mDataInterface.updateUserIntroduce(context, userIntroduceRequestModel, new HttpResponse2(BaseResponBo.class) {
            @Override
            public void onSuccess(Object bean) {
                progressDialog.dismiss();
                // The local profile refresh is queued before the result code is checked, so it
                // runs whether or not the server accepted the introduction. It uses the avatar
                // kept in userInfoQueryModel together with the current nickname and introduction.
                introduceTxt.post(() -> {
                    UserInfoTool.getDefault().updateLocalCommunityUserInfo(userInfoQueryModel.getUserAvatar()
                            , userInfoQueryModel.getUserNickName(), introduceTxt.getText().toString());
                });
                BaseResponBo data = (BaseResponBo) bean;
                // On success, SecondEventBus("22") is posted first, and onBackPressed then posts
                // SecondEventBus("0") as it finishes, so listeners receive both events in that
                // order.
                if (data.getCode() == 1) {
                    ToastUtil.show(context, "保存成功");
                    EventBus.getDefault().post(new SecondEventBus("22"));
                    onBackPressed();
                } else {
                    ToastUtil.show(context, "保存失败");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, "保存失败");
            }
        });
    }

    /**
     * The last step of the load chain. It dismisses the shared dialog, stores userInfoQueryModel
     * (which saving requires), and fills the avatar, name and nickname.
     */
    private void getUserBaseInfo() {
        UserInfoQueryRequestModel requestModel = new UserInfoQueryRequestModel();
        // The id is concatenated onto an empty string so the request receives it as a String.
        requestModel.setUserId("" + MyApplication.getInstance().getXNYUserId());
        mDataInterface.queryUserInfo(context, requestModel, new HttpResponse2(UserInfoQueryResponseModel.class) {
            @Override
            public void onSuccess(Object bean) {
                progressDialog.dismiss();
                UserInfoQueryResponseModel data = (UserInfoQueryResponseModel) bean;
                if (data.getCode() == 1) {
                    // With a non-1 code, userInfoQueryModel keeps its earlier value, which stays
                    // null on a first load, and the save button keeps refusing.
                    userInfoQueryModel = data.getContent();
                    ImageViewUtil.setUserAvatar(context, userInfoQueryModel.getUserAvatar(), ivPortrait);
                    nameEdit.setText(userInfoQueryModel.getUserName());
                    nickNameEdit.setText(userInfoQueryModel.getUserNickName());
                } else {
                    ToastUtil.show(context, data.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, "getUserBaseInfo 获取失败:" + errorMsg);
            }
        });
    }

    /**
     * A three-level Selector for province, city and region, filled through the provider below. The
     * result updates all three name fields and shows the most specific non-empty name in the row.
     */
    private void onIndustryResgionPicker() {
        final SelectorDialog dialog = new SelectorDialog(this);
        // The depth of 3 here means the SelectedListener receives three items, read at indices 0,
        // 1 and 2.
        final Selector selector = new Selector(this, 3, "产业所在地");
        selector.setDataProvider(new DataProvider() {
            @Override
            public void provideData(int currentDeep, int preId, DataReceiver receiver) {
                switch (currentDeep) {
                    case 0:
                        getProvinceData(receiver);
                        break;
                    case 1:
                        getCityData(preId, receiver);
                        break;
                    case 2:
                        getRegionData(preId, receiver);
                        break;
                }
            }
        });
        selector.setSelectedListener(new SelectedListener() {
            @Override
            public void onAddressSelected(ArrayList<ISelectAble> selectAbles) {
                provinceName = selectAbles.get(0).getName();
                cityName = selectAbles.get(1).getName();
                regionName = selectAbles.get(2).getName();
                // The later names override earlier ones only when they are non-empty. For example,
                // province "湖南省", a non-empty city and an empty region show the city name. With
                // both city and region empty, the province name is shown.
                String regionText = provinceName;
                if (!TextUtils.isEmpty(cityName)) {
                    regionText = cityName;
                }
                if (!TextUtils.isEmpty(regionName)) {
                    regionText = regionName;
                }
                industryRegionTxt.setText(regionText);
                dialog.dismiss();
            }
        });
        dialog.init(this, selector);
        dialog.show();
    }

    /**
     * Each level asks for the full list from the server with an empty-string argument. Errors are
     * only logged, so the Selector gets no data for that level.
     */
    private void getProvinceData(final DataProvider.DataReceiver receiver) {
        mDataInterface.getNGOnlineProvinceList(context, "", new HttpResponse2(NGProvinceResponseBo.class) {

            @Override
            public void onSuccess(Object bean) {
                NGProvinceResponseBo provinceList = (NGProvinceResponseBo) bean;
                if (provinceList.getCode() == 1) {
                    receiver.send(getSelectableProvince(provinceList.getContent().getProvinceList()));
                } else {
                    Log.e(TAG, provinceList.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e(TAG, errorMsg);
            }
        });
    }

    /**
     * Provinces are passed through in server order with no filtering, since the first level has no
     * parent.
     */
    private List<ISelectAble> getSelectableProvince(List<NGProvinceResponseBo.NGProvinceBo> provinceList) {
        List<ISelectAble> items = new ArrayList<>();
        for (NGProvinceResponseBo.NGProvinceBo province : provinceList) {
            items.add(province);
        }
        return items;
    }

    /**
     * The full city list is fetched and then cut down to the chosen province by getSelectableCity.
     */
    private void getCityData(final int provinceId, final DataProvider.DataReceiver receiver) {
        mDataInterface.getNGOnlineCityList(context, "", new HttpResponse2(NGCityResponseBo.class) {

            @Override
            public void onSuccess(Object bean) {
                NGCityResponseBo cityList = (NGCityResponseBo) bean;
                if (cityList.getCode() == 1) {
                    // provinceId is the preId the Selector supplied for the previous level,
                    // captured in the callback for filtering.
                    receiver.send(getSelectableCity(provinceId, cityList.getContent().getCityList()));
                } else {
                    Log.e(TAG, cityList.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e(TAG, errorMsg);
            }
        });
    }

    /**
     * Keeps cities whose getProvinceId() equals the given id. When nothing matches, the list is
     * empty.
     */
    private List<ISelectAble> getSelectableCity(int provinceId, List<NGCityResponseBo.NGCityBo> cityList) {
        List<ISelectAble> items = new ArrayList<>();
        for (NGCityResponseBo.NGCityBo city : cityList) {
            if (city.getProvinceId() == provinceId) {
                items.add(city);
            }
        }
        return items;
    }

    /**
     * The full region list is fetched and then cut down to the chosen city by getSelectableRegion.
     */
    private void getRegionData(final int cityId, final DataProvider.DataReceiver receiver) {
        mDataInterface.getNGOnlineRegionList(context, "", new HttpResponse2(NGRegionResponseBo.class) {

            @Override
            public void onSuccess(Object bean) {
                NGRegionResponseBo regionList = (NGRegionResponseBo) bean;
                if (regionList.getCode() == 1) {
                    receiver.send(getSelectableRegion(cityId, regionList.getContent().getRegionList()));
                } else {
                    Log.e(TAG, regionList.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e(TAG, errorMsg);
            }
        });
    }

    /**
     * Keeps regions whose getCityId() equals the given id. When nothing matches, the list is
     * empty.
     */
    private List<ISelectAble> getSelectableRegion(int cityId, List<NGRegionResponseBo.NGRegionBo> regionList) {
        List<ISelectAble> items = new ArrayList<>();
        for (NGRegionResponseBo.NGRegionBo regionBo : regionList) {
            if (regionBo.getCityId() == cityId) {
                items.add(regionBo);
            }
        }
        return items;
    }

    /**
     * Receives the remote path from the upload. The request is posted to the main thread before it
     * is sent, so the upload callback's thread does not matter.
     */
    private void updateUserAvatar2Service(String url) {
        final UserAvatarRequestModel userAvatarRequestModel = new UserAvatarRequestModel();
        userAvatarRequestModel.setUserAvatar(url);
        userAvatarRequestModel.setUserId("" + MyApplication.getInstance().getXNYUserId());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 将头像地址提交到服务端，无论成功与否都继续保存资料
                mDataInterface.updateUserAvatar(context, userAvatarRequestModel, new HttpResponse2(BaseResponBo.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        BaseResponBo data = (BaseResponBo) bean;
                        // Every outcome continues to updateUserInfo: success silently, and a non-1
                        // code or a failure after a toast. A failed avatar submit therefore never
                        // stops the rest of the profile from being saved.
                        if (data.getCode() == 1) {
                            updateUserInfo();
                        } else {
                            ToastUtil.show(context, "更新头像失败: " + data.getMessage());
                            updateUserInfo();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        ToastUtil.show(context, "更新头像失败: " + errorMsg);
                        updateUserInfo();
                    }
                });

            }
        });

    }
}

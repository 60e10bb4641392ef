/*
 * Lets a user compose and submit a service log entry: title, body, optional photo, chosen
 * contacts, dictionary-picked type and industry, a date and a location. Each field is filled by a
 * click handler that opens another screen for a result (routed back through onActivityResult by
 * request code), shows a date picker, or, for location, uses a location listener started during
 * setup. Camera, storage, contacts and fine-location access go through a generated permission
 * dispatcher, which is why the annotated methods and the onRequestPermissionsResult forwarding
 * belong together. Submitting validates the form, then uploads a picked photo to object storage
 * first and sends the note with its URL, or sends the note directly when no photo was picked; a
 * success code closes the screen with RESULT_OK.
 */
package com.ralnora.wencourse.expert.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.bumptech.glide.Glide;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.SelectLocationActivity;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.response.ResponseEntity2;
import com.ralnora.wencourse.expert.model.SimpleDictionaryModel;
import com.ralnora.wencourse.expert.model.requestmodel.AddServiceNoteRequestModel;
import com.ralnora.wencourse.question.model.AskTopicRequestBO;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.service.LocationService;
import com.ralnora.wencourse.util.AliYunOssUtil;
import com.ralnora.wencourse.util.GlideLoader;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;

import java.sql.Timestamp;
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
public class AddServiceNoteActivity extends BaseActivity {
    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell which screen
     * answered; each must differ from the others and from the literal code also checked there.
     */
    private final int REQUEST_CONTACT = 138;
    private final int REQUEST_SERVICE_TYPE = 100;
    private final int REQUEST_SERVICE_INDUSTRY = 110;
    private final int REQUEST_SERVICE_LOCATION = 120;
    Toolbar toolbar;
    EditText edtNoteTitle;
    EditText edtNoteContent;
    ImageView imgNote;
    TextView txtServiceObject;
    LinearLayout llayoutServiceObject;
    TextView txtServiceType;
    LinearLayout llayoutServiceType;
    TextView txtServiceIndustry;
    LinearLayout llayoutServiceIndustry;
    TextView txtServiceTime;
    LinearLayout llayoutServiceTime;
    TextView txtServiceLocation;
    LinearLayout llayoutServiceLocation;
    ScrollView scrollView;
    /**
     * Created only in showLocation, so it stays null if location permission is never granted;
     * onStop checks for that.
     */
    private LocationService locationService;
    /**
     * Dictionary picks from the list screen; only their names reach the form, and submission reads
     * the text views, not these objects.
     */
    private SimpleDictionaryModel selectedServiceType, selectedServiceIndustry;
    /**
     * Raw phone strings from the contacts picker; handed back to the picker to preselect them, and
     * normalized and comma-joined on submit.
     */
    private ArrayList<String> selectedContactPhone;
    /**
     * Local path of the picked photo and, after a successful upload, its public URL; a non-empty
     * path is what makes submission upload first.
     */
    private String selectedImagePath, selectedImageUrl;
    /**
     * Shared by the upload and submit steps, which change its message as they go; created in
     * initUI before any commit can start.
     */
    private ProgressDialog progressDialog;
    /**
     * Service date in epoch milliseconds at local midnight; set only together with txtServiceTime,
     * so the non-empty time text checked on submit implies it was set.
     */
    private long selectedServiceTime;

    @Override
    protected void findView() {
        // The layout must be set before the lookups below, or each findViewById returns null.
        setContentView(R.layout.activity_add_service_note);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        edtNoteTitle = (EditText) findViewById(R.id.edt_note_title);
        edtNoteContent = (EditText) findViewById(R.id.edt_note_content);
        imgNote = (ImageView) findViewById(R.id.img_note);
        txtServiceObject = (TextView) findViewById(R.id.txt_service_object);
        llayoutServiceObject = (LinearLayout)
                findViewById(R.id.llayout_service_object);
        txtServiceType = (TextView) findViewById(R.id.txt_service_type);
        llayoutServiceType = (LinearLayout) findViewById(R.id.llayout_service_type);
        txtServiceIndustry = (TextView)
                findViewById(R.id.txt_service_industry);
        llayoutServiceIndustry = (LinearLayout)
                findViewById(R.id.llayout_service_industry);
        txtServiceTime = (TextView) findViewById(R.id.txt_service_time);
        llayoutServiceTime = (LinearLayout) findViewById(R.id.llayout_service_time);
        txtServiceLocation = (TextView)
                findViewById(R.id.txt_service_location);
        llayoutServiceLocation = (LinearLayout)
                findViewById(R.id.llayout_service_location);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
    }

    @Override
    protected void initListener() {
        // The photo and all five rows send clicks to this activity's onClick, which dispatches by
        // view id.
        imgNote.setOnClickListener(this);
        llayoutServiceObject.setOnClickListener(this);
        llayoutServiceType.setOnClickListener(this);
        llayoutServiceIndustry.setOnClickListener(this);
        llayoutServiceTime.setOnClickListener(this);
        llayoutServiceLocation.setOnClickListener(this);
    }

    @Override
    protected void initUI() {
        // Sizes the status_view spacer to the status bar height on KitKat and later; when the
        // height comes back as 0, or on older versions, the spacer keeps its layout height.
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams lp = statusView.getLayoutParams();
            lp.height = statusBarHeight;
        }
        toolbar.setTitle("上报服务");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The commit item does not submit directly: it opens a non-cancelable dialog warning that
        // the log cannot be changed once submitted, and only its positive button calls
        // commitServiceNote.
        toolbar.inflateMenu(R.menu.menu_commit);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_commit:
                        new AlertDialog.Builder(AddServiceNoteActivity.this).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(@NonNull DialogInterface dialog, int which) {
                                dialog.dismiss();
                                commitServiceNote();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(@NonNull DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setCancelable(false).setMessage("服务日志一经提交不允许修改，是否继续？").show();
                        break;
                }
                return true;
            }
        });

        progressDialog = new ProgressDialog(this);
        // Requests fine location at startup; if granted, showLocation starts the listener that
        // fills the location text, otherwise the denied handlers leave it empty.
        AddServiceNoteActivityPermissionsDispatcher.showLocationWithCheck(this);
    }

    @Override
    protected void onStop() {
        // Unregistering before stopping ensures no further fixes reach the form; in this class the
        // listener is started only from initUI.
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        // Photo and contacts pass a permission check first; type and industry load their options
        // from the server before any screen opens; time uses an in-place picker; location opens a
        // selection screen for a result.
        switch (v.getId()) {
            case R.id.img_note:
                AddServiceNoteActivityPermissionsDispatcher.chooseImageWithCheck(this);
                break;
            case R.id.llayout_service_object:
                AddServiceNoteActivityPermissionsDispatcher.showContactsWithCheck(this);
                break;
            case R.id.llayout_service_type:
                chooseServiceType();
                break;
            case R.id.llayout_service_industry:
                chooseServiceIndustry();
                break;
            case R.id.llayout_service_time:
                chooseServiceDate();
                break;
            case R.id.llayout_service_location:
                Intent intent = new Intent(this, SelectLocationActivity.class);
                intent.putExtra("isChangeProductLocaltion", false);
                // The answer arrives in the REQUEST_SERVICE_LOCATION branch of onActivityResult,
                // which reads the city and region names.
                startActivityForResult(intent, REQUEST_SERVICE_LOCATION);
                break;
        }
    }

    /**
     * Runs only with camera and storage read granted; opens a single-select chooser with a camera
     * entry, and the chosen path comes back through onActivityResult under the select_result key.
     */
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    public void chooseImage() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(new GlideLoader()).
                steepToolBarColor(getResources().getColor(R.color.green))
                .titleBgColor(getResources().getColor(R.color.green))
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .steepToolBarColor(getResources().getColor(R.color.black))
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelector/Pictures").build();
        ImageSelector.open(this, imageConfig);    // 开启图片选择器
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaleForCamera(final PermissionRequest request) {
        showRationaleDialog("添加图片需要使用摄像头和读取手机相册的权限", request);
    }

    /**
     * Plain denial and never-ask-again both just show the same toast; the current photo stays as
     * it was.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onCameraDenied() {
        Toast.makeText(this, "未获取使用摄像头或和读取手机相册权限，无法添加图片", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        Toast.makeText(this, "未获取使用摄像头或和读取手机相册权限，无法添加图片", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch requires RESULT_OK, so a cancelled screen leaves every earlier choice in
        // place.
        super.onActivityResult(requestCode, resultCode, data);
        //选择图片选择器返回的图片
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            // The stored path is what submission later uploads; the image view only previews it.
            List<String> pathlist = data.getStringArrayListExtra("select_result");
            //只返回1张图片，这里只取第一张即可
            selectedImagePath = pathlist.get(0);
            Glide.with(this).load(pathlist.get(0)).into(imgNote);
        } else if (requestCode == REQUEST_CONTACT && resultCode == RESULT_OK) {
            //选择的联系人信息
            if (data != null) {
                // Replaces the earlier selection entirely, since the picker was seeded with it; a
                // null list shows a count of 0 and then fails the at-least-one-contact check on
                // submit.
                selectedContactPhone = data.getStringArrayListExtra("phone");
                txtServiceObject.setText("已选择" + (selectedContactPhone == null ? 0 : selectedContactPhone.size()) + "人");
                LogUtil.v("contact_phone", String.valueOf(selectedContactPhone));
            }
        } else if (requestCode == REQUEST_SERVICE_TYPE && resultCode == RESULT_OK) {
            //服务类型对象
            selectedServiceType = data.getParcelableExtra("extra_key_simple_result");
            if (selectedServiceType != null)
                txtServiceType.setText(selectedServiceType.getName());
        } else if (requestCode == REQUEST_SERVICE_INDUSTRY && resultCode == RESULT_OK) {
            //服务产业类型
            selectedServiceIndustry = data.getParcelableExtra("extra_key_simple_result");
            if (selectedServiceIndustry != null)
                txtServiceIndustry.setText(selectedServiceIndustry.getName());
        } else if (requestCode == REQUEST_SERVICE_LOCATION && resultCode == RESULT_OK && data != null) {
            // The province part is fixed; only city and region come from the result, joined
            // without separators, and this text overwrites any value from the location listener.
            String provinceName = "湖南省";
            String cityName = data.getStringExtra("select_city_name");
            String regionName = data.getStringExtra("select_region_name");
            txtServiceLocation.setText(provinceName + cityName + regionName);
        }
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    public void showContacts() {
        // Passing the current phones lets the picker start from the existing selection instead of
        // empty.
        Intent intent = new Intent(this, MultiContactsPickerActivity.class);
        if (selectedContactPhone != null && selectedContactPhone.size() > 0) {
            intent.putStringArrayListExtra("phone", selectedContactPhone);
        }
        startActivityForResult(intent, REQUEST_CONTACT);
    }

    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    void showRationaleForContacts(final PermissionRequest request) {
        showRationaleDialog("添加服务对象需要查看通讯录的权限", request);
    }

    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    void onContactsDenied() {
        Toast.makeText(this, "未获取查看通讯录权限，无法添加服务对象", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    void showNeverAskForContacts() {
        Toast.makeText(this, "未获取查看通讯录权限，无法添加服务对象", Toast.LENGTH_SHORT).show();
    }

    private String getRegisterPhoneFormat(String phone) {
        // Strips the +86 prefix, hyphens and spaces, and replace removes every occurrence, e.g.
        // "+86 123-4567 890" becomes "1234567890".
        return phone.replace("+86", "").replace("-", "").replace(" ", "");
    }

    /**
     * 选择服务产业
     */
    private void chooseServiceIndustry() {
        // Both choosers share loadServiceDictionary; the path argument selects which dictionary
        // branch the server lists.
        loadServiceDictionary("服务产业", "serviceLogIndustry", REQUEST_SERVICE_INDUSTRY);
    }

    /**
     * 选择服务类型
     */
    private void chooseServiceType() {
        loadServiceDictionary("服务类型", "serviceLogType", REQUEST_SERVICE_TYPE);
    }

    /**
     * 加载数据字典数据
     *
     * @param typeName    类型名称
     * @param topicPath   类型编码
     * @param requestCode 请求码
     */
    private void loadServiceDictionary(final String typeName, String topicPath, final int requestCode) {
        // The request carries the current user id and the parent path, so the server returns that
        // path's child topics.
        AskTopicRequestBO askTopicRequestBO = new AskTopicRequestBO(MyApplication.getInstance().getXNYUserId());
        askTopicRequestBO.setParentTopicPath(topicPath);
        mDataInterface.getAskTopicList(context, askTopicRequestBO, new HttpResponse2(AskTopicsResponseBO.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AskTopicsResponseBO) {
                    AskTopicsResponseBO askTopicsResponseBO = (AskTopicsResponseBO) bean;
                    // A null or empty list opens nothing and shows no message; the picker appears
                    // only with at least one option.
                    if (askTopicsResponseBO.getContent() != null && askTopicsResponseBO.getContent().size() != 0) {
                        ArrayList<SimpleDictionaryModel> models = new ArrayList<>();
                        for (AskTopicsResponseBO.TopicContent topic : askTopicsResponseBO.getContent()) {
                            // Each topic becomes an id/name pair with the numeric id turned into a
                            // string, e.g. id 7 gives ("7", name).
                            models.add(new SimpleDictionaryModel(topic.getTopicId() + "", topic.getTopicName()));
                        }
                        // The chosen model comes back to onActivityResult under the same request
                        // code, where the type or industry branch reads it.
                        SimpleRecyclerActivity.startActivityForResult(AddServiceNoteActivity.this, typeName, models, requestCode);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // A failed load only toasts; the field keeps any earlier value.
                ToastUtil.show(context, "加载" + typeName + "数据失败");
            }
        });
    }

    /**
     * 选择服务时间
     */
    private void chooseServiceDate() {
        Calendar c = Calendar.getInstance();
        final DatePicker picker = new DatePicker(this);
        picker.setTopPadding(2);
        // Allows years from 70 before to 70 after the current one, starting on month 1 day 1 and
        // ending on month 12 day 30.
        picker.setRangeStart(c.get(Calendar.YEAR) - 70, 1, 1);
        picker.setRangeEnd(c.get(Calendar.YEAR) + 70, 12, 30);
        // Calendar months are 0-based, hence +1 to preselect today in the picker's 1-based months.
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The parts are joined as year-month-day with a midnight time so Timestamp.valueOf
                // can parse them; it reads the string in the default time zone, so the stored
                // milliseconds mark local midnight of that day.
                String dateString = year + "-" + month + "-" + day;
                txtServiceTime.setText(dateString);
                Timestamp ts = Timestamp.valueOf(dateString + " 00:00:00");
                selectedServiceTime = ts.getTime();
            }
        });
        // Each wheel change rewrites the title from the rolled value plus the other two current
        // selections, previewing the full date before it is confirmed.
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
     * 定位SDK监听函数
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Server-error fixes are ignored, and the text changes only when province, city and
            // district are all present, so a partial fix never blanks an existing location.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                String provinceName = location.getProvince();
                String cityName = location.getCity();
                String regionName = location.getDistrict();
                if (provinceName != null && cityName != null && regionName != null) {
                    txtServiceLocation.setText(provinceName + cityName + regionName);
                }
            }
        }
    };

    /**
     * 定位
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void showLocation() {
        // 定位初始化
        locationService = new LocationService(getApplicationContext());
        // Registering before start means the first fix already reaches mListener; onStop undoes
        // both steps.
        locationService.registerListener(mListener);
        //注册监听
        locationService.setLocationOption(locationService.getOption());
        locationService.start();
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    void showRationaleForLocation(final PermissionRequest request) {
        showRationaleDialog("添加服务地区需要获取您的位置信息", request);
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    void onLocationDenied() {
        // Without location permission the text stays empty, so submit validation fails until a
        // location is chosen through the selection screen.
        txtServiceLocation.setText("");
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    void showNeverAskForLocation() {
        txtServiceLocation.setText("");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to the dispatcher is what resumes a WithCheck call after the system dialog;
        // without it no @NeedsPermission method would run after a first-time grant.
        AddServiceNoteActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shared by all three rationales: proceed continues the pending request and cancel ends it;
     * the dialog is non-cancelable so one of the two buttons must be pressed.
     */
    private void showRationaleDialog(String message, final PermissionRequest request) {
        new AlertDialog.Builder(this).setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                request.proceed();
            }
        }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(@NonNull DialogInterface dialog, int which) {
                request.cancel();
            }
        }).setCancelable(false).setMessage(message).show();
    }

    private void commitServiceNote() {
        // Checks stop at the first empty field with one toast, in this order: title, content,
        // time, location, industry, type, contacts; type and industry are judged by their
        // displayed text, not the selected objects.
        if (TextUtils.isEmpty(edtNoteTitle.getText().toString())) {
            ToastUtil.show(context, "标题不能为空");
        } else if (TextUtils.isEmpty(edtNoteContent.getText().toString())) {
            ToastUtil.show(context, "内容不能为空");
        } else if (TextUtils.isEmpty(txtServiceTime.getText())) {
            ToastUtil.show(context, "服务时间不能为空");
        } else if (TextUtils.isEmpty(txtServiceLocation.getText())) {
            ToastUtil.show(context, "服务地区不能为空");
        } else if (TextUtils.isEmpty(txtServiceIndustry.getText())) {
            ToastUtil.show(context, "服务产业不能为空");
        } else if (TextUtils.isEmpty(txtServiceType.getText())) {
            ToastUtil.show(context, "服务类型不能为空");
        } else if (selectedContactPhone == null || selectedContactPhone.size() == 0) {
            ToastUtil.show(context, "请至少选择一个服务对象");
        } else {
            progressDialog.setMessage("提交中...");
            progressDialog.show();
            // With no photo the note is sent at once; otherwise the upload runs first and its
            // success callback sends the note.
            if (TextUtils.isEmpty(selectedImagePath)) {
                uploadNoteContent();
            } else {
                uploadImages();
            }
        }
    }

    private void uploadNoteContent() {
        // Builds the request from the current form: type, industry and position as displayed text,
        // the time in milliseconds, and the image URL or an empty string when nothing was
        // uploaded.
        final AddServiceNoteRequestModel addServiceNoteRequestModel = new AddServiceNoteRequestModel();
        addServiceNoteRequestModel.setUserId(MyApplication.getInstance().getXNYUserId());
        addServiceNoteRequestModel.setAppCode("ASK");
        addServiceNoteRequestModel.setServiceTitle(edtNoteTitle.getText().toString());
        addServiceNoteRequestModel.setServiceContent(edtNoteContent.getText().toString());
        addServiceNoteRequestModel.setMaterialUrls(selectedImageUrl == null ? "" : selectedImageUrl);
        addServiceNoteRequestModel.setServiceTime(selectedServiceTime);
        addServiceNoteRequestModel.setServiceType(txtServiceType.getText().toString());
        addServiceNoteRequestModel.setServiceIndustry(txtServiceIndustry.getText().toString());
        addServiceNoteRequestModel.setServicePosition(txtServiceLocation.getText().toString());
        // Defaults to empty; with contacts present, each phone is normalized and joined with
        // commas, e.g. ["+86 111", "222"] gives "111,222".
        addServiceNoteRequestModel.setServiceTargetMobiles("");
        if (selectedContactPhone != null && selectedContactPhone.size() > 0) {
            String phoneString = "";
            for (String phone : selectedContactPhone) {
                if (!TextUtils.isEmpty(phoneString)) {
                    phoneString += ",";
                }
                phoneString += getRegisterPhoneFormat(phone);
            }
            addServiceNoteRequestModel.setServiceTargetMobiles(phoneString);
        }
        // This can be called from the upload callback, whose thread is not fixed here, so the
        // dialog update and request are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                progressDialog.setMessage("日志提交中...");
                mDataInterface.addServiceNote(context, addServiceNoteRequestModel, new HttpResponse2(ResponseEntity2.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        if (bean instanceof ResponseEntity2) {
                            progressDialog.dismiss();
                            ResponseEntity2 responseEntity2 = (ResponseEntity2) bean;
                            // Only code 1 counts as success; it returns RESULT_OK to the caller
                            // and closes, while any other code keeps the form filled for another
                            // try.
                            if (responseEntity2.getCode() == 1) {
                                ToastUtil.show(context, "提交日志成功");
                                AddServiceNoteActivity.this.setResult(RESULT_OK);
                                AddServiceNoteActivity.this.finish();
                            } else {
                                ToastUtil.show(context, "提交日志失败");
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        // The form stays filled, so confirming again resends the same data.
                        progressDialog.dismiss();
                        ToastUtil.show(context, "提交日志失败");
                    }
                });
            }
        });

    }

    private void uploadImages() {
        // Repeats commitServiceNote's path check, so a call with no photo does nothing.
        if (!TextUtils.isEmpty(selectedImagePath)) {
            progressDialog.setMessage("图片上传中……");
            progressDialog.show();
            // The object key is the fixed folder, the user id and the file's last path segment,
            // e.g. user 42 and path /a/b/pic.jpg give img/wencourse/u/service/42/pic.jpg.
            final String[] splitPath = selectedImagePath.split("/");
            String userID = MyApplication.getInstance().getXNYUserId() + "";
            String objectKey = "img/wencourse/u/service/" + userID + "/" + splitPath[splitPath.length - 1];

            AliYunOssUtil aliYunOssUtil = new AliYunOssUtil(context);
            aliYunOssUtil.asyncPutObjectFromLocalFile(selectedImagePath, objectKey, new AliYunOssUtil.UploadFileListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The URL is rebuilt from the same path parts rather than read from the
                    // result, so getImageAliPath must stay in step with the key built above.
                    selectedImageUrl = getImageAliPath(splitPath);
                    uploadNoteContent();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // The note is not sent; the URL is cleared but the picked path stays, so
                    // confirming again repeats the upload.
                    ToastUtil.show(context, R.string.action_failed);
                    progressDialog.dismiss();
                    selectedImageUrl = null;
                }

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }
            });
        }
    }

    private String getImageAliPath(String[] splitPath) {
        // Prefixes the same user-id and file-name suffix used in the upload key with a fixed base
        // address, giving the URL stored in the note.
        return "http://files.example/img/wencourse/u/service/" + MyApplication.getInstance().getXNYUserId() + "/" + splitPath[splitPath.length - 1];
    }
}

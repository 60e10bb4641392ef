/*
 * Collects and submits a declaration for declaration types 3 and 4, either as a blank form or
 * filled from an ApplyInfoViewModel passed in the launch intent. findView wires the labelled form
 * rows. initUI reads the intent extras and, for an existing record, fills the form and locks it
 * unless its approval status is 0. Each picker row loads its options lazily in three tiers: the
 * in-memory list, then a JSON copy in ACache, then the network, after which the result is cached
 * and the picker shown. Picker callbacks store display text and selected model objects in fields;
 * saveDeclaration checks the text, and a confirmation dialog leads to buildSaveEntity and the
 * addDeclareInfo request.
 */
package com.ralnora.wencourse.profarmer.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.response.NGCityResponseBo;
import com.ralnora.wencourse.entity.response.NGProvinceResponseBo;
import com.ralnora.wencourse.entity.response.NGRegionResponseBo;
import com.ralnora.wencourse.entity.response.ResponseEntity2;
import com.ralnora.wencourse.profarmer.model.ApplyInfoViewModel;
import com.ralnora.wencourse.profarmer.model.JobInfoResponseModel;
import com.ralnora.wencourse.profarmer.model.JobInfoViewModel;
import com.ralnora.wencourse.profarmer.model.JobTypeResponseModel;
import com.ralnora.wencourse.profarmer.model.JobTypeViewModel;
import com.ralnora.wencourse.profarmer.model.SimpleResponseModel;
import com.ralnora.wencourse.profarmer.model.SimpleViewModel;
import com.ralnora.wencourse.util.ACache;
import com.ralnora.wencourse.util.ActivityStackUtil;
import com.ralnora.wencourse.util.Regex;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserManager;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.AlertDialog;
import com.ralnora.wencourse.widget.IAlertDialog;
import com.ralnora.wencourse.widget.LinkPicker;
import com.normetix.common.utils.IdCardUtil;
import com.ypy.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专业技能型   专业服务型
 * <p>
 * <p>
 * 申报
 */

public class ProfessionalApplyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Opens a blank form. declaraType is stored under "extra_type", which initUI reads back with a
     * default of 1 when the extra is absent.
     */
    public static void startActivity(Context context, @IProFarmerApply.Type int declaraType) {
        Intent intent = new Intent(context, ProfessionalApplyActivity.class);
        intent.putExtra("extra_type", declaraType);
        context.startActivity(intent);
    }

    /**
     * Opens the form for an existing application. The model travels as a Parcelable under
     * "extra_parcelable_object"; initUI fills the fields from it and locks them depending on its
     * approval status.
     */
    public static void startActivity(Context context, @IProFarmerApply.Type int declaraType,ApplyInfoViewModel currentDeclareInfo) {
        Intent intent = new Intent(context, ProfessionalApplyActivity.class);
        intent.putExtra("extra_type", declaraType);
        intent.putExtra("extra_parcelable_object", currentDeclareInfo);
        context.startActivity(intent);
    }

    private Toolbar toolbar;
    private EditText edtName;
    /**
     * Row views are kept next to their value views because viewEditable disables both, and onClick
     * dispatches on the row ids.
     */
    private View sexView;
    private TextView txtSex;
    private EditText edtIdCard;
    private EditText edtPhoneNumber;
    private View educationView;
    private TextView txtEducation;
    private View jobView;
    private TextView txtJob;
    private View locaationView;
    private TextView txtLocation;
    private EditText edtWorkingYears;
    private View employerTypeView;
    private TextView txtEmployerType;
    private Button btnConfirm;

    /**
     * Option lists for the pickers. An empty list means not yet loaded, which sends the picker to
     * the cache or the network. The cache path replaces these references with freshly deserialized
     * lists.
     */
    private List<SimpleViewModel> educationLevel = new ArrayList<>();
    private List<SimpleViewModel> companyType = new ArrayList<>();
    /**
     * Filled by either the job-type or the service-type loader, chosen by declarationType. That
     * field is only assigned in initUI from the intent, so one instance only ever uses one of the
     * two loaders.
     */
    private List<JobTypeViewModel> jobType = new ArrayList<>();

    /**
     * The selected* models are read by buildSaveEntity for their codes and ids. They are set by a
     * picker callback or rebuilt from the record in loadDataToUI, and stay null until one of those
     * runs.
     */
    private SimpleViewModel selectedCompanyType;

    /**
     * Values 3 and 4 select the toolbar title and the job picker. Any other value, including the
     * default 1, gives no title and leaves the job row without a picker.
     */
    private int declarationType;
    /**
     * Non-null only when the activity was opened with an existing application.
     */
    private ApplyInfoViewModel currentApplyInfo;

    private JobTypeViewModel selectedJobType;
    private JobInfoViewModel selectedJobInfo;
    private SimpleViewModel selectedEducation;
    /**
     * Pattern "#.#" keeps at most one fractional digit and drops a zero fraction, so 3.0 renders
     * as "3" and 2.5 as "2.5". Used only for the experience value in loadDataToUI.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void findView() {
        // Each form row is an included layout sharing the child ids text (label) and edit or
        // detail_text (value). So every lookup below goes through the row view, and each label is
        // set in code.
        setContentView(R.layout.activity_professional_declaration);

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);

        View nameView = findViewById(R.id.llayout_name);
        ((TextView) nameView.findViewById(R.id.text)).setText("姓名");
        edtName = (EditText) nameView.findViewById(R.id.edit);
        // Enter in this field hides the keyboard through keyListener instead of inserting a line.
        edtName.setMaxLines(1);
        edtName.setOnKeyListener(keyListener);


        sexView = findViewById(R.id.llayout_sex);
        ((TextView) sexView.findViewById(R.id.text)).setText("性别");
        txtSex = (TextView) sexView.findViewById(R.id.detail_text);
        sexView.setOnClickListener(this);


        View idCardView = findViewById(R.id.llayout_id_card);
        ((TextView) idCardView.findViewById(R.id.text)).setText("身份证号");
        edtIdCard = (EditText) idCardView.findViewById(R.id.edit);
        edtIdCard.setMaxLines(1);
        edtIdCard.setOnKeyListener(keyListener);


        View phoneView = findViewById(R.id.llayout_phone);
        ((TextView) phoneView.findViewById(R.id.text)).setText("手机号");
        edtPhoneNumber = (EditText) phoneView.findViewById(R.id.edit);
        edtPhoneNumber.setMaxLines(1);
        edtPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Prefilled with the login account name. loadDataToUI overwrites it with the stored mobile
        // for an existing application, and saveDeclaration checks it with Regex.checkPhoneNumber.
        edtPhoneNumber.setText(UserManager.getUserLoginInfo(this).getLoginAccountName());
        edtPhoneNumber.setOnKeyListener(keyListener);


        educationView = findViewById(R.id.llayout_education);
        ((TextView) educationView.findViewById(R.id.text)).setText("文化程度");
        txtEducation = (TextView) educationView.findViewById(R.id.detail_text);
        educationView.setOnClickListener(this);

        jobView = findViewById(R.id.llayout_job);
        ((TextView) jobView.findViewById(R.id.text)).setText("从事工种");
        txtJob = (TextView) jobView.findViewById(R.id.detail_text);
        jobView.setOnClickListener(this);

        locaationView = findViewById(R.id.llayout_job_region);
        ((TextView) locaationView.findViewById(R.id.text)).setText("工作所在地");
        txtLocation = (TextView) locaationView.findViewById(R.id.detail_text);
        locaationView.setOnClickListener(this);


        View workingYearsView = findViewById(R.id.llayout_working_years);
        ((TextView) workingYearsView.findViewById(R.id.text)).setText("从业年限");
        edtWorkingYears = (EditText) workingYearsView.findViewById(R.id.edit);
        edtWorkingYears.setMaxLines(1);
        // Digits-only input, which the Integer.parseInt in buildSaveEntity depends on. Unlike the
        // other edit fields, this one gets no keyListener.
        edtWorkingYears.setInputType(InputType.TYPE_CLASS_NUMBER);
        TextView customYearView = (TextView) workingYearsView.findViewById(R.id.custom_unit);
        // The custom_unit view is made visible only on this row, to show the year unit after the
        // number.
        customYearView.setVisibility(View.VISIBLE);
        customYearView.setText("年");


        employerTypeView = findViewById(R.id.llayout_employer_type);
        ((TextView) employerTypeView.findViewById(R.id.text)).setText("单位类别");
        txtEmployerType = (TextView) employerTypeView.findViewById(R.id.detail_text);
        employerTypeView.setOnClickListener(this);

        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        // The button shares this activity as click listener with the picker rows; onClick tells
        // them apart by view id.
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

        // Uses toolbar and the form views, so findView must already have run.
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Created here and shared by the list loaders and the submit request. The list loaders
        // show it only before a network request, and the region loader never shows it.
        progressDialog = new ProgressDialog(context);

        // Read once here; this is the only assignment of declarationType, so the form type stays
        // fixed for the life of the activity.
        declarationType = getIntent().getIntExtra("extra_type", 1);
        switch (declarationType) {
            case 3:
                toolbar.setTitle("专业技能型");
                break;
            case 4:
                toolbar.setTitle("专业服务型");
                break;
        }

        // Null for a new application, in which case the form keeps its defaults and stays
        // editable.
        currentApplyInfo = getIntent().getParcelableExtra("extra_parcelable_object");
        if (currentApplyInfo != null) {
            // only applications still waiting for review can be edited
            if (currentApplyInfo.getApproveStatus() != 0) {
                viewEditable(false);
            }
            // Runs after the lock decision, so a locked form still shows the stored values. It
            // also rebuilds the selected* fields, so the record can be resubmitted without
            // reopening any picker.
            loadDataToUI();
        }

    }

    /**
     * Toggles both the value views and their clickable rows. Disabling the rows stops onClick from
     * opening pickers, and disabling btnConfirm blocks saveDeclaration. The background drawable is
     * swapped to match. Only called with false in this class.
     */
    private void viewEditable(Boolean canEdit) {
        edtName.setEnabled(canEdit);
        txtSex.setEnabled(canEdit);
        edtIdCard.setEnabled(canEdit);
        edtPhoneNumber.setEnabled(canEdit);
        txtEducation.setEnabled(canEdit);
        txtJob.setEnabled(canEdit);
        txtLocation.setEnabled(canEdit);
        edtWorkingYears.setEnabled(canEdit);
        txtEmployerType.setEnabled(canEdit);

        sexView.setEnabled(canEdit);
        educationView.setEnabled(canEdit);
        jobView.setEnabled(canEdit);
        locaationView.setEnabled(canEdit);
        employerTypeView.setEnabled(canEdit);
        btnConfirm.setEnabled(canEdit);

        if (canEdit) {
            btnConfirm.setBackgroundResource(R.drawable.btn_fill_green_4);
        } else {
            btnConfirm.setBackgroundResource(R.drawable.btn_fill_gray_4);
        }
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the view ids registered in findView. The job row picks its loader by
        // declarationType; types other than 3 or 4 fall through without action.
        switch (v.getId()) {
            case R.id.btn_confirm:
                saveDeclaration();
                break;

            case R.id.llayout_sex:
                onSexPicker();
                break;
            case R.id.llayout_education:
                onEducationLevelPicker();
                break;

            case R.id.llayout_job:
                switch (declarationType) {
                    case 3:
                        onJobTypePicker();
                        break;
                    case 4:
                        onServiceTypePicker();
                        break;
                }
                break;

            case R.id.llayout_job_region:
                onIndustryResgionPicker();
                break;

            case R.id.llayout_employer_type:
                onCompanyTypePicker();
                break;
        }

    }

    /**
     * Builds a fixed two-item list on each call. The codes "1" and "2" are not kept, because
     * buildSaveEntity derives the gender code from the displayed text instead.
     */
    private void onSexPicker() {
        List<SimpleViewModel> sexSelect = new ArrayList<>();
        sexSelect.add(new SimpleViewModel("1", "男"));
        sexSelect.add(new SimpleViewModel("2", "女"));

        SinglePicker<SimpleViewModel> picker = new SinglePicker<>(this, sexSelect);
        picker.setOffset(1);//偏移量
        picker.setSelectedIndex(0);//初始化时默认选中的项
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SimpleViewModel>() {
            @Override
            public void onItemPicked(int index, SimpleViewModel item) {
                // Only the text is stored; buildSaveEntity turns it into a code.
                txtSex.setText(item.getName());
            }

        });
        picker.show();
    }

    /**
     * Three-tier load: the in-memory list if non-empty, else the JSON cached under
     * key_cache_education_level, else getEducationLevel. The network result is appended to the
     * empty list, written to the cache and then shown, so a later tap takes the in-memory path.
     */
    private void onEducationLevelPicker() {
        if (educationLevel.size() == 0) {
            final ACache mCache = ACache.get(ProfessionalApplyActivity.this);
            String jsonString = mCache.getAsString("key_cache_education_level");
            if (jsonString != null && jsonString.length() > 0) {
                Gson gson = new Gson();
                educationLevel = gson.fromJson(jsonString, new TypeToken<List<SimpleViewModel>>() {
                }.getType());

                showEducationLevelPicker();
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();

                mDataInterface.getEducationLevel(ProfessionalApplyActivity.this,
                        new HttpResponse2(SimpleResponseModel.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                progressDialog.dismiss();
                                SimpleResponseModel responseModel = (SimpleResponseModel) bean;
                                // An empty or missing content list dismisses the dialog and
                                // returns with no picker and no message. educationLevel stays
                                // empty, so the next tap fetches again.
                                if (responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                                    for (SimpleResponseModel.SimpleResponseData item : responseModel.getContent()) {
                                        // Each status becomes the model's code and each value its
                                        // display name.
                                        educationLevel.add(new SimpleViewModel(item.getStatus(), item.getValue()));
                                    }

                                    // showEducationLevelPicker sits inside the try, so if the
                                    // cache write throws the picker is not shown. The list is
                                    // already filled, though, so the next tap shows it from
                                    // memory.
                                    try {
                                        mCache.put("key_cache_education_level", new Gson().toJson(educationLevel));
                                        showEducationLevelPicker();
                                    } catch (Exception e) {
                                        ToastUtil.show(context, e.toString());
                                    }


                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                progressDialog.dismiss();
                                ToastUtil.show(context, "获取文化程度列表失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                            }
                        });
            }

        } else {
            showEducationLevelPicker();
        }


    }

    private void showEducationLevelPicker() {
        SinglePicker<SimpleViewModel> picker = new SinglePicker<>(this, educationLevel);
        picker.setOffset(1);//偏移量
        // Starts on the last entry, e.g. index 4 when five levels are loaded.
        picker.setSelectedIndex(educationLevel.size() - 1);//初始化时默认选中的项
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SimpleViewModel>() {
            @Override
            public void onItemPicked(int index, SimpleViewModel item) {
                txtEducation.setText(item.getName());
                // Keeps the model for its code; txtEducation carries only the name that
                // saveDeclaration checks.
                selectedEducation = item;
            }

        });
        picker.show();
    }


    /**
     * Same three-tier load as onEducationLevelPicker, using key_cache_company_type and
     * getCompanyType.
     */
    private void onCompanyTypePicker() {
        if (companyType.size() == 0) {
            final ACache mCache = ACache.get(ProfessionalApplyActivity.this);
            String jsonString = mCache.getAsString("key_cache_company_type");
            if (jsonString != null && jsonString.length() > 0) {
                Gson gson = new Gson();
                companyType = gson.fromJson(jsonString, new TypeToken<List<SimpleViewModel>>() {
                }.getType());

                showCompanyTypePicker();
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();

                mDataInterface.getCompanyType(ProfessionalApplyActivity.this,
                        new HttpResponse2(SimpleResponseModel.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                progressDialog.dismiss();
                                SimpleResponseModel responseModel = (SimpleResponseModel) bean;
                                // Empty content leaves companyType empty with no message, so the
                                // next tap refetches.
                                if (responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                                    for (SimpleResponseModel.SimpleResponseData item : responseModel.getContent()) {
                                        companyType.add(new SimpleViewModel(item.getStatus(), item.getValue()));
                                    }

                                    try {
                                        mCache.put("key_cache_company_type", new Gson().toJson(companyType));
                                        showCompanyTypePicker();
                                    } catch (Exception e) {
                                        ToastUtil.show(context, e.toString());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                progressDialog.dismiss();
                                ToastUtil.show(context, "获取单位类别列表失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                            }
                        });
            }

        } else {
            showCompanyTypePicker();
        }
    }

    private void showCompanyTypePicker() {
        SinglePicker<SimpleViewModel> picker = new SinglePicker<>(this, companyType);
        picker.setOffset(1);//偏移量
        // Starts on the first entry, unlike the education picker, which starts on the last.
        picker.setSelectedIndex(0);//初始化时默认选中的项
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SimpleViewModel>() {
            @Override
            public void onItemPicked(int index, SimpleViewModel item) {
                txtEmployerType.setText(item.getName());
                selectedCompanyType = item;
            }

        });
        picker.show();
    }


    /**
     * Loads job types for declaration type 3: from memory, then key_cache_job_type, then two
     * chained requests. getJobType supplies the top level, then buildJobTypeInfo fetches the
     * entries and files each under its type. The progress dialog stays up across both requests and
     * is dismissed by whichever step ends the chain.
     */
    private void onJobTypePicker() {
        if (jobType.size() > 0) {
            showJobTypePicker();
        } else {
            final ACache mCache = ACache.get(ProfessionalApplyActivity.this);
            String jsonString = mCache.getAsString("key_cache_job_type");
            if (jsonString != null && jsonString.length() > 0) {
                Gson gson = new Gson();
                jobType = gson.fromJson(jsonString, new TypeToken<List<JobTypeViewModel>>() {
                }.getType());
                showJobTypePicker();
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();

                mDataInterface.getJobType(context,
                        new HttpResponse2(JobTypeResponseModel.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                JobTypeResponseModel responseModel = (JobTypeResponseModel) bean;
                                // Nothing was added to jobType on this branch, so it stays empty
                                // and the next tap fetches again. The toast shows the response's
                                // own code and message.
                                if (responseModel.getContent() == null || responseModel.getContent().size() == 0) {
                                    progressDialog.dismiss();
                                    ToastUtil.show(context, "获取工作类型失败  statusCode:" + responseModel.getCode() + "  errorMsg:" + responseModel.getMessage());
                                } else {
                                    JobTypeViewModel jobTypeViewModel;
                                    // Indexes types by typeId so the second request can attach
                                    // entries without scanning the list. If two types share an id,
                                    // the later one replaces the earlier in the map, and only the
                                    // later one receives entries.
                                    Map<Integer, JobTypeViewModel> jobTypeMap = new HashMap<>();

                                    for (JobTypeResponseModel.JobTypeData item : responseModel.getContent()) {
                                        jobTypeViewModel = new JobTypeViewModel(item.getTypeId(), item.getTypeName());
                                        // Added to jobType at once, before any entries exist; the
                                        // second step decides whether this partial list survives.
                                        jobType.add(jobTypeViewModel);
                                        jobTypeMap.put(item.getTypeId(), jobTypeViewModel);
                                    }

                                    buildJobTypeInfo(mCache, jobTypeMap);
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                progressDialog.dismiss();
                                ToastUtil.show(context, "获取工作类型失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                            }
                        });
            }
        }
    }

    /**
     * Second step of the job-type load. It fetches entries through getServiceInfo and files each
     * under jobTypeMap by typeId. Only a fully attached list is cached and shown.
     */
    private void buildJobTypeInfo(final ACache mCache, final Map<Integer, JobTypeViewModel> jobTypeMap) {
        mDataInterface.getServiceInfo(context, new HttpResponse2(JobInfoResponseModel.class) {
            @Override
            public void onSuccess(Object bean) {
                progressDialog.dismiss();
                JobInfoResponseModel responseModel = (JobInfoResponseModel) bean;
                if (responseModel.getContent() == null || responseModel.getContent().size() == 0) {
                    ToastUtil.show(context, "获取工作类型失败  statusCode:" + responseModel.getCode() + "  errorMsg:" + responseModel.getMessage());
                    // Clearing sends the next tap back to the network instead of showing types
                    // that have no entries.
                    jobType.clear();
                } else {
                    for (JobInfoResponseModel.JobInfoData item : responseModel.getContent()) {
                        JobTypeViewModel jobTypeViewModel = jobTypeMap.get(item.getTypeId());
                        if (jobTypeViewModel != null) {
                            // Entries whose typeId matches no type are dropped. Example: entries
                            // with typeIds 2, 2 and 7 against types 2 and 5 give type 2 two
                            // entries, type 5 none, and the typeId-7 entry is discarded.
                            jobTypeViewModel.getJobInfoList().add(new JobInfoViewModel(item.getTypeId(), item.getTypeName(), item.getJobId(), item.getJobName()));
                        }
                    }

                    try {
                        // Serializes the whole tree, types with their entry lists, so the cache
                        // path restores both levels at once.
                        mCache.put("key_cache_job_type", new Gson().toJson(jobType));
                        showJobTypePicker();
                    } catch (Exception e) {
                        ToastUtil.show(context, e.toString());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, "获取工作类型失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                jobType.clear();
            }
        });
    }

    /**
     * Service-type counterpart of onJobTypePicker for declaration type 4. It caches under
     * key_cache_service_type, uses getServiceType for the top level, fills the same jobType list
     * and reuses showJobTypePicker.
     */
    private void onServiceTypePicker() {
        if (jobType.size() > 0) {
            showJobTypePicker();
        } else {
            final ACache mCache = ACache.get(ProfessionalApplyActivity.this);
            String jsonString = mCache.getAsString("key_cache_service_type");
            if (jsonString != null && jsonString.length() > 0) {
                Gson gson = new Gson();
                jobType = gson.fromJson(jsonString, new TypeToken<List<JobTypeViewModel>>() {
                }.getType());
                showJobTypePicker();
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();

                mDataInterface.getServiceType(context,
                        new HttpResponse2(JobTypeResponseModel.class) {
                            @Override
                            public void onSuccess(Object bean) {
                                JobTypeResponseModel responseModel = (JobTypeResponseModel) bean;
                                if (responseModel.getContent() == null || responseModel.getContent().size() == 0) {
                                    progressDialog.dismiss();
                                    ToastUtil.show(context, "获取服务信息失败  statusCode:" + responseModel.getCode() + "  errorMsg:" + responseModel.getMessage());
                                } else {
                                    JobTypeViewModel jobTypeViewModel;
                                    Map<Integer, JobTypeViewModel> jobTypeMap = new HashMap<>();

                                    for (JobTypeResponseModel.JobTypeData item : responseModel.getContent()) {
                                        jobTypeViewModel = new JobTypeViewModel(item.getTypeId(), item.getTypeName());
                                        jobType.add(jobTypeViewModel);
                                        jobTypeMap.put(item.getTypeId(), jobTypeViewModel);
                                    }

                                    buildServiceTypeInfo(mCache, jobTypeMap);
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                progressDialog.dismiss();
                                ToastUtil.show(context, "获取服务信息失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                            }
                        });
            }
        }
    }

    /**
     * Attaches entries to the service types with the same typeId lookup as buildJobTypeInfo and
     * writes the tree under key_cache_service_type.
     */
    private void buildServiceTypeInfo(final ACache mCache, final Map<Integer, JobTypeViewModel> jobTypeMap) {
        mDataInterface.getServiceInfo(context, new HttpResponse2(JobInfoResponseModel.class) {
            @Override
            public void onSuccess(Object bean) {
                progressDialog.dismiss();
                JobInfoResponseModel responseModel = (JobInfoResponseModel) bean;
                if (responseModel.getContent() == null || responseModel.getContent().size() == 0) {
                    ToastUtil.show(context, "获取服务信息失败  statusCode:" + responseModel.getCode() + "  errorMsg:" + responseModel.getMessage());
                } else {
                    for (JobInfoResponseModel.JobInfoData item : responseModel.getContent()) {
                        JobTypeViewModel jobTypeViewModel = jobTypeMap.get(item.getTypeId());
                        if (jobTypeViewModel != null) {
                            jobTypeViewModel.getJobInfoList().add(new JobInfoViewModel(item.getTypeId(), item.getTypeName(), item.getJobId(), item.getJobName()));
                        }
                    }

                    try {
                        mCache.put("key_cache_service_type", new Gson().toJson(jobType));
                        showJobTypePicker();
                    } catch (Exception e) {
                        ToastUtil.show(context, e.toString());
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, "获取服务信息失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
            }
        });
    }

    /**
     * Two-column picker over jobType: the first column lists types, the second lists the entries
     * of the chosen type. Labels come from the view models' toString.
     */
    private void showJobTypePicker() {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();

                for (JobTypeViewModel item : jobType) {
                    firstList.add(item.toString());
                }

                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                // firstIndex indexes jobType directly, so the wheel order matches the list order.
                List<JobInfoViewModel> infoList = jobType.get(firstIndex).getJobInfoList();
                if (infoList != null && infoList.size() > 0) {
                    for (JobInfoViewModel infoItem : infoList) {
                        secondList.add(infoItem.toString());
                    }

                } else {
                    // A type without entries gets a one-item placeholder so the second wheel is
                    // never empty; onPicked ignores it.
                    secondList.add("暂无数据");
                }

                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                // Not consulted for content since isOnlyTwo returns true.
                return null;
            }

        };

        LinkPicker picker = new LinkPicker(this, provider);
        picker.setCycleDisable(true);
        // Opens on the first type's first entry.
        picker.setSelectedIndex(0, 0);
        picker.setOnLinkListener(new LinkPicker.OnLinkListener() {
            @Override
            public void onPicked(String first, int firstPosition, String second, int secondPosition, String third, int thirdPosition) {
                List<JobInfoViewModel> infoList = jobType.get(firstPosition).getJobInfoList();
                // Filters out the placeholder. For a type with no entries the placeholder sits at
                // position 0, and 0 >= size 0 returns without touching txtJob or the selections.
                if (infoList == null || secondPosition >= infoList.size()) {
                    return;
                }
                // Text, type and entry are set together here, as in loadDataToUI, so a non-empty
                // txtJob in saveDeclaration means both selection fields are set.
                txtJob.setText(second);
                selectedJobType = jobType.get(firstPosition);
                selectedJobInfo = infoList.get(secondPosition);
            }
        });
        picker.show();
    }

    /**
     * Copies the record into the form and rebuilds the selection fields from its stored ids and
     * names, since buildSaveEntity reads those objects rather than the displayed text. Called only
     * when currentApplyInfo is non-null.
     */
    private void loadDataToUI() {

        edtName.setText(currentApplyInfo.getUserName());
        txtSex.setText(currentApplyInfo.getUserGenderName());

        edtIdCard.setText(currentApplyInfo.getIdentityNumber());
        edtPhoneNumber.setText(currentApplyInfo.getUserMobile());
        txtEducation.setText(currentApplyInfo.getEducationName());

        txtJob.setText(currentApplyInfo.getJobName());

        // Shows the three names concatenated, whereas the picker shows only the most specific one.
        // The names themselves go into provinceName, cityName and regionName below.
        txtLocation.setText(currentApplyInfo.getJobProvince() + currentApplyInfo.getJobCity() + currentApplyInfo.getJobRegion());
        edtWorkingYears.setText(decimalFormat.format(currentApplyInfo.getExperience()));
        txtEmployerType.setText(currentApplyInfo.getCompanyTypeName());

        selectedEducation = new SimpleViewModel(currentApplyInfo.getEducation(), currentApplyInfo.getEducationName());
        selectedJobType = new JobTypeViewModel(currentApplyInfo.getJobTypeId(), currentApplyInfo.getJobTypeName());

        selectedJobInfo = new JobInfoViewModel(currentApplyInfo.getJobTypeId(), currentApplyInfo.getJobTypeName(), currentApplyInfo.getJobId(), currentApplyInfo.getJobName());
        provinceName = currentApplyInfo.getJobProvince();
        cityName = currentApplyInfo.getJobCity();
        regionName = currentApplyInfo.getJobRegion();

        selectedCompanyType = new SimpleViewModel(currentApplyInfo.getCompanyType(), currentApplyInfo.getCompanyTypeName());

    }

    /**
     * Stops at the first failing check, showing one toast per tap. The selection models are not
     * checked directly. Every place that fills txtEducation, txtJob or txtEmployerType also sets
     * the matching selected field, which buildSaveEntity then reads.
     */
    private void saveDeclaration() {

        if (TextUtils.isEmpty(edtName.getText())) {
            ToastUtil.show(context, "请输入姓名");
            return;
        }

        // An empty or null message from IdCardUtil.errorMessage counts as a valid number; any
        // other message is shown as is.
        String idCareErrorMessage = IdCardUtil.errorMessage(edtIdCard.getText().toString());
        if (!TextUtils.isEmpty(idCareErrorMessage)) {
            ToastUtil.show(ProfessionalApplyActivity.this, idCareErrorMessage);
            return;
        } else if (!Regex.checkPhoneNumber(edtPhoneNumber.getText().toString())) {
            ToastUtil.show(context, "手机号码格式有误!");
            return;
        } else if (TextUtils.isEmpty(txtSex.getText())) {
            ToastUtil.show(context, "请选择性别");
            return;
        } else if (TextUtils.isEmpty(txtEducation.getText())) {
            ToastUtil.show(context, "请选择文化程度");
            return;
        } else if (TextUtils.isEmpty(txtLocation.getText())) {
            ToastUtil.show(context, "请选择生产所在地");
            return;
        } else if (TextUtils.isEmpty(txtJob.getText())) {
            ToastUtil.show(context, "请选择从事工种");
            return;
        } else if (TextUtils.isEmpty(edtWorkingYears.getText())) {
            ToastUtil.show(context, "请输入工作年限");
            return;
        } else if (TextUtils.isEmpty(txtEmployerType.getText())) {
            ToastUtil.show(context, "请选择单位类别");
            return;
        }

        // Submission waits for explicit confirmation in the dialog.
        showConfrimDialog();
    }

    /**
     * Assigned only in showConfrimDialog, each time it runs.
     */
    private IAlertDialog mDialog;

    /**
     * The title warns that the declaration can't be changed during review. Confirm submits; cancel
     * just closes the dialog.
     */
    private void showConfrimDialog() {
        mDialog = new AlertDialog(this.context);
        mDialog.setTitle("申报信息一旦提交，审核期间不能修改");
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                confiremDeclaration();
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
            }
        });
        mDialog.show();
    }

    private ProgressDialog progressDialog;

    /**
     * Shows the progress dialog, builds the request from the form and sends it through
     * addDeclareInfo. A response code of 1 means accepted; any other code shows the server's
     * message and leaves the form as it is, so the user can submit again.
     */
    private void confiremDeclaration() {
        progressDialog.setMessage("正在提交……");
        progressDialog.show();

        ApplyInfoViewModel requestEntity = buildSaveEntity();

        mDataInterface.addDeclareInfo(this, requestEntity,
                new HttpResponse2(ResponseEntity2.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        progressDialog.dismiss();
                        ResponseEntity2 responBo = (ResponseEntity2) bean;
                        if (responBo.getCode() == 1) {
                            ToastUtil.show(context, "申请已提交，请耐心等候审核");
                            // If ApplyEntryActivity is on the activity stack, a FirstEventBus with
                            // key_check_apply_info is posted before navigating to it; otherwise
                            // the user is sent to MainActivity.
                            if (ActivityStackUtil.isExsit(ProfessionalApplyActivity.this, ApplyEntryActivity.class)) {
                                EventBus.getDefault().post(new FirstEventBus("key_check_apply_info"));
                                Intent intent = new Intent(context, ApplyEntryActivity.class);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, MainActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtil.show(context, "提交失败:" + responBo.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "提交失败:" + errorMsg);
                    }
                });
    }

    /**
     * Mixes three sources: typed text for name, ID, mobile and years; selection models for codes
     * and ids; and the three location name fields.
     */
    private ApplyInfoViewModel buildSaveEntity() {
        ApplyInfoViewModel requestEntity = new ApplyInfoViewModel();

        requestEntity.setDeclareType(declarationType);

        // The login id is held as a string and parsed to an int here.
        requestEntity.setUserId(Integer.parseInt(UserManager.getUserLoginInfo(this).getId()));
        requestEntity.setUserName(edtName.getText().toString());
        // Gender code comes from the shown text: "男" gives "1", and any other text gives "2".
        // saveDeclaration has already rejected empty text.
        requestEntity.setUserGender(txtSex.getText().equals("男") ? "1" : "2");
        requestEntity.setIdentityNumber(edtIdCard.getText().toString());
        requestEntity.setUserMobile(edtPhoneNumber.getText().toString());
        requestEntity.setEducation(selectedEducation.getCode());
        requestEntity.setJobTypeId(selectedJobType.getTypeId());
        requestEntity.setJobId(selectedJobInfo.getJobId());

        requestEntity.setJobProvince(provinceName);
        requestEntity.setJobCity(cityName);
        requestEntity.setJobRegion(regionName);
        // The field accepts digits only and saveDeclaration rejected an empty value, so the text
        // here is a digit string.
        requestEntity.setExperience(Integer.parseInt(edtWorkingYears.getText().toString()));
        requestEntity.setCompanyType(selectedCompanyType.getCode());

        return requestEntity;
    }

    /**
     * Location set by the region picker or restored by loadDataToUI. City or region can be an
     * empty string when the chosen province has no cities or the city has no regions.
     */
    private String provinceName;
    private String cityName;
    private String regionName;
    /**
     * ACache key for the assembled province-city-region tree; public so code outside this class
     * can refer to the same entry.
     */
    public final static String IndustryRegionDataCache = "IndustryRegionDataCache";
    /**
     * Full region tree, null until the first successful load.
     */
    private NGProvinceResponseBo provinceBos;

    /**
     * Follows the same memory-then-cache-then-network order as the other pickers. The network path
     * chains three requests (provinces, then cities, then regions), each started from the previous
     * one's success. A non-1 code or a failure at any step shows a toast and leaves provinceBos
     * null, so the next tap starts over.
     */
    private void onIndustryResgionPicker() {
        if (provinceBos == null) {
            final ACache mCache = ACache.get(this);
            String industryRegionJosn = mCache.getAsString(IndustryRegionDataCache);

            if (industryRegionJosn != null && industryRegionJosn.length() > 0) {
                Gson gson = new Gson();
                provinceBos = gson.fromJson(industryRegionJosn, NGProvinceResponseBo.class);
                showIndustryRegionPicker();
            } else {
                mDataInterface.getNGOnlineProvinceList(context, "", new HttpResponse2(NGProvinceResponseBo.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        final NGProvinceResponseBo data = (NGProvinceResponseBo) bean;
                        // Code 1 marks success for each of the three responses.
                        if (data.getCode() == 1) {
                            // Stored in the field only once the tree is fully assembled, so the
                            // picker never reads a partial tree.

                            mDataInterface.getNGOnlineCityList(context, "", new HttpResponse2(NGCityResponseBo.class) {
                                @Override
                                public void onSuccess(Object bean) {
                                    final NGCityResponseBo cityData = (NGCityResponseBo) bean;
                                    if (cityData.getCode() == 1) {
                                        mDataInterface.getNGOnlineRegionList(context, "", new HttpResponse2(NGRegionResponseBo.class) {
                                            @Override
                                            public void onSuccess(Object bean) {
                                                NGRegionResponseBo regionData = (NGRegionResponseBo) bean;
                                                if (regionData.getCode() == 1) {
                                                    // attach regions to their cities
                                                    for (NGCityResponseBo.NGCityBo cityBo : cityData.getContent().getCityList()) {
                                                        // Nested scan matching regions to cities by cityId.
                                                        // With 300 cities and 3000 regions it makes 900,000
                                                        // comparisons.
                                                        for (NGRegionResponseBo.NGRegionBo regionBo : regionData.getContent().getRegionList()) {
                                                            if (regionBo.getCityId() == cityBo.getCityId()) {
                                                                // Region lists are created on the first match, so a
                                                                // city without regions keeps a null list, which the
                                                                // picker turns into a placeholder.
                                                                if (cityBo.getRegionBos() == null) {
                                                                    cityBo.setRegionBos(new ArrayList<NGRegionResponseBo.NGRegionBo>());
                                                                }

                                                                cityBo.getRegionBos().add(regionBo);
                                                            }
                                                        }
                                                    }

                                                    // attach cities to their provinces
                                                    for (NGCityResponseBo.NGCityBo cityBo : cityData.getContent().getCityList()) {
                                                        // Same nested join one level up, by provinceId. A
                                                        // province without cities keeps a null city list.
                                                        for (NGProvinceResponseBo.NGProvinceBo provinceBo : data.getContent().getProvinceList()) {
                                                            if (provinceBo.getProvinceId() == cityBo.getProvinceId()) {
                                                                if (provinceBo.getCityBos() == null) {
                                                                    provinceBo.setCityBos(new ArrayList<NGCityResponseBo.NGCityBo>());
                                                                }

                                                                provinceBo.getCityBos().add(cityBo);
                                                            }
                                                        }
                                                    }

                                                    provinceBos = data;
                                                    try {
                                                        // Cached as one JSON document, so the cache path
                                                        // restores the nested lists without repeating the
                                                        // join.
                                                        mCache.put(IndustryRegionDataCache, new Gson().toJson(provinceBos));
                                                        showIndustryRegionPicker();
                                                    } catch (Exception e) {
                                                        ToastUtil.show(context, e.toString());
                                                    }
                                                } else {
                                                    ToastUtil.show(context, regionData.getMessage());
                                                }
                                            }

                                            @Override
                                            public void onFailure(int statusCode, String i) {
                                                ToastUtil.show(context, "获取区信息失败  statusCode:" + statusCode + "  errorMsg:" + i);
                                            }
                                        });
                                    } else {
                                        ToastUtil.show(context, cityData.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, String i) {
                                    ToastUtil.show(context, "获取市信息失败  statusCode:" + statusCode + "  errorMsg:" + i);
                                }
                            });
                        } else {
                            ToastUtil.show(context, data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String i) {
                        ToastUtil.show(context, "获取省信息失败  statusCode:" + statusCode + "  errorMsg:" + i);
                    }
                });
            }
        } else {
            showIndustryRegionPicker();
        }
    }


    /**
     * Three-column picker over provinceBos. Each column reads the tree by index, and a missing
     * city or region list becomes a one-item placeholder column.
     */
    private void showIndustryRegionPicker() {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();

                for (NGProvinceResponseBo.NGProvinceBo item : provinceBos.getContent().getProvinceList()) {
                    firstList.add(item.getProvinceName());
                }

                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                if (provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos() != null) {
                    for (NGCityResponseBo.NGCityBo infoBo : provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos()) {
                        secondList.add(infoBo.getCityName());
                    }
                } else {
                    secondList.add("暂无数据");
                }

                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                ArrayList<String> thirdList = new ArrayList<>();

                // The null check on the city list comes first, so get(secondIndex) is reached only
                // for a province that has cities.
                if (provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos() != null && provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos().get(secondIndex).getRegionBos() != null) {
                    for (NGRegionResponseBo.NGRegionBo regionBo : provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos().get(secondIndex).getRegionBos()) {
                        thirdList.add(regionBo.getRegionName());
                    }
                } else {
                    thirdList.add("暂无数据");
                }

                return thirdList;
            }

        };

        LinkPicker picker = new LinkPicker(this, provider);
        picker.setCycleDisable(true);
        picker.setSelectedIndex(0, 0);
        picker.setOnLinkListener(new LinkPicker.OnLinkListener() {
            @Override
            public void onPicked(String first, int firstPosition, String second, int secondPosition, String third, int thirdPosition) {
                // Picking a placeholder yields an empty city or region name instead of indexing a
                // null list.
                provinceName = provinceBos.getContent().getProvinceList().get(firstPosition).getProvinceName();
                cityName = provinceBos.getContent().getProvinceList().get(firstPosition).getCityBos() != null
                        ? provinceBos.getContent().getProvinceList().get(firstPosition).getCityBos().get(secondPosition).getCityName() : "";
                regionName = provinceBos.getContent().getProvinceList().get(firstPosition).getCityBos() != null
                        && provinceBos.getContent().getProvinceList().get(firstPosition).getCityBos().get(secondPosition).getRegionBos() != null
                        ? provinceBos.getContent().getProvinceList().get(firstPosition).getCityBos().get(secondPosition).getRegionBos().get(thirdPosition).getRegionName() : "";

                // The label shows the most specific non-empty name. For province P, city C and an
                // empty region it shows C, while all three names still go into the request.
                String regionText = provinceName;
                if (!TextUtils.isEmpty(cityName)) {
                    regionText = cityName;
                }
                if (!TextUtils.isEmpty(regionName)) {
                    regionText = regionName;
                }

                txtLocation.setText(regionText);
            }
        });
        picker.show();
    }

    // hides the soft keyboard when enter is pressed
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        // Returning true consumes the Enter press, so no newline reaches the field; other keys
        // pass through. Set on the name, ID card and phone fields.
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        }
    };

}

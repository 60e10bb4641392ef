/*
 * Hosts the declaration detail form for one applicant and lets the user save it as a draft or
 * commit it. The int type passed in the intent picks the toolbar title and whether the business
 * section or the skill section is shown. setCustomView must run before loadBaseInfo and
 * loadDetailData, because both read that visibility. Lookup lists for pickers are loaded from
 * memory, then ACache, then the network, and each picker puts its choice on a TextView whose tag
 * later feeds buildRequestEntity. saveApplyDetail validates the visible fields, and
 * confiremDeclaration posts the built request. EventBus events from child screens update the
 * affirm list and the training-experience text.
 */
package com.ralnora.wencourse.profarmer.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.LinkagePicker;
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.event.FarmerAffirmEvent;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.response.NGCityResponseBo;
import com.ralnora.wencourse.entity.response.NGProvinceResponseBo;
import com.ralnora.wencourse.entity.response.NGRegionResponseBo;
import com.ralnora.wencourse.entity.response.ResponseEntity2;
import com.ralnora.wencourse.profarmer.model.ApplyDetailRequestBO;
import com.ralnora.wencourse.profarmer.model.ApplyDetailViewModel;
import com.ralnora.wencourse.profarmer.model.ApplyInfoViewModel;
import com.ralnora.wencourse.profarmer.model.ApplyTypeListResponseModel;
import com.ralnora.wencourse.profarmer.model.FarmerAffirmRequestBO;
import com.ralnora.wencourse.profarmer.model.FarmerAffirmViewModel;
import com.ralnora.wencourse.profarmer.model.JobInfoResponseModel;
import com.ralnora.wencourse.profarmer.model.JobInfoViewModel;
import com.ralnora.wencourse.profarmer.model.JobTypeResponseModel;
import com.ralnora.wencourse.profarmer.model.JobTypeViewModel;
import com.ralnora.wencourse.profarmer.model.SimpleResponseModel;
import com.ralnora.wencourse.profarmer.model.SimpleViewModel;
import com.ralnora.wencourse.profarmer.view.adapter.FarmerAffirmRecyclerAdapter;
import com.ralnora.wencourse.util.ACache;
import com.ralnora.wencourse.util.AliYunOssUtil;
import com.ralnora.wencourse.util.DateUtil;
import com.ralnora.wencourse.util.GlideLoader;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.ListUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserManager;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.IAlertDialog;
import com.ralnora.wencourse.widget.LinkPicker;
import com.normetix.common.NoScrollLinearLayoutManager;
import com.normetix.common.utils.IdCardUtil;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.ypy.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates YoungFarmerDetailActivityPermissionsDispatcher from the
 * annotated methods below, and onClick routes the avatar tap through that class. The activity acts
 * as its own checked-change listener so that the switches can show or hide the rows that depend on
 * them.
 */
@RuntimePermissions
public class YoungFarmerDetailActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
    /**
     * ACache key for the JSON of the whole province tree, with cities and regions already nested
     * inside, as built by onIndustryResgionPicker. It is public, so other classes can share the
     * same cache entry.
     */
    public static final String IndustryRegionDataCache = "IndustryRegionDataCache";

    /**
     * Intent extra key for the isServiceOrganizer flag. setCustomView reads that flag for
     * declaration types 2 and 5.
     */
    private static final String Extra_Service_Organizer = "Extra_Service_Organizer";

    /**
     * Intent extra key for the ApplyInfoViewModel. loadBaseInfo and buildRequestEntity dereference
     * that model without a null check, so a caller must supply it.
     */
    private static final String EXTRA_APPLY_INFO = "Extra_Apply_info";

    /**
     * The region picker is shared by two rows. These two codes tell showIndustryRegionPicker
     * whether a pick goes to the household-registration fields or to the work-location fields.
     */
    private static int LOCATION_BIRTH_REQUEST_CODE =0;
    private static int LOCATION_WORK_REQUEST_CODE =1;
    /**
     * onClick sets this just before opening the region picker, and the picker's onPicked reads it.
     * It starts at the birth code.
     */
    private int locationRequestCode = 0;

    private Toolbar toolbar;
    private TextView txtTitle;
    private LinearLayout llayoutAvatar;
    private TextView txtName;
    private TextView txtIdCard;
    private TextView txtPhone;
    private ImageView imagePortrait;
    private View llayoutBirthDate;
    private TextView txtBirthDate;
    private View llayoutNationality;
    private TextView txtNationality;
    private View llayoutPolitical;
    private TextView txtPolitical;
    private View llayoutLocation;
    private TextView txtLocation;
    private View llayoutTrainingSwitch;
    private View llayoutTrainingExperience;
    private View llayoutTrainingTimes;
    private TextView txtTrainingExperience;
    private SwitchButton sbHasTrained;
    private EditText edtTrainingTimes;
    private View llayoutCertificateSwitch;
    private View llayoutHasProFarmerCertificate;
    private View llayoutHasNationCertificate;
    private SwitchButton sbHasCertificate;
    private SwitchButton sbHasProFarmerCertificate;
    private SwitchButton sbHasNationCertificate;
    private View llayoutNationCertificateLevel;
    private TextView txtNationCertificateLevel;
    private View llayoutProFarmerAffirmSwitch;
    private SwitchButton sbProFarmerAffirmSwitch;
    private RecyclerView recyclerAffirm;
    private RelativeLayout rlayoutAddAffirmInfo;
    private Button btnCommit;

    private TextView txtBusinessHint;
    private View llayoutWorkingYears;
    private EditText edtWorkingYears;
    private View llayoutLastYearIncome;
    private EditText edtLastYearIncome;
    private View llayoutFarmRegisterSwitch;
    private SwitchButton sbFarmHasRegisted;
    private View llayoutFarmExample;
    private TextView txtFarmExample;
    private View llayoutFarmArea;
    private EditText edtFarmArea;
    private View llayoutFamilyPopulation;
    private EditText edtFamilyPopulation;
    private View llayoutFamilyWorker;
    private EditText edtFamilyWorker;
    private View llayoutLastYearTotalIncome;
    private EditText edtLastYearTotalIncome;
    private Button btnSave;

    private LinearLayout llayoutBusinessContainer;
    private LinearLayout llayoutSkillContainer;
    private View llayoutWorkLocation;
    private TextView txtWorkLocation;
    private View llayoutJobType;
    private TextView txtJobType;
    private View llayoutWorkingYears_skill;
    private EditText edtWorkingYears_skill;
    private View llayoutIncomePerYear;
    private EditText edtIncomePerYear;
    /**
     * Holds the applicant's identity, industry or job data, and declareId, which are sent back
     * unchanged in the request.
     */
    private ApplyInfoViewModel currentApplyInfo;
    /**
     * This is null when the screen opens without saved details. When it is non-null,
     * loadDetailData fills the form from it, and a committed record makes the form read-only.
     */
    private ApplyDetailViewModel currentApplyDetail;
    private TextView txtIndustryInfo;

    /**
     * Each lookup list below starts empty and is filled lazily on the first tap of its row. A
     * non-empty list skips both the cache and the network on later taps.
     */
    private List<SimpleViewModel> politicalStatus = new ArrayList<>();
    private List<SimpleViewModel> nationality = new ArrayList<>();
    private List<SimpleViewModel> nationCertificateLevel = new ArrayList<>();
    private List<SimpleViewModel> farmLevel = new ArrayList<>();
    private List<JobTypeViewModel> jobType = new ArrayList<>();
    /**
     * Holds 1 to 5, read from the "extra_type" extra with a default of 1. It drives the title, the
     * visible section, the required-field checks, and the declareType field in the request.
     */
    private int declarationType;
    private String title;
    /**
     * Remote URL of the portrait. loadDetailData sets it from the saved record, a successful
     * upload replaces it, and a failed upload sets it to null. buildRequestEntity sends "" when it
     * is null.
     */
    private String selectedImageUrl;
    /**
     * This is a boxed Boolean, and setCustomView unboxes it in an if test.
     */
    private Boolean isServiceOrganizer = false;
    private FarmerAffirmRecyclerAdapter affirmRecyclerAdapter;

    /**
     * The location TextViews show the three names joined together. The separate parts are kept
     * here because the request needs province, city and region as distinct fields.
     */
    private String birthProvinceName;
    private String birthCityName;
    private String birthRegionName;
    private String workProvinceName;
    private String workCityName;
    private String workRegionName;

    /**
     * These are set by the job-type picker, or rebuilt from the saved apply info or detail.
     * buildRequestEntity sends their ids only when they are non-null.
     */
    private JobTypeViewModel selectedJobType;
    private JobInfoViewModel selectedJobInfo;
    /**
     * Province tree with nested cities and regions. It stays null until it is loaded from the
     * cache or assembled from three network calls.
     */
    private NGProvinceResponseBo provinceBos;
    private ProgressDialog progressDialog;
    private View applyTypeLlayout;
    private TextView applyTypeTxt;

    /**
     * Free text returned from AddTrainingExperienceActivity through SecondEventBus. It is also
     * passed back to that screen so the user can edit it.
     */
    private String trainingExperience = "";

    /**
     * Set only when an option is picked in showApplyTypeListPicker, together with applyTypeTxt.
     * The validation that applyTypeTxt is non-empty is what lets buildRequestEntity call getStatus
     * on this field.
     */
    private ApplyTypeListResponseModel.ApplyTypeListModel selectApplyType;

    /**
     * Formats doubles with at most one decimal and drops a trailing ".0". For example, 12.0
     * becomes "12" and 1.26 becomes "1.3".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");

    /**
     * 打开申报详细信息页
     */
    public static void startActivity(Context context, @IProFarmerApply.Type int type) {
        Intent intent = new Intent(context, YoungFarmerDetailActivity.class);
        intent.putExtra("extra_type", type);
        context.startActivity(intent);
    }

    /**
     * 打开申报详细信息页，并带入已有的申报信息
     */
    public static void startActivity(Context context, @IProFarmerApply.Type int type, Boolean isServiceOrganizer,
                                     ApplyInfoViewModel applyInfoViewModel, ApplyDetailViewModel viewModel) {
        // Opens the form with existing data. applyInfoViewModel and viewModel are passed as
        // parcelable extras, and initUI reads them back under the same keys.
        Intent intent = new Intent(context, YoungFarmerDetailActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra(EXTRA_APPLY_INFO, applyInfoViewModel);
        intent.putExtra("extra_parcelable_object", viewModel);
        intent.putExtra(Extra_Service_Organizer, isServiceOrganizer);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity registers after super.onCreate and unregisters in onDestroy. This
        // registration is what delivers FarmerAffirmEvent and SecondEventBus to the
        // onEventMainThread handlers while the activity exists.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_young_farmer_detail);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        txtName = (TextView) findViewById(R.id.txt_name);
        txtIdCard = (TextView) findViewById(R.id.txt_id_card);
        txtPhone = (TextView) findViewById(R.id.txt_phone);
        txtTitle = (TextView) findViewById(R.id.txt_farmer_title);

        llayoutBirthDate = findViewById(R.id.llayout_birth_date);
        ((TextView) llayoutBirthDate.findViewById(R.id.text)).setText("出生年月");
        // The red dot marks a field as required. These four base fields get the dot for every
        // declaration type, while setCustomView decides the dots for the business fields.
        llayoutBirthDate.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
        txtBirthDate = (TextView) llayoutBirthDate.findViewById(R.id.detail_text);

        llayoutNationality = findViewById(R.id.llayout_nationality);
        ((TextView) llayoutNationality.findViewById(R.id.text)).setText("民族");
        llayoutNationality.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
        txtNationality = (TextView) llayoutNationality.findViewById(R.id.detail_text);
        llayoutNationality.setOnClickListener(this);

        llayoutPolitical = findViewById(R.id.llayout_political);
        ((TextView) llayoutPolitical.findViewById(R.id.text)).setText("政治面貌");
        llayoutPolitical.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
        txtPolitical = (TextView) llayoutPolitical.findViewById(R.id.detail_text);
        llayoutPolitical.setOnClickListener(this);

        llayoutLocation = findViewById(R.id.llayout_location);
        ((TextView) llayoutLocation.findViewById(R.id.text)).setText("户籍所在地");
        llayoutLocation.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
        txtLocation = (TextView) llayoutLocation.findViewById(R.id.detail_text);
        llayoutLocation.setOnClickListener(this);

        llayoutTrainingSwitch = findViewById(R.id.llayout_training_switch);
        ((TextView) llayoutTrainingSwitch.findViewById(R.id.text)).setText("参加地方农业培训");
        sbHasTrained = (SwitchButton) llayoutTrainingSwitch.findViewById(R.id.sb_md);
        sbHasTrained.setOnCheckedChangeListener(this);

        llayoutTrainingTimes = findViewById(R.id.llayout_training_times);
        ((TextView) llayoutTrainingTimes.findViewById(R.id.text)).setText("每年平均次数");
        edtTrainingTimes = (EditText) llayoutTrainingTimes.findViewById(R.id.edit);
        edtTrainingTimes.setMaxLines(1);
        edtTrainingTimes.setHint("请输入次数");
        // TYPE_CLASS_NUMBER without the decimal flag lets the keyboard enter digits only. The same
        // setting is used on every numeric field below, so those texts parse as whole numbers.
        edtTrainingTimes.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtTrainingTimes.setOnKeyListener(keyListener);
        // Both training rows start hidden. onCheckedChanged shows them when sbHasTrained is
        // switched on, and loadDetailData can trigger that by calling setChecked.
        llayoutTrainingTimes.setVisibility(View.GONE);

        llayoutTrainingExperience = findViewById(R.id.llayout_training_experience);
        ((TextView) llayoutTrainingExperience.findViewById(R.id.text)).setText("培训经历");
        txtTrainingExperience = (TextView) llayoutTrainingExperience.findViewById(R.id.detail_text);
        // The placeholder is "选填" in gray. The SecondEventBus handler and loadDetailData switch
        // the text to "已填写" once experience text exists.
        txtTrainingExperience.setText("选填");
        txtTrainingExperience.setTextColor(getResources().getColor(R.color.gray99));
        llayoutTrainingExperience.setVisibility(View.GONE);
        llayoutTrainingExperience.setOnClickListener(this);


        llayoutCertificateSwitch = findViewById(R.id.llayout_certificate_switch);
        ((TextView) llayoutCertificateSwitch.findViewById(R.id.text)).setText("获得证书");
        sbHasCertificate = (SwitchButton) llayoutCertificateSwitch.findViewById(R.id.sb_md);
        sbHasCertificate.setOnCheckedChangeListener(this);

        llayoutHasProFarmerCertificate = findViewById(R.id.llayout_has_pro_farmer_certificate);
        ((TextView) llayoutHasProFarmerCertificate.findViewById(R.id.text)).setText("新型职业农民培训证书");
        sbHasProFarmerCertificate = (SwitchButton) llayoutHasProFarmerCertificate.findViewById(R.id.sb_md);
        sbHasProFarmerCertificate.setOnCheckedChangeListener(this);
        // The two certificate rows stay hidden until sbHasCertificate is on. The level row below
        // stays hidden until sbHasNationCertificate is on.
        llayoutHasProFarmerCertificate.setVisibility(View.GONE);

        llayoutHasNationCertificate = findViewById(R.id.llayout_has_nation_certificate);
        ((TextView) llayoutHasNationCertificate.findViewById(R.id.text)).setText("国家职业资格证书");
        sbHasNationCertificate = (SwitchButton) llayoutHasNationCertificate.findViewById(R.id.sb_md);
        sbHasNationCertificate.setOnCheckedChangeListener(this);
        llayoutHasNationCertificate.setVisibility(View.GONE);

        llayoutNationCertificateLevel = findViewById(R.id.llayout_nation_certificate_level);
        ((TextView) llayoutNationCertificateLevel.findViewById(R.id.text)).setText("国家职业资格证书等级");
        txtNationCertificateLevel = (TextView) llayoutNationCertificateLevel.findViewById(R.id.detail_text);
        llayoutNationCertificateLevel.setOnClickListener(this);
        llayoutNationCertificateLevel.setVisibility(View.GONE);

        llayoutProFarmerAffirmSwitch = findViewById(R.id.llayout_pro_farmer_affirm_switch);
        ((TextView) llayoutProFarmerAffirmSwitch.findViewById(R.id.text)).setText("新型职业农民证书认定");
        sbProFarmerAffirmSwitch = (SwitchButton) llayoutProFarmerAffirmSwitch.findViewById(R.id.sb_md);
        sbProFarmerAffirmSwitch.setOnCheckedChangeListener(this);

        recyclerAffirm = (RecyclerView) findViewById(R.id.recycler_affirm);
        // The list sits inside the page's own scrolling, so it uses a non-scrolling layout manager
        // and has nested scrolling turned off.
        recyclerAffirm.setLayoutManager(new NoScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerAffirm.setNestedScrollingEnabled(false);
        affirmRecyclerAdapter = new FarmerAffirmRecyclerAdapter(R.layout.item_my_info_select);
        recyclerAffirm.setAdapter(affirmRecyclerAdapter);

        recyclerAffirm.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's list position is stored on the model before it is handed to
                // AddAffirmInfoActivity. A removal event coming back uses that index to find the
                // entry to delete.
                FarmerAffirmViewModel viewModel = (FarmerAffirmViewModel) adapter.getData().get(position);
                viewModel.setIndex(position);
                AddAffirmInfoActivity.startActivity(YoungFarmerDetailActivity.this, viewModel);
            }
        });

        rlayoutAddAffirmInfo = (RelativeLayout) findViewById(R.id.rlayout_add_affirm_info);
        // The add button and the list appear only while sbProFarmerAffirmSwitch is on, as handled
        // in onCheckedChanged.
        rlayoutAddAffirmInfo.setVisibility(View.GONE);
        rlayoutAddAffirmInfo.setOnClickListener(this);

        txtIndustryInfo = (TextView) findViewById(R.id.txt_industry_info);
        // Starts empty. loadBaseInfo fills it with the industry summary only when the business
        // container is visible.
        txtIndustryInfo.setText("");
        llayoutBusinessContainer = (LinearLayout) findViewById(R.id.llayout_business_container);
        llayoutWorkingYears = findViewById(R.id.llayout_working_years);
        ((TextView) llayoutWorkingYears.findViewById(R.id.text)).setText("从业年限");
        edtWorkingYears = (EditText) llayoutWorkingYears.findViewById(R.id.edit);
        edtWorkingYears.setMaxLines(1);
        edtWorkingYears.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtWorkingYears.setOnKeyListener(keyListener);
        TextView txtYearUnit = (TextView) llayoutWorkingYears.findViewById(R.id.custom_unit);
        txtYearUnit.setVisibility(View.VISIBLE);
        txtYearUnit.setText("年");

        llayoutLastYearIncome = findViewById(R.id.llayout_last_year_income);
        ((TextView) llayoutLastYearIncome.findViewById(R.id.text)).setText("上年度经营收入");
        edtLastYearIncome = (EditText) llayoutLastYearIncome.findViewById(R.id.edit);
        edtLastYearIncome.setMaxLines(1);
        edtLastYearIncome.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtLastYearIncome.setOnKeyListener(keyListener);
        TextView txtIncomeUnit = (TextView) llayoutLastYearIncome.findViewById(R.id.custom_unit);
        txtIncomeUnit.setVisibility(View.VISIBLE);
        txtIncomeUnit.setText("万元");

        llayoutFarmRegisterSwitch = findViewById(R.id.llayout_farm_register_switch);
        ((TextView) llayoutFarmRegisterSwitch.findViewById(R.id.text)).setText("是否登记注册");
        sbFarmHasRegisted = (SwitchButton) llayoutFarmRegisterSwitch.findViewById(R.id.sb_md);
        sbFarmHasRegisted.setOnCheckedChangeListener(this);

        llayoutFarmExample = findViewById(R.id.llayout_farm_example);
        ((TextView) llayoutFarmExample.findViewById(R.id.text)).setText("示范性家庭农场");
        txtFarmExample = (TextView) llayoutFarmExample.findViewById(R.id.detail_text);
        llayoutFarmExample.setOnClickListener(this);

        llayoutFarmArea = findViewById(R.id.llayout_farm_area);
        ((TextView) llayoutFarmArea.findViewById(R.id.text)).setText("土地经营规模");
        edtFarmArea = (EditText) llayoutFarmArea.findViewById(R.id.edit);
        edtFarmArea.setMaxLines(1);
        edtFarmArea.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtFarmArea.setOnKeyListener(keyListener);
        TextView txtAreaUnit = (TextView) llayoutFarmArea.findViewById(R.id.custom_unit);
        txtAreaUnit.setVisibility(View.VISIBLE);
        // Each numeric row shows a unit label beside the input. The values are sent as typed,
        // without unit conversion.
        txtAreaUnit.setText("亩");

        llayoutFamilyPopulation = findViewById(R.id.llayout_family_population);
        ((TextView) llayoutFamilyPopulation.findViewById(R.id.text)).setText("家庭总人口");
        edtFamilyPopulation = (EditText) llayoutFamilyPopulation.findViewById(R.id.edit);
        edtFamilyPopulation.setMaxLines(1);
        edtFamilyPopulation.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtFamilyPopulation.setOnKeyListener(keyListener);
        TextView txtPopulationUnit = (TextView) llayoutFamilyPopulation.findViewById(R.id.custom_unit);
        txtPopulationUnit.setVisibility(View.VISIBLE);
        txtPopulationUnit.setText("人");

        llayoutFamilyWorker = findViewById(R.id.llayout_family_worker);
        ((TextView) llayoutFamilyWorker.findViewById(R.id.text)).setText("家庭从业人数");
        edtFamilyWorker = (EditText) llayoutFamilyWorker.findViewById(R.id.edit);
        edtFamilyWorker.setMaxLines(1);
        edtFamilyWorker.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtFamilyWorker.setOnKeyListener(keyListener);
        TextView txtWorkerUnit = (TextView) llayoutFamilyWorker.findViewById(R.id.custom_unit);
        txtWorkerUnit.setVisibility(View.VISIBLE);
        txtWorkerUnit.setText("人");

        llayoutLastYearTotalIncome = findViewById(R.id.llayout_last_year_total_income);
        ((TextView) llayoutLastYearTotalIncome.findViewById(R.id.text)).setText("上年度家庭总收入");
        edtLastYearTotalIncome = (EditText) llayoutLastYearTotalIncome.findViewById(R.id.edit);
        edtLastYearTotalIncome.setMaxLines(1);
        edtLastYearTotalIncome.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtLastYearTotalIncome.setOnKeyListener(keyListener);
        TextView txtTotalUnit = (TextView) llayoutLastYearTotalIncome.findViewById(R.id.custom_unit);
        txtTotalUnit.setVisibility(View.VISIBLE);
        txtTotalUnit.setText("万元");

        txtBusinessHint = (TextView) findViewById(R.id.txt_business_hint);


        // Container for the skill fields: work location, job type, years and yearly income.
        // setCustomView shows it instead of the business container for types 3 and 4, or for types
        // 2 and 5 when the applicant is a service organizer.
        llayoutSkillContainer = (LinearLayout) findViewById(R.id.llayout_skill_container);
        llayoutWorkLocation = findViewById(R.id.llayout_work_location);
        ((TextView) llayoutWorkLocation.findViewById(R.id.text)).setText("工作地点");
        txtWorkLocation = (TextView) llayoutWorkLocation.findViewById(R.id.detail_text);
        llayoutWorkLocation.setOnClickListener(this);

        llayoutJobType = findViewById(R.id.llayout_job_type);
        ((TextView) llayoutJobType.findViewById(R.id.text)).setText("从事工种");
        txtJobType = (TextView) llayoutJobType.findViewById(R.id.detail_text);
        llayoutJobType.setOnClickListener(this);

        llayoutWorkingYears_skill = findViewById(R.id.llayout_working_years_skill);
        ((TextView) llayoutWorkingYears_skill.findViewById(R.id.text)).setText("从业年限");
        edtWorkingYears_skill = (EditText) llayoutWorkingYears_skill.findViewById(R.id.edit);
        edtWorkingYears_skill.setMaxLines(1);
        edtWorkingYears_skill.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtWorkingYears_skill.setOnKeyListener(keyListener);
        TextView txtYearUnit_skill = (TextView) llayoutWorkingYears_skill.findViewById(R.id.custom_unit);
        txtYearUnit_skill.setVisibility(View.VISIBLE);
        txtYearUnit_skill.setText("年");

        llayoutIncomePerYear = findViewById(R.id.llayout_income_per_year);
        ((TextView) llayoutIncomePerYear.findViewById(R.id.text)).setText("年收入");
        edtIncomePerYear = (EditText) llayoutIncomePerYear.findViewById(R.id.edit);
        edtIncomePerYear.setMaxLines(1);
        edtIncomePerYear.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtIncomePerYear.setOnKeyListener(keyListener);
        TextView txtIncomePerYearUnit = (TextView) llayoutIncomePerYear.findViewById(R.id.custom_unit);
        txtIncomePerYearUnit.setVisibility(View.VISIBLE);
        txtIncomePerYearUnit.setText("万元");

        llayoutAvatar = (LinearLayout) findViewById(R.id.llayout_avatar);
        llayoutAvatar.setOnClickListener(this);
        imagePortrait = (ImageView) findViewById(R.id.iv_portrait);

        btnCommit = (Button) findViewById(R.id.btn_commit);
        btnSave = (Button) findViewById(R.id.btn_save);
        applyTypeLlayout = findViewById(R.id.llayout_applytype);
        applyTypeTxt = (TextView) applyTypeLlayout.findViewById(R.id.detail_text);
        ((TextView) applyTypeLlayout.findViewById(R.id.text)).setText("申请方式");
        applyTypeLlayout.setOnClickListener(this);
        // The apply-type row is required for every type. saveApplyDetail rejects the form while
        // applyTypeTxt is empty.
        applyTypeLlayout.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        // Only the two buttons are wired here, and both go through onClick. commit passes true to
        // saveApplyDetail and save passes false.
        btnCommit.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    @Override
    protected void initUI() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        // The navigation icon behaves like the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A single dialog is reused by every network call on the screen. Each call changes its
        // message before showing it.
        progressDialog = new ProgressDialog(context);
        declarationType = getIntent().getIntExtra("extra_type", 1);
        // Maps the declaration type to its display title. The same title goes into the toolbar,
        // with "详细信息" appended, and into the header text.
        switch (declarationType) {
            case 1:
                title = "现代青年农场主";
                break;
            case 2:
                title = "新型农业经营主体带头人（生产经营型）";
                break;
            case 3:
                title = "专业技能型";
                break;
            case 4:
                title = "专业服务型";
                break;
            case 5:
                title = "新型农业经营主体带头人";
                break;
            default:
                break;

        }
        toolbar.setTitle(title+"详细信息");
        txtTitle.setText(title);
        // All three extras are optional in the intent, but the rest of this method and
        // loadBaseInfo assume that the apply info is present.
        currentApplyInfo = getIntent().getParcelableExtra(EXTRA_APPLY_INFO);
        currentApplyDetail = getIntent().getParcelableExtra("extra_parcelable_object");
        isServiceOrganizer = getIntent().getBooleanExtra(Extra_Service_Organizer, false);
        // setCustomView runs first because loadBaseInfo and loadDetailData fill fields according
        // to which container it made visible.
        setCustomView();
        loadBaseInfo();
        if (currentApplyDetail != null) {
            if (currentApplyDetail.getHasCommit()) {//已提交的申报信息不可再编辑
                // A committed record disables editing before the data is loaded. The values can
                // still be displayed, but they can no longer be changed.
                viewEditable(false);
            }
            loadDetailData();
        }

    }

    /**
     * 根据申报类型显示必填项提示及对应的信息区域
     */
    private void setCustomView() {
        switch (declarationType) {
            case 1:
                llayoutWorkingYears.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                llayoutLastYearIncome.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                llayoutFarmRegisterSwitch.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                llayoutFarmExample.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                llayoutFarmArea.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                llayoutFamilyPopulation.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                llayoutFamilyWorker.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                llayoutLastYearTotalIncome.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                txtBusinessHint.setVisibility(View.GONE);
                llayoutBusinessContainer.setVisibility(View.VISIBLE);
                llayoutSkillContainer.setVisibility(View.GONE);
                break;
            case 2:
            case 5:
                // Types 2 and 5 require only years and last-year income. The other farm fields
                // lose their dot, and saveApplyDetail enforces them only for type 1.
                llayoutWorkingYears.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                llayoutLastYearIncome.findViewById(R.id.img_required_dot).setVisibility(View.VISIBLE);
                llayoutFarmRegisterSwitch.findViewById(R.id.img_required_dot).setVisibility(View.INVISIBLE);
                llayoutFarmExample.findViewById(R.id.img_required_dot).setVisibility(View.INVISIBLE);
                llayoutFarmArea.findViewById(R.id.img_required_dot).setVisibility(View.INVISIBLE);
                llayoutFamilyPopulation.findViewById(R.id.img_required_dot).setVisibility(View.INVISIBLE);
                llayoutFamilyWorker.findViewById(R.id.img_required_dot).setVisibility(View.INVISIBLE);
                llayoutLastYearTotalIncome.findViewById(R.id.img_required_dot).setVisibility(View.INVISIBLE);
                txtBusinessHint.setVisibility(View.VISIBLE);
                if (isServiceOrganizer) {
                    llayoutBusinessContainer.setVisibility(View.GONE);
                    llayoutSkillContainer.setVisibility(View.VISIBLE);
                } else {
                    llayoutBusinessContainer.setVisibility(View.VISIBLE);
                    llayoutSkillContainer.setVisibility(View.GONE);
                }

                break;
            case 3:
            case 4:
                llayoutBusinessContainer.setVisibility(View.GONE);
                llayoutSkillContainer.setVisibility(View.VISIBLE);
                llayoutWorkLocation.setEnabled(false);
                llayoutJobType.setEnabled(false);
                llayoutWorkingYears_skill.setEnabled(false);
                edtWorkingYears_skill.setEnabled(false);
                break;
        }


    }

    /**
     * Rows and text fields are enabled or disabled, but the switches use setClickable instead, so
     * their state is still shown while they cannot be toggled. The birth date text is disabled in
     * both modes. The buttons get a gray background only when editing is turned off, and nothing
     * restores it when editing is turned back on.
     */
    private void viewEditable(Boolean canEdit) {
        txtBirthDate.setEnabled(false);
        llayoutBirthDate.setEnabled(canEdit);
        llayoutNationality.setEnabled(canEdit);
        llayoutPolitical.setEnabled(canEdit);
        llayoutLocation.setEnabled(canEdit);
        llayoutTrainingSwitch.setEnabled(canEdit);
        llayoutTrainingTimes.setEnabled(canEdit);
        llayoutTrainingExperience.setEnabled(canEdit);
        llayoutHasNationCertificate.setEnabled(canEdit);
        llayoutHasProFarmerCertificate.setEnabled(canEdit);
        llayoutCertificateSwitch.setEnabled(canEdit);
        llayoutNationCertificateLevel.setEnabled(canEdit);
        llayoutProFarmerAffirmSwitch.setEnabled(canEdit);
        recyclerAffirm.setEnabled(canEdit);
        rlayoutAddAffirmInfo.setEnabled(canEdit);
        llayoutWorkingYears.setEnabled(canEdit);
        llayoutLastYearIncome.setEnabled(canEdit);
        llayoutFarmRegisterSwitch.setEnabled(canEdit);
        llayoutFarmExample.setEnabled(canEdit);
        llayoutFarmArea.setEnabled(canEdit);
        llayoutFamilyPopulation.setEnabled(canEdit);
        llayoutFamilyWorker.setEnabled(canEdit);
        llayoutLastYearTotalIncome.setEnabled(canEdit);
        llayoutIncomePerYear.setEnabled(canEdit);
        llayoutAvatar.setEnabled(canEdit);

        sbHasTrained.setClickable(canEdit);
        edtTrainingTimes.setEnabled(canEdit);
        sbHasCertificate.setClickable(canEdit);
        sbHasProFarmerCertificate.setClickable(canEdit);
        sbHasNationCertificate.setClickable(canEdit);
        sbProFarmerAffirmSwitch.setClickable(canEdit);
        edtWorkingYears.setEnabled(canEdit);
        edtLastYearIncome.setEnabled(canEdit);
        sbFarmHasRegisted.setClickable(canEdit);
        edtFarmArea.setEnabled(canEdit);
        edtFamilyPopulation.setEnabled(canEdit);
        edtFamilyWorker.setEnabled(canEdit);
        edtLastYearTotalIncome.setEnabled(canEdit);
        imagePortrait.setEnabled(canEdit);
        edtWorkingYears_skill.setEnabled(canEdit);
        edtIncomePerYear.setEnabled(canEdit);
        llayoutJobType.setEnabled(canEdit);
        llayoutWorkLocation.setEnabled(canEdit);
        applyTypeLlayout.setEnabled(canEdit);

        btnCommit.setEnabled(canEdit);
        btnSave.setEnabled(canEdit);
        if (!canEdit) {
            btnCommit.setBackgroundResource(R.drawable.btn_fill_gray_4);
            btnSave.setBackgroundResource(R.drawable.btn_fill_gray_4);
            btnSave.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onClick(View v) {
        // The two location rows both open the same region picker. The code set just before the
        // call decides which group of fields receives the pick.
        switch (v.getId()) {
            case R.id.llayout_location:
                locationRequestCode = LOCATION_BIRTH_REQUEST_CODE;
                onIndustryResgionPicker();
                break;
            case R.id.btn_commit:
                saveApplyDetail(true);
                break;
            case R.id.llayout_avatar:
                // The generated dispatcher checks the CAMERA and READ_EXTERNAL_STORAGE
                // permissions. If they are granted, it calls pickUpUserAvatar. Otherwise it
                // requests them and may show the rationale dialog, the denied toast or the
                // never-ask toast.
                YoungFarmerDetailActivityPermissionsDispatcher.pickUpUserAvatarWithCheck(this);
                break;
            case R.id.llayout_birth_date:
                onDatePicker();
                break;
            case R.id.llayout_nationality:
                onNationalityPicker();
                break;
            case R.id.llayout_political:
                onPoliticalStatusPicker();
                break;
            case R.id.llayout_applytype:
                onApplyTypeListPicker();
                break;
            case R.id.llayout_training_experience:
                AddTrainingExperienceActivity.startActivity(this, trainingExperience);
                break;
            case R.id.llayout_nation_certificate_level:
                onNationCertificationGradePicker();
                break;
            case R.id.rlayout_add_affirm_info:
                // Opens the add screen without a model. The saved entry returns through
                // FarmerAffirmEvent with action type 0 and is appended to the list.
                startActivity(AddAffirmInfoActivity.class);
                break;
            case R.id.llayout_farm_example:
                onFarmLevelPicker();
                break;
            case R.id.llayout_work_location:
                locationRequestCode = LOCATION_WORK_REQUEST_CODE;
                onIndustryResgionPicker();
                break;
            case R.id.llayout_job_type:
                onJobTypePicker();
                break;
            case R.id.btn_save:
                saveApplyDetail(false);
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means visible and unchecked means GONE. Each switch controls its own dependent
        // rows. Turning a parent switch off hides its child rows but does not reset their values.
        int relativeLayoutVisibility = isChecked ? View.VISIBLE : View.GONE;
        if (buttonView.equals(sbHasTrained)) {
            llayoutTrainingTimes.setVisibility(relativeLayoutVisibility);
            llayoutTrainingExperience.setVisibility(relativeLayoutVisibility);
        } else if (buttonView.equals(sbHasCertificate)) {
            llayoutHasProFarmerCertificate.setVisibility(relativeLayoutVisibility);
            llayoutHasNationCertificate.setVisibility(relativeLayoutVisibility);
        } else if (buttonView.equals(sbProFarmerAffirmSwitch)) {
            rlayoutAddAffirmInfo.setVisibility(relativeLayoutVisibility);
            recyclerAffirm.setVisibility(relativeLayoutVisibility);
        } else if (buttonView.equals(sbHasNationCertificate)) {
            llayoutNationCertificateLevel.setVisibility(relativeLayoutVisibility);
        }

    }

    /**
     * 选择头像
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
                .crop(5, 7, 500, 700)
                .singleSelect()
                .showCamera()
                .filePath("/ImageSelector/Pictures")
                .build();

        ImageSelector.open(YoungFarmerDetailActivity.this, imageConfig);   // 开启图片选择器

    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showRationaleForCamera(PermissionRequest request) {
        showRationaleDialog("添加照片需要使用摄像头和读取手机相册的权限", request);
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onCameraDenied() {
        Toast.makeText(YoungFarmerDetailActivity.this, "未获取使用摄像头或和读取手机相册权限，无法添加照片", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showNeverAskForCamera() {
        Toast.makeText(YoungFarmerDetailActivity.this, "未获取使用摄像头或和读取手机相册权限，无法添加照片", Toast.LENGTH_SHORT).show();
    }

    private void showRationaleDialog(String message, final PermissionRequest request) {
        // The dialog cannot be cancelled, so the user has to press allow or deny. This ensures the
        // permission request is always either continued or cancelled.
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
        // Only a successful result from the image selector with data attached is handled. Any
        // other request code or a cancelled result falls through after the super call.
        if (requestCode == 1002 && resultCode == RESULT_OK && data != null) {
            //返回的是所有的图片list
            List<String> pathList = data.getStringArrayListExtra("select_result");
            // The first selected path is both uploaded and shown locally with Glide at once. The
            // preview therefore appears even if the upload later fails, in which case
            // selectedImageUrl is null.
            if (pathList.size() > 0) {
                uploadImages(pathList.get(0));
                Glide.with(this)
                        .load(pathList.get(0))
                        .into(imagePortrait);
            }
        }
    }

    /**
     * An empty path is ignored, and no dialog is shown for it. The progress dialog stays up until
     * one of the upload callbacks dismisses it.
     */
    private void uploadImages(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            progressDialog.setMessage("图片上传中……");
            progressDialog.show();
            // The object name is the last segment of the local path. For example,
            // "/sdcard/Pictures/a.jpg" with user id 42 gives the key
            // "img/normetix-ask/1hwj/profile42/a.jpg". There is no slash between "profile" and the
            // id.
            final String[] splitPath = filePath.split("/");
            String userID = UserManager.getUserLoginInfo(this).getId();
            String objectKey = "img/normetix-ask/1hwj/profile" + userID + "/" + splitPath[splitPath.length - 1];
            AliYunOssUtil uploadUtil = new AliYunOssUtil(context);
            uploadUtil.asyncPutObjectFromLocalFile(filePath, objectKey, new AliYunOssUtil.UploadFileListener() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    progressDialog.dismiss();
                    // The URL is derived from splitPath again rather than taken from the OSS
                    // result, so it shares the object key's path suffix. For
                    // "/sdcard/Pictures/a.jpg" the URL ends in "/a.jpg".
                    selectedImageUrl = getImageAliPath(splitPath);

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    ToastUtil.show(context, "上传照片失败");
                    progressDialog.dismiss();
                    // A failed upload clears any URL loaded from the saved detail as well, so the
                    // next save sends an empty image path.
                    selectedImageUrl = null;
                }

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }
            });
        }
    }

    /**
     * Puts a fixed host in front of the same path used as the OSS object key: the profile prefix,
     * the user id, a slash, then the last path segment.
     */
    private String getImageAliPath(String[] splitPath) {
        return "http://files.example/img/normetix-ask/1hwj/profile" + UserManager.getUserLoginInfo(this).getId() + "/" +
                splitPath[splitPath.length - 1];
    }

    /**
     * 选择出生年月
     */
    private void onDatePicker() {
        // The year range runs from 70 years before to 70 years after the current year, and the
        // picker opens on January 1 of the current year. The wheel listener echoes the date being
        // composed in the title bar. The chosen value is written to txtBirthDate as
        // year-month-day, which buildRequestEntity later converts to a timestamp.
        Calendar c = Calendar.getInstance();
        final DatePicker picker = new DatePicker(this);
        picker.setTopPadding(2);
        picker.setRangeStart(c.get(Calendar.YEAR) - 70, 1, 1);
        picker.setRangeEnd(c.get(Calendar.YEAR) + 70, 12, 30);
        picker.setSelectedItem(c.get(Calendar.YEAR), 1, 1);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                txtBirthDate.setText(year + "-" + month + "-" + day);
            }
        });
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

    public void onEventMainThread(FarmerAffirmEvent event) {
        // The adapter's own list is edited in place and then set back. Action 0 appends the
        // returned model. Action 1 removes the entry at the index stamped on it when it was
        // tapped. For example, in a three-item list, tapping the second item stamps index 1, and a
        // removal event then deletes position 1.
        List<FarmerAffirmViewModel> affirmViewModels = affirmRecyclerAdapter.getData();
        switch (event.getActionType()) {
            case 0:
                affirmViewModels.add(event.getViewModel());
                break;
            case 1:
                affirmViewModels.remove(event.getViewModel().getIndex());
                break;
        }
        affirmRecyclerAdapter.setNewData(affirmViewModels);
    }

    public void onEventMainThread(SecondEventBus event) {
        // An empty message puts the placeholder "选填" back. In both cases trainingExperience takes
        // the event's text, so clearing the text on the child screen clears the value sent.
        if (!TextUtils.isEmpty(event.getmMsg())) {
            txtTrainingExperience.setText("已填写");
        } else {
            txtTrainingExperience.setText("选填");
        }
        trainingExperience = event.getmMsg();
    }

    /**
     * 选择政治面貌
     */
    private void onPoliticalStatusPicker() {
        if (politicalStatus.size() > 0) {
            showSimpleValuePicker(politicalStatus, txtPolitical);
        } else {
            final ACache mCache = ACache.get(this);
            String politicalStausJosn = mCache.getAsString("key_cache_political_status");
            if (politicalStausJosn != null && politicalStausJosn.length() > 0) {
                Gson gson = new Gson();
                politicalStatus = gson.fromJson(politicalStausJosn,
                        new TypeToken<List<SimpleViewModel>>() {
                        }.getType());
                showSimpleValuePicker(politicalStatus, txtPolitical);
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();
                mDataInterface.getPoliticalStatus(this, new HttpResponse2<SimpleResponseModel>(SimpleResponseModel.class) {
                    @Override
                    public void onSuccess(SimpleResponseModel responseModel) {
                        progressDialog.dismiss();
                        // An empty or null content list closes the dialog without showing a picker
                        // or a toast, and the in-memory list stays empty, so the next tap tries
                        // the cache and the network again.
                        if (responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                            for (SimpleResponseModel.SimpleResponseData data : responseModel.getContent()) {
                                politicalStatus.add(new SimpleViewModel(data.getStatus(), data.getValue()));
                            }
                            // Caching and showing share one try block, so an exception while
                            // writing the cache also skips the picker and shows the exception text
                            // instead.
                            try {
                                mCache.put("key_cache_political_status", new Gson().toJson(politicalStatus));
                                showSimpleValuePicker(politicalStatus, txtPolitical);
                            } catch (Exception e) {
                                ToastUtil.show(context, e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "获取政治面貌列表失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }
        }
    }

    /**
     * 选择民族
     */
    private void onNationalityPicker() {
        // Works the same way as the political-status loader, with its own cache key. Each response
        // entry becomes a SimpleViewModel built from the entry's status and value.
        if (nationality.size() > 0) {
            showSimpleValuePicker(nationality, txtNationality);
        } else {
            final ACache mCache = ACache.get(this);
            String nationalityJson = mCache.getAsString("key_cache_nationality");
            if (nationalityJson != null && nationalityJson.length() > 0) {
                Gson gson = new Gson();
                nationality = gson.fromJson(nationalityJson, new TypeToken<List<SimpleViewModel>>() {
                }.getType());
                showSimpleValuePicker(nationality, txtNationality);
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();
                mDataInterface.getNationality(this, new HttpResponse2<SimpleResponseModel>(SimpleResponseModel.class) {
                    @Override
                    public void onSuccess(SimpleResponseModel responseModel) {
                        progressDialog.dismiss();
                        if (responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                            for (SimpleResponseModel.SimpleResponseData data : responseModel.getContent()) {
                                nationality.add(new SimpleViewModel(data.getStatus(), data.getValue()));
                            }
                            try {
                                mCache.put("key_cache_nationality", new Gson().toJson(nationality));
                                showSimpleValuePicker(nationality, txtNationality);
                            } catch (Exception e) {
                                ToastUtil.show(context, e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "获取民族列表失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }
        }
    }

    /**
     * 选择证书等级
     */
    private void onNationCertificationGradePicker() {
        // Works the same way as the other simple loaders. The code of the chosen level is later
        // parsed as an int in buildRequestEntity, so this list's codes must be numeric strings.
        if (nationCertificateLevel.size() > 0) {
            showSimpleValuePicker(nationCertificateLevel, txtNationCertificateLevel);
        } else {
            final ACache mCache = ACache.get(this);
            String nationCertificationGradeJson = mCache.getAsString("key_cache_national_certification_grade");
            if (nationCertificationGradeJson != null && nationCertificationGradeJson.length() > 0) {
                Gson gson = new Gson();
                nationCertificateLevel = gson.fromJson(nationCertificationGradeJson, new TypeToken<List<SimpleViewModel>>() {
                }.getType());
                showSimpleValuePicker(nationCertificateLevel, txtNationCertificateLevel);
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();
                mDataInterface.getNationalCertificationGrade(this, new HttpResponse2<SimpleResponseModel>(SimpleResponseModel.class) {
                    @Override
                    public void onSuccess(SimpleResponseModel responseModel) {
                        progressDialog.dismiss();
                        if (responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                            for (SimpleResponseModel.SimpleResponseData data : responseModel.getContent()) {
                                nationCertificateLevel.add(new SimpleViewModel(data.getStatus(), data.getValue()));
                            }
                            try {
                                mCache.put("key_cache_national_certification_grade", new Gson().toJson(nationCertificateLevel));
                                showSimpleValuePicker(nationCertificateLevel, txtNationCertificateLevel);
                            } catch (Exception e) {
                                ToastUtil.show(context, e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "获取证书等级列表失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }
        }

    }

    /**
     * 获取家庭农场等级
     */
    private void onFarmLevelPicker() {
        // Works the same way as the other simple loaders, and fills the example-farm row. That row
        // is required only for declaration type 1.
        if (farmLevel.size() > 0) {
            showSimpleValuePicker(farmLevel, txtFarmExample);
        } else {
            final ACache mCache = ACache.get(this);
            String farmLevelJosn = mCache.getAsString("key_cache_farm_level");
            if (farmLevelJosn != null && farmLevelJosn.length() > 0) {
                Gson gson = new Gson();
                farmLevel = gson.fromJson(farmLevelJosn, new TypeToken<List<SimpleViewModel>>() {
                }.getType());
                showSimpleValuePicker(farmLevel, txtFarmExample);
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();
                mDataInterface.getFarmLevel(this, new HttpResponse2<SimpleResponseModel>(SimpleResponseModel.class) {
                    @Override
                    public void onSuccess(SimpleResponseModel responseModel) {
                        progressDialog.dismiss();
                        if (responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                            for (SimpleResponseModel.SimpleResponseData data : responseModel.getContent()) {
                                farmLevel.add(new SimpleViewModel(data.getStatus(), data.getValue()));
                            }
                            try {
                                mCache.put("key_cache_farm_level", new Gson().toJson(farmLevel));
                                showSimpleValuePicker(farmLevel, txtFarmExample);
                            } catch (Exception e) {
                                ToastUtil.show(context, e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "获取未范性家庭农场等级列表失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }
        }
    }


    /**
     * The picked item's name becomes the row's text, and the item itself becomes its tag.
     * buildRequestEntity reads getCode from the tag, so a row that has text but no tag from here
     * or from loadDetailData cannot be sent. The wheel opens on the first item.
     */
    private void showSimpleValuePicker(List<SimpleViewModel> values, final TextView txtName) {
        SinglePicker<SimpleViewModel> picker = new SinglePicker<>(this, values);
        picker.setOffset(1);
        picker.setSelectedIndex(0);
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SimpleViewModel>() {
            @Override
            public void onItemPicked(int index, SimpleViewModel item) {
                txtName.setText(item.getName());
                txtName.setTag(item);
            }
        });
        picker.show();
    }

    /**
     * 选择'从事工种'
     */
    private void onJobTypePicker() {
        // Job types need two requests. The first builds the top level and a map keyed by typeId,
        // and buildJobTypeInfo then hangs each job under its type. The progress dialog stays open
        // across both requests, and only the second one's callbacks dismiss it.
        if (jobType.size() > 0) {
            showJobTypePicker();
        } else {
            final ACache mCache = ACache.get(this);
            String jobTypeJosn = mCache.getAsString("key_cache_service_type");
            if (jobTypeJosn != null && jobTypeJosn.length() > 0) {
                Gson gson = new Gson();
                jobType = gson.fromJson(jobTypeJosn,
                        new TypeToken<List<JobTypeViewModel>>() {
                        }.getType());
                showJobTypePicker();
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();
                mDataInterface.getServiceType(context, new HttpResponse2<JobTypeResponseModel>(JobTypeResponseModel.class) {
                    @Override
                    public void onSuccess(JobTypeResponseModel data) {
                        // The map and the list hold the same JobTypeViewModel objects, so jobs
                        // added through the map show up in jobType, which is what gets cached and
                        // shown.
                        if (data.getContent() != null && data.getContent().size() != 0) {
                            Map<Integer, JobTypeViewModel> jobTypeMap = new HashMap<>();
                            for (JobTypeResponseModel.JobTypeData typeModel : data.getContent()) {
                                JobTypeViewModel viewModel = new JobTypeViewModel(typeModel.getTypeId(), typeModel.getTypeName());
                                jobType.add(viewModel);
                                jobTypeMap.put(typeModel.getTypeId(), viewModel);
                            }//工种一级
                            buildJobTypeInfo(mCache, jobTypeMap);
                        } else {
                            progressDialog.dismiss();
                            ToastUtil.show(context, "获取工种信息失败  statusCode:" + data.getCode() + "  errorMsg:" + data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "获取工种信息失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }
        }
    }

    /**
     * 构建工种信息
     */
    private void buildJobTypeInfo(final ACache mCache, final Map<Integer, JobTypeViewModel> jobTypeMap) {
        mDataInterface.getServiceInfo(context, new HttpResponse2<JobInfoResponseModel>(JobInfoResponseModel.class) {
            @Override
            public void onSuccess(JobInfoResponseModel data) {
                progressDialog.dismiss();
                if (data.getContent() != null && data.getContent().size() != 0) {
                    for (JobInfoResponseModel.JobInfoData infoModel : data.getContent()) {
                        JobTypeViewModel type = jobTypeMap.get(infoModel.getTypeId());//工种二级
                        if (type != null) {
                            type.getJobInfoList().add(new JobInfoViewModel(infoModel.getTypeId(),
                                    infoModel.getTypeName(), infoModel.getJobId(), infoModel.getJobName()));
                        }
                    }

                    try {
                        mCache.put("key_cache_service_type", new Gson().toJson(jobType));
                        showJobTypePicker();
                    } catch (Exception e) {
                        ToastUtil.show(context, e.toString());
                    }
                } else {
                    // An empty job list shows a toast with the response code and message, and no
                    // picker is shown.
                    ToastUtil.show(context, "获取工种信息失败  statusCode:" + data.getCode() + "  errorMsg:" + data.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, "获取工种信息失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
            }
        });
    }

    /**
     * 弹出工种选择器
     */
    private void showJobTypePicker() {
        // Two linked columns: job types on the left and the jobs of the chosen type on the right.
        // A type with no jobs shows the single placeholder "暂无数据" so that the second column is
        // never empty.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (JobTypeViewModel typeModel : jobType) {
                    firstList.add(typeModel.toString());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                List<JobInfoViewModel> infoList = jobType.get(firstIndex).getJobInfoList();
                if (infoList != null && infoList.size() > 0) {
                    for (JobInfoViewModel info : infoList) {
                        secondList.add(info.toString());
                    }
                } else {
                    secondList.add("暂无数据");
                }

                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                return null;
            }
        };

        LinkPicker picker = new LinkPicker(this, provider);
        picker.setCycleDisable(true);
        picker.setSelectedIndex(0, 0);
        picker.setOnLinkListener(new LinkPicker.OnLinkListener() {
            @Override
            public void onPicked(String first, int selectedFirstIndex, String second, int selectedSecondIndex, String third, int selectedThirdIndex) {
                List<JobInfoViewModel> infoList = jobType.get(selectedFirstIndex).getJobInfoList();
                // Guards against the placeholder entry. For a type with zero jobs, index 0 is not
                // less than size 0, so the pick is ignored and the earlier selection stays.
                if (infoList == null || infoList.size() <= selectedSecondIndex) {
                    return;
                }
                txtJobType.setText(second);
                selectedJobType = jobType.get(selectedFirstIndex);
                selectedJobInfo = selectedJobType.getJobInfoList().get(selectedSecondIndex);
            }
        });
        picker.show();
    }


    /**
     * Fills the read-only identity fields from the apply info. The birth date is derived from the
     * ID number through IdCardUtil and not taken from a stored date. The industry summary and the
     * skill fields are filled only when their container is visible.
     */
    private void loadBaseInfo() {
        txtName.setText(currentApplyInfo.getUserName());
        txtPhone.setText(currentApplyInfo.getUserMobile());
        txtIdCard.setText(currentApplyInfo.getIdentityNumber());
        IdCardUtil cardUtil = new IdCardUtil(currentApplyInfo.getIdentityNumber());

        txtBirthDate.setText(cardUtil.getYear() + "-" + cardUtil.getMonth() + "-" + cardUtil.getDay());
        // The summary joins province, city, region, the fixed label "粮食作物", the industry name, the
        // scale formatted with one optional decimal, and the unit.
        if (llayoutBusinessContainer.getVisibility() == View.VISIBLE) {
            txtIndustryInfo.setText(currentApplyInfo.getIndustryProvince() + currentApplyInfo.getIndustryCity() +
                    currentApplyInfo.getIndustryRegion() + "    粮食作物  " +
                    currentApplyInfo.getIndustryInfoName() + "    "
                    + decimalFormat.format(currentApplyInfo.getIndustryScale())
                    + currentApplyInfo.getIndustryUnit());
        }
        if (llayoutSkillContainer.getVisibility() == View.VISIBLE) {
            // With no job name, the skill rows are re-enabled so the user can choose them, undoing
            // the disabling that setCustomView applies for types 3 and 4. With a name, the stored
            // job fills the rows and is rebuilt as the selected job models.
            if (TextUtils.isEmpty(currentApplyInfo.getJobName())) {
                llayoutWorkLocation.setEnabled(true);
                llayoutJobType.setEnabled(true);
                llayoutWorkingYears_skill.setEnabled(true);
                edtWorkingYears_skill.setEnabled(true);
            } else {
                txtWorkLocation.setText(currentApplyInfo.getJobProvince() + currentApplyInfo.getJobCity() + currentApplyInfo.getJobRegion());
                workProvinceName = currentApplyInfo.getJobProvince();
                workCityName = currentApplyInfo.getJobCity();
                workRegionName = currentApplyInfo.getJobRegion();
                txtJobType.setText(currentApplyInfo.getJobName());
                selectedJobType=new JobTypeViewModel(currentApplyInfo.getJobTypeId(),currentApplyInfo.getJobTypeName());
                selectedJobInfo=new JobInfoViewModel(currentApplyInfo.getJobTypeId(),currentApplyInfo.getJobTypeName(),
                        currentApplyInfo.getJobId(),currentApplyInfo.getJobName());
                // Zero or negative experience is shown as an empty field, so the user sees a blank
                // instead of "0".
                edtWorkingYears_skill.setText(currentApplyInfo.getExperience() <= 0 ? "" : decimalFormat.format(currentApplyInfo.getExperience()));
            }
        }

    }

    //加载当前详细申报信息
    private void loadDetailData() {
        // The saved URL is kept so that a save without a new upload still sends the existing
        // portrait path.
        selectedImageUrl = currentApplyDetail.getImagePath();
        txtNationality.setText(currentApplyDetail.getNationalityName());
        // Each text gets a matching SimpleViewModel tag, so buildRequestEntity can read codes for
        // values that were loaded and not picked again.
        txtNationality.setTag(new SimpleViewModel(currentApplyDetail.getNationality(), currentApplyDetail.getNationalityName()));
        txtPolitical.setText(currentApplyDetail.getPoliticalStatusName());
        txtPolitical.setTag(new SimpleViewModel(currentApplyDetail.getPoliticalStatus(), currentApplyDetail.getPoliticalStatusName()));
        txtLocation.setText(currentApplyDetail.getProvince() + currentApplyDetail.getCity() + currentApplyDetail.getRegion());
        birthProvinceName = currentApplyDetail.getProvince();
        birthCityName = currentApplyDetail.getCity();
        birthRegionName = currentApplyDetail.getRegion();
        ImageViewUtil.setUserAvatar(this, currentApplyDetail.getImagePath(), imagePortrait);
        // setChecked fires onCheckedChanged, which shows or hides the dependent rows before their
        // values are filled. Training times and experience are restored only when the record is
        // marked as trained.
        sbHasTrained.setChecked(currentApplyDetail.getTrained());
        if (currentApplyDetail.getTrained()) {
            edtTrainingTimes.setText(currentApplyDetail.getOtherTrainingTime() <= 0 ? "" : currentApplyDetail.getOtherTrainingTime()+"");
            txtTrainingExperience.setText("已填写");
            trainingExperience = currentApplyDetail.getTrainingExperience();
        }

        // The "获得证书" switch reads getHasNoCertification, and buildRequestEntity writes the same
        // switch back through setHasNoCertification, so the value round-trips through one field.
        sbHasCertificate.setChecked(currentApplyDetail.getHasNoCertification());
        sbHasProFarmerCertificate.setChecked(currentApplyDetail.getHasNewTypeTrainingCertification());
        sbHasNationCertificate.setChecked(currentApplyDetail.getHasNationalCertification());
        txtNationCertificateLevel.setText(currentApplyDetail.getNationalCertificationGradeName());
        // The numeric grade becomes a string code here, and buildRequestEntity turns it back into
        // an int with Integer.parseInt.
        txtNationCertificateLevel.setTag(new SimpleViewModel(currentApplyDetail.getNationalCertificationGrade() + "",
                currentApplyDetail.getNationalCertificationGradeName()));
        sbProFarmerAffirmSwitch.setChecked(currentApplyDetail.getHasNewTypeCertification());
        if (currentApplyDetail.getFarmerAffirmList() != null && currentApplyDetail.getFarmerAffirmList().size() > 0) {
            // addData appends to whatever the adapter already holds. The adapter starts empty when
            // this screen is created.
            affirmRecyclerAdapter.addData(currentApplyDetail.getFarmerAffirmList());
        }

        if (llayoutBusinessContainer.getVisibility() == View.VISIBLE) {
            // Zero or negative amounts display as empty, following the same rule as the other
            // numeric fields. Integer counts are shown with plain string concatenation, while
            // doubles go through decimalFormat.
            edtWorkingYears.setText(currentApplyDetail.getIndustryExperience() <= 0 ? "" : decimalFormat.format(currentApplyDetail.getIndustryExperience()));
            edtLastYearIncome.setText(currentApplyDetail.getLastYearIncome() <= 0 ? "" : decimalFormat.format(currentApplyDetail.getLastYearIncome()));
            sbFarmHasRegisted.setChecked(currentApplyDetail.getHasRegisted());
            txtFarmExample.setText(currentApplyDetail.getExampleFarmLevelName());
            txtFarmExample.setTag(new SimpleViewModel(currentApplyDetail.getExampleFarmLevel(), currentApplyDetail.getExampleFarmLevelName()));
            edtFarmArea.setText(currentApplyDetail.getFarmLandScale() <= 0 ? "" : decimalFormat.format(currentApplyDetail.getFarmLandScale()));
            edtFamilyPopulation.setText(currentApplyDetail.getFamilyPerson() <= 0 ? "" : currentApplyDetail.getFamilyPerson() + "");
            edtFamilyWorker.setText(currentApplyDetail.getFamilyWorkingPerson() <= 0 ? "" : currentApplyDetail.getFamilyWorkingPerson() + "");
            edtLastYearTotalIncome.setText(currentApplyDetail.getLastYearFamilyIncome() <= 0 ? "" : decimalFormat.format(currentApplyDetail.getLastYearFamilyIncome()));
        }
        if (llayoutSkillContainer.getVisibility() == View.VISIBLE) {
            edtIncomePerYear.setText(currentApplyDetail.getIncome() <= 0 ? "" : decimalFormat.format(currentApplyDetail.getIncome()));
            // Null work-location parts become "" so the joined text does not contain "null". These
            // values override the ones loadBaseInfo took from the apply info.
            workProvinceName = currentApplyDetail.getJobProvince() == null ? "" : currentApplyDetail.getJobProvince();
            workCityName = currentApplyDetail.getJobCity() == null ? "" : currentApplyDetail.getJobCity();
            workRegionName = currentApplyDetail.getJobRegion() == null ? "" : currentApplyDetail.getJobRegion();
            txtWorkLocation.setText(workProvinceName + workCityName + workRegionName);
            txtJobType.setText(currentApplyDetail.getJobName());

            selectedJobType=new JobTypeViewModel(currentApplyDetail.getJobType(),currentApplyDetail.getJobTypeName());
            selectedJobInfo=new JobInfoViewModel(currentApplyDetail.getJobType(),
                    currentApplyDetail.getJobTypeName(),currentApplyDetail.getJobId(),currentApplyDetail.getJobName());

            edtWorkingYears_skill.setText(currentApplyDetail.getJobExperience() <= 0 ? "" : decimalFormat.format(currentApplyDetail.getJobExperience()));
        }
    }

    /**
     * 校验填写内容，并保存或提交申报信息
     */
    private void saveApplyDetail(final boolean isConfirm) {
        if (TextUtils.isEmpty(txtNationality.getText())) {
            ToastUtil.show(context, "请选择民族");
            return;
        }
        if (TextUtils.isEmpty(txtPolitical.getText())) {
            ToastUtil.show(context, "请选择政治面貌");
            return;
        }
        if (TextUtils.isEmpty(txtLocation.getText())) {
            ToastUtil.show(context, "请选择户籍所在地");
            return;
        }
        // Training times are required only while the trained switch is on. The experience text
        // stays optional.
        if (sbHasTrained.isChecked() && TextUtils.isEmpty(edtTrainingTimes.getText().toString())) {
            ToastUtil.show(context, "请填写每年平均培训次数");
            return;
        }
        // The level is required only when both the certificate switch and the national-certificate
        // switch are on, because buildRequestEntity parses the level's tag only in that case.
        if (sbHasCertificate.isChecked() && sbHasNationCertificate.isChecked()
                && TextUtils.isEmpty(txtNationCertificateLevel.getText())) {
            ToastUtil.show(context, "请选择国家职业资格证书等级");
            return;
        }

        // With the affirm switch on, at least one entry must exist in the adapter.
        if (sbProFarmerAffirmSwitch.isChecked()
                && (affirmRecyclerAdapter.getData() == null || affirmRecyclerAdapter.getData().size() == 0)) {
            ToastUtil.show(context, "请添加新型职业农民证书认定信息");
            return;
        }
        // Years and last-year income are required whenever the business section is visible. The
        // five farm and family fields are additionally required only for declaration type 1.
        if (llayoutBusinessContainer.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(edtWorkingYears.getText().toString())) {
                ToastUtil.show(context, "请填写从业年限");
                return;
            }
            if (TextUtils.isEmpty(edtLastYearIncome.getText().toString())) {
                ToastUtil.show(context, "请填写上年度经营收入");
                return;
            }
            if (this.declarationType == 1) {
                if (TextUtils.isEmpty(txtFarmExample.getText())) {
                    ToastUtil.show(context, "请选择示范性家庭农场等级");
                    return;
                }
                if (TextUtils.isEmpty(edtFarmArea.getText())) {
                    ToastUtil.show(context, "请填写土地经营规模");
                    return;
                }
                if (TextUtils.isEmpty(edtFamilyPopulation.getText())) {
                    ToastUtil.show(context, "请填写家庭总人口");
                    return;
                }
                if (TextUtils.isEmpty(edtFamilyWorker.getText())) {
                    ToastUtil.show(context, "请填写家庭从业人口");
                    return;
                }
                if (TextUtils.isEmpty(edtLastYearTotalIncome.getText())) {
                    ToastUtil.show(context, "请填写上年度家庭总收");
                    return;
                }
            }

        }

        // Required for every type. This check also ensures that selectApplyType was set before
        // buildRequestEntity reads it.
        if (TextUtils.isEmpty(applyTypeTxt.getText().toString())) {
            ToastUtil.show(context, "请选择申请方式");
            return;
        }

        if (llayoutSkillContainer.getVisibility() == View.VISIBLE) {

        }
        if (isConfirm) {
            // Commit goes through a confirmation dialog warning that submitted information cannot
            // be changed. The negative button only closes the dialog, and save skips the dialog
            // entirely.
            IAlertDialog dialog = new com.ralnora.wencourse.widget.AlertDialog(context);
            dialog.setTitle("申报信息一旦提交不能修改");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    confiremDeclaration(isConfirm);
                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {

                }
            });
            dialog.show();
        } else {
            confiremDeclaration(isConfirm);
        }


    }

    /**
     * Copies the form into the request object. The operate type is "commit" or "save", and
     * identity fields come from the apply info. The birth text is converted to a timestamp, and
     * codes come from the row tags. Fields of a hidden section are not set at all.
     */
    private ApplyDetailRequestBO buildRequestEntity(boolean isConfirm) {
        ApplyDetailRequestBO requestBO = new ApplyDetailRequestBO();
        if (isConfirm) {
            requestBO.setOprateType("commit");
        } else {
            requestBO.setOprateType("save");
        }
        requestBO.setDeclareId(currentApplyInfo.getDeclareId());
        requestBO.setDeclareType(declarationType);
        // The logged-in user's id is a string and is parsed to an int for the request.
        requestBO.setUserId(Integer.parseInt(UserManager.getUserLoginInfo(this).getId()));
        requestBO.setUserName(currentApplyInfo.getUserName());
        requestBO.setUserGender(currentApplyInfo.getUserGender());
        requestBO.setUserMobile(currentApplyInfo.getUserMobile());
        requestBO.setIdentityNumber(currentApplyInfo.getIdentityNumber());
        requestBO.setUserBirthday(DateUtil.getTimesStampOfDate(txtBirthDate.getText().toString()));
        requestBO.setNationality(((SimpleViewModel) txtNationality.getTag()).getCode());
        requestBO.setPoliticalStatus(((SimpleViewModel) txtPolitical.getTag()).getCode());
        requestBO.setProvince(birthProvinceName);
        requestBO.setCity(birthCityName);
        requestBO.setRegion(birthRegionName);
        requestBO.setIsTrained(sbHasTrained.isChecked() ? "1" : "0");
        requestBO.setOtherTrainingTime(edtTrainingTimes.getText().toString());
        requestBO.setTrainingExperience(trainingExperience);
        requestBO.setApplyType(selectApplyType.getStatus());
        requestBO.setHasNoCertification(sbHasCertificate.isChecked() ? 1 : 0);
        // The two certificate flags and the grade are sent only while the certificate switch is
        // on. The grade is sent only when the national switch is also on.
        if (sbHasCertificate.isChecked()) {
            requestBO.setHasNewTypeTrainingCertification(sbHasProFarmerCertificate.isChecked() ? 1 : 0);
            requestBO.setHasNationalCertification(sbHasNationCertificate.isChecked() ? 1 : 0);
            if (sbHasNationCertificate.isChecked()) {
                requestBO.setNationalCertificationGrade(Integer.parseInt(((SimpleViewModel) txtNationCertificateLevel.getTag()).getCode()));
            }
        }

        requestBO.setImagePath(selectedImageUrl == null ? "" : selectedImageUrl);
        requestBO.setHasNewTypeCertification(sbProFarmerAffirmSwitch.isChecked() ? 1 : 0);
        // Each affirm entry becomes a FarmerAffirmRequestBO with certificationId -1 and this
        // declaration's id, and the list is sent as one JSON string. An empty list is sent as the
        // literal "[]".
        if (affirmRecyclerAdapter.getData() != null && affirmRecyclerAdapter.getData().size() > 0) {
            List<FarmerAffirmRequestBO> requestBOList = new ArrayList<>();
            for (FarmerAffirmViewModel viewModel : affirmRecyclerAdapter.getData()) {
                FarmerAffirmRequestBO affirmRequestBO = new FarmerAffirmRequestBO();
                affirmRequestBO.setCertificationId(-1);
                affirmRequestBO.setDeclareId(currentApplyInfo.getDeclareId());
                affirmRequestBO.setCertificationGrade(viewModel.getLevelCode());
                affirmRequestBO.setCertificationDate(DateUtil.getTimesStampOfDate(viewModel.getAffirmTime()));
                affirmRequestBO.setCertificationDepartment(viewModel.getAffirmDeparment());
                requestBOList.add(affirmRequestBO);
            }
            requestBO.setFarmerCertifications(new Gson().toJson(requestBOList));
        } else {
            requestBO.setFarmerCertifications("[]");
        }
        if (llayoutBusinessContainer.getVisibility() == View.VISIBLE) {
            // These two fields can be parsed without a guard because saveApplyDetail has already
            // rejected empty text for them while this section is visible. The later fields are
            // optional for types 2 and 5, so each one is parsed only when it is non-empty.
            requestBO.setIndustryExperience(Double.parseDouble(edtWorkingYears.getText().toString()));
            requestBO.setLastYearIncome(Double.parseDouble(edtLastYearIncome.getText().toString()));
            requestBO.setHasRegisted(sbFarmHasRegisted.isChecked() ? 1 : 0);
            if (!TextUtils.isEmpty(txtFarmExample.getText())) {
                requestBO.setExampleFarmLevel(((SimpleViewModel) txtFarmExample.getTag()).getCode());
            }
            if (!TextUtils.isEmpty(edtFarmArea.getText().toString())) {
                requestBO.setFarmLandScale(Double.parseDouble(edtFarmArea.getText().toString()));
            }
            if (!TextUtils.isEmpty(edtFamilyPopulation.getText().toString())) {
                requestBO.setFamilyPerson(Integer.parseInt(edtFamilyPopulation.getText().toString()));
            }
            if (!TextUtils.isEmpty(edtFamilyWorker.getText().toString())) {
                requestBO.setFamilyWorkingPerson(Integer.parseInt(edtFamilyWorker.getText().toString()));
            }
            if (!TextUtils.isEmpty(edtLastYearTotalIncome.getText().toString())) {
                requestBO.setLastYearFamilyIncome(Double.parseDouble(edtLastYearTotalIncome.getText().toString()));
            }
        }
        // Location names are sent as they stand, which may be null if never chosen. The job ids
        // are set only when a job model exists, and income and years are parsed only when entered.
        if (llayoutSkillContainer.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(edtIncomePerYear.getText().toString())) {
                requestBO.setIncome(Double.parseDouble(edtIncomePerYear.getText().toString()));
            }
            requestBO.setJobProvince(workProvinceName);
            requestBO.setJobCity(workCityName);
            requestBO.setJobRegion(workRegionName);
            if(selectedJobType!=null){
                requestBO.setJobType(selectedJobType.getTypeId());
            }
            if(selectedJobInfo!=null){
                requestBO.setJobId(selectedJobInfo.getJobId());
            }

            if (!TextUtils.isEmpty(edtWorkingYears_skill.getText().toString())) {
                requestBO.setJobExperience(Double.parseDouble(edtWorkingYears_skill.getText().toString()));
            }
        }
        return requestBO;
    }

    /**
     * 提交申报信息
     */
    private void confiremDeclaration(final boolean isConfirm) {
        progressDialog.setMessage("正在提交……");
        progressDialog.show();
        final String actionName = isConfirm ? "提交" : "保存";
        ApplyDetailRequestBO requestBO = buildRequestEntity(isConfirm);
        mDataInterface.addDeclareDetail(this, requestBO, new HttpResponse2<ResponseEntity2>(ResponseEntity2.class) {
            @Override
            public void onSuccess(ResponseEntity2 responBo) {
                progressDialog.dismiss();
                if (responBo.getCode() == 1) {
                    ToastUtil.show(context, actionName + "成功");
                    // Posts a FirstEventBus with "key_check_apply_info" after both a save and a
                    // commit, so subscribers elsewhere can refresh their view of the apply state.
                    EventBus.getDefault().post(new FirstEventBus("key_check_apply_info"));
                    if (isConfirm) {
                        // Only a commit leaves for ApplyEntryActivity. This activity is not
                        // finished, so it stays on the back stack.
                        Intent intent = new Intent(context, ApplyEntryActivity.class);
                        startActivity(intent);
                    }
                } else {
                    ToastUtil.show(context, actionName + "失败:" + responBo.getMessage());
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, actionName + "失败:" + errorMsg);
            }
        });
    }


    /**
     * 选择省市区地点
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
                mDataInterface.getNGOnlineProvinceList(context, "", new HttpResponse2<NGProvinceResponseBo>(NGProvinceResponseBo.class) {
                    @Override
                    public void onSuccess(final NGProvinceResponseBo data) {
                        if (data.getCode() == 1) {
                            mDataInterface.getNGOnlineCityList(context, "", new HttpResponse2<NGCityResponseBo>(NGCityResponseBo.class) {
                                @Override
                                public void onSuccess(final NGCityResponseBo cityData) {
                                    if (cityData.getCode() == 1) {
                                        mDataInterface.getNGOnlineRegionList(context, "", new HttpResponse2<NGRegionResponseBo>(NGRegionResponseBo.class) {
                                            @Override
                                            public void onSuccess(NGRegionResponseBo regionData) {
                                                if (regionData.getCode() == 1) {
                                                    // Joins regions to cities by cityId, creating each
                                                    // city's region list the first time it gets a match.
                                                    // For example, a city with cityId 7 receives every
                                                    // region whose cityId is 7, in response order.
                                                    // Cities with no match keep a null list.
                                                    for (NGCityResponseBo.NGCityBo cityBo : cityData.getContent().getCityList()) {
                                                        for (NGRegionResponseBo.NGRegionBo regionBo : regionData.getContent().getRegionList()) {
                                                            if (regionBo.getCityId() == cityBo.getCityId()) {
                                                                if (cityBo.getRegionBos() == null) {//区县
                                                                    cityBo.setRegionBos(new ArrayList<NGRegionResponseBo.NGRegionBo>());
                                                                }
                                                                cityBo.getRegionBos().add(regionBo);
                                                            }
                                                        }
                                                    }

                                                    // Joins cities to provinces by provinceId in the
                                                    // same way, after the regions are attached. The
                                                    // finished province response then holds the whole
                                                    // three-level tree.
                                                    for (NGCityResponseBo.NGCityBo cityBo : cityData.getContent().getCityList()) {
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
                                                        // The tree is cached as one JSON entry, so later
                                                        // screens and later launches parse it instead of
                                                        // making three requests.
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
                                            public void onFailure(int statusCode, String errorMsg) {
                                                ToastUtil.show(context, "获取区信息失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                                            }
                                        });
                                    } else {
                                        ToastUtil.show(context, cityData.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, String errorMsg) {
                                    ToastUtil.show(context, "获取市信息失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                                }
                            });
                        } else {
                            ToastUtil.show(context, data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        ToastUtil.show(context, "获取省信息失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });

            }
        } else {
            showIndustryRegionPicker();
        }
    }

    /**
     * 弹出省市区选择器
     */
    private void showIndustryRegionPicker() {
        // Three linked columns built from the province tree. A province without cities, or a city
        // without regions, shows the placeholder "暂无数据" so that no column is empty.
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {

            @Override
            public boolean isOnlyTwo() {
                return false;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (NGProvinceResponseBo.NGProvinceBo provinceBo : provinceBos.getContent().getProvinceList()) {
                    firstList.add(provinceBo.getProvinceName());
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
                if (provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos() != null
                        && provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos().get(secondIndex).getRegionBos() != null) {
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
            public void onPicked(String first, int selectedFirstIndex, String second, int selectedSecondIndex, String third, int selectedThirdIndex) {
                NGProvinceResponseBo.NGProvinceBo provinceBo = provinceBos.getContent().getProvinceList().get(selectedFirstIndex);
                // A province with no city list gives an empty city name, and a city with no region
                // list gives an empty region name. Picking a placeholder therefore stores ""
                // instead of the placeholder text.
                NGCityResponseBo.NGCityBo cityBo = provinceBo.getCityBos() == null ? null : provinceBo.getCityBos().get(selectedSecondIndex);
                String cityName = cityBo == null ? "" : cityBo.getCityName();
                String regionName = (cityBo == null || cityBo.getRegionBos() == null) ? ""
                        : cityBo.getRegionBos().get(selectedThirdIndex).getRegionName();
                // The code set in onClick decides which group is written: work location for the
                // skill section, or household registration for the base fields. Each group stores
                // the three names and shows them joined.
                if (locationRequestCode == LOCATION_WORK_REQUEST_CODE) {
                    workProvinceName = provinceBos.getContent().getProvinceList().get(selectedFirstIndex).getProvinceName();
                    workCityName = cityName;
                    workRegionName = regionName;
                    txtWorkLocation.setText(workProvinceName + workCityName + workRegionName);
                } else if (locationRequestCode == LOCATION_BIRTH_REQUEST_CODE) {
                    birthProvinceName = provinceBos.getContent().getProvinceList().get(selectedFirstIndex).getProvinceName();
                    birthCityName = cityName;
                    birthRegionName = regionName;
                    txtLocation.setText(birthProvinceName + birthCityName + birthRegionName);
                }


            }
        });
        picker.show();
    }

    /**
     * 申请方式列表
     */
    private void onApplyTypeListPicker() {
        // The list is fetched on every tap, with no cache. The picker opens only when the response
        // code is 1 and the content list has at least one element.
        progressDialog.setMessage("数据获取中……");
        progressDialog.show();
        mDataInterface.getApllyTypeList(context, new HttpResponse2<ApplyTypeListResponseModel>(ApplyTypeListResponseModel.class) {

            @Override
            public void onSuccess(ApplyTypeListResponseModel data) {
                if (data.getCode() == 1 && ListUtil.arrayHasElement(data.getContent())) {
                    showApplyTypeListPicker(data.getContent());
                } else {
                    ToastUtil.show(context, data.getMessage());
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, "获取申请列表失败, " + errorMsg);
            }
        });
    }

    //展示选择申请方式控件
    private void showApplyTypeListPicker(final List<ApplyTypeListResponseModel.ApplyTypeListModel> listModels) {
        // Only the first returned model's value is offered as an option, so the picked index is 0.
        // selectApplyType and the row text are set together from that index.
        String[] selectItems = new String[]{listModels.get(0).getValue()};
        OptionPicker picker = new OptionPicker(this, selectItems);
        picker.setOffset(1);
        picker.setSelectedIndex(0);
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                selectApplyType = listModels.get(index);
                applyTypeTxt.setText(item);
            }
        });
        picker.show();
    }


    /**
     * Shared by every numeric field. When Enter is pressed down, the soft keyboard is toggled off
     * and the key is consumed, so no line break is entered. Every other key returns false and is
     * handled normally.
     */
    private View.OnKeyListener keyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
            if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        }
    };
}

/*
 * Collects an application form for a farmer declaration, then validates it, asks for confirmation
 * and submits it. The form has free-text fields plus pickers for sex, education, main industry,
 * industry location, scale unit and person category. Each lookup list is loaded lazily: first from
 * its in-memory field, then from JSON in ACache, and otherwise from the network, with network
 * results written back to the cache. Industry and region data arrive as flat lists that are joined
 * into trees (type to industries, province to cities to regions) before they feed a linkage
 * picker. Picker callbacks, or loadDataToUI in edit mode, fill the selected-value fields that
 * buildSaveEntity reads at submit time.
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
import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.response.IndustryInfoResponseBo;
import com.ralnora.wencourse.entity.response.IndustryTypeResponseBo;
import com.ralnora.wencourse.entity.response.NGCityResponseBo;
import com.ralnora.wencourse.entity.response.NGProvinceResponseBo;
import com.ralnora.wencourse.entity.response.NGRegionResponseBo;
import com.ralnora.wencourse.entity.response.ResponseEntity2;
import com.ralnora.wencourse.profarmer.model.ApplyInfoViewModel;
import com.ralnora.wencourse.profarmer.model.DeclareTypeRequestBO;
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
import java.util.List;

public class YoungFarmerApplyActivity extends BaseActivity {

    /**
     * ACache key under which the joined industry-type tree is stored as JSON, with each type
     * already holding its industries. It is public, so the same key can be referenced outside this
     * class.
     */
    public static final String IndustryDataCache = "IndustryDataCache";
    /**
     * ACache key for the joined province tree, in which each province holds its cities and each
     * city holds its regions.
     */
    public static final String IndustryRegionDataCache = "IndustryRegionDataCache";
    private View sexView;
    private View educationView;
    private View industryView;
    private View locationView;
    private Button btnSoilArea;
    private View unitView;
    private View personTypeView;
    /**
     * Industry types with their industries attached. It stays null until the first load, and that
     * null is what makes onIndustryPicker go to the cache or the network.
     */
    private IndustryTypeResponseBo industryTypeBos;
    /**
     * Province tree with cities and regions attached. A null value triggers loading in
     * onIndustryResgionPicker.
     */
    private NGProvinceResponseBo provinceBos;
    private TextView txtSex;
    private TextView txtEducation;
    private TextView txtLocation;
    private TextView txtIndustry;
    private TextView txtUnit;
    private TextView txtPersonType;
    private Button btnConfirm;
    private EditText edtName;
    private EditText edtIdCard;
    private EditText edtPhoneNumber;
    private EditText edtIndustryScale;
    private Toolbar toolbar;
    private IAlertDialog mDialog;

    /**
     * Selected education entry. Its code is what buildSaveEntity submits; the displayed name alone
     * is not enough.
     */
    private SimpleViewModel selectedEducation;
    /**
     * Selected type and industry. They come from the industry picker or are rebuilt from the
     * edited record, and buildSaveEntity parses their string ids into ints.
     */
    private IndustryTypeResponseBo.IndustryTypeBo selectedIndustryTypeBo;
    private IndustryInfoResponseBo.IndustryInfoBo selectedIndustryInfoBo;
    /**
     * Selected person category, set by its picker or by loadDataToUI. Only its code is submitted.
     */
    private SimpleViewModel selectedPersonType;

    private String industryTypeID;
    private String industryInfoID;
    /**
     * Location names sent unchanged with the submission. City and region become empty strings when
     * the picked province or city has no children.
     */
    private String cityName;
    private String regionName;
    private String provinceName;
    /**
     * Lookup lists that are empty until first loaded. An empty list is the signal to load it
     * again, so a load that returned nothing is retried on the next tap.
     */
    private List<SimpleViewModel> educationLevel = new ArrayList<>();
    private List<SimpleViewModel> personCategory = new ArrayList<>();
    /**
     * One progress dialog shared by every loader and by the submit request, so each code path that
     * shows it must dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Declaration type from the "extra_type" extra. It chooses the toolbar title, keys the
     * person-category cache and request, and is sent with the submission.
     */
    private int declarationType;
    /**
     * Formats the stored scale with at most one decimal place when a record is loaded, e.g. 12.0
     * becomes "12" and 3.56 becomes "3.6".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.#");
    /**
     * Record being edited, read from the intent. It is null when a new application is started.
     */
    private ApplyInfoViewModel currentApplyInfo;

    /**
     * 申请新农人入口
     */
    public static void startActivity(Context context, @IProFarmerApply.Type int type) {
        // Entry point for a new application. The type travels as "extra_type" and initUI reads it
        // back into declarationType.
        Intent intent = new Intent(context, YoungFarmerApplyActivity.class);
        intent.putExtra("extra_type", type);
        context.startActivity(intent);
    }

    /**
     * 编辑新农人入口
     */
    public static void startActivity(Context context, @IProFarmerApply.Type int type, ApplyInfoViewModel viewModel) {
        // Entry point for editing an existing application. The record travels as a parcelable
        // extra, and initUI uses it to prefill the form and possibly lock it.
        Intent intent = new Intent(context, YoungFarmerApplyActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_parcelable_object", viewModel);
        context.startActivity(intent);
    }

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
        // Every row is an included layout that reuses the ids text, edit and detail_text, so each
        // lookup is scoped to its row view and the label is set in code. Clickable rows register
        // this activity as their listener, and onClick dispatches on the view id.
        setContentView(R.layout.activity_young_farmer_declaration);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        View nameView = findViewById(R.id.llayout_name);
        ((TextView) nameView.findViewById(R.id.text)).setText("姓名");
        edtName = (EditText) nameView.findViewById(R.id.edit);
        edtName.setMaxLines(1);
        // The shared keyListener hides the keyboard when Enter is pressed in any of the
        // single-line fields.
        edtName.setOnKeyListener(keyListener);

        sexView = findViewById(R.id.llayout_sex);
        ((TextView) sexView.findViewById(R.id.text)).setText("性别");
        txtSex = ((TextView) sexView.findViewById(R.id.detail_text));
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
        // The phone field starts with the login account name. In edit mode loadDataToUI overwrites
        // it with the record's mobile number.
        edtPhoneNumber.setText(UserManager.getUserLoginInfo(this).getLoginAccountName());
        edtPhoneNumber.setOnKeyListener(keyListener);

        educationView = findViewById(R.id.llayout_education);
        ((TextView) educationView.findViewById(R.id.text)).setText("文化程度");
        txtEducation = (TextView) educationView.findViewById(R.id.detail_text);
        educationView.setOnClickListener(this);

        industryView = findViewById(R.id.llayout_main_industry);
        ((TextView) industryView.findViewById(R.id.text)).setText("从事产业");
        txtIndustry = (TextView) industryView.findViewById(R.id.detail_text);
        industryView.setOnClickListener(this);

        locationView = findViewById(R.id.llayout_industry_region);
        ((TextView) locationView.findViewById(R.id.text)).setText("产业所在地");
        txtLocation = (TextView) locationView.findViewById(R.id.detail_text);
        locationView.setOnClickListener(this);

        View soilAreaView = findViewById(R.id.llayout_soil_area);
        ((TextView) soilAreaView.findViewById(R.id.text)).setText("产业规模");
        edtIndustryScale = (EditText) soilAreaView.findViewById(R.id.edit);
        // Numeric input limits the scale to digits, which fits the whole-number parse in
        // buildSaveEntity.
        edtIndustryScale.setInputType(InputType.TYPE_CLASS_NUMBER);
        edtIndustryScale.setMaxLines(1);
        // This button stays visible until an industry is picked; showIndustryPicker hides it.
        // Clicking it only shows a hint.
        btnSoilArea = (Button) findViewById(R.id.btn_soil_area);
        btnSoilArea.setOnClickListener(this);
        edtIndustryScale.setOnKeyListener(keyListener);


        unitView = findViewById(R.id.select_unit);
        ((TextView) unitView.findViewById(R.id.text)).setText("规模单位");
        txtUnit = (TextView) unitView.findViewById(R.id.detail_text);
        unitView.setOnClickListener(this);

        personTypeView = findViewById(R.id.llayout_person_type);
        ((TextView) personTypeView.findViewById(R.id.text)).setText("人员类别");
        txtPersonType = (TextView) personTypeView.findViewById(R.id.detail_text);
        personTypeView.setOnClickListener(this);

        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // Reads views assigned in findView, so findView must already have run.
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        progressDialog = new ProgressDialog(context);
        // A missing extra defaults to 1. A type other than 1, 2 or 5 keeps whatever title the
        // toolbar already had.
        declarationType = getIntent().getIntExtra("extra_type", 1);
        switch (declarationType) {
            case 1:
                toolbar.setTitle("现代青年农场主");
                break;
            case 2:
                toolbar.setTitle("新型农业经营主体带头人（生产经营型）");
                break;
            case 5:
                toolbar.setTitle("新型农业经营主体带头人");
                break;
        }

        currentApplyInfo = getIntent().getParcelableExtra("extra_parcelable_object");
        if (currentApplyInfo != null) {
            // A nonzero approve status locks every input. The record is still loaded, so it can be
            // viewed read-only.
            if (currentApplyInfo.getApproveStatus() != 0) {
                viewEditable(false);
            }
            loadDataToUI();
        }
    }


    /**
     * Disables both the detail text views and their parent rows, because the click listeners are
     * attached to the rows. The confirm button also switches between a green and a gray background
     * to show its state.
     */
    private void viewEditable(Boolean isEditable) {
        edtName.setEnabled(isEditable);
        txtSex.setEnabled(isEditable);
        edtIdCard.setEnabled(isEditable);
        edtPhoneNumber.setEnabled(isEditable);
        txtEducation.setEnabled(isEditable);
        txtIndustry.setEnabled(isEditable);
        txtLocation.setEnabled(isEditable);
        edtIndustryScale.setEnabled(isEditable);
        txtPersonType.setEnabled(isEditable);

        sexView.setEnabled(isEditable);
        educationView.setEnabled(isEditable);
        industryView.setEnabled(isEditable);
        locationView.setEnabled(isEditable);
        btnSoilArea.setEnabled(isEditable);
        unitView.setEnabled(isEditable);
        personTypeView.setEnabled(isEditable);

        btnConfirm.setEnabled(isEditable);
        if (isEditable) {
            btnConfirm.setBackgroundResource(R.drawable.btn_fill_green_4);
        } else {
            btnConfirm.setBackgroundResource(R.drawable.btn_fill_gray_4);
        }
    }

    @Override
    public void onClick(View view) {
        // Routes row and button clicks by view id. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.btn_confirm:
                saveDeclaration();
                break;
            case R.id.llayout_sex:
                onSexPicker();
                break;
            case R.id.llayout_industry_region:
                onIndustryResgionPicker();
                break;
            case R.id.llayout_main_industry:
                onIndustryPicker();
                break;
            // The scale button exists only to prompt the user to pick an industry first.
            case R.id.btn_soil_area:
                ToastUtil.show(context, "请先选择产业类型");
                break;
            case R.id.select_unit:
                // The unit picker opens only after an industry is chosen, and only when that
                // industry has no fixed unit. An industry with a fixed unit already had it written
                // into txtUnit by showIndustryPicker.
                if (selectedIndustryInfoBo == null) {
                    ToastUtil.show(context, "请优先选择产业类型");
                } else {
                    if (!TextUtils.isEmpty(selectedIndustryInfoBo.getUnit())) {
                        ToastUtil.show(context, "已有单位，无需选择");
                    } else {
                        onUnitPicker();
                    }
                }
                break;
            case R.id.llayout_education:
                onEducationLevelPicker();
                break;
            case R.id.llayout_person_type:
                onPersonCategoryPicker();
                break;
        }
    }

    /**
     * Only the displayed name is stored. The "1"/"2" codes built here are not kept in any field.
     */
    private void onSexPicker() {
        List<SimpleViewModel> items = new ArrayList<>();
        items.add(new SimpleViewModel("1", "男"));
        items.add(new SimpleViewModel("2", "女"));
        SinglePicker<SimpleViewModel> picker = new SinglePicker<>(this, items);
        picker.setOffset(1);
        picker.setSelectedIndex(0);
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));//线配置
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SimpleViewModel>() {
            @Override
            public void onItemPicked(int index, SimpleViewModel item) {
                txtSex.setText(item.getName());
            }
        });
        picker.show();
    }

    private void onIndustryPicker() {
        // Three tiers: reuse the in-memory tree, otherwise read the cached JSON, otherwise make
        // two network requests.
        if (industryTypeBos == null) {
            final ACache mCache = ACache.get(this);
            String industryJosn = mCache.getAsString(IndustryDataCache);
            // A null or empty cached string falls through to the network path.
            if (industryJosn != null && industryJosn.length() > 0) {
                Gson gson = new Gson();
                industryTypeBos = gson.fromJson(industryJosn, IndustryTypeResponseBo.class);
                showIndustryPicker();
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();
                // The requests are chained: industry types first, then industries, and the join
                // runs only after both succeed. Every failure or non-1 response code dismisses the
                // dialog and shows a toast.
                mDataInterface.getIndustryType(context, "", new HttpResponse2(IndustryTypeResponseBo.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        final IndustryTypeResponseBo data = (IndustryTypeResponseBo) bean;
                        if (data.getCode() == 1) {
                            // The types are kept in the field before the second request, and the
                            // industries are then appended into these same objects.
                            industryTypeBos = data;
                            mDataInterface.getIndustryInfo(context, "", new HttpResponse2(IndustryInfoResponseBo.class) {
                                @Override
                                public void onSuccess(Object bean) {
                                    progressDialog.dismiss();
                                    final IndustryInfoResponseBo data = (IndustryInfoResponseBo) bean;
                                    if (data.getCode() == 1) {
                                        // attach each industry to its type
                                        for (IndustryInfoResponseBo.IndustryInfoBo item : data.getContent()) {
                                            for (IndustryTypeResponseBo.IndustryTypeBo temp : industryTypeBos.getContent()) {
                                                if (item.getTypeId().equals(temp.getTypeId())) {
                                                    if (temp.getIndustryInfoBos() == null)
                                                        temp.setIndustryInfoBos(new ArrayList<IndustryInfoResponseBo.IndustryInfoBo>());
                                                    temp.getIndustryInfoBos().add(item);
                                                }
                                            }
                                        }

                                        try {
                                            // The cache write and the picker display share one try
                                            // block. If either throws, the exception text is
                                            // toasted and the picker does not appear, although the
                                            // tree stays in memory for the next tap.
                                            mCache.put(IndustryDataCache, new Gson().toJson(industryTypeBos));
                                            showIndustryPicker();
                                        } catch (Exception e) {
                                            ToastUtil.show(context, e.toString());
                                        }


                                    } else {
                                        ToastUtil.show(context, data.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, String errorMsg) {
                                    progressDialog.dismiss();
                                    ToastUtil.show(context, "获取产业信息失败" + "  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                                }
                            });
                        } else {
                            ToastUtil.show(context, data.getMessage());
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "获取产业信息失败" + "  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }
        } else {
            showIndustryPicker();
        }

    }

    /**
     * Two-column linkage picker. The first column lists type names, and the second lists the
     * industries of the selected type, or the single "暂无数据" placeholder when that type has none.
     */
    private void showIndustryPicker() {
        LinkagePicker.DataProvider provider = new LinkagePicker.DataProvider() {
            @Override
            public boolean isOnlyTwo() {
                // With two columns only, the third-column provider is not used, which is why it
                // returns null.
                return true;
            }

            @Override
            public List<String> provideFirstData() {
                ArrayList<String> firstList = new ArrayList<>();
                for (IndustryTypeResponseBo.IndustryTypeBo temp : industryTypeBos.getContent()) {
                    firstList.add(temp.getTypeName());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                if (industryTypeBos.getContent().get(firstIndex).getIndustryInfoBos() != null) {

                    for (IndustryInfoResponseBo.IndustryInfoBo temp : industryTypeBos.getContent().get(firstIndex).getIndustryInfoBos()) {
                        secondList.add(temp.getIndustryName());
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
        // Starts on the first type and its first industry.
        picker.setSelectedIndex(0, 0);
        picker.setOnLinkListener(new LinkPicker.OnLinkListener() {
            @Override
            public void onPicked(String first, int firstIndex, String second, int secondIndex, String third, int thirdIndex) {
                // the "no data" placeholder has no industry behind it
                if (industryTypeBos.getContent().get(firstIndex).getIndustryInfoBos() == null) {
                    return;
                }
                // The text shows the industry name only. Both selected objects are captured from
                // the indexes so their ids are available at submit time.
                txtIndustry.setText(second);
                selectedIndustryTypeBo = industryTypeBos.getContent().get(firstIndex);
                selectedIndustryInfoBo = industryTypeBos.getContent().get(firstIndex).getIndustryInfoBos().get(secondIndex);
                industryTypeID = selectedIndustryTypeBo.getTypeId();
                industryInfoID = selectedIndustryInfoBo.getIndustryId();
                // An industry with a fixed unit fills txtUnit. Otherwise txtUnit is cleared, so
                // the user must pick a unit and a unit left over from an earlier industry is not
                // carried over.
                if (!TextUtils.isEmpty(selectedIndustryInfoBo.getUnit())) {
                    txtUnit.setText(selectedIndustryInfoBo.getUnit());
                } else {
                    txtUnit.setText("");
                }
                // Hides the prompt button once a real industry has been chosen.
                btnSoilArea.setVisibility(View.GONE);
            }
        });
        picker.show();


    }

    private void onEducationLevelPicker() {
        // Same three-tier loading as for industries, using a fixed cache key. The network result
        // is appended into the existing list.
        if (educationLevel.size() == 0) {
            final ACache mCache = ACache.get(this);
            String jsonString = mCache.getAsString("key_cache_education_level");
            if (jsonString != null && jsonString.length() > 0) {
                Gson gson = new Gson();
                educationLevel = gson.fromJson(jsonString, new TypeToken<List<SimpleViewModel>>() {
                }.getType());
                showEducationLevelPicker();
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();
                mDataInterface.getEducationLevel(this, new HttpResponse2(SimpleResponseModel.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        progressDialog.dismiss();
                        SimpleResponseModel responseModel = (SimpleResponseModel) bean;
                        // When the content is null or empty, the dialog is dismissed but no picker
                        // is shown and nothing is cached, so the list stays empty and the next tap
                        // tries again.
                        if (responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                            for (SimpleResponseModel.SimpleResponseData data : responseModel.getContent()) {
                                // Each response item's status becomes the entry code and its value
                                // becomes the display name.
                                educationLevel.add(new SimpleViewModel(data.getStatus(), data.getValue()));
                            }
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
                        ToastUtil.show(context, "获取文化程度列表失败" + "  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }

        } else {
            showEducationLevelPicker();
        }
    }

    private void showEducationLevelPicker() {
        SinglePicker<SimpleViewModel> picker = new SinglePicker<>(this, educationLevel);
        picker.setOffset(1);
        // Opens with the last entry preselected.
        picker.setSelectedIndex(educationLevel.size() - 1);
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));//线配置
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SimpleViewModel>() {
            @Override
            public void onItemPicked(int index, SimpleViewModel item) {
                // Keeps the whole entry so its code can be submitted, not just the name shown in
                // txtEducation.
                selectedEducation = item;
                txtEducation.setText(item.getName());
            }
        });
        picker.show();
    }

    private void onPersonCategoryPicker() {
        // The cache key for person categories includes declarationType, so each declaration type
        // keeps its own cached list.
        if (personCategory.size() == 0) {
            final ACache mCache = ACache.get(this);
            String jsonString = mCache.getAsString("key_cache_person_category" + declarationType);
            if (jsonString != null && jsonString.length() > 0) {
                Gson gson = new Gson();
                personCategory = gson.fromJson(jsonString, new TypeToken<List<SimpleViewModel>>() {
                }.getType());
                showPersonCategoryPicker();
            } else {
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();
                // The request carries the declaration type, so the server returns the categories
                // for that type. These are the lists cached under the per-type key.
                DeclareTypeRequestBO requestBO = new DeclareTypeRequestBO();
                requestBO.setDeclareType(declarationType);
                mDataInterface.getPersonCategory(this, requestBO, new HttpResponse2(SimpleResponseModel.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        progressDialog.dismiss();
                        SimpleResponseModel responseModel = (SimpleResponseModel) bean;
                        // An empty or null response shows nothing and caches nothing, so a later
                        // tap retries the request.
                        if (responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                            for (SimpleResponseModel.SimpleResponseData data : responseModel.getContent()) {
                                personCategory.add(new SimpleViewModel(data.getStatus(), data.getValue()));
                            }
                            try {
                                mCache.put("key_cache_person_category" + declarationType, new Gson().toJson(personCategory));
                                showPersonCategoryPicker();
                            } catch (Exception e) {
                                ToastUtil.show(context, e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        progressDialog.dismiss();
                        ToastUtil.show(context, "获取人员类别列表失败" + "  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }
        } else {
            showPersonCategoryPicker();
        }
    }

    private void showPersonCategoryPicker() {
        SinglePicker<SimpleViewModel> picker = new SinglePicker<>(this, personCategory);
        picker.setOffset(1);
        picker.setSelectedIndex(0);
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));//线配置
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SimpleViewModel>() {
            @Override
            public void onItemPicked(int index, SimpleViewModel item) {
                txtPersonType.setText(item.getName());
                selectedPersonType = item;
            }
        });
        picker.show();
    }

    private void onUnitPicker() {
        // Fixed unit choices, offered only for industries without their own unit. The chosen text
        // is submitted exactly as shown.
        String[] selectItems = new String[]{"亩", "只/羽/头", "公顷"};
        OptionPicker picker = new OptionPicker(this, selectItems);
        picker.setOffset(1);
        picker.setSelectedIndex(0);
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));//线配置
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                txtUnit.setText(item);
            }
        });
        picker.show();
    }


    /**
     * Fills the form from the edited record and rebuilds the selected-value objects from its ids
     * and names, so buildSaveEntity works without the user picking again. The IdCard, name and
     * other text fields are written directly and validated again on save.
     */
    private void loadDataToUI() {
        edtName.setText(currentApplyInfo.getUserName());
        txtSex.setText(currentApplyInfo.getUserGenderName());
        edtIdCard.setText(currentApplyInfo.getIdentityNumber());
        edtPhoneNumber.setText(currentApplyInfo.getUserMobile());
        txtEducation.setText(currentApplyInfo.getEducationName());
        txtIndustry.setText(currentApplyInfo.getIndustryInfoName());
        // The label joins province, city and region into one string, whereas the picker shows only
        // the most specific name. The three parts are still kept separately in the name fields
        // below.
        txtLocation.setText(currentApplyInfo.getIndustryProvince() + currentApplyInfo.getIndustryCity() + currentApplyInfo.getIndustryRegion());
        edtIndustryScale.setText(decimalFormat.format(currentApplyInfo.getIndustryScale()));
        txtUnit.setText(currentApplyInfo.getIndustryUnit());
        txtPersonType.setText(currentApplyInfo.getPersonCategoryName());

        selectedEducation = new SimpleViewModel(currentApplyInfo.getEducation(), currentApplyInfo.getEducationName());
        // Integer ids are turned into strings with + "" to fit these constructors. buildSaveEntity
        // later parses them back with Integer.parseInt.
        selectedIndustryTypeBo = new IndustryTypeResponseBo.IndustryTypeBo(currentApplyInfo.getIndustryTypeId() + "", currentApplyInfo.getIndustryTypeName());
        selectedIndustryInfoBo = new IndustryInfoResponseBo.IndustryInfoBo(currentApplyInfo.getIndustryTypeId() + "", currentApplyInfo.getIndustryInfoId() + "", currentApplyInfo.getIndustryInfoName());
        selectedPersonType = new SimpleViewModel(currentApplyInfo.getPersonCategory(), currentApplyInfo.getPersonCategoryName());
        provinceName = currentApplyInfo.getIndustryProvince();
        cityName = currentApplyInfo.getIndustryCity();
        regionName = currentApplyInfo.getIndustryRegion();
    }


    /**
     * Runs the checks in a fixed order and stops at the first failure with a single toast. The
     * confirmation dialog appears only when every check passes. Checks look at the displayed text,
     * not at the selected-value objects.
     */
    private void saveDeclaration() {
        if (TextUtils.isEmpty(edtName.getText())) {
            ToastUtil.show(context, "请输入姓名");
        } else {

            // An empty message from IdCardUtil means the id number passed, and any non-empty
            // message is shown as the reason it failed.
            String idCareErrorMessage = IdCardUtil.errorMessage(edtIdCard.getText().toString());
            if (!TextUtils.isEmpty(idCareErrorMessage)) {
                ToastUtil.show(this, idCareErrorMessage);
            } else if (!Regex.checkPhoneNumber(edtPhoneNumber.getText().toString())) {
                ToastUtil.show(context, "手机号码格式有误!");
            } else if (TextUtils.isEmpty(txtSex.getText())) {
                ToastUtil.show(context, "请选择性别");
            } else if (TextUtils.isEmpty(txtEducation.getText())) {
                ToastUtil.show(context, "请选择文化程度");
            } else if (TextUtils.isEmpty(txtLocation.getText())) {
                ToastUtil.show(context, "请选择生产所在地");
            } else if (TextUtils.isEmpty(txtIndustry.getText())) {
                ToastUtil.show(context, "请选择从事产业");
            } else if (TextUtils.isEmpty(edtIndustryScale.getText())) {
                ToastUtil.show(context, "请输入产业规模");
            } else if (TextUtils.isEmpty(txtUnit.getText())) {
                ToastUtil.show(context, "请输入规模单位");
            } else if (TextUtils.isEmpty(txtPersonType.getText())) {
                ToastUtil.show(context, "请选择人员类别");
            } else {
                showConfrimDialog();
            }
        }
    }

    private void showConfrimDialog() {
        // A new dialog is built on each save attempt. Only the positive button submits, and the
        // negative button just closes the dialog.
        mDialog = new AlertDialog(context);
        mDialog.setTitle("申报信息一旦提交，审核期间不能修改");
        mDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                confiremDeclaration();
            }
        });
        mDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        mDialog.show();
    }


    //提交
    private void confiremDeclaration() {
        // The progress dialog is shown before the request entity is built. Both callbacks dismiss
        // it.
        progressDialog.setMessage("正在提交……");
        progressDialog.show();
        ApplyInfoViewModel requestEntity = buildSaveEntity();
        mDataInterface.addDeclareInfo(this, requestEntity, new HttpResponse2(ResponseEntity2.class) {
            @Override
            public void onSuccess(Object bean) {
                progressDialog.dismiss();
                ResponseEntity2 responBo = (ResponseEntity2) bean;
                // On response code 1, navigation depends on whether ApplyEntryActivity is in the
                // activity stack. If it is, a "key_check_apply_info" event is posted and that
                // screen is brought up; otherwise MainActivity is started.
                if (responBo.getCode() == 1) {
                    ToastUtil.show(context, "申请已提交，请耐心等候审核");
                    if (ActivityStackUtil.isExsit(YoungFarmerApplyActivity.this, ApplyEntryActivity.class)) {
                        EventBus.getDefault().post(new FirstEventBus("key_check_apply_info"));
                        Intent intent = new Intent(context, ApplyEntryActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, MainActivity.class);
                        startActivity(intent);
                    }

                } else {
                    // Any other code shows the server message and leaves the form filled, so the
                    // user can submit again.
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
     * Assembles the request from the displayed text and the selected-value fields. It assumes
     * saveDeclaration has passed, so the selected objects are set either by the pickers or by
     * loadDataToUI.
     */
    private ApplyInfoViewModel buildSaveEntity() {
        ApplyInfoViewModel request = new ApplyInfoViewModel();
        request.setDeclareType(declarationType);
        // The logged-in user's id is held as a string and parsed to an int for the request.
        request.setUserId(Integer.parseInt(UserManager.getUserLoginInfo(this).getId()));
        request.setUserName(edtName.getText().toString());
        request.setUserGender(txtSex.getText().equals("男") ? "1" : "2");
        request.setIdentityNumber(edtIdCard.getText().toString());
        request.setUserMobile(edtPhoneNumber.getText().toString());
        request.setEducation(selectedEducation.getCode());
        request.setIndustryTypeId(Integer.parseInt(selectedIndustryTypeBo.getTypeId()));
        request.setIndustryInfoId(Integer.parseInt(selectedIndustryInfoBo.getIndustryId()));
        request.setIndustryProvince(provinceName);
        request.setIndustryCity(cityName);
        request.setIndustryRegion(regionName);
        request.setIndustryScale(Integer.parseInt(edtIndustryScale.getText().toString()));
        request.setIndustryUnit(txtUnit.getText().toString());
        request.setPersonCategory(selectedPersonType.getCode());
        return request;
    }

    private void onIndustryResgionPicker() {
        // Same tiering as the industry loader, but the network path chains three requests
        // (provinces, then cities, then regions) and joins them only after all three succeed. A
        // failure at any step toasts and leaves provinceBos holding provinces without cities.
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
                        if (data.getCode() == 1) {
                            // The provinces are stored before the city request, so the later join
                            // writes cities into these same objects.
                            provinceBos = data;
                            mDataInterface.getNGOnlineCityList(context, "", new HttpResponse2(NGCityResponseBo.class) {

                                @Override
                                public void onSuccess(Object bean) {
                                    final NGCityResponseBo cityData = (NGCityResponseBo) bean;
                                    // The city response code is boxed, so it is unwrapped before
                                    // the comparison.
                                    if (cityData.getCode().intValue() == 1) {
                                        mDataInterface.getNGOnlineRegionList(context, "", new HttpResponse2(NGRegionResponseBo.class) {

                                            @Override
                                            public void onSuccess(Object bean) {
                                                NGRegionResponseBo regionData = (NGRegionResponseBo) bean;
                                                if (regionData.getCode() == 1) {
                                                    // attach regions to their cities
                                                    for (NGCityResponseBo.NGCityBo cityItem : cityData.getContent().getCityList()
                                                            ) {
                                                        // Each city collects the regions whose city id
                                                        // matches its own. Regions that match no city are
                                                        // dropped.
                                                        for (NGRegionResponseBo.NGRegionBo regionItem : regionData.getContent().getRegionList()) {
                                                            if (regionItem.getCityId() == cityItem.getCityId()) {
                                                                if (cityItem.getRegionBos() == null) {
                                                                    cityItem.setRegionBos(new ArrayList<NGRegionResponseBo.NGRegionBo>());
                                                                }
                                                                cityItem.getRegionBos().add(regionItem);
                                                            }
                                                        }
                                                    }

                                                    // attach cities to their provinces
                                                    for (NGCityResponseBo.NGCityBo cityItem : cityData.getContent().getCityList()
                                                            ) {
                                                        // The cities, which already hold their regions, are
                                                        // then attached to their provinces. Running the
                                                        // region join first means the cached tree is
                                                        // complete after one pass of each loop.
                                                        for (NGProvinceResponseBo.NGProvinceBo provinceBo : provinceBos.getContent().getProvinceList()) {
                                                            if (provinceBo.getProvinceId() == cityItem.getProvinceId()) {
                                                                if (provinceBo.getCityBos() == null) {
                                                                    provinceBo.setCityBos(new ArrayList<NGCityResponseBo.NGCityBo>());
                                                                }
                                                                provinceBo.getCityBos().add(cityItem);
                                                            }
                                                        }

                                                    }
                                                    try {
                                                        // As with industries, the cache write and the picker
                                                        // display share one try block. An exception is
                                                        // toasted and the picker is skipped.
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
                                                ToastUtil.show(context, "获取区信息失败" + "  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                                            }
                                        });
                                    } else {
                                        ToastUtil.show(context, cityData.getMessage());
                                    }
                                }

                                @Override
                                public void onFailure(int statusCode, String errorMsg) {
                                    ToastUtil.show(context, "获取市信息失败" + "  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                                }
                            });
                        } else {
                            ToastUtil.show(context, data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        ToastUtil.show(context, "获取省信息失败" + "  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }
        } else {
            showIndustryRegionPicker();
        }
    }

    /**
     * Three-column linkage picker over the province tree. A "暂无数据" placeholder appears in a column
     * wherever the chosen parent has no children.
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
                for (NGProvinceResponseBo.NGProvinceBo temp : provinceBos.getContent().getProvinceList()) {
                    firstList.add(temp.getProvinceName());
                }
                return firstList;
            }

            @Override
            public List<String> provideSecondData(int firstIndex) {
                ArrayList<String> secondList = new ArrayList<>();
                if (provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos() != null) {

                    for (NGCityResponseBo.NGCityBo temp : provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos()) {
                        secondList.add(temp.getCityName());
                    }
                } else {
                    secondList.add("暂无数据");
                }
                return secondList;
            }

            @Override
            public List<String> provideThirdData(int firstIndex, int secondIndex) {
                ArrayList<String> thirdList = new ArrayList<>();
                // Checks the city list before indexing into it. When a province has no cities,
                // secondIndex points at the placeholder and the region column gets a placeholder
                // too.
                if (provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos() != null
                        && provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos().get(secondIndex).getRegionBos() != null) {

                    for (NGRegionResponseBo.NGRegionBo temp : provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos().get(secondIndex).getRegionBos()) {
                        thirdList.add(temp.getRegionName());
                    }
                } else {
                    thirdList.add("暂无数据");
                }

                return thirdList;
            }
        };

        LinkPicker picker = new LinkPicker(this, provider);
        picker.setCycleDisable(true);
        // Opens on the first province and its first city.
        picker.setSelectedIndex(0, 0);
        picker.setOnLinkListener(new LinkPicker.OnLinkListener() {
            @Override
            public void onPicked(String first, int firstIndex, String second, int secondIndex, String third, int thirdIndex) {
                provinceName = provinceBos.getContent().getProvinceList().get(firstIndex).getProvinceName();
                // a "no data" placeholder leaves the city or region empty
                List<NGCityResponseBo.NGCityBo> cityBos = provinceBos.getContent().getProvinceList().get(firstIndex).getCityBos();
                cityName = cityBos != null ? cityBos.get(secondIndex).getCityName() : "";
                List<NGRegionResponseBo.NGRegionBo> regionBos = cityBos != null ? cityBos.get(secondIndex).getRegionBos() : null;
                regionName = regionBos != null ? regionBos.get(thirdIndex).getRegionName() : "";
                // The label shows the most specific name that is not empty. For example, a picked
                // province with cities but no regions shows the city name, and a full pick shows
                // the region name. The full triple stays in the name fields for submission.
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

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Consumes only the ACTION_DOWN of Enter, returning true so the field gets no newline
            // or focus move. Enter's ACTION_UP and all other keys are passed on with false.
            boolean isContinue = false;
            switch (keyCode) {
                case KeyEvent.KEYCODE_ENTER:
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        isContinue = true;
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Toggling with HIDE_NOT_ALWAYS closes a keyboard that is showing, unless
                        // it was forced open.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    break;
            }
            return isContinue;
        }

    };

}

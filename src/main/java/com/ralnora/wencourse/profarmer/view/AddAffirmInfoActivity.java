/*
 * Runs in one of two modes, chosen in initUI by the parcelable extra. With the extra, the fields
 * are filled and locked and only delete is offered. Without it, the level and date pickers fill
 * txtLevel and txtAffirmTime, and addAffirmInfo checks all three inputs before posting the new
 * row. findView must run before initListener and initUI, as both use the views it looks up. Once
 * loaded from the cache or the server, the level list stays in certificationLevel for later picker
 * openings on the same screen.
 */
package com.ralnora.wencourse.profarmer.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.widget.WheelView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.event.FarmerAffirmEvent;
import com.ralnora.wencourse.profarmer.model.FarmerAffirmViewModel;
import com.ralnora.wencourse.profarmer.model.SimpleResponseModel;
import com.ralnora.wencourse.profarmer.model.SimpleViewModel;
import com.ralnora.wencourse.util.ACache;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One certification row of the detailed declaration (新型职业农民证书认定): level, date and
 * department. Started without extras it adds a row, answered with FarmerAffirmEvent TYPE_ADD.
 * Started with a row it shows the row read-only and deletes it, answered with TYPE_DELETE and the
 * same view model, whose index tells the detail page which row to remove.
 */
public class AddAffirmInfoActivity extends BaseActivity {

    /**
     * The same key is written by startActivity and read in initUI; starting the screen without it
     * gives a null row and so the add mode.
     */
    private static final String EXTRA_AFFIRM_INFO = "extra_parcelable_object";

    private Toolbar toolbar;
    private View llayoutLevel;
    private TextView txtLevel;
    private View llayoutAffirmTime;
    private TextView txtAffirmTime;
    private EditText edtAffirmDepartment;
    private Button btnConfirm;
    private Button btnDelete;
    private ProgressDialog progressDialog;

    /**
     * Filled lazily by the level picker, from the cache or the server.
     */
    private List<SimpleViewModel> certificationLevel = new ArrayList<>();

    /**
     * The row shown, or null when a row is added.
     */
    private FarmerAffirmViewModel currentAffirmInfo;

    /**
     * 查看已添加的认定信息
     */
    public static void startActivity(Context context, FarmerAffirmViewModel viewModel) {
        // The row is sent as a Parcelable and read back with getParcelableExtra in initUI, so the
        // receiver of a delete identifies it by the fields it carries, not by object identity.
        Intent intent = new Intent(context, AddAffirmInfoActivity.class);
        intent.putExtra(EXTRA_AFFIRM_INFO, viewModel);
        context.startActivity(intent);
    }

    @Override
    protected void findView() {
        // setContentView comes first, so every findViewById below searches this layout.
        setContentView(R.layout.activity_affirm_info);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        llayoutLevel = findViewById(R.id.llayout_level);
        txtLevel = (TextView) findViewById(R.id.txt_level);
        llayoutAffirmTime = findViewById(R.id.llayout_affirm_time);
        txtAffirmTime = (TextView) findViewById(R.id.txt_affirm_time);
        edtAffirmDepartment = (EditText) findViewById(R.id.edt_affirm_department);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnDelete = (Button) findViewById(R.id.btn_delete);
    }

    @Override
    protected void initListener() {
        llayoutLevel.setOnClickListener(this);
        llayoutAffirmTime.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
    }

    @Override
    protected void initUI() {
        // On API 19 and up the status_view spacer takes the status bar height; on older versions,
        // or when ValueUtil reports 0, the layout's own height is kept.
        int sbHeight = 0;
        View statusView = findViewById(R.id.status_view);

        if (Build.VERSION.SDK_INT >= 19) {
            sbHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (sbHeight > 0) {
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = sbHeight;
        }
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Built once here and reused for every level request made from this screen.
        progressDialog = new ProgressDialog(context);
        currentAffirmInfo = getIntent().getParcelableExtra(EXTRA_AFFIRM_INFO);
        if (currentAffirmInfo == null) {
            toolbar.setTitle("添加认定信息");
        } else {
            // A row already in the list is only shown; it can be deleted, not changed.
            toolbar.setTitle("认定信息");
            txtLevel.setText(currentAffirmInfo.getLevelName());
            txtAffirmTime.setText(currentAffirmInfo.getAffirmTime());
            edtAffirmDepartment.setText(currentAffirmInfo.getAffirmDeparment());
            // A disabled row does not deliver clicks, so the pickers cannot open; with confirm
            // hidden, addAffirmInfo is not reached in this mode.
            llayoutLevel.setEnabled(false);
            llayoutAffirmTime.setEnabled(false);
            edtAffirmDepartment.setEnabled(false);
            btnConfirm.setVisibility(View.GONE);
            btnDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The ids match the four views registered in initListener; any other id falls through with
        // no action.
        switch (v.getId()) {
            case R.id.llayout_level:
                onCertificationLevelPicker();
                break;
            case R.id.llayout_affirm_time:
                onDatePicker();
                break;
            case R.id.btn_confirm:
                addAffirmInfo();
                break;
            case R.id.btn_delete:
                // Sends back the row read in initUI unchanged, then closes without a result code.
                EventBus.getDefault().post(new FarmerAffirmEvent(FarmerAffirmEvent.TYPE_DELETE, currentAffirmInfo));
                finish();
                break;
        }
    }

    private void addAffirmInfo() {
        // The level and date are only set by the pickers, so empty text means that picker was
        // never used; each check stops at the first missing field with a toast.
        if (TextUtils.isEmpty(txtLevel.getText())) {
            ToastUtil.show(context, "请选择认定等级");
            return;
        }
        if (TextUtils.isEmpty(txtAffirmTime.getText())) {
            ToastUtil.show(context, "请选择认定时间");
            return;
        }
        // Trimmed before the check, so a department of only spaces counts as empty, and the
        // trimmed text is what gets stored.
        String department = edtAffirmDepartment.getText().toString().trim();
        if (TextUtils.isEmpty(department)) {
            ToastUtil.show(context, "请填写认定部门");
            return;
        }
        // The tag is set together with the text in the picker listener, so a non-empty level text
        // means the tag holds the picked SimpleViewModel.
        SimpleViewModel level = (SimpleViewModel) txtLevel.getTag();
        // The row keeps the level's code and name, the date text as shown and the trimmed
        // department.
        FarmerAffirmViewModel viewModel = new FarmerAffirmViewModel(level.getCode(), level.getName(),
                txtAffirmTime.getText().toString(), department);
        // The receiver gets the row only through this event; finish follows at once, and nothing
        // is returned through setResult.
        EventBus.getDefault().post(new FarmerAffirmEvent(FarmerAffirmEvent.TYPE_ADD, viewModel));
        finish();
    }

    /**
     * 选择认定等级
     */
    private void onCertificationLevelPicker() {
        // Memory, then the cache, then the server, as the detail page's pickers do.
        if (certificationLevel.size() > 0) {
            // Levels already in memory from an earlier opening are shown without any lookup.
            showCertificationLevelPicker();
        } else {
            final ACache mCache = ACache.get(this);
            // The cached text is the Gson JSON of a List<SimpleViewModel>, as written in onSuccess
            // below; null or an empty string means nothing is cached.
            String certificationLevelJson = mCache.getAsString(IProFarmerApply.KEY_CACHE_CERTIFICATION_LEVEL);
            if (certificationLevelJson != null && certificationLevelJson.length() > 0) {
                // Replaces the empty list with the decoded one, so later taps take the memory
                // branch.
                certificationLevel = new Gson().fromJson(certificationLevelJson, new TypeToken<List<SimpleViewModel>>() {
                }.getType());
                showCertificationLevelPicker();
            } else {
                // The dialog covers the request and is dismissed in both callbacks, on success
                // before the content is looked at.
                progressDialog.setMessage("数据获取中……");
                progressDialog.show();
                mDataInterface.getCertificationLevel(this, new HttpResponse2<SimpleResponseModel>(SimpleResponseModel.class) {
                    @Override
                    public void onSuccess(SimpleResponseModel responseModel) {
                        progressDialog.dismiss();
                        // An answer with null or empty content leaves the list empty and shows no
                        // picker, so the next tap asks the server again.
                        if (responseModel.getContent() != null && responseModel.getContent().size() > 0) {
                            for (SimpleResponseModel.SimpleResponseData data : responseModel.getContent()) {
                                // Each pair's status becomes the code and its value the shown
                                // name; for example, status "1" with value "A" becomes a level
                                // that shows A and stores code 1 in the row.
                                certificationLevel.add(new SimpleViewModel(data.getStatus(), data.getValue()));
                            }
                            // Caching and showing share the try: if ACache.put throws, the picker
                            // is not shown and the exception text is toasted, but the list stays
                            // filled for the next tap.
                            try {
                                mCache.put(IProFarmerApply.KEY_CACHE_CERTIFICATION_LEVEL, new Gson().toJson(certificationLevel));
                                showCertificationLevelPicker();
                            } catch (Exception e) {
                                ToastUtil.show(context, e.toString());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        // The list stays empty, so the next tap sends the request again.
                        progressDialog.dismiss();
                        ToastUtil.show(context, "获取认定等级列表失败  statusCode:" + statusCode + "  errorMsg:" + errorMsg);
                    }
                });
            }
        }
    }

    /**
     * The text is what addAffirmInfo checks; the tag holds the level whose code is sent.
     */
    private void showCertificationLevelPicker() {
        // Items are SimpleViewModel, whose toString gives the name the wheel shows.
        SinglePicker<SimpleViewModel> picker = new SinglePicker<>(this, certificationLevel);
        picker.setOffset(1);
        // Index 0 is preselected, so confirming without scrolling picks the first level.
        picker.setSelectedIndex(0);
        picker.setTextSize(12);
        picker.setLineConfig(new WheelView.LineConfig(0.3f));
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SimpleViewModel>() {
            @Override
            public void onItemPicked(int index, SimpleViewModel item) {
                txtLevel.setText(item.getName());
                txtLevel.setTag(item);
            }
        });
        picker.show();
    }

    /**
     * 选择认定时间，不晚于今天
     */
    private void onDatePicker() {
        // One Calendar read gives today's year, month and day for both the range end and the
        // preselected date; Calendar months start at 0, hence the +1 for the picker's months,
        // which start at 1.
        Calendar c = Calendar.getInstance();
        DatePicker picker = new DatePicker(this);
        picker.setTopPadding(2);
        // The range starts on 1 January seventy years back; with a current year Y it runs from
        // Y-70-1-1 to today.
        picker.setRangeStart(c.get(Calendar.YEAR) - 70, 1, 1);
        picker.setRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        picker.setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // yyyy-MM-dd, as the detail page turns it into a timestamp.
                txtAffirmTime.setText(year + "-" + month + "-" + day);
            }
        });
        picker.show();
    }
}

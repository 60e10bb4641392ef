/*
 * Shows a training class's details and, once those load, its cloud classroom, bases and members.
 * The class comes from a serialized list item, and its class id drives the detail, base and member
 * requests. getData asks for the class detail first and, only on code 1, fires the cloud
 * classroom, base list and member list requests together. Only the detail call drives the loading
 * view, so the other three report problems by toast alone. Three rows open the schedule, teacher
 * and material lists for the same class id.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.base.BaseAdapterHelper;
import com.ralnora.wencourse.adapter.base.QuickAdapter;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.response.MyTrainingClassListResponseBo;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.trainingclass.adapter.ClassMaterialAdapter;
import com.ralnora.wencourse.trainingclass.model.ClassBaseRespModel;
import com.ralnora.wencourse.trainingclass.model.ClassMaterialViewModel;
import com.ralnora.wencourse.trainingclass.model.ClassMemberRespModel;
import com.ralnora.wencourse.trainingclass.model.NGClassDetailRequestModel;
import com.ralnora.wencourse.trainingclass.model.NGClassDetailRespModel;
import com.ralnora.wencourse.trainingclass.model.NGClassInformationRespModel;
import com.ralnora.wencourse.trainingclass.model.NGClassThiridRequestModel;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

/**
 * 培训班详情：班级信息、所在的云课堂、培训基地和学员，以及课程表、老师、教材的入口。
 * 培训班由 extra "countryClass"（我的培训班列表的一项）给出。
 */
public class NGClassDetailActivity extends BaseActivity {

    private Toolbar toolbar;
    private LoadingView loadingView;
    private TextView classNameTxt;
    private TextView classMajorTxt;
    private TextView classOrganizationTxt;
    private TextView classTimeTxt;
    private TextView classAddressTxt;
    /**
     * Made visible only after the cloud classroom call succeeds with data; nothing in this class
     * hides it again.
     */
    private View yunClassLlayout;
    private TextView yunClassTxt;
    private TextView memberCountTxt;
    private ListView baseListView;
    private ListView memberListView;
    /**
     * Holds the class's bases, which pass through ClassMaterialViewModel.baseTransform before they
     * are added.
     */
    private ClassMaterialAdapter baseAdapter;
    private QuickAdapter<ClassMemberRespModel.ClassMemberModel> memberAdapter;

    /**
     * Source of the class id for the detail, base and member requests and for the three list
     * screens; it is read in findView before any of these.
     */
    private MyTrainingClassListResponseBo.TrainingClassBo countryClass;

    @Override
    protected void findView() {
        setContentView(R.layout.activity_ngtrain_class_detail);
        countryClass = (MyTrainingClassListResponseBo.TrainingClassBo) getIntent().getSerializableExtra("countryClass");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        classNameTxt = (TextView) findViewById(R.id.txt_class_name);
        classMajorTxt = (TextView) findViewById(R.id.txt_class_major);
        classOrganizationTxt = (TextView) findViewById(R.id.txt_class_organization);
        classTimeTxt = (TextView) findViewById(R.id.txt_class_time);
        classAddressTxt = (TextView) findViewById(R.id.txt_class_address);
        yunClassLlayout = findViewById(R.id.llayout_yun_class);
        yunClassTxt = (TextView) findViewById(R.id.txt_yun_class);
        memberCountTxt = (TextView) findViewById(R.id.txt_member_count);
        baseListView = (ListView) findViewById(R.id.list_base);
        memberListView = (ListView) findViewById(R.id.list_member);
    }

    @Override
    protected void initListener() {
        // All three rows send their clicks to this activity's onClick.
        findViewById(R.id.llayout_schedule).setOnClickListener(this);
        findViewById(R.id.llayout_teacher).setOnClickListener(this);
        findViewById(R.id.llayout_material).setOnClickListener(this);
    }

    @Override
    protected void initUI() {
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setTitle("培训班详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ((TextView) findViewById(R.id.llayout_schedule).findViewById(R.id.txt_name)).setText("课程表");
        ((TextView) findViewById(R.id.llayout_teacher).findViewById(R.id.txt_name)).setText("授课老师");
        ((TextView) findViewById(R.id.llayout_material).findViewById(R.id.txt_name)).setText("班级教材");

        // The name from the list item shows at once and is replaced by the detail's name when
        // getData succeeds.
        classNameTxt.setText(countryClass.getClassName());

        // 基地一项点开是基地详情（类型0）
        baseAdapter = new ClassMaterialAdapter(context);
        baseListView.setAdapter(baseAdapter);
        // Each member row uses item_info_row, with the real name as the title and the area as the
        // detail.
        memberAdapter = new QuickAdapter<ClassMemberRespModel.ClassMemberModel>(context, R.layout.item_info_row) {
            @Override
            protected void convert(int position, BaseAdapterHelper helper, ClassMemberRespModel.ClassMemberModel item) {
                helper.setText(R.id.text, item.getRealName());
                helper.setText(R.id.detail_text, item.getArea());
            }
        };
        memberListView.setAdapter(memberAdapter);

        // Retry reruns getData, which asks for the detail again and, on success, all three
        // follow-up requests.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });
        getData();
    }

    /**
     * Each entry row opens its list screen for the same class id; any other view falls to the
     * default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_schedule:
                ClassScheduleListActivity.startActivity(context, countryClass.getClassId());
                break;
            case R.id.llayout_teacher:
                ClassTeacherListActivity.startActivity(context, countryClass.getClassId());
                break;
            case R.id.llayout_material:
                ClassTeachingMaterialListActivity.startActivity(context, countryClass.getClassId());
                break;
            default:
                break;
        }
    }

    /**
     * 先取班级信息；成功后再取云课堂、基地和学员
     */
    private void getData() {
        // Puts the loading view into its loading state; only the class detail reply below ends it.
        loadingView.startLoading();
        NGClassDetailRequestModel requestModel = new NGClassDetailRequestModel(countryClass.getClassId());
        mDataInterface.getNGClassDetail(context, requestModel, new HttpResponse2(NGClassDetailRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                NGClassDetailRespModel respModel = (NGClassDetailRespModel) bean;
                // 这些接口以 code 1 为成功
                if (respModel.getCode() == 1) {
                    // Loading ends before the follow-up calls, so the screen shows while bases,
                    // members and the cloud classroom are still pending.
                    loadingView.finishLoading(LoadingView.RESULT_SUCCESS);
                    NGClassDetailRespModel.TrainingClassModel classModel = respModel.getContent();
                    classNameTxt.setText(classModel.getClassName());
                    // Major type and major are joined with a middle dot, e.g. "A · B".
                    classMajorTxt.setText(classModel.getMajorTypeName() + " · " + classModel.getMajorName());
                    classOrganizationTxt.setText(classModel.getOrganizationName());
                    classTimeTxt.setText(classModel.getTrainingType() + " " + classModel.getStartDate() + " 至 " + classModel.getEndDate());
                    classAddressTxt.setText(classModel.getTrainingAddress());
                    // A cloud classroom id of 0 or less skips that request entirely.
                    if (classModel.getYunClassId() > 0) {
                        getYunClass(classModel.getYunClassId());
                    }
                    // Bases and members are requested together, not one after the other; each
                    // reply fills its own list whenever it arrives.
                    getBaseList();
                    getMemberList();
                } else {
                    ToastUtil.show(context, respModel.getMessage());
                    loadingView.finishLoading(LoadingView.RESULT_ERROR);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "getNGClassDetail error, statusCode: " + statusCode + ", errorMsg: " + errorMsg);
                loadingView.finishLoading(LoadingView.RESULT_ERROR);
            }
        });
    }

    /**
     * Unlike the class detail, this reply counts as success at BaseResponBo.OK and also needs
     * non-null data; otherwise the screen does not change.
     */
    private void getYunClass(int yunClassId) {
        mDataInterface.getNGClassInformation(context, new NGClassThiridRequestModel(yunClassId), new HttpResponse2(NGClassInformationRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                NGClassInformationRespModel respModel = (NGClassInformationRespModel) bean;
                if (respModel.getCode() == BaseResponBo.OK && respModel.getData() != null) {
                    yunClassLlayout.setVisibility(View.VISIBLE);
                    // Title and course count form one line: title "X" with 5 courses shows as
                    // "X（5门课程）".
                    yunClassTxt.setText(respModel.getData().getTitle() + "（" + respModel.getData().getCourseNum() + "门课程）");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Failure is reported by toast only; the loading view is not touched.
                ToastUtil.show(context, "getNGClassInformation error, statusCode: " + statusCode + ", errorMsg: " + errorMsg);
            }
        });
    }

    private void getBaseList() {
        mDataInterface.getNGClassBaseList(context, new NGClassDetailRequestModel(countryClass.getClassId()), new HttpResponse2(ClassBaseRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                ClassBaseRespModel respModel = (ClassBaseRespModel) bean;
                if (respModel.getCode() == 1) {
                    // Clearing first makes a retry replace the rows instead of appending a second
                    // copy.
                    baseAdapter.clear();
                    baseAdapter.addAll(ClassMaterialViewModel.baseTransform(respModel.getContent()));
                } else {
                    // A code other than 1 shows the server message and leaves the previous rows in
                    // place.
                    ToastUtil.show(context, respModel.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "getNGClassBaseList error, statusCode: " + statusCode + ", errorMsg: " + errorMsg);
            }
        });
    }

    private void getMemberList() {
        // Like getBaseList, this succeeds only at code 1 and sends the same class id.
        mDataInterface.getNGClassMemberList(context, new NGClassDetailRequestModel(countryClass.getClassId()), new HttpResponse2(ClassMemberRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                ClassMemberRespModel respModel = (ClassMemberRespModel) bean;
                if (respModel.getCode() == 1) {
                    // The count is the length of the returned list, e.g. 12 members show as
                    // "学员（12人）".
                    memberCountTxt.setText("学员（" + respModel.getContent().size() + "人）");
                    memberAdapter.clear();
                    memberAdapter.addAll(respModel.getContent());
                } else {
                    ToastUtil.show(context, respModel.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(context, "getNGClassMemberList error, statusCode: " + statusCode + ", errorMsg: " + errorMsg);
            }
        });
    }
}

/*
 * Loads in a chain: checkApplyInfo asks whether a declaration exists, loadApplyInfo fetches it
 * into currentApplyInfo, and showApplyInfo fills the screen; a tap on the detail row runs
 * loadApplyDetail before the detail page opens. One progress dialog spans the first two requests:
 * checkApplyInfo shows it, and it is dismissed only where the chain ends, in either request's
 * callbacks. The EventBus registration made in onCreate and dropped in onDestroy lets the forms
 * start the same chain again, and each run replaces currentApplyInfo.
 */
package com.ralnora.wencourse.profarmer.view;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.profarmer.model.ApplyDetailResponseModel;
import com.ralnora.wencourse.profarmer.model.ApplyInfoResponseModel;
import com.ralnora.wencourse.profarmer.model.ApplyInfoViewModel;
import com.ralnora.wencourse.profarmer.model.DeclareDetailRequestBO;
import com.ralnora.wencourse.profarmer.model.DeclareInfoRequestBO;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserManager;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ypy.eventbus.EventBus;

/**
 * The entry of the professional farmer application. It asks the server whether the user has a
 * declaration. With none it moves on to the statement page and closes. Otherwise it shows the
 * declaration's type and review status, opens the application form with it, and, once the
 * application is approved, the detailed declaration. The forms post
 * FirstEventBus("key_check_apply_info") after a submit, and the status is checked again.
 */
public class ApplyEntryActivity extends BaseActivity {

    private Toolbar toolbar;
    private View llayoutContent;
    private TextView txtApplyType;
    private TextView txtApproveStatus;
    private View llayoutApplyInfo;
    private TextView txtApplyInfo;
    private View llayoutApplyDetail;
    private TextView txtApplyDetail;
    private ProgressDialog progressDialog;

    /**
     * The declaration the server answered last. Null until then, and the rows stay hidden.
     */
    private ApplyInfoViewModel currentApplyInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the re-check event of the forms until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate; without it, the bus would keep delivering to, and
        // holding, a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_apply_entry);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        llayoutContent = findViewById(R.id.llayout_content);
        txtApplyType = (TextView) findViewById(R.id.txt_apply_type);
        txtApproveStatus = (TextView) findViewById(R.id.txt_approve_status);

        // Both rows reuse one item layout with text and detail_text children, so each child is
        // looked up inside its own row; a plain findViewById would return the first row's child.
        llayoutApplyInfo = findViewById(R.id.llayout_apply_info);
        ((TextView) llayoutApplyInfo.findViewById(R.id.text)).setText("申报信息");
        txtApplyInfo = (TextView) llayoutApplyInfo.findViewById(R.id.detail_text);

        llayoutApplyDetail = findViewById(R.id.llayout_apply_detail);
        ((TextView) llayoutApplyDetail.findViewById(R.id.text)).setText("详细信息");
        txtApplyDetail = (TextView) llayoutApplyDetail.findViewById(R.id.detail_text);
    }

    @Override
    protected void initListener() {
        // Each row is clickable as a whole, and onClick tells the two apart by id.
        llayoutApplyInfo.setOnClickListener(this);
        llayoutApplyDetail.setOnClickListener(this);
    }

    @Override
    protected void initUI() {
        // The status_view spacer takes the status bar height only on API 19 and up; a height of 0
        // keeps the layout's value.
        int sbHeight = 0;
        View statusView = findViewById(R.id.status_view);

        if (Build.VERSION.SDK_INT >= 19) {
            sbHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (sbHeight > 0) {
            ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
            layoutParams.height = sbHeight;
        }
        toolbar.setTitle("新型职业农民申请");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Created before checkApplyInfo, which shows it at once.
        progressDialog = new ProgressDialog(context);
        // Starts the load chain as soon as the views are ready.
        checkApplyInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llayout_apply_info:
                // Types 3 and 4 were filled in the professional form, the others in the young
                // farmer form. Both lock the form unless the application was denied.
                int type = currentApplyInfo.getDeclareType();
                // currentApplyInfo must be loaded by this point; it is set only in loadApplyInfo.
                if (type == IProFarmerApply.TYPE_PROFESSIONAL_SKILLS || type == IProFarmerApply.TYPE_PROFESSIONAL_SERVICES) {
                    ProfessionalApplyActivity.startActivity(this, type, currentApplyInfo);
                } else {
                    YoungFarmerApplyActivity.startActivity(this, type, currentApplyInfo);
                }
                break;
            case R.id.llayout_apply_detail:
                // The detail is fetched on each tap, so the page opens with the server's latest
                // copy.
                loadApplyDetail();
                break;
        }
    }

    /**
     * Posted by the forms after a submit or a save.
     */
    public void onEventMainThread(FirstEventBus event) {
        // Other FirstEventBus messages are ignored; with the constant on the left, a null message
        // is skipped as well.
        if ("key_check_apply_info".equals(event.getmMsg())) {
            checkApplyInfo();
        }
    }

    /**
     * 检查报名信息
     */
    private void checkApplyInfo() {
        progressDialog.setMessage("数据获取中……");
        progressDialog.show();
        DeclareInfoRequestBO requestBO = new DeclareInfoRequestBO();
        // The login id is held as text and converted with Integer.parseInt, in the same way in all
        // three requests.
        requestBO.setUserId(Integer.parseInt(UserManager.getUserLoginInfo(this).getId()));
        mDataInterface.checkDeclareInfo(this, requestBO, new HttpResponse2<ApplyInfoResponseModel>(ApplyInfoResponseModel.class) {
            @Override
            public void onSuccess(ApplyInfoResponseModel responseModel) {
                // Code 1 leads on; any other code shows the server's message and leaves the screen
                // as it was.
                if (responseModel.getCode() == 1) {
                    // No declaration yet: the application starts with the statement page.
                    if (responseModel.getContent().getApproveStatus() == IProFarmerApply.STATUS_NOT_APPLIED) {
                        progressDialog.dismiss();
                        startActivity(ApplyStatementActivity.class);
                        // finish lets the statement page replace this one, so going back from it
                        // does not return here.
                        finish();
                    } else {
                        // The dialog stays up; loadApplyInfo dismisses it in either callback.
                        loadApplyInfo();
                    }
                } else {
                    progressDialog.dismiss();
                    ToastUtil.show(context, "获取申报信息失败:" + responseModel.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, "获取申报信息失败:" + errorMsg);
            }
        });
    }

    /**
     * 获取报名信息
     */
    private void loadApplyInfo() {
        DeclareInfoRequestBO requestBO = new DeclareInfoRequestBO();
        requestBO.setUserId(Integer.parseInt(UserManager.getUserLoginInfo(this).getId()));
        mDataInterface.getDeclareInfo(this, requestBO, new HttpResponse2<ApplyInfoResponseModel>(ApplyInfoResponseModel.class) {
            @Override
            public void onSuccess(ApplyInfoResponseModel responseModel) {
                progressDialog.dismiss();
                if (responseModel.getCode() == 1) {
                    // Replaced on each load, so both rows and the detail request use the latest
                    // answer.
                    currentApplyInfo = responseModel.getContent();
                    showApplyInfo();
                } else {
                    ToastUtil.show(context, "获取申报信息失败:" + responseModel.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, "获取申报信息失败:" + errorMsg);
            }
        });
    }

    private void showApplyInfo() {
        // The content block is made visible here, once a declaration has been loaded.
        llayoutContent.setVisibility(View.VISIBLE);
        txtApplyType.setText(typeName(currentApplyInfo.getDeclareType()));
        txtApproveStatus.setText(statusName(currentApplyInfo.getApproveStatus()));
        // The first row's detail text shows the applicant's name from the declaration.
        txtApplyInfo.setText(currentApplyInfo.getUserName());
        // The detailed declaration is filled in once the application is approved. It is then
        // saved, and last committed.
        switch (currentApplyInfo.getApproveStatus()) {
            case IProFarmerApply.STATUS_APPROVED:
                llayoutApplyDetail.setVisibility(View.VISIBLE);
                txtApplyDetail.setText("待填写");
                break;
            case IProFarmerApply.STATUS_SAVED_NOT_COMMIT:
                llayoutApplyDetail.setVisibility(View.VISIBLE);
                txtApplyDetail.setText("已保存");
                break;
            case IProFarmerApply.STATUS_COMMITTED:
                llayoutApplyDetail.setVisibility(View.VISIBLE);
                txtApplyDetail.setText("已提交");
                break;
            // Denied, in-review and any other status hide the detail row, so loadApplyDetail can
            // only start from the three states above.
            default:
                llayoutApplyDetail.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取报名详情，并打开申报详细信息页。An approved application has no detail yet, and the
     * page opens empty.
     */
    private void loadApplyDetail() {
        progressDialog.setMessage("数据获取中……");
        progressDialog.show();
        DeclareDetailRequestBO requestBO = new DeclareDetailRequestBO();
        requestBO.setUserId(Integer.parseInt(UserManager.getUserLoginInfo(this).getId()));
        // Asks for the detail of the loaded declaration by its id, together with the user id.
        requestBO.setDeclareId(currentApplyInfo.getDeclareId());
        mDataInterface.getDeclareDetail(this, requestBO, new HttpResponse2<ApplyDetailResponseModel>(ApplyDetailResponseModel.class) {
            @Override
            public void onSuccess(ApplyDetailResponseModel responseModel) {
                progressDialog.dismiss();
                // On success the page opens with both the declaration and the detail content; with
                // any other code it does not open.
                if (responseModel.getCode() == 1) {
                    // A declaration that carries a job was made by a service organizer: the
                    // detail page then shows the skill section for types 2 and 5 as well.
                    YoungFarmerDetailActivity.startActivity(ApplyEntryActivity.this, currentApplyInfo.getDeclareType(),
                            !TextUtils.isEmpty(currentApplyInfo.getJobName()), currentApplyInfo, responseModel.getContent());
                } else {
                    ToastUtil.show(context, "获取详细信息失败:" + responseModel.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                progressDialog.dismiss();
                ToastUtil.show(context, "获取详细信息失败:" + errorMsg);
            }
        });
    }

    /**
     * Maps the declaration type to its display name; an unknown type gives an empty label rather
     * than an error.
     */
    private static String typeName(int type) {
        switch (type) {
            case IProFarmerApply.TYPE_MODERN_YOUNG_FARMER:
                return "现代青年农场主";
            case IProFarmerApply.TYPE_PRODUCTION_AND_OPERATION:
                return "新型农业经营主体带头人（生产经营型）";
            case IProFarmerApply.TYPE_PROFESSIONAL_SKILLS:
                return "专业技能型";
            case IProFarmerApply.TYPE_PROFESSIONAL_SERVICES:
                return "专业服务型";
            case IProFarmerApply.TYPE_AGRICULTURE_BUSINESS_ENTITIES:
                return "新型农业经营主体带头人";
            default:
                return "";
        }
    }

    /**
     * Maps the review status to its label; any value not listed gives an empty string.
     */
    private static String statusName(int status) {
        switch (status) {
            case IProFarmerApply.STATUS_APPROVED_DENIED:
                return "审核未通过";
            case IProFarmerApply.STATUS_IN_REVIEW:
                return "审核当中";
            case IProFarmerApply.STATUS_APPROVED:
                return "审核通过";
            case IProFarmerApply.STATUS_SAVED_NOT_COMMIT:
                return "保存未提交";
            case IProFarmerApply.STATUS_COMMITTED:
                return "已提交 审核中";
            default:
                return "";
        }
    }
}

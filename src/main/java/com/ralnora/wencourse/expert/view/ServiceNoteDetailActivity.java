/*
 * Shows the detail of a single service note whose integer id arrives as an intent extra. findView
 * sets the layout and binds the annotated views; initUI then sizes the status spacer, sets up the
 * toolbar and starts the request. A successful reply fills the text fields through format strings
 * and shows or hides the image depending on whether a URL is present. It also joins the service
 * objects one per line, while a failure only shows a toast.
 */
package com.ralnora.wencourse.expert.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.model.ServiceNoteDetailViewModel;
import com.ralnora.wencourse.expert.model.requestmodel.ServiceNoteDetailRequestModel;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.ViewModelCallBack;

public class ServiceNoteDetailActivity extends BaseActivity {

    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_note_title)
    TextView txtNoteTitle;
    @BindView(R.id.img_note)
    ImageView imgNote;
    @BindView(R.id.txt_note_content)
    TextView txtNoteContent;
    @BindView(R.id.txt_service_time)
    TextView txtServiceTime;
    @BindView(R.id.txt_service_type)
    TextView txtServiceType;
    @BindView(R.id.txt_service_industry)
    TextView txtServiceIndustry;
    @BindView(R.id.txt_service_location)
    TextView txtServiceLocation;
    @BindView(R.id.txt_create_time)
    TextView txtCreateTime;

    @BindView(R.id.txt_service_object)
    TextView txtServiceObject;

    /**
     * Intent extra key shared by startActivity, which writes it, and loadNoteDetail, which reads
     * it.
     */
    private static final String EXTRA_NOTE_ID = "extra_note_id";


    /**
     * Entry point for opening a note: callers pass the note id as an int rather than building the
     * intent themselves.
     */
    public static void startActivity(Context context, int noteId) {
        Intent intent = new Intent(context, ServiceNoteDetailActivity.class);
        intent.putExtra(EXTRA_NOTE_ID, noteId);
        context.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_service_note_detail);
        // Binds the annotated fields after the layout is set, so initUI can use toolbar and the
        // text views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        View statusView = findViewById(R.id.status_view);
        int statusBarHeight = 0;
        // The status bar height is only queried on KitKat and later; below that, or when it comes
        // back as 0, the spacer keeps its height from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }

        toolbar.setTitle("日志详情");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        loadNoteDetail();
    }

    private void loadNoteDetail() {
        // Falls back to 0 when the extra is absent, and that id is still sent in the request.
        int noteId = getIntent().getIntExtra(EXTRA_NOTE_ID, 0);
        ServiceNoteDetailRequestModel requestModel = new ServiceNoteDetailRequestModel();
        requestModel.setAppCode("ASK");
        requestModel.setServiceId(noteId);
        requestModel.setUserMobile(MyApplication.getInstance().getUserMobilePhone());

        mDataInterface.getServiceNoteDetail(this, requestModel, new ViewModelCallBack<ServiceNoteDetailViewModel>() {
            @Override
            public void onSuccess(ServiceNoteDetailViewModel bean) {
                // A null reply is ignored, leaving the screen as laid out.
                if (bean != null) {
                    showNoteDetail(bean);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(ServiceNoteDetailActivity.this, R.string.loading_error);
            }
        });
    }

    private void showNoteDetail(ServiceNoteDetailViewModel viewModel) {
        if (viewModel != null) {
            txtNoteTitle.setText(viewModel.getNoteTitle());
            txtNoteContent.setText(viewModel.getNoteContent());
            // Each label comes from a string resource used as a format pattern, with the value
            // filled in by String.format.
            txtServiceTime.setText(String.format(getString(R.string.title_note_service_time), viewModel.getServiceTime()));
            txtServiceType.setText(String.format(getString(R.string.title_note_service_type), viewModel.getServiceType()));
            txtServiceIndustry.setText(String.format(getString(R.string.title_note_service_industry), viewModel.getServiceIndustry()));
            txtServiceLocation.setText(String.format(getString(R.string.title_note_service_location), viewModel.getServiceLocation()));
            txtCreateTime.setText(String.format(getString(R.string.title_note_create_time), viewModel.getCreateTime()));
            // Without an image URL the image view is set to GONE, so it takes no space in the
            // layout instead of leaving an empty area.
            if (TextUtils.isEmpty(viewModel.getNoteImageUrl())) {
                imgNote.setVisibility(View.GONE);
            } else {
                imgNote.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load(viewModel.getNoteImageUrl())
                        .into(imgNote);
            }
            // A null or empty list leaves txtServiceObject with whatever text the layout gave it.
            if (viewModel.getServiceObjectList() != null && viewModel.getServiceObjectList().size() > 0) {
                String objectString = "";
                for (String object : viewModel.getServiceObjectList()) {
                    // A newline goes in only once objectString is non-empty, so ["A", "B"] gives
                    // "A\nB" and ["", "B"] gives just "B".
                    if (!TextUtils.isEmpty(objectString)) {
                        objectString += "\n";
                    }
                    objectString += object;
                }
                txtServiceObject.setText(objectString);
            }
        }
    }
}

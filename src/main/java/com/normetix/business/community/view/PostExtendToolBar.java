/*
 * A toolbar for a rich-text post editor with link, picture, user-tag, subject-section and voice
 * buttons. Most buttons only route to another screen or post an RxBus event. The results come back
 * through RxBus subscriptions (added link, selected user, upload-parameter failure), voice
 * recognition and image upload, and each result is inserted into the editor handed in through
 * bindingParent. bindingParent must therefore run before any result arrives. init registers the
 * view on the bus, and recycle is the matching unregister.
 */
package com.normetix.business.community.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.apt.LPRouter;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.CloudServiceTool;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.business.community.model.HyperLinkViewModel;
import com.normetix.common.RxBus;
import com.normetix.common.utils.UIAction;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.xrichtext.RichTextEditor;
import com.normetix.dbutil.CommunityUserDBFactory;
import com.normetix.dbutil.model.CommunityUserDBModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PostExtendToolBar extends FrameLayout {

    private ImageButton btnAddPicture;
    private ProgressDialog progressDlg;

    /**
     * Passed to the user selector, and when it is 31, tagged users are shown by their expert name.
     */
    private int postType;

    private List<String> imagePathList = new ArrayList<>();

    /**
     * Stays null until bindingParent is called, and every insert below dereferences it.
     */
    RichTextEditor edtPostContent;

    private RelativeLayout rlayoutHide;
    private ImageView imagetHide;

    public PostExtendToolBar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so init runs exactly once per instance.
        init();
    }

    public PostExtendToolBar(@NonNull Context context) {
        this(context, null, 0);
    }

    public PostExtendToolBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        inflate(getContext(), R.layout.view_post_extend_toolbar, this);
        ImageButton btnAddLink = findViewById(R.id.btn_link);
        btnAddPicture = findViewById(R.id.btn_add_picture);
        ImageButton btnAddTagUser = findViewById(R.id.btn_tag_user);
        ImageButton btnAddCrop = findViewById(R.id.btn_add_crop);
        LinearLayout layoutVoice = findViewById(R.id.llayout_voice);
        ImageView imgMic = findViewById(R.id.img_mic);
        imgMic.setColorFilter(getContext().getResources().getColor(R.color.colorPrimary));
        rlayoutHide = findViewById(R.id.rlayout_hide);
        imagetHide = findViewById(R.id.image_hide);
        // The bus keeps this registration until recycle() is called.
        RxBus.getDefault().register(this);
        btnAddCrop.setOnClickListener((view) -> addRelativeCropSection());
        // The picture button opens no picker itself: it posts "image" on the "select_image" tag
        // for whatever subscriber handles it, and a later uploadImage call inserts the result.
        btnAddPicture.setOnClickListener((view) -> RxBus.getDefault().post("select_image", "image"));
        btnAddLink.setOnClickListener((view) -> addLink());
        btnAddTagUser.setOnClickListener((view) -> tagUser());
        layoutVoice.setOnClickListener((view) -> recognizeVoice());
        // Hides the keyboard only while the hide icon is visible, that is, after
        // keyboardVisibility(true).
        rlayoutHide.setOnClickListener((view) -> {
            if (imagetHide.getVisibility() == View.VISIBLE) {
                UIUtil.hideSoftKeyboard(getContext(), edtPostContent);
            }
        });
        onDetachedFromWindow();
    }

    public void recycle() {
        RxBus.getDefault().unregister(this);
    }

    public void disableAddPicture() {
        btnAddPicture.setVisibility(GONE);
    }

    public void bindingParent(RichTextEditor edtPostContent) {
        this.edtPostContent = edtPostContent;
    }

    public void addLink() {
        LPRouter.go(getContext(), "community_article_add_link");
    }

    public void tagUser() {
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("extra_type", postType);
        LPRouter.go(getContext(), "farm_example_followed_user_selector", parameters);
    }

    public void addRelativeCropSection() {
        HashMap<String, Object> params = new HashMap<>(1);
        // Opens the section list with an empty preselection and extra_code set to true.
        params.put("extra_data", new ArrayList<>());
        params.put("extra_code", true);
        LPRouter.go(getContext(), "community_simple_section_list", params);
    }

    public void recognizeVoice() {
        CloudServiceTool.getDefault().recognizeVoice(getContext());
        CloudServiceTool.getDefault().setRecognizeVoiceListener(new OnRecognizeVoiceListener() {
            @Override
            public void onReady() {

            }

            @Override
            public void onBeginSpeech(RecordFinish finish) {
                // The begin and end callbacks acknowledge through the RecordFinish they are
                // handed, while onReady and onRecordData do nothing.
                finish.beginSpeechFinish();
            }

            @Override
            public void onRecordData(byte[] data, int length) {

            }

            @Override
            public void onEndSpeech(RecordFinish finish) {
                finish.endSpeechFinish();
            }

            @Override
            public void onRecognizeVoiceFinish(String result, SpeechError speechError) {
                // The recognized text is inserted at the editor's cursor only when no error came
                // back; errors reach the user through onRecognizeVoiceError instead.
                if (speechError == null) {
                    edtPostContent.insert(result);
                }
            }

            @Override
            public void onRecognizeVoiceError(SpeechError error) {
                ToastUtil.showToast(getContext(), error.getErrorDescription());
            }
        });
    }


    private void showProgressText(CharSequence title, boolean forced) {
        // The dialog is created lazily once and then reused with a new message on each call.
        if (progressDlg == null) {
            progressDlg = UIAction.newProgressDialog(getContext());
        }

        progressDlg.setMessage(title);
        // When forced is true, the back key can cancel the dialog but an outside touch cannot, and
        // any earlier key listener is cleared. When it is false, cancelling is switched off
        // through UIUtil.setNoCancel.
        if (forced) {
            progressDlg.setCancelable(true);
            progressDlg.setCanceledOnTouchOutside(false);
            progressDlg.setOnKeyListener(null);
        } else {
            UIUtil.setNoCancel(progressDlg);
        }

        progressDlg.show();
    }

    final void dismissProgressText() {
        // Does nothing when the dialog was never created or is already hidden, so it can be called
        // from both the completion path and the error path.
        if (progressDlg != null && progressDlg.isShowing()) {
            progressDlg.dismiss();
        }
    }

    public void uploadImage(String fileParh) {
        // Progress shows on start and is dismissed on completion or error, and a failure message
        // carries the exception text.
        CloudServiceTool.getDefault().uploadImage(fileParh, new BaseSubscriber<UploadResultDTO>() {
            @Override
            public void doOnStart() {
                showProgressText("上传文件中...", true);
            }

            @Override
            public void doOnCompleted() {
                dismissProgressText();
            }

            @Override
            public void doOnError(Throwable e) {
                ToastUtil.showToast(getContext(), "上传失败，错误信息:" + e.getMessage());
                dismissProgressText();
            }

            @Override
            public void doOnNext(UploadResultDTO object) {
                // Only the first entry of the returned imgs list is inserted, by its key, with
                // second argument 1.
                edtPostContent.insertImage(object.imgs.get(0).key, 1);
            }
        });
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("community_article_add_link")
    })
    public void insertLinkText(HyperLinkViewModel model) {
        // Receives the link built on the add-link screen opened by addLink and inserts it as link
        // text.
        edtPostContent.insertLinkText(model.linkUrl, model.refText);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("community_search_selected_user")
    })
    public void insertTagUser(CommunityUserViewModel model) {
        // Records the tagged user's id with the current time in the local user store before
        // inserting the mention.
        CommunityUserDBModel userDBModel = new CommunityUserDBModel();
        userDBModel.realmSet$updateTime(System.currentTimeMillis());
        userDBModel.realmSet$userId(model.userId);
        CommunityUserDBFactory.saveUserTime(userDBModel);
        String userName = model.userName;
        // For example, with postType 31 and expertName "Li", the mention reads "@Li"; any other
        // type, or an empty expertName, uses userName.
        if (!TextUtils.isEmpty(model.expertName) && postType == 31) {
            userName = model.expertName;
        }
        edtPostContent.insertLinkText("normetix://user/" + model.userId, "@" + userName);
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {
            @Tag("cloud_service_upload_params_failed")
    })
    public void receiveUploadParams(String errorCode) {
        // Only closes the progress dialog, and errorCode is not used.
        dismissProgressText();
    }

    public void keyboardVisibility(boolean isShow) {
        // The hide area is clickable only while the keyboard is shown, which matches the check in
        // its click listener.
        imagetHide.setVisibility(isShow ? VISIBLE : View.GONE);
        rlayoutHide.setClickable(isShow);
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

}

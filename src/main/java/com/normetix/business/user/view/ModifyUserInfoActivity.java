/*
 * Shows and edits the signed-in user's profile form, with avatar, nickname, sex, birthday, farming
 * region, main industry, scale and unit, and introduction. loadUserInfo fills the form from the
 * cached UserInfoModel, then asks the presenter for the farmer profile, which arrives in
 * receivedFarmerProfile. Each picker writes display text into its row and stores the raw selection
 * as that row's view tag, and saveUserInfo later reads those tags to build the request. The avatar
 * goes through permission, album pick, Durban crop, onActivityResult, upload, then UserInfoTool,
 * with the result arriving as an RxBus event. The introduction is saved on its own through another
 * RxBus event. The confirm menu item validates the form, sends everything through the presenter
 * and, on success, re-caches the model and closes the screen.
 */
package com.normetix.business.user.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.api.ServerUrlUtil;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.CloudServiceTool;
import com.normetix.business.cloudservice.tool.ImageRequestCallback;
import com.normetix.business.databinding.ActivityModifyUserInfoBinding;
import com.normetix.business.profarmer.model.IndustryInfoRespModel;
import com.normetix.business.profarmer.model.IndustryTypeRespModel;
import com.normetix.business.profarmer.model.NGCityRespModel;
import com.normetix.business.profarmer.model.NGCountyRespModel;
import com.normetix.business.profarmer.model.NGProvinceRespModel;
import com.normetix.business.profarmer.model.SimpleValueViewModel;
import com.normetix.business.profarmer.tool.ProFarmerTool;
import com.normetix.business.profarmer.tool.ProFarmerToolCallBack;
import com.normetix.business.user.model.FarmerProfileViewModel;
import com.normetix.business.user.model.ModifyUserInfoRequestModel;
import com.normetix.business.user.model.UserExtendInfoViewModel;
import com.normetix.business.user.presenter.ModifyUserInfoPresenter;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.common.RxBus;
import com.normetix.common.utils.FileUtil;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.UIAction;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.InputDialog;
import com.normetix.common.view.jdselector.ISelectAble;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class ModifyUserInfoActivity extends BaseActivity<ActivityModifyUserInfoBinding> implements ModifyUserInfoView {

    /**
     * Used for loadFarmerProfile when the screen opens and for modifyUserInfo on confirm.
     */
    @Inject
    ModifyUserInfoPresenter presenter;
    /**
     * Cached user record. It supplies the user id, login location, avatar URL and extend info for
     * requests. It is updated in place and written back with UserInfoManager.cacheUserInfo after
     * every successful save.
     */
    @Inject
    UserInfoModel userInfoModel;

    private LocationModel selectedLocation;
    private List<String> imagePathList = new ArrayList<>();
    /**
     * Current avatar URL. It is seeded from userInfoModel in loadUserInfo and replaced by
     * updateUserAvatarResult. saveUserInfo refuses to submit while it is empty.
     */
    private String selectedImagePath = "";
    /**
     * Current introduction text. It prefills the introduction dialog and is refreshed by
     * saveProfileSuccess, so reopening the dialog shows what was last saved.
     */
    private String originalProfile = "";

    @Override
    @InjectComponent("UserComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        // Registration must happen before any save can start; otherwise the @Subscribe handlers
        // below would never receive results. It is undone in onDestroy.
        RxBus.getDefault().register(this);
        setTitle(getString(R.string.label_modify_information));
        // For the TYPE_LANMEI app type the industry detail block is hidden. That same type is the
        // one for which saveUserInfo skips the industry checks.
        if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_LANMEI)){
            configItem();
        }
        viewBinding.llayoutAvatar.txtItemTitle.setText(getString(R.string.label_user_avatar));
        // Tapping the avatar row first asks for permissions, and only then opens the picker.
        viewBinding.llayoutAvatar.llayoutRoot.setOnClickListener(view -> { showImageSelecotr();});

        viewBinding.llayoutName.txtItemTitle.setText(getString(R.string.title_user_name));
        viewBinding.llayoutNickname.txtItemTitle.setText(getString(R.string.label_user_nickname));
        viewBinding.llayoutNickname.edtItemContent.setInputType(InputType.TYPE_CLASS_TEXT);

        viewBinding.llayoutSex.txtItemTitle.setText(getString(R.string.label_user_sex));
        viewBinding.llayoutSex.llayoutRoot.setOnClickListener(view -> { showSexSelector();});

        viewBinding.llayoutBrithday.txtItemTitle.setText(getString(R.string.label_user_birthday));
        viewBinding.llayoutBrithday.llayoutRoot.setOnClickListener(view -> { showBirthSelector();});

        viewBinding.llayoutIndustryRegion.txtItemTitle.setText(getString(R.string.label_user_industry_area));
        viewBinding.llayoutIndustryRegion.llayoutRoot.setOnClickListener(view -> { showIndustryRegionSelector();});

        viewBinding.llayoutMainIndustry.txtItemTitle.setText(getString(R.string.label_user_main_industry));
        viewBinding.llayoutMainIndustry.llayoutRoot.setOnClickListener(view -> { showMainIndustrySelector();});

        viewBinding.llayoutSoilArea.txtItemTitle.setText(getString(R.string.label_user_industry_size));
        // Numeric keyboard for the scale value, which is sent to the server as text.
        viewBinding.llayoutSoilArea.edtItemContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Touching the scale field is intercepted by industryAreaCheckListener, so it cannot be
        // edited before a main industry exists.
        viewBinding.llayoutSoilArea.edtItemContent.setOnTouchListener(industryAreaCheckListener);

        viewBinding.llayoutAreaUnit.txtItemTitle.setText(getString(R.string.label_user_industry_size_unit));
        viewBinding.llayoutAreaUnit.llayoutRoot.setOnClickListener(view -> { showAreaSelector();});

        viewBinding.llayoutIntroduction.txtItemTitle.setText(getString(R.string.label_user_profile));
        viewBinding.llayoutIntroduction.llayoutRoot.setOnClickListener(view -> { showIntroductionDialog();});

        // These dots mark the required rows. saveUserInfo always enforces the nickname, but
        // enforces the three industry rows only when the app type is not TYPE_LANMEI.
        viewBinding.llayoutNickname.imgRequiredDot.setVisibility(View.VISIBLE);
        viewBinding.llayoutMainIndustry.imgRequiredDot.setVisibility(View.VISIBLE);
        viewBinding.llayoutIndustryRegion.imgRequiredDot.setVisibility(View.VISIBLE);
        viewBinding.llayoutSoilArea.imgRequiredDot.setVisibility(View.VISIBLE);

        // Runs last so that every row is configured before cached and server data are written into
        // it.
        loadUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateSubView, so a finished activity no longer
        // receives bus events.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(R.menu.menu_confirm_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the confirm item saves. Any other item, such as home, goes to the base class.
        if (item.getItemId() == R.id.action_confirm) {
            saveUserInfo();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    // Blocks editing the industry size until a main industry has been chosen
    @SuppressLint("ClickableViewAccessibility")
    private View.OnTouchListener industryAreaCheckListener = (view, motionEvent) -> {
        // Only ACTION_DOWN is checked. Returning true consumes the touch, so the EditText never
        // gains focus or opens the keyboard. Returning false lets the touch through. A main
        // industry counts as chosen only when the row has non-empty text and a non-null tag; text
        // alone does not count.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
            boolean hasIndustry = !TextUtils.isEmpty(viewBinding.llayoutMainIndustry.txtItemContent.getText().toString())
                    && viewBinding.llayoutMainIndustry.txtItemContent.getTag() != null;
            if (!hasIndustry) {
                showToast("请先选择主体产业");
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    };

    /**
     * Hides the industry detail section; only called for the TYPE_LANMEI app type.
     */
    private void configItem() {
        viewBinding.llayoutIndustryDetail.setVisibility(View.GONE);
    }

    private void showImageSelecotr(){
        // RxPermissions emits a single boolean for the combined request. It is true only when
        // camera, read storage and write storage are all granted, and any denial shows the toast
        // instead of the picker.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                selectPicture();
            } else {
                UIAction.toast(this, getString(R.string.toast_check_camera_permission)).show();
            }
        });
    }

    private void showSexSelector() {
        ProFarmerTool.getDefault().showSexSelector(this, new ProFarmerToolCallBack() {
            @Override
            public void onSelect(List<ISelectAble> preSelected) {
                // Only the first selected item is used. Its tag is later cast to
                // SimpleValueViewModel in saveUserInfo and modifySuccess, so the sex selector must
                // return that type.
                viewBinding.llayoutSex.txtItemContent.setText(preSelected.get(0).getName());
                viewBinding.llayoutSex.txtItemContent.setTag(preSelected.get(0));
            }

            @Override
            public void failure(String message) {

            }
        });
    }

    private void showBirthSelector() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date.
        DatePickerDialog dialog = DatePickerDialog.newInstance(
                (datePickerDialog, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is zero-based, hence the +1, so a picked month index of 0 is
                    // stored as 1. Month and day are not zero-padded, and this exact text is sent
                    // as the birthday.
                    viewBinding.llayoutBrithday.txtItemContent.setText(String.valueOf(year) + "-" + (monthOfYear + 1) + "-" + String.valueOf(dayOfMonth));
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setAccentColor(NormetixApp.primaryColor());
        dialog.show(getFragmentManager(), "Datepickerdialog");
    }

    private void showIndustryRegionSelector() {
        ProFarmerTool.getDefault().showNGLocationList(this, getString(R.string.label_user_industry_area),
                new ProFarmerToolCallBack() {
                    @Override
                    public void onSelect(List<ISelectAble> preSelected) {
                        String provinceName = preSelected.get(0).getName();
                        String cityName = preSelected.get(1).getName();
                        String countyName = preSelected.get(2).getName();
                        // The most specific non-empty name is shown. The county is used if
                        // present, otherwise the city, otherwise the province. For example, an
                        // empty county with a non-empty city shows the city name.
                        String showLocation = !TextUtils.isEmpty(cityName) ? cityName : provinceName;
                        showLocation = !TextUtils.isEmpty(countyName) ? countyName : showLocation;
                        viewBinding.llayoutIndustryRegion.txtItemContent.setText(showLocation);
                        // The whole three-item list is kept as the tag, and saveUserInfo reads
                        // indexes 0, 1 and 2 from it.
                        viewBinding.llayoutIndustryRegion.txtItemContent.setTag(preSelected);
                    }

                    @Override
                    public void failure(String message) {

                    }
                });

    }

    private void showMainIndustrySelector() {
        // A two-level pick: index 0 is the industry type and index 1 is the industry itself. The
        // row shows both names joined by two spaces.
        ProFarmerTool.getDefault().showIndustyInfoList(this, "从事产业",
                new ProFarmerToolCallBack() {
            @Override
            public void onSelect(List<ISelectAble> preSelected) {
                String industryTypeName = preSelected.get(0).getName();
                String industryName = preSelected.get(1).getName();
                viewBinding.llayoutMainIndustry.txtItemContent.setText(industryTypeName+"  "+industryName);
                viewBinding.llayoutMainIndustry.txtItemContent.setTag(preSelected);
                // The second item is cast to IndustryInfoBo to read its unit. A known unit fills
                // the unit row; otherwise the row is cleared so that showAreaSelector will offer
                // the unit picker.
                IndustryInfoRespModel.IndustryInfoBo info = (IndustryInfoRespModel.IndustryInfoBo)preSelected.get(1);
                if (!TextUtils.isEmpty(info.unit)){
                    viewBinding.llayoutAreaUnit.txtItemContent.setText(info.unit);
                } else {
                    viewBinding.llayoutAreaUnit.txtItemContent.setText("");
                }
            }

            @Override
            public void failure(String message) {

            }
        });
    }

    /**
     * The unit picker is offered only when a main industry is chosen and the unit row is still
     * empty. If the industry already supplied a unit, a toast explains that no choice is needed,
     * so that unit cannot be changed here.
     */
    private void showAreaSelector() {
        boolean hasIndustry = !TextUtils.isEmpty(viewBinding.llayoutMainIndustry.txtItemContent.getText().toString())
                && viewBinding.llayoutMainIndustry.txtItemContent.getTag() != null;
        if (hasIndustry) {
            boolean hasUnit = !TextUtils.isEmpty(viewBinding.llayoutAreaUnit.txtItemContent.getText().toString());
            if (!hasUnit) {
                ProFarmerTool.getDefault().showIndustryUnitSelector(this, new ProFarmerToolCallBack() {
                    @Override
                    public void onSelect(List<ISelectAble> preSelected) {
                        // The chosen unit is stored only as text, with no tag. saveUserInfo reads
                        // the unit from the row text.
                        viewBinding.llayoutAreaUnit.txtItemContent.setText(preSelected.get(0).getName());
                    }

                    @Override
                    public void failure(String message) {

                    }
                });
            }else {
                showToast("已有单位，无需选择");
            }

        }else {
            showToast("请优先选择主体产业");
        }
    }

    private void showIntroductionDialog() {
        // The dialog is prefilled with the last saved introduction and limited to 300 words.
        // Submitting saves immediately through updateUserProfile, independent of the confirm menu.
        InputDialog inputDialog = new InputDialog.Builder(this)
                .setView(R.layout.dialog_input_multi_lines, R.id.edt_input)
                .setTitle(getString(R.string.label_profile))
                .setInputDefaultText(originalProfile)
                .setInputHint(getString(R.string.label_user_profile))
                .setInputMaxWords(300)
                .setPositiveButton(getString(R.string.hint_subit), sequence -> {
                    updateUserProfile(sequence);
                })
                .setNegativeButton(getString(R.string.hint_cancel), sequence -> {

                })
                .show();

        inputDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        inputDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.normetix_text_color_placeholder));
    }

    /**
     * Saves the text under the extend-info key "introduction". The progress text stays up until
     * saveProfileSuccess or saveProfileFailed dismisses it.
     */
    private void updateUserProfile(CharSequence introduction) {
        showProgressText("正在保存", false);
        UserInfoTool.getDefault().userExtendInfoSave(userInfoModel.getUserId(), "introduction", introduction.toString());
    }

    void selectPicture() {
        // Cropped images are written under the user data directory.
        String destinationPath = FileUtil.getUserDataDir().getAbsolutePath();
        // Single choice with a camera option. The picked paths are handed straight to the Durban
        // cropper.
        Album.image(this)
                .singleChoice()
                .camera(true)
                .columnCount(3)
                .widget(Widget.newLightBuilder(this)
                        .title(getString(R.string.label_select_picture))
                        .statusBarColor(getResources().getColor(R.color.normetix_bg_content))
                        .toolBarColor(getResources().getColor(R.color.normetix_bg_content))
                        .mediaItemCheckSelector(getResources().getColor(R.color.normetix_bg_content),getResources().getColor(R.color.colorPrimary))
                        .bucketItemCheckSelector(getResources().getColor(R.color.normetix_text_color_title),getResources().getColor(R.color.colorPrimary))
                        .buttonStyle(Widget.ButtonStyle.newLightBuilder(this)
                                .setButtonSelector(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.colorPrimary))
                                .build())
                        .build()
                )
                .onResult(result -> {
                    ArrayList<String> pathList = new ArrayList<>();
                    for (AlbumFile albumFile : result){
                        pathList.add(albumFile.getPath());
                    }
                    // The crop is square (1:1) and at most 512 by 512, with compression quality
                    // 90. requestCode 200 is the value onActivityResult matches to find the
                    // result.
                    Durban.with(ModifyUserInfoActivity.this)
                            .statusBarColor(getResources().getColor(R.color.normetix_text_color_title))
                            .toolBarColor(getResources().getColor(R.color.normetix_text_color_title))
                            .title("图片处理")
                            .inputImagePaths(pathList)
                            .outputDirectory(destinationPath)
                            .maxWidthHeight(512, 512)
                            .aspectRatio(1f, 1f)
                            .compressFormat(0)
                            .compressQuality(90)
                            .gesture(3)
                            .controller(
                                    Controller.newBuilder()
                                            .enable(false)
                                            .rotation(false)
                                            .rotationTitle(true)
                                            .scale(true)
                                            .scaleTitle(true)
                                            .build())
                            .requestCode(200)
                            .start();

                })
                .start();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results, including an abandoned crop, are ignored.
        if(resultCode != Activity.RESULT_OK){
            return;
        }

        switch (requestCode){
            // Only the crop request (200) is handled. Just the first cropped path is uploaded,
            // since the album allows a single choice.
            case 200:
                ArrayList<String> pathList = Durban.parseResult(data);
                if (Utility.listHasElement(pathList)) {
                    uploadImage(pathList.get(0));
                }
        }
    }

    /**
     * On success the progress text stays visible. It is dismissed later in updateUserAvatarResult,
     * after UserInfoTool reports the avatar update. The first returned URL becomes the new avatar.
     */
    public void uploadImage(String imagePath) {
        showProgressText(getString(R.string.toast_picture_uploading), false);
        CloudServiceTool.getDefault().uploadImage(imagePath, new ImageRequestCallback() {
            @Override
            public void onSuccess(List<String> dataList) {
                if (Utility.listHasElement(dataList)) {
                    UserInfoTool.getDefault().updateUserAvatar(userInfoModel.getUserId(), dataList.get(0));
                }
            }

            @Override
            public void onFailed(String error) {
                dismissProgressText();
                showToast(error);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_user_info;
    }

    /**
     * Receives the result of userExtendInfoSave. It updates originalProfile and the filled or
     * not-filled label, then stores the value under its dataCode in the model's extend info and
     * re-caches the model. The map is created first when the model has none.
     */
    @Subscribe(tags = {@Tag("user_extend_info_save_success")}, thread = EventThread.MAIN_THREAD)
    public void saveProfileSuccess(UserExtendInfoViewModel extendInfoModel) {
        dismissProgressText();
        originalProfile = extendInfoModel.dataValue;
        if (TextUtils.isEmpty(extendInfoModel.dataValue)) {
            viewBinding.llayoutIntroduction.txtItemContent.setText("未填写");
        } else {
            viewBinding.llayoutIntroduction.txtItemContent.setText("已填写");
        }

        if (userInfoModel.getExtendInfo() == null) {
            userInfoModel.setExtendInfo(new HashMap<>());
        }
        userInfoModel.getExtendInfo().put(extendInfoModel.dataCode, extendInfoModel.dataValue);
        UserInfoManager.cacheUserInfo(this, userInfoModel);
    }

    /**
     * Closes the progress text opened by updateUserProfile and shows the server message.
     */
    @Subscribe(tags = {@Tag("user_extend_info_save_failed")}, thread = EventThread.MAIN_THREAD)
    public void saveProfileFailed(SimpleViewModel simpleViewModel) {
        dismissProgressText();
        showToast(simpleViewModel.message);
    }

    /**
     * On success, the message field carries the new avatar URL. That URL is used for display, for
     * selectedImagePath, so the confirm check passes, and for the cached model's avatar, which
     * saveUserInfo sends. On failure, the message is shown as a toast.
     */
    @Subscribe(tags = {@Tag("user_avatar_update")}, thread = EventThread.MAIN_THREAD)
    public void updateUserAvatarResult(SimpleViewModel simpleViewModel) {

        dismissProgressText();
        if (simpleViewModel.isSuccess) {
            selectedImagePath = simpleViewModel.message;
            ImageUtil.showUserAvatar(this, viewBinding.llayoutAvatar.imagePortrait, simpleViewModel.message);
            userInfoModel.setAvatarUrl(simpleViewModel.message);
            UserInfoManager.cacheUserInfo(this, userInfoModel);
        } else {
            showToast(simpleViewModel.message);
        }

    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. Outside TYPE_LANMEI, the
     * order is region, main industry, scale and unit; then, for every app type, nickname and
     * avatar. Only row text is checked here, not tags.
     */
    private void saveUserInfo() {
        if (!AppTypeModel.getAppType().equals(AppTypeModel.TYPE_LANMEI)){
            if (TextUtils.isEmpty(viewBinding.llayoutIndustryRegion.txtItemContent.getText())) {
                showToast("请选择生产所在地");
                return;
            }

            if (TextUtils.isEmpty(viewBinding.llayoutMainIndustry.txtItemContent.getText())) {
                showToast("请选择主体产业");
                return;
            }

            if (TextUtils.isEmpty(viewBinding.llayoutSoilArea.edtItemContent.getText())) {
                showToast("请输入产业规模");
                return;
            }

            if (TextUtils.isEmpty(viewBinding.llayoutAreaUnit.txtItemContent.getText())) {
                showToast("请输入规模单位");
                return;
            }
        }

        if (TextUtils.isEmpty(viewBinding.llayoutNickname.edtItemContent.getText())) {
            showToast("请输入昵称");
            return;
        }

        if (TextUtils.isEmpty(selectedImagePath)) {
            showToast("请选择头像");
            return;
        }

        ModifyUserInfoRequestModel requestModel = new ModifyUserInfoRequestModel();
        requestModel.setRequestFrom(ServerUrlUtil.APP_CODE);
        requestModel.setUserId(userInfoModel.getUserId());
        // 基础信息
        SimpleValueViewModel simpleValueViewModel = (SimpleValueViewModel) viewBinding.llayoutSex.txtItemContent.getTag();
        if (simpleValueViewModel != null) {
            requestModel.setUserGender(Integer.parseInt(simpleValueViewModel.status));
        }
        requestModel.setUserBirthday(viewBinding.llayoutBrithday.txtItemContent.getText().toString());
        // The industry type id comes from index 0 and the industry id from index 1, as produced by
        // showMainIndustrySelector or receivedFarmerProfile.
        List<ISelectAble> selectAbleList = (List<ISelectAble>) viewBinding.llayoutMainIndustry.txtItemContent.getTag();
        if (selectAbleList != null) {
            requestModel.setIndustryTypeId(String.valueOf(selectAbleList.get(0).getId()));
            requestModel.setIndustryId(String.valueOf(selectAbleList.get(1).getId()));
        }
        requestModel.setIndustryScale(viewBinding.llayoutSoilArea.edtItemContent.getText().toString());
        requestModel.setIndustryUnit(viewBinding.llayoutAreaUnit.txtItemContent.getText().toString());
        requestModel.setUserNickName(viewBinding.llayoutNickname.edtItemContent.getText().toString());
        // The three-item region list from the region picker or from receivedFarmerProfile. Index 0
        // is the province, 1 the city and 2 the county.
        List<ISelectAble> industryAreaSelecetAbleList = (List<ISelectAble>) viewBinding.llayoutIndustryRegion.txtItemContent.getTag();
        if (industryAreaSelecetAbleList != null) {
            requestModel.setIndustryProvince(industryAreaSelecetAbleList.get(0).getName());
            requestModel.setIndustryCity(industryAreaSelecetAbleList.get(1).getName());
            requestModel.setIndustryRegion(industryAreaSelecetAbleList.get(2).getName());
        }

        // 从用户登入中获取
        requestModel.setProvince(userInfoModel.getLocation().getProvince().areaName);
        requestModel.setCity(userInfoModel.getLocation().getCity().areaName);
        requestModel.setRegion(userInfoModel.getLocation().getCounty().areaName);
        // The same region names are also sent in the second set of name fields.
        if (industryAreaSelecetAbleList != null) {
            requestModel.setPrivinceName(industryAreaSelecetAbleList.get(0).getName());
            requestModel.setCityName(industryAreaSelecetAbleList.get(1).getName());
            requestModel.setCountryName(industryAreaSelecetAbleList.get(2).getName());
        }
        // Sent from the model rather than selectedImagePath; updateUserAvatarResult keeps both in
        // step.
        requestModel.setUserAvatar(userInfoModel.getAvatarUrl());
        requestModel.setAddress(userInfoModel.getAddress());
        requestModel.setZipCode(userInfoModel.getZipCode());
        requestModel.setUserPhone(userInfoModel.getUserPhone());
        requestModel.setIdentityType(userInfoModel.getIdentityType());
        requestModel.setIdentityNumber(userInfoModel.getIdentityNumber());
        // The account id is sent only when extend info holds a non-empty njtgUserAccount, which
        // must parse as an int.
        if (userInfoModel.getExtendInfo() != null && !TextUtils.isEmpty(userInfoModel.getExtendInfo().get("njtgUserAccount"))){
            requestModel.setAccoundId(Integer.parseInt(userInfoModel.getExtendInfo().get("njtgUserAccount")));
        }

        // Closed by modifySuccess or modifyFailure.
        showProgressText(getString(R.string.toast_committing),false);
        presenter.modifyUserInfo(requestModel);
    }


    @Override
    public void modifySuccess() {
        dismissProgressText();
        showToast("保存成功");
        SimpleValueViewModel simpleValueViewModel = (SimpleValueViewModel) viewBinding.llayoutSex.txtItemContent.getTag();
        if (simpleValueViewModel != null) {
            int gender = Integer.parseInt(simpleValueViewModel.status);
            userInfoModel.setGender(gender);
        }
        userInfoModel.setNickName(viewBinding.llayoutNickname.edtItemContent.getText().toString());
        userInfoModel.setBirthday(viewBinding.llayoutBrithday.txtItemContent.getText().toString());
        UserInfoManager.cacheUserInfo(this, userInfoModel);
        viewFinish();
    }

    @Override
    public void modifyFailure(String message) {
        dismissProgressText();
        showToast(message);
    }

    @Override
    public void receivedFarmerProfile(FarmerProfileViewModel farmerProfileViewModel) {

        if (farmerProfileViewModel==null){
            return;
        }

        if (TextUtils.isEmpty(farmerProfileViewModel.industryRegion)){
            viewBinding.llayoutIndustryRegion.txtItemContent.setHint(getString(R.string.label_please_select_industry_area));
        }

        if (TextUtils.isEmpty(farmerProfileViewModel.industryName)){
            viewBinding.llayoutMainIndustry.txtItemContent.setHint("请选择主体产业");
        }

        if (TextUtils.isEmpty(farmerProfileViewModel.industryScale)||farmerProfileViewModel.industryScale.equals("0.0")){
            viewBinding.llayoutSoilArea.edtItemContent.setHint("请输入产业规模");
        }else {
            viewBinding.llayoutSoilArea.edtItemContent.setText(farmerProfileViewModel.industryScale);
        }

        if (TextUtils.isEmpty(farmerProfileViewModel.industryUnit)||farmerProfileViewModel.industryUnit.equals("0.0")){
            viewBinding.llayoutAreaUnit.txtItemContent.setHint("请选择规模单位");
        }else {
            viewBinding.llayoutAreaUnit.txtItemContent.setText(farmerProfileViewModel.industryUnit);
        }

        setTextViewContent(viewBinding.llayoutSex.txtItemContent,farmerProfileViewModel.userGenderName,new SimpleValueViewModel(0, String.valueOf(farmerProfileViewModel.userGender), farmerProfileViewModel.userGenderName));
        viewBinding.llayoutBrithday.txtItemContent.setText(farmerProfileViewModel.userBirthday);

        NGProvinceRespModel.NGProvinceModel provinceModel = new NGProvinceRespModel.NGProvinceModel();
        provinceModel.provinceName = farmerProfileViewModel.industryProvince;

        NGCityRespModel.NGCityModel cityModel = new NGCityRespModel.NGCityModel();
        cityModel.cityName = farmerProfileViewModel.industryCity;

        NGCountyRespModel.NGCountyModel countyModel = new NGCountyRespModel.NGCountyModel();
        // Only the name is set on each area model, which is all saveUserInfo reads from the region
        // tag.
        countyModel.regionName = farmerProfileViewModel.industryRegion;

        List<ISelectAble> industryArea = new ArrayList<>();
        industryArea.add(provinceModel);
        industryArea.add(cityModel);
        industryArea.add(countyModel);

        setTextViewContent(viewBinding.llayoutIndustryRegion.txtItemContent,farmerProfileViewModel.industryRegion,industryArea);

        List<ISelectAble> mainIndustry = new ArrayList<>();
        // Both items carry the ids that saveUserInfo reads back with getId.
        mainIndustry.add(new IndustryTypeRespModel.IndustryTypeModel(farmerProfileViewModel.industryTypeId,farmerProfileViewModel.industryTypeName));
        mainIndustry.add(new IndustryInfoRespModel.IndustryInfoBo(farmerProfileViewModel.industryTypeId,farmerProfileViewModel.industryId,farmerProfileViewModel.industryName));
        setTextViewContent(viewBinding.llayoutMainIndustry.txtItemContent,farmerProfileViewModel.industryName,mainIndustry);
    }

    /**
     * Sets the text and the tag together, keeping the display and the selection that saveUserInfo
     * reads in step.
     */
    private void setTextViewContent(TextView textView , String content , Object tag){
        textView.setText(content);
        textView.setTag(tag);
    }

    private void loadUserInfo() {
        // An absent extend-info map gives an empty introduction, and a missing key gives null.
        // TextUtils.isEmpty treats both as not filled in.
        originalProfile = userInfoModel.getExtendInfo() != null ? userInfoModel.getExtendInfo().get("introduction") : "";
        if (TextUtils.isEmpty(originalProfile)) {
            viewBinding.llayoutIntroduction.txtItemContent.setText(getString(R.string.label_not_filled_in));
        } else {
            viewBinding.llayoutIntroduction.txtItemContent.setText(getString(R.string.label_filled_in));
        }

        // The avatar shown is built from the user id through ServerUrlUtil, not from the cached
        // avatar URL.
        ImageUtil.showUserAvatar(this, viewBinding.llayoutAvatar.imagePortrait,ServerUrlUtil.getUserAvatarUrl(userInfoModel.getUserId()));
        if (TextUtils.isEmpty(userInfoModel.getNickName())){
            viewBinding.llayoutNickname.edtItemContent.setHint("请输入昵称");
        }
        viewBinding.llayoutNickname.edtItemContent.setText(userInfoModel.getNickName());
        // Seeding from the cached avatar lets a user who already has one pass the avatar check
        // without uploading again.
        selectedImagePath = userInfoModel.getAvatarUrl();

        // The answer arrives asynchronously in receivedFarmerProfile.
        presenter.loadFarmerProfile();
    }
}

/*
 * Shows contact details: a QR image and WeChat ID loaded through the discovery presenter, and a
 * phone number embedded in colored text. Long-pressing the QR image opens a bottom sheet whose
 * single entry saves the image to the gallery after a storage permission request. Tapping the text
 * opens a confirmation dialog. Confirming requests call permission and dials directly with the
 * dashes removed. The phoneContent field is shared by the text, the dialog and the dial intent.
 */
package com.normetix.business.user.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.databinding.ActivityContactUsBinding;
import com.normetix.business.discovery.presenter.DiscoveryMainPresenter;
import com.normetix.business.discovery.view.DiscoveryMainView;
import com.normetix.common.adapter.ImageScannerToolAdapter;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.PermissionTool;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.popview.PopMenuItem;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ContactUsActivity extends BaseActivity<ActivityContactUsBinding> implements DiscoveryMainView {

    @Inject
    DiscoveryMainPresenter presenter;

    /**
     * Kept with its dashes for display; callPhone strips them only when building the tel: URI.
     */
    private String phoneContent = "010-12345678";

    @InjectComponent("DiscoveryComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        setTitle(getString(R.string.label_contact_us));

        viewBinding.imgQrCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopUpView();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });

        String frontContact = getString(R.string.label_contact_content_1);
        String backContact = getString(R.string.label_contact_content_2);
        SpannableStringBuilder validMessageStyle = new SpannableStringBuilder(frontContact + phoneContent + backContact);
        // Colors only the phone number, which starts right after the prefix and ends before the
        // suffix. With a 6-character prefix and a 12-character number, characters 6 to 17 are
        // colored. INCLUSIVE_EXCLUSIVE means text inserted at the start would join the span, but
        // text inserted at the end would not.
        validMessageStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.normetix_text_color_link)), frontContact.length(), frontContact.length() + phoneContent.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.txtNumber3Content.setText(validMessageStyle);
        viewBinding.txtNumber3Content.setOnClickListener(v -> askToCallPhone());

        // Results come back through receiveDataSuccess or receiveDataFailed.
        presenter.loadDiscoveryMenuList("Bison");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void receiveDataSuccess(List<HotInfomationBannaerItemViewModel> viewModelList) {
        // Only the first item is used. When the list has no element, the QR image and WeChat text
        // stay as laid out.
        if (Utility.listHasElement(viewModelList)) {
            ImageUtil.showImage(this, viewBinding.imgQrCode, viewModelList.get(0).imageURL);
            if (!TextUtils.isEmpty(viewModelList.get(0).menuName)) {
                viewBinding.txtWechatNumber.setText(getString(R.string.label_wechat_id) + "：" + viewModelList.get(0).menuName);
            } else {
                // Hides the WeChat line when the first item has no name, rather than showing an
                // empty label.
                viewBinding.txtWechatNumber.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void receiveDataFailed(String failedMessage) {
        showHUD(failedMessage, -1);
    }

    private void showPopUpView() {
        List<PopMenuItem> menuItems = buildCommunityPopMenuItem();

        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(new ListHolder()).setGravity(Gravity.BOTTOM)
                .setAdapter(new ImageScannerToolAdapter(this, menuItems))
                .setOnDismissListener(null).setOnCancelListener(null)
                .setExpanded(false).setCancelable(true).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        // Tag 1 is the save entry built in buildCommunityPopMenuItem; for any
                        // other tag the sheet stays open.
                        if (menuItems.get(position).getTag() == 1) {
                            saveImage();
                            dialog.dismiss();
                        }
                    }
                }).create();
        dialog.show();
    }

    private List<PopMenuItem> buildCommunityPopMenuItem() {
        List<PopMenuItem> menuItems = new ArrayList<>();
        menuItems.add(new PopMenuItem(getString(R.string.label_save_qrcode), null, 1));
        return menuItems;
    }

    private void saveImage() {
        PermissionTool.requestAddImgPermission(this, new PermissionTool.PermissionToolListner() {
            @Override
            public void getPermissionSuccess() {
                // Reads pixels from the drawable currently shown, so this saves whatever the image
                // loader has put into the view.
                Bitmap bitmap = ((BitmapDrawable) viewBinding.imgQrCode.getDrawable()).getBitmap();
                boolean result = ImageUtil.saveImageToGallery(ContactUsActivity.this, bitmap);
                if (result) {
                    showHUD(getString(R.string.label_save_success), 1);
                } else {
                    showHUD(getString(R.string.label_save_failed), -1);
                }
            }

            @Override
            public void getPermissionFailed() {
                // A refused permission is reported the same way as a failed save.
                showHUD(getString(R.string.label_save_failed), -1);
            }
        });
    }

    private void askToCallPhone() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_phone_call_ask, null);
        TextView cancelView = view.findViewById(R.id.txt_cancel);
        TextView callView = view.findViewById(R.id.txt_call);

        TextView contentView = view.findViewById(R.id.txt_phone_number);
        contentView.setText(phoneContent);

        Dialog dialog = new Dialog(ContactUsActivity.this, R.style.NormetixCommonDialog);
        dialog.show();
        dialog.getWindow().setContentView(view);
        // The dialog is dismissed before the permission request starts, so it is gone whether or
        // not the call goes through.
        callView.setOnClickListener(v -> {
            dialog.dismiss();
            callPhone();
        });

        cancelView.setOnClickListener(v -> dialog.dismiss());

    }

    private void callPhone() {
        PermissionTool.requestCallPremission(this, new PermissionTool.PermissionToolListner() {
            @Override
            public void getPermissionSuccess() {
                try {
                    // ACTION_CALL dials without further user input. A number such as 12-34 becomes
                    // the URI tel:1234.
                    Intent intent = new Intent(Intent.ACTION_CALL,
                            Uri.parse("tel:" + phoneContent.replace("-", "")));
                    startActivity(intent);
                } catch (SecurityException e) {
                    Timber.e(e);
                }
            }

            @Override
            public void getPermissionFailed() {
            }
        });

    }
}

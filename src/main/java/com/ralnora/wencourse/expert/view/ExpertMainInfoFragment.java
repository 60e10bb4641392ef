/*
 * Shows the expert's profile page, with avatar, phone and expert name, and links to edit the
 * profile, view expert details and open settings. Data loads lazily: setUserVisibleHint calls
 * getUserNameAndPortrait the first time the page becomes visible for each created view, and a
 * SecondEventBus message of "33" reloads it. getUserNameAndPortrait sends two independent
 * requests. Member info supplies the phone and avatar, and expert detail supplies the name. Each
 * response is stored in MyApplication and shared preferences as well as shown on screen.
 */
package com.ralnora.wencourse.expert.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.SettingActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.UserInfoQueryResponse;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.ExpertDetailQueryRequestEntity;
import com.ralnora.wencourse.entity.request.MemberInfoQueryRequestEntity;
import com.ralnora.wencourse.entity.response.ExpertDetailResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.SharedPreferencesUtil;
import com.ralnora.wencourse.util.http.HttpResponse;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ypy.eventbus.EventBus;

public class ExpertMainInfoFragment extends BaseFragment {

    private ImageView imgPortrait;
    private LinearLayout llayoutExpertDetail, llayoutExpertSetting;
    /**
     * The expert-detail callback writes userName and the member-info callback reads it. The two
     * requests may finish in either order, so the reader can see null or a value from an earlier
     * load.
     */
    private String userName, urlPortrait;
    private TextView txtRegion, txtUserName, txtUserPhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_expert_main_info, container, false);
        return view;
    }

    @Override
    protected void findView() {
        // Registration happens when the view is found and is undone in onDestroyView, so event
        // handling follows the view's lifetime rather than the fragment's.
        EventBus.getDefault().register(this);
        txtRegion = (TextView) findViewById(R.id.txt_region);
        imgPortrait = (ImageView) findViewById(R.id.img_avatar);
        txtUserName = (TextView) findViewById(R.id.txt_user_name);
        txtUserPhone = (TextView) findViewById(R.id.txt_user_phone);
        // 专家详情
        llayoutExpertDetail = (LinearLayout) findViewById(R.id.llayout_expert_detail);
        ((TextView) llayoutExpertDetail.findViewById(R.id.txt_name)).setText("专家资料");
        // 设置
        llayoutExpertSetting = (LinearLayout) findViewById(R.id.llayout_expert_setting);
        ((TextView) llayoutExpertSetting.findViewById(R.id.txt_name)).setText("设置");
        findViewById(R.id.img_modify_info).setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the flag lets the next visible view load its data again.
        hasInit = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the message "33" triggers a reload, and a null message is caught and ignored.
     */
    public void onEventMainThread(SecondEventBus event) {
        try {
            if (event.getmMsg().equals("33")) {
                getUserNameAndPortrait();
            }

        } catch (NullPointerException e) {

        }
    }

    @Override
    protected void initListener() {
        llayoutExpertDetail.setOnClickListener(this);
        llayoutExpertSetting.setOnClickListener(this);
    }

    /**
     * Is true once the current view has loaded its data, and is reset in onDestroyView.
     */
    private boolean hasInit = false;

    @Override
    protected void initUI() {

    }

    private void lazyLoad() {
        getUserNameAndPortrait();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only the first time the page is visible to the user for each view, not when the
        // pager pre-creates it offscreen.
        if (!hasInit && getUserVisibleHint()) {
            lazyLoad();
            hasInit = true;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the edit screen with extra_is_modify set to true, the editing case, unlike the
            // completion prompt in ExpertMainActivity.
            case R.id.img_modify_info:
                Intent intent = new Intent(mContext, ExpertModifyInfoActivity.class);
                intent.putExtra("extra_is_modify", true);
                startActivity(intent);
                break;
            case R.id.llayout_expert_detail:
                // The detail screen is keyed by getExpertUserId, while the queries in this class
                // use getXNYUserId.
                ExpertDetailInfoActivity.startActivity(getContext(), MyApplication.getInstance().getExpertUserId());
                break;
            case R.id.llayout_expert_setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            default:
                break;
        }

    }

    // 获取用户名和头像
    private void getUserNameAndPortrait() {
        MemberInfoQueryRequestEntity entity = new MemberInfoQueryRequestEntity();
        entity.setUserFrom(1);
        entity.setStoreId(29);
        entity.setUserId(MyApplication.getInstance().getXNYUserId());
        // The member-info response supplies the phone number and avatar URL. A failure leaves the
        // current views unchanged.
        mDataInterface.memberInfoQuery(mContext, entity, new HttpResponse(UserInfoQueryResponse.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof UserInfoQueryResponse) {
                    UserInfoQueryResponse response = (UserInfoQueryResponse) bean;
                    txtUserPhone.setText(response.getUserRegBean().getUserLoginPhone());
                    urlPortrait = response.getUserDataBean().getUserAvatarUrl();
                    // 记录最后登录头像
                    MyApplication.getInstance().setUserHeadImg(urlPortrait);
                    // If the expert-detail request has not returned yet, userName is still null
                    // and the stored name is left as it was. The nickname saved below is then
                    // whatever MyApplication currently holds.
                    if (userName != null) {
                        MyApplication.getInstance().setUserName(userName);
                    }
                    // Must follow the assignment above, because getPortrait reads urlPortrait.
                    getPortrait();

                    // 保存头像和昵称
                    SharedPreferencesUtil.putString(getContext(), "sp_avatar_me", urlPortrait);
                    LogUtil.e("Avatar save:", MyApplication.getInstance().getUserHeadImg() + "##-----");

                    SharedPreferencesUtil.putString(getContext(), "sp_nick_me", MyApplication.getInstance().getUserName());
                    LogUtil.e("Nick save:", MyApplication.getInstance().getUserName() + "##-----");
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
        ExpertDetailQueryRequestEntity expertDetailQueryRequestEntity = new ExpertDetailQueryRequestEntity();
        expertDetailQueryRequestEntity.setUserId(MyApplication.getInstance().getXNYUserId());
        mDataInterface.expertDetailQuery(mContext, expertDetailQueryRequestEntity, new HttpResponse2(ExpertDetailResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof ExpertDetailResponseEntity) {
                    ExpertDetailResponseEntity detailResponseEntity = (ExpertDetailResponseEntity) bean;
                    if (detailResponseEntity.getCode() == 1) {
                        ExpertDetailResponseEntity contentEntity = detailResponseEntity;
                        // Takes the name from the first content entry. Its write to sp_nick_me and
                        // the one in the member-info callback both target the same key, so the
                        // callback that finishes last decides the stored nickname.
                        userName = contentEntity.getContent().get(0).getExpertName();
                        txtUserName.setText(userName);
                        MyApplication.getInstance().setUserName(userName);
                        SharedPreferencesUtil.putString(getContext(), "sp_nick_me", userName);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }

    /**
     * The image is cleared when loading starts and set when loading completes. A failed or
     * cancelled load leaves the avatar blank.
     */
    private void getPortrait() {//获取头像
        ImageLoader.getInstance().displayImage(
                urlPortrait, new ImageViewAware(imgPortrait),
                new ImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        ((ImageView) view).setImageBitmap(null);

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {
                        ((ImageView) view).setImageBitmap(loadedImage);

                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
    }
}

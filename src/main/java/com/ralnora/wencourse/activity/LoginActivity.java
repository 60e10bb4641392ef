/*
 * Runs a login screen with phone-and-password login plus QQ and WeChat login through ShareSDK, and
 * routes the user onward once it finishes. Password login checks the fields locally and checks
 * connectivity, then calls userLogin. It either records the user straight away or, when the intent
 * asked for expert login, first queries expert details. Both successful password paths meet in
 * setGlobalUserInfo, which stores the id, posts refresh events and binds the user before leaving.
 * The third-party paths send the platform token and open id in an other-login request, and open
 * PhoneBindActivity for result when the server answers code 101. Successful logins end in
 * onBackPressed, which reads the stored user id to choose a RxBus cancel or success event and
 * picks the next screen from the intent's Jump flags.
 */
package com.ralnora.wencourse.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qq.QQClientNotExistException;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.BaseResponBo;
import com.ralnora.wencourse.entity.entity.EventBusUpdateQuestion;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.ExpertDetailQueryRequestEntity;
import com.ralnora.wencourse.entity.request.OtherLoginRequestEntity;
import com.ralnora.wencourse.entity.request.UserBindRequestBo;
import com.ralnora.wencourse.entity.request.UserLoginRequestEntity;
import com.ralnora.wencourse.entity.response.ExpertDetailResponseEntity;
import com.ralnora.wencourse.entity.response.OtherLoginResponseEntity;
import com.ralnora.wencourse.expert.view.ExpertMainActivity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UserLoginTimeUtil;
import com.ralnora.wencourse.util.UserManager;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.normetix.base.model.LoginEvent;
import com.normetix.common.RxBus;
import com.ypy.eventbus.EventBus;

import java.util.HashMap;


public class LoginActivity extends BaseActivity {

    //是否是专家的登录标志
    public static final String KEY_EXTRA_EXPERT = "key_expert_login";
    //判断是否需要跳转到完善资料
    public static final String KEY_EXTRA_NEED_COMPLETE_INFO = "key_extra_need_complete_info";
    /**
     * Request code for PhoneBindActivity in both third-party flows; onActivityResult reacts only
     * to this code together with RESULT_OK.
     */
    private static final int REQUEST_PHONE_BIND = 1;

    private ImageView back;
    private TextView tv_forget_password;
    private EditText et_login_phone_number;
    private EditText et_login_password;
    private TextView tv_login;
    private TextView tv_register;
    private TextView phone_number_hint;
    private TextView password_hint;
    /**
     * Tracks whether the phone field holds text. The password watcher enables the login button
     * only when this flag is already true, and the phone watcher reads editPassword the same way.
     */
    private boolean editPhone;
    private boolean editPassword;
    private View line1;
    private View line2;
    /**
     * Keeps the last failure toast so the next one can cancel it first, making a new message
     * replace the old one instead of queueing behind it.
     */
    private Toast toast;
    /**
     * Read from KEY_EXTRA_EXPERT in initUI. When true, the register view shows a note instead of a
     * link, forget-password is hidden, and a successful login goes through checkUserIsExpert.
     */
    private boolean isExpertLogin = false;
    /**
     * Passed unchanged to the biz userLogin call in the password path and in both third-party
     * success paths.
     */
    private boolean needCompleteInfo = false;//判断是否跳转到完善用户资料

    public static LoginActivity newInstance() {
        LoginActivity fragment = new LoginActivity();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        // The layout must be set before the findViewById calls below, which look up views in this
        // layout.
        setContentView(R.layout.activity_login);
        et_login_phone_number = (EditText) findViewById(R.id.et_login_phone_number);
        et_login_password = (EditText) findViewById(R.id.et_login_password);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_register = (TextView) findViewById(R.id.tv_register);
        back = (ImageView) findViewById(R.id.back);
        tv_forget_password = (TextView) findViewById(R.id.tv_forget_password);
        phone_number_hint = (TextView) findViewById(R.id.phone_number_hint);
        password_hint = (TextView) findViewById(R.id.password_hint);
        line1 = findViewById(R.id.line1);
        line2 = findViewById(R.id.line2);
    }

    @Override
    protected void initListener() {
        // The activity itself is the click listener, and onClick dispatches on the view id. The QQ
        // and WeChat handlers are public methods that take a View and are not registered here.
        tv_login.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        back.setOnClickListener(this);
        tv_forget_password.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_register:
                // In expert mode the register view only shows an informational text, so a click on
                // it does nothing.
                if (!isExpertLogin) {
                    Intent intent = new Intent(context, RegisterActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_forget_password:

                Intent intent = new Intent(context, ForgetPasswordActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initUI() {
        // Initialises ShareSDK before either third-party handler asks it for a platform.
        ShareSDK.initSDK(this);

        // Both extras default to false, so an intent without them gives the ordinary user login.
        isExpertLogin = getIntent().getBooleanExtra(KEY_EXTRA_EXPERT, false);
        needCompleteInfo = getIntent().getBooleanExtra(KEY_EXTRA_NEED_COMPLETE_INFO, false);

        if (isExpertLogin) {
            tv_register.setText("专家号与普通号账号密码相同");
            tv_forget_password.setVisibility(View.GONE);
        } else {
            tv_register.setText(R.string.to_register);
            tv_forget_password.setText(R.string.forget_password);
        }

        //		修改状态栏
        View view = findViewById(R.id.status);
        // The status bar height is measured only on KitKat and later. On older versions, or when
        // the helper returns 0, the placeholder keeps its layout height and only gets the title
        // bar colour.
        int statusBarHeight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? ValueUtil.getStatusBarHeight(this) : 0;
        if (statusBarHeight > 0) {
            view.getLayoutParams().height = statusBarHeight;
        }
        view.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        /**
         * 手机号码输入框 验证
         */
        et_login_phone_number.addTextChangedListener(new TextWatcher() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the phone field always disables the button and restores the light
                // border, whatever the password holds. Enabling needs both flags: typing the
                // password first and then the phone enables the button when the phone watcher sees
                // editPassword already true.
                if (et_login_phone_number.getText().toString().length() == 0) {
                    editPhone = false;
                    tv_login.setBackground(getResources().getDrawable(R.drawable.btn_border_light_green));
                    tv_login.setEnabled(false);
                } else {
                    if (et_login_phone_number.getText().toString().length() > 0) {
                        editPhone = true;
                        if (editPassword) {
                            tv_login.setBackground(getResources().getDrawable(R.drawable.green_click_selector));
                            tv_login.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /**
         * 密码输入框 验证
         */
        et_login_password.addTextChangedListener(new TextWatcher() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the phone watcher. An empty password disables the button, and text
                // enables it only when editPhone is already true.
                if (et_login_password.getText().toString().length() == 0) {
                    editPassword = false;
                    tv_login.setBackground(getResources().getDrawable(R.drawable.btn_border_light_green));
                    tv_login.setEnabled(false);
                } else {
                    if (et_login_password.getText().toString().length() > 0) {
                        editPassword = true;
                        if (editPhone) {
                            tv_login.setBackground(getResources().getDrawable(R.drawable.green_click_selector));
                            tv_login.setEnabled(true);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 判断是否符合格式
     */
    private void login() {


        // Hints and underline colours are reset first, so an error from an earlier attempt does
        // not linger when this attempt fails on the other field or succeeds.
        phone_number_hint.setVisibility(View.GONE);
        line1.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        password_hint.setVisibility(View.GONE);
        line2.setBackgroundColor(getResources().getColor(R.color.gray_e1));

        // Only the length is checked, and it must be at least 11. For example, a 10-character
        // entry shows the phone hint, turns line1 red and stops before any request.
        if (et_login_phone_number.getText().toString().equals("") || et_login_phone_number.getText().toString().length() < 11) {
            phone_number_hint.setVisibility(View.VISIBLE);
            phone_number_hint.setText("请输入有效手机号码");
            line1.setBackgroundColor(getResources().getColor(R.color.red));
            return;
        }

        // Password length must lie between 6 and 16 inclusive; only the length is tested here, not
        // the characters named in the hint text.
        if (et_login_password.getText().toString().length() < 6 || et_login_password.getText().toString().length() > 16) {
            password_hint.setVisibility(View.VISIBLE);
            password_hint.setText("请输入6-16位数字或字母");
            line2.setBackgroundColor(getResources().getColor(R.color.red));
            return;
        }

        // Runs after the local format checks, so format errors still show while offline.
        if (!isNetworkAvailable(this)) {
            ToastUtil.show(context, "网络异常");
            return;
        }

        UserLoginRequestEntity userLoginRequestEntity = new UserLoginRequestEntity();

        userLoginRequestEntity.setUserLoginPhone(et_login_phone_number.getText().toString());
        userLoginRequestEntity.setUserPwd(et_login_password.getText().toString());

        mDataInterface.userLogin(context, userLoginRequestEntity,
                new HttpResponse(String.class) {

                    @Override
                    public void onSuccess(Object bean) {
//						bean 是 xnyUserId
                        final int userId = Integer.valueOf(bean.toString());

                        if (isExpertLogin) {
                            //如果是专家账号登录
                            checkUserIsExpert(userId);
                        } else {
                            // The non-expert path sets system mode 0, while checkUserIsExpert sets
                            // 1 before it finishes the login.
                            MyApplication.getInstance().setCurrentSystemMode(0);
                            //用户非专家账号,直接登录成功
                            setGlobalUserInfo(bean);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                        // Only codes 101 and 102 produce a message; any other failure code shows
                        // nothing from this callback.
                        if (code == 101 || code == 102) {
                            if (toast != null) {
                                toast.cancel();
                            }
                            toast = Toast.makeText(context, "用户名或密码不存在",
                                    Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                });
    }

    /**
     * 根据返回用户的Id ,查询专家管家中是否有专家信息
     *
     * @param xnyUserId 登录成功返回的用户Id
     */
    private void checkUserIsExpert(final int xnyUserId) {
        //查询是否是专家用户
        ExpertDetailQueryRequestEntity expertDetailQueryRequestEntity = new ExpertDetailQueryRequestEntity();
        expertDetailQueryRequestEntity.setUserId(xnyUserId);
        // Unlike the plain login call, this uses HttpResponse2 and parses the reply into
        // ExpertDetailResponseEntity.
        mDataInterface.expertDetailQuery(context, expertDetailQueryRequestEntity, new HttpResponse2(ExpertDetailResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {

                // There are three outcomes. Code 1 with a non-empty content list marks the user as
                // an expert, takes the expertId of the first entry, sets mode 1 and finishes
                // through setGlobalUserInfo. Code 1 with an empty list shows a toast and stops.
                // Any other code or type shows a "not an expert user" toast. In the last two cases
                // this activity does not store the user id.
                if (bean instanceof ExpertDetailResponseEntity && ((ExpertDetailResponseEntity) bean).getCode() == 1) {
                    ExpertDetailResponseEntity contentEntity = (ExpertDetailResponseEntity) bean;
                    if (contentEntity != null && contentEntity.getContent() != null && contentEntity.getContent().size() > 0) {
                        MyApplication.getInstance().setIsExpert(true);
                        MyApplication.getInstance().setExpertId(((ExpertDetailResponseEntity) bean).getContent().get(0).getExpertId());
                    } else {
                        ToastUtil.show(context, "登录失败,专家可能在休息中...");
                        return;
                    }

                    MyApplication.getInstance().setCurrentSystemMode(1);
                    //如果是专家用户
                    setGlobalUserInfo(xnyUserId);
                } else {
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = Toast.makeText(context, et_login_phone_number.getText().toString() + "不是专家用户",
                            Toast.LENGTH_SHORT);
                    toast.show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(context, "登录失败",
                        Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * Accepts either the String payload from userLogin or the boxed int from checkUserIsExpert. It
     * only needs toString() to parse as an int, so 12345 and "12345" behave the same.
     */
    private void setGlobalUserInfo(Object bean) {
        phone_number_hint.setVisibility(View.GONE);
        line1.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        password_hint.setVisibility(View.GONE);
        line2.setBackgroundColor(getResources().getColor(R.color.gray_e1));
        ToastUtil.show(context, "登录成功");

        // Stores the id before the later steps; onBackPressed later decides between success and
        // cancel from getXNYUserId().
        MyApplication.getInstance().setUserId(Integer.valueOf(bean.toString()));

        DataInterface.getInstance().userInfoDeviceAdd(context);
        UserLoginTimeUtil.getInstance().resetActivityStartTimeStamp();

        // Wraps the biz login call in runOnUiThread, which runs the Runnable immediately when the
        // caller is already on the main thread and otherwise posts it there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApplication.getInstance().getNormetixBiz().userLogin(Integer.parseInt(bean.toString())
                        , et_login_phone_number.getText().toString()
                        , needCompleteInfo);
            }
        });

        // Saves the typed phone and password with login type -1 and the user id as a string. The
        // third-party paths instead pass type 23 or 24 with the open id and empty phone and
        // password.
        UserManager.setUserLoginInfo(context, -1, et_login_phone_number.getText().toString(),
                et_login_password.getText().toString(), "", "", "" + Integer.valueOf(bean.toString()));

        // 刷新我正在询问 等的值
        EventBus.getDefault().post(new EventBusUpdateQuestion(3));
        // Both refresh events carry fixed arguments, and the third-party success paths post the
        // same pair.
        EventBus.getDefault().post(new SecondEventBus("22"));

        // 绑定用户Id
        mDataInterface.toBindUser(context, new UserBindRequestBo(bean.toString()), new HttpResponse2(BaseResponBo.class) {
            @Override
            public void onSuccess(Object bean) {
                // onBackPressed runs whether the bind succeeds or fails, so a bind error only
                // produces a toast; the login itself has already been stored by this point.
                if (bean instanceof BaseResponBo) {
                    BaseResponBo data = (BaseResponBo) bean;
                    if (data.getCode() != BaseResponBo.OK) {
                        ToastUtil.show(context, "绑定用户失败 ");
                    }
                }
                onBackPressed();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.show(context, "绑定用户失败 " + msg);
                onBackPressed();
            }
        });
    }

    /**
     * 点击QQ登录触发这个方法  使用shareSDK 获取QQ openId accessToken
     */
    public void BtnQQLoginClick(View v) {
        // removeAccount(true) drops any cached authorization before showUser(null) starts the
        // request, so each click asks the user to authorize again.
        Platform plat_qq = ShareSDK.getPlatform(context, QQ.NAME);
        plat_qq.removeAccount(true);
        plat_qq.showUser(null);
        plat_qq.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform arg0, int arg1, final Throwable throwable) {
                // The toast is posted through runOnUiThread because this callback is not assumed
                // to run on the main thread. A missing QQ client gets a user-facing message, and
                // any other error only goes to ToastUtil.debug.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (throwable instanceof QQClientNotExistException) {
                            ToastUtil.show(LoginActivity.this, "请先安装QQ");
                        } else {
                            ToastUtil.debug(LoginActivity.this, throwable.toString());
                        }

                    }
                });
            }

            @Override
            public void onComplete(final Platform plat_qq, int arg1,
                                   HashMap<String, Object> arg2) {
                // Token, open id and nickname are read from the platform's local store and
                // captured as finals. They are used both for the request and for PhoneBindActivity
                // if binding is required.
                final String accessToken = plat_qq.getDb().getToken();
                final String openId = plat_qq.getDb().getUserId();
                final String nickname = plat_qq.getDb().get("nickname");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OtherLoginRequestEntity otherLoginRequestEntity = new OtherLoginRequestEntity();
                        // App code, store id 29, auth type 23 and user-from 1 are fixed for QQ.
                        // Only the token, open id and nickname change between users, and the
                        // WeChat flow differs by using auth type 24 and adding the union id.
                        otherLoginRequestEntity.setAppCode("Education");
                        otherLoginRequestEntity.setStoreId(29);
                        otherLoginRequestEntity.setAuthType(23);
                        otherLoginRequestEntity.setOuterToken(accessToken);
                        otherLoginRequestEntity.setOuterUserId(openId);
                        otherLoginRequestEntity.setOuterNickName(nickname);
                        otherLoginRequestEntity.setUserFrom(1);
                        mDataInterface.userOtherLogin(context, otherLoginRequestEntity,
                                new HttpResponse(OtherLoginResponseEntity.class) {

                                    @Override
                                    public void onSuccess(Object enti) {
                                        if (enti instanceof OtherLoginResponseEntity) {
                                            OtherLoginResponseEntity bean = (OtherLoginResponseEntity) enti;
                                            ToastUtil.show(context, "登录成功");
                                            // Stores the user id taken from the response, then
                                            // repeats the refresh steps of setGlobalUserInfo.
                                            // Unlike the password path, it sets no system mode and
                                            // makes no bind-user call.
                                            UserManager.setUserLoginInfo(context, 23, "", "", openId, "", bean.getUserId() + "");
                                            MyApplication.getInstance().setUserId(bean.getUserId());
                                            MyApplication.getInstance().getNormetixBiz().userLogin(bean.getUserId(), "", needCompleteInfo);

                                            UserLoginTimeUtil.getInstance().resetActivityStartTimeStamp();
                                            // 刷新我正在询问 等的值
                                            EventBus.getDefault().post(new EventBusUpdateQuestion(3));
                                            EventBus.getDefault().post(new SecondEventBus("22"));

                                            DataInterface.getInstance().userInfoDeviceAdd(context);
                                            onBackPressed();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // Code 101 opens PhoneBindActivity with QQWeiXin set to 1
                                        // and the captured credentials. Every other failure code
                                        // is ignored silently.
                                        if (code == 101) {
                                            Intent intent = new Intent(context, PhoneBindActivity.class);
                                            intent.putExtra("QQWeiXin", 1);
                                            intent.putExtra("accessToken", accessToken);
                                            intent.putExtra("openId", openId);
                                            intent.putExtra("nickname", nickname);
                                            startActivityForResult(intent, REQUEST_PHONE_BIND);
                                        }
                                    }
                                });
                    }
                });
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {

            }

        });
    }

    /**
     * 点击微信登录触发这个方法 获取微信中的OpenId
     */
    public void BtnWeiXinLoginClick(View v) {
        Platform plat_WeChat = new Wechat(this);
        plat_WeChat.removeAccount(true);
        plat_WeChat.SSOSetting(true);
        plat_WeChat.showUser(null);
        plat_WeChat.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onError(Platform arg0, int arg1, final Throwable throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (throwable instanceof WechatClientNotExistException) {
                            ToastUtil.show(LoginActivity.this, "请先安装微信");
                        } else {
                            ToastUtil.debug(LoginActivity.this, throwable.toString());
                        }
                    }
                });
            }

            @Override
            public void onComplete(Platform plat_WeChat, int arg1,
                                   HashMap<String, Object> arg2) {
                final String accessToken = plat_WeChat.getDb().getToken();
                final String openId = plat_WeChat.getDb().getUserId();
                final String nickname = plat_WeChat.getDb().get("nickname");
                // WeChat also reads the union id, which is sent as the outer union id and
                // forwarded to PhoneBindActivity; the QQ flow has no such value.
                final String unionid = plat_WeChat.getDb().get("unionid");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OtherLoginRequestEntity otherLoginRequestEntity = new OtherLoginRequestEntity();
                        otherLoginRequestEntity.setAppCode("Education");
                        otherLoginRequestEntity.setStoreId(29);
                        otherLoginRequestEntity.setAuthType(24);
                        otherLoginRequestEntity.setOuterToken(accessToken);
                        otherLoginRequestEntity.setOuterUserId(openId);
                        otherLoginRequestEntity.setUserFrom(1);
                        otherLoginRequestEntity.setOuterNickName(nickname);
                        otherLoginRequestEntity.setOuterUnionId(unionid);

                        mDataInterface.userOtherLogin(context, otherLoginRequestEntity,
                                new HttpResponse(OtherLoginResponseEntity.class) {

                                    @Override
                                    public void onSuccess(Object enti) {
                                        if (enti instanceof OtherLoginResponseEntity) {
                                            OtherLoginResponseEntity bean = (OtherLoginResponseEntity) enti;
                                            ToastUtil.show(context, "登录成功");
                                            UserManager.setUserLoginInfo(context, 24, "", "", openId, "", bean.getUserId() + "");
                                            MyApplication.getInstance().setUserId(bean.getUserId());
                                            MyApplication.getInstance().getNormetixBiz().userLogin(bean.getUserId(), "", needCompleteInfo);
                                            UserLoginTimeUtil.getInstance().resetActivityStartTimeStamp();
                                            // 刷新我正在询问 等的值
                                            EventBus.getDefault().post(new EventBusUpdateQuestion(3));
                                            EventBus.getDefault().post(new SecondEventBus("22"));

                                            DataInterface.getInstance().userInfoDeviceAdd(context);

                                            onBackPressed();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        if (code == 101) {
                                            Intent intent = new Intent(context, PhoneBindActivity.class);
                                            // QQWeiXin set to 2 tells PhoneBindActivity this came
                                            // from WeChat, where the QQ flow passes 1. The extra
                                            // unionid is sent only here.
                                            intent.putExtra("QQWeiXin", 2);
                                            intent.putExtra("accessToken", accessToken);
                                            intent.putExtra("openId", openId);
                                            intent.putExtra("nickname", nickname);
                                            intent.putExtra("unionid", unionid);
                                            startActivityForResult(intent, REQUEST_PHONE_BIND);
                                        }
                                    }
                                });
                    }
                });
            }

            @Override
            public void onCancel(Platform arg0, int arg1) {
                // Only WeChat cancellation produces a debug toast; cancelling QQ does nothing.
                ToastUtil.debug(LoginActivity.this, "微信登录取消");
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is paired across onResume and onPause; onPageEnd is called before
        // super.onPause.
        AnalyticsUtil.onPageStart("登录");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 绑定手机号登录后，与账号登录一样结束登录页
        if (requestCode == REQUEST_PHONE_BIND && resultCode == RESULT_OK) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        //登录事件发射
        if (MyApplication.getInstance().getXNYUserId() <= 0) {
            // A stored id of zero or less counts as not logged in, so a plain back press posts the
            // cancel event. The success, phone-bind and expert paths all reach this method after
            // storing an id, so they post the success event instead.
            RxBus.getDefault().post("rx_login_cancel", new LoginEvent(0, "登录取消"));
        } else {
            RxBus.getDefault().post("rx_login_state_change", new LoginEvent(0, "登录成功"));
        }

        // 跳转到首页、正在提问、我的界面以及专家管家主界面
        if (getIntent().getBooleanExtra("JumpMain", false)) {
            // JumpMain is checked before JumpExpertMain, so with both set only MainActivity or
            // WelcomeActivity starts. A user who is not logged in goes to WelcomeActivity, for
            // example when JumpMain is true and the stored id is 0.
            if (MyApplication.getInstance().getXNYUserId() > 0) {
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, WelcomeActivity.class);
                startActivity(intent);
            }
        } else if (getIntent().getBooleanExtra("JumpExpertMain", false)) {
            if (MyApplication.getInstance().getXNYUserId() > 0) {
                Intent intent = new Intent(context, ExpertMainActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(context, WelcomeActivity.class);
                startActivity(intent);
            }
        } else {

            // Without either main flag, the three remaining flags are tested independently, so
            // several FirstEventBus posts can fire; JumpMyInfo and JumpIndex post the same "0".
            if (getIntent().getBooleanExtra("JumpMyInfo", false)) {
                EventBus.getDefault().post(new FirstEventBus("0"));
            }
            if (getIntent().getBooleanExtra("JumpIndex", false)) {
                EventBus.getDefault().post(new FirstEventBus("0"));
            }
            if (getIntent().getBooleanExtra("JumpQuestion", false)) {
                EventBus.getDefault().post(new FirstEventBus("3"));
            }
        }
        // Finishes the activity only after the events are posted and any next screen is started.
        super.onBackPressed();
    }

    /**
     * 判断网络状态
     */
    public boolean isNetworkAvailable(Activity activity) {
        // Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. A null
        // manager, a null array or an empty array all give false, and each state and type seen is
        // printed to standard output.
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivityManager
                    .getAllNetworkInfo();

            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Queries expert details for the user id already stored in the application. On code 1 it marks
     * the user as an expert and posts FirstEventBus("14") without checking the content list, and
     * failures are ignored.
     */
    private void isExpert() {
        ExpertDetailQueryRequestEntity expertDetailQueryRequestEntity = new ExpertDetailQueryRequestEntity();
        expertDetailQueryRequestEntity.setUserId(MyApplication.getInstance().getXNYUserId());
        mDataInterface.expertDetailQuery(context, expertDetailQueryRequestEntity, new HttpResponse2(ExpertDetailResponseEntity.class) {

            @Override
            public void onSuccess(Object obj) {
                if (obj instanceof ExpertDetailResponseEntity) {
                    if (((ExpertDetailResponseEntity) obj).getCode() == 1) {
                        MyApplication.getInstance().setIsExpert(true);
                        EventBus.getDefault().post(new FirstEventBus("14"));
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}

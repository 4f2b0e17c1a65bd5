/*
 * Shows the sign-in screen and hands each chosen method (Facebook, Google, WeChat through
 * EventBus, and guest) to LoginPresenter, while phone and email open their own screens. onCreate
 * binds the views, sets up the Facebook callback and the Google client, asks the presenter for the
 * reward tip and restores the host switcher. It then checks the app's signing digests before
 * requesting permissions. Third-party SDK results come back through onActivityResult or the
 * EventBus subscriber and go to mPresenter.login with a type code. The presenter answers through
 * the LoginView callbacks: a session is saved and MainActivity opened, a device verification
 * dialog is shown for code 423, or an error dialog is shown.
 */
package com.rennevan.gogoal.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.emailLogin.LoginEmailActivity;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.IdentityConstants;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.LoginView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.HostConfigModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.LoginPresenter;
import com.rennevan.gogoal.ui.dialog.AccountVerificationInputCodeDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.AppSignInfo;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.gogoal.utils.VirtualApkManager;
import com.rennevan.userinfo.model.LoginTipModel;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Arrays;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements LoginView, CustomAdapt {

    /**
     * Request code that starts the Google sign-in intent and is matched in onActivityResult; the
     * same result has already been passed to the Facebook callback manager first.
     */
    private int RC_SIGN_IN = 500;

    private GoogleSignInClient mGoogleSignInClient;

    @BindView(R.id.login_btn_back)
    ImageView      loginBtnBack;
    @BindView(R.id.login_tv_tips)
    TextView       mTvLoginTips;
    @BindView(R.id.login_layout_facebook)
    RelativeLayout mLayoutFacebook;
    @BindView(R.id.login_layout_phone)
    RelativeLayout mLayoutPhone;
    @BindView(R.id.login_layout_google)
    RelativeLayout mLayoutGoogle;
    @BindView(R.id.login_layout_email)
    RelativeLayout mLayoutEmail;
    @BindView(R.id.login_layout_guest)
    RelativeLayout mLayoutGuest;

    @BindView(R.id.include_state_layout)
    RelativeLayout mNetStateLayout;
    @BindView(R.id.login_layout_success)
    LinearLayout   mLayoutSuccess;

    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_error_layout_no_network)
    RelativeLayout includeErrorLayoutNoNetwork;
    @BindView(R.id.include_error_tv_hint)
    TextView       includeErrorTvHint;
    @BindView(R.id.include_error_layout)
    RelativeLayout includeErrorLayout;

    @BindView(R.id.include_empty_layout)
    LinearLayout includeEmptyLayout;
    @BindView(R.id.include_empty_tv_title)
    TextView     includeEmptyTvHint;

    @BindView(R.id.include_error_layout_error)
    LinearLayout includeErrorLayoutError;
    @BindView(R.id.include_error_btn_retry_two)
    TextView     includeErrorBtnRetryTwo;

    /*服务器地址切换*/
    @BindView(R.id.login_layout_config_host) LinearLayout mLayoutConfigHost;
    @BindView(R.id.login_box_host_dev)       CheckBox     mBoxHostDev;
    @BindView(R.id.login_box_host_formal)    CheckBox     mBoxHostFormal;
    @BindView(R.id.login_box_host_test)      CheckBox     mBoxHostTest;

    /**
     * Created in onCreate after the views are bound; the click handlers and SDK callbacks call it
     * without a null check, so it must exist before any of them run.
     */
    private LoginPresenter mPresenter;

    /**
     * Account taken from a 423 response, kept in a field so the dialog's code submission and
     * resend both use the most recent one, even though the dialog object is built only once.
     */
    private String mAccount;

    /**
     * Built lazily on the first 423 response and then reused; dismissed when a later login returns
     * 200.
     */
    private AccountVerificationInputCodeDialog mAccountVerificationInputCodeDialog;

    /**
     * Facebook login results reach the registered callback only because onActivityResult forwards
     * every result to this manager.
     */
    private CallbackManager mFaceBookCallbackManager;

    //登录提示奖励
    private double mLoginReward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_login);
        // Registered here and unregistered in onDestroy, so WeChat auth responses posted to
        // EventBus reach onWeChatLoginCallback only while this screen exists.
        EventBus.getDefault().register(this);
        // Binding must come before initView, initHost and the presenter constructor, because all
        // of them use the bound view fields.
        ButterKnife.bind(this);
        initFacebookLogin();
        initGoogleLogin();
        initView();

        mPresenter = new LoginPresenter(this, mNetStateLayout, mLayoutSuccess);
        // The reply arrives in onGetLoginTips, which fills the tip text and the reward later
        // passed to the email screen.
        mPresenter.getLogTips();

        /*登录页面*/
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_activity");

        initHost();
        /*登录的时候清空上一次退出后台的时间*/
        BaseApplication.mOnlineReceiveTime = -1L;
        // The host switcher is visible only when CONFIG_TYPE equals 1; otherwise it stays bound
        // and initialised but hidden.
        if (IdentityConstants.CONFIG_TYPE == 1) {
            mLayoutConfigHost.setVisibility(View.VISIBLE);
        } else {
            mLayoutConfigHost.setVisibility(View.GONE);
        }
        /*签名校验*/
        String md5Str = AppSignInfo.getSignatureInfo(mContext, getPackageName(), "MD5");
        // The signing certificate is checked in three stages (MD5, then SHA1, then SHA256), each
        // compared with a fixed string. An empty digest or any mismatch ends the process with
        // System.exit(0). Only when all three match are permissions requested and the virtual APK
        // check run.
        if (StringUtils.isEmpty(md5Str) || !md5Str.equals("e64a4e8bc620d04d63996a334726e181")) {
            System.exit(0);
        } else {
            String sha1Str = AppSignInfo.getSignatureInfo(mContext, getPackageName(), "SHA1");
            if (StringUtils.isEmpty(sha1Str) || !sha1Str.equals("4cf25bcb4404a9320c1b3f000dd9ad16bd2c7434")) {
                System.exit(0);
            } else {
                String sha256Str = AppSignInfo.getSignatureInfo(mContext, getPackageName(), "SHA256");
                if (StringUtils.isEmpty(sha256Str) || !sha256Str.equals("7b725f0a7cb316350dad6b3f8245dfe61904bfafffd2b99a5ffc9ca2cec37862")) {
                    System.exit(0);
                } else {
                    // The three permissions are requested together under one request code that is
                    // not declared in this class.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
                    VirtualApkManager.checkVirtualApk(mContext);
                }
            }
        }
    }

    /**
     * Restores the host selection. If the saved CONFIG_HOST_KEY value equals the dev config URL,
     * the dev box is checked; any other value, including the empty default on first launch, checks
     * the formal box.
     */
    private void initHost() {
        String dev = BaseApplication.getSpUtil().getString("CONFIG_HOST_KEY", "");
        if (dev.equals(ResourceUtils.hcString(R.string.config_host_url_dev))) {
            mBoxHostDev.setChecked(true);
            mBoxHostFormal.setChecked(false);
        } else {
            mBoxHostDev.setChecked(false);
            mBoxHostFormal.setChecked(true);
        }
        // Switches to the dev environment: unchecks formal, points all four Retrofit hosts at
        // their dev URLs, saves the config URL so initHost restores the choice next time, reloads
        // the host config and destroys the BannerManager instance.
        mBoxHostDev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBoxHostFormal.setChecked(false);
                BaseRetrofit.updateConfigHost(ResourceUtils.hcString(R.string.config_host_url_dev));
                BaseRetrofit.updateInfoHost(ResourceUtils.hcString(R.string.info_host_url_dev));
                BaseRetrofit.updateTradeHost(ResourceUtils.hcString(R.string.trade_host_url_dev));
                BaseRetrofit.updatePartyHost(ResourceUtils.hcString(R.string.party_host_url_dev));
                BaseApplication.getSpUtil().putString("CONFIG_HOST_KEY", ResourceUtils.hcString(R.string.config_host_url_dev));
                HostConfigModel.initHostConfig();
                BannerManager.getInstance(mContext).destroy();
            }
        });

        // Same switch for the formal URLs; unlike the dev handler, it does not destroy the
        // BannerManager instance.
        mBoxHostFormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBoxHostDev.setChecked(false);
                BaseRetrofit.updateConfigHost(ResourceUtils.hcString(R.string.config_host_url_define));
                BaseRetrofit.updateInfoHost(ResourceUtils.hcString(R.string.info_host_url_define));
                BaseRetrofit.updateTradeHost(ResourceUtils.hcString(R.string.trade_host_url_define));
                BaseRetrofit.updatePartyHost(ResourceUtils.hcString(R.string.party_host_url_define));
                BaseApplication.getSpUtil().putString("CONFIG_HOST_KEY", ResourceUtils.hcString(R.string.config_host_url_define));
                HostConfigModel.initHostConfig();
            }
        });

    }

    /**
     * Facebook, Google and guest are skipped while the presenter reports loading, so repeated taps
     * do not start a second request. Phone and email open separate screens without that check.
     */
    @OnClick({R.id.login_btn_back, R.id.login_layout_facebook, R.id.login_layout_phone, R.id.login_layout_google, R.id.login_layout_email,
            R.id.login_layout_guest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn_back: {
                // Closes every other activity, then this one.
                closeAllActivitiesExcept(LoginActivity.class);
                finish();
                break;
            }
            case R.id.login_layout_facebook: {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_type_facebook");
                if (!mPresenter.isLoading()) {
                    loginFacebook();
                }
                break;
            }
            case R.id.login_layout_phone: {
                startActivity(new Intent(mContext, LoginPhoneActivity.class));
                break;
            }
            case R.id.login_layout_google: {
                /*谷歌登录*/
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_type_google");
                if (!mPresenter.isLoading()) {
                    googleLogin();
                }
                break;
            }
            case R.id.login_layout_email: {
                /*邮箱登录*/
                Intent intent = new Intent(mContext, LoginEmailActivity.class);
                // Passes the reward from onGetLoginTips; it is still 0.0 if the tip reply has not
                // arrived yet.
                intent.putExtra("login_reward", mLoginReward);
                startActivity(intent);
                break;
            }
            case R.id.login_layout_guest: {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_type_tourists");
                if (!mPresenter.isLoading()) {
                    // Loading is shown before the guest request, so isLoading blocks further taps
                    // until it is hidden.
                    mPresenter.showLoading();
                    mPresenter.loginTourist();
                }
                break;
            }
            default:
                break;
        }
    }

    /*微信登陆消息通知*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeChatLoginCallback(SendAuth.Resp resp) {
        Log.e("mytest", "login wechat success");
        // ERR_OK sends the response state and code with type "102". Cancel or denial only hides
        // the loading state. Any other error code is ignored, and the loading state stays as it
        // is.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: {
                mPresenter.login("102", resp.state, resp.code, false);
                break;
            }
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                mPresenter.hideLoading();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 登录 Facebook
     */
    private void loginFacebook() {
        // Reuses a cached unexpired token directly. Otherwise it opens the SDK login asking for
        // profile and email; that result comes back through the callback registered in
        // initFacebookLogin.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired()) {
            loginFacebook(accessToken);
        } else {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
        }
    }

    private void loginFacebook(AccessToken accessToken) {
        Log.e("mytest", "login Facebook success");
        // Type "104", with the Facebook user id as the account and the access token as the
        // credential.
        mPresenter.login("104", accessToken.getUserId(), accessToken.getToken(), false);
    }

    /**
     * 初始化FB sdk
     */
    private void initFacebookLogin() {
        mFaceBookCallbackManager = CallbackManager.Factory.create();
        // On success the returned token goes to the same path as a cached token; cancel and error
        // hide loading, and error also shows the SDK message in a toast.
        LoginManager.getInstance().registerCallback(mFaceBookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.i("mytest", "logingResult  = " + loginResult.toString());
                AccessToken accessToken = loginResult.getAccessToken();
                loginFacebook(accessToken);

            }

            @Override
            public void onCancel() {
                Log.i("mytest", "onCancel ");
                mPresenter.hideLoading();
            }

            @Override
            public void onError(FacebookException exception) {
                exception.printStackTrace();
                mPresenter.hideLoading();
                ToastUtil.showToastByIOS(mContext, exception.getLocalizedMessage());
                Log.e("mytest", "login Facebook exception = " + exception.toString());
            }
        });
        // Logs out any unexpired cached token when the screen opens, so a later tap normally goes
        // through the SDK login flow again.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired()) {
            LoginManager.getInstance().logOut();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFaceBookCallbackManager != null) {
            mFaceBookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // Only the Google request code is handled here; Facebook codes have already been handled
        // by the callback manager above.
        if (requestCode == RC_SIGN_IN) {
            /*谷歌账号校验*/
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * 初始化谷歌登录
     */
    private void initGoogleLogin() {
        // Asks for an ID token for the server client ID stored in resources, plus id, profile and
        // email; handleSignInResult sends that ID token to the presenter.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.google_oauth_id))
                .requestId()
                .requestProfile()
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        // Revokes any access granted earlier when the screen opens, so each Google login starts
        // from a disconnected state.
        mGoogleSignInClient.revokeAccess();
    }

    /**
     * 谷歌登录操作处理
     */
    private void googleLogin() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * 谷歌登录处理
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; that case is only
            // logged.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            /*谷歌登录成功*/
            mPresenter.login("107", "", account.getIdToken(), false);
            Log.i("mytest", "google login success");
        } catch (ApiException e) {
            Log.i("mytest", "google login error = " + e.getLocalizedMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void initView() {
        // Posted to the view's message queue, so language setup runs after the current onCreate
        // work has finished.
        mLayoutSuccess.post(() -> {
            LanguageType.initLanguage(mContext);
        });
        // batchSetString and batchSetImage take parallel arrays: entry i of the id array receives
        // entry i of the resource array, so both arrays must have the same length.
        ResourceUtils.batchSetString(this, new int[]{R.id.login_tv_title}, new int[]{R.string.login_tips_welcome});
        // The switchView call below pairs in the same way: 32, 64, 1024, 256 and 128 go to the
        // guest, phone, email, google and facebook layouts, in that order.
        ResourceUtils.batchSetImage(this, new int[]{R.id.login_iv_logo, R.id.login_iv_facebook, R.id.login_iv_google, R.id.login_iv_email, R.id.login_iv_phone, R.id.login_iv_guest}, new int[]{R.mipmap.login_logo_img, R.mipmap.login_icon_facebook, R.mipmap.login_icon_google, R.mipmap.login_icon_email, R.mipmap.login_icon_phone, R.mipmap.login_icon_guest});

        /*登录方式版本控制*/
        VersionCheckModel.switchView(this, new long[]{32L, 64L, 1024L
                , 256L, 128L}
                , new int[]{R.id.login_layout_guest, R.id.login_layout_phone, R.id.login_layout_email, R.id.login_layout_google, R.id.login_layout_facebook});
    }

    /**
     * 显示登录提示
     */
    private void setClickTipsAnim(double reward) {
        // The tip is hidden when the reward is zero or negative, or while VersionCheckModel
        // reports audit mode.
        if (reward <= 0.0 || VersionCheckModel.isAudit()) {
            mTvLoginTips.setVisibility(View.GONE);
        } else {
            mTvLoginTips.setVisibility(View.VISIBLE);

            // The span range comes from indexOf on this exact text. For example, if formatDouble
            // returns "1.5", the localized tip must contain "$1.5" for that part to be coloured.
            String rewardStr = String.format("$%s", StringUtils.formatDouble(reward));

            SpannableString span = new SpannableString(ResourceUtils.hcString(R.string.invite_reward_tips_tourist, StringUtils.formatDouble(reward)));
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#f4e609")), span.toString().indexOf(rewardStr), span.toString().indexOf(rewardStr) + rewardStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvLoginTips.setText(span);
        }
    }

    @Override
    public void onLoginSuccess(BaseModel baseBean) {
        // The cast expects the presenter to deliver a LoginModel here.
        LoginModel model = (LoginModel) baseBean;
        // 200 means logged in; 423 asks for device verification; any other code goes to the error
        // dialog.
        if (model.getCode() == 200) {
            if (mAccountVerificationInputCodeDialog != null) {
                mAccountVerificationInputCodeDialog.dismiss();
            }
            // The login type is set on the data before it is saved, so the stored session records
            // how the user signed in.
            model.getData().setLoginType(mPresenter.getmCurrentLoginType());
            LoginModel.saveLoginModel(model);
            Intent intent = new Intent(LoginActivity.this, MainActivity.class);
            intent.putExtra("ACTION_CHECK_USER_INFO", false);
            startActivity(intent);
            // This activity finishes before the follow-up screen starts; the username dialog is
            // still launched from this context.
            finish();

            int new_user = model.getData().getNewUser();
            int edit_name_num = model.getData().getEditNameNum();
            // Type "999" gets neither follow-up. A new user with name edits left gets
            // CreateUsernameDialog; every other non-"999" login posts false on CHANGE_NICKNAME.
            if (new_user > 0 && edit_name_num > 0 && !mPresenter.getmCurrentLoginType().equals("999")) {
                startActivity(new Intent(mContext, CreateUsernameDialog.class));
            } else if (!mPresenter.getmCurrentLoginType().equals("999")) {
                LiveEventBus.get("CHANGE_NICKNAME").post(false);
            }

            AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_success");
        } else if (model.getCode() == 423) {
            // The time left and code length come from the first 423 response, because the dialog
            // is built only once; later 423 responses update only mAccount.
            mAccount = model.getData().getAccount();
            if (mAccountVerificationInputCodeDialog == null) {
                mAccountVerificationInputCodeDialog = new AccountVerificationInputCodeDialog(mContext, model.getData().getTimeLeft(), model.getData().getLength()) {
                    @Override
                    protected void onInputCodeComplete(String editContent) {
                        // The entered code is sent with the current login type and the stored
                        // account.
                        mPresenter.loginDeviceAuth(mPresenter.getmCurrentLoginType(), mAccount, editContent);
                    }

                    @Override
                    protected void resendCode() {
                        // A resend success passes the model back to the dialog; a failure resets
                        // the dialog through resendCodeSuccessFailure and shows the server
                        // message.
                        LoginSendAutoCodeModel.resendDeviceAuth(mAccount, new BaseHttpCallBack() {
                            @Override
                            public void onComplete(BaseModel baseBean) {
                                resendCodeSuccess((LoginSendAutoCodeModel) baseBean);
                            }

                            @Override
                            public void onException(int code, String message) {
                                resendCodeSuccessFailure();
                                ToastUtil.showToastByIOS(mContext, message);
                            }
                        });
                    }
                };
            }
            // Checked so that a repeated 423 while the dialog is open does not show it a second
            // time.
            if (!mAccountVerificationInputCodeDialog.isShowing()) {
                mAccountVerificationInputCodeDialog.show();
            }

        } else {
            // Codes other than 200 and 423 use the same one-button error dialog as a request
            // failure.
            onLoginFailure(baseBean.getCode(), baseBean.getMessage());
        }
    }

    @Override
    public void onLoginFailure(int code, String message) {
        // One-button dialog showing the server message, with a confirm label and an empty second
        // argument.
        WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, message, ResourceUtils.hcString(R.string.btn_confirm), "");
        showDialog(this, warmPromptDialog);
    }

    @Override
    public void onGetLoginTips(BaseModel baseModel) {
        // Updates the tip first, then stores the reward that the email button passes on.
        LoginTipModel.DataBean model = ((LoginTipModel) baseModel).getData();
        setClickTipsAnim(model.getLoginRewardMoney());
        mLoginReward = model.getLoginRewardMoney();
    }

    /**
     * AndroidAutoSize scales this screen's layouts to a 667 dp design size, measured along the
     * height because isBaseOnWidth returns false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}

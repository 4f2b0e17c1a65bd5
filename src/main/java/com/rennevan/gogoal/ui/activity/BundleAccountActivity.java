/*
 * Lets the user link an account through Facebook or Google sign-in, with a countdown to a deadline
 * shown above the buttons. onCreate binds the views and starts a one-second ticker against
 * MainModel.mRefusePhoneLoginTime. It then sets up both sign-in SDKs, creates a LoginPresenter and
 * asks it for login tips; onGetLoginTips decides which provider rows to show. Each SDK returns its
 * result through onActivityResult, and the result goes to mPresenter.login with "104" for Facebook
 * or "107" for Google. The presenter answers with onLoginSuccess, which shows a dialog and logs
 * the user out when that dialog is dismissed, or with onLoginFailure.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.LoginView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.LoginPresenter;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;
import com.rennevan.userinfo.model.LoginTipModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class BundleAccountActivity extends BaseActivity implements LoginView {

    @BindView(R.id.bundle_account_tv_countdown)
    TextView mTvCountdown;
    @BindView(R.id.bundle_account_tv_tips)
    TextView mTvTips;
    @BindView(R.id.bundle_account_tv_tips2)
    TextView mTvTips2;
    @BindView(R.id.bundle_tv_or)
    TextView mTvOr;

    @BindView(R.id.bundle_layout_facebook)
    RelativeLayout mLayoutFacebook;

    @BindView(R.id.bundle_iv_google)
    ImageView mIvGoogle;
    @BindView(R.id.bundle_layout_google)
    RelativeLayout mLayoutGoogle;

    @BindView(R.id.layout_success)
    LinearLayout mLayoutSuccess;
    @BindView(R.id.include_state_layout)
    RelativeLayout mLayoutState;

    /**
     * Receives the results forwarded from onActivityResult, so the Facebook SDK can deliver them
     * to the callback registered in initFacebookLogin.
     */
    private CallbackManager mFaceBookCallbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Request code that marks the Google sign-in intent, so onActivityResult can pick out its
     * result.
     */
    private int RC_SIGN_IN = 500;


    /**
     * Holds the countdown ticker. It is disposed before a restart in initCountdown and again in
     * onDestroy.
     */
    private Disposable mDisposableCountdown;

    private LoginPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bundle_account);
        // Binding must follow setContentView so that the ids resolve. initView and initCountdown
        // both rely on the bound fields.
        ButterKnife.bind(this);
        fullScreen(this, false);

        initView();
        initCountdown();
        initFacebookLogin();
        initGoogleLogin();

        // The presenter gets the state and success layouts to toggle. The reply to getLogTips
        // arrives in onGetLoginTips.
        mPresenter = new LoginPresenter(this, mLayoutState, mLayoutSuccess);
        mPresenter.getLogTips();
    }

    private void initCountdown() {

        // Disposing an earlier ticker keeps two subscriptions from writing to mTvCountdown if this
        // method runs again.
        if (mDisposableCountdown != null) {
            mDisposableCountdown.dispose();
        }

        // interval emits its first tick after one second, not at once. observeOn moves every tick
        // to the main thread, where the views may be touched.
        mDisposableCountdown = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The deadline is scaled by 1000, so it is read as seconds while
                    // getCurrentTime is compared in milliseconds. The 1000L keeps the
                    // multiplication in long.
                    long endTime = MainModel.mRefusePhoneLoginTime * 1000L;
                    long nowTime = BaseApplication.getCurrentTime();

                    long leaveTime = endTime - nowTime;
                    if (leaveTime > 0) {
                        long d = 86400000;
                        // Splits the remaining time into whole days. For example, leaveTime
                        // 90,061,000 gives D = 1 with 3,661,000 ms left over.
                        long D = leaveTime / d;

                        // M first holds whole hours; in the example that is 3,661,000 / 3,600,000
                        // = 1, so hour becomes "01:".
                        long M = (leaveTime - d * D) / (60 * 60 * 1000);
                        String hour = "";
                        if (M < 10) {
                            hour = String.format("%s0%s:", hour, M);
                        } else {
                            hour = String.format("%s%s:", hour, M);
                        }

                        // M is reused for minutes: 3,661,000 − 3,600,000 = 61,000, which gives 1,
                        // so the text reads "01:01" with D = 1. Seconds are dropped.
                        M = (leaveTime - d * D - M * (60 * 60 * 1000)) / (60 * 1000);
                        if (M < 10) {
                            hour = String.format("%s0%s", hour, M);
                        } else {
                            hour = String.format("%s%s", hour, M);
                        }

                        mTvCountdown.setText(ResourceUtils.hcString(R.string.bundle_account_countdown, D, hour));
                    } else {
                        // Once the deadline has passed, this branch runs on every later tick until
                        // the ticker is disposed.
                        mTvCountdown.setVisibility(View.GONE);
                        mTvTips.setText(ResourceUtils.hcString(R.string.bundle_account_countdown_tips_unavailable));
                    }
                });


    }

    private void initView() {
        ResourceUtils.batchSetString(this, new int[]{
                R.id.tv_title,
                R.id.bundle_account_tv_tips,
                R.id.bundle_account_tv_tips2,
        }, new int[]{
                R.string.bundle_account_title,
                R.string.bundle_account_countdown_tips,
                R.string.bundle_account_countdown_tips2
        });

        ResourceUtils.batchSetImage(this,
                new int[]{
                        R.id.bundle_account_iv_icon,
                        R.id.bundle_iv_facebook,
                        R.id.bundle_iv_google,
                },
                new int[]{
                        R.mipmap.bundle_account_icon,
                        R.mipmap.login_icon_facebook,
                        R.mipmap.login_icon_google
                });
    }


    @OnClick({
            R.id.bundle_layout_facebook, R.id.bundle_layout_google,
            R.id.transaction_btn_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bundle_layout_facebook:
                // Provider taps are ignored while the presenter is loading, so a second sign-in
                // flow cannot start on top of one that is already running.
                if (!mPresenter.isLoading()) {
                    loginFacebook();
                }
                break;
            case R.id.bundle_layout_google:
                if (!mPresenter.isLoading()) {
                    googleLogin();
                }
                break;
            case R.id.transaction_btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the interval so it no longer updates mTvCountdown after the activity is destroyed.
        if (mDisposableCountdown != null) {
            mDisposableCountdown.dispose();
        }
    }

    private void initFacebookLogin() {
        // Callback registration
        mFaceBookCallbackManager = CallbackManager.Factory.create();

        // On success the Facebook user id and token go to the presenter with "104". Cancel and
        // error only hide the presenter's loading state, and an error also shows its message in a
        // toast.
        LoginManager.getInstance().registerCallback(mFaceBookCallbackManager,
                new FacebookCallback<LoginResult>() {

                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.i("mytest", "logingResult  = " + loginResult.toString());

                        AccessToken accessToken = loginResult.getAccessToken();
                        mPresenter.login("104", accessToken.getUserId(), accessToken.getToken(), true);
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

        // A live token is logged out at setup, so the first tap normally opens Facebook's login
        // screen instead of reusing an earlier session.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired()) {
            LoginManager.getInstance().logOut();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Pass the activity result back to the Facebook SDK
        if (mFaceBookCallbackManager != null) {
            // Every result is handed to the Facebook manager. Only RC_SIGN_IN is treated as a
            // Google result below.
            mFaceBookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void initGoogleLogin() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.google_oauth_id))
                .requestId()
                .requestProfile()
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void googleLogin() {
        // Signing out first clears the remembered account, so the sign-in intent asks the user to
        // choose an account again.
        mGoogleSignInClient.signOut();
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled. The catch below
            // only logs, so nothing reaches the presenter in that case.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            // Signed in successfully, show authenticated UI.
            mPresenter.login("107", "", account.getIdToken(), true);
            Log.i("mytest", "google login success");

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.i("mytest", "google login error = " + e.getLocalizedMessage());

        }
    }


    private void loginFacebook() {
        // A token that is still valid, for example from an earlier tap in this session, is sent
        // straight to the presenter. Otherwise Facebook's login flow starts with public_profile
        // and email, and its result returns through onActivityResult to the registered callback.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null && !accessToken.isExpired()) {
            mPresenter.login("104", accessToken.getUserId(), accessToken.getToken(), true);
        } else {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile",
                    "email"));
        }
    }


    @Override
    public void onLoginSuccess(BaseModel modelJson) {
        // onClickBtn is empty, so the confirm button adds no action of its own. The work happens
        // in the dismiss listener.
        MatchBetResultDialog dialog = new MatchBetResultDialog(this, R.mipmap.match_bet_result_icon_success,
                "",
                ResourceUtils.hcString(R.string.bundle_account_success),
                R.string.btn_confirm) {
            @Override
            public void onClickBtn() {

            }
        };
        dialog.show();
        // The listener is attached after show but still fires on the later dismiss, which logs the
        // user out through UserInfoModel.logout.
        dialog.setOnDismissListener(dialogInterface -> {
            UserInfoModel.logout(this);
        });
    }

    @Override
    public void onLoginFailure(int code, String msg) {

        MatchBetResultDialog.showFail(this, "", msg);
    }

    @Override
    public void onGetLoginTips(BaseModel model) {
        // The presenter's model is cast to LoginTipModel, so any other model type throws
        // ClassCastException here, outside the try.
        LoginTipModel loginTipModel = (LoginTipModel) model;

        try {
            // Each type is formatted to text and matched against "104" for the Facebook row or
            // "107" for the Google row. Other values are ignored. A null data object or type list
            // throws inside the try and is only printed, so no row is revealed in that case.
            for (Integer type : loginTipModel.getData().getLoginTypes()) {
                String loginType = String.format("%s", type);
                switch (loginType) {
                    case "104":
                        mLayoutFacebook.setVisibility(View.VISIBLE);
                        break;

                    case "107":
                        mLayoutGoogle.setVisibility(View.VISIBLE);
                        break;

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The "or" divider is hidden when either provider row is GONE, so it shows only when both
        // rows are visible or invisible.
        if (mLayoutFacebook.getVisibility() == View.GONE ||
                mLayoutGoogle.getVisibility() == View.GONE) {
            mTvOr.setVisibility(View.GONE);
        }
    }
}

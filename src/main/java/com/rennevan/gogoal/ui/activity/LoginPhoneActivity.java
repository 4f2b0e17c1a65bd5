/*
 * Runs a phone-number login screen. The user picks a dialing code from a popup country list,
 * passes an image captcha to get an SMS code, and logs in through LoginPresenter with the account
 * "code-phone". The presenter fills the popup's list via onGetCountryAndCodes. A choice comes back
 * as a CountrySelectEvent over EventBus and is saved in shared preferences under "CODE" and
 * "COUNTRY", which initData reads back. The login result reaches onLoginSuccess, which branches on
 * the status code: 200 enters MainActivity, 423 opens device verification, and anything else goes
 * to onLoginFailure.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.event.CountrySelectEvent;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.LoginView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.CountryAndCodesModel;
import com.rennevan.gogoal.model.ImageCaptchaModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.model.SortBean;
import com.rennevan.gogoal.presenter.LoginPresenter;
import com.rennevan.gogoal.ui.adapter.SortAdapter;
import com.rennevan.gogoal.ui.dialog.AccountVerificationInputCodeDialog;
import com.rennevan.gogoal.ui.dialog.LoginCaptchaDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.ui.views.SideBar;
import com.rennevan.gogoal.ui.views.SupportPopupWindow;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.SortUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPhoneActivity extends BaseActivity implements LoginView {

    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select_country)
    LinearLayout llSelectCountry;
    @BindView(R.id.include_state_layout)
    RelativeLayout mNetStateLayout;
    @BindView(R.id.login_main)
    RelativeLayout mLayoutMainM;
    @BindView(R.id.login_edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.login_edt_code)
    EditText mEdtCode;
    @BindView(R.id.login_tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * These four views live in the popup's layout, which initView inflates separately, so they are
     * found by hand instead of bound by annotation.
     */
    RecyclerView rvList;
    SideBar sbSidebar;
    TextView tvTinLetter;
    LinearLayout llytTin;

    /**
     * Holds the resend countdown subscription so onDestroy can stop it.
     */
    private Disposable mDisposable;
    private LoginPresenter mPresenter;
    @BindView(R.id.login_layout_main)
    RelativeLayout mLayoutMain;
    /**
     * Created on the first 423 response and reused for later ones.
     */
    private AccountVerificationInputCodeDialog mAccountVerificationInputCodeDialog;

    /**
     * Account returned with a 423 response. It is used for both the device-auth login and the
     * resend request.
     */
    private String mAccount;

    private SortAdapter mAdapter;
    private SupportPopupWindow mPopupWindow;
    /**
     * Tracks whether the country popup is open. The dismiss listener, showSelectWindow and
     * hideSelectWindow keep it in step.
     */
    private boolean mIsSelect = false;
    private String mCountry;
    /**
     * An empty value means no dialing code is chosen. sendCode then does nothing, and
     * onGetCountryAndCodes substitutes the first country.
     */
    private String mCode = "";


    private SortUtil sortUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_login_phone);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // The order matters: initView creates sortUtil, the popup and its views, and initListener
        // dereferences all of them.
        initView();
        initListener();
        initData();
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_activity");

        // This label also acts as the send button's state. onViewClicked only sends when the text
        // equals this string or the retry string.
        mTvSendCode.setText(ResourceUtils.hcString(R.string.login_btn_send_code));

        mLayoutMainM.setOnClickListener(view -> hideSelectWindow());
    }

    private void initData() {
        // The result arrives asynchronously in onGetCountryAndCodes.
        mPresenter = new LoginPresenter(this, mNetStateLayout, mLayoutMain);
        mPresenter.getCountryAndCodes();

        // Restores the last choice saved by onEvent. On a first run both values are empty and the
        // code label shows just "+".
        mCode = BaseApplication.getSpUtil().getString("CODE", "");
        mCountry = BaseApplication.getSpUtil().getString("COUNTRY", "");

        tvCountry.setText(mCountry);
        tvCode.setText("+" + mCode);
    }

    private void initListener() {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keeps the floating letter header in step with the list's scroll position.
                sortUtil.onScrolled(recyclerView, llytTin, tvTinLetter);

            }
        });
        sbSidebar.setOnLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onChange(int position, String character) {
                // Lets a letter on the sidebar move the country list.
                sortUtil.onChange(position, character, rvList);
            }
        });

        // Catches every kind of dismissal, so the next tap on the country selector opens the popup
        // again.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mIsSelect = false;
            }
        });
    }

    @OnClick({R.id.ll_select_country, R.id.login_tv_login, R.id.login_tv_send_code, R.id.login_btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_country:
                hideSoftKeyboard(this);
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_select_country");
                // Toggles the popup: a tap while it is open closes it.
                if (mIsSelect) {

                    //如果已经展开，再次点击收起PopupWindow
                    hideSelectWindow();
                } else {

                    //如果未展开状态，点击展开
                    showSelectWindow();
                }
                break;
            case R.id.login_btn_back:
                finish();
                break;
            case R.id.login_tv_login:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_type_mobile");

                // The loading guard blocks a second login request while one is in progress. An
                // empty phone or code is ignored without any message.
                if (!mPresenter.isLoading()) {
                    //手机登录
                    String phone = mEdtPhone.getText().toString().trim();
                    String code = mEdtCode.getText().toString().trim();

                    if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code)) {
                        // Login type "100". For example, code "44" and phone "7700" give the
                        // account "44-7700".
                        mPresenter.showLoading();

                        //登录请求
                        mPresenter.login("100", mCode + "-" + phone, code, false);

                    }
                }
                break;
            case R.id.login_tv_send_code:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_send_verification_code");

                // During the countdown the label shows the remaining time, so taps do nothing
                // until it shows the send or retry text again.
                String text = mTvSendCode.getText().toString().trim();
                if (text.equals(ResourceUtils.hcString(R.string.login_btn_send_code)) ||
                        text.equals(ResourceUtils.hcString(R.string.login_btn_send_Retry))) {
                    sendCode();
                }
                break;
            default:
                break;
        }

    }

    private ImageCaptchaModel mImageCaptchaModel;

    /**
     * Validates input, fetches an image captcha and shows it in a dialog. When that dialog reports
     * a sent SMS code, this fills the code field and starts the resend countdown.
     */
    private void sendCode() {

        String phoneNumber = mEdtPhone.getText().toString().trim();

        // Both the phone number and a dialing code are required. Without either, nothing is
        // requested.
        if (StringUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(mCode)) {
            return;
        }

        // 请求进行中时不重复请求图片验证码
        if (includeProgressLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        // The loading view's visibility doubles as the in-flight flag. Both callbacks hide it, so
        // a failure does not lock the button.
        includeProgressLoading.setVisibility(View.VISIBLE);
        ImageCaptchaModel.getImageCaptcha(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                includeProgressLoading.setVisibility(View.GONE);

                mImageCaptchaModel = (ImageCaptchaModel) baseBean;

                LoginCaptchaDialog dialog = new LoginCaptchaDialog(mContext, mImageCaptchaModel, mCode, phoneNumber, 0) {
                    @Override
                    public void onSendAutoCodeSuccess(BaseModel baseBean) {
                        // The code returned by the send response is written straight into the code
                        // input.
                        LoginSendAutoCodeModel model = (LoginSendAutoCodeModel) baseBean;

                        //将验证码填入输入框
                        mEdtCode.setText(model.getData().getCode());

                        //验证码倒计时
                        mDisposable = Flowable
                                .intervalRange(1, model.getData().getTimeLeft(), 1, 1, TimeUnit.SECONDS)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(aLong -> {
                                    // intervalRange(1, n, 1, 1, SECONDS) emits 1 to n, one per
                                    // second after a one-second delay. With n = 60 the label shows
                                    // 59, 58 … 0 before completing.
                                    String timeText = "" + (model.getData().getTimeLeft() - aLong);

                                    mTvSendCode.setTextColor(Color.parseColor("#6A11FE"));
                                    mTvSendCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
                                    mTvSendCode.setText(ResourceUtils.hcString(R.string.login_code_time,timeText));
                                })
                                .doOnComplete(() -> {
                                    // Putting back the retry text re-enables sendCode through the
                                    // label check in onViewClicked.
                                    mTvSendCode.setTextColor(Color.WHITE);
                                    mTvSendCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 18));
                                    mTvSendCode.setText(ResourceUtils.hcString(R.string.login_btn_send_Retry));
                                }).subscribe();
                    }
                };

                dialog.show();

                dialog.setListener(() -> finish());
            }

            @Override
            public void onException(int code, String message) {
                // Shows the server's message and clears the in-flight flag so the user can try
                // again.
                ToastUtil.showToastByIOS(mContext, message);

                includeProgressLoading.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Runs on the main thread because it updates the labels and closes the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountrySelectEvent event) {
        mCountry = event.country;
        mCode = event.code;
        tvCode.setText("+" + mCode);
        tvCountry.setText(mCountry);
        // Saved so initData restores this choice the next time the screen opens.
        BaseApplication.getSpUtil().putString("CODE", mCode);
        BaseApplication.getSpUtil().putString("COUNTRY", mCountry);
        hideSelectWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Null if no code was ever sent. Disposing stops countdown callbacks from touching views
        // after the screen is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void showSelectWindow() {
        // Opens only when the popup exists and is closed. The arrow icon flips to show the open
        // state.
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            mIsSelect = true;
            //在选择栏下方弹出，偏移为0、0
            mPopupWindow.showAsDropDown(llSelectCountry, 0, 0);
            ivSelectIcon.setImageResource(R.mipmap.login_middle_icon_up);
        }
    }

    private void hideSelectWindow() {
        // Closes only an open popup. The flag is reset here and again by the dismiss listener.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mIsSelect = false;
            mPopupWindow.dismiss();
            ivSelectIcon.setImageResource(R.mipmap.login_middle_icon_down);
        }
    }


    private void initView() {
        sortUtil = new SortUtil();
        // Inflated with no parent so the view can serve as the popup's own content.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_country_select,
                null, false);
        rvList = (RecyclerView) view.findViewById(R.id.rv_list);
        tvTinLetter = (TextView) view.findViewById(R.id.tv_tin_letter);
        llytTin = (LinearLayout) view.findViewById(R.id.llyt_tin);
        sbSidebar = (SideBar) view.findViewById(R.id.sb_sidebar);

        // The popup fills the screen below the selector, and touches outside it do not dismiss it.
        mPopupWindow = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_391276)));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setTouchable(true);

        rvList.setLayoutManager(new LinearLayoutManager(this));
        sbSidebar.setType(0);

        // Posting defers the language setup until the main thread runs this runnable, which is
        // after onCreate returns.
        tvCode.post(() -> {
            LanguageType.initLanguage(mContext);
        });
    }


    @Override
    public void onLoginSuccess(BaseModel baseBean) {


        LoginModel model = (LoginModel) baseBean;
        // 200 means logged in, 423 means the account needs device verification, and any other code
        // is treated as a failure.
        if (baseBean.getCode() == 200) {
            // If this success follows a device-auth request from the verification dialog, that
            // dialog is closed here.
            if (mAccountVerificationInputCodeDialog != null) {
                mAccountVerificationInputCodeDialog.dismiss();
            }

            // Records which login type was used before the model is saved.
            model.getData().setLoginType(mPresenter.getmCurrentLoginType());

            LoginModel.saveLoginModel(model);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("ACTION_CHECK_USER_INFO", false);
            startActivity(intent);
            // MainActivity is started first. When the user is new, still has name edits left and
            // the login type is not "999", a username screen is opened as well; otherwise
            // CHANGE_NICKNAME is posted as false.
            finish();


            // 新用户注册后能修改用户名
            if (model.getData().getNewUser() > 0 && model.getData().getEditNameNum() > 0 && !mPresenter.getmCurrentLoginType().equals("999")) {

                startActivity(new Intent(mContext, CreateUsernameDialog.class));
            } else {
                LiveEventBus.get("CHANGE_NICKNAME").post(false);
            }

            AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_success");
        } else if (baseBean.getCode() == 423) {
            //账户被锁定，需要验证：
            mAccount = model.getData().getAccount();
            // timeLeft and length come from the 423 response that creates the dialog. Later 423
            // responses reuse the same dialog and do not pass new values.
            if (mAccountVerificationInputCodeDialog == null) {
                mAccountVerificationInputCodeDialog = new AccountVerificationInputCodeDialog(mContext, model.getData().getTimeLeft(), model.getData().getLength()) {
                    @Override
                    protected void onInputCodeComplete(String editContent) {
                        //登录验证设备账号
                        mPresenter.loginDeviceAuth(mPresenter.getmCurrentLoginType(), mAccount, editContent);
                    }

                    @Override
                    protected void resendCode() {

                        // The resend result is passed back into the dialog's success or failure
                        // handler.
                        LoginSendAutoCodeModel.resendDeviceAuth(mAccount, new BaseHttpCallBack() {


                            @Override
                            public void onComplete(BaseModel baseBean) {
                                resendCodeSuccess((LoginSendAutoCodeModel) baseBean);
                            }

                            @Override
                            public void onException(int code, String message) {
                                resendCodeSuccessFailure();
                            }
                        });
                    }

                };
            }
            // Prevents showing the dialog twice when another 423 arrives while it is open.
            if (!mAccountVerificationInputCodeDialog.isShowing()) {
                mAccountVerificationInputCodeDialog.show();
            }
        } else {
            // Any code other than 200 or 423 shows the server's message through the failure
            // dialog.
            onLoginFailure(baseBean.getCode(), baseBean.getMessage());
        }
    }

    @Override
    public void onLoginFailure(int code, String message) {

        // Shows the message with a single "ok" button.
        WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, message, "ok", "");
        showDialog(this, warmPromptDialog);
    }

    @Override
    public void onGetCountryAndCodes(BaseModel baseBean) {
        if (baseBean != null) {
            // Assumes the data is the country list that the presenter requested.
            List<CountryAndCodesModel.DataBean> data = (List<CountryAndCodesModel.DataBean>) baseBean.getData();
            List<SortBean> list = new ArrayList<>(300);
            for (CountryAndCodesModel.DataBean dataBean : data) {
                list.add(new SortBean(dataBean.getCountry(), dataBean.getCodeX()));
            }

            // When no choice was saved, the first country is shown. For example, if the first
            // entry has code "1", the label becomes "+1". This fallback is not saved until the
            // user picks a country.
            if (mCountry.equals("") || mCode.equals("")) {
                mCountry = data.get(0).getCountry();
                mCode = data.get(0).getCodeX();
                tvCountry.setText(mCountry);
                tvCode.setText("+" + mCode);
            }

            mAdapter = new SortAdapter(mContext, list);
            rvList.setAdapter(mAdapter);
            // The adapter and sortDatas receive the same list instance.
            sbSidebar.reset(sortUtil.sortDatas(list));
        }

    }
}

/*
 * Lets the user bind a phone number: pick a country and dialing code from a popup list, type the
 * number, pass an image captcha, then verify. The country list arrives from BindPhonePresenter
 * through onGetCountryAndCodes. A picked country comes back as a CountrySelectEvent on EventBus
 * and is saved under the CODE and COUNTRY preferences that initData restores. sendCode fetches a
 * captcha and shows LoginCaptchaDialog, which on success opens either VerifyBindPhoneDialog or
 * VerifyPhoneActivity. Any String posted to BIND_PHONE_UPDATE closes the screen.
 */
package com.rennevan.userinfo.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.event.CountrySelectEvent;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.LoginView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.CountryAndCodesModel;
import com.rennevan.gogoal.model.ImageCaptchaModel;
import com.rennevan.gogoal.model.LoginSendAutoCodeModel;
import com.rennevan.gogoal.model.PhoneCodeModel;
import com.rennevan.gogoal.model.SortBean;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.adapter.SortAdapter;
import com.rennevan.gogoal.ui.dialog.LoginCaptchaDialog;
import com.rennevan.gogoal.ui.views.SideBar;
import com.rennevan.gogoal.ui.views.SupportPopupWindow;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.SortUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.userinfo.presenter.BindPhonePresenter;
import com.rennevan.userinfo.ui.dialog.VerifyBindPhoneDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneActivity extends BaseActivity implements LoginView {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_select_country)
    LinearLayout llSelectCountry;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select_code)
    LinearLayout llSelectCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.bind_edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.bind_edt_code)
    EditText mEdtCode;
    @BindView(R.id.bind_tv_send_code)
    TextView mTvSendCode;
    @BindView(R.id.bind_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.bind_btn_bundle)
    TextView bindBtnBundle;
    @BindView(R.id.include_state_layout)
    RelativeLayout mNetStateLayout;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.ll_select_phone)
    LinearLayout llSelectPhone;


    private SupportPopupWindow mPopupWindow;
    private SortAdapter mAdapter;
    private LoginSendAutoCodeModel autoCodeModel;
    private String mCountry;
    private String verifyCode;

    private BindPhonePresenter mPresenter;
    RecyclerView rvList;
    SideBar sbSidebar;
    LinearLayout llytTin;
    TextView tvTinLetter;

    /**
     * True while the country popup is showing. It drives the open/close toggle in onViewClicked
     * and is reset by the popup's dismiss listener.
     */
    private boolean mIsSelect = false;
    /**
     * Holds the dialing code without the plus sign; sendCode does nothing while it is empty.
     */
    private String mCode = "";
    private ImageCaptchaModel mImageCaptchaModel;
    private Disposable mDisposable;
    private SortUtil sortUtil;
    private boolean canNext = false;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Registered here and unregistered in onDestroy, so onEvent receives country selections
        // only while this activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        fullScreen(this, false);
        // initView must run first: initListener attaches listeners to the list, sidebar and popup
        // it creates, and the country list requested in initData fills those same views.
        initView();
        initListener();
        initData();
        // The send-code button only acts while its label equals the send or retry text, so setting
        // that text here lets the first tap go through.
        mTvSendCode.setText(ResourceUtils.hcString(R.string.login_btn_send_code));
        mLayoutMain.setOnClickListener(v -> hideSelectWindow());

        AdAlertViewModel.showAd(this, 19);

        // Observed with this activity as lifecycle owner, so any String posted under this key
        // finishes the screen while it is active.
        LiveEventBus.get("BIND_PHONE_UPDATE", String.class)
                .observe(this, s -> finish());
    }

    private void initView() {
        sortUtil = new SortUtil();
        //下拉框
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_country_select, null, false);
        rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        tvTinLetter = view.findViewById(R.id.tv_tin_letter);
        llytTin = view.findViewById(R.id.llyt_tin);
        sbSidebar = view.findViewById(R.id.sb_sidebar);
        // The popup is full size and ignores outside touches, so it closes through
        // hideSelectWindow, which also runs on a country selection.
        mPopupWindow = new SupportPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.color_391276)));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setTouchable(true);
        sbSidebar.setType(0);
        // Posted to tvCode's queue, so language setup runs after onCreate returns instead of
        // inline.
        tvCode.post(() -> LanguageType.initLanguage(mContext));
    }

    private void initData() {
        mPresenter = new BindPhonePresenter(this, mNetStateLayout, mLayoutMain);
        // On a first launch both values default to empty and tvCode shows a bare "+" until
        // onGetCountryAndCodes supplies the first country in the list.
        mCode = BaseApplication.getSpUtil().getString("CODE", "");
        mCountry = BaseApplication.getSpUtil().getString("COUNTRY", "");
        tvCountry.setText(mCountry);
        tvCode.setText("+" + mCode);
        mPresenter.getCountryAndCodes();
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
                //滚动监听刷新悬浮字母
                sortUtil.onScrolled(recyclerView, llytTin, tvTinLetter);
            }
        });
        //右边字母SiderBar选中监听
        sbSidebar.setOnLetterChangedListener(new SideBar.OnLetterChangedListener() {
            @Override
            public void onChange(int key, String s) {
                sortUtil.onChange(key, s, rvList);
            }
        });
        // Keeps mIsSelect in step however the popup closes, so the next tap on the country row
        // opens it again.
        mPopupWindow.setOnDismissListener(() -> mIsSelect = false);
    }

    @OnClick({R.id.bind_btn_bundle, R.id.bind_tv_send_code,
            R.id.btn_back, R.id.ll_select_country})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_tv_send_code:
                String sendStr = mTvSendCode.getText().toString().trim();
                // Only the send or retry label triggers a send; while the button shows any other
                // text, taps do nothing.
                if (sendStr.equals(ResourceUtils.hcString(R.string.login_btn_send_code)) || sendStr.equals(ResourceUtils.hcString(R.string.login_btn_send_Retry))) {
                    sendCode();
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.bind_btn_bundle:
                // The bind button sends without checking the send-code label.
                sendCode();
                break;
            case R.id.ll_select_country:
                hideSoftKeyboard(this);
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "login_select_country");
                // Opens the popup when it is closed and closes it when it is open.
                if (mIsSelect) {
                    hideSelectWindow();
                } else {
                    showSelectWindow();
                }
                break;
        }
    }

    private void sendCode() {
        String phone = mEdtPhone.getText().toString().trim();
        // Both a phone number and a dialing code are required; without either, the method returns
        // silently.
        if (StringUtils.isEmpty(phone) || TextUtils.isEmpty(mCode))
            return;
        // The progress overlay doubles as a re-entry guard. While it is visible, further taps are
        // ignored until the captcha call succeeds or fails and hides it.
        if (includeProgressLoading.getVisibility() == View.VISIBLE) return;
        includeProgressLoading.setVisibility(View.VISIBLE);
        ImageCaptchaModel.getImageCaptcha(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                includeProgressLoading.setVisibility(View.GONE);
                mImageCaptchaModel = (ImageCaptchaModel) baseBean;
                // The phone number captured before the request goes to the captcha dialog, while
                // the follow-up steps below read the input field again.
                new LoginCaptchaDialog(mContext, mImageCaptchaModel, mCode, phone, 1, true) {
                    @Override
                    public void onSendAutoCodeSuccess(BaseModel baseBean) {
                        // A 302 response opens VerifyBindPhoneDialog with the current number, the
                        // code and the PhoneCodeModel, and its result listener finishes this
                        // screen.
                        if (baseBean.getCode() == 302) {
                            PhoneCodeModel phoneCodeModel = (PhoneCodeModel) baseBean;
                            VerifyBindPhoneDialog dialog = new VerifyBindPhoneDialog(mContext, mEdtPhone.getText().toString().trim(), BindPhoneActivity.this.mCode, phoneCodeModel);
                            dialog.setOnResultListener(() -> finish());
                            dialog.show();
                        } else {
                            canNext = true;
                            PhoneCodeModel phoneCodeModel = (PhoneCodeModel) baseBean;
                            // Any other code starts VerifyPhoneActivity with the dialing code, the
                            // number, and the send content and target number from the response. A
                            // response without data does nothing here.
                            if (phoneCodeModel.getData() != null) {
                                includeProgressLoading.setVisibility(View.GONE);
                                Intent intent = new Intent(mContext, VerifyPhoneActivity.class);
                                intent.putExtra("PHONE_CODE", BindPhoneActivity.this.mCode);
                                intent.putExtra("PHONE_NUMBER", mEdtPhone.getText().toString().trim());
                                intent.putExtra("SEND_CONTENT", phoneCodeModel.getData().getCode());
                                intent.putExtra("TO_NUMBER", phoneCodeModel.getData().getToPhone());
                                startActivity(intent);
                            }
                        }
                    }
                }.show();
            }

            @Override
            public void onException(int code, String msg) {
                // On error the message is shown and the overlay is cleared, so sending can be
                // tried again.
                ToastUtil.showToastByIOS(mContext, msg);
                includeProgressLoading.setVisibility(View.GONE);
            }
        });
    }

    private void showSelectWindow() {
        // The isShowing checks here and in hideSelectWindow make repeated calls no-ops, and the
        // arrow icon flips together with the popup state.
        if (null != mPopupWindow && !mPopupWindow.isShowing()) {
            mIsSelect = true;
            mPopupWindow.showAsDropDown(llSelectCountry, 0, 0);
            ivSelectIcon.setImageResource(R.mipmap.login_middle_icon_up);
        }
    }

    private void hideSelectWindow() {
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mIsSelect = false;
            mPopupWindow.dismiss();
            ivSelectIcon.setImageResource(R.mipmap.login_middle_icon_down);
        }
    }

    /**
     * Delivered on the main thread, so views can be updated directly. The choice is saved so that
     * initData restores it on the next launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountrySelectEvent countrySelectEvent) {
        mCountry = countrySelectEvent.country;
        mCode = countrySelectEvent.code;
        tvCode.setText("+" + mCode);
        tvCountry.setText(mCountry);
        BaseApplication.getSpUtil().putString("CODE", mCode);
        BaseApplication.getSpUtil().putString("COUNTRY", mCountry);
        hideSelectWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any pending work on the main-thread handler, so nothing runs after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        if (null != mDisposable) {
            mDisposable.dispose();
        }
    }

    /**
     * Required by LoginView; this screen does nothing with login results, and onLoginFailure below
     * is also empty.
     */
    @Override
    public void onLoginSuccess(BaseModel baseModel) {

    }

    @Override
    public void onGetCountryAndCodes(BaseModel data) {
        if (data != null) {
            // The presenter's result holds a list of DataBean, and each entry becomes a SortBean
            // of country and code; 300 is only the initial capacity.
            List<CountryAndCodesModel.DataBean> countryAndCodesModels = (List<CountryAndCodesModel.DataBean>) data.getData();
            List<SortBean> lists = new ArrayList<>(300);
            for (CountryAndCodesModel.DataBean model : countryAndCodesModels) {
                lists.add(new SortBean(model.getCountry(), model.getCodeX()));
            }
            // When no country or code was saved, the first list entry becomes the default. For
            // example, with nothing stored, tvCode changes from "+" to "+" followed by that
            // entry's code.
            if (mCountry.equals("") || mCode.equals("")) {
                mCountry = countryAndCodesModels.get(0).getCountry();
                mCode = countryAndCodesModels.get(0).getCodeX();
                tvCountry.setText(mCountry);
                tvCode.setText("+" + mCode);
            }
            mAdapter = new SortAdapter(mContext, lists);
            rvList.setAdapter(mAdapter);
            // The sidebar is reset from the same country list that the adapter shows, so its
            // letters match the rows in rvList.
            sbSidebar.reset(sortUtil.sortDatas(lists));
        }
    }

    @Override
    public void onLoginFailure(int code, String msg) {

    }
}

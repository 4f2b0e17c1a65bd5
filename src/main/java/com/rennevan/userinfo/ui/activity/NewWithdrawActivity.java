/*
 * Drives a withdraw screen with two modes: a voucher ("premier") tab that trades balance for
 * vouchers at a ratio, and a general tab that sends cash to a withdraw account, with an optional
 * member-day amount. onCreate binds the views and creates NewWithdrawPresenter, which loads
 * withdraw info; updateData receives the WithdrawInfoModel, stores it in mDataBean and rebuilds
 * the screen through askDoubleVoucher and selectorTab. The withdraw button sends control to
 * voucherWithdraw or normalWithdraw according to mCurrentTab. Those paths run checks and dialogs,
 * then call the server, and reload the data after a success. The loading overlay mLayoutLoading
 * also blocks a second withdraw while one is running, so branches that end an attempt hide it
 * again.
 */
package com.rennevan.userinfo.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.model.WithdrawModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.InviteLimitDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.ui.dialog.WithdrawProgressDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.ScreenUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.userinfo.model.WithdrawInfoModel;
import com.rennevan.userinfo.model.WithdrawVoucherModel;
import com.rennevan.userinfo.presenter.NewWithdrawPresenter;
import com.rennevan.userinfo.ui.adapter.WithdrawMoneyRvAdapter;
import com.rennevan.userinfo.ui.dialog.NewWithdrawDialog;
import com.rennevan.userinfo.ui.dialog.WithdrawCouponDialog;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Implements BaseView so that updateData can take the loaded model and redraw the screen; the
 * presenter is given this activity as its view.
 */
public class NewWithdrawActivity extends BaseActivity implements BaseView {

    /**
     * The values passed to selectorTab from the tab clicks.
     */
    public static final int TAB_PREMIER = 1;
    public static final int TAB_GENERAL = 2;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.withdraw_refresh_layout)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.withdraw_layout_banner)
    LinearLayout mLayoutBanner;
    @BindView(R.id.withdraw_tv_cash)
    TextView withdrawTvCash;
    @BindView(R.id.withdraw_iv_faq)
    ImageView mIvFaq;
    @BindView(R.id.withdraw_i_paypal_icon)
    ImageView mIvPayPalIcon;
    @BindView(R.id.withdraw_tv_account)
    TextView mTvAccount;
    @BindView(R.id.withdraw_tv_account_tip)
    TextView mTvAccountTips;
    @BindView(R.id.withdraw_tv_rule_content)
    TextView mTvRuleContent;
    @BindView(R.id.tab_tv_premier)
    TextView mTvPremier;
    @BindView(R.id.tab_tv_general)
    TextView mTvGeneral;
    @BindView(R.id.layout_tab)
    LinearLayout mLayoutTab;
    @BindView(R.id.withdraw_first_tip)
    TextView withdrawFirstTip;
    @BindView(R.id.withdraw_member_shadow)
    View mMemberShadow;
    @BindView(R.id.withdraw_member_tv_money)
    TextView mTvMemberMoney;
    @BindView(R.id.withdraw_member_tips_tv)
    TextView mTvMemberTips;
    @BindView(R.id.withdraw_member_tv_limit)
    TextView mTvMemberLimit;
    @BindView(R.id.withdraw_member_layout)
    RelativeLayout mLayoutMember;
    @BindView(R.id.withdraw_member_tips_layout)
    RelativeLayout mLayoutWithdrawMemberTips;
    @BindView(R.id.withdraw_tv_extra_tip)
    TextView mTvExtraTip;
    @BindView(R.id.withdraw_rv)
    RecyclerView mWithdrawRv;
    @BindView(R.id.include_state_layout)
    View mLayoutState;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;
    /**
     * Null until updateData first runs. selectorTab, initMemberDay, initRate and the withdraw
     * paths read it without checking for null, so they rely on data having loaded first.
     */
    WithdrawInfoModel.DataBean mDataBean;
    private NewWithdrawPresenter mPresenter;
    private WithdrawMoneyRvAdapter mWithdrawMoneyRvAdapter;
    /**
     * Set only in normalWithdraw's final confirm branch. The reward-video callback and withdraw()
     * dismiss it or change its loading view, so they run only after that dialog was created.
     */
    private NewWithdrawDialog mNewWithdrawConfirmDialog;
    private RewardVideoManager mRewardVideoManager;
    /**
     * Amount after the rate deduction, computed in normalWithdraw. voucherWithdraw passes the
     * stored value as it stands: whatever the last general attempt left, or 0 if there was none.
     */
    private double mRealMoney;
    /**
     * Starts on the premier tab. askDoubleVoucher reapplies it after each data load so the user
     * stays on the same tab, except when vouchers are absent and the general tab is forced.
     */
    private int mCurrentTab = TAB_PREMIER;
    private String mFaqUrl;
    /**
     * Both option lists are cached between tab switches and set back to null on each data load.
     * selectorTab rebuilds a list lazily from the new data and hands the same list object to every
     * new adapter for that tab.
     */
    private ArrayList<WithdrawInfoModel.DataBean.WithdrawOptionBean> mPremierList = null;
    private ArrayList<WithdrawInfoModel.DataBean.WithdrawOptionBean> mGeneralList = null;


    /**
     * The order matters: ButterKnife must bind before initView and the status padding touch the
     * views, and the presenter is built after binding because it is given mLayoutState and
     * mLayoutRefresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_new);
        ButterKnife.bind(this);

        ScreenUtils.setStatusPadding(mLayoutRoot, this);
        fullScreen(this, false);
        initView();
        AdAlertViewModel.showAd(this, 21);

        mPresenter = new NewWithdrawPresenter(bindToLifecycle(), this, mLayoutState, mLayoutRefresh);
        mPresenter.getWithdrawInfo(false);
        mPresenter.setSmartRefreshLayout(mLayoutRefresh);

        // The observer is tied to this activity's lifecycle. Each "update_user_info_event" reloads
        // withdraw info with the refresh flag set to true, as the other reloads in this class do.
        LiveEventBus.get("update_user_info_event", String.class).observe(this, s -> mPresenter.getWithdrawInfo(true));
    }

    /**
     * Stores the URL for showFaq and hides the FAQ icon when the URL is empty. updateData calls
     * this on every load, so the persisted "WITHDRAW_FAQ_SHOW" flag opens the FAQ automatically
     * only the first time a non-empty URL arrives, then is set to false.
     */
    public void initFAQ(String url) {
        this.mFaqUrl = url;
        if (StringUtils.isEmpty(url)) {
            mIvFaq.setVisibility(View.GONE);
        } else {
            mIvFaq.setVisibility(View.VISIBLE);
            if (BaseApplication.getSpUtil().getBoolean("WITHDRAW_FAQ_SHOW", true)) {
                showFaq();
                BaseApplication.getSpUtil().putBoolean("WITHDRAW_FAQ_SHOW", false);
            }
        }
    }

    /**
     * Fills the member-day card and resets its border to the plain one, which clears the highlight
     * that selecting member day adds. The yellow span is placed by searching for limit1 in the
     * formatted text, so the string resource must contain that value. The shadow covers the card
     * whenever getIsVipDay() is anything other than 1, 0 included.
     */
    private void initMemberDay() {
        mLayoutMember.setBackgroundResource(R.drawable.shape_5130be_radius_5dp);
        String tips = String.format(ResourceUtils.hcString(R.string.member_day_tips), mDataBean.getVipDay(), StringUtils.formatDouble(mDataBean.getVipDayAmount()));
        mTvMemberTips.setText(tips);
        mTvMemberMoney.setText(String.format("$ %s", StringUtils.formatDouble(mDataBean.getVipDayAmount())));
        String limit1 = StringUtils.formatDouble(mDataBean.getVipShowLimit());
        SpannableString limit = new SpannableString(String.format(ResourceUtils.hcString(R.string.member_day_limit_tips), limit1));
        limit.setSpan(new ForegroundColorSpan(Color.parseColor("#f5ed0c")), limit.toString().indexOf(limit1), limit.toString().indexOf(limit1) + limit1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMemberLimit.setText(limit);
        if (mDataBean.getIsVipDay() != 1) {
            mMemberShadow.setVisibility(View.VISIBLE);
        } else {
            mMemberShadow.setVisibility(View.GONE);
        }
    }

    /**
     * Most cases do not act directly. They pass the real action as a lambda to
     * mBtnTriggerAdManager.triggerAd under a key, and the action runs inside that lambda.
     */
    @OnClick({R.id.btn_back, R.id.withdraw_tv_account, R.id.tab_tv_general, R.id.tab_tv_premier, R.id.withdraw_btn, R.id.withdraw_btn_history, R.id.withdraw_iv_faq,
            R.id.withdraw_member_tips_iv_close, R.id.withdraw_member_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                mBtnTriggerAdManager.triggerAd("withdraw_back", () -> finish());
                break;
            case R.id.tab_tv_general:
                selectorTab(TAB_GENERAL);
                break;
            case R.id.tab_tv_premier:
                selectorTab(TAB_PREMIER);
                break;
            case R.id.withdraw_tv_account:
                ActivityJumpUtils.jump(mContext, 73, null);
                break;
            case R.id.withdraw_btn:
                mBtnTriggerAdManager.triggerAd("withdraw_confirm", () -> {
                    // The visible overlay means a withdraw is already in progress, so a second tap
                    // returns here. Otherwise the overlay is shown before dispatching, and each
                    // path that ends the attempt must hide it.
                    if (mLayoutLoading.getVisibility() == View.VISIBLE) return;
                    mLayoutLoading.setVisibility(View.VISIBLE);
                    if (mCurrentTab == TAB_PREMIER) {
                        voucherWithdraw();
                    } else {
                        normalWithdraw();
                    }
                });
                break;
            case R.id.withdraw_btn_history:
                mBtnTriggerAdManager.triggerAd("withdraw_history", () -> ActivityJumpUtils.jump(mContext, 34, null));
                break;
            case R.id.withdraw_iv_faq:
                mBtnTriggerAdManager.triggerAd("withdraw_rule", () -> showFaq());
                break;
            case R.id.withdraw_member_tips_iv_close:
                mLayoutWithdrawMemberTips.setVisibility(View.GONE);
                // Persisting false makes initView hide the member-day tip on later launches too.
                BaseApplication.getSpUtil().putBoolean("SHOW_WITHDRAW_MEMBER_DAY_TIPS", false);
                break;
            case R.id.withdraw_member_layout:
                mBtnTriggerAdManager.triggerAd("withdraw_member_day", () -> {
                    // Member day can be chosen only when getIsVipDay() is 1 and withdraws remain.
                    // The grid selection is cleared because normalWithdraw and withdraw use the
                    // member-day amount when getCurrentSelector() is zero or less, and the
                    // vipDayWithdraw flag depends on that state.
                    if (mDataBean.getIsVipDay() == 1) {
                        if (mDataBean.getVipWithdrawCount() > 0) {
                            mWithdrawMoneyRvAdapter.clearSelector();
                            initRate(mDataBean.getVipDayAmount());
                            mLayoutMember.setBackgroundResource(R.drawable.shape_5130be_radius_5dp_width_ffd900_4dp);
                        } else {
                            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.member_day_sold_out));
                        }
                    } else {
                        String message = String.format(ResourceUtils.hcString(R.string.member_day_no_tips), mDataBean.getVipDay());
                        ToastUtil.showToastByIOS(mContext, message);
                    }
                });
                break;
            default:
                break;
        }

    }

    //兑换券提现
    private void voucherWithdraw() {
        //想要提现的提现额度
        double selMoney = mWithdrawMoneyRvAdapter.getCurrentSelector();
        // Compares the selected voucher face value with the balance held. When the balance is
        // short, it shows the not-enough dialog, whose button opens page 13, and clears the
        // overlay. Otherwise it moves on to the confirmation overload.
        if (mDataBean != null) {
            String account = mDataBean.getWithdrawAccount().getAccount();
            //现在持有的提现额度
            if (mDataBean.getMoney() < selMoney) {
                NewWithdrawDialog newWithdrawDialog = new NewWithdrawDialog(mContext, NewWithdrawDialog.TYPE_NOT_ENOUGH, mRealMoney, account);
                newWithdrawDialog.show();
                newWithdrawDialog.setOnClickListener(() -> ActivityJumpUtils.jump(mContext, 13, null));
                mLayoutLoading.setVisibility(View.GONE);
            } else {
                voucherWithdraw(selMoney);
            }
        }
    }

    /**
     * The coin cost is the ratio times the amount divided by 100. For example, a ratio of 150 and
     * 10 selected gives 15, the same formula used for doubleCash in the premier list. Confirming
     * sends the request; pressing back only clears the overlay.
     */
    private void voucherWithdraw(final double selMoney) {
        double needCoins = mDataBean.getVoucherRatio() * selMoney / 100;
        String msg = ResourceUtils.hcString(R.string.withdraw_voucher_reminder, StringUtils.formatNumPresent(selMoney), StringUtils.formatNumPresent(needCoins));
        WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.withdraw_reminder), msg, ResourceUtils.hcString(R.string.btn_confirm), "");
        warmPromptDialog.show();
        warmPromptDialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
            @Override
            public void onClickSure() {
                WithdrawVoucherModel.withdrawVoucher(bindToLifecycle(), selMoney, mDataBean.getVoucherRatio(), new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        mLayoutLoading.setVisibility(View.GONE);
                        WithdrawVoucherModel withdrawVoucherModel = (WithdrawVoucherModel) baseBean;
                        MemberInfoBean.updateUserInfo(withdrawVoucherModel.getData().getMemberInfo());
                        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                        // The local balance and cash label are updated from the response at once,
                        // so they are correct before the reload that follows returns.
                        mDataBean.setMoney(withdrawVoucherModel.getData().getMemberInfo().getMoney());
                        withdrawTvCash.setText(String.format("%s", StringUtils.formatNumPresent(mDataBean.getMoney())));
                        mPresenter.getWithdrawInfo(true);
                        WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.withdraw_result_success), ResourceUtils.hcString(R.string.withdraw_voucher_go_use), ResourceUtils.hcString(R.string.btn_confirm));
                        warmPromptDialog.setOnClickListener(() -> ActivityJumpUtils.jump(mContext, 34, null));
                        warmPromptDialog.show();
                    }

                    @Override
                    public void onException(int code, String msg) {
                        ToastUtil.showToastByIOS(mContext, msg);
                        mLayoutLoading.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onClickBack() {
                mLayoutLoading.setVisibility(View.GONE);
            }
        });
    }

    //普通提现
    private void normalWithdraw() {
        // When no grid option is selected, the member-day amount is used. mRealMoney deducts the
        // rate: with a rate of 0.1 and an amount of 5, it is (1 - 0.1) * 5 = 4.5.
        double withdrawMoney = mWithdrawMoneyRvAdapter.getCurrentSelector();
        if (withdrawMoney <= 0) {
            withdrawMoney = mDataBean.getVipDayAmount();
        }
        mRealMoney = ((1 - mDataBean.getWithdrawRate()) * withdrawMoney);
        String account = mDataBean.getWithdrawAccount().getAccount();
        // The account check reads the label, which updateData fills only when the server returns a
        // non-empty account. Tourist logins skip the toast but are still sent to the account page.
        if (StringUtils.isEmpty(mTvAccount.getText().toString())) {
            if (!BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.withdraw_account_hint));
            }
            ActivityJumpUtils.jump(mContext, 73, null);
            mLayoutLoading.setVisibility(View.GONE);
        } else {
            if (mDataBean != null) {
                // The checks run in order: withdraws left today, balance, phone binding (skipped
                // when VersionCheckModel closes it), invite limit, then the confirm dialog. The
                // first check that fails ends the attempt and clears the overlay.
                if (mDataBean.getTodayHaveCount() <= 0) {
                    NewWithdrawDialog newWithdrawDialog = new NewWithdrawDialog(mContext, NewWithdrawDialog.TYPE_NO_TIMES, mRealMoney, account);
                    newWithdrawDialog.show();
                    mLayoutLoading.setVisibility(View.GONE);
                } else if (mDataBean.getMoney() < withdrawMoney) {
                    NewWithdrawDialog newWithdrawDialog = new NewWithdrawDialog(mContext, NewWithdrawDialog.TYPE_NOT_ENOUGH, mRealMoney, account);
                    newWithdrawDialog.show();
                    newWithdrawDialog.setOnClickListener(() -> ActivityJumpUtils.jump(mContext, 13, null));
                    mLayoutLoading.setVisibility(View.GONE);
                } else if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getMobile()) && !VersionCheckModel.isCloseBundlePhone()) {
                    WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.bundle_phone_tip), ResourceUtils.hcString(R.string.btn_go_bundle), "");
                    warmPromptDialog.show();
                    warmPromptDialog.setOnClickListener(() -> {
                        ActivityJumpUtils.jump(mContext, 41, null);
                        warmPromptDialog.dismiss();
                    });

                    mLayoutLoading.setVisibility(View.GONE);
                } else {
                    // Reads the invite tip at the index of the selected amount in
                    // getWithdrawMoney(), so the two lists must stay parallel; initFirstWithdraw
                    // keeps them so by inserting into both. For example, amounts [1, 5, 10] with
                    // tips [0, 2, 0] and 5 selected gives a limit of 2. A selection of 0 (member
                    // day) skips the lookup, and any exception leaves the limit at 0.
                    int limit = 0;
                    try {
                        if (mWithdrawMoneyRvAdapter.getCurrentSelector() != 0) {
                            limit = mDataBean.getWithdrawMoneyTips().get(mDataBean.getWithdrawMoney().indexOf(mWithdrawMoneyRvAdapter.getCurrentSelector()));
                        }
                    } catch (Exception e) {
                        limit = 0;
                    }

                    if (limit != 0) {
                        mLayoutLoading.setVisibility(View.GONE);
                        new InviteLimitDialog(mContext, ResourceUtils.hcString(R.string.withdrawal_invite_a_additional, limit)).show();
                    } else {
                        mNewWithdrawConfirmDialog = new NewWithdrawDialog(mContext, NewWithdrawDialog.TYPE_CONFIRM, mRealMoney, account);
                        mNewWithdrawConfirmDialog.show();

                        mNewWithdrawConfirmDialog.setOnClickListener(new NewWithdrawDialog.OnClickListener() {
                            @Override
                            public void clickConfirm() {
                                // When the ad manager exists and the server switch is 1, a reward
                                // ad plays first and mRewardVideoCallback decides whether
                                // withdraw() runs. Otherwise the request is sent at once.
                                if (mRewardVideoManager != null && mDataBean.getWithdrawAdSwitch() == 1) {
                                    mRewardVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.Withdraw.INSTANCE.getWithdraw());
                                } else {
                                    withdraw();
                                }
                            }

                            @Override
                            public void clickBack() {
                                mLayoutLoading.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the tab styling, the texts and a fresh adapter on every call. The premier tab shows
     * vouchers in two columns, with an empty switch handler so the extra-tip text stays fixed. The
     * general tab shows cash in three columns, and there switching an option recalculates the rate
     * text and resets the member-card border.
     */
    private void selectorTab(int tab) {
        this.mCurrentTab = tab;
        if (tab == TAB_PREMIER) {
            mTvPremier.setBackground(ResourceUtils.hcMipmap(R.mipmap.withdraw_tab_bg_sel));
            mTvGeneral.setBackground(ResourceUtils.hcMipmap(R.mipmap.withdraw_tab_bg_nor));
            mTvPremier.setTextColor(Color.WHITE);
            mTvGeneral.setTextColor(Color.parseColor("#6f5cf7"));
            mIvPayPalIcon.setVisibility(View.GONE);
            mTvAccount.setVisibility(View.GONE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(ResourceUtils.hcString(R.string.withdraw_premier_store_tips, mDataBean.getVoucherPartner()));
            // The span bounds come from finding the partner name in the formatted text, so the
            // string resource must contain it.
            int start = spannableStringBuilder.toString().indexOf(mDataBean.getVoucherPartner());
            int end = start + mDataBean.getVoucherPartner().length();
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#2df8ff")),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(true);
                }

                @Override
                public void onClick(View widget) {
                    ActivityJumpUtils.jumpOther(mContext, mDataBean.getVoucherClickType(), mDataBean.getVoucherClickValue());
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvAccountTips.setText(spannableStringBuilder);
            // ClickableSpan receives taps only when the TextView uses a link movement method.
            mTvAccountTips.setMovementMethod(LinkMovementMethod.getInstance());
            mLayoutMember.setVisibility(View.GONE);
            withdrawFirstTip.setVisibility(View.GONE);
            mMemberShadow.setVisibility(View.GONE);
            mTvExtraTip.setText(ResourceUtils.hcString(R.string.withdraw_premier_tips));

            if (mPremierList == null) {
                mPremierList = new ArrayList<>();
                for (int i = 0; i < mDataBean.getVoucherMoney().size(); i++) {
                    WithdrawInfoModel.DataBean.WithdrawOptionBean optionBean = new WithdrawInfoModel.DataBean.WithdrawOptionBean();
                    optionBean.setCash(mDataBean.getVoucherMoney().get(i));
                    optionBean.setDoubleCash(mDataBean.getVoucherMoney().get(i) * mDataBean.getVoucherRatio() / 100);
                    optionBean.setRatio(mDataBean.getVoucherRatio());
                    // The first option is preselected only when the list is built. A cached list
                    // keeps the selection state its beans already hold.
                    if (i == 0) {
                        optionBean.setSelector(true);
                    }
                    mPremierList.add(optionBean);
                }
            }
            mWithdrawMoneyRvAdapter = new WithdrawMoneyRvAdapter(mContext, mPremierList, true) {
                @Override
                public void onSwitchWithdrawOption(double money) {
                }
            };

            mWithdrawRv.setLayoutManager(new GridLayoutManager(this, 2));
            mWithdrawRv.setAdapter(mWithdrawMoneyRvAdapter);
        } else if (tab == TAB_GENERAL) {
            mTvPremier.setBackground(ResourceUtils.hcMipmap(R.mipmap.withdraw_tab_bg_nor));
            mTvGeneral.setBackground(ResourceUtils.hcMipmap(R.mipmap.withdraw_tab_bg_sel));
            mTvGeneral.setTextColor(Color.WHITE);
            mTvPremier.setTextColor(Color.parseColor("#6f5cf7"));
            mIvPayPalIcon.setVisibility(View.VISIBLE);
            mTvAccount.setVisibility(View.VISIBLE);
            mTvAccountTips.setText(ResourceUtils.hcString(R.string.withdraw_account));
            mLayoutMember.setVisibility(View.VISIBLE);
            initMemberDay();
            initFirstWithdraw();

            if (mGeneralList == null) {
                mGeneralList = new ArrayList<>();
                for (int i = 0; i < mDataBean.getWithdrawMoney().size(); i++) {
                    WithdrawInfoModel.DataBean.WithdrawOptionBean optionBean = new WithdrawInfoModel.DataBean.WithdrawOptionBean();
                    optionBean.setCash(mDataBean.getWithdrawMoney().get(i));
                    // General options use a fixed multiplier of 3, not the voucher ratio.
                    optionBean.setDoubleCash(mDataBean.getWithdrawMoney().get(i) * 3);
                    if (i == 0) {
                        optionBean.setSelector(true);
                    }
                    mGeneralList.add(optionBean);
                }
            }

            mWithdrawMoneyRvAdapter = new WithdrawMoneyRvAdapter(mContext, mGeneralList, false) {
                @Override
                public void onSwitchWithdrawOption(double money) {
                    initRate(money);
                    mLayoutMember.setBackgroundResource(R.drawable.shape_5130be_radius_5dp);
                }
            };

            mWithdrawRv.setLayoutManager(new GridLayoutManager(this, 3));
            mWithdrawRv.setAdapter(mWithdrawMoneyRvAdapter);
            // Draws the rate text for the starting selection. If no option is selected, it uses
            // the member-day amount and the plain card border.
            double initMoney = mWithdrawMoneyRvAdapter.getCurrentSelector();
            if (initMoney <= 0) {
                mLayoutMember.setBackgroundResource(R.drawable.shape_5130be_radius_5dp);
                initMoney = mDataBean.getVipDayAmount();
            }
            initRate(initMoney);
        }
    }

    /**
     * Passes the stored mFaqUrl under "url" to page 76. initFAQ stores the URL before its first
     * call here.
     */
    private void showFaq() {
        Bundle bundle = new Bundle();
        bundle.putString("url", mFaqUrl);
        ActivityJumpUtils.jump(mContext, 76, bundle);
    }

    /**
     * batchSetString and batchSetImage pair view ids with resources by position, so each id array
     * and its resource array must keep the same length and order. The member-day tip shows unless
     * its persisted flag was set to false.
     */
    private void initView() {
        ResourceUtils.batchSetString((Activity) mContext, new int[]{R.id.withdraw_tv_cash_tip, R.id.withdraw_tv_account_tip, R.id.withdraw_tv_rule_title, R.id.withdraw_tv_rule_content, R.id.withdraw_btn, R.id.withdraw_first_tip,
                        R.id.withdraw_member_tv_tag, R.id.withdraw_btn_history},
                new int[]{R.string.cash_wallet, R.string.withdraw_account_tip, R.string.withdraw_rule, R.string.withdraw_rule_content, R.string.withdraw_btn_confirm, R.string.withdraw_first_enjoy, R.string.member_day, R.string.withdraw_history});
        ResourceUtils.batchSetImage((Activity) mContext, new int[]{R.id.withdraw_i_paypal_icon, R.id.withdraw_iv_tip}, new int[]{R.mipmap.withdraw_icon_paypal, R.mipmap.coins_tips_icon});
        if (BaseApplication.getSpUtil().getBoolean("SHOW_WITHDRAW_MEMBER_DAY_TIPS", true)) {
            mLayoutWithdrawMemberTips.setVisibility(View.VISIBLE);
        } else {
            mLayoutWithdrawMemberTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // A load that finishes after the activity has started closing is dropped.
        if (isFinishing()) {
            return;
        }
        AdAlertViewModel.showAdBanner(this, 21, mLayoutBanner, AutoSizeUtils.dp2px(mContext, 90), 0);
        WithdrawInfoModel withdrawInfoModel = (WithdrawInfoModel) baseBean;
        // mDataBean is replaced before everything that reads it. initFirstWithdraw runs before
        // askDoubleVoucher because the general list is built from getWithdrawMoney(), which must
        // already hold the first-withdraw amount.
        mDataBean = withdrawInfoModel.getData();
        initFAQ(mDataBean.getFaqUrl());
        // The reward manager is created at most once, on the first load whose ad switch is 1.
        if (mRewardVideoManager == null && mDataBean.getWithdrawAdSwitch() == 1) {
            initRewardVideoManager();
        }
        if (!StringUtils.isEmpty(mDataBean.getWithdrawAccount().getAccount())) {
            mTvAccount.setText(mDataBean.getWithdrawAccount().getAccount());
            mTvAccount.setClickable(false);
        }
        initFirstWithdraw();
        withdrawTvCash.setText(String.format("%s", StringUtils.formatNumPresent(mDataBean.getMoney())));
        mTvRuleContent.setText(mDataBean.getRules());
        askDoubleVoucher();
        initMemberDay();
    }

    /**
     * Clearing the caches makes selectorTab rebuild both lists from the new data. With no voucher
     * amounts or a negative ratio, only the general tab is shown and the tab bar is hidden. When
     * getVoucherInit() is 1, a prompt without a back button opens the coupon dialog on confirm.
     */
    private void askDoubleVoucher() {
        mPremierList = null;
        mGeneralList = null;
        if (mDataBean.getVoucherMoney() == null || mDataBean.getVoucherMoney().isEmpty() || mDataBean.getVoucherRatio() < 0) {
            selectorTab(TAB_GENERAL);
            mLayoutTab.setVisibility(View.GONE);
        } else {
            mLayoutTab.setVisibility(View.VISIBLE);
            if (mDataBean.getVoucherInit() == 1) {
                WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.withdraw_ask_double_tips), ResourceUtils.hcString(R.string.withdraw_btn_double), "");
                warmPromptDialog.show();
                warmPromptDialog.hideBack();
                warmPromptDialog.setOnClickListener(() -> new WithdrawCouponDialog(mContext, WithdrawCouponDialog.TYPE_SUCCESS, mDataBean.getVoucherRatio(), mDataBean.getMoney(), mDataBean.getVoucherMoney()).show());
            }
            selectorTab(mCurrentTab);
        }
    }

    /**
     * Puts the first-withdraw amount at the front of the amounts list and a 0 at the front of the
     * tips, keeping them parallel. For example, a first amount of 0.1 and amounts [1, 5] become
     * [0.1, 1, 5]. The head check prevents a second insert, since this runs on each load and on
     * each general-tab selection.
     */
    private void initFirstWithdraw() {
        if (mDataBean.getFirstWithdrawMoney() > 0) {
            withdrawFirstTip.setVisibility(View.VISIBLE);
            if (mDataBean.getWithdrawMoney() != null) {
                if (mDataBean.getWithdrawMoney().isEmpty() || mDataBean.getWithdrawMoney().get(0) != mDataBean.getFirstWithdrawMoney()) {
                    mDataBean.getWithdrawMoney().add(0, mDataBean.getFirstWithdrawMoney());
                    mDataBean.getWithdrawMoneyTips().add(0, 0);
                }
            }
        } else {
            withdrawFirstTip.setVisibility(View.GONE);
        }
    }

    private void initRewardVideoManager() {
        // mRewardVideoCallback is a field initializer and is assigned when the activity is
        // constructed, so it is already set here even though it is declared further down.
        mRewardVideoManager = new RewardVideoManager(this, mRewardVideoCallback);
    }

    /**
     * A verified reward and a missing ad resource both go on to withdraw(). Closing the ad early
     * ends the attempt: the overlay and confirm dialog close, and a failure prompt appears.
     */
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {

        @Override
        public void onRewardVerifyCallback() {
            withdraw();
        }

        @Override
        public void onNoResourceCallback() {
            withdraw();
        }

        @Override
        public void onClickCloseAd() {
            mLayoutLoading.setVisibility(View.GONE);
            mNewWithdrawConfirmDialog.dismiss();
            WarmPromptDialog warmPromptDialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.withdraw_failed), ResourceUtils.hcString(R.string.withdraw_failed_tips), ResourceUtils.hcString(R.string.btn_confirm), "");
            warmPromptDialog.show();
        }
    };

    /**
     * Sends the account id, the amount and a flag that is 1 only when no grid option is selected
     * and the member-day amount is used instead. Both callbacks check isFinishing before touching
     * dialogs. A 400 error shows the server message in an InviteLimitDialog, and other errors show
     * it as a toast.
     */
    private void withdraw() {
        double money = mWithdrawMoneyRvAdapter.getCurrentSelector();
        //是否是会员日提现
        int vipDayWithdraw = 0;
        if (money <= 0) {
            money = mDataBean.getVipDayAmount();
            vipDayWithdraw = 1;
        }
        WithdrawModel.withdraw(bindToLifecycle(), mDataBean.getWithdrawAccount().getId(), money, vipDayWithdraw, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String msg) {
                if (!isFinishing()) {
                    if (code == 400) {
                        new InviteLimitDialog(mContext, msg).show();
                    } else {
                        ToastUtil.showToastByIOS(mContext, msg);
                    }
                    mNewWithdrawConfirmDialog.setLoadingView(View.GONE);
                    mLayoutLoading.setVisibility(View.GONE);
                }
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                if (!isFinishing()) {
                    WithdrawModel model = (WithdrawModel) baseBean;
                    MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());
                    LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                    mNewWithdrawConfirmDialog.setLoadingView(View.GONE);
                    mNewWithdrawConfirmDialog.dismiss();
                    mLayoutLoading.setVisibility(View.GONE);
                    new WithdrawProgressDialog(mContext, model.getData().getQueueNumber(), model.getData().getPrevCount(), ResourceUtils.hcString(R.string.succeed), -1, -1) {
                        @Override
                        public void onCancelWithdrawSuccess() {

                        }

                    }.show();
                    mPresenter.getWithdrawInfo(true);
                }
            }
        });
    }


    /**
     * The extra amount is money times the rate, and the percent is the rate times 100. For
     * example, 5 with a rate of 0.1 gives 0.5 and 10 before formatting. Both values are
     * highlighted by searching the formatted text, so the "withdraw_extra" resource must contain
     * them.
     */
    private void initRate(Double money) {
        String rate = ResourceUtils.hcString(R.string.withdraw_extra, StringUtils.formatNumPresent(money * mDataBean.getWithdrawRate()), StringUtils.formatNumPresent(mDataBean.getWithdrawRate() * 100));
        String tipMoney = String.format(ResourceUtils.hcString(R.string.withdraw_extra_tip), StringUtils.formatNumPresent(money * mDataBean.getWithdrawRate()));
        String ratePercent = String.format("%s%%", StringUtils.formatNumPresent(mDataBean.getWithdrawRate() * 100));
        SpannableString withdrawExtra = new SpannableString(rate);
        withdrawExtra.setSpan(new ForegroundColorSpan(ResourceUtils.hcColor(R.color.color_fff700)), rate.indexOf(tipMoney), rate.indexOf(tipMoney) + tipMoney.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        withdrawExtra.setSpan(new ForegroundColorSpan(ResourceUtils.hcColor(R.color.color_fff700)), rate.indexOf(ratePercent), rate.indexOf(ratePercent) + ratePercent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvExtraTip.setText(withdrawExtra);
    }
}

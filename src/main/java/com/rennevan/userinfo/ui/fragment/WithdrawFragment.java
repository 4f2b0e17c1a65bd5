/*
 * Shows the cash withdrawal page. It asks NewWithdrawPresenter for withdrawal info, and updateData
 * fills the balance, preset amount grid, fee line, rules, banner and member-day card from the
 * returned data. mDataBean holds that data and every click handler and event listener reads it, so
 * they rely on updateData having run first. Pressing withdraw takes the selected grid amount, or
 * the member-day amount when none is selected, then shows a no-times, confirm or not-enough
 * dialog. Confirming plays a reward video whose callbacks call withdraw(), or calls withdraw()
 * directly. Success posts update events and reloads the info.
 */
package com.rennevan.userinfo.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.banner.BannerUtils;
import com.rennevan.gogoal.banner.RewardVideoManager;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.WithdrawModel;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.ui.dialog.WithdrawProgressDialog;
import com.rennevan.gogoal.ui.fragment.betting.BaseFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.userinfo.model.WithdrawInfoModel;
import com.rennevan.userinfo.presenter.NewWithdrawPresenter;
import com.rennevan.userinfo.ui.activity.NewWithdrawActivity;
import com.rennevan.userinfo.ui.adapter.WithdrawMoneyRvAdapter;
import com.rennevan.userinfo.ui.dialog.NewWithdrawDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WithdrawFragment extends BaseFragment implements BaseView {

    @BindView(R.id.withdraw_btn)
    TextView withdrawBtn;

    @BindView(R.id.withdraw_rv)
    RecyclerView withdrawRv;

    @BindView(R.id.withdrawal_layout_succeed)
    RelativeLayout mLayoutSucceed;

    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;

    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    @BindView(R.id.withdraw_first_tip)
    TextView withdrawFirstTip;

    @BindView(R.id.withdraw_iv_paypal_tip)
    ImageView withdrawIvPaypalTip;

    @BindView(R.id.withdraw_iv_tip)
    ImageView withdrawIvTip;

    @BindView(R.id.withdraw_tv_account)
    TextView withdrawTvAccount;

    @BindView(R.id.withdraw_tv_account_tip)
    TextView withdrawTvAccountTip;

    @BindView(R.id.withdraw_tv_cash)
    TextView withdrawTvCash;

    @BindView(R.id.withdraw_tv_cash_tip)
    TextView withdrawTvCashTip;

    @BindView(R.id.withdraw_tv_extra_tip)
    TextView withdrawTvExtraTip;

    @BindView(R.id.withdraw_tv_rule_content)
    TextView withdrawTvRuleContent;

    @BindView(R.id.withdraw_tv_rule_title)
    TextView withdrawTvRuleTitle;

    @BindView(R.id.withdraw_layout_banner)
    LinearLayout mLayoutBanner;

    @BindView(R.id.withdraw_refresh_layout)
    SmartRefreshLayout mLayoutRefresh;

    @BindView(R.id.withdraw_member_layout)
    RelativeLayout mLayoutMember;

    @BindView(R.id.withdraw_member_tips_layout)
    RelativeLayout mLayoutWithdrawMemberTips;

    @BindView(R.id.withdraw_member_tv_money)
    TextView mTvMemberMoney;

    @BindView(R.id.withdraw_member_tv_limit)
    TextView mTvMemberLimit;

    @BindView(R.id.withdraw_member_tips_tv)
    TextView mTvMemberTips;

    @BindView(R.id.withdraw_member_shadow)
    View mMemberShadow;

    /**
     * Latest withdrawal info set by updateData. It is replaced on each reload and read by the
     * click handlers, event listeners and withdraw().
     */
    WithdrawInfoModel.DataBean mDataBean;

    NewWithdrawPresenter mPresenter;

    WithdrawMoneyRvAdapter withdrawMoneyRvAdapter;

    /**
     * Confirm dialog created by the withdraw button. withdraw() and the reward video close
     * callback use it, so they assume the button path created it first.
     */
    private NewWithdrawDialog mNewWithdrawConfirmDialog;
    private String mPaypalAccount;
    /**
     * Amount after the fee, money × (1 − withdrawRate); for example, 10 at rate 0.05 gives 9.5,
     * which the dialogs display.
     */
    private double mRealMoney;
    private double selMoney;

    /**
     * Built only when the withdraw ad switch is 1, and destroyed in onDestroyView.
     */
    private RewardVideoManager mRewardVideoManager;

    public WithdrawFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_withdraw, container, false);
        ButterKnife.bind(this, mView);

        initView(mView);

        mPresenter = new NewWithdrawPresenter(this, includeStateLayout, mLayoutRefresh);
        // Starts the first load; its result reaches updateData through the BaseView interface.
        mPresenter.getWithdrawInfo(false);
        mPresenter.setSmartRefreshLayout(mLayoutRefresh);

        // When a WITHDRAW_MONEY amount is posted, this rebuilds the fee line for that amount. It
        // also resets the member card to its plain background, undoing the outline set when the
        // card is chosen. Both spans are located by searching extra for the formatted tip and rate
        // strings, so those strings must appear verbatim in the withdraw_extra text.
        LiveEventBus.get("WITHDRAW_MONEY", Double.class).observe(this, money -> {

            // Fee is money × withdrawRate and the rate is shown as rate × 100; for example, 20 at
            // 0.05 gives a fee of 1 and a rate of 5.0.
            String extra = ResourceUtils.hcString(R.string.withdraw_extra, StringUtils.formatNumPresent(money * mDataBean.getWithdrawRate()), mDataBean.getWithdrawRate() * 100);
            String extraTip = String.format(ResourceUtils.hcString(R.string.withdraw_extra_tip), StringUtils.formatNumPresent(money * mDataBean.getWithdrawRate()));
            // Formatted from rate × 100 plus a percent sign, so 0.05 gives "5.0%", to be found
            // inside extra for highlighting.
            String rate = String.format("%s%%", mDataBean.getWithdrawRate() * 100);

            SpannableString spannableString = new SpannableString(extra);

            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.hcColor(R.color.color_fff700))
                    , extra.indexOf(extraTip)
                    , extra.indexOf(extraTip) + extraTip.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.hcColor(R.color.color_fff700))
                    , extra.indexOf(rate)
                    , extra.indexOf(rate) + rate.length()
                    , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            withdrawTvExtraTip.setText(spannableString);

            mLayoutMember.setBackgroundResource(R.drawable.shape_5130be_radius_5dp);
        });

        // 监听更新用户信息事件
        LiveEventBus.get("update_user_info_event", String.class).observe(this, action -> {
            mPresenter.getWithdrawInfo(true);

        });

        return mView;
    }

    private void initRewardVideoManager() {
        // A verified reward and a missing ad resource both go on to withdraw(). Only closing the
        // ad cancels, dismissing the confirm dialog and showing a failure prompt.
        mRewardVideoManager = new RewardVideoManager(getActivity(), new RewardVideoManager.RewardVideoCallback() {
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
                mNewWithdrawConfirmDialog.dismiss();
                WarmPromptDialog dialog = new WarmPromptDialog(mContext,
                        ResourceUtils.hcString(R.string.withdraw_failed),
                        ResourceUtils.hcString(R.string.withdraw_failed_tips),
                        ResourceUtils.hcString(R.string.btn_confirm), "");
                dialog.show();
            }
        });
    }

    /**
     * Sets localized texts and images in bulk. Each id array pairs with its resource array by
     * index, so the two must keep the same length and order.
     */
    private void initView(View view) {
        ResourceUtils.batchSetString(view,
                new int[]{R.id.withdraw_tv_cash_tip, R.id.withdraw_tv_account_tip, R.id.withdraw_tv_rule_title,
                        R.id.withdraw_tv_rule_content, R.id.withdraw_btn, R.id.withdraw_first_tip, R.id.withdraw_member_tv_tag},
                new int[]{R.string.cash_wallet, R.string.withdraw_account_tip, R.string.withdraw_rule,
                        R.string.withdraw_rule_content, R.string.withdraw_btn_confirm, R.string.withdraw_first_enjoy, R.string.member_day});
        ResourceUtils.batchSetImage(view,
                new int[]{R.id.withdraw_iv_paypal_tip, R.id.withdraw_iv_tip},
                new int[]{R.mipmap.withdraw_paypal, R.mipmap.coins_tips_icon});
    }

    @Override
    public void updateData(BaseModel model) {

        if (model == null) {
            return;
        }

        // Runs on every update; the callback fills mLayoutBanner with a banner 90 dp high.
        AdAlertViewModel.checkAd(8,
                (data) -> {
                    BannerUtils.initBannerView(mContext, (AdAlertViewModel) data,
                            mLayoutBanner, AutoSizeUtils.dp2px(mContext, 90), 0);
                });

        mDataBean = ((WithdrawInfoModel) model).getData();

        // The FAQ link is passed on only when the host is NewWithdrawActivity.
        if (getActivity() instanceof NewWithdrawActivity) {
            ((NewWithdrawActivity) getActivity()).initFAQ(mDataBean.getFaqUrl());
        }

        // The reward video manager is built once, on the first update with the switch at 1; later
        // updates reuse it.
        if (mRewardVideoManager == null && mDataBean.getWithdrawAdSwitch() == 1) {
            initRewardVideoManager();
        }

        // With a bound account, the field shows it and stops being clickable, so tapping it no
        // longer opens the account screen. The withdraw button checks this field's text to decide
        // whether an account exists.
        if (!StringUtils.isEmpty(mDataBean.getWithdrawAccount().getAccount())) {
            withdrawTvAccount.setText(mDataBean.getWithdrawAccount().getAccount());
            withdrawTvAccount.setClickable(false);
        }

        // A positive first-withdrawal amount goes to the front of the preset list; for example,
        // [5, 10] with 1 becomes [1, 5, 10].
        if (mDataBean.getFirstWithdrawMoney() > 0) {
            withdrawFirstTip.setVisibility(View.VISIBLE);
            mDataBean.getWithdrawMoney().add(0, mDataBean.getFirstWithdrawMoney());
        } else {
            withdrawFirstTip.setVisibility(View.GONE);
        }

        withdrawTvCash.setText(String.format("$%s", StringUtils.formatNumPresent(mDataBean.getMoney())));

        // A new three-column grid adapter is created on every update, so any selection held by the
        // previous adapter is dropped.
        withdrawRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        withdrawMoneyRvAdapter = new WithdrawMoneyRvAdapter(mContext, mDataBean.getWithdrawMoney());
        withdrawRv.setAdapter(withdrawMoneyRvAdapter);

        // The initial fee line uses the adapter's current selection, with the same formula and
        // highlighting as the WITHDRAW_MONEY listener.
        String extra = ResourceUtils.hcString(R.string.withdraw_extra, StringUtils.formatNumPresent(withdrawMoneyRvAdapter.getCurrentSelector() * mDataBean.getWithdrawRate()), mDataBean.getWithdrawRate() * 100);
        String extraTip = String.format(ResourceUtils.hcString(R.string.withdraw_extra_tip), StringUtils.formatNumPresent(withdrawMoneyRvAdapter.getCurrentSelector() * mDataBean.getWithdrawRate()));
        String rate = String.format("%s%%", mDataBean.getWithdrawRate() * 100);
        SpannableString spannableString = new SpannableString(extra);

        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.hcColor(R.color.color_fff700))
                , extra.indexOf(extraTip)
                , extra.indexOf(extraTip) + extraTip.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.hcColor(R.color.color_fff700))
                , extra.indexOf(rate)
                , extra.indexOf(rate) + rate.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        withdrawTvExtraTip.setText(spannableString);
        withdrawTvRuleContent.setText(mDataBean.getRules());

        initMemberDay();
    }

    /**
     * Fills the member-day card: the tips give the member day and its amount, and the limit line
     * highlights the limit value. The shadow covers the card unless isVipDay is 1.
     */
    private void initMemberDay() {

        String tips = String.format(ResourceUtils.hcString(R.string.member_day_tips)
                , mDataBean.getVipDay(), StringUtils.formatNumPresent(mDataBean.getVipDayAmount()));

        mTvMemberTips.setText(tips);
        mTvMemberMoney.setText(String.format("$ %s", StringUtils.formatNumPresent(mDataBean.getVipDayAmount())));

        // The highlight is placed by searching the formatted sentence for the limit text, so it
        // lands on the first occurrence.
        String limit = StringUtils.formatDouble(mDataBean.getVipShowLimit());
        SpannableString spannableString = new SpannableString(String.format(ResourceUtils.hcString(R.string.member_day_limit_tips)
                , limit));
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f5ed0c"))
                , spannableString.toString().indexOf(limit)
                , spannableString.toString().indexOf(limit) + limit.length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvMemberLimit.setText(spannableString);

        if (mDataBean.getIsVipDay() != 1) {
            mMemberShadow.setVisibility(View.VISIBLE);
        } else {
            mMemberShadow.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.withdraw_btn, R.id.withdraw_tv_account, R.id.withdraw_member_layout, R.id.withdraw_member_tips_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdraw_btn:

                // A selection of 0 or less is treated as the member-day choice, which the member
                // card produces by clearing the grid selection.
                double money = withdrawMoneyRvAdapter.getCurrentSelector();

                if (money <= 0) {
                    money = mDataBean.getVipDayAmount();
                }

                // For example, a 20 selection at rate 0.05 gives mRealMoney 19, shown in the
                // dialog. The balance check below still compares against the gross 20.
                mRealMoney = money * (1 - mDataBean.getWithdrawRate());
                mPaypalAccount = mDataBean.getWithdrawAccount().getAccount();

                // An empty account field sends the user to the account screen instead of
                // withdrawing. The hint toast is skipped when the stored LOGIN_TYPE_TOURIST flag
                // is true.
                if (StringUtils.isEmpty(withdrawTvAccount.getText().toString())) {
                    if (!BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false))
                        ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.withdraw_account_hint));
                    ActivityJumpUtils.jump(mContext, 73, null);
                    return;
                }

                // Remaining withdrawals today are checked before the balance, so a user with no
                // times left sees that dialog even when short of money.
                if (mDataBean != null) {
                    if (mDataBean.getTodayHaveCount() <= 0) {
                        new NewWithdrawDialog(mContext, NewWithdrawDialog.TYPE_NO_TIMES, mRealMoney, mPaypalAccount).show();
                        return;
                    }
                    if (mDataBean.getMoney() >= money) {
                        mNewWithdrawConfirmDialog = new NewWithdrawDialog(mContext, NewWithdrawDialog.TYPE_CONFIRM, mRealMoney, mPaypalAccount);
                        mNewWithdrawConfirmDialog.show();

                        // Confirming plays the reward video when the manager exists and the switch
                        // is still 1; the video callbacks then call withdraw().
                        mNewWithdrawConfirmDialog.setOnClickListener(() -> {
                            if (mRewardVideoManager != null && mDataBean.getWithdrawAdSwitch() == 1) {
                                mRewardVideoManager.showBanner();
                            } else {
                                withdraw();
                            }
                        });

                    } else {
                        // The not-enough dialog's button opens another screen through
                        // ActivityJumpUtils.
                        NewWithdrawDialog newWithdrawDialog = new NewWithdrawDialog(mContext, NewWithdrawDialog.TYPE_NOT_ENOUGH, mRealMoney, mPaypalAccount);
                        newWithdrawDialog.show();

                        newWithdrawDialog.setOnClickListener(() ->
                                ActivityJumpUtils.jump(mContext, 13, null));
                    }
                }
                break;
            case R.id.withdraw_member_layout:

                // On member day, choosing the card clears the grid selection, so the amount falls
                // to the member-day case, and outlines the card. Otherwise, a toast names the
                // member day.
                if (mDataBean.getIsVipDay() == 1) {
                    withdrawMoneyRvAdapter.clearSelector();
                    mLayoutMember.setBackgroundResource(R.drawable.shape_5130be_radius_5dp_width_ffd900_4dp);
                } else {
                    String tips = String.format(ResourceUtils.hcString(R.string.member_day_no_tips)
                            , mDataBean.getVipDay());

                    ToastUtil.showToastByIOS(mContext, tips);
                }

                break;

            case R.id.withdraw_member_tips_iv_close:
                mLayoutWithdrawMemberTips.setVisibility(View.GONE);
                // Hides the tips and saves SHOW_WITHDRAW_MEMBER_DAY_TIPS as false.
                BaseApplication.getSpUtil().putBoolean("SHOW_WITHDRAW_MEMBER_DAY_TIPS", false);
                break;

            case R.id.withdraw_tv_account:
                ActivityJumpUtils.jump(mContext, 73, null);
                break;
        }
    }

    /**
     * 提现
     */
    private void withdraw() {
        // Recomputes the amount from the adapter at call time, using the same rule as the button
        // handler.
        double money = withdrawMoneyRvAdapter.getCurrentSelector();

        // Type tells the server which case applies: 0 for a normal amount, 1 for the member-day
        // amount.
        int type = 0;// 0 正常金额提现， 1 会员日
        if (money <= 0) {
            money = mDataBean.getVipDayAmount();
            type = 1;
        }

        // Sends the bound account id, gross amount and type. Both failure callbacks toast the
        // message and hide the dialog's and the page's loading views.
        WithdrawModel.withdraw(mDataBean.getWithdrawAccount().getId(), money, type, new BaseHttpCallBack() {

            @Override
            public void onHttpException(int errorCode, String msg) {
                ToastUtil.showToastByIOS(mContext, msg);
                mNewWithdrawConfirmDialog.setLoadingView(View.GONE);
                mLayoutLoading.setVisibility(View.GONE);
            }

            @Override
            public void onGetDataFailure(String msg) {
                ToastUtil.showToastByIOS(mContext, msg);
                mLayoutLoading.setVisibility(View.GONE);
                mNewWithdrawConfirmDialog.setLoadingView(View.GONE);
            }

            @Override
            public void onGetDataSucceed(BaseModel baseModel) {
                // On success, this refreshes stored member info and posts the coin and
                // withdraw-success events. It closes the confirm dialog and shows the queue
                // position dialog. It then reloads the withdrawal info so the balance and
                // remaining count update.
                WithdrawModel model = (WithdrawModel) baseModel;

                //更新用户信息
                MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());

                //EventBus进行数据更新
                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                LiveEventBus.get("WITHDRAW_SUCCESS").post("");

                mNewWithdrawConfirmDialog.setLoadingView(View.GONE);
                mNewWithdrawConfirmDialog.dismiss();

                mLayoutLoading.setVisibility(View.GONE);

                new WithdrawProgressDialog(mContext
                        , model.getData().getQueueNumber()
                        , model.getData().getPrevCount()
                        , ResourceUtils.hcString(R.string.succeed)).show();

                mPresenter.getWithdrawInfo(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Destroys the video manager with the view and clears it, so a recreated view builds a new
        // one on its next updateData.
        if (mRewardVideoManager != null) {
            mRewardVideoManager.destroy();
            mRewardVideoManager = null;
        }
    }
}

/*
 * Exchanges an amount of wallet money for coins at a fixed ratio given at construction. The input
 * panel shows a live preview of amount times ratio, clamped to the cached wallet balance. Confirm
 * swaps to a prompt panel, and the prompt's confirm sends the exchange request. The dialog then
 * shows either the success panel or the failed panel, whose button returns to input. onViewClicked
 * handles every button and re-reads the amount from the edit text on each tap. A successful
 * exchange refreshes the cached member info, sets isSuccess so later closes go through triggerAd,
 * and notifies the optional listener.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.CashExchangeCoinModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class MoneyExchangeDiamondDialog extends TransparentDialog {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.dialog_money_ex_diamond_edt)
    EditText dialogMoneyExDiamondEdt;
    @BindView(R.id.dialog_money_ex_diamond_tv)
    TextView dialogMoneyExDiamondTv;
    @BindView(R.id.layout_withdraw_input)
    LinearLayout layoutWithdrawInput;
    @BindView(R.id.tv_confirm_tips)
    TextView tvConfirmTips;
    @BindView(R.id.tv_exchange_ratio)
    TextView tvExchangeRatio;
    @BindView(R.id.layout_withdraw_prompt)
    LinearLayout layoutWithdrawPrompt;
    @BindView(R.id.tv_exchange_failed_msg)
    TextView tvExchangeFailedMsg;
    @BindView(R.id.layout_exchange_failed)
    LinearLayout layoutExchangeFailed;
    @BindView(R.id.tv_exchange_success_coins)
    TextView tvExchangeSuccessCoins;
    @BindView(R.id.layout_exchange_success)
    LinearLayout layoutExchangeSuccess;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;

    /**
     * Coins per unit of money, used for the ratio label, the live preview, the confirm text, the
     * request and the success count.
     */
    private final int mRatio;
    private ExchangeDiamondListener listener;
    /**
     * Set only by a successful exchange; makes the close button run triggerAd before dismissing.
     */
    private boolean isSuccess = false;

    public MoneyExchangeDiamondDialog(Context context , int cashExchangeRatio) {
        super(context);
        this.mRatio = cashExchangeRatio;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_money_exchange_diamond;
    }

    @Override
    protected void initData() {
        initView();
        tvExchangeRatio.setText(String.format(ResourceUtils.hcString(R.string.exchange_diamond_tips), StringUtils.doubleRemoveDecimal(mRatio*1)));
        // The balance label keeps its layout text when no user info is cached.
        if (UserInfoModel.getUserInfo()!=null){
            tvMoney.setText(String.format("$%s",StringUtils.initOdds(UserInfoModel.getUserInfo().getData().getMoney())));
        }
        dialogMoneyExDiamondEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence != null){
                    try {
                        if (StringUtils.isEmpty(charSequence.toString())){
                            dialogMoneyExDiamondTv.setText("0");
                        }else {
                            // Preview is amount times mRatio, e.g. 2.5 at ratio 100 gives 250. An
                            // amount above the balance is replaced by the balance and written back
                            // with the cursor at the end; that setText runs this watcher again
                            // with the new text.
                            double exchange = Double.parseDouble(charSequence.toString());
                            if (exchange > UserInfoModel.getUserInfo().getData().getMoney()) {
                                exchange = UserInfoModel.getUserInfo().getData().getMoney();
                                // Locale.US keeps '.' as the separator, so Double.parseDouble can
                                // read the written-back text in locales that use a comma.
                                String price = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(exchange);
                                dialogMoneyExDiamondEdt.setText(price);
                                dialogMoneyExDiamondEdt.setSelection(price.length());
                            }
                            dialogMoneyExDiamondTv.setText(String.format("%s", StringUtils.doubleRemoveDecimal(exchange*mRatio)));
                        }
                    } catch (Exception e) {
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String etVal = editable.toString();
                // Limits input to one decimal place. For "12.34" the dot is at 2 and two digits
                // follow, so the character at index 4 is removed, giving "12.3". Text with no dot,
                // or with a dot at index 0, is left as typed.
                int indexofdian = etVal.indexOf(".");
                if (indexofdian <= 0) {
                    return;
                }
                if ((etVal.length() - indexofdian - 1) > 1) {
                    editable.delete(indexofdian + 2, indexofdian + 3);
                }
            }
        });
    }

    /**
     * Fills three static labels from string resources by view id.
     */
    private void initView(){
        ResourceUtils.batchSetString(this,
                new int[]{R.id.tv_title, R.id.exchange_tv_wallet_account,R.id.exchange_h_coin},
                new int[]{R.string.exchange_coins, R.string.withdraw_prompt_cash_wallet, R.string.coin});
    }

    @OnClick({R.id.btn_exchange_confirm, R.id.btn_exchange_prompt_confirm, R.id.btn_exchange_failed_confirm,
            R.id.btn_exchange_success_confirm, R.id.iv_close, R.id.btn_exchange_success_share})
    public void onViewClicked(View view) {
        // The amount is parsed once per tap; empty or unparsable input leaves 0, which both
        // confirm cases reject.
        String mContent = dialogMoneyExDiamondEdt.getText().toString();
        double money = 0;
        try {
            if (!StringUtils.isEmpty(mContent)) {
                money = Double.parseDouble(mContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (view.getId()) {
            case R.id.iv_close:
                if (isSuccess){
                    triggerAd("wallet_tip_close", () -> dismiss());
                }else {
                    dismiss();
                }
                break;
            case R.id.btn_exchange_confirm:
                if (money <= 0){
                    return;
                }
                // The first confirm only swaps the input panel for the prompt panel, showing the
                // amount and the coins it buys; nothing is sent yet.
                layoutWithdrawPrompt.setVisibility(View.VISIBLE);
                layoutWithdrawInput.setVisibility(View.GONE);
                tvConfirmTips.setText(String.format(ResourceUtils.hcString(R.string.exchange_diamond_confirm_tips),
                        StringUtils.initOdds(money) , StringUtils.doubleRemoveDecimal(money*mRatio)));

                break;
            case R.id.btn_exchange_prompt_confirm:
                // The visible loading overlay blocks a second request while one is in flight.
                if (includeProgressLoading.getVisibility() == View.VISIBLE || money <= 0){
                    return;
                }
                includeProgressLoading.setVisibility(View.VISIBLE);
                // Copied into a final local because money is reassigned above and the callback can
                // only capture effectively final variables.
                double finalMoney = money;
                CashExchangeCoinModel.exchangeDiamond(money, mRatio, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String msg) {
                        // Failure swaps the prompt for the failed panel with the server message;
                        // that panel's button leads back to input.
                        layoutExchangeFailed.setVisibility(View.VISIBLE);
                        layoutWithdrawPrompt.setVisibility(View.GONE);
                        tvExchangeFailedMsg.setText(msg);
                        includeProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        isSuccess = true;
                        includeProgressLoading.setVisibility(View.GONE);
                        layoutExchangeSuccess.setVisibility(View.VISIBLE);
                        layoutWithdrawPrompt.setVisibility(View.GONE);
                        tvExchangeSuccessCoins.setText(String.format("%s", StringUtils.doubleRemoveDecimal(finalMoney*mRatio)));
                        // The response is cast to CashExchangeCoinModel; its member info, when
                        // present, refreshes the cached user info.
                        CashExchangeCoinModel cashExchangeCoinModel = (CashExchangeCoinModel) baseBean;
                        if (cashExchangeCoinModel.getData() != null){
                            MemberInfoBean.updateUserInfo(cashExchangeCoinModel.getData().getMemberInfo());
                        }
                        if (listener != null) {
                            listener.onExchangeSuccess();
                        }
                    }
                });
                break;
            case R.id.btn_exchange_success_confirm:
                triggerAd("wallet_tip_confirm", () -> dismiss());
                break;
            case R.id.btn_exchange_success_share:
                // Shares a URL taken from string resources, then closes.
                ShareUtils.shareUrl(getContext(), ResourceUtils.hcString(R.string.treasuer_list_share_url));
                dismiss();
                break;
            case R.id.btn_exchange_failed_confirm:
                // Returns from the failed panel to the input panel, keeping the typed amount.
                layoutWithdrawInput.setVisibility(View.VISIBLE);
                layoutExchangeFailed.setVisibility(View.GONE);
                break;
        }
    }

    public void setListener(ExchangeDiamondListener listener) {
        this.listener = listener;
    }

    public interface ExchangeDiamondListener {
        void onExchangeSuccess();
    }
}

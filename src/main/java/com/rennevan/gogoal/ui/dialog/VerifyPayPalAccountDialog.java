/*
 * Shows a PayPal account binding dialog and, on success, a reward dialog. A static entry point
 * first checks the tourist flag in shared preferences and shows a login prompt instead. While
 * open, the dialog keeps the last cash and coin views published on the event bus. Submitting a
 * non-empty account sends a withdraw-account request whose successful reply builds a
 * RewardSuccessDialog, closes this dialog and posts a user info update event.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.SetWithdrawModel;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.userinfo.model.BindPalpalRewardModel;

import java.util.ArrayList;
import java.util.List;

public class VerifyPayPalAccountDialog extends TransparentDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.ll_set_account)
    LinearLayout llSetAccount;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;

    /**
     * Tourist sessions never see this dialog; they get the login prompt from
     * WarmPromptDialog.showTouristDialog instead.
     */
    public static void showVerifyPayPalDialog(Context context) {
        if (BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
            WarmPromptDialog.showTouristDialog(context);
        } else {
            new VerifyPayPalAccountDialog(context).dialogShow();
        }
    }

    public VerifyPayPalAccountDialog(Context context) {
        super(context);
    }

    /**
     * Last views posted under LOC_MY_CASH and LOC_MY_COIN; they stay null until something is
     * posted, and they are passed on only when the host class name contains MyActivity.
     */
    View mCashView;
    View mCoinView;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_verify_pay_pal_account;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // observeSticky also delivers the most recent value posted before this subscription;
        // casting mContext to LifecycleOwner means the dialog needs a lifecycle-owning context, or
        // it throws ClassCastException.
        LiveEventBus.get("LOC_MY_CASH", View.class).
                observeSticky((LifecycleOwner) mContext, cashView -> mCashView = cashView);
        LiveEventBus.get("LOC_MY_COIN", View.class).
                observeSticky((LifecycleOwner) mContext, coinView -> mCoinView = coinView);
    }

    @Override
    protected void initData() {
        // Each showing starts on the account entry step with the success step hidden.
        llSetAccount.setVisibility(View.VISIBLE);
        llSuccess.setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_close, R.id.dialog_verify_email_btn_verify_now, R.id.iv_confirm_withdraw_success})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_verify_email_btn_verify_now:
                setWithdrawAccount();
                Log.e("mytest", "viewClick: " + mContext.getClass().getName());
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_confirm_withdraw_success:
                dialogDismiss();
                break;
            default:
                break;
        }
    }

    private void setWithdrawAccount() {
        //绑定paypal账号
        String account = etAccount.getText().toString().trim();
        // An account that is blank after trimming is rejected with a toast, and no request is
        // sent.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.input_pay_pal_account));
            return;
        }
        // Only the account is sent for the PayPal type; the two other values are passed as empty
        // strings.
        SetWithdrawModel.setWithdrawAccount(account, "", "", SetWithdrawModel.WITHDRAW_TYPE_PAYPAL, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                ToastUtil.showToastByIOS(mContext, message);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                // Replies other than code 200 change nothing on screen; on success the data is
                // cast to BindPalpalRewardModel.DataBean, so any other payload type would throw
                // here.
                if (baseBean != null && baseBean.getCode() == 200) {
                    BindPalpalRewardModel.DataBean result = (BindPalpalRewardModel.DataBean) baseBean.getData();
                    llSetAccount.setVisibility(View.GONE);
                    llSuccess.setVisibility(View.VISIBLE);
                    List<LoginModel.DataBean.NewRegisterItemsBean> items = new ArrayList<>();
                    items.add(result.getBindPaypalItem());

                    //在MyActivity中调用时，弹入到我的钱包
                    RewardSuccessDialog rewardDialog = mContext.getClass().getName().contains("MyActivity") ?
                            new RewardSuccessDialog(mContext, items, "",
                                    ResourceUtils.hcString(R.string.btn_confirm),
                                    false, mCashView, mCoinView) : new RewardSuccessDialog(mContext,
                            items, "",
                            ResourceUtils.hcString(R.string.btn_confirm));
                    // The reward dialog carries the single bound-PayPal item; the constructor with
                    // the cash and coin views is chosen only when the hosting context's class name
                    // contains MyActivity.
                    rewardDialog.show();

                    dismiss();
                    // Posted after dismiss with an empty-string payload, so observers of
                    // update_user_info_event learn that the account was bound.
                    LiveEventBus.get("update_user_info_event").post("");
                }
            }
        });
    }
}

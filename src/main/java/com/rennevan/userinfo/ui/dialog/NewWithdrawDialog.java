/*
 * Builds the withdraw dialog's texts and buttons from the type chosen at construction and reports
 * button taps to one listener. For TYPE_CONFIRM the confirm button does not dismiss: it shows the
 * loading view and calls clickConfirm, so the caller must later hide the loading view with
 * setLoadingView to allow a new tap, or dismiss the dialog. For the other types confirm dismisses
 * first and then calls clickConfirm. Back always dismisses and then calls clickBack.
 */
package com.rennevan.userinfo.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;

/**
 * The withdraw screen's result dialogs. TYPE_CONFIRM asks to confirm the net amount to the PayPal
 * account and keeps showing (with its loading view) until the screen closes it; TYPE_NOT_ENOUGH
 * (balance below the amount) offers to earn more; TYPE_NO_TIMES says no withdrawal is left today.
 */
public class NewWithdrawDialog extends BaseDialog {

    /**
     * Only TYPE_CONFIRM and TYPE_NOT_ENOUGH are tested by value; any other number, not just
     * TYPE_NO_TIMES, takes the no-times texts.
     */
    public static final int TYPE_CONFIRM = 2;
    public static final int TYPE_NOT_ENOUGH = 3;
    public static final int TYPE_NO_TIMES = 4;

    private final int mType;
    /**
     * Used only by TYPE_CONFIRM, formatted by StringUtils.formatNumPresent into the confirm
     * message together with mAccount.
     */
    private final double mRealMoney;
    private final String mAccount;
    private OnClickListener mOnClickListener;
    /**
     * Null until onCreate runs.
     */
    private View mLoadingView;

    public NewWithdrawDialog(Context context, int type, double realMoney, String account) {
        super(context);
        mType = type;
        mRealMoney = realMoney;
        mAccount = account;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Shows or hides the loading view over the confirm button (View.VISIBLE / View.GONE).
     */
    public void setLoadingView(int visibility) {
        // Calls made before the dialog is created, while mLoadingView is still null, are ignored.
        if (mLoadingView != null) {
            mLoadingView.setVisibility(visibility);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_withdraw);
        // The back key and taps outside do not close the dialog, so it closes through its buttons
        // or when the caller dismisses it.
        setCancelable(false);
        mLoadingView = findViewById(R.id.include_progress_loading);
        TextView title = findViewById(R.id.dialog_withdraw_tv_title);
        TextView content = findViewById(R.id.dialog_withdraw_tv_content);
        TextView confirm = findViewById(R.id.dialog_withdraw_btn_confirm);
        TextView back = findViewById(R.id.dialog_withdraw_btn_back);
        if (mType == TYPE_CONFIRM) {
            title.setText(ResourceUtils.hcString(R.string.withdraw_dialog_confirm_title));
            content.setText(ResourceUtils.hcString(R.string.withdraw_dialog_confirm_content, StringUtils.formatNumPresent(mRealMoney), mAccount));
            confirm.setText(ResourceUtils.hcString(R.string.btn_confirm));
        } else if (mType == TYPE_NOT_ENOUGH) {
            title.setText(ResourceUtils.hcString(R.string.withdraw_dialog_not_enough_title));
            content.setText(ResourceUtils.hcString(R.string.withdraw_dialog_not_enough_content));
            confirm.setText(ResourceUtils.hcString(R.string.withdraw_dialog_not_enough_go));
        } else {
            title.setText(ResourceUtils.hcString(R.string.withdraw_dialog_no_times_title));
            content.setText(ResourceUtils.hcString(R.string.withdraw_dialog_no_times_content));
            confirm.setText(ResourceUtils.hcString(R.string.btn_confirm));
            // The no-times dialog hides back, leaving confirm, which dismisses, as its only
            // button.
            back.setVisibility(View.GONE);
        }
        // The back text is set for all types, even when the button is hidden.
        back.setText(ResourceUtils.hcString(R.string.withdraw_dialog_back));
        confirm.setOnClickListener(v -> {
            if (mType == TYPE_CONFIRM) {
                // Only one request: the loading view blocks further taps until the screen hides it.
                if (mLoadingView.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Made visible before the callback runs, so a tap during the request hits the
                // early return above.
                mLoadingView.setVisibility(View.VISIBLE);
            } else {
                // Dismissed before the callback, so the listener may open another dialog without
                // this one still showing.
                dismiss();
            }
            if (mOnClickListener != null) {
                mOnClickListener.clickConfirm();
            }
        });
        back.setOnClickListener(v -> {
            dismiss();
            if (mOnClickListener != null) {
                mOnClickListener.clickBack();
            }
        });
    }

    public interface OnClickListener {
        void clickConfirm();

        /**
         * Empty by default, so a listener needs only clickConfirm and can be written as a lambda.
         */
        default void clickBack() {
        }
    }
}

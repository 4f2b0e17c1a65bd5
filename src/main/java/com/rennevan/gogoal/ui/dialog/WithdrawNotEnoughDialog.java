/*
 * Shows a transparent dialog with the withdraw-not-enough layout. Tapping either the layout or the
 * close icon dismisses it, and initData does nothing.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;

public class WithdrawNotEnoughDialog extends TransparentDialog {

    @BindView(R.id.ll_withdraw_not_enough)
    LinearLayout llWithdrawNotEnough;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    public WithdrawNotEnoughDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_withdraw_not_enough;
    }

    @Override
    protected void initData() {

    }

    /**
     * Both ids share this handler, so tapping anywhere on the content closes the dialog.
     */
    @OnClick({R.id.ll_withdraw_not_enough, R.id.iv_close})
    public void close() {
        dialogDismiss();
    }
}

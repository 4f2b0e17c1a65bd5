/*
 * Shows a fixed tip dialog with no data to fill in; both the confirm and close images just dismiss
 * it.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;

import butterknife.OnClick;

import com.rennevan.gogoal.R;

public class NoMoneyTipsyDialog extends TransparentDialog {
    public NoMoneyTipsyDialog(Context context) {
        super(context);
    }

    @Override protected int getLayoutId() {
        return R.layout.dialog_no_money_tips;
    }

    /**
     * The layout is static, so there is nothing to set up here.
     */
    @Override protected void initData() {

    }

    @OnClick(R.id.iv_confirm) public void confirm() {
        dialogDismiss();
    }

    @OnClick(R.id.iv_close) public void close() {
        dialogDismiss();
    }
}

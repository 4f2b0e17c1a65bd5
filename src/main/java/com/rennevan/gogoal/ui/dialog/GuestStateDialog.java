/*
 * Shows a dialog with two buttons: iv_login opens the login screen through ActivityJumpUtils and
 * then closes the dialog, while iv_later only closes it.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

public class GuestStateDialog extends TransparentDialog {

    public GuestStateDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        findViewById(R.id.iv_login).setOnClickListener(v -> {
            // 27: jump target for the login screen
            ActivityJumpUtils.jump(mContext, 27, null);
            dialogDismiss();
        });
        findViewById(R.id.iv_later).setOnClickListener(v -> dialogDismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guest_state;
    }
}

/*
 * Shows a tip and a buy button, both from string resources, plus a close icon. TransparentDialog's
 * onCreate inflates getLayoutId() before it calls initData(), so the views looked up here already
 * exist.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

/**
 * Tells that a locked avatar frame is sold in the store; "buy now" opens the store's frame tab
 * (jump 111).
 */
public class BuyNowDialog extends TransparentDialog {

    public BuyNowDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_buy_now;
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.buy_now_tv_tips)).setText(ResourceUtils.hcString(R.string.buy_now_dialog_tips));
        TextView btnBuy = findViewById(R.id.buy_now_btn_buy);
        btnBuy.setText(ResourceUtils.hcString(R.string.buy_head_image_buy_now_tips));
        // The dialog is dismissed first, so it is gone before the jump opens the next screen.
        btnBuy.setOnClickListener(v -> {
            dialogDismiss();
            ActivityJumpUtils.jump(mContext, 111, null);
        });
        findViewById(R.id.buy_now_iv_close).setOnClickListener(v -> dialogDismiss());
    }
}

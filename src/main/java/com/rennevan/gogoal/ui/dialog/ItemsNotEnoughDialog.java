/*
 * Shows a notice that the user lacks diamonds or tickets, choosing the message from the type
 * passed in, with a close button and a confirm button that navigates elsewhere. The layout comes
 * from getLayoutId, and the text is set in initData; both override TransparentDialog hooks.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

/**
 * 道具不够购买dialog   ItemsNotEnoughDialog
 */

public class ItemsNotEnoughDialog extends TransparentDialog {
    /**
     * These are the values for the type argument. Any other value leaves tvTips with the layout's
     * text and makes confirm only dismiss.
     */
    public static final int TYPE_DIAMOND = 0;
    public static final int TYPE_TICKET = 1;

    @BindView(R.id.tv_tips)
    TextView tvTips;
    private int mType;

    public ItemsNotEnoughDialog(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    protected void initData() {
        if (mType == TYPE_DIAMOND) {
            tvTips.setText(ResourceUtils.hcString(R.string.exchange_diamonds_not_enough));
        } else if (TYPE_TICKET == mType) {
            tvTips.setText(ResourceUtils.hcString(R.string.exchange_tickets_not_enough));
        }
    }

    @OnClick(R.id.iv_close)
    public void close() {
        dialogDismiss();
    }

    @OnClick(R.id.iv_confirm)
    public void confirm() {
        // Both types jump to the same destination, and the dialog is dismissed afterward in every
        // case.
        if (mType == TYPE_DIAMOND) {
            ActivityJumpUtils.jump(mContext, 75, null);
        } else if (TYPE_TICKET == mType) {
            ActivityJumpUtils.jump(mContext, 75, null);
        }
        dialogDismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_items_not_enough_dialog;
    }


}

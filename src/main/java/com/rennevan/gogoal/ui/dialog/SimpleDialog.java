package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.utils.StringUtils;

/**
 * Base for dialogs with a single message: it shows the given tip and an optional button label.
 * Subclasses supply the confirm action through onConfirm, which runs after dismissal is requested.
 */
public abstract class SimpleDialog extends TransparentDialog {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_confirm)
    TextView tvBtn;

    String mTips = "";
    private String mBtn;

    public SimpleDialog(Context context, String tips) {
        super(context);
        mTips = tips;
    }

    public SimpleDialog(Context context, String tips, String btn) {
        super(context);
        mTips = tips;
        mBtn = btn;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_simple;
    }

    @Override
    protected void initData() {
        tvTips.setText(mTips);
        // A null or empty label keeps the button text from dialog_simple.
        if (!StringUtils.isEmpty(mBtn)) {
            tvBtn.setText(mBtn);
        }
    }

    /**
     * Dismissal is requested before onConfirm runs, so anything onConfirm opens appears after this
     * dialog starts closing.
     */
    @OnClick(R.id.iv_confirm)
    public void confirm() {
        dialogDismiss();
        onConfirm();
    }

    protected abstract void onConfirm();

    /**
     * Closing never calls onConfirm.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        dialogDismiss();
    }
}

package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * A BaseDialog whose layout comes from getLayoutId(). Its @BindView fields are bound before
 * initData() runs.
 */
public abstract class TransparentDialog extends BaseDialog {

    public TransparentDialog(Context context) {
        super(context);
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    public void dialogShow() {
        show();
    }

    public void dialogDismiss() {
        dismiss();
    }
}

/*
 * Looks up the code input, the exchange button and the close icon in a source view and stores them
 * in an ExchangeCodeDialog. unbind nulls the three fields again. No click listeners are set, so
 * there is nothing to detach.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of ExchangeCodeDialog (the code ButterKnife's processor writes).
 */
public class ExchangeCodeDialog_ViewBinding implements Unbinder {
    private ExchangeCodeDialog target;

    public ExchangeCodeDialog_ViewBinding(final ExchangeCodeDialog target, View source) {
        this.target = target;
        View view;
        target.etExchangeCode = Utils.findRequiredViewAsType(source, R.id.et_exchange_code, "field 'etExchangeCode'", EditText.class);
        // btnExchange is found without a class check, so any view at btn_exchange is accepted.
        target.btnExchange = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange'");
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExchangeCodeDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etExchangeCode = null;
        target.btnExchange = null;
        target.ivClose = null;
    }
}

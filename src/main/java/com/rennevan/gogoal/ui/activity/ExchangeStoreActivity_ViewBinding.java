/*
 * Binds ExchangeStoreActivity's fields and its viewClick method to the views under a root: five
 * required views are looked up and type-checked into fields, and the back, record-list and
 * get-ticket views get debouncing listeners that pass the clicked view to viewClick. unbind clears
 * the fields and listeners once; a second call throws IllegalStateException.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class ExchangeStoreActivity_ViewBinding implements Unbinder {
    private ExchangeStoreActivity target;

    /**
     * Held only so unbind can remove the listeners; view7f090658 has no matching activity field.
     */
    private View view7f0906a3;
    private View view7f09064e;
    private View view7f090658;

    public ExchangeStoreActivity_ViewBinding(ExchangeStoreActivity target) {
        // Binds against the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeStoreActivity_ViewBinding(final ExchangeStoreActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_shop_btn_back, "field 'ivShopBtnBack' and method 'viewClick'");
        target.ivShopBtnBack = Utils.castView(view, R.id.iv_shop_btn_back, "field 'ivShopBtnBack'", ImageView.class);
        view7f0906a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_exchange_record_list, "field 'ivExchangeRecordList' and method 'viewClick'");
        target.ivExchangeRecordList = Utils.castView(view, R.id.iv_exchange_record_list, "field 'ivExchangeRecordList'", ImageView.class);
        view7f09064e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivTicket = Utils.findRequiredViewAsType(source, R.id.iv_ticket, "field 'ivTicket'", ImageView.class);
        target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        // Only a click handler needs iv_get_ticket, so it is looked up without a cast; a missing
        // id still throws during binding.
        view = Utils.findRequiredView(source, R.id.iv_get_ticket, "method 'viewClick'");
        view7f090658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeStoreActivity target = this.target;
        // A repeated unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopBtnBack = null;
        target.ivExchangeRecordList = null;
        target.ivTicket = null;
        target.tvTicketNum = null;
        target.flContent = null;

        // The anonymous listeners capture the activity, so removing them frees it from the views'
        // references.
        view7f0906a3.setOnClickListener(null);
        view7f0906a3 = null;
        view7f09064e.setOnClickListener(null);
        view7f09064e = null;
        view7f090658.setOnClickListener(null);
        view7f090658 = null;
    }
}

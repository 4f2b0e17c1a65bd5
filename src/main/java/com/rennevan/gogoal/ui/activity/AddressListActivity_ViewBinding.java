/*
 * Fills AddressListActivity's back button, title and content frame from the source view, and sends
 * back-button clicks to goBack. The constructor must run after the layout with these ids is in
 * place. unbind clears the fields and the listener, and may be called only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of AddressListActivity (the code ButterKnife's processor writes).
 */
public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;
    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View view0;

    public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
        this.target = target;
        View view;
        // Throws an IllegalStateException naming the field if the id is missing or the view has
        // the wrong type, so a layout change fails at bind time.
        target.exchangeRecordBtnBack = Utils.findRequiredViewAsType(source, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        // The same id is looked up again as a plain View, for the click handler.
        view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "method 'goBack'");
        view0 = view;
        // The debouncing listener ignores a second click before the main thread's next pass, so a
        // double tap runs goBack only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        AddressListActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exchangeRecordBtnBack = null;
        target.tvTitle = null;
        target.flContent = null;
        // Removing the listener drops its reference to the activity, so the view no longer keeps
        // the cleared target alive.
        view0.setOnClickListener(null);
        view0 = null;
    }
}

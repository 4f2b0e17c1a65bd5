/*
 * Connects an EditAddressActivity to its views: the constructor looks up each required view under
 * the given root, stores it in the activity's fields, and gives six of them a debouncing click
 * listener that forwards to the activity's viewClick. Those six clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. unbind may run once
 * after construction; it nulls the activity's view fields and the listener references, and a
 * second call throws IllegalStateException.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set in the constructor and cleared by unbind, which treats null
     * here as proof that unbinding already happened.
     */
    private EditAddressActivity target;

    /**
     * Clickable views whose listeners unbind must remove; view7f090698 is the only one of the six
     * without a matching activity field, since iv_save_address is bound for clicks only.
     */
    private View view7f09033c;
    private View view7f090d94;
    private View view7f090d81;
    private View view7f09069b;
    private View view7f090d99;
    private View view7f090698;

    /**
     * Searches the window's decor view, so setContentView must already have run or every required
     * lookup throws.
     */
    public EditAddressActivity_ViewBinding(EditAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string is used only in
        // that error message; castView then checks the type, so changing this view away from
        // ImageView in the layout fails at bind time rather than at first use.
        view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack' and method 'viewClick'");
        target.exchangeRecordBtnBack = Utils.castView(view, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack'", ImageView.class);
        view7f09033c = view;
        // DebouncingOnClickListener ignores a click that arrives before the main looper has run
        // its posted re-enable step, so a rapid double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so the single viewClick method can tell which of
                // the six views fired.
                target.viewClick(p0);
            }
        });
        // Views with no click handling use findRequiredViewAsType, which does the lookup and type
        // check in one call; unbind only has to null the activity field for these.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvWaring = Utils.findRequiredViewAsType(source, R.id.tv_waring, "field 'tvWaring'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'viewClick'");
        target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
        view7f090d94 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'viewClick'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        view7f090d81 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
        target.llEditAddress = Utils.findRequiredViewAsType(source, R.id.ll_edit_address, "field 'llEditAddress'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_select_default_address, "field 'ivSelectDefaultAddress' and method 'viewClick'");
        target.ivSelectDefaultAddress = Utils.castView(view, R.id.iv_select_default_address, "field 'ivSelectDefaultAddress'", ImageView.class);
        view7f09069b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
        target.ivCountryArrow = Utils.findRequiredViewAsType(source, R.id.iv_country_arrow, "field 'ivCountryArrow'", ImageView.class);
        target.ivCityArrow = Utils.findRequiredViewAsType(source, R.id.iv_city_arrow, "field 'ivCityArrow'", ImageView.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'viewClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view7f090d99 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The save button has no activity field, so the looked-up view is held only in
        // view7f090698 for later listener removal.
        view = Utils.findRequiredView(source, R.id.iv_save_address, "method 'viewClick'");
        view7f090698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local before clearing the field lets the rest of unbind use it
        // while any later call sees null and throws.
        EditAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its layout; code that reads these
        // fields after unbind gets null.
        target.exchangeRecordBtnBack = null;
        target.tvTitle = null;
        target.tvWaring = null;
        target.tvCountry = null;
        target.rlCountry = null;
        target.tvCity = null;
        target.rlCity = null;
        target.llEditAddress = null;
        target.ivSelectDefaultAddress = null;
        target.etName = null;
        target.tvCode = null;
        target.etMobile = null;
        target.etArea = null;
        target.ivCountryArrow = null;
        target.ivCityArrow = null;
        target.llDefault = null;
        target.tvDelete = null;

        // Each anonymous listener captures the final target, so detaching them is what stops the
        // views from keeping the activity reachable.
        view7f09033c.setOnClickListener(null);
        view7f09033c = null;
        view7f090d94.setOnClickListener(null);
        view7f090d94 = null;
        view7f090d81.setOnClickListener(null);
        view7f090d81 = null;
        view7f09069b.setOnClickListener(null);
        view7f09069b = null;
        view7f090d99.setOnClickListener(null);
        view7f090d99 = null;
        view7f090698.setOnClickListener(null);
        view7f090698 = null;
    }
}

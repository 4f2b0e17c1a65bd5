/*
 * Connects the dialog's layout to its fields: it looks each view up by id in a root view, casts it
 * onto the dialog's field, and routes clicks on the close icon, the practical-goods layout and the
 * confirm button to viewClick. It keeps the three clickable views so that unbind can detach their
 * listeners and clear every field.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * One instance serves one dialog; target is set in the constructor and cleared in unbind.
 */
public class ExchangeGoodsDialog_ViewBinding implements Unbinder {
    private ExchangeGoodsDialog target;

    /**
     * These hold the three views that got click listeners; the confirm view has no field of its
     * own in the dialog.
     */
    private View view7f090633;
    private View view7f0909c7;
    private View view7f090637;

    /**
     * Searches from the window's decor view, so it only works after the dialog has set its content
     * view.
     */
    public ExchangeGoodsDialog_ViewBinding(ExchangeGoodsDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeGoodsDialog_ViewBinding(final ExchangeGoodsDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'viewClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090633 = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been handled, and then calls viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
        target.tvNameAndPhone = Utils.findRequiredViewAsType(source, R.id.tv_name_and_phone, "field 'tvNameAndPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_practical_goods, "field 'rlPracticalGoods' and method 'viewClick'");
        target.rlPracticalGoods = Utils.castView(view, R.id.rl_practical_goods, "field 'rlPracticalGoods'", RelativeLayout.class);
        view7f0909c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.ivPayIcon = Utils.findRequiredViewAsType(source, R.id.iv_pay_icon, "field 'ivPayIcon'", ImageView.class);
        target.etPaypal = Utils.findRequiredViewAsType(source, R.id.et_paypal, "field 'etPaypal'", EditText.class);
        target.rlVirtualGoods = Utils.findRequiredViewAsType(source, R.id.rl_virtual_goods, "field 'rlVirtualGoods'", RelativeLayout.class);
        target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
        target.layoutAvatarFrame = Utils.findRequiredViewAsType(source, R.id.layout_avatar_frame, "field 'layoutAvatarFrame'", RelativeLayout.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.ivAvatarFrame = Utils.findRequiredViewAsType(source, R.id.iv_avatar_frame, "field 'ivAvatarFrame'", ImageView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
        // iv_confirm is looked up only to attach its click listener and is not stored on the
        // dialog.
        view = Utils.findRequiredView(source, R.id.iv_confirm, "method 'viewClick'");
        view7f090637 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeGoodsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClose = null;
        target.ivGoods = null;
        target.tvDesc = null;
        target.ivType = null;
        target.tvNameAndPhone = null;
        target.tvAddress = null;
        target.rlPracticalGoods = null;
        target.ivPayIcon = null;
        target.etPaypal = null;
        target.rlVirtualGoods = null;
        target.tvAddAddress = null;
        target.layoutAvatarFrame = null;
        target.ivAvatar = null;
        target.ivAvatarFrame = null;
        target.mScrollView = null;

        view7f090633.setOnClickListener(null);
        view7f090633 = null;
        view7f0909c7.setOnClickListener(null);
        view7f0909c7 = null;
        view7f090637.setOnClickListener(null);
        view7f090637 = null;
    }
}

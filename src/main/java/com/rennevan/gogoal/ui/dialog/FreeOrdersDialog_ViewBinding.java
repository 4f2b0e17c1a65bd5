/*
 * Connects FreeOrdersDialog's annotated fields to views in its layout and routes taps on the close
 * button and both option containers to the dialog's onClick. Each lookup throws if the view is
 * missing or has the wrong type, naming the field in the message. unbind clears every field and
 * click listener, and a second call throws.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.LoadingView;

public class FreeOrdersDialog_ViewBinding implements Unbinder {
  private FreeOrdersDialog target;

  /**
   * Kept so unbind can remove the close button's click listener.
   */
  private View view7f0900db;

  /**
   * Kept so unbind can remove the coin container's click listener.
   */
  private View view7f090164;

  /**
   * Kept so unbind can remove the ad container's click listener.
   */
  private View view7f090161;

  public FreeOrdersDialog_ViewBinding(FreeOrdersDialog target) {
    // Searches the window's decor view, so the dialog's content must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FreeOrdersDialog_ViewBinding(final FreeOrdersDialog target, View source) {
    this.target = target;

    View view;
    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tv_coins, "field 'tvCoins'", TextView.class);
    target.tvFreeOrdersCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_free_orders_coin_count, "field 'tvFreeOrdersCoinCount'", TextView.class);
    target.tvFreeOrdersAdCount = Utils.findRequiredViewAsType(source, R.id.tv_free_orders_ad_count, "field 'tvFreeOrdersAdCount'", TextView.class);
    target.tvMyFreeOrdersCount = Utils.findRequiredViewAsType(source, R.id.tv_my_free_orders_count, "field 'tvMyFreeOrdersCount'", TextView.class);
    // The description string only feeds the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onClick'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    view7f0900db = view;
    // DebouncingOnClickListener ignores a click that arrives while another is still being handled,
    // which also guards the coin request against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_coins_free_orders, "field 'containerCoinsFreeOrders' and method 'onClick'");
    target.containerCoinsFreeOrders = Utils.castView(view, R.id.container_coins_free_orders, "field 'containerCoinsFreeOrders'", ConstraintLayout.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_ad_free_orders, "field 'containerAdFreeOrders' and method 'onClick'");
    target.containerAdFreeOrders = Utils.castView(view, R.id.container_ad_free_orders, "field 'containerAdFreeOrders'", ConstraintLayout.class);
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.btnCoinsFreeOrders = Utils.findRequiredViewAsType(source, R.id.btn_coins_free_orders, "field 'btnCoinsFreeOrders'", ImageView.class);
    target.btnAdFreeOrders = Utils.findRequiredViewAsType(source, R.id.btn_ad_free_orders, "field 'btnAdFreeOrders'", ImageView.class);
    target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
    target.containerMyFreeOrdersCount = Utils.findRequiredViewAsType(source, R.id.container_my_free_orders_count, "field 'containerMyFreeOrdersCount'", LinearLayout.class);
    target.ivCoinsIcon = Utils.findRequiredViewAsType(source, R.id.iv_coins_icon, "field 'ivCoinsIcon'", ImageView.class);
    target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.iv_ad_icon, "field 'ivAdIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    FreeOrdersDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoins = null;
    target.tvFreeOrdersCoinCount = null;
    target.tvFreeOrdersAdCount = null;
    target.tvMyFreeOrdersCount = null;
    target.btnClose = null;
    target.containerCoinsFreeOrders = null;
    target.containerAdFreeOrders = null;
    target.loadingView = null;
    target.btnCoinsFreeOrders = null;
    target.btnAdFreeOrders = null;
    target.tvToast = null;
    target.containerMyFreeOrdersCount = null;
    target.ivCoinsIcon = null;
    target.ivAdIcon = null;

    // Listeners are removed so the views no longer call back into the released dialog.
    view7f0900db.setOnClickListener(null);
    view7f0900db = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
  }
}

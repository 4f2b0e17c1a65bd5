/*
 * Looks up every view the insufficient-coins dialog needs in one source view, stores each in the
 * dialog's fields, and wires six of them to the dialog's single onViewClicked(View) handler;
 * unbind() later reverses both steps. The one-argument constructor uses the dialog window's decor
 * view as the source, so the dialog's content view must be set first. Lookups run in a fixed
 * order, and the first missing or wrongly typed view throws, leaving the fields after it unset.
 * Each clickable view is also kept in a private field, because unbind() must still reach those
 * views to detach their listeners after it clears the dialog's fields.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class InsufficientCoinsDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound. It becomes null in unbind(), which is how a second unbind() call is
   * detected.
   */
  private InsufficientCoinsDialog target;

  /**
   * Held only so unbind() can remove this view's click listener; the dialog's own field for the
   * same view is nulled separately. The other five View fields below work the same way.
   */
  private View exchangeLeftBtnLayoutView;

  private View exchangeRightBtnLayoutView;

  private View freeBtnLeftLayoutView;

  private View freeBtnRightLayoutView;

  private View btnMoreView;

  private View btnCloseView;

  /**
   * Binds against the whole dialog window, so setContentView must already have run on target;
   * calling this earlier makes the first required lookup throw.
   */
  public InsufficientCoinsDialog_ViewBinding(InsufficientCoinsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id throws IllegalStateException whose message includes the
   * quoted field or method description, and a view of another class fails the cast the same way.
   */
  public InsufficientCoinsDialog_ViewBinding(final InsufficientCoinsDialog target, View source) {
    this.target = target;

    View view;
    target.mExchangeLeftIvIcon = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_left_iv_icon, "field 'mExchangeLeftIvIcon'", ImageView.class);
    target.mExchangeLeftTv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_left_tv, "field 'mExchangeLeftTv'", TextView.class);
    target.mExchangeLeftBtnIv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_left_btn_iv, "field 'mExchangeLeftBtnIv'", ImageView.class);
    target.mExchangeLeftBtnTv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_left_btn_tv, "field 'mExchangeLeftBtnTv'", TextView.class);
    // Clickable views are fetched as plain View first and then cast for the field, so the same
    // reference can receive the listener and be stored for unbind().
    view = Utils.findRequiredView(source, R.id.insufficient_coins_exchange_left_btn_layout, "field 'mExchangeLeftBtnLayout' and method 'onViewClicked'");
    target.mExchangeLeftBtnLayout = Utils.castView(view, R.id.insufficient_coins_exchange_left_btn_layout, "field 'mExchangeLeftBtnLayout'", RelativeLayout.class);
    exchangeLeftBtnLayoutView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap on this button reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call this same handler with the tapped view, so the dialog must
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.mExchangeRightIvIcon = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_right_iv_icon, "field 'mExchangeRightIvIcon'", ImageView.class);
    target.mExchangeRightTv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_right_tv, "field 'mExchangeRightTv'", TextView.class);
    target.mExchangeRightBtnIv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_right_btn_iv, "field 'mExchangeRightBtnIv'", ImageView.class);
    target.mExchangeRightBtnTv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_right_btn_tv, "field 'mExchangeRightBtnTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insufficient_coins_exchange_right_btn_layout, "field 'mExchangeRightBtnLayout' and method 'onViewClicked'");
    target.mExchangeRightBtnLayout = Utils.castView(view, R.id.insufficient_coins_exchange_right_btn_layout, "field 'mExchangeRightBtnLayout'", RelativeLayout.class);
    exchangeRightBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container-only lookups like this one get no listener and no tracking field, because unbind()
    // only has to null the dialog's field for them.
    target.mExchangeLayout = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_layout, "field 'mExchangeLayout'", LinearLayout.class);
    target.mExchangeFreeIvIcon = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_free_iv_icon, "field 'mExchangeFreeIvIcon'", ImageView.class);
    target.mExchangeFreeTv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_free_tv, "field 'mExchangeFreeTv'", TextView.class);
    target.mExchangeFreeLeftBtnIv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_free_left_btn_iv, "field 'mExchangeFreeLeftBtnIv'", ImageView.class);
    target.mExchangeFreeLeftBtnTv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_free_left_btn_tv, "field 'mExchangeFreeLeftBtnTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insufficient_coins_free_btn_left_layout, "field 'mExchangeFreeBtnLeftLayout' and method 'onViewClicked'");
    target.mExchangeFreeBtnLeftLayout = Utils.castView(view, R.id.insufficient_coins_free_btn_left_layout, "field 'mExchangeFreeBtnLeftLayout'", RelativeLayout.class);
    freeBtnLeftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mExchangeFreeRightBtnIv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_free_right_btn_iv, "field 'mExchangeFreeRightBtnIv'", ImageView.class);
    target.mExchangeFreeRightBtnTv = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_free_right_btn_tv, "field 'mExchangeFreeRightBtnTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.insufficient_coins_free_btn_right_layout, "field 'mExchangeFreeBtnRightLayout' and method 'onViewClicked'");
    target.mExchangeFreeBtnRightLayout = Utils.castView(view, R.id.insufficient_coins_free_btn_right_layout, "field 'mExchangeFreeBtnRightLayout'", RelativeLayout.class);
    freeBtnRightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the button layouts above, the more button is cast to TextView, so changing it to
    // another widget class in the layout would fail at this cast.
    view = Utils.findRequiredView(source, R.id.insufficient_coins_btn_more, "field 'mBtnMore' and method 'onViewClicked'");
    target.mBtnMore = Utils.castView(view, R.id.insufficient_coins_btn_more, "field 'mBtnMore'", TextView.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.tvTitleOut = Utils.findRequiredViewAsType(source, R.id.tv_title_out, "field 'tvTitleOut'", TextView.class);
    // The close button follows the same pattern: it goes to the shared handler, so closing happens
    // only if the dialog's onViewClicked handles btn_close.
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutFree = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_free_layout, "field 'mLayoutFree'", LinearLayout.class);
    target.mLayoutExchangeLeft = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_left_layout, "field 'mLayoutExchangeLeft'", RelativeLayout.class);
    target.mLayoutExchangeRight = Utils.findRequiredViewAsType(source, R.id.insufficient_coins_exchange_right_layout, "field 'mLayoutExchangeRight'", RelativeLayout.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    target.mBottomAd = Utils.findRequiredViewAsType(source, R.id.insufficient_bottom_ad, "field 'mBottomAd'", ImageView.class);
  }

  /**
   * Releases everything bound in the constructor; calling it a second time throws, because target
   * has already been cleared.
   */
  @Override
  public void unbind() {
    InsufficientCoinsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeated call fails fast at the check above instead of
    // running the cleanup again.
    this.target = null;

    // Nulling the view fields stops the dialog from holding the view hierarchy; any dialog code
    // that touches these fields afterwards sees null.
    target.mExchangeLeftIvIcon = null;
    target.mExchangeLeftTv = null;
    target.mExchangeLeftBtnIv = null;
    target.mExchangeLeftBtnTv = null;
    target.mExchangeLeftBtnLayout = null;
    target.mExchangeRightIvIcon = null;
    target.mExchangeRightTv = null;
    target.mExchangeRightBtnIv = null;
    target.mExchangeRightBtnTv = null;
    target.mExchangeRightBtnLayout = null;
    target.mExchangeLayout = null;
    target.mExchangeFreeIvIcon = null;
    target.mExchangeFreeTv = null;
    target.mExchangeFreeLeftBtnIv = null;
    target.mExchangeFreeLeftBtnTv = null;
    target.mExchangeFreeBtnLeftLayout = null;
    target.mExchangeFreeRightBtnIv = null;
    target.mExchangeFreeRightBtnTv = null;
    target.mExchangeFreeBtnRightLayout = null;
    target.mBtnMore = null;
    target.layoutMain = null;
    target.tvTitleOut = null;
    target.btnClose = null;
    target.mLayoutFree = null;
    target.mLayoutExchangeLeft = null;
    target.mLayoutExchangeRight = null;
    target.mLayoutLoading = null;
    target.mBottomAd = null;

    // Each listener is removed before its reference is dropped, because the listeners capture
    // target and would otherwise keep the dialog reachable from the views.
    exchangeLeftBtnLayoutView.setOnClickListener(null);
    exchangeLeftBtnLayoutView = null;
    exchangeRightBtnLayoutView.setOnClickListener(null);
    exchangeRightBtnLayoutView = null;
    freeBtnLeftLayoutView.setOnClickListener(null);
    freeBtnLeftLayoutView = null;
    freeBtnRightLayoutView.setOnClickListener(null);
    freeBtnRightLayoutView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}

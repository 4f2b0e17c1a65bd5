/*
 * Binds the layout_poker_toolbar layout, exposing its back and rule buttons, coin area and coin
 * label as final fields and carrying one bindable variable of type PokerActivity.ClickProxy. The
 * variable is written through the abstract setClick and read back by getClick from the protected
 * field mClick. Factories inflate the layout or wrap an existing view, with the shorter overloads
 * supplying DataBindingUtil.getDefaultComponent().
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.poker.ui.activity.PokerActivity;

/**
 * Abstract: setClick has no body here, so a subclass decides how a new ClickProxy is stored and
 * applied to the views.
 */
public abstract class LayoutPokerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout coinContainer;

  @NonNull
  public final ImageView matchListIvCoinAdd;

  @NonNull
  public final ImageView ruleBtn;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvCoin;

  @Bindable
  protected PokerActivity.ClickProxy mClick;

  /**
   * Only the six views are passed in; mClick is not a constructor argument and is left for
   * setClick to provide.
   */
  protected LayoutPokerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout coinContainer, ImageView matchListIvCoinAdd, ImageView ruleBtn,
      ConstraintLayout toolbarContainer, TextView tvCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.coinContainer = coinContainer;
    this.matchListIvCoinAdd = matchListIvCoinAdd;
    this.ruleBtn = ruleBtn;
    this.toolbarContainer = toolbarContainer;
    this.tvCoin = tvCoin;
  }

  /**
   * Accepts null, which allows the click handler to be cleared.
   */
  public abstract void setClick(@Nullable PokerActivity.ClickProxy click);

  @Nullable
  public PokerActivity.ClickProxy getClick() {
    // Reads the field directly, with no copy and no null check.
    return mClick;
  }

  @NonNull
  public static LayoutPokerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the toolbar to root at once; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPokerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPokerToolbarBinding>inflateInternal(inflater, R.layout.layout_poker_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPokerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPokerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add the toolbar view to a parent and should call
    // setClick before relying on click handling.
    return ViewDataBinding.<LayoutPokerToolbarBinding>inflateInternal(inflater, R.layout.layout_poker_toolbar, null, false, component);
  }

  public static LayoutPokerToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPokerToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of layout_poker_toolbar.
    return (LayoutPokerToolbarBinding)bind(component, view, R.layout.layout_poker_toolbar);
  }
}

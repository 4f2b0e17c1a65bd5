/*
 * Declares the binding type for the reward dialog layout, exposing nine views and a bindable
 * click-proxy variable. The implementation fills the view fields through the constructor and
 * overrides setClick, which stores the proxy in mClick and signals the change. getClick returns
 * whatever was stored, which is null until a proxy is set. The static inflate and bind methods all
 * resolve to the dialog_game_fi_reward resource and use the default binding component when none is
 * given.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class DialogGameFiRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppStore;

  @NonNull
  public final com.rennevan.gogoal.ui.views.ImageViewCustom ivCoin;

  @NonNull
  public final ImageView ivGooglePlay;

  @NonNull
  public final com.rennevan.gogoal.ui.views.ImageViewCustom ivLogo;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final com.rennevan.gogoal.ui.views.TextViewCustom tvName;

  @NonNull
  public final TextView tvPlayName;

  @NonNull
  public final com.rennevan.gogoal.ui.views.TextViewCustom tvShare;

  /**
   * The implementation reads this at click time, so the proxy stored here when a view is tapped is
   * the one that receives the call.
   */
  @Bindable
  protected com.rennevan.gameFi.ui.dialog.GameFiRewardDialog.ClickProxy mClick;

  /**
   * View parameters come in alphabetical order of their field names, not layout order; the
   * implementation takes each from its own array slot.
   */
  protected DialogGameFiRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppStore, com.rennevan.gogoal.ui.views.ImageViewCustom ivCoin, ImageView ivGooglePlay,
      com.rennevan.gogoal.ui.views.ImageViewCustom ivLogo, ConstraintLayout shareContainer,
      TextView tvCoin, com.rennevan.gogoal.ui.views.TextViewCustom tvName, TextView tvPlayName,
      com.rennevan.gogoal.ui.views.TextViewCustom tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppStore = ivAppStore;
    this.ivCoin = ivCoin;
    this.ivGooglePlay = ivGooglePlay;
    this.ivLogo = ivLogo;
    this.shareContainer = shareContainer;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvPlayName = tvPlayName;
    this.tvShare = tvShare;
  }

  /**
   * The implementation stores the proxy, raises a change for property 1 and requests a rebind.
   */
  public abstract void setClick(@Nullable com.rennevan.gameFi.ui.dialog.GameFiRewardDialog.ClickProxy click);

  @Nullable
  public com.rennevan.gameFi.ui.dialog.GameFiRewardDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogGameFiRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameFiRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<DialogGameFiRewardBinding>inflateInternal(inflater, R.layout.dialog_game_fi_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameFiRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameFiRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameFiRewardBinding>inflateInternal(inflater, R.layout.dialog_game_fi_reward, null, false, component);
  }

  /**
   * Expects the root view of dialog_game_fi_reward; the resulting binding is cast to this type.
   */
  public static DialogGameFiRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameFiRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameFiRewardBinding)bind(component, view, R.layout.dialog_game_fi_reward);
  }
}

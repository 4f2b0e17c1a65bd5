/*
 * Declares the binding type for the reward-success dialog layout, giving direct access to eight
 * views plus a bindable click proxy. A subclass supplies the found views through the constructor
 * and implements setClick. getClick returns the stored proxy, which is null until one is set. The
 * static inflate and bind methods all target the dialog_game_reward_success layout and use the
 * default binding component unless one is passed.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.GameRewardSuccessDialog;
import com.rennevan.gogoal.ui.views.StrokeTextView2Custom;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class DialogGameRewardSuccessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final StrokeTextView2Custom btnAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextViewCustom tvPlay;

  @NonNull
  public final StrokeTextView2Custom tvPlay2;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected GameRewardSuccessDialog.ClickProxy mClick;

  /**
   * View parameters are in alphabetical order of their field names, and each is stored unchanged.
   */
  protected DialogGameRewardSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, StrokeTextView2Custom btnAd, ImageView ivClose,
      TextView tvContent, TextView tvCount, TextViewCustom tvPlay, StrokeTextView2Custom tvPlay2,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnAd = btnAd;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvPlay = tvPlay;
    this.tvPlay2 = tvPlay2;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable GameRewardSuccessDialog.ClickProxy Click);

  @Nullable
  public GameRewardSuccessDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static DialogGameRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameRewardSuccessBinding>inflateInternal(inflater, R.layout.dialog_game_reward_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameRewardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, so the root view is created detached and
   * without parent layout params.
   */
  @NonNull
  @Deprecated
  public static DialogGameRewardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGameRewardSuccessBinding>inflateInternal(inflater, R.layout.dialog_game_reward_success, null, false, component);
  }

  public static DialogGameRewardSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of dialog_game_reward_success; the resulting binding is cast to this
   * type.
   */
  @Deprecated
  public static DialogGameRewardSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGameRewardSuccessBinding)bind(component, view, R.layout.dialog_game_reward_success);
  }
}

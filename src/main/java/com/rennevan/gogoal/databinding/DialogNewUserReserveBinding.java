/*
 * Holds typed references to the views of the dialog_new_user_reserve layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and each bind
 * overload ends in the library's lookup by that same id. Both paths return the concrete subclass
 * that the data binding library registers for this layout. Callers read the public final fields to
 * reach the buttons, images and text views. The included request-state layout is exposed as its
 * own binding object rather than as a plain view.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class DialogNewUserReserveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout btnReserve;

  /**
   * The included layout is reached through its own binding, which manages that layout's views and
   * pending bindings.
   */
  @NonNull
  public final IncludeRequestStateBinding includeRequestState;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReserveIcon;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextViewCustom tvReserve;

  @NonNull
  public final StrokeTextView2 tvReward;

  @NonNull
  public final TextViewCustom tvTip;

  /**
   * Stores the views that the subclass has already located, unchanged; _localFieldCount tells the
   * base class how many observed-field slots to reserve for change tracking.
   */
  protected DialogNewUserReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnContainer, TextView btnOk, FrameLayout btnReserve,
      IncludeRequestStateBinding includeRequestState, ImageView ivBg, ImageView ivClose,
      ImageView ivReserveIcon, ImageView ivTitle, LinearLayout layoutBanner, Space space1,
      TextViewCustom tvReserve, StrokeTextView2 tvReward, TextViewCustom tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContainer = btnContainer;
    this.btnOk = btnOk;
    this.btnReserve = btnReserve;
    this.includeRequestState = includeRequestState;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivReserveIcon = ivReserveIcon;
    this.ivTitle = ivTitle;
    this.layoutBanner = layoutBanner;
    this.space1 = space1;
    this.tvReserve = tvReserve;
    this.tvReward = tvReward;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogNewUserReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root is not yet added to root.
    return ViewDataBinding.<DialogNewUserReserveBinding>inflateInternal(inflater, R.layout.dialog_new_user_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserReserveBinding>inflateInternal(inflater, R.layout.dialog_new_user_reserve, null, false, component);
  }

  public static DialogNewUserReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, so the cast holds only for a view inflated from
    // dialog_new_user_reserve.
    return (DialogNewUserReserveBinding)bind(component, view, R.layout.dialog_new_user_reserve);
  }
}

/*
 * Typed handle for the activity_game_fi_record layout, exposing its back button, the toolbar, tab,
 * title and content containers, and a nullable GameFiRecordActivity.ClickProxy handler. Inflation
 * goes through ViewDataBinding.inflateInternal with the layout id, and binding goes through
 * ViewDataBinding.bind. A concrete subclass fills the view fields and implements setClick.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gameFi.ui.activity.GameFiRecordActivity;
import com.rennevan.gogoal.R;

public abstract class ActivityGameFiRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Set through setClick. The concrete binding's click callback reads this field on every tap, so
   * a later setClick takes effect without a new listener.
   */
  @Bindable
  protected GameFiRecordActivity.ClickProxy mClick;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete binding
   * passes 0.
   */
  protected ActivityGameFiRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout contentContainer, LinearLayout tabContainer,
      LinearLayout titleContainer, ConstraintLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.contentContainer = contentContainer;
    this.tabContainer = tabContainer;
    this.titleContainer = titleContainer;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Null is accepted, and it makes the back button do nothing when tapped.
   */
  public abstract void setClick(@Nullable GameFiRecordActivity.ClickProxy Click);

  @Nullable
  public GameFiRecordActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityGameFiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil; the overload it calls forwards that to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameFiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_game_fi_record under root with the given attach flag.
    return ViewDataBinding.<ActivityGameFiRecordBinding>inflateInternal(inflater, R.layout.activity_game_fi_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameFiRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameFiRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree has no parent and is not attached, so the caller must add getRoot() to a window or
    // view group.
    return ViewDataBinding.<ActivityGameFiRecordBinding>inflateInternal(inflater, R.layout.activity_game_fi_record, null, false, component);
  }

  public static ActivityGameFiRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameFiRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_game_fi_record root without inflating again.
    return (ActivityGameFiRecordBinding)bind(component, view, R.layout.activity_game_fi_record);
  }
}

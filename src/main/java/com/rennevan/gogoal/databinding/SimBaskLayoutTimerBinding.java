/*
 * Keeps typed handles to three views of the sim_bask_layout_timer layout: cdv, typed as
 * SimulateBaseballCountdownView, countdownNumContainer and a Guideline. It creates them the same
 * way as the other holders. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), inflate ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view that was already built from the layout.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.SimulateBaseballCountdownView;

public abstract class SimBaskLayoutTimerBinding extends ViewDataBinding {
  @NonNull
  public final SimulateBaseballCountdownView cdv;

  @NonNull
  public final LinearLayout countdownNumContainer;

  @NonNull
  public final Guideline guideLine;

  /**
   * Arguments map by position onto fields of the same name, and the constructor is reachable only
   * from a subclass since the class is abstract.
   */
  protected SimBaskLayoutTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimulateBaseballCountdownView cdv, LinearLayout countdownNumContainer, Guideline guideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdv = cdv;
    this.countdownNumContainer = countdownNumContainer;
    this.guideLine = guideLine;
  }

  @NonNull
  public static SimBaskLayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point for a layout placed inside an existing parent. The component
    // comes from DataBindingUtil's default and is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sim_bask_layout_timer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimBaskLayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimBaskLayoutTimerBinding>inflateInternal(inflater, R.layout.sim_bask_layout_timer, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskLayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sim_bask_layout_timer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimBaskLayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached layout, so the caller must attach getRoot() before the countdown views
    // appear anywhere.
    return ViewDataBinding.<SimBaskLayoutTimerBinding>inflateInternal(inflater, R.layout.sim_bask_layout_timer, null, false, component);
  }

  public static SimBaskLayoutTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SimBaskLayoutTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root built from sim_bask_layout_timer. The result is cast down from
    // ViewDataBinding to this type.
    return (SimBaskLayoutTimerBinding)bind(component, view, R.layout.sim_bask_layout_timer);
  }
}

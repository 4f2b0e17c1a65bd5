/*
 * Gives typed access to the close icon and to two TextViewCustom views, tvGameNo and tvTitle, of
 * the sim_bb_dialog_historical_result layout. Callers get an instance either from inflate, which
 * builds the layout with a LayoutInflater, or from bind, which wraps a view already built from
 * that layout. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(), so each pair of overloads shares one code path.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TextViewCustom;

public abstract class SimBbDialogHistoricalResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextViewCustom tvGameNo;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * The three views are stored once in final fields, so an instance never points at different
   * views. Showing the layout again means inflating or binding again.
   */
  protected SimBbDialogHistoricalResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextViewCustom tvGameNo, TextViewCustom tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvGameNo = tvGameNo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SimBbDialogHistoricalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. In that case attachToRoot has no effect, and the layout params declared on
    // the layout's root are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sim_bb_dialog_historical_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimBbDialogHistoricalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimBbDialogHistoricalResultBinding>inflateInternal(inflater, R.layout.sim_bb_dialog_historical_result, root, attachToRoot, component);
  }

  @NonNull
  public static SimBbDialogHistoricalResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sim_bb_dialog_historical_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimBbDialogHistoricalResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller owns attaching getRoot(), for instance as
    // dialog content.
    return ViewDataBinding.<SimBbDialogHistoricalResultBinding>inflateInternal(inflater, R.layout.sim_bb_dialog_historical_result, null, false, component);
  }

  public static SimBbDialogHistoricalResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SimBbDialogHistoricalResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The id passed here selects which layout's binding is built around view, so view must come
    // from sim_bb_dialog_historical_result.
    return (SimBbDialogHistoricalResultBinding)bind(component, view, R.layout.sim_bb_dialog_historical_result);
  }
}

/*
 * Holds typed references to the views of the layout_nfl_score_lines_view layout and offers static
 * factories that create or attach them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The short forms fill in the binding component from
 * DataBindingUtil.getDefaultComponent(), while the deprecated forms take it from the caller. The
 * constructor stores each view once in a final field, so the references do not change after
 * construction.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

/**
 * The class is abstract, so the objects returned by inflate and bind are instances of a concrete
 * subclass; callers reach the views only through the public final fields.
 */
public abstract class LayoutNflScoreLinesViewBinding extends ViewDataBinding {
  @NonNull
  public final View bgLinesView;

  @NonNull
  public final androidx.legacy.widget.Space centerSpace;

  @NonNull
  public final View hightLightLinesView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View separateView1;

  @NonNull
  public final View separateView2;

  @NonNull
  public final View separateView3;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  protected LayoutNflScoreLinesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLinesView, androidx.legacy.widget.Space centerSpace, View hightLightLinesView,
      ImageView ivIcon, View separateView1, View separateView2, View separateView3,
      TextView tvTime1, TextView tvTime2, TextView tvTime3, TextView tvTime4) {
    // Java requires the base constructor to run first; _bindingComponent, _root and
    // _localFieldCount are passed to ViewDataBinding unchanged and are not stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLinesView = bgLinesView;
    this.centerSpace = centerSpace;
    this.hightLightLinesView = hightLightLinesView;
    this.ivIcon = ivIcon;
    this.separateView1 = separateView1;
    this.separateView2 = separateView2;
    this.separateView3 = separateView3;
    // The four time labels are assigned in parameter order, so tvTime1 gets the fourth-from-last
    // argument; swapping two TextView arguments would still compile but would wire the wrong
    // labels.
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
  }

  @NonNull
  public static LayoutNflScoreLinesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNflScoreLinesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNflScoreLinesViewBinding>inflateInternal(inflater, R.layout.layout_nfl_score_lines_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNflScoreLinesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so layout parameters that depend on a parent are not applied, and
    // the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNflScoreLinesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNflScoreLinesViewBinding>inflateInternal(inflater, R.layout.layout_nfl_score_lines_view, null, false, component);
  }

  public static LayoutNflScoreLinesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNflScoreLinesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for view is of this class, so view should be the
    // root of layout_nfl_score_lines_view.
    return (LayoutNflScoreLinesViewBinding)bind(component, view, R.layout.layout_nfl_score_lines_view);
  }
}

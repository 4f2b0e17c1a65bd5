/*
 * Holds typed references to the views of the sim_bask_layout_score_lines_view layout, along with
 * static factories that either build that layout or wrap one that already exists. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * twin. The inflate twins hand the layout id to ViewDataBinding.inflateInternal, and the bind twin
 * hands it to ViewDataBinding.bind. Every field is final and set once in the protected
 * constructor, which only a subclass can call because the class is abstract. guestContainer and
 * hostContainer are bindings of their own, so the views inside them are reached through those
 * objects.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class SimBaskLayoutScoreLinesViewBinding extends ViewDataBinding {
  @NonNull
  public final View bgLinesView;

  @NonNull
  public final SimBaskLayoutGuestScoreBinding guestContainer;

  @NonNull
  public final View hightLightLinesView;

  @NonNull
  public final SimBaskLayoutHostScoreBinding hostContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout linesContainer;

  @NonNull
  public final TextView round1;

  @NonNull
  public final TextView round2;

  @NonNull
  public final TextView round3;

  @NonNull
  public final TextView round4;

  @NonNull
  public final LinearLayout roundContainer;

  /**
   * Each argument goes into the field of the same name, so a subclass must pass views in exactly
   * this order. Two views of the same type swapped, such as round1 and round2, or bgLinesView and
   * hightLightLinesView, would still compile and would then show data in the wrong place.
   */
  protected SimBaskLayoutScoreLinesViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgLinesView, SimBaskLayoutGuestScoreBinding guestContainer,
      View hightLightLinesView, SimBaskLayoutHostScoreBinding hostContainer, ImageView ivIcon,
      ConstraintLayout linesContainer, TextView round1, TextView round2, TextView round3,
      TextView round4, LinearLayout roundContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLinesView = bgLinesView;
    this.guestContainer = guestContainer;
    this.hightLightLinesView = hightLightLinesView;
    this.hostContainer = hostContainer;
    this.ivIcon = ivIcon;
    this.linesContainer = linesContainer;
    this.round1 = round1;
    this.round2 = round2;
    this.round3 = round3;
    this.round4 = round4;
    this.roundContainer = roundContainer;
  }

  @NonNull
  public static SimBaskLayoutScoreLinesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With root null, LayoutInflater
    // ignores attachToRoot and drops the layout params declared on the layout's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sim_bask_layout_score_lines_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimBaskLayoutScoreLinesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimBaskLayoutScoreLinesViewBinding>inflateInternal(inflater, R.layout.sim_bask_layout_score_lines_view, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskLayoutScoreLinesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sim_bask_layout_score_lines_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimBaskLayoutScoreLinesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned layout detached, with no parent layout params
    // applied, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<SimBaskLayoutScoreLinesViewBinding>inflateInternal(inflater, R.layout.sim_bask_layout_score_lines_view, null, false, component);
  }

  public static SimBaskLayoutScoreLinesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SimBaskLayoutScoreLinesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This builds the binding for the given layout id around an existing view instead of inflating
    // a new one, so view must be the root of that layout for the cast to this type to hold.
    return (SimBaskLayoutScoreLinesViewBinding)bind(component, view, R.layout.sim_bask_layout_score_lines_view);
  }
}

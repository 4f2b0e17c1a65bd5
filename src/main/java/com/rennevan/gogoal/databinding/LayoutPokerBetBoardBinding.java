/*
 * Binds the layout_poker_bet_board layout to one object that exposes its eight views, including
 * the app's StrokeTextView2 and TimesTextView widgets, as final fields. Callers get an instance by
 * inflating the layout through one of the inflate overloads or by wrapping an already inflated
 * view with bind. Every path passes R.layout.layout_poker_bet_board to the ViewDataBinding
 * helpers. The no-component overloads delegate to the deprecated ones and supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.gogoal.ui.views.TimesTextView;

/**
 * Abstract, so inflate and bind hand back a subclass instance; the views are reached only through
 * the public final fields.
 */
public abstract class LayoutPokerBetBoardBinding extends ViewDataBinding {
  @NonNull
  public final View betView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout myAmountContainer;

  @NonNull
  public final View prizeView;

  @NonNull
  public final StrokeTextView2 totalTv;

  @NonNull
  public final TimesTextView tvMyAmount;

  @NonNull
  public final TimesTextView tvOdds;

  @NonNull
  public final TimesTextView tvTitle;

  /**
   * container and myAmountContainer are both ConstraintLayout, and three fields are TimesTextView,
   * so argument order alone decides which view each field holds.
   */
  protected LayoutPokerBetBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View betView, ConstraintLayout container, ConstraintLayout myAmountContainer, View prizeView,
      StrokeTextView2 totalTv, TimesTextView tvMyAmount, TimesTextView tvOdds, TimesTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betView = betView;
    this.container = container;
    this.myAmountContainer = myAmountContainer;
    this.prizeView = prizeView;
    this.totalTv = totalTv;
    this.tvMyAmount = tvMyAmount;
    this.tvOdds = tvOdds;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPokerBetBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the layout's root take parent-based layout
    // parameters without being added; true adds it to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPokerBetBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPokerBetBoardBinding>inflateInternal(inflater, R.layout.layout_poker_bet_board, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPokerBetBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPokerBetBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is fixed to null and attachToRoot to false, so the result is a detached view tree the
    // caller must place in a hierarchy.
    return ViewDataBinding.<LayoutPokerBetBoardBinding>inflateInternal(inflater, R.layout.layout_poker_bet_board, null, false, component);
  }

  public static LayoutPokerBetBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPokerBetBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the binding created for view belongs to layout_poker_bet_board; view
    // should be that layout's root.
    return (LayoutPokerBetBoardBinding)bind(component, view, R.layout.layout_poker_bet_board);
  }
}

/*
 * Holds typed references to the views of the sim_bb_item_divisional layout and supplies the static
 * factories that produce this binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * base-class bind with the same id. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so its view references arrive
 * through the protected constructor from a subclass, and callers get instances only through these
 * factories.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.simulateBaseball.ui.view.SimBBScoreLinesView;

public abstract class SimBbItemDivisionalBinding extends ViewDataBinding {
  /**
   * The view fields come in mirrored guest and host sets: container, two bet views, win
   * background, avatar, win icon, name, odds, score, total, and my-amount container and text.
   * centerSpace, ivVs, separateView, scoreContainer and scoreLinesView are the views not split by
   * side.
   */
  @NonNull
  public final Space centerSpace;

  @NonNull
  public final View guestBetView1;

  @NonNull
  public final View guestBetView2;

  @NonNull
  public final ConstraintLayout guestContainer;

  @NonNull
  public final ConstraintLayout guestMyAmountContainer;

  @NonNull
  public final View guestWinBg;

  @NonNull
  public final View hostBetView1;

  @NonNull
  public final View hostBetView2;

  @NonNull
  public final ConstraintLayout hostContainer;

  @NonNull
  public final ConstraintLayout hostMyAmountContainer;

  @NonNull
  public final View hostWinBg;

  @NonNull
  public final ImageView ivGuestAvatar;

  @NonNull
  public final ImageView ivGuestWin;

  @NonNull
  public final ImageView ivHostAvatar;

  @NonNull
  public final ImageView ivHostWin;

  @NonNull
  public final TextView ivVs;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final SimBBScoreLinesView scoreLinesView;

  @NonNull
  public final View separateView;

  @NonNull
  public final TextView tvGuestMyAmount;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestOdds;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final StrokeTextView2 tvGuestTotal;

  @NonNull
  public final TextView tvHostMyAmount;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostOdds;

  @NonNull
  public final TextView tvHostScore;

  @NonNull
  public final StrokeTextView2 tvHostTotal;

  /**
   * Stores each passed view in its final field once the base constructor has recorded the
   * component, root and count of locally observed fields. Many parameters share the View, TextView
   * or ConstraintLayout type, so a subclass that passes arguments out of order still compiles but
   * binds the wrong views.
   */
  protected SimBbItemDivisionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space centerSpace, View guestBetView1, View guestBetView2, ConstraintLayout guestContainer,
      ConstraintLayout guestMyAmountContainer, View guestWinBg, View hostBetView1,
      View hostBetView2, ConstraintLayout hostContainer, ConstraintLayout hostMyAmountContainer,
      View hostWinBg, ImageView ivGuestAvatar, ImageView ivGuestWin, ImageView ivHostAvatar,
      ImageView ivHostWin, TextView ivVs, ConstraintLayout scoreContainer,
      SimBBScoreLinesView scoreLinesView, View separateView, TextView tvGuestMyAmount,
      TextView tvGuestName, TextView tvGuestOdds, TextView tvGuestScore, StrokeTextView2 tvGuestTotal,
      TextView tvHostMyAmount, TextView tvHostName, TextView tvHostOdds, TextView tvHostScore,
      StrokeTextView2 tvHostTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSpace = centerSpace;
    this.guestBetView1 = guestBetView1;
    this.guestBetView2 = guestBetView2;
    this.guestContainer = guestContainer;
    this.guestMyAmountContainer = guestMyAmountContainer;
    this.guestWinBg = guestWinBg;
    this.hostBetView1 = hostBetView1;
    this.hostBetView2 = hostBetView2;
    this.hostContainer = hostContainer;
    this.hostMyAmountContainer = hostMyAmountContainer;
    this.hostWinBg = hostWinBg;
    this.ivGuestAvatar = ivGuestAvatar;
    this.ivGuestWin = ivGuestWin;
    this.ivHostAvatar = ivHostAvatar;
    this.ivHostWin = ivHostWin;
    this.ivVs = ivVs;
    this.scoreContainer = scoreContainer;
    this.scoreLinesView = scoreLinesView;
    this.separateView = separateView;
    this.tvGuestMyAmount = tvGuestMyAmount;
    this.tvGuestName = tvGuestName;
    this.tvGuestOdds = tvGuestOdds;
    this.tvGuestScore = tvGuestScore;
    this.tvGuestTotal = tvGuestTotal;
    this.tvHostMyAmount = tvHostMyAmount;
    this.tvHostName = tvHostName;
    this.tvHostOdds = tvHostOdds;
    this.tvHostScore = tvHostScore;
    this.tvHostTotal = tvHostTotal;
  }

  /**
   * Inflates under root with the default component. The view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static SimBbItemDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Combines the caller's component with the fixed layout id. Every other inflate overload reaches
   * this call or the two-argument version below.
   */
  @NonNull
  @Deprecated
  public static SimBbItemDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimBbItemDivisionalBinding>inflateInternal(inflater, R.layout.sim_bb_item_divisional, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The next overload passes a null root and false, so the layout
   * params declared on the layout's root element are not applied and the caller must add the view
   * itself.
   */
  @NonNull
  public static SimBbItemDivisionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBbItemDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimBbItemDivisionalBinding>inflateInternal(inflater, R.layout.sim_bb_item_divisional, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static SimBbItemDivisionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBbItemDivisionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, so its result is cast to this type.
    return (SimBbItemDivisionalBinding)bind(component, view, R.layout.sim_bb_item_divisional);
  }
}

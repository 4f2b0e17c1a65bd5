/*
 * Holds typed references to the 28 views of the sim_bask_layout_final layout: a host side and a
 * guest side that mirror each other, plus shared pieces such as the background, the VS image, a
 * center space and a score-lines view. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.sim_bask_layout_final, and bind ends in the base
 * bind with the same layout id, so both paths yield this type. SimBaskLayoutFinalBindingImpl finds
 * and casts the views and hands them to the protected constructor, which stores each one once in a
 * final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.simulateBasketball.ui.view.SimBaskScoreLinesView;

/**
 * Abstract, so callers get instances from the static inflate and bind methods rather than by
 * constructing one.
 */
public abstract class SimBaskLayoutFinalBinding extends ViewDataBinding {
  @NonNull
  public final Space centerSpace;

  @NonNull
  public final View guestBetView1;

  @NonNull
  public final View guestBetView2;

  /**
   * The guest fields (container, two bet views, info container, my-amount container, score
   * container, avatar, odds, name, total, score) are matched one for one by host fields of the
   * same kind and type.
   */
  @NonNull
  public final ConstraintLayout guestContainer;

  @NonNull
  public final LinearLayout guestInfoContainer;

  @NonNull
  public final ConstraintLayout guestMyAmountContainer;

  @NonNull
  public final FrameLayout guestScoreContainer;

  @NonNull
  public final View hostBetView1;

  @NonNull
  public final View hostBetView2;

  @NonNull
  public final ConstraintLayout hostContainer;

  @NonNull
  public final LinearLayout hostInfoContainer;

  @NonNull
  public final ConstraintLayout hostMyAmountContainer;

  @NonNull
  public final FrameLayout hostScoreContainer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGuestAvatar;

  @NonNull
  public final ImageView ivHostAvatar;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final SimBaskScoreLinesView scoreLinesView;

  @NonNull
  public final TextView tvGuestMyAmount;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvGuestOdds;

  /**
   * tvGuestScore and tvGuestTotal are typed StrokeTextView2 rather than TextView, as are
   * tvHostScore and tvHostTotal, so callers reach them through that type's API.
   */
  @NonNull
  public final StrokeTextView2 tvGuestScore;

  @NonNull
  public final StrokeTextView2 tvGuestTotal;

  @NonNull
  public final TextView tvHostMyAmount;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvHostOdds;

  @NonNull
  public final StrokeTextView2 tvHostScore;

  @NonNull
  public final StrokeTextView2 tvHostTotal;

  /**
   * Each view parameter arrives already cast and must line up with the field of the same name and
   * type. _localFieldCount tells the base class how many observable fields to track;
   * SimBaskLayoutFinalBindingImpl passes 0.
   */
  protected SimBaskLayoutFinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space centerSpace, View guestBetView1, View guestBetView2, ConstraintLayout guestContainer,
      LinearLayout guestInfoContainer, ConstraintLayout guestMyAmountContainer,
      FrameLayout guestScoreContainer, View hostBetView1, View hostBetView2,
      ConstraintLayout hostContainer, LinearLayout hostInfoContainer,
      ConstraintLayout hostMyAmountContainer, FrameLayout hostScoreContainer, ImageView ivBg,
      ImageView ivGuestAvatar, ImageView ivHostAvatar, ImageView ivVs,
      SimBaskScoreLinesView scoreLinesView, TextView tvGuestMyAmount, TextView tvGuestName,
      TextView tvGuestOdds, StrokeTextView2 tvGuestScore, StrokeTextView2 tvGuestTotal,
      TextView tvHostMyAmount, TextView tvHostName, TextView tvHostOdds,
      StrokeTextView2 tvHostScore, StrokeTextView2 tvHostTotal) {
    // The base constructor must run first, because it records the root view and the binding
    // component before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSpace = centerSpace;
    this.guestBetView1 = guestBetView1;
    this.guestBetView2 = guestBetView2;
    this.guestContainer = guestContainer;
    this.guestInfoContainer = guestInfoContainer;
    this.guestMyAmountContainer = guestMyAmountContainer;
    this.guestScoreContainer = guestScoreContainer;
    this.hostBetView1 = hostBetView1;
    this.hostBetView2 = hostBetView2;
    this.hostContainer = hostContainer;
    this.hostInfoContainer = hostInfoContainer;
    this.hostMyAmountContainer = hostMyAmountContainer;
    this.hostScoreContainer = hostScoreContainer;
    this.ivBg = ivBg;
    this.ivGuestAvatar = ivGuestAvatar;
    this.ivHostAvatar = ivHostAvatar;
    this.ivVs = ivVs;
    this.scoreLinesView = scoreLinesView;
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
   * Preferred entry point, using DataBindingUtil's default component, which is null unless one was
   * installed globally. When attachToRoot is true, the inflated tree is added to root; root may be
   * null.
   */
  @NonNull
  public static SimBaskLayoutFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimBaskLayoutFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which inflates R.layout.sim_bask_layout_final and
    // returns the binding for the new view tree.
    return ViewDataBinding.<SimBaskLayoutFinalBinding>inflateInternal(inflater, R.layout.sim_bask_layout_final, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is attached nowhere until
   * the caller adds it.
   */
  @NonNull
  public static SimBaskLayoutFinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimBaskLayoutFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimBaskLayoutFinalBinding>inflateInternal(inflater, R.layout.sim_bask_layout_final, null, false, component);
  }

  /**
   * Returns the binding for a view tree already inflated from sim_bask_layout_final, using the
   * default component.
   */
  public static SimBaskLayoutFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBaskLayoutFinalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes any layout id, so this cast relies on sim_bask_layout_final producing
    // this binding type.
    return (SimBaskLayoutFinalBinding)bind(component, view, R.layout.sim_bask_layout_final);
  }
}

/*
 * Holds typed references to the thirty views of the sim_bb_item_champion layout. Twelve host and
 * guest pairs mirror each other by type, for example tvHostOdds and tvGuestOdds, or hostWinBg and
 * guestWinBg. Six shared views sit between them: centerSpace, container, ivVs, scoreContainer,
 * scoreLinesView and separateView. SimBbItemChampionBindingImpl locates the views and passes them
 * to the protected constructor. The static inflate and bind overloads obtain an instance through
 * ViewDataBinding, and the variants without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.simulateBaseball.ui.view.SimBBScoreLinesView;

public abstract class SimBbItemChampionBinding extends ViewDataBinding {
  @NonNull
  public final Space centerSpace;

  /**
   * This is the layout root. SimBbItemChampionBindingImpl fills it from slot 0 of its bindings
   * array, which is the only slot with no entry in its view-id table.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View guestBetView2;

  @NonNull
  public final View guestBetView3;

  @NonNull
  public final ConstraintLayout guestContainer;

  @NonNull
  public final ConstraintLayout guestMyAmountContainer;

  @NonNull
  public final View guestWinBg;

  @NonNull
  public final View hostBetView2;

  @NonNull
  public final View hostBetView3;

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
  public final ImageView ivVs;

  @NonNull
  public final ConstraintLayout scoreContainer;

  /**
   * Declared with a view type from the simulateBaseball package rather than a plain View, so
   * callers can use that view's own methods without a cast.
   */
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

  /**
   * Both totals, this one and tvHostTotal, are typed StrokeTextView2, while the other host and
   * guest texts are plain TextView.
   */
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
   * Parameters follow alphabetical field order, not the order of views in the layout.
   * SimBbItemChampionBindingImpl passes each one from its bindings array; for example, centerSpace
   * comes from slot 7, container from slot 0 and tvHostTotal from slot 9.
   */
  protected SimBbItemChampionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space centerSpace, FrameLayout container, View guestBetView2, View guestBetView3,
      ConstraintLayout guestContainer, ConstraintLayout guestMyAmountContainer, View guestWinBg,
      View hostBetView2, View hostBetView3, ConstraintLayout hostContainer,
      ConstraintLayout hostMyAmountContainer, View hostWinBg, ImageView ivGuestAvatar,
      ImageView ivGuestWin, ImageView ivHostAvatar, ImageView ivHostWin, ImageView ivVs,
      ConstraintLayout scoreContainer, SimBBScoreLinesView scoreLinesView, View separateView,
      TextView tvGuestMyAmount, TextView tvGuestName, TextView tvGuestOdds, TextView tvGuestScore,
      StrokeTextView2 tvGuestTotal, TextView tvHostMyAmount, TextView tvHostName,
      TextView tvHostOdds, TextView tvHostScore, StrokeTextView2 tvHostTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSpace = centerSpace;
    this.container = container;
    this.guestBetView2 = guestBetView2;
    this.guestBetView3 = guestBetView3;
    this.guestContainer = guestContainer;
    this.guestMyAmountContainer = guestMyAmountContainer;
    this.guestWinBg = guestWinBg;
    this.hostBetView2 = hostBetView2;
    this.hostBetView3 = hostBetView3;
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

  @NonNull
  public static SimBbItemChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sim_bb_item_champion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SimBbItemChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type to this class, and the layout id determines which
    // binding inflateInternal builds.
    return ViewDataBinding.<SimBbItemChampionBinding>inflateInternal(inflater, R.layout.sim_bb_item_champion, root, attachToRoot, component);
  }

  @NonNull
  public static SimBbItemChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sim_bb_item_champion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SimBbItemChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached result with no parent layout params applied, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<SimBbItemChampionBinding>inflateInternal(inflater, R.layout.sim_bb_item_champion, null, false, component);
  }

  public static SimBbItemChampionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SimBbItemChampionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of sim_bb_item_champion, or the binding built for that layout id will
    // not match the view passed in.
    return (SimBbItemChampionBinding)bind(component, view, R.layout.sim_bb_item_champion);
  }
}

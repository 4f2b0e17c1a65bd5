/*
 * Typed holder for the 30 views of sim_bask_item_champion, which mirror each other for a host side
 * and a guest side around a central score area. The host and guest sides each have two bet views,
 * a container, an amount container, a win background, an avatar, a win icon, and name, odds,
 * score, total and own-amount text. Static factories inflate the layout or wrap an existing root,
 * adding DataBindingUtil.getDefaultComponent() when no component is given. The constructor only
 * stores views a subclass has located.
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
import com.rennevan.simulateBasketball.ui.view.SimBaskScoreLinesView;

public abstract class SimBaskItemChampionBinding extends ViewDataBinding {
  /**
   * Declared as androidx.legacy.widget.Space, not android.widget.Space, so whatever builds this
   * binding must supply that class.
   */
  @NonNull
  public final Space centerSpace;

  @NonNull
  public final FrameLayout container;

  /**
   * The bet views are numbered 2 and 3 on both sides. There is no field with a 1 suffix.
   */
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
   * SimBaskScoreLinesView comes from the simulateBasketball module, so this binding depends on
   * that module's view class.
   */
  @NonNull
  public final SimBaskScoreLinesView scoreLinesView;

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
   * The total views on both sides are StrokeTextView2, unlike the plain TextView name, odds and
   * score views beside them.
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
   * Parameters follow the same alphabetical order as the fields. Many share a type (for example
   * hostBetView2, hostBetView3 and hostWinBg are all View), so a misordered call compiles but
   * binds fields to the wrong views.
   */
  protected SimBaskItemChampionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space centerSpace, FrameLayout container, View guestBetView2, View guestBetView3,
      ConstraintLayout guestContainer, ConstraintLayout guestMyAmountContainer, View guestWinBg,
      View hostBetView2, View hostBetView3, ConstraintLayout hostContainer,
      ConstraintLayout hostMyAmountContainer, View hostWinBg, ImageView ivGuestAvatar,
      ImageView ivGuestWin, ImageView ivHostAvatar, ImageView ivHostWin, ImageView ivVs,
      ConstraintLayout scoreContainer, SimBaskScoreLinesView scoreLinesView, View separateView,
      TextView tvGuestMyAmount, TextView tvGuestName, TextView tvGuestOdds, TextView tvGuestScore,
      StrokeTextView2 tvGuestTotal, TextView tvHostMyAmount, TextView tvHostName,
      TextView tvHostOdds, TextView tvHostScore, StrokeTextView2 tvHostTotal) {
    // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields it
    // tracks.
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
  public static SimBaskItemChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskItemChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the item is added to root, so root must then be non-null. For
    // list rows, false is the usual value, leaving the adapter to attach the view.
    return ViewDataBinding.<SimBaskItemChampionBinding>inflateInternal(inflater, R.layout.sim_bask_item_champion, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskItemChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskItemChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to resolve against.
    return ViewDataBinding.<SimBaskItemChampionBinding>inflateInternal(inflater, R.layout.sim_bask_item_champion, null, false, component);
  }

  public static SimBaskItemChampionBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBaskItemChampionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of sim_bask_item_champion for the cast to succeed.
    return (SimBaskItemChampionBinding)bind(component, view, R.layout.sim_bask_item_champion);
  }
}

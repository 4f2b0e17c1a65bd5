/*
 * Declares typed view references for a divisional match item layout, plus the static entry points
 * that produce them. Each inflate overload ends in inflateInternal with the
 * sim_bask_item_divisional layout id, and each bind overload wraps a view that is already
 * inflated. Overloads without a component fill it in from DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one. A concrete subclass supplies every view
 * to the protected constructor, which only copies the references into final fields, so callers
 * read the views straight from the binding.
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
import com.rennevan.simulateBasketball.ui.view.SimBaskScoreLinesView;

public abstract class SimBaskItemDivisionalBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null, so a subclass must resolve each of these views
   * before calling the constructor, and none can be reassigned afterwards.
   */
  @NonNull
  public final androidx.legacy.widget.Space centerSpace;

  @NonNull
  public final View guestBetView1;

  @NonNull
  public final View guestBetView2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout guestContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout guestMyAmountContainer;

  @NonNull
  public final View guestWinBg;

  @NonNull
  public final View hostBetView1;

  @NonNull
  public final View hostBetView2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout hostContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout hostMyAmountContainer;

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

  /**
   * Held as a TextView, while the other iv-prefixed fields are ImageViews.
   */
  @NonNull
  public final TextView ivVs;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout scoreContainer;

  /**
   * Typed as SimBaskScoreLinesView, so callers can use that view's own methods without a cast.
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
   * The two total fields use StrokeTextView2, while the score, name, odds and amount labels are
   * plain TextViews.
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
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
   * the base class tracks. The view parameters come in alphabetical field order and each is stored
   * unchanged.
   */
  protected SimBaskItemDivisionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space centerSpace, View guestBetView1, View guestBetView2,
      ConstraintLayout guestContainer, ConstraintLayout guestMyAmountContainer, View guestWinBg,
      View hostBetView1, View hostBetView2, ConstraintLayout hostContainer,
      ConstraintLayout hostMyAmountContainer, View hostWinBg, ImageView ivGuestAvatar,
      ImageView ivGuestWin, ImageView ivHostAvatar, ImageView ivHostWin, TextView ivVs,
      ConstraintLayout scoreContainer, SimBaskScoreLinesView scoreLinesView, View separateView,
      TextView tvGuestMyAmount, TextView tvGuestName, TextView tvGuestOdds, TextView tvGuestScore,
      StrokeTextView2 tvGuestTotal, TextView tvHostMyAmount, TextView tvHostName,
      TextView tvHostOdds, TextView tvHostScore, StrokeTextView2 tvHostTotal) {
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
   * With attachToRoot false, root only supplies layout parameters and the inflated layout is not
   * added to it.
   */
  @NonNull
  public static SimBaskItemDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskItemDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sim_bask_item_divisional and returns the binding created
    // for it as this type.
    return ViewDataBinding.<SimBaskItemDivisionalBinding>inflateInternal(inflater, R.layout.sim_bask_item_divisional, root, attachToRoot, component);
  }

  @NonNull
  public static SimBaskItemDivisionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimBaskItemDivisionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimBaskItemDivisionalBinding>inflateInternal(inflater, R.layout.sim_bask_item_divisional, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an existing item root; the default
   * component is supplied here.
   */
  public static SimBaskItemDivisionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimBaskItemDivisionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build around the view, and the result
    // is cast to this type.
    return (SimBaskItemDivisionalBinding)bind(component, view, R.layout.sim_bask_item_divisional);
  }
}

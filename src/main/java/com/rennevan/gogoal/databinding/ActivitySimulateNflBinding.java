/*
 * Data-binding class for the activity_simulate_nfl layout. It holds one final reference for each
 * view and each included sub-binding in that layout, along with a bindable click proxy. Instances
 * are created by the static inflate overloads, which inflate the layout resource, or by bind,
 * which wraps a view tree that is already inflated. Every one of these routes ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with the same
 * R.layout.activity_simulate_nfl id, so all of them produce the same binding shape.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.BarrageView;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.NflCountdownLayout;
import com.rennevan.gogoal.ui.views.NoScrollRecyclerView;
import com.rennevan.gogoal.ui.views.RibbonLayout;
import com.rennevan.gogoal.ui.views.TextViewCustom;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;
import com.rennevan.simulateNfl.ui.activity.SimulateNflActivity;
import com.rennevan.simulateNfl.ui.view.SuperBowlMatchView;

/**
 * Abstract because setClick has no body here, so any object returned by inflateInternal or bind
 * must be a concrete subclass that supplies it.
 */
public abstract class ActivitySimulateNflBinding extends ViewDataBinding {
  /**
   * Included layouts are exposed as their own binding types rather than as plain views, so their
   * children are reached through these objects, such as championContainer, divisionalContainer,
   * includeRequestState and the three layoutNfl/layoutSuperBowl fields.
   */
  @NonNull
  public final LayoutNflChampionBinding championContainer;

  @NonNull
  public final LinearLayout coinContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final NflCountdownLayout countDownLayout;

  @NonNull
  public final LayoutNflDivisionalBinding divisionalContainer;

  @NonNull
  public final ConstraintLayout gameContainer;

  @NonNull
  public final View grayView;

  @NonNull
  public final View guideMoneyView;

  @NonNull
  public final SimulateCupIconLayout iconLayout;

  @NonNull
  public final IncludeRugbyRequestStateBinding includeRequestState;

  @NonNull
  public final ImageViewCustom ivBack;

  /**
   * ivMoney1 through ivMoney4 are typed as TextView, unlike ivBack, ivRecord and ivRules, so they
   * are updated with text, not image calls.
   */
  @NonNull
  public final TextView ivMoney1;

  @NonNull
  public final TextView ivMoney2;

  @NonNull
  public final TextView ivMoney3;

  @NonNull
  public final TextView ivMoney4;

  @NonNull
  public final ImageViewCustom ivRecord;

  @NonNull
  public final ImageViewCustom ivRules;

  @NonNull
  public final LayoutNflGameStartBinding layoutNflGameStart;

  @NonNull
  public final LayoutNflNewGameStartBinding layoutNflNewGameStart;

  @NonNull
  public final LayoutSuperBowlWinBinding layoutSuperBowlWin;

  @NonNull
  public final LinearLayout llWin;

  @NonNull
  public final LinearLayout moneyContainer;

  @NonNull
  public final FrameLayout prizeContainer;

  @NonNull
  public final BarrageView rewardBarrage;

  @NonNull
  public final RibbonLayout ribbonLayout;

  @NonNull
  public final NoScrollRecyclerView rvPrizeMsg;

  @NonNull
  public final Space space2;

  @NonNull
  public final SuperBowlMatchView superBowlMatchView;

  @NonNull
  public final ImageView superBowlStartView;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextViewCustom tvTitle;

  @Bindable
  protected SimulateNflActivity.ClickProxy mClick;

  /**
   * Receives every view and sub-binding already resolved from the inflated tree; the first three
   * arguments are handed unchanged to ViewDataBinding and the rest are only stored.
   */
  protected ActivitySimulateNflBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNflChampionBinding championContainer, LinearLayout coinContainer,
      ConstraintLayout container, NflCountdownLayout countDownLayout,
      LayoutNflDivisionalBinding divisionalContainer, ConstraintLayout gameContainer,
      View grayView, View guideMoneyView, SimulateCupIconLayout iconLayout,
      IncludeRugbyRequestStateBinding includeRequestState, ImageViewCustom ivBack, TextView ivMoney1,
      TextView ivMoney2, TextView ivMoney3, TextView ivMoney4, ImageViewCustom ivRecord,
      ImageViewCustom ivRules, LayoutNflGameStartBinding layoutNflGameStart,
      LayoutNflNewGameStartBinding layoutNflNewGameStart,
      LayoutSuperBowlWinBinding layoutSuperBowlWin, LinearLayout llWin, LinearLayout moneyContainer,
      FrameLayout prizeContainer, BarrageView rewardBarrage, RibbonLayout ribbonLayout,
      NoScrollRecyclerView rvPrizeMsg, Space space2, SuperBowlMatchView superBowlMatchView,
      ImageView superBowlStartView, ConstraintLayout toolbarContainer, TextView tvCoin,
      TextView tvIssue, TextView tvRound, TextViewCustom tvTitle) {
    // The super call must come first in Java. The assignments after it copy references, so each
    // field is exactly the object the caller passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.championContainer = championContainer;
    this.coinContainer = coinContainer;
    this.container = container;
    this.countDownLayout = countDownLayout;
    this.divisionalContainer = divisionalContainer;
    this.gameContainer = gameContainer;
    this.grayView = grayView;
    this.guideMoneyView = guideMoneyView;
    this.iconLayout = iconLayout;
    this.includeRequestState = includeRequestState;
    this.ivBack = ivBack;
    this.ivMoney1 = ivMoney1;
    this.ivMoney2 = ivMoney2;
    this.ivMoney3 = ivMoney3;
    this.ivMoney4 = ivMoney4;
    this.ivRecord = ivRecord;
    this.ivRules = ivRules;
    this.layoutNflGameStart = layoutNflGameStart;
    this.layoutNflNewGameStart = layoutNflNewGameStart;
    this.layoutSuperBowlWin = layoutSuperBowlWin;
    this.llWin = llWin;
    this.moneyContainer = moneyContainer;
    this.prizeContainer = prizeContainer;
    this.rewardBarrage = rewardBarrage;
    this.ribbonLayout = ribbonLayout;
    this.rvPrizeMsg = rvPrizeMsg;
    this.space2 = space2;
    this.superBowlMatchView = superBowlMatchView;
    this.superBowlStartView = superBowlStartView;
    this.toolbarContainer = toolbarContainer;
    this.tvCoin = tvCoin;
    this.tvIssue = tvIssue;
    this.tvRound = tvRound;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null, as the annotation allows. Since the body is in the subclass, any rebinding of
   * click-dependent expressions happens there.
   */
  public abstract void setClick(@Nullable SimulateNflActivity.ClickProxy click);

  @Nullable
  public SimulateNflActivity.ClickProxy getClick() {
    // Returns whatever was last stored in mClick, or null if no proxy has been stored.
    return mClick;
  }

  @NonNull
  public static ActivitySimulateNflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so both
    // paths inflate the same layout identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DATA_BINDING_CLASS_NAME, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySimulateNflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with attachToRoot true the new tree is added to root,
    // while with false root only supplies layout parameters.
    return ViewDataBinding.<ActivitySimulateNflBinding>inflateInternal(inflater, R.layout.activity_simulate_nfl, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimulateNflBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent view, such as an activity about to call setContentView
    // with the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.DATA_BINDING_CLASS_NAME, null, false, component)
   */
  @Deprecated
  public static ActivitySimulateNflBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the returned root view detached and without parent
    // layout params, so the caller must attach it.
    return ViewDataBinding.<ActivitySimulateNflBinding>inflateInternal(inflater, R.layout.activity_simulate_nfl, null, false, component);
  }

  public static ActivitySimulateNflBinding bind(@NonNull View view) {
    // Unlike inflate, bind creates no new views; it wraps an existing view tree using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySimulateNflBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // the library which binding to build for this view.
    return (ActivitySimulateNflBinding)bind(component, view, R.layout.activity_simulate_nfl);
  }
}

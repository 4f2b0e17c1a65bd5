/*
 * Holds typed references to every view and nested binding of the activity_simulate_basketball
 * layout, together with a bindable click handler. Callers get an instance through the static
 * inflate or bind factories. The factories without a component argument fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. The constructor receives the views already resolved and stores each in a final
 * field. A concrete subclass supplies setClick, and getClick reads back the protected field that
 * setClick targets.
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
import com.rennevan.gogoal.ui.views.NoScrollRecyclerView;
import com.rennevan.gogoal.ui.views.RibbonLayout;
import com.rennevan.gogoal.ui.views.SimulateBasketballCountdownLayout;
import com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity;
import com.rennevan.simulateBasketball.ui.view.SimBaskFinalMatchView;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;

/**
 * Abstract because the setClick body, which stores mClick and refreshes bindings that read it,
 * belongs to a concrete subclass; callers only see this type.
 */
public abstract class ActivitySimulateBasketballBinding extends ViewDataBinding {
  /**
   * A binding object for an included layout, not a view; its own fields reach the views inside
   * that include, and the same holds for the other fields typed as Binding.
   */
  @NonNull public final SimBaskLayoutChampionBinding championContainer;

  @NonNull public final LinearLayout coinContainer;

  @NonNull public final ConstraintLayout container;

  @NonNull public final SimulateBasketballCountdownLayout countDownLayout;

  @NonNull public final SimBaskLayoutDivisionalBinding divisionalContainer;

  @NonNull public final ImageView finalStartView;

  @NonNull public final ConstraintLayout gameContainer;

  @NonNull public final View grayView;

  @NonNull public final View guideMoneyView;

  @NonNull public final SimulateCupIconLayout iconLayout;

  /**
   * Binding for the included request-state layout, so its views are reached through this object
   * rather than directly from this class.
   */
  @NonNull public final IncludeBaskRequestStateBinding includeRequestState;

  @NonNull public final ImageView ivBBIcon;

  @NonNull public final ImageViewCustom ivBack;

  @NonNull public final ImageView ivGameBg;

  @NonNull public final TextView ivMoney1;

  @NonNull public final TextView ivMoney2;

  @NonNull public final TextView ivMoney3;

  @NonNull public final TextView ivMoney4;

  @NonNull public final ImageViewCustom ivRecord;

  @NonNull public final ImageViewCustom ivRules;

  @NonNull public final SimBaskLayoutGameStartBinding layoutNflGameStart;

  @NonNull public final SimBaskLayoutNewGameStartBinding layoutNflNewGameStart;

  @NonNull public final SimBbLayoutWinBinding layoutSuperBowlWin;

  @NonNull public final LinearLayout llWin;

  @NonNull public final LinearLayout moneyContainer;

  /**
   * Uses android.widget.Space, while space4 below uses the androidx.legacy Space; the two field
   * types differ and are not interchangeable when casting or replacing views.
   */
  @NonNull public final Space moneySpace;

  @NonNull public final FrameLayout prizeContainer;

  @NonNull public final BarrageView rewardBarrage;

  @NonNull public final RibbonLayout ribbonLayout;

  @NonNull public final ImageView round2StartView;

  @NonNull public final NoScrollRecyclerView rvPrizeMsg;

  @NonNull public final androidx.legacy.widget.Space space4;

  @NonNull public final SimBaskFinalMatchView superBowlMatchView;

  @NonNull public final ConstraintLayout toolbarContainer;

  @NonNull public final TextView tvCoin;

  @NonNull public final TextView tvIssue;

  @NonNull public final TextView tvRound;

  @NonNull public final TextView tvTitle;

  @Bindable
  protected SimulateBasketballActivity.ClickProxy mClick;

  protected ActivitySimulateBasketballBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimBaskLayoutChampionBinding championContainer,
      LinearLayout coinContainer, ConstraintLayout container,
      SimulateBasketballCountdownLayout countDownLayout,
      SimBaskLayoutDivisionalBinding divisionalContainer, ImageView finalStartView,
      ConstraintLayout gameContainer, View grayView, View guideMoneyView,
      SimulateCupIconLayout iconLayout, IncludeBaskRequestStateBinding includeRequestState,
      ImageView ivBBIcon, ImageViewCustom ivBack, ImageView ivGameBg, TextView ivMoney1,
      TextView ivMoney2, TextView ivMoney3, TextView ivMoney4, ImageViewCustom ivRecord,
      ImageViewCustom ivRules, SimBaskLayoutGameStartBinding layoutNflGameStart,
      SimBaskLayoutNewGameStartBinding layoutNflNewGameStart,
      SimBbLayoutWinBinding layoutSuperBowlWin, LinearLayout llWin, LinearLayout moneyContainer,
      Space moneySpace, FrameLayout prizeContainer, BarrageView rewardBarrage,
      RibbonLayout ribbonLayout, ImageView round2StartView, NoScrollRecyclerView rvPrizeMsg,
      androidx.legacy.widget.Space space4, SimBaskFinalMatchView superBowlMatchView,
      ConstraintLayout toolbarContainer, TextView tvCoin, TextView tvIssue, TextView tvRound,
      TextView tvTitle) {
    // Lets ViewDataBinding record the component and root view and set up tracking for
    // _localFieldCount observable variables before the subclass fills in the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.championContainer = championContainer;
    this.coinContainer = coinContainer;
    this.container = container;
    this.countDownLayout = countDownLayout;
    this.divisionalContainer = divisionalContainer;
    this.finalStartView = finalStartView;
    this.gameContainer = gameContainer;
    this.grayView = grayView;
    this.guideMoneyView = guideMoneyView;
    this.iconLayout = iconLayout;
    this.includeRequestState = includeRequestState;
    this.ivBBIcon = ivBBIcon;
    this.ivBack = ivBack;
    this.ivGameBg = ivGameBg;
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
    this.moneySpace = moneySpace;
    this.prizeContainer = prizeContainer;
    this.rewardBarrage = rewardBarrage;
    this.ribbonLayout = ribbonLayout;
    this.round2StartView = round2StartView;
    this.rvPrizeMsg = rvPrizeMsg;
    this.space4 = space4;
    this.superBowlMatchView = superBowlMatchView;
    this.toolbarContainer = toolbarContainer;
    this.tvCoin = tvCoin;
    this.tvIssue = tvIssue;
    this.tvRound = tvRound;
    this.tvTitle = tvTitle;
  }

  /**
   * May be passed null, in which case getClick later returns null as well.
   */
  public abstract void setClick(@Nullable SimulateBasketballActivity.ClickProxy click);

  @Nullable
  public SimulateBasketballActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySimulateBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulateBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both always inflate
    // R.layout.activity_simulate_basketball, so changing the layout resource name means changing
    // both calls.
    return ViewDataBinding.<ActivitySimulateBasketballBinding>inflateInternal(inflater, R.layout.activity_simulate_basketball, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimulateBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no layout parameters from a container until
    // it is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimulateBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot, giving a detached hierarchy that the caller
    // attaches, for example by setting it as the activity content.
    return ViewDataBinding.<ActivitySimulateBasketballBinding>inflateInternal(inflater, R.layout.activity_simulate_basketball, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static ActivitySimulateBasketballBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimulateBasketballBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view against the layout id, and the cast
    // assumes the view came from activity_simulate_basketball.
    return (ActivitySimulateBasketballBinding)bind(component, view, R.layout.activity_simulate_basketball);
  }
}

/*
 * Holds typed references to the views of the activity_simulate_baseball layout, plus a bindable
 * click proxy for that screen. Static methods inflate or bind the layout and return this type. Six
 * fields are bindings of included layouts, so views inside them take a second field access. A
 * concrete subclass passes the located views to the constructor in field order and implements
 * setClick. Factory overloads without a component argument use DataBindingUtil's default one.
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

import com.rennevan.gogoal.ui.views.BarrageView;
import com.rennevan.gogoal.ui.views.ImageViewCustom;
import com.rennevan.gogoal.ui.views.NoScrollRecyclerView;
import com.rennevan.gogoal.ui.views.RibbonLayout;
import com.rennevan.gogoal.ui.views.SimulateBaseballCountdownLayout;
import com.rennevan.gogoal.ui.views.TextViewCustom;
import com.rennevan.simulateBaseball.ui.view.SimBbWsMatchView;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;

/**
 * Abstract, so callers obtain the concrete subclass through the static inflate and bind methods
 * rather than a constructor.
 */
public abstract class ActivitySimulateBaseballBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout, as are divisionalContainer, includeRequestState,
     * layoutNflGameStart, layoutNflNewGameStart and layoutSuperBowlWin. None of these is a View;
     * their views are reached through their own fields.
     */
    @NonNull
    public final SimBbLayoutChampionBinding championContainer;

    @NonNull
    public final LinearLayout coinContainer;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final SimulateBaseballCountdownLayout countDownLayout;

    @NonNull
    public final SimBbLayoutDivisionalBinding divisionalContainer;

    @NonNull
    public final ConstraintLayout gameContainer;

    @NonNull
    public final View grayView;

    @NonNull
    public final View guideMoneyView;

    @NonNull
    public final SimulateCupIconLayout iconLayout;

    @NonNull
    public final IncludeBaseballRequestStateBinding includeRequestState;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final ImageView ivBBIcon;

    @NonNull
    public final ImageViewCustom ivBack;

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
    public final SimBbLayoutGameStartBinding layoutNflGameStart;

    @NonNull
    public final SimBbLayoutNewGameStartBinding layoutNflNewGameStart;

    @NonNull
    public final SimBbLayoutWinBinding layoutSuperBowlWin;

    @NonNull
    public final ImageView lcsStartView;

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

    /**
     * This is android.widget.Space, while space3 and space4 are androidx.legacy.widget.Space. The
     * legacy class is written fully qualified because two imports with the simple name Space
     * cannot coexist.
     */
    @NonNull
    public final Space space2;

    @NonNull
    public final androidx.legacy.widget.Space space3;

    @NonNull
    public final androidx.legacy.widget.Space space4;

    @NonNull
    public final SimBbWsMatchView superBowlMatchView;

    /**
     * A plain ConstraintLayout here, not an included layout's binding, so setting visibility or
     * padding on it needs no further field access.
     */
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

    @NonNull
    public final ImageView wsStartView;

    @Bindable
    protected com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity.ClickProxy mClick;

    /**
     * Receives every located view already cast by the subclass, in field order, and stores them as
     * given. _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected ActivitySimulateBaseballBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SimBbLayoutChampionBinding championContainer, LinearLayout coinContainer,
        ConstraintLayout container, SimulateBaseballCountdownLayout countDownLayout,
        SimBbLayoutDivisionalBinding divisionalContainer, ConstraintLayout gameContainer,
        View grayView, View guideMoneyView, SimulateCupIconLayout iconLayout,
        IncludeBaseballRequestStateBinding includeRequestState, ConstraintLayout infoContainer,
        ImageView ivBBIcon, ImageViewCustom ivBack, TextView ivMoney1, TextView ivMoney2,
        TextView ivMoney3, TextView ivMoney4, ImageViewCustom ivRecord, ImageViewCustom ivRules,
        SimBbLayoutGameStartBinding layoutNflGameStart,
        SimBbLayoutNewGameStartBinding layoutNflNewGameStart,
        SimBbLayoutWinBinding layoutSuperBowlWin, ImageView lcsStartView, LinearLayout llWin,
        LinearLayout moneyContainer, FrameLayout prizeContainer, BarrageView rewardBarrage,
        RibbonLayout ribbonLayout, NoScrollRecyclerView rvPrizeMsg, Space space2,
        androidx.legacy.widget.Space space3, androidx.legacy.widget.Space space4,
        SimBbWsMatchView superBowlMatchView, ConstraintLayout toolbarContainer,
        TextView tvCoin, TextView tvIssue, TextView tvRound, TextViewCustom tvTitle,
        ImageView wsStartView) {
        // Must come first. The base class keeps the component and root and allocates observer
        // slots from _localFieldCount before any field is assigned.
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
        this.infoContainer = infoContainer;
        this.ivBBIcon = ivBBIcon;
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
        this.lcsStartView = lcsStartView;
        this.llWin = llWin;
        this.moneyContainer = moneyContainer;
        this.prizeContainer = prizeContainer;
        this.rewardBarrage = rewardBarrage;
        this.ribbonLayout = ribbonLayout;
        this.rvPrizeMsg = rvPrizeMsg;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.superBowlMatchView = superBowlMatchView;
        this.toolbarContainer = toolbarContainer;
        this.tvCoin = tvCoin;
        this.tvIssue = tvIssue;
        this.tvRound = tvRound;
        this.tvTitle = tvTitle;
        this.wsStartView = wsStartView;
    }

    /**
     * Left to the subclass, which decides how storing a new proxy triggers a rebind. Passing null
     * is allowed by the annotation.
     */
    public abstract void setClick(@Nullable com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity.ClickProxy Click);

    @Nullable
    public com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivitySimulateBaseballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, null unless the app has installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySimulateBaseballBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout params for the inflated tree. The tree is also added to
        // root only when attachToRoot is true.
        return ViewDataBinding.<ActivitySimulateBaseballBinding>inflateInternal(inflater, com.rennevan.gogoal.R.layout.activity_simulate_baseball, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySimulateBaseballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySimulateBaseballBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attach. The returned root view is detached, and any
        // layout params declared on the layout's root element are ignored.
        return ViewDataBinding.<ActivitySimulateBaseballBinding>inflateInternal(inflater, com.rennevan.gogoal.R.layout.activity_simulate_baseball, null, false, component);
    }

    public static ActivitySimulateBaseballBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_simulate_baseball, for example by
        // setContentView, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimulateBaseballBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding class is looked up from the layout id, then cast to this type. The view
        // should therefore be the root of this layout.
        return (ActivitySimulateBaseballBinding)bind(component, view, com.rennevan.gogoal.R.layout.activity_simulate_baseball);
    }
}

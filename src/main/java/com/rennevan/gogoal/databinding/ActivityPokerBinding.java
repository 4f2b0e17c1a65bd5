/*
 * Holds typed references to the views of the activity_poker layout, plus a bindable click proxy.
 * Two fields are bindings of included layouts rather than views. A concrete subclass passes the
 * located views to the constructor in field order and implements setClick. The static inflate and
 * bind methods create or attach an instance. Every overload ends in ViewDataBinding with the
 * activity_poker layout id, and the ones without a component argument use DataBindingUtil's
 * default component.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.ui.views.BarrageView;
import com.rennevan.gogoal.ui.views.CountdownLayout;
import com.rennevan.gogoal.ui.views.TimesBoldTextView;
import com.rennevan.gogoal.ui.views.TimesTextView;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;

/**
 * Cannot be instantiated directly; callers get the concrete subclass from the static inflate and
 * bind methods.
 */
public abstract class ActivityPokerBinding extends ViewDataBinding {

    @NonNull
    public final View bgGameStart;

    @NonNull
    public final com.rennevan.poker.ui.view.PokerBetBoard bigBetBoard;

    @NonNull
    public final com.rennevan.poker.ui.view.PokerBetBoard blackBetBoard;

    @NonNull
    public final com.rennevan.poker.ui.view.PokerBetBoard card7BetBoard;

    @NonNull
    public final ImageView cardOriginView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final CountdownLayout countDownLayout;

    @NonNull
    public final View grayView;

    @NonNull
    public final View guideMoneyView;

    @NonNull
    public final SimulateCupIconLayout iconLayout;

    /**
     * A nested binding for an included layout, not a View. The views inside it are reached through
     * its own fields.
     */
    @NonNull
    public final IncludeRequestStateBinding includeRequestState;

    @NonNull
    public final ImageView ivCards;

    @NonNull
    public final ImageView ivGameStart;

    @NonNull
    public final TimesBoldTextView ivMoney1;

    @NonNull
    public final TimesBoldTextView ivMoney2;

    @NonNull
    public final TimesBoldTextView ivMoney3;

    @NonNull
    public final TimesBoldTextView ivMoney4;

    @NonNull
    public final ImageView ivPoker;

    @NonNull
    public final ImageView ivPrizePoker;

    @NonNull
    public final LinearLayout llWorldCupWin;

    @NonNull
    public final LinearLayout moneyContainer;

    @NonNull
    public final ConstraintLayout openPrizeContainer;

    @NonNull
    public final View pokerCardView;

    @NonNull
    public final FrameLayout prizeContainer;

    @NonNull
    public final RecyclerView recordsRV;

    @NonNull
    public final View recordsView;

    @NonNull
    public final com.rennevan.poker.ui.view.PokerBetBoard redBetBoard;

    @NonNull
    public final View redBlackGuideView;

    @NonNull
    public final BarrageView rewardBarrage;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final RecyclerView rvPrizeMsg;

    @NonNull
    public final com.rennevan.poker.ui.view.PokerBetBoard smallBetBoard;

    /**
     * Space and space2 occupy room in the layout but draw nothing.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final Space space2;

    @NonNull
    public final View targetView;

    /**
     * Despite the name, this is the included toolbar layout's binding, not a container view. Reach
     * its views through its fields.
     */
    @NonNull
    public final LayoutPokerToolbarBinding toolbarContainer;

    @NonNull
    public final TimesBoldTextView tvGuide1;

    @NonNull
    public final TimesTextView tvGuide2;

    @NonNull
    public final TimesBoldTextView tvPrizeContent;

    @NonNull
    public final TimesTextView tvStatusTips;

    @Bindable
    protected com.rennevan.poker.ui.activity.PokerActivity.ClickProxy mClick;

    /**
     * Receives each view already located and cast by the subclass, in the same order as the
     * fields, and stores them as given. _localFieldCount is the number of observable fields the
     * subclass watches.
     */
    protected ActivityPokerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bgGameStart, com.rennevan.poker.ui.view.PokerBetBoard bigBetBoard,
        com.rennevan.poker.ui.view.PokerBetBoard blackBetBoard, com.rennevan.poker.ui.view.PokerBetBoard card7BetBoard,
        ImageView cardOriginView, ConstraintLayout contentContainer, CountdownLayout countDownLayout,
        View grayView, View guideMoneyView, SimulateCupIconLayout iconLayout,
        IncludeRequestStateBinding includeRequestState, ImageView ivCards, ImageView ivGameStart,
        TimesBoldTextView ivMoney1, TimesBoldTextView ivMoney2, TimesBoldTextView ivMoney3,
        TimesBoldTextView ivMoney4, ImageView ivPoker, ImageView ivPrizePoker, LinearLayout llWorldCupWin,
        LinearLayout moneyContainer, ConstraintLayout openPrizeContainer, View pokerCardView,
        FrameLayout prizeContainer, RecyclerView recordsRV, View recordsView,
        com.rennevan.poker.ui.view.PokerBetBoard redBetBoard, View redBlackGuideView, BarrageView rewardBarrage,
        ConstraintLayout rootContainer, RecyclerView rvPrizeMsg, com.rennevan.poker.ui.view.PokerBetBoard smallBetBoard,
        Space space, Space space2, View targetView, LayoutPokerToolbarBinding toolbarContainer,
        TimesBoldTextView tvGuide1, TimesTextView tvGuide2, TimesBoldTextView tvPrizeContent,
        TimesTextView tvStatusTips) {
        // The base constructor runs first; it keeps the component and root and sizes the observer
        // slots by _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgGameStart = bgGameStart;
        this.bigBetBoard = bigBetBoard;
        this.blackBetBoard = blackBetBoard;
        this.card7BetBoard = card7BetBoard;
        this.cardOriginView = cardOriginView;
        this.contentContainer = contentContainer;
        this.countDownLayout = countDownLayout;
        this.grayView = grayView;
        this.guideMoneyView = guideMoneyView;
        this.iconLayout = iconLayout;
        this.includeRequestState = includeRequestState;
        this.ivCards = ivCards;
        this.ivGameStart = ivGameStart;
        this.ivMoney1 = ivMoney1;
        this.ivMoney2 = ivMoney2;
        this.ivMoney3 = ivMoney3;
        this.ivMoney4 = ivMoney4;
        this.ivPoker = ivPoker;
        this.ivPrizePoker = ivPrizePoker;
        this.llWorldCupWin = llWorldCupWin;
        this.moneyContainer = moneyContainer;
        this.openPrizeContainer = openPrizeContainer;
        this.pokerCardView = pokerCardView;
        this.prizeContainer = prizeContainer;
        this.recordsRV = recordsRV;
        this.recordsView = recordsView;
        this.redBetBoard = redBetBoard;
        this.redBlackGuideView = redBlackGuideView;
        this.rewardBarrage = rewardBarrage;
        this.rootContainer = rootContainer;
        this.rvPrizeMsg = rvPrizeMsg;
        this.smallBetBoard = smallBetBoard;
        this.space = space;
        this.space2 = space2;
        this.targetView = targetView;
        this.toolbarContainer = toolbarContainer;
        this.tvGuide1 = tvGuide1;
        this.tvGuide2 = tvGuide2;
        this.tvPrizeContent = tvPrizeContent;
        this.tvStatusTips = tvStatusTips;
    }

    /**
     * Implemented by the subclass. getClick only returns what that implementation stored in
     * mClick, or null before any call.
     */
    public abstract void setClick(@Nullable com.rennevan.poker.ui.activity.PokerActivity.ClickProxy Click);

    @Nullable
    public com.rennevan.poker.ui.activity.PokerActivity.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityPokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root. A
        // non-null root also supplies layout params, following LayoutInflater's rules.
        return ViewDataBinding.<ActivityPokerBinding>inflateInternal(inflater, com.rennevan.gogoal.R.layout.activity_poker, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPokerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPokerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityPokerBinding>inflateInternal(inflater, com.rennevan.gogoal.R.layout.activity_poker, null, false, component);
    }

    public static ActivityPokerBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_poker, such as by setContentView. It
        // is bound with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPokerBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding class from the layout id, and the result is cast to
        // this type.
        return (ActivityPokerBinding)bind(component, view, com.rennevan.gogoal.R.layout.activity_poker);
    }
}

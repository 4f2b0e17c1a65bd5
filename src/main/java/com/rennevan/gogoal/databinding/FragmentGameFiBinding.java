/*
 * Holds typed references to every view of the game screen layout, plus an optional click proxy,
 * and offers static inflate and bind entry points. The inflate overloads turn
 * R.layout.fragment_game_fi into a view tree and return its binding, while the bind overloads
 * attach to a view that is already inflated. A concrete subclass calls the protected constructor
 * with the located views and implements setClick; getClick reads the stored proxy back. Each view
 * field is final and set only in that constructor, so the references stay fixed for the binding's
 * life.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Declares setClick without implementing it, so instances come from a subclass that is reached
 * through inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentGameFiBinding extends ViewDataBinding {

    @NonNull
    public final com.github.aachartmodel.aainfographics.aachartcreator.AAChartView chartView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    @NonNull
    public final android.widget.LinearLayout downBetContainer;
    @NonNull
    public final android.widget.LinearLayout downBetGrayContainer;

    /**
     * guidePriceView, ivDownRatio and ivUpRatio are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View guidePriceView;
    @NonNull
    public final android.view.View guideView;
    @NonNull
    public final android.view.View guideView1;
    /**
     * Typed as another binding class rather than a view; the views inside it are reached through
     * that object.
     */
    @NonNull
    public final IncludeGameFiRequestStateBinding includeRequestState;
    @NonNull
    public final com.rennevan.gogoal.ui.views.ImageViewCustom ivDownCoin;
    @NonNull
    public final View ivDownRatio;
    @NonNull
    public final com.rennevan.gogoal.ui.views.ImageViewCustom ivIcon;
    @NonNull
    public final com.rennevan.gogoal.ui.views.ImageViewCustom ivNextPrice;
    @NonNull
    public final com.rennevan.gogoal.ui.views.ImageViewCustom ivUpCoin;
    @NonNull
    public final View ivUpRatio;
    @NonNull
    public final android.widget.LinearLayout nextPriceContainer;
    /**
     * A CardView, unlike the LinearLayout containers around it, so card-specific calls work on it
     * without a cast.
     */
    @NonNull
    public final androidx.cardview.widget.CardView ratioContainer;
    @NonNull
    public final android.widget.LinearLayout ratioLinearContainer;
    @NonNull
    public final TextView tvAbbreviation;
    @NonNull
    public final TextView tvDownCoin;
    @NonNull
    public final TextView tvDownRatio;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final com.rennevan.gogoal.ui.views.TextViewCustom tvName;
    @NonNull
    public final TextView tvNextPrice;
    @NonNull
    public final TextView tvNextTime;
    @NonNull
    public final android.widget.TextView tvNoPrice;
    @NonNull
    public final TextView tvPreviousPrice;
    @NonNull
    public final TextView tvPreviousTime;
    @NonNull
    public final TextView tvUpCoin;
    @NonNull
    public final TextView tvUpRatio;
    @NonNull
    public final android.widget.LinearLayout upBetContainer;
    @NonNull
    public final android.widget.LinearLayout upBetGrayContainer;
    /**
     * Stays null until setClick stores a proxy. The proxy type comes from the com.rennevan.gameFi
     * package, not com.rennevan.gogoal.
     */
    @Bindable
    protected com.rennevan.gameFi.ui.fragment.GameFiFragment.ClickProxy mClick;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The remaining arguments are assigned by
     * position; many share a type, so swapping two of them still compiles and fills the wrong
     * fields.
     */
    protected FragmentGameFiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.aachartmodel.aainfographics.aachartcreator.AAChartView chartView
        , androidx.constraintlayout.widget.ConstraintLayout contentContainer
        , android.widget.LinearLayout downBetContainer
        , android.widget.LinearLayout downBetGrayContainer
        , android.view.View guidePriceView
        , android.view.View guideView
        , android.view.View guideView1
        , IncludeGameFiRequestStateBinding includeRequestState
        , com.rennevan.gogoal.ui.views.ImageViewCustom ivDownCoin
        , android.view.View ivDownRatio
        , com.rennevan.gogoal.ui.views.ImageViewCustom ivIcon
        , com.rennevan.gogoal.ui.views.ImageViewCustom ivNextPrice
        , com.rennevan.gogoal.ui.views.ImageViewCustom ivUpCoin
        , android.view.View ivUpRatio
        , android.widget.LinearLayout nextPriceContainer
        , androidx.cardview.widget.CardView ratioContainer
        , android.widget.LinearLayout ratioLinearContainer
        , TextView tvAbbreviation
        , TextView tvDownCoin
        , TextView tvDownRatio
        , TextView tvEnd
        , com.rennevan.gogoal.ui.views.TextViewCustom tvName
        , TextView tvNextPrice
        , TextView tvNextTime
        , android.widget.TextView tvNoPrice
        , TextView tvPreviousPrice
        , TextView tvPreviousTime
        , TextView tvUpCoin
        , TextView tvUpRatio
        , android.widget.LinearLayout upBetContainer
        , android.widget.LinearLayout upBetGrayContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
        this.contentContainer = contentContainer;
        this.downBetContainer = downBetContainer;
        this.downBetGrayContainer = downBetGrayContainer;

        this.guidePriceView = guidePriceView;
        this.guideView = guideView;
        this.guideView1 = guideView1;
        this.includeRequestState = includeRequestState;
        this.ivDownCoin = ivDownCoin;
        this.ivDownRatio = ivDownRatio;
        this.ivIcon = ivIcon;
        this.ivNextPrice = ivNextPrice;
        this.ivUpCoin = ivUpCoin;
        this.ivUpRatio = ivUpRatio;
        this.nextPriceContainer = nextPriceContainer;
        this.ratioContainer = ratioContainer;
        this.ratioLinearContainer = ratioLinearContainer;
        this.tvAbbreviation = tvAbbreviation;
        this.tvDownCoin = tvDownCoin;
        this.tvDownRatio = tvDownRatio;
        this.tvEnd = tvEnd;
        this.tvName = tvName;
        this.tvNextPrice = tvNextPrice;
        this.tvNextTime = tvNextTime;
        this.tvNoPrice = tvNoPrice;
        this.tvPreviousPrice = tvPreviousPrice;
        this.tvPreviousTime = tvPreviousTime;
        this.tvUpCoin = tvUpCoin;
        this.tvUpRatio = tvUpRatio;
        this.upBetContainer = upBetContainer;
        this.upBetGrayContainer = upBetGrayContainer;
    }

    /**
     * Abstract here; the nullable annotation means null is an accepted argument.
     */
    public abstract void setClick(@Nullable com.rennevan.gameFi.ui.fragment.GameFiFragment.ClickProxy Click);

    /**
     * Returns mClick as stored, with no check or conversion.
     */
    @Nullable
    public com.rennevan.gameFi.ui.fragment.GameFiFragment.ClickProxy getClick() {
        return mClick;
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent(), so callers never handle the Object
     * component. With attachToRoot false, the parent is used only for layout parameters.
     */
    @NonNull
    public static FragmentGameFiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameFiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding of another class for
        // fragment_game_fi.
        return (FragmentGameFiBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.rennevan.gogoal.R.layout.fragment_game_fi, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGameFiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent, so the result is never attached; the caller adds the returned
        // root to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGameFiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false directly, matching the parentless overload above.
        return (FragmentGameFiBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.rennevan.gogoal.R.layout.fragment_game_fi, null, false, component);
    }

    /**
     * For a view tree inflated elsewhere, again using the default component.
     */
    public static FragmentGameFiBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameFiBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the layout id to ViewDataBinding's protected bind, which obtains the binding for
        // that layout; the cast fails with ClassCastException if another class comes back.
        return (FragmentGameFiBinding)bind(component, view, com.rennevan.gogoal.R.layout.fragment_game_fi);
    }
}

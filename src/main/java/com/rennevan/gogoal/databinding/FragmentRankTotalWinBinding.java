/*
 * Holds typed references to the views of the total-win ranking layout and exposes static inflate
 * and bind entry points for it. It declares no bindable variables and no setters, so the fields
 * and the factory methods are its whole surface. The views fall into groups: three parallel sets
 * suffixed 1, 2 and 3, a set prefixed fragmentRankTotal, a container prefixed my, a refresh layout
 * next to a recycler view, and title labels. A subclass passes the located views to the protected
 * constructor, which fills every final field once.
 */
package com.rennevan.gogoal.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract even though it declares no abstract method, so it cannot be created with new; instances
 * come from inflate or bind.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentRankTotalWinBinding extends ViewDataBinding {

    /**
     * The fragmentRankTotal-prefixed fields form one group of five images and four texts, separate
     * from the numbered groups below.
     */
    @NonNull
    public final android.widget.ImageView fragmentRankTotalAvatarCrown;
    @NonNull
    public final android.widget.ImageView fragmentRankTotalIvAvatar;
    @NonNull
    public final android.widget.ImageView fragmentRankTotalIvAvatarFrame;
    @NonNull
    public final android.widget.ImageView fragmentRankTotalIvPrize;
    @NonNull
    public final android.widget.ImageView fragmentRankTotalIvRank;
    @NonNull
    public final TextView fragmentRankTotalTvName;
    @NonNull
    public final TextView fragmentRankTotalTvPrize;
    @NonNull
    public final TextView fragmentRankTotalTvRank;
    @NonNull
    public final TextView fragmentRankTotalTvWin;

    /**
     * ivMyBg is typed as plain View, unlike its ImageView neighbours, so image calls on it need a
     * cast.
     */
    @NonNull
    public final android.widget.ImageView ivContainerBg;
    @NonNull
    public final android.widget.ImageView ivCountry;
    @NonNull
    public final android.widget.ImageView ivEndsIn;
    @NonNull
    public final android.view.View ivMyBg;
    /**
     * Fields ending in 1, 2 and 3 come in matching triples across ten kinds of view (avatar,
     * country, crown, frame, icon, level, container, count, name, rate). No array groups them, so
     * code that works by index has to pick each field by its suffix.
     */
    @NonNull
    public final android.widget.ImageView ivRankAvatar1;
    @NonNull
    public final android.widget.ImageView ivRankAvatar2;
    @NonNull
    public final android.widget.ImageView ivRankAvatar3;
    @NonNull
    public final android.widget.ImageView ivRankCountry1;
    @NonNull
    public final android.widget.ImageView ivRankCountry2;
    @NonNull
    public final android.widget.ImageView ivRankCountry3;
    @NonNull
    public final android.widget.ImageView ivRankCrown1;
    @NonNull
    public final android.widget.ImageView ivRankCrown2;
    @NonNull
    public final android.widget.ImageView ivRankCrown3;
    @NonNull
    public final android.widget.ImageView ivRankFrame1;
    @NonNull
    public final android.widget.ImageView ivRankFrame2;
    @NonNull
    public final android.widget.ImageView ivRankFrame3;
    @NonNull
    public final android.widget.ImageView ivRankIcon1;
    @NonNull
    public final android.widget.ImageView ivRankIcon2;
    @NonNull
    public final android.widget.ImageView ivRankIcon3;
    @NonNull
    public final android.widget.ImageView ivRankLevel1;
    @NonNull
    public final android.widget.ImageView ivRankLevel2;
    @NonNull
    public final android.widget.ImageView ivRankLevel3;
    /**
     * ivRankMyLevel is the one level image without a numeric suffix and is not part of the
     * triples.
     */
    @NonNull
    public final android.widget.ImageView ivRankMyLevel;
    @NonNull
    public final android.widget.LinearLayout myContainer;
    /**
     * rankContainer1 to rankContainer3 are typed as ConstraintLayout, so constraint-specific calls
     * work on them without a cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rankContainer1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rankContainer2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rankContainer3;
    /**
     * A SmartRefreshLayout from the scwang library; this class registers no listener on it, so any
     * refresh handling has to be set by whoever holds the binding.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout rankTotalWinRefresh;
    /**
     * No adapter or layout manager is set on this RecyclerView here; the holder of the binding has
     * to attach both before it shows rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rankTotalWinRv;
    /**
     * rankTvEndsTime and tvRankCount1 to tvRankCount3 use the custom StrokeTextView2 rather than
     * plain TextView.
     */
    @NonNull
    public final com.rennevan.gogoal.ui.views.StrokeTextView2 rankTvEndsTime;
    @NonNull
    public final android.widget.LinearLayout titleContainer;
    @NonNull
    public final android.view.View titleView;
    @NonNull
    public final TextView tvNikeNameTitle;
    @NonNull
    public final TextView tvPrizeTitle;
    @NonNull
    public final com.rennevan.gogoal.ui.views.StrokeTextView2 tvRankCount1;
    @NonNull
    public final com.rennevan.gogoal.ui.views.StrokeTextView2 tvRankCount2;
    @NonNull
    public final com.rennevan.gogoal.ui.views.StrokeTextView2 tvRankCount3;
    @NonNull
    public final TextView tvRankName1;
    @NonNull
    public final TextView tvRankName2;
    @NonNull
    public final TextView tvRankName3;
    @NonNull
    public final TextView tvRankRate1;
    @NonNull
    public final TextView tvRankRate2;
    @NonNull
    public final TextView tvRankRate3;
    @NonNull
    public final TextView tvRankTitle;

    /**
     * Arguments are assigned to fields by position. Most are ImageView or TextView, so a swapped
     * pair still compiles and fills the wrong fields. _localFieldCount is passed through to
     * ViewDataBinding.
     */
    protected FragmentRankTotalWinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView fragmentRankTotalAvatarCrown
        , android.widget.ImageView fragmentRankTotalIvAvatar
        , android.widget.ImageView fragmentRankTotalIvAvatarFrame
        , android.widget.ImageView fragmentRankTotalIvPrize
        , android.widget.ImageView fragmentRankTotalIvRank
        , TextView fragmentRankTotalTvName
        , TextView fragmentRankTotalTvPrize
        , TextView fragmentRankTotalTvRank
        , TextView fragmentRankTotalTvWin
        , android.widget.ImageView ivContainerBg
        , android.widget.ImageView ivCountry
        , android.widget.ImageView ivEndsIn
        , android.view.View ivMyBg
        , android.widget.ImageView ivRankAvatar1
        , android.widget.ImageView ivRankAvatar2
        , android.widget.ImageView ivRankAvatar3
        , android.widget.ImageView ivRankCountry1
        , android.widget.ImageView ivRankCountry2
        , android.widget.ImageView ivRankCountry3
        , android.widget.ImageView ivRankCrown1
        , android.widget.ImageView ivRankCrown2
        , android.widget.ImageView ivRankCrown3
        , android.widget.ImageView ivRankFrame1
        , android.widget.ImageView ivRankFrame2
        , android.widget.ImageView ivRankFrame3
        , android.widget.ImageView ivRankIcon1
        , android.widget.ImageView ivRankIcon2
        , android.widget.ImageView ivRankIcon3
        , android.widget.ImageView ivRankLevel1
        , android.widget.ImageView ivRankLevel2
        , android.widget.ImageView ivRankLevel3
        , android.widget.ImageView ivRankMyLevel
        , android.widget.LinearLayout myContainer
        , androidx.constraintlayout.widget.ConstraintLayout rankContainer1
        , androidx.constraintlayout.widget.ConstraintLayout rankContainer2
        , androidx.constraintlayout.widget.ConstraintLayout rankContainer3
        , com.scwang.smartrefresh.layout.SmartRefreshLayout rankTotalWinRefresh
        , androidx.recyclerview.widget.RecyclerView rankTotalWinRv
        , com.rennevan.gogoal.ui.views.StrokeTextView2 rankTvEndsTime
        , android.widget.LinearLayout titleContainer
        , android.view.View titleView
        , TextView tvNikeNameTitle
        , TextView tvPrizeTitle
        , com.rennevan.gogoal.ui.views.StrokeTextView2 tvRankCount1
        , com.rennevan.gogoal.ui.views.StrokeTextView2 tvRankCount2
        , com.rennevan.gogoal.ui.views.StrokeTextView2 tvRankCount3
        , TextView tvRankName1
        , TextView tvRankName2
        , TextView tvRankName3
        , TextView tvRankRate1
        , TextView tvRankRate2
        , TextView tvRankRate3
        , TextView tvRankTitle
    ) {
        // ViewDataBinding receives the component, the root and the field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment below is the only write to its final field.
        this.fragmentRankTotalAvatarCrown = fragmentRankTotalAvatarCrown;
        this.fragmentRankTotalIvAvatar = fragmentRankTotalIvAvatar;
        this.fragmentRankTotalIvAvatarFrame = fragmentRankTotalIvAvatarFrame;
        this.fragmentRankTotalIvPrize = fragmentRankTotalIvPrize;
        this.fragmentRankTotalIvRank = fragmentRankTotalIvRank;
        this.fragmentRankTotalTvName = fragmentRankTotalTvName;
        this.fragmentRankTotalTvPrize = fragmentRankTotalTvPrize;
        this.fragmentRankTotalTvRank = fragmentRankTotalTvRank;
        this.fragmentRankTotalTvWin = fragmentRankTotalTvWin;
        this.ivContainerBg = ivContainerBg;
        this.ivCountry = ivCountry;
        this.ivEndsIn = ivEndsIn;
        this.ivMyBg = ivMyBg;
        this.ivRankAvatar1 = ivRankAvatar1;
        this.ivRankAvatar2 = ivRankAvatar2;
        this.ivRankAvatar3 = ivRankAvatar3;
        this.ivRankCountry1 = ivRankCountry1;
        this.ivRankCountry2 = ivRankCountry2;
        this.ivRankCountry3 = ivRankCountry3;
        this.ivRankCrown1 = ivRankCrown1;
        this.ivRankCrown2 = ivRankCrown2;
        this.ivRankCrown3 = ivRankCrown3;
        this.ivRankFrame1 = ivRankFrame1;
        this.ivRankFrame2 = ivRankFrame2;
        this.ivRankFrame3 = ivRankFrame3;
        this.ivRankIcon1 = ivRankIcon1;
        this.ivRankIcon2 = ivRankIcon2;
        this.ivRankIcon3 = ivRankIcon3;
        this.ivRankLevel1 = ivRankLevel1;
        this.ivRankLevel2 = ivRankLevel2;
        this.ivRankLevel3 = ivRankLevel3;
        this.ivRankMyLevel = ivRankMyLevel;
        this.myContainer = myContainer;
        this.rankContainer1 = rankContainer1;
        this.rankContainer2 = rankContainer2;
        this.rankContainer3 = rankContainer3;
        this.rankTotalWinRefresh = rankTotalWinRefresh;
        this.rankTotalWinRv = rankTotalWinRv;
        this.rankTvEndsTime = rankTvEndsTime;
        this.titleContainer = titleContainer;
        this.titleView = titleView;
        this.tvNikeNameTitle = tvNikeNameTitle;
        this.tvPrizeTitle = tvPrizeTitle;
        this.tvRankCount1 = tvRankCount1;
        this.tvRankCount2 = tvRankCount2;
        this.tvRankCount3 = tvRankCount3;
        this.tvRankName1 = tvRankName1;
        this.tvRankName2 = tvRankName2;
        this.tvRankName3 = tvRankName3;
        this.tvRankRate1 = tvRankRate1;
        this.tvRankRate2 = tvRankRate2;
        this.tvRankRate3 = tvRankRate3;
        this.tvRankTitle = tvRankTitle;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. With attachToRoot false, the
     * parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentRankTotalWinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankTotalWinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                      @Nullable Object component) {
        // The layout id fixes which layout is inflated; the cast throws ClassCastException if the
        // library returns a binding of another class for it.
        return (FragmentRankTotalWinBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.rennevan.gogoal.R.layout.fragment_rank_total_win, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankTotalWinBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the returned root must be added to a container by the
        // caller.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankTotalWinBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as the parented overload, with root null and attachToRoot false.
        return (FragmentRankTotalWinBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.rennevan.gogoal.R.layout.fragment_rank_total_win, null, false, component);
    }

    /**
     * Binds a view tree that is already inflated, again with the default component.
     */
    public static FragmentRankTotalWinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRankTotalWinBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's protected bind takes the layout id so the library can produce the
        // binding for that layout; the result is then cast to this class.
        return (FragmentRankTotalWinBinding)bind(component, view, com.rennevan.gogoal.R.layout.fragment_rank_total_win);
    }
}

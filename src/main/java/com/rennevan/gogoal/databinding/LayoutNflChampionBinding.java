/*
 * Holds the two ItemNflChampionMatchView views and the FrameLayout container of the NFL champion
 * layout, and provides static inflate and bind entry points for it. Component-free overloads
 * forward to deprecated versions with DataBindingUtil's default component. Those versions inflate
 * or bind R.layout.layout_nfl_champion through ViewDataBinding and cast the result. The fields are
 * final and filled only through the protected constructor.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.simulateNfl.ui.view.ItemNflChampionMatchView;

public abstract class LayoutNflChampionBinding extends ViewDataBinding {
    @NonNull
    public final ItemNflChampionMatchView championMatchView1;
    @NonNull
    public final ItemNflChampionMatchView championMatchView2;
    @NonNull
    public final FrameLayout container;

    /**
     * The parameter order is match view 1, match view 2, then container. Both match views share a
     * type, so a subclass passing them swapped would still compile.
     */
    protected LayoutNflChampionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ItemNflChampionMatchView championMatchView1,
                                       ItemNflChampionMatchView championMatchView2,
                                       FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.championMatchView1 = championMatchView1;
        this.championMatchView2 = championMatchView2;
        this.container = container;
    }

    @NonNull
    public static LayoutNflChampionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated view is added to root;
        // otherwise it is returned detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflChampionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<LayoutNflChampionBinding>inflateInternal(inflater,
                R.layout.layout_nfl_champion, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNflChampionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflChampionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<LayoutNflChampionBinding>inflateInternal(inflater,
                R.layout.layout_nfl_champion, null, false, component);
    }

    @NonNull
    public static LayoutNflChampionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflChampionBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the base can build the matching binding for view; the result
        // is cast to this type.
        return (LayoutNflChampionBinding) bind(component, view, R.layout.layout_nfl_champion);
    }

}

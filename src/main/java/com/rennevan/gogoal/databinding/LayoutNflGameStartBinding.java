/*
 * Holds the ConstraintLayout container and the ivBg ImageView of the NFL game start layout, and
 * provides static inflate and bind entry points. The component-free overloads pass
 * DataBindingUtil's default component to deprecated versions. Those versions inflate or bind
 * R.layout.layout_nfl_game_start through ViewDataBinding and cast the result to this type.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class LayoutNflGameStartBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView ivBg;

    /**
     * Both views are stored as given and never reassigned, so they stay tied to this one inflated
     * tree.
     */
    protected LayoutNflGameStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout container, ImageView ivBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBg = ivBg;
    }

    @NonNull
    public static LayoutNflGameStartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflGameStartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // root may be null; the view is added to root only when root is non-null and attachToRoot
        // is true.
        return ViewDataBinding.<LayoutNflGameStartBinding>inflateInternal(inflater,
                R.layout.layout_nfl_game_start, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutNflGameStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflGameStartBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement of the returned view to
        // the caller.
        return ViewDataBinding.<LayoutNflGameStartBinding>inflateInternal(inflater,
                R.layout.layout_nfl_game_start, null, false, component);
    }

    @NonNull
    public static LayoutNflGameStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutNflGameStartBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from view and this layout's id, and the result is cast down to this
        // type.
        return (LayoutNflGameStartBinding) bind(component, view, R.layout.layout_nfl_game_start);
    }

}

/*
 * Binds the R.layout.sim_bb_layout_new_game_start layout to three typed fields: a
 * ConstraintLayout, a background ImageView and a title of the app's StrokeTextView2 type. inflate
 * creates the views and bind adopts existing ones. Each path ends in ViewDataBinding with this
 * layout's resource id.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;

public abstract class SimBbLayoutNewGameStartBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final ImageView ivBg;

    public final StrokeTextView2 tvGameStartTitle;

    /**
     * Stores the three views once. They must be passed in the order of the fields, container
     * first.
     */
    protected SimBbLayoutNewGameStartBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout container, ImageView ivBg,
        StrokeTextView2 tvGameStartTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivBg = ivBg;
        this.tvGameStartTitle = tvGameStartTitle;
    }

    public static SimBbLayoutNewGameStartBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutNewGameStartBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<SimBbLayoutNewGameStartBinding>inflateInternal(inflater, R.layout.sim_bb_layout_new_game_start, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so no parent supplies layout parameters. The
     * caller must add getRoot() to a container before it appears on screen.
     */
    public static SimBbLayoutNewGameStartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutNewGameStartBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SimBbLayoutNewGameStartBinding>inflateInternal(inflater, R.layout.sim_bb_layout_new_game_start, null, false, component);
    }

    public static SimBbLayoutNewGameStartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. It passes an explicit component and this layout's id to
     * ViewDataBinding.bind and casts the result, so view is expected to be the root of a tree
     * inflated from sim_bb_layout_new_game_start.
     */
    @Deprecated
    public static SimBbLayoutNewGameStartBinding bind(View view, Object component) {
        return (SimBbLayoutNewGameStartBinding)bind(component, view, R.layout.sim_bb_layout_new_game_start);
    }
}

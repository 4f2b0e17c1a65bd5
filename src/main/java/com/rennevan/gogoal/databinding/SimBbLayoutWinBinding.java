/*
 * Gives typed access to the four views of R.layout.sim_bb_layout_win: a FrameLayout container, two
 * images and a name label. SimBbLayoutWinBindingImpl below extends this class and supplies the
 * view lookup and the rebinding state.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class SimBbLayoutWinBinding extends ViewDataBinding {

    /**
     * In SimBbLayoutWinBindingImpl this is the layout's root view, taken from slot 0 of the mapped
     * views.
     */
    public final FrameLayout container;

    public final ImageView ivAvatar;

    public final ImageView ivIcon;

    public final TextView tvName;

    /**
     * The argument order differs from the lookup order in the subclass: here ivAvatar comes before
     * ivIcon, while the subclass finds ivIcon in slot 1 and ivAvatar in slot 2.
     */
    protected SimBbLayoutWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ImageView ivAvatar, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    public static SimBbLayoutWinBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutWinBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<SimBbLayoutWinBinding>inflateInternal(inflater, R.layout.sim_bb_layout_win, root, attachToRoot, component);
    }

    /**
     * Returns a tree with no parent; call getRoot() on the result to add it to a container.
     */
    public static SimBbLayoutWinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutWinBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SimBbLayoutWinBinding>inflateInternal(inflater, R.layout.sim_bb_layout_win, null, false, component);
    }

    public static SimBbLayoutWinBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutWinBinding bind(View view, Object component) {
        return (SimBbLayoutWinBinding)bind(component, view, R.layout.sim_bb_layout_win);
    }
}

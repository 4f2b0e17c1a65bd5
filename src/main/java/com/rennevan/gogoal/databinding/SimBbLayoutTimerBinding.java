/*
 * Holds the three views of R.layout.sim_bb_layout_timer: a SimulateBaseballCountdownView, a
 * LinearLayout and a ConstraintLayout Guideline. The static factories either inflate that layout
 * or bind an existing tree, always with R.layout.sim_bb_layout_timer. The constructor stores the
 * views once in final fields.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.SimulateBaseballCountdownView;

public abstract class SimBbLayoutTimerBinding extends ViewDataBinding {

    public final SimulateBaseballCountdownView cdv;

    public final LinearLayout countdownNumContainer;

    /**
     * A Guideline is an invisible ConstraintLayout helper that other views are positioned against.
     * Changing its layout parameters moves those views, while it draws nothing itself.
     */
    public final Guideline guideLine;

    protected SimBbLayoutTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SimulateBaseballCountdownView cdv, LinearLayout countdownNumContainer, Guideline guideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdv = cdv;
        this.countdownNumContainer = countdownNumContainer;
        this.guideLine = guideLine;
    }

    public static SimBbLayoutTimerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component explicitly. The three-argument inflate fills it
     * with DataBindingUtil.getDefaultComponent(), which is null unless the app has set a default.
     */
    @Deprecated
    public static SimBbLayoutTimerBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<SimBbLayoutTimerBinding>inflateInternal(inflater, R.layout.sim_bb_layout_timer, root, attachToRoot, component);
    }

    public static SimBbLayoutTimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutTimerBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SimBbLayoutTimerBinding>inflateInternal(inflater, R.layout.sim_bb_layout_timer, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one.
     */
    public static SimBbLayoutTimerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutTimerBinding bind(View view, Object component) {
        return (SimBbLayoutTimerBinding)bind(component, view, R.layout.sim_bb_layout_timer);
    }
}

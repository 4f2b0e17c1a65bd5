/*
 * Holds direct references to the views of the R.layout.sim_bb_layout_host_score layout: an avatar
 * image, a name label, nine numbered score labels and two total labels. Each total label sits
 * inside its own FrameLayout. Callers get an instance from a static factory: inflate builds a
 * fresh view tree from the layout, and bind wraps a tree that already exists. Both paths go
 * through ViewDataBinding, which creates the concrete binding and fills these fields. The fields
 * are final and set once by the constructor, so a binding stays tied to one view tree for its
 * whole life.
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

public abstract class SimBbLayoutHostScoreBinding extends ViewDataBinding {

    public final ImageView ivAvatar;

    public final TextView tvName;

    /**
     * tvScore1 through tvScore9 form one numbered set of nine score labels. No array covers them,
     * so a loop over nine values must pick each field by name, with value n going to tvScoreN.
     */
    public final TextView tvScore1;

    public final TextView tvScore2;

    public final TextView tvScore3;

    public final TextView tvScore4;

    public final TextView tvScore5;

    public final TextView tvScore6;

    public final TextView tvScore7;

    public final TextView tvScore8;

    public final TextView tvScore9;

    public final TextView tvScoreTotal1;

    public final TextView tvScoreTotal2;

    /**
     * Each total label and its FrameLayout wrapper are separate fields, so the wrapper's
     * visibility or background can be changed apart from the text inside it.
     */
    public final FrameLayout tvScoreTotalContainer1;

    public final FrameLayout tvScoreTotalContainer2;

    /**
     * Protected, so it is reached from a subclass or this package, which passes the views found in
     * the layout in this exact order. Most arguments share the TextView type, so two swapped
     * arguments would still compile but wire the wrong label.
     */
    protected SimBbLayoutHostScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView ivAvatar, TextView tvName, TextView tvScore1, TextView tvScore2,
        TextView tvScore3, TextView tvScore4, TextView tvScore5, TextView tvScore6,
        TextView tvScore7, TextView tvScore8, TextView tvScore9, TextView tvScoreTotal1,
        TextView tvScoreTotal2, FrameLayout tvScoreTotalContainer1, FrameLayout tvScoreTotalContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvScore1 = tvScore1;
        this.tvScore2 = tvScore2;
        this.tvScore3 = tvScore3;
        this.tvScore4 = tvScore4;
        this.tvScore5 = tvScore5;
        this.tvScore6 = tvScore6;
        this.tvScore7 = tvScore7;
        this.tvScore8 = tvScore8;
        this.tvScore9 = tvScore9;
        this.tvScoreTotal1 = tvScoreTotal1;
        this.tvScoreTotal2 = tvScoreTotal2;
        this.tvScoreTotalContainer1 = tvScoreTotalContainer1;
        this.tvScoreTotalContainer2 = tvScoreTotalContainer2;
    }

    /**
     * Inflates the layout under root with the default DataBindingComponent. With attachToRoot true
     * the new tree is added to root; with false, root only supplies layout parameters and the
     * caller must add getRoot() itself.
     */
    public static SimBbLayoutHostScoreBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutHostScoreBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<SimBbLayoutHostScoreBinding>inflateInternal(inflater, R.layout.sim_bb_layout_host_score, root, attachToRoot, component);
    }

    public static SimBbLayoutHostScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutHostScoreBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SimBbLayoutHostScoreBinding>inflateInternal(inflater, R.layout.sim_bb_layout_host_score, null, false, component);
    }

    public static SimBbLayoutHostScoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutHostScoreBinding bind(View view, Object component) {
        return (SimBbLayoutHostScoreBinding)bind(component, view, R.layout.sim_bb_layout_host_score);
    }
}

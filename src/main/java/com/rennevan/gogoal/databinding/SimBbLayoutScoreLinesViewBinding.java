/*
 * Exposes the views of R.layout.sim_bb_layout_score_lines_view: a row of nine round labels inside
 * roundContainer, a host row, a guest row, two plain Views, an icon and a ConstraintLayout. The
 * host and guest rows are nested bindings rather than flat views, so their own fields, such as
 * hostContainer.tvScore1, are reached through them. Every factory returns an instance whose
 * fields, nested bindings included, have been filled by ViewDataBinding.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennevan.gogoal.R;

public abstract class SimBbLayoutScoreLinesViewBinding extends ViewDataBinding {

    public final View bgLinesView;

    /**
     * Typed as a binding class, not a view; guestContainer.getRoot() gives the row's own View.
     */
    public final SimBbLayoutGuestScoreBinding guestContainer;

    public final View hightLightLinesView;

    /**
     * The same kind of nested binding as guestContainer. Its tvScore1 to tvScore9 fields share the
     * numbering 1 to 9 with round1 to round9 here.
     */
    public final SimBbLayoutHostScoreBinding hostContainer;

    public final ImageView ivIcon;

    public final ConstraintLayout linesContainer;

    /**
     * Nine header labels, held as separate fields from round1 to round9. Changing their count
     * means changing the constructor signature and every caller that passes them.
     */
    public final TextView round1;

    public final TextView round2;

    public final TextView round3;

    public final TextView round4;

    public final TextView round5;

    public final TextView round6;

    public final TextView round7;

    public final TextView round8;

    public final TextView round9;

    public final LinearLayout roundContainer;

    /**
     * Parameters follow the fields' alphabetical order, from bgLinesView to roundContainer. The
     * two nested bindings arrive already built, not as raw views.
     */
    protected SimBbLayoutScoreLinesViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bgLinesView, SimBbLayoutGuestScoreBinding guestContainer,
        View hightLightLinesView, SimBbLayoutHostScoreBinding hostContainer, ImageView ivIcon,
        ConstraintLayout linesContainer, TextView round1, TextView round2, TextView round3,
        TextView round4, TextView round5, TextView round6, TextView round7, TextView round8,
        TextView round9, LinearLayout roundContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgLinesView = bgLinesView;
        this.guestContainer = guestContainer;
        this.hightLightLinesView = hightLightLinesView;
        this.hostContainer = hostContainer;
        this.ivIcon = ivIcon;
        this.linesContainer = linesContainer;
        this.round1 = round1;
        this.round2 = round2;
        this.round3 = round3;
        this.round4 = round4;
        this.round5 = round5;
        this.round6 = round6;
        this.round7 = round7;
        this.round8 = round8;
        this.round9 = round9;
        this.roundContainer = roundContainer;
    }

    /**
     * With attachToRoot false, root still shapes the layout parameters of the returned tree, but
     * the caller must attach getRoot() to it.
     */
    public static SimBbLayoutScoreLinesViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutScoreLinesViewBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<SimBbLayoutScoreLinesViewBinding>inflateInternal(inflater, R.layout.sim_bb_layout_score_lines_view, root, attachToRoot, component);
    }

    public static SimBbLayoutScoreLinesViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutScoreLinesViewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SimBbLayoutScoreLinesViewBinding>inflateInternal(inflater, R.layout.sim_bb_layout_score_lines_view, null, false, component);
    }

    public static SimBbLayoutScoreLinesViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload. The result is cast to this class, so view is expected to be the root of
     * a sim_bb_layout_score_lines_view tree.
     */
    @Deprecated
    public static SimBbLayoutScoreLinesViewBinding bind(View view, Object component) {
        return (SimBbLayoutScoreLinesViewBinding)bind(component, view, R.layout.sim_bb_layout_score_lines_view);
    }
}

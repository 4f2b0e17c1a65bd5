/*
 * Fills RugbyBetPlayHotFragment's four view fields from its inflated layout and clears them again
 * on unbind; ButterKnife.bind finds this class through its _ViewBinding name. It must be
 * constructed after inflation, and unbind may run only once.
 */
package com.rennevan.rugby.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MyScrollView;

public class RugbyBetPlayHotFragment_ViewBinding implements Unbinder {

    private RugbyBetPlayHotFragment target;

    public RugbyBetPlayHotFragment_ViewBinding(RugbyBetPlayHotFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.mLayoutMatchOdds = Utils.findRequiredViewAsType(source,R.id.fragment_match_bet_hot_layout_match_odds,"field 'mLayoutMatchOdds'",LinearLayout.class);
        target.mLayoutOverUnder = Utils.findRequiredViewAsType(source, R.id.fragment_match_bet_hot_layout_over_under,"field 'mLayoutOverUnder'",LinearLayout.class);
        target.mLayoutHandicap = Utils.findRequiredViewAsType(source,R.id.fragment_match_bet_hot_layout_handicap,"field 'mLayoutHandicap'",LinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source,R.id.match_bet_play_scroll_view,"field 'mScrollView'",MyScrollView.class);
    }

    @Override
    public void unbind() {
        RugbyBetPlayHotFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are nulled, so afterwards the binding holds no
        // reference to the fragment.
        this.target = null;

        target.mLayoutMatchOdds = null;
        target.mLayoutOverUnder = null;
        target.mLayoutHandicap = null;
        target.mScrollView = null;
    }
}

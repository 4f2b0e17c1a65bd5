/*
 * Connects MatchBetPlay5MGoalFragment to its inflated layout. The constructor looks up each view
 * by id into the fragment's fields and sends debounced clicks on the odds text and the buy-again
 * button to onViewClicked. unbind reverses this, nulling the fields and listeners, and works only
 * once per binding.
 */
package com.rennevan.scoreGame.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.FiveMGoalProgressView;
import com.rennevan.gogoal.ui.views.MyScrollView;

public class MatchBetPlay5MGoalFragment_ViewBinding implements Unbinder {

    /**
     * Nulled by unbind, which is how a second unbind call is detected.
     */
    private MatchBetPlay5MGoalFragment target;
    /**
     * Kept with btnBuyAgainView so unbind can remove their click listeners.
     */
    private View tvOddsView;
    private View btnBuyAgainView;


    public MatchBetPlay5MGoalFragment_ViewBinding(final MatchBetPlay5MGoalFragment finder, View view) {
        this.target = finder;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that failure.
        View view1 = Utils.findRequiredView(view, R.id.fragment_match_bet_5m_tv_odds, "field 'mTvOdds' and method 'onViewClicked'");
        finder.mTvOdds = Utils.castView(view1, R.id.fragment_match_bet_5m_tv_odds, "field 'mTvOdds'", TextView.class);

        tvOddsView = view1;
        // The debouncing listener drops a rapid repeat click before it reaches onViewClicked.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                finder.onViewClicked(p0);
            }
        });

        // Views without click handlers are looked up and cast in one step.
        finder.mClickTips = Utils.findRequiredViewAsType(view, R.id.fragment_match_bet_5m_click_tips, "field 'mClickTips'", TextView.class);
        finder.mProgressView = Utils.findRequiredViewAsType(view, R.id.fragment_match_bet_5m_progress_view, "field 'mProgressView'", FiveMGoalProgressView.class);
        finder.mTvTime = Utils.findRequiredViewAsType(view, R.id.fragment_match_bet_5m_tv_time, "field 'mTvTime'", TextView.class);
        finder.mBuyAgainTvOdds = Utils.findRequiredViewAsType(view, R.id.fragment_match_bet_5m_buy_again_tv_odds, "field 'mBuyAgainTvOdds'", TextView.class);

        View view2 = Utils.findRequiredView(view, R.id.fragment_match_bet_5m_btn_buy_again, "field 'mBtnBuyAgain' and method 'onViewClicked'");
        finder.mBtnBuyAgain = Utils.castView(view2, R.id.fragment_match_bet_5m_btn_buy_again, "field 'mBtnBuyAgain'", RelativeLayout.class);

        btnBuyAgainView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                finder.onViewClicked(p0);
            }
        });

        finder.mScrollView = Utils.findRequiredViewAsType(view, R.id.match_bet_play_scroll_view, "field 'mScrollView'", MyScrollView.class);
        finder.mLayoutMain = Utils.findRequiredViewAsType(view, R.id.fragment_match_bet_5m_layout, "field 'mLayoutMain'", RelativeLayout.class);
        finder.mLayoutSuspended = Utils.findRequiredViewAsType(view, R.id.fragment_match_bet_5m_layout_seal, "field 'mLayoutSuspended'", LinearLayout.class);
    }

    /**
     * A second call throws IllegalStateException, since the first one nulls target.
     */
    @Override
    public void unbind() {

        MatchBetPlay5MGoalFragment finder = this.target;
        if (finder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            finder.mTvOdds = null;
            finder.mClickTips = null;
            finder.mProgressView = null;
            finder.mTvTime = null;
            finder.mBuyAgainTvOdds = null;
            finder.mBtnBuyAgain = null;
            finder.mScrollView = null;
            finder.mLayoutMain = null;
            finder.mLayoutSuspended = null;
            // Removing the listeners drops their references to the fragment along with the view
            // references.
            tvOddsView.setOnClickListener(null);
            tvOddsView = null;
            btnBuyAgainView.setOnClickListener(null);
            btnBuyAgainView = null;
        }
    }
}

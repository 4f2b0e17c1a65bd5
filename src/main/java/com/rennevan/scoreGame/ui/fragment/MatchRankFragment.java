/*
 * Shows a two-tab ranking screen built on TwoButtonFragment. The left tab (stakes label) and the
 * right tab (win-rate label) both show a MatchBetRankFragment made from this fragment's own
 * arguments. The middle slot has no fragment and an empty label.
 */
package com.rennevan.scoreGame.ui.fragment;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.fragment.TwoButtonFragment;

public class MatchRankFragment extends TwoButtonFragment {
    @Override
    protected Fragment initFragmentLeft() {
        return MatchBetRankFragment.getInstance(getArguments());
    }

    @Override
    protected Fragment initFragmentRight() {
        return MatchBetRankFragment.getInstance(getArguments());
    }

    @Override
    protected Fragment initFragmentMiddle() {
        return null;
    }

    @Override
    protected String setButtonTextLeft() {
        return getResources().getString(R.string.pop_title_rank_stakes);
    }

    @Override
    protected String setButtonTextMiddle() {
        return "";
    }

    @Override
    protected String setButtonTextRight() {
        return getResources().getString(R.string.pop_title_rank_win_rate);
    }
}

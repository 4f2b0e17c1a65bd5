/*
 * Two-tab rugby ranking screen, with the left tab labelled for stakes and the right for win rate.
 * Each pane is built by RugbyBetRankFragment.getInstance from this fragment's arguments, inside
 * the rugby two-button layout.
 */
package com.rennevan.rugby.ui.fragment;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.fragment.BasketballTwoButtonFragment;

public class RugbyRankFragment extends BasketballTwoButtonFragment {


    @Override
    protected Fragment initFragmentLeft() {
        return RugbyBetRankFragment.getInstance(getArguments());
    }

    @Override
    protected Fragment initFragmentRight() {
        return RugbyBetRankFragment.getInstance(getArguments());
    }

    @Override
    protected String setButtonTextLeft() {
        return getResources().getString(R.string.pop_title_rank_stakes);
    }

    @Override
    protected String setButtonTextRight() {
        return getResources().getString(R.string.pop_title_rank_win_rate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rugby_two_button;
    }
}

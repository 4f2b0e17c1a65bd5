/*
 * Sets up a two-button basketball ranking screen labelled by the stake and win-rate strings; each
 * side is built by the same BasketballBetRankFragment.getInstance call with this fragment's
 * arguments.
 */
package com.rennevan.basketball.ui.fragment;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.fragment.BasketballTwoButtonFragment;

public class BasketballRankFragment extends BasketballTwoButtonFragment {

    @Override
    protected String setButtonTextLeft() {
        return getResources().getString(R.string.pop_title_rank_stakes);
    }

    @Override
    protected String setButtonTextRight() {
        return getResources().getString(R.string.pop_title_rank_win_rate);
    }

    @Override
    protected Fragment initFragmentLeft() {
        return BasketballBetRankFragment.getInstance(getArguments());
    }

    @Override
    protected Fragment initFragmentRight() {
        return BasketballBetRankFragment.getInstance(getArguments());
    }

}

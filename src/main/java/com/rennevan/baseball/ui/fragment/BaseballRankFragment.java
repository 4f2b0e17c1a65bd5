/*
 * Two-button tab fragment whose left and right tabs each show a BaseballBetRankFragment built from
 * this fragment's arguments, labelled with the pop_title_rank_stakes and pop_title_rank_win_rate
 * strings.
 */
package com.rennevan.baseball.ui.fragment;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.fragment.BaseballTwoButtonFragment;

public class BaseballRankFragment extends BaseballTwoButtonFragment {


    @Override
    protected Fragment initFragmentLeft() {
        return BaseballBetRankFragment.getInstance(getArguments());
    }

    @Override
    protected Fragment initFragmentRight() {
        return BaseballBetRankFragment.getInstance(getArguments());
    }

    @Override
    protected String setButtonTextLeft() {
        return getResources().getString(R.string.pop_title_rank_stakes);
    }

    @Override
    protected String setButtonTextRight() {
        return getResources().getString(R.string.pop_title_rank_win_rate);
    }



}

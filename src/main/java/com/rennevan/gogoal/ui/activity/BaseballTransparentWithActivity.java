/*
 * Supplies the baseball variant of the transparent page: a layout, the rank title string and a
 * factory for the baseball rank fragment.
 */
package com.rennevan.gogoal.ui.activity;

import com.rennevan.baseball.ui.fragment.BaseballRankFragment;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.fragment.BaseFragment;

public class BaseballTransparentWithActivity extends BaseTransparentWithActivity {

    /*
        Baseball bet rank page
     */
    public static final int TYPE_BASEBALL_BET_RANK = 0;

    @Override
    int getLayoutId() {
        return R.layout.dialog_baseball_base_bg;
    }


    // Every type shows the rank fragment
    @Override
    BaseFragment.CreateFragmentImpl getFragment(int type) {
        // This constructor reference acts as the CreateFragmentImpl, so each call to the factory
        // builds a new BaseballRankFragment.
        return BaseballRankFragment::new;
    }

    @Override
    int getTitleId() {
        return R.string.rank_title;
    }
}

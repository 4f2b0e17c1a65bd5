/*
 * Supplies the basketball variant of the transparent page: its own layout, the shared rank title
 * string and a factory for the basketball rank fragment.
 */
package com.rennevan.gogoal.ui.activity;

import com.rennevan.basketball.ui.fragment.BasketballRankFragment;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.fragment.BaseFragment;

public class BasketballTransparentWithActivity extends BaseTransparentWithActivity {

    /*
        Basketball bet rank page
     */
    public static final int TYPE_BASKETBALL_BET_RANK = 0;

    @Override
    int getLayoutId() {
        return R.layout.dialog_bask_base_bg;
    }


    // Every type shows the rank fragment
    @Override
    BaseFragment.CreateFragmentImpl getFragment(int type) {
        // The type argument is never read, so TYPE_BASKETBALL_BET_RANK and any other value return
        // this same constructor-reference factory.
        return BasketballRankFragment::new;
    }


    @Override
    int getTitleId() {
        return R.string.rank_title;
    }
}

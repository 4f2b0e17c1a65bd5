/*
 * Supplies the pages of the ranking screen: always a ranking page, plus a previous page unless
 * VersionCheckModel reports the switch checked in the constructor as closed. getCount follows the
 * title list. getItem builds a RankChildFragment per position on first request, tagged TAG_RANK
 * for position 0 and TAG_PREVIOUS otherwise, and returns the same instance after that.
 */
package com.rennevan.gogoal.ui.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.fragment.RankChildFragment;

import java.util.ArrayList;
import java.util.List;

public class RankPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitleList = new ArrayList<>();

    /**
     * Fragments are cached by position, so repeated getItem calls reuse one instance instead of
     * building a new one.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();

    public RankPagerAdapter(FragmentManager fm) {
        super(fm);
        mTitleList.add(ResourceUtils.hcString(R.string.rank_title_ranking));
        // With the switch closed only one title exists, so getCount is 1 and position 1 is never
        // requested.
        if (!VersionCheckModel.isSwitchClose(140737488355328L)){
            mTitleList.add(ResourceUtils.hcString(R.string.rank_title_previous));
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        if (fragment == null){
            if (position == 0){
                fragment = RankChildFragment.getInstance("TAG_RANK");
            }else {
                fragment = RankChildFragment.getInstance("TAG_PREVIOUS");
            }
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }
}

/*
 * Gives a view pager two store pages, titled coin and avatar frame, each a StoreChildFragment made
 * from a style tag. Titles are filled in the constructor, and the page count follows the title
 * list.
 */
package com.rennevan.gogoal.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.StoreChildFragment;

import java.util.ArrayList;
import java.util.List;

public class StorePagerAdapter extends FragmentStatePagerAdapter {
    private List<String> mTitleList = new ArrayList<>();
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    private Bundle mSaveInStanceState;
    private FragmentManager fm;

    public StorePagerAdapter(FragmentManager fm, Bundle saveInStanceState) {
        super(fm);
        mTitleList.add(ResourceUtils.hcString(R.string.coin));
        mTitleList.add(ResourceUtils.hcString(R.string.avatar_frame));
        this.mSaveInStanceState = saveInStanceState;
        this.fm = fm;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be 0 or 1, the only indices in the title list.
        return mTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions without an entry in mFragments get a new fragment: page 0 uses the recharge
        // tag, and every other page uses the frame tag.
        Fragment fragment = mFragments.get(position);
        if (fragment == null) {
            if (position == 0) {
                fragment = StoreChildFragment.getInstance("FRAGMENT_TAG_RECHARGE");
            } else {
                fragment = StoreChildFragment.getInstance("FRAGMENT_TAG_FARME");
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

}

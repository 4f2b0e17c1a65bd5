/*
 * Supplies three fixed tabs, each a MatchListFragment whose ACTION_TAG is its position; only
 * position 0 also gets ACTION_GUIDE. Fragments are cached in a SparseArray so getList can reach a
 * page's data.
 */
package com.rennevan.scoreGame.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.scoreGame.ui.fragment.MatchListFragment;

import java.util.ArrayList;
import java.util.List;

public class MatchListPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitleList = new ArrayList<>();

    /**
     * A cache keyed by tab position and filled by both getItem and instantiateItem.
     */
    private SparseArray<MatchListFragment> mFragments = new SparseArray<>();

    private final boolean mIsGuide;

    public MatchListPagerAdapter(FragmentManager fm, boolean mIsGuide) {
        super(fm);
        mTitleList.add(ResourceUtils.hcString(R.string.match_list_tab_all));
        mTitleList.add(ResourceUtils.hcString(R.string.match_list_tab_in_play));
        mTitleList.add(ResourceUtils.hcString(R.string.match_list_tab_my_game));
        this.mIsGuide = mIsGuide;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    /**
     * Creates a fragment only when none is cached for this position, so repeated calls return the
     * same instance.
     */
    @Override
    public Fragment getItem(int position) {
        MatchListFragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = new MatchListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ACTION_TAG", position);

            if (position == 0) {
                bundle.putBoolean("ACTION_GUIDE", mIsGuide);
            }

            fragment.setArguments(bundle);
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super may hand back a fragment the manager restored from saved state, not one from
        // getItem, so the cache is pointed at the fragment actually attached.
        Object item = super.instantiateItem(container, position);
        mFragments.put(position, (MatchListFragment) item);
        return item;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    /**
     * Calling getItem here may create and cache a fragment that has not yet been attached.
     */
    public List<MatchBetInfoModel> getList(int pos) {
        return ((MatchListFragment) getItem(pos)).getListData();
    }
}

/*
 * Supplies two list-fragment tabs to a ViewPager, with titles taken from string resources.
 * Fragments are cached in a SparseArray by position. getItem creates a fragment on a miss, with
 * its position as ACTION_TAG. instantiateItem then overwrites the cache with the instance the
 * state adapter actually attaches, including one restored from saved state, so getList reads from
 * the live fragment.
 */
package com.rennevan.baseball.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.baseball.ui.fragment.BaseballListFragment;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;

import java.util.ArrayList;
import java.util.List;

public class BaseballListPagerAdapter extends FragmentStatePagerAdapter {

    private final boolean mIsGuide;
    /**
     * The two titles also fix getCount at two pages.
     */
    private List<String> mTitleList = new ArrayList<>();
    private SparseArray<BaseballListFragment> mFragments = new SparseArray<>();

    public BaseballListPagerAdapter(FragmentManager fm, boolean isGuide) {
        super(fm);
        mTitleList.add(ResourceUtils.hcString(R.string.match_list_tab_all));
        mTitleList.add(ResourceUtils.hcString(R.string.match_list_tab_my_game));
        this.mIsGuide = isGuide;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }


    @Override
    public Fragment getItem(int position) {
        BaseballListFragment item = mFragments.get(position);
        if (item == null) {
            item = new BaseballListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ACTION_TAG", position);

            // Only the first tab receives the ACTION_GUIDE flag; the second gets just its
            // position.
            if (position == 0) {
                bundle.putBoolean("ACTION_GUIDE", mIsGuide);
            }

            item.setArguments(bundle);
            mFragments.put(position, item);
        }
        return item;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        mFragments.put(position, (BaseballListFragment) item);
        return item;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    /**
     * The index must be 0 or 1; a position not yet cached gets a new fragment created by getItem.
     */
    public List<MatchBetInfoModel> getList(int index) {
        return ((BaseballListFragment) getItem(index)).getListData();
    }
}

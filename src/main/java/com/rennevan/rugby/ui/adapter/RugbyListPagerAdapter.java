/*
 * Supplies the two tabs of a rugby list pager, titled from the "all" and "my game" strings. Each
 * tab is backed by a RugbyListFragment whose arguments carry its tab index. Fragments are kept in
 * a SparseArray keyed by position, so getList can reach a tab's fragment and read its list data.
 */
package com.rennevan.rugby.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.rugby.ui.fragment.RugbyListFragment;

import java.util.ArrayList;
import java.util.List;

public class RugbyListPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitleList = new ArrayList<>();
    /**
     * Caches one fragment per tab. instantiateItem overwrites an entry with the instance
     * FragmentStatePagerAdapter actually attaches, which after a state restore can be one it
     * rebuilt without calling getItem.
     */
    private SparseArray<RugbyListFragment> mFragments = new SparseArray<>();
    private final boolean mIsGuide;

    public RugbyListPagerAdapter(FragmentManager fm, boolean isGuide) {
        super(fm);
        mTitleList.add(ResourceUtils.hcString(R.string.match_list_tab_all));
        mTitleList.add(ResourceUtils.hcString(R.string.match_list_tab_my_game));
        mIsGuide = isGuide;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        RugbyListFragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = new RugbyListFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("ACTION_TAG", position);
            // Only the first tab receives the guide flag.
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
        Object item = super.instantiateItem(container, position);
        if (item instanceof RugbyListFragment) {
            mFragments.put(position, (RugbyListFragment) item);
        }
        return item;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

    public List<MatchBetInfoModel> getList(int pos) {
        // When no fragment is stored for pos, getItem first builds and caches a new one, then its
        // list data is returned.
        return ((RugbyListFragment) getItem(pos)).getListData();
    }
}

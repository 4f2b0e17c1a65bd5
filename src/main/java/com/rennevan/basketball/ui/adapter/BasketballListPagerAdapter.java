/*
 * Provides two list-fragment pages to a view pager, titled from two string resources. Fragments
 * are cached by position in a SparseArray: getItem builds one with the position as its ACTION_TAG
 * argument, plus the guide flag for page 0 only, and instantiateItem overwrites the cache with the
 * instance the state adapter actually attaches. getList reads a page's list data through that
 * cache.
 */
package com.rennevan.basketball.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.basketball.ui.fragment.BasketballListFragment;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.MatchBetInfoModel;

import java.util.ArrayList;
import java.util.List;

public class BasketballListPagerAdapter extends FragmentStatePagerAdapter {
    private SparseArray<BasketballListFragment> mFragments;
    private List<String> mTitleList = new ArrayList<>();
    private final boolean mIsGuide;

    public BasketballListPagerAdapter(FragmentManager fm, boolean isGuide) {
        super(fm);
        mFragments = new SparseArray<>();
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
        BasketballListFragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = new BasketballListFragment();
            Bundle args = new Bundle();
            args.putInt("ACTION_TAG", position);
            if (position == 0)
                args.putBoolean("ACTION_GUIDE", mIsGuide);
            fragment.setArguments(args);

            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // After state restore the base adapter can return a saved fragment without calling
        // getItem, so this keeps the cache pointing at the attached instance.
        mFragments.put(position, (BasketballListFragment) item);
        return item;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }


    public List<MatchBetInfoModel> getList(int position) {
        // Goes through getItem, so an uncached position gets a new fragment that is cached but not
        // attached.
        return ((BasketballListFragment) getItem(position)).getListData();
    }
}

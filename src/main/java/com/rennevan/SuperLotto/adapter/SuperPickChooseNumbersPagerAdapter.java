/*
 * Pages a list of number lists, one SuperPickChooseNumbersFragment per inner list. getItem builds
 * each fragment on first request and gives it the adapter's tag plus the list for that position,
 * then caches it in mFragments by position. The page count follows the size of the shared list.
 * setPrimaryItem records the visible page for getCurrentFragment.
 */
package com.rennevan.SuperLotto.adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.SuperLotto.fragment.SuperPickChooseNumbersFragment;

import java.io.Serializable;
import java.util.List;

/**
 * 超级乐透：复式选号ft，pagerAdapter
 */

public class SuperPickChooseNumbersPagerAdapter extends FragmentStatePagerAdapter {
    private final FragmentActivity mContext;
    /**
     * The list is kept by reference, and getCount reads its size on every call.
     */
    private final List<List<Integer>> mDataList;
    private final String mFragmentTag;
    private SuperPickChooseNumbersFragment mCurrentFragment;

    private SparseArray<SuperPickChooseNumbersFragment> mFragments = new SparseArray<>();

    public SuperPickChooseNumbersPagerAdapter(FragmentActivity context, FragmentManager fm, List<List<Integer>> dataList, String fragmentTag) {
        super(fm);
        mContext = context;
        this.mDataList = dataList;
        mFragmentTag = fragmentTag;
    }

    @Override
    public Fragment getItem(int position) {
        SuperPickChooseNumbersFragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = new SuperPickChooseNumbersFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ACTION_TAG", mFragmentTag);
            // The inner list must be a Serializable implementation, or this cast throws
            // ClassCastException.
            bundle.putSerializable("ACTION_NUMBERS_LIST", (Serializable) mDataList.get(position));
            fragment.setArguments(bundle);
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof SuperPickChooseNumbersFragment) {
            mCurrentFragment = null;
            mCurrentFragment = (SuperPickChooseNumbersFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public SuperPickChooseNumbersFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public SparseArray<SuperPickChooseNumbersFragment> getFragments() {
        // This returns the live cache keyed by page position.
        return mFragments;
    }
}

/*
 * Pages a list of integers, one SuperPickPagerFragment per entry. getItem builds each fragment on
 * first request with that entry as ACTION_LINES and the adapter's tag, then caches it by position
 * in mFragments. Page titles are the entries themselves, and the count follows the list size.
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

import com.rennevan.SuperLotto.fragment.SuperPickPagerFragment;

import java.util.List;

/**
 * 超级乐透：选号ft，pagerAdapter
 */

public class SuperPickPagerAdapter extends FragmentStatePagerAdapter {

    private final FragmentActivity mContext;
    private final List<Integer> mDataList;
    private final String mFragmentTag;
    private SuperPickPagerFragment mCurrentFragment;
    private SparseArray<SuperPickPagerFragment> mFragments = new SparseArray<>();

    public SuperPickPagerAdapter(FragmentActivity context, FragmentManager fm, List<Integer> dataList, String fragmentTag) {
        super(fm);
        mContext = context;
        this.mDataList = dataList;
        mFragmentTag = fragmentTag;
    }

    @Override
    public Fragment getItem(int position) {
        SuperPickPagerFragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = new SuperPickPagerFragment();
            Bundle bundle = new Bundle();
            // The Integer is unboxed here, so a null entry throws NullPointerException.
            bundle.putInt("ACTION_LINES", mDataList.get(position));
            bundle.putString("ACTION_FRAGMENT_TAG", mFragmentTag);
            fragment.setArguments(bundle);
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the entry's value as text, so an entry of 5 shows as "5".
        return String.format("%s", mDataList.get(position));
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (object instanceof SuperPickPagerFragment) {
            mCurrentFragment = null;
            mCurrentFragment = (SuperPickPagerFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public SuperPickPagerFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public SparseArray<SuperPickPagerFragment> getFragments() {
        // This returns the live cache keyed by page position.
        return mFragments;
    }
}

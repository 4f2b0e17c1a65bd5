/*
 * Gives a view pager the transaction tabs for one record type. Each page is a
 * TransactionChildFragment told its tab index and the type tag. The tag picks the tab set in the
 * constructor, and getItem caches each created page in mFragments by position.
 */
package com.rennevan.gogoal.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.TransactionChildFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransactionScorePagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitleList = new ArrayList<>();
    private SparseArray<TransactionChildFragment> mFragments = new SparseArray<>();
    /**
     * Type tag passed to every child page.
     */
    private final String mFragmentTag;

    public TransactionScorePagerAdapter(FragmentManager fragmentManager, String fragmentTag) {
        super(fragmentManager);
        this.mFragmentTag = fragmentTag;
        mTitleList.add(ResourceUtils.hcString(R.string.transaction_tab_all));
        mTitleList.add(ResourceUtils.hcString(R.string.transaction_tab_unsettled));
        mTitleList.add(ResourceUtils.hcString(R.string.transaction_tab_settled));
        // Ball_5 adds a fourth multi-draw tab after all, unsettled and settled. The constant is
        // the receiver of equals, so a null tag just keeps the default three tabs.
        if ("FRAGMENT_TAG_Ball_5".equals(fragmentTag)) {
            mTitleList.add(ResourceUtils.hcString(R.string.transaction_tab_multi_draw));
        }
        if ("TRANSACTION_FRAGMENT_TAG_TREASURE".equals(fragmentTag)) {
            // Treasure replaces the defaults with three award tabs, so its count stays at 3.
            mTitleList.clear();
            mTitleList.addAll(Arrays.asList(
                    ResourceUtils.hcString(R.string.transaction_tab_all),
                    ResourceUtils.hcString(R.string.transaction_tab_unsettled_award),
                    ResourceUtils.hcString(R.string.transaction_tab_settled_award)));
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Each position's page is made once; later calls return the stored instance.
        TransactionChildFragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = new TransactionChildFragment();
            Bundle bundle = new Bundle();
            // ACTION_TAG is the tab index, for example 1 for the second tab, and every page gets
            // the same type tag.
            bundle.putInt("ACTION_TAG", position);
            bundle.putString("ACTION_FRAGMENT_TAG", mFragmentTag);
            fragment.setArguments(bundle);
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }
}

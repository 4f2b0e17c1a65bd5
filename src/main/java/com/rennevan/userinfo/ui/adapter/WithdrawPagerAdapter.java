/*
 * Backs a two-page withdrawal pager. Each constructor loads the same two title strings, and
 * getCount follows that title list. getItem builds WithdrawFragment for position 0 and
 * WithdrawRecordFragment for any other position. It caches each fragment by position, so repeated
 * calls for one position return the same instance.
 */
package com.rennevan.userinfo.ui.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.userinfo.ui.fragment.WithdrawFragment;
import com.rennevan.userinfo.ui.fragment.WithdrawRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class WithdrawPagerAdapter extends FragmentPagerAdapter {

    /**
     * The page count comes from this list, so adding a title adds a page.
     */
    private List<String> mTitleList = new ArrayList<>();

    /**
     * Fragments keyed by page position. getItem fills this lazily, holding at most one fragment
     * per requested position.
     */
    private SparseArray<Fragment> mFragment = new SparseArray<Fragment>();

    public WithdrawPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);

        mTitleList.add(ResourceUtils.hcString(R.string.withdraw_title_1));
        mTitleList.add(ResourceUtils.hcString(R.string.withdraw_title_2));

    }

    public WithdrawPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);

        mTitleList.add(ResourceUtils.hcString(R.string.withdraw_title_1));
        mTitleList.add(ResourceUtils.hcString(R.string.withdraw_title_2));

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        Fragment fragment = mFragment.get(position);

        if (fragment == null) {
            if (position == 0) {
                fragment = new WithdrawFragment();
            } else {
                // Any position other than 0 gets the record page; with two titles, that is only
                // position 1.
                fragment = new WithdrawRecordFragment();
            }

            mFragment.put(position, fragment);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return mTitleList.size();
    }

}

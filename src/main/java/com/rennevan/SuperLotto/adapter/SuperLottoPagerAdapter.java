/*
 * Shows one SuperLottoLineFragment page per bet line, where the page count is held in mCount and
 * changed by add, delete and update rather than by a data list. getItem creates each fragment
 * lazily and stores it in both mFragments and mMaxFragments. mFragments holds only the lines now
 * shown. mMaxFragments keeps every fragment created, so lines dropped by delete or update can be
 * put back when the count grows again. mIsLuckyDip is set by update and cleared by add and delete,
 * and only fragments created after that change receive the new flag. setPrimaryItem records the
 * visible page for getCurrentFragment.
 */
package com.rennevan.SuperLotto.adapter;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.SuperLotto.fragment.SuperLottoLineFragment;
import com.rennevan.SuperLotto.model.SuperLottoIndexModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级乐透：选号ft，pagerAdapter
 */

public class SuperLottoPagerAdapter extends FragmentStatePagerAdapter {

    private final FragmentActivity mContext;
    /**
     * getCount returns this value. add and delete keep it between 1 and mMaxLine.
     */
    private int mCount = 1;                                 //当前行数，默认1行

    private SuperLottoLineFragment mCurrentFragment;
    private boolean mIsLuckyDip = false;

    /**
     * Keys are expected to run 0..size-1 without gaps, because delete and the restore loops treat
     * size() as the next key.
     */
    private SparseArray<SuperLottoLineFragment> mFragments = new SparseArray<>();   //随机+自选
    /**
     * Entries are added in getItem and never removed here, so a fragment survives delete and
     * update.
     */
    private SparseArray<SuperLottoLineFragment> mMaxFragments = new SparseArray<>();//最大值,方便加号减号动作还原
    private int mMaxLine = 10;

    public SuperLottoPagerAdapter(FragmentActivity context, FragmentManager fm) {
        super(fm);
        mContext = context;
        if (SuperLottoIndexModel.getSuperLottoIndexModel() != null) {
            // The line limit comes from the shared index model when one exists, otherwise the
            // default of 10 is kept.
            mMaxLine = SuperLottoIndexModel.getSuperLottoIndexModel().getMaxLines();
        }
        // A zero or negative limit from the model becomes 1, so a single line can always be shown.
        if (mMaxLine <= 0) {
            mMaxLine = 1;
        }
    }

    /**
     * 获得最多行数（默认10）
     */
    public int getMaxLine() {
        return mMaxLine;
    }

    /**
     * 追加一注
     */
    public void add() {
        mIsLuckyDip = false;
        if (mCount < mMaxLine) {
            mCount++;
            if (mCount > mFragments.size()) {
                // The loop starts at size()-1, re-putting the last shown entry and then restoring
                // from mMaxFragments up to mCount-1. For example, with size 2 and mCount 3 it
                // covers i=1 and i=2. If mMaxFragments has no fragment for i, a null is stored and
                // getItem creates a fresh one.
                for (int i = mFragments.size() - 1; i < mCount; i++) {
                    mFragments.put(i, mMaxFragments.get(i));
                }
            }
            // The ViewPager re-reads getCount and pages only after this notification.
            notifyDataSetChanged();
        }
    }

    /**
     * 删除一注。
     * 将各个fragment选中的数据移动到它的前一个fragment，最后一个fragment执行清除动作。
     */
    public void delete(int position) {
        mIsLuckyDip = false;
        if (mCount > 1) {
            if (position != mFragments.size() - 1) {
                for (int i = position; i < mFragments.size() - 1; i++) {
                    int key = mFragments.keyAt(i);
                    SuperLottoLineFragment nextFragment = mFragments.get(key + 1);
                    mFragments.get(key).setSelNumber(nextFragment.getRedNums(), nextFragment.getBlueNums());
                }
            }
            SuperLottoLineFragment lastFragment = mFragments.get(mFragments.size() - 1);
            if (lastFragment != null) {
                // The last fragment is cleared because it stays in mMaxFragments and add may show
                // it again later.
                lastFragment.clear();
            }
            mFragments.remove(mFragments.size() - 1);
            mCount--;
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the count directly to c and marks later-created pages as lucky dip. The value of c is
     * not range-checked here. Any exception is printed and not rethrown.
     */
    public void update(int c) {
        try {
            if (mCount != c) {
                mIsLuckyDip = true;
                this.mCount = c;

                // Because mCount already equals c, this branch runs when more fragments are held
                // than the new count. For example, size 5 and c 2 clears and removes keys 2, 3 and
                // 4.
                if (c != mFragments.size() && mFragments.size() > mCount) {
                    List<Integer>removeData = new ArrayList<>();

                    // Keys are collected first and removed afterwards, because removing inside
                    // this loop would shrink size() and end it early.
                    for (int i = mCount; i < mFragments.size(); i++) {
                        removeData.add(i);
                        if (mFragments.get(i) != null) {
                            mFragments.get(i).clear();
                        }
                    }

                    for (Integer integer : removeData) {
                        mFragments.remove(integer);
                    }

                } else if (mCount > mFragments.size()) {
                    // Null entries are skipped, so getItem will build a new fragment for that
                    // position.
                    for (int i = mFragments.size() - 1; i < mCount; i++) {
                        //mFragments已经移除了部分元素，需要继续添加时，从mMaxFragments中取出被移除的元素。
                        SuperLottoLineFragment fragment = mMaxFragments.get(i);
                        Log.i("mytest", "update , c = " + c + " , i = " + i + " , f = " + fragment);
                        if (fragment != null) {
                            mFragments.put(i, fragment);
                        }
                    }
                }
                notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Fragment getItem(int position) {
        //从mFragments取，不为null则返回，否则新建并同时记录到mFragments和mMaxFragments
        SuperLottoLineFragment fragment = mFragments.get(position);
        // The new fragment's arguments carry its position and the lucky-dip flag as they stand at
        // creation time.
        if (fragment == null) {
            fragment = new SuperLottoLineFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(SuperLottoLineFragment.ACTION_POSITION, position);
            bundle.putSerializable(SuperLottoLineFragment.ACTION_IS_LUCKY_DIP, mIsLuckyDip);
            fragment.setArguments(bundle);
            mFragments.put(position, fragment);
            mMaxFragments.put(position, fragment);
            Log.i("mytest", "getItem = " + position);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The line label is shown 1-based, so position 0 is titled with 1.
        return String.format(ResourceUtils.hcString(R.string.super_lotto_line), position + 1);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The ViewPager passes its current page here, so getCurrentFragment returns the page last
        // made primary.
        if (object instanceof SuperLottoLineFragment) {
            mCurrentFragment = null;
            mCurrentFragment = (SuperLottoLineFragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    public SuperLottoLineFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    public SparseArray<SuperLottoLineFragment> getFragments() {
        // This returns the live map, not a copy, so callers see add, delete and update changes.
        return mFragments;
    }
}

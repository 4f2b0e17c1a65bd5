/*
 * Serves one LevelChildFragment page per entry in the level list. Every page gets its own
 * position, the full list and the current user's level bean as arguments. Fragments are kept in a
 * SparseArray keyed by position. Asking for a position a second time returns the cached instance
 * instead of building a new one.
 */
package com.rennevan.userinfo.ui.adapter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.userinfo.model.LevelListModel;
import com.rennevan.userinfo.model.LevelModel;
import com.rennevan.userinfo.ui.fragment.LevelChildFragment;

import java.io.Serializable;
import java.util.List;

public class LevelPagerAdapter extends FragmentStatePagerAdapter {

    private final List<LevelListModel.DataBean> mDataList;
    /**
     * This cache keyed by position is filled lazily by getItem. Entries are never removed.
     */
    private SparseArray<LevelChildFragment> mFragments = new SparseArray<>();
    private LevelModel.DataBean mLevelBean;


    public LevelPagerAdapter(FragmentManager fm, List<LevelListModel.DataBean> dataList, LevelModel.DataBean levelBean) {
        super(fm);
        this.mDataList = dataList;
        this.mLevelBean = levelBean;
    }

    @Override
    public Fragment getItem(int position) {
        LevelChildFragment fragment = mFragments.get(position);
        if (fragment == null) {
            fragment = new LevelChildFragment();
            Bundle args = new Bundle();
            args.putInt("ACTION_TAG", position);
            // The cast throws ClassCastException if the List passed to the constructor does not
            // implement Serializable.
            args.putSerializable("ACTION_LEVEL_LIST", (Serializable) mDataList);
            args.putSerializable("ACTION_MY_LEVEL_BEAN", mLevelBean);
            fragment.setArguments(args);
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the list size at each call, so mDataList must not be null.
        return mDataList.size();
    }
}

/*
 * Builds the tabs of a task pager from one TaskModel.DataBean and creates a TaskFragment for each
 * tab. The constructor appends tabs in a fixed order (list 0, then 1, then 2) and adds each one
 * only when its condition holds, so a tab position and its list number can differ. mTitleList and
 * mPageList grow together and stay the same length, and getPage and getPosition translate between
 * them. getItem builds each fragment's argument Bundle from that list number and caches the
 * fragment by position.
 */
package com.rennevan.task.adapter;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.task.model.TaskModel;
import com.rennevan.task.ui.fragment.TaskFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaskPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitleList = new ArrayList<>();
    private final List<Integer> mPageList = new ArrayList<>();
    private SparseArray<Fragment> mFragments = new SparseArray<>();
    private final TaskModel.DataBean mData;

    public TaskPagerAdapter(FragmentManager fragmentManager, TaskModel.DataBean data) {
        super(fragmentManager);
        this.mData = data;
        // The first tab exists only while this switch is not closed. Its title follows the same
        // new-user-or-daily test that getItem uses to pick its data, so the title and the content
        // agree.
        if (!VersionCheckModel.isSwitchClose(1125899906842624L)) {
            if (data.getNewUser() != null && !data.getNewUser().isEmpty()) {
                mTitleList.add(ResourceUtils.hcString(R.string.task_title_new_user));
            } else {
                mTitleList.add(ResourceUtils.hcString(R.string.task_title_daily));
            };
            mPageList.add(0);
        }
        // With the first switch closed and the times list non-empty, the tabs are growth at
        // position 0 (list 1) and more rewards at position 1 (list 2).
        if (!VersionCheckModel.isSwitchClose(2251799813685248L)) {
            mTitleList.add(ResourceUtils.hcString(R.string.task_title_growth));
            mPageList.add(1);
        }

        // This tab has no switch; it depends only on the times list being non-null and non-empty.
        if (data.getTimes() != null && !data.getTimes().isEmpty()) {
            mTitleList.add(ResourceUtils.hcString(R.string.task_title_more_rewards));
            mPageList.add(2);
        }

    }

    /**
     * The list a position shows: 0 new-user or daily tasks, 1 growth tasks, 2 more rewards.
     */
    public int getPage(int position) {
        // A position at or beyond getCount throws IndexOutOfBoundsException.
        return mPageList.get(position);
    }

    /**
     * The position of a list, or -1 when it has no tab.
     */
    public int getPosition(int page) {
        return mPageList.indexOf(page);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Each position gets its fragment only once; later calls return the cached instance with
        // the arguments it was built with.
        Fragment fragment = mFragments.get(position);

        if (fragment == null) {
            fragment = new TaskFragment();
            Bundle bundle = new Bundle();
            int page = mPageList.get(position);
            bundle.putInt("ACTION_TAG", page);
            //新手任务或每日任务
            if (page == 0) {

                if (mData.getNewUser() != null && !mData.getNewUser().isEmpty()) {
                    bundle.putInt("ACTION_TYPE_TAG", 0);
                    bundle.putSerializable("ACTION_DATA_TAG", (Serializable) mData.getNewUser());
                } else {
                    bundle.putInt("ACTION_TYPE_TAG", 1);
                    bundle.putSerializable("ACTION_DATA_TAG", (Serializable) mData.getDay());
                }

                //成长任务
            } else if (page == 1) {
                bundle.putInt("ACTION_TYPE_TAG", 2);
                bundle.putSerializable("ACTION_DATA_TAG", (Serializable) mData.getGrow());
                //流量任务
            } else if (page == 2) {
                // No ACTION_TYPE_TAG is set for this list, so the fragment sees only the data and
                // the shared extras below.
                bundle.putSerializable("ACTION_DATA_TAG", (Serializable) mData.getTimes());
            }

            // Every tab gets the same notices, advert delay and guest display limit, whatever list
            // it shows.
            bundle.putSerializable("ACTION_NOTICE_TAG", (Serializable) mData.getMarquess());
            bundle.putLong("ACTION_ADVERT_NEXT_SECONDS", mData.getAdvertNextSeconds());
            bundle.putInt("ACTION_ADVERT_GUEST_SHOW_MAX_COUNT", mData.getGuestShowMaxCount());
            fragment.setArguments(bundle);
            mFragments.put(position, fragment);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Equals mPageList's size, because the constructor adds to both lists together.
        return mTitleList.size();
    }


}

/*
 * Builds the mission screen on TwoButtonFragment, with a daily tab, a growth tasks tab and no
 * middle tab. Each tab button gets a badge seeded from the cached BadgeModel counts and kept
 * current by LiveEventBus events; for example, the tasks badge shows the count that
 * MissionTasksFragment posts after it loads.
 */
package com.rennevan.gogoal.ui.fragment;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.gogoal.ui.views.BadgeView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MissionFragment extends TwoButtonFragment {

    private BadgeView mBvDaily;
    private BadgeView mBvMission;

    @Override
    protected void initView() {
        super.initView();
        // Each badge overlaps its target, with margins of 0, 5dp, 15dp and 0 converted to pixels
        // by AutoSize.
        mBvDaily = new BadgeView(mContext).setBadgeType(0)
                .setBadgeOverlap(true).setBadgeMargins(0, AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 15), 0);
        mBvDaily.bindToTargetView(mBadgeViewLeft);
        // Falls back to 0 when no badge response has been cached yet.
        if (BadgeModel.getBadgeModel() != null && BadgeModel.getBadgeModel().getData() != null) {
            mBvDaily.setBadgeNumber(BadgeModel.getBadgeModel().getData().getDayMissionNum());
        } else {
            mBvDaily.setBadgeNumber(0);
        }
        // The observer is bound to this fragment's lifecycle, and each posted Integer replaces the
        // number shown.
        LiveEventBus.get("MISSION_DAILY_READ_EVENT", Integer.class).observe(this, integer -> mBvDaily.setBadgeNumber(integer));

        mBvMission = new BadgeView(mContext).setBadgeType(0)
                .setBadgeOverlap(true).setBadgeMargins(0, AutoSizeUtils.dp2px(mContext, 5), AutoSizeUtils.dp2px(mContext, 15), 0);
        mBvMission.bindToTargetView(mBadgeViewRight);
        if (BadgeModel.getBadgeModel() != null && BadgeModel.getBadgeModel().getData() != null) {
            mBvMission.setBadgeNumber(BadgeModel.getBadgeModel().getData().getGrowMissionNum());
        } else {
            mBvMission.setBadgeNumber(0);
        }
        LiveEventBus.get("MISSION_TASKS_READ_EVENT", Integer.class).observe(this, integer -> mBvMission.setBadgeNumber(integer));
    }

    @Override
    protected Fragment initFragmentLeft() {
        return DailyFragment.getInstance();
    }

    @Override
    protected Fragment initFragmentRight() {
        return MissionTasksFragment.getInstance();
    }

    @Override
    protected String setButtonTextLeft() {
        return getResources().getString(R.string.pop_title_mission_daily);
    }

    @Override
    protected String setButtonTextRight() {
        return getResources().getString(R.string.pop_title_mission_tasks);
    }

    /**
     * Returning null and an empty label leaves the middle slot unused.
     */
    @Override
    protected Fragment initFragmentMiddle() {
        return null;
    }

    @Override
    protected String setButtonTextMiddle() {
        return "";
    }
}

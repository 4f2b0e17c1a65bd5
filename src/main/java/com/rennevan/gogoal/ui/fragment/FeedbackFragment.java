/*
 * A two-tab feedback screen built on TwoButtonFragment: the left tab is the feedback form, the
 * right tab is the feedback history, and the middle tab is unused (null fragment, empty label). A
 * badge on the right button shows the cached unread feedback count from BadgeModel. It is cleared
 * when FeedbackHistoryFragment posts its read event after loading the history.
 */
package com.rennevan.gogoal.ui.fragment;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.gogoal.ui.views.BadgeView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 反馈
 */

public class FeedbackFragment extends TwoButtonFragment {

    private BadgeView mBvHistory;

    @Override
    protected void initView() {
        super.initView();

        // The badge attaches to mBadgeViewRight, which comes from TwoButtonFragment, so it sits on
        // the history button.
        mBvHistory = new BadgeView(mContext)
                .setBadgeType(0)
                .setBadgeOverlap(true)
                .setBadgeMargins(0, AutoSizeUtils.dp2px(mContext, 5),  AutoSizeUtils.dp2px(mContext, 15), 0);
        mBvHistory.bindToTargetView(mBadgeViewRight);


        // A missing model or data shows 0, and so does a count of zero or less; only positive
        // counts appear on the badge.
        if (BadgeModel.getBadgeModel() == null || BadgeModel.getBadgeModel().getData() == null) {
            //预防没有
            mBvHistory.setBadgeNumber(0);
        } else {
            if (BadgeModel.getBadgeModel().getData().getFeedBackNum() > 0) {
                mBvHistory.setBadgeNumber(BadgeModel.getBadgeModel().getData().getFeedBackNum());
            } else {
                mBvHistory.setBadgeNumber(0);
            }
        }

        // The observer is bound to this fragment's lifecycle, and its key must match the string
        // that FeedbackHistoryFragment posts.
        LiveEventBus.get("FEEDBACK_HISTORY_READ_EVENT", String.class).observe(this, s -> {
            mBvHistory.setBadgeNumber(0);
        });
    }

    @Override
    protected Fragment initFragmentLeft() {
        return FeedbackChildFragment.getInstance();
    }

    @Override
    protected Fragment initFragmentMiddle() {
        // The middle slot has no fragment; its label below is empty to match.
        return null;
    }

    @Override
    protected Fragment initFragmentRight() {
        return FeedbackHistoryFragment.getInstance();
    }

    @Override
    protected String setButtonTextLeft() {
        return ResourceUtils.hcString(R.string.pop_title_feedback);
    }

    @Override
    protected String setButtonTextMiddle() {
        return "";
    }

    @Override
    protected String setButtonTextRight() {
        return ResourceUtils.hcString(R.string.pop_title_feedback_history);
    }
}

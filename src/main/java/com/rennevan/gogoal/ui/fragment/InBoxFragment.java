package com.rennevan.gogoal.ui.fragment;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.gogoal.ui.views.BadgeView;

/**
 * Inbox with two tabs, each created by MessageFragment.getInstance(). The red dot is shown on the
 * right button.
 */
public class InBoxFragment extends TwoButtonFragment {

    private BadgeView mBvMessage;  //站内信信息的小红点

    @Override
    protected Fragment initFragmentLeft() {
        return MessageFragment.getInstance();
    }


    @Override
    protected Fragment initFragmentMiddle() {
        return null;
    }


    @Override
    protected Fragment initFragmentRight() {
        return MessageFragment.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A sticky observer also receives the last event posted before it registers, so the dot is
        // refreshed on each resume. It is tied to the activity's lifecycle.
        LiveEventBus.get("MESSAGE_RED_POINT_EVENT", String.class).observeSticky(getActivity(), s -> {
            initRedDot();
        });
    }

    private void initRedDot() {
        if (getRightRb() != null) {

            // Without badge data no badge is created, and the right button stays unmarked.
            if (BadgeModel.getBadgeModel() == null || BadgeModel.getBadgeModel().getData() == null) {
                return;
            }

            // The badge is created and bound to the right button only once. Later calls only
            // change the number.
            if (mBvMessage == null) {
                //站内信的小红点
                mBvMessage = new BadgeView(mContext)
                        .setBadgeType(0)
                        .setBadgeOverlap(true, false);
                mBvMessage.bindToTargetView(getRightRb());
                mBvMessage.setBadgeNumber(BadgeModel.getBadgeModel().getData().getMessageNum());//小红点
            }
            mBvMessage.setBadgeNumber(BadgeModel.getBadgeModel().getData().getMessageNum());//更新小红点
        }
    }

    @Override
    protected String setButtonTextLeft() {
        return getResources().getString(R.string.annc);
    }

    @Override
    protected String setButtonTextMiddle() {
        return "";
    }

    @Override
    protected String setButtonTextRight() {
        return getResources().getString(R.string.message);
    }

}

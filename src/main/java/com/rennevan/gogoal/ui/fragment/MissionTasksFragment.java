/*
 * Loads the growth mission list once through MissionDailPresenter and shows it with
 * MissionDailyRvAdapter; pull-to-refresh is off and refresh does nothing. Each load counts entries
 * with status 1 and posts that count on MISSION_TASKS_READ_EVENT, which drives the tasks badge in
 * MissionFragment. It then stores the returned member info and announces the change. Completing a
 * mission shows the prize dialog and asks the presenter to record the reward.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.MissionDailyModel;
import com.rennevan.gogoal.presenter.MissionDailPresenter;
import com.rennevan.gogoal.ui.adapter.MissionDailyRvAdapter;
import com.rennevan.gogoal.ui.dialog.PrizeDialog;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.List;

public class MissionTasksFragment extends BaseListFragment implements BaseView , MissionDailyRvAdapter.OnMissionCompletedListener {

    private MissionDailPresenter mPresenter;

    public static Fragment getInstance() {
        return new MissionTasksFragment();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRv.setBackgroundResource(R.drawable.shape_match_bet_rank_bg);
        mPresenter = new MissionDailPresenter(this, mStateView, mRv);
        mPresenter.getMissionDailyList(false);
    }

    @Override
    public void updateData(BaseModel baseBean) {
        if (baseBean != null) {
            // Only the grow list of the response is used; for example, statuses 1, 0 and 1 post a
            // count of 2.
            MissionDailyModel.DataBean data = (MissionDailyModel.DataBean) baseBean.getData();
            if (data != null) {
                List<MissionDailyModel.DataBean.DayBean> normal = data.getGrow();
                int count = 0;

                for (MissionDailyModel.DataBean.DayBean bean : normal) {
                    if (bean.getStatus() == 1) {
                        count++;
                    }
                }

                LiveEventBus.get("MISSION_TASKS_READ_EVENT").post(count);

                MissionDailyRvAdapter adapter = new MissionDailyRvAdapter(getContext(), normal, 2);
                adapter.setOnMissionCompletedListener(this);
                mRv.setAdapter(adapter);
                // The stored member info is updated before update_user_info_event is posted, so it
                // is already current when the event is delivered.
                MemberInfoBean.updateUserInfo(data.getMemberInfo());
                LiveEventBus.get("update_user_info_event").post("");
            }
        }
    }

    @Override
    public void onHttpException(String message) {
        ToastUtil.showToastByIOS(getContext(),message);
    }

    @Override
    public void onRefreshFailure(String message) {
        ToastUtil.showToastByIOS(getContext(),message);
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected boolean isPullRefresh() {
        return false;
    }

    @Override
    public void completed(MissionDailyModel.DataBean.DayBean recordId) {
        // The dialog opens at once from the item's own prize picture and text, without waiting for
        // missionReceive to respond.
        new PrizeDialog(mContext, recordId.getPrizeItemPic(), recordId.getPrizeText()).show();
        mPresenter.missionReceive(recordId.getRecordId(), recordId.getPrizeText());
    }

    @Override
    public void finishActivity() {
        // Guards against a detached fragment, where getActivity returns null.
        if (getActivity() != null)
            getActivity().finish();
    }
}

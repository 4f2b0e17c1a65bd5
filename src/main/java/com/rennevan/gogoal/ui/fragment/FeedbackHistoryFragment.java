/*
 * Shows the user's feedback history as a pull-to-refresh list. The presenter loads data into mRv
 * and the state view, then calls back updateData, which sets a new adapter on each load. When the
 * list is not empty, it tells the server that every listed entry is read, zeroes the cached badge
 * count and posts an event so FeedbackFragment clears its badge.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.FeedbackHistoryModel;
import com.rennevan.gogoal.presenter.FeedbackHistoryPresenter;
import com.rennevan.gogoal.ui.adapter.FeedbackHistoryRvAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的反馈 反馈历史
 */

public class FeedbackHistoryFragment extends BaseListFragment implements BaseView {
    private FeedbackHistoryPresenter presenter;

    public static Fragment getInstance() {
        return new FeedbackHistoryFragment();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter receives this fragment as its BaseView, which is how updateData gets
        // called.
        presenter = new FeedbackHistoryPresenter(this, mStateView, mRv);
        presenter.setSmartRefreshLayout(mPullToRefreshView);

        // The first load passes false, and a pull refresh passes true.
        presenter.getHistory(false);
    }

    @Override
    protected void refresh() {
        presenter.getHistory(true);
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // The cast relies on this presenter always delivering a FeedbackHistoryModel.
        FeedbackHistoryModel feedbackHistoryModel = (FeedbackHistoryModel) baseBean;
        FeedbackHistoryRvAdapter adapter = new FeedbackHistoryRvAdapter(mContext, feedbackHistoryModel.getData());
        mRv.setAdapter(adapter);

        //告诉后台已读
        if (!feedbackHistoryModel.getData().isEmpty()) {
            String id = "";
            // The ids are joined with commas: ids 7, 9 and 12 give "7,9,12", and a single item 7
            // gives "7", the same result the loop would give.
            if (feedbackHistoryModel.getData().size() == 1) {
                id = String.format("%s", feedbackHistoryModel.getData().get(0).getId());
            } else {
                for (int i = 0; i < feedbackHistoryModel.getData().size(); i++) {
                    FeedbackHistoryModel.DataBean dataBean = feedbackHistoryModel.getData().get(i);
                    if (i == 0) {
                        id = String.format("%s", dataBean.getId());
                    } else {
                        id = String.format("%s,%s", id, dataBean.getId());
                    }
                }
            }
            // Sent without waiting, and the result is not used by this screen.
            BaseRetrofit.getInfoRetrofit().readFeedbackHistory(id)
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber(null));

            // Clears the shared cached count so a badge built later from BadgeModel also shows 0.
            if (BadgeModel.getBadgeModel() != null && BadgeModel.getBadgeModel().getData() != null) {
                BadgeModel.getBadgeModel().getData().setFeedBackNum(0);
            }

            // The key must match the observer in FeedbackFragment.
            LiveEventBus.get("FEEDBACK_HISTORY_READ_EVENT").post("");
        }
    }

    @Override
    protected boolean isPullRefresh() {
        // Turns on pull-to-refresh, which calls refresh().
        return true;
    }

}

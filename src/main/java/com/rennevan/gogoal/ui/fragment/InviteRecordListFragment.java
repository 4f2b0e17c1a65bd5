/*
 * A paged list of invite records. The presenter loads page 0. The first result creates the adapter
 * and hands it back to the presenter for load-more, and later results are appended to it. A
 * refresh drops the adapter so the next result rebuilds the list from scratch. Every non-null
 * result's data is broadcast on invite_record_event, and the retry button in the custom empty
 * state posts invite_friends_event.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.InviteFriendsRecordModel;
import com.rennevan.gogoal.presenter.InviteFriendsRecordPresenter;
import com.rennevan.gogoal.ui.adapter.InviteFriendListRvAdapter;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.List;

/**
 * 邀请记录列表
 */

public class InviteRecordListFragment extends BaseListFragment implements BaseView {
    private InviteFriendsRecordPresenter mPresenter;
    private InviteFriendListRvAdapter mAdapter;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mAdapter is still null here; the real adapter reaches the presenter later through
        // setLoadMoreRvAdapter in updateData.
        mPresenter = new InviteFriendsRecordPresenter(this, mStateView, mRv, mAdapter);
        mPresenter.inviteFriendsRecord(0);

        // This button comes from the layout returned by getStateLayoutId; retry posts an event
        // instead of reloading directly.
        View tvRetry = mStateView.findViewById(R.id.include_empty_btn_retry);
        tvRetry.setOnClickListener(v -> LiveEventBus.get("invite_friends_event").post(""));
    }

    @Override
    protected void refresh() {
        // Clearing the adapter makes the next updateData build a new list instead of appending
        // page 0 to the old rows.
        mAdapter = null;
        mPresenter.inviteFriendsRecord(0);
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Runs before the null check so the refresh spinner stops even when no data arrives.
        mPullToRefreshView.finishRefresh();
        if (baseBean == null) {
            return;
        }
        InviteFriendsRecordModel model = (InviteFriendsRecordModel) baseBean;
        // Posted before the null check on getData(), so observers can receive null.
        LiveEventBus.get("invite_record_event").post(model.getData());
        if (model.getData() != null) {
            List<InviteFriendsRecordModel.DataBean.ListBean> list = model.getData().getList();
            // A null adapter means a first load or the first load after a refresh; any other time
            // the page is added to the end of the list.
            if (mAdapter == null) {
                mAdapter = new InviteFriendListRvAdapter(mContext, list, mPresenter);
                mRv.setAdapter(mAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            } else {
                mAdapter.addLoadMoreData(list);
            }
        }
    }

    @Override
    public void onHttpException(String msg) {
        ToastUtil.showToastByIOS(mContext, msg);
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String msg) {
        ToastUtil.showToastByIOS(mContext, msg);
        mPullToRefreshView.finishRefresh();
    }

    @Override
    protected int getStateLayoutId() {
        // Supplies the state view that holds include_empty_btn_retry, which initView looks up.
        return R.layout.layout_invite_record_status;
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }
}

/*
 * Shows one of two paged lists for the invite screen and keeps it in step with MyInvitePresenter.
 * initView builds the presenter with the fragment's tag, which picks the list, and then loads page
 * 0; pull-to-refresh reloads page 0. Each reply reaches updateData, which tells a money page from
 * a friends page by its model type and then either builds a new adapter or appends to the current
 * one. The host must be MyInviteActivity, because initView and updateData both cast getActivity()
 * to it. Tapping a friend row fetches that friend's progress and opens InviteProgressDialog.
 */
package com.rennevan.invite.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.ui.fragment.BaseListFragment;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.invite.model.InviteFriendsListModel;
import com.rennevan.invite.model.InviteProgressModel;
import com.rennevan.invite.model.MyInviteModel;
import com.rennevan.invite.presenter.MyInvitePresenter;

import java.util.List;

/**
 * One tab of MyInviteActivity, chosen by its fragment tag: the money earned from invitations
 * (FRAGMENT_TAG_TOTAL) or the invited friends (FRAGMENT_TAG_FRIENDS); a friend's row shows how far
 * that friend is with the invitation missions.
 */
public class MyInviteFragment extends BaseListFragment implements BaseView {

    private MyInvitePresenter mPresenter;
    private InviteRecordAdapter mAdapter;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new MyInvitePresenter(this, mStateView, mRv, getTag());
        mPresenter.setEmptyTips(((MyInviteActivity) getActivity()).getEmptyTipsMoney());
        // The flag is false here and true in refresh; updateData asks the presenter's getIsRefresh
        // to choose between replacing and appending rows.
        mPresenter.getInviteList(false, 0);
    }

    @Override
    protected void refresh() {
        mPresenter.getInviteList(true, 0);
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    /**
     * Can run before initView has made the presenter; the value is then dropped.
     */
    public void setEmptyTipsMoney(double emptyTipsMoney) {
        if (mPresenter != null) {
            mPresenter.setEmptyTips(emptyTipsMoney);
        }
    }

    @Override
    public void updateData(BaseModel baseModel) {
        // Stopped on every reply, whatever started the load, so the refresh indicator ends once
        // data arrives.
        mPullToRefreshView.finishRefresh();
        List list;
        if (baseModel instanceof MyInviteModel) {
            ((MyInviteActivity) getActivity()).initData((MyInviteModel) baseModel);
            // A money page also passes the whole model to the activity's initData before its
            // records are listed.
            list = ((MyInviteModel) baseModel).getData().getMoneyRecords();
        } else {
            list = ((InviteFriendsListModel) baseModel).getData().getList();
        }
        // A new adapter replaces the rows on the first load and on refresh, and later pages are
        // appended. For example, page 0 then page 1 give one adapter holding both pages, while a
        // refresh after that starts again with page 0 only.
        if (mAdapter == null || mPresenter.getIsRefresh()) {
            mAdapter = new InviteRecordAdapter(list);
            mRv.setAdapter(mAdapter);
            // Each new adapter is registered with the presenter again.
            mPresenter.setLoadMoreRvAdapter(mAdapter);
        } else {
            mAdapter.addLoadMoreData(list);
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

    private class InviteRecordAdapter extends BaseLoadMoreRecyclerAdapter<Object, RecordHolder> {

        InviteRecordAdapter(List<Object> list) {
            // Items are Object because one adapter class holds either money records or friends,
            // told apart in bindItemView.
            super(MyInviteFragment.this.mContext, list, MyInviteFragment.this.mPresenter);
        }

        @Override
        protected int getItemType(int position) {
            return ITEM_TYPE_NORMAL;
        }

        @Override
        protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
            return new RecordHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_invite, parent, false));
        }

        @Override
        protected void bindItemView(RecordHolder holder, int position) {
            Object item = mDataBean.get(position);
            // Holders are recycled, so a friend row's click listener is cleared first; without
            // this, a money row reusing that holder would still open a dialog.
            holder.itemView.setOnClickListener(null);
            if (item instanceof MyInviteModel.DataBean.MoneyRecordsBean) {
                MyInviteModel.DataBean.MoneyRecordsBean record = (MyInviteModel.DataBean.MoneyRecordsBean) item;
                holder.mTvTitle.setText(record.getTitle());
                // createdAt is in seconds and DateUtil takes milliseconds, hence the 1000L, which
                // also keeps the product in long.
                holder.mTvTime.setText(DateUtil.getTime(record.getCreatedAt() * 1000L, "dd/MM/yyyy HH:mm"));
                // Earned records show "+$" before the formatted amount, while friend rows below
                // show only "$".
                holder.mTvMoney.setText(String.format("+$%s", StringUtils.formatNumPresent(record.getMoney())));
            } else {
                InviteFriendsListModel.DataBean.ListBean friend = (InviteFriendsListModel.DataBean.ListBean) item;
                holder.mTvTitle.setText(friend.getNickname());
                holder.mTvTime.setText(DateUtil.getTime(friend.getCreatedAt() * 1000L, "dd/MM/yyyy HH:mm"));
                holder.mTvMoney.setText(String.format("$%s", StringUtils.formatNumPresent(friend.getMoney())));
                // Each tap sends a new request. The dialog opens on the main thread only on
                // success, and a failure shows the server message as a toast.
                holder.itemView.setOnClickListener(v -> InviteProgressModel.getInviteProgress(friend.getUid(), new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel result) {
                        new InviteProgressDialog(mContext, ((InviteProgressModel) result).getData()).show();
                    }

                    @Override
                    public void onException(int code, String msg) {
                        ToastUtil.showToastByIOS(mContext, msg);
                    }
                }));
            }
        }
    }

    /**
     * The three views are looked up once per holder, not on every bind.
     */
    static class RecordHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvTime;
        final TextView mTvMoney;

        RecordHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvMoney = itemView.findViewById(R.id.tv_money);
        }
    }
}

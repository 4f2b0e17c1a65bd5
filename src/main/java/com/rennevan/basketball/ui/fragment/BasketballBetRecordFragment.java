/*
 * Shows the bet records of one basketball match, loading page 0 through
 * BasketballBetRecordPresenter and receiving results in updateData. The match comes from fragment
 * arguments read in initView or from setMatchBetInfoModel, which may be called before or after the
 * view exists. New bets arrive as EventBus events between the register in initView and the
 * unregister in onDestroyView. The adapter field doubles as a first-load flag: null means the next
 * result builds a new list rather than extending it, so onDestroyView and refreshData clear it.
 */
package com.rennevan.basketball.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rennevan.basketball.ui.activity.BasketballBetActivity;
import com.rennevan.basketball.ui.adapter.BasketballBetFragmentRecordRvAdapter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.gogoal.presenter.BaseParentPresenter;
import com.rennevan.gogoal.presenter.BasketballBetRecordPresenter;
import com.rennevan.gogoal.ui.fragment.BaseListFragment;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasketballBetRecordFragment extends BaseListFragment implements BaseView {
    /**
     * Match state code; 2 and 4 (in initView) or 2 (in setMatchBetInfoModel) select the canceled
     * hint, and 5 selects the abandoned hint.
     */
    private int mStatus;
    private boolean isGuide;
    private MatchBetInfoModel mMatchBetInfoModel;
    private BasketballBetRecordPresenter presenter;
    private BasketballBetFragmentRecordRvAdapter adapter;
    /**
     * Match id sent with each record request; -1 until the arguments or the match info supply one.
     */
    private int matchId;

    @Override
    protected boolean isPullRefresh() {
        return false;
    }

    @Override
    protected int getStateLayoutId() {
        return R.layout.include_bask_request_state;
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The presenter must exist before any updateData call, because updateData calls back into
        // it; the adapter passed here is null on a fresh view and is handed over later through
        // setLoadMoreRvAdapter.
        presenter = new BasketballBetRecordPresenter(this, mStateView, mRv, adapter);
        matchId = -1;
        boolean guide = false;
        if (getArguments() != null) {
            // In guide mode the list is filled from the built-in guide data and no request is
            // made.
            guide = getArguments().getBoolean("ACTION_MATCH_IS_GUDIE");
            if (guide) {
                updateData(MatchBetRecordModel.getBasketballGuide());
            }
            // This is read after the guide data, so the status argument overrides the state that
            // updateData took from the guide model; a missing key reads as 0.
            mStatus = getArguments().getInt("ACTION_MATCH_STATUS");
            matchId = getArguments().getInt("ACTION_MATCH_ID");
            // For example, status 4 shows the canceled hint, 5 shows the abandoned hint, and any
            // other value keeps the presenter's default.
            if (mStatus == 2 || mStatus == 4) {
                presenter.setEmptyViewHint(com.rennevan.gogoal.base.ResourceUtils.hcString(R.string.match_canceled_tips));
            } else if (mStatus == 5) {
                presenter.setEmptyViewHint(com.rennevan.gogoal.base.ResourceUtils.hcString(R.string.match_abandoned_tips));
            }
        }

        if (!guide) {
            // Match info set before the view was created takes priority over the id argument.
            if (mMatchBetInfoModel != null) {
                matchId = mMatchBetInfoModel.getMatchId();
            }
            presenter.getMatchBetRecordData(0, matchId);
        }

        // The cast requires the list's layout params to be RelativeLayout params; 20 dp is
        // converted to pixels for the current screen.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRv.getLayoutParams();
        layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 20);


    }

    public void setMatchBetInfoModel(MatchBetInfoModel matchBetInfoModel) {
        mMatchBetInfoModel = matchBetInfoModel;
        if (mMatchBetInfoModel != null) {
            mStatus = mMatchBetInfoModel.getState();
        }
        /**
         * 判断是否第一次刷数据
         */
        if (adapter == null && mMatchBetInfoModel != null && presenter != null) {
            // Before initView the presenter is null and initView makes the request itself, so this
            // only fires when the view exists but no response has built the adapter yet.
            presenter.getMatchBetRecordData(0, mMatchBetInfoModel.getMatchId());
        }
        if (adapter != null) {
            adapter.setMatchBetInfoModel(mMatchBetInfoModel);
            adapter.setMatchState(mStatus);
            adapter.notifyDataSetChanged();
        }
        if (matchBetInfoModel != null && presenter != null) {
            // Unlike initView, state 4 sets no hint here.
            if (matchBetInfoModel.getState() == 2) {
                presenter.setEmptyViewHint(com.rennevan.gogoal.base.ResourceUtils.hcString(R.string.match_canceled_tips));
            } else if (matchBetInfoModel.getState() == 5) {
                presenter.setEmptyViewHint(com.rennevan.gogoal.base.ResourceUtils.hcString(R.string.match_abandoned_tips));
            }
        }
    }

    @Override
    public void onHttpException(String msg) {

    }

    @Override
    public void updateData(BaseModel baseBean) {
        MatchBetRecordModel matchBetRecordModel = (MatchBetRecordModel) baseBean;
        mStatus = matchBetRecordModel.getData().getMatch().getState();
        if (adapter == null) {
            // The first response builds the adapter and hands it to the presenter for paging;
            // later responses are treated as further pages and appended.
            initAdapter(matchBetRecordModel.getData().getOrders(), mStatus);
            presenter.setLoadMoreRvAdapter(adapter);
        } else {
            adapter.addLoadMoreData(matchBetRecordModel.getData().getOrders());
        }

        if (getActivity() != null && getActivity() instanceof BasketballBetActivity) {
            ((BasketballBetActivity) getActivity()).initMatchInfo(matchBetRecordModel.getData().getMatch());
            // States 2 and 5 also switch a BasketballBetActivity host to its canceled display.
            if (mStatus == 2 || mStatus == 5) {
                ((BasketballBetActivity) getActivity()).initMatchCanceled(mStatus);
            }
        }

    }

    @Override
    public void onRefreshFailure(String msg) {

    }

    /**
     * 接收到新的投注的投注记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMatchBetSuccess(EventbusModel event) {

        // Only type 3 events that carry a single order are handled; other events on the bus are
        // ignored.
        if (event.getType() == 3 && event.getData() instanceof MatchBetRecordModel.DataBean.OrdersBean) {
            if (adapter != null) {
                adapter.addItem((MatchBetRecordModel.DataBean.OrdersBean) event.getData());
            } else {
                //第一次刷新进行投注，状态改为进行中
                presenter.updateState(BaseParentPresenter.STATE_SUCCEED);
                //第一次刷新进行投注
                List<MatchBetRecordModel.DataBean.OrdersBean> initOrders = new ArrayList<>();
                initOrders.add(((MatchBetRecordModel.DataBean.OrdersBean) event.getData()));
                initAdapter(initOrders, mStatus);
                presenter.setLoadMoreRvAdapter(adapter);
            }
        }

    }

    private void initAdapter(List<MatchBetRecordModel.DataBean.OrdersBean> orders, int mStatus) {
        // The adapter receives the presenter for paging, and its sell callback refreshes the coin
        // and diamond totals only when the host is a MatchBetActivity.
        adapter = new BasketballBetFragmentRecordRvAdapter(getContext(), orders, mRv, presenter);
        adapter.setMatchBetInfoModel(mMatchBetInfoModel);
        adapter.setMatchState(mStatus);
        mRv.setAdapter(adapter);
        adapter.setMatchBetRecordSell(() -> {
            if (getActivity() instanceof MatchBetActivity) {
                ((MatchBetActivity) getActivity()).updateCoinDiamond();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the adapter makes the next load rebuild the list instead of appending to an
        // adapter tied to the old RecyclerView.
        EventBus.getDefault().unregister(this);
        adapter = null;
    }

    public void refreshData() {
        if (!isGuide && mMatchBetInfoModel != null && presenter != null) {
            // Clearing the adapter makes updateData treat the page 0 response as a fresh list
            // rather than appending it to the rows already shown.
            adapter = null;
            presenter.getMatchBetRecordData(0, matchId);
        }
    }

}

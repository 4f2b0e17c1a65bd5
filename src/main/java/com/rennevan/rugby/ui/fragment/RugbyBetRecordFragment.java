/*
 * Shows the user's bet orders for one rugby match. The data is either fixed guide data or page 0
 * of the match's records, requested through the presenter. The match id comes from the arguments
 * or from a MatchBetInfoModel. That model can be set before or after initView, and both paths end
 * in a request. updateData builds the adapter on the first result and appends later pages. New
 * bets placed elsewhere arrive as EventBus events and are added as rows.
 */
package com.rennevan.rugby.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.gogoal.presenter.BaseParentPresenter;
import com.rennevan.gogoal.presenter.RugbyBetRecordPresenter;
import com.rennevan.gogoal.ui.fragment.BaseListFragment;
import com.rennevan.rugby.ui.activity.RugbyBetActivity;
import com.rennevan.rugby.ui.adapter.RugbyBetFragmentRecordRvAdapter;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RugbyBetRecordFragment extends BaseListFragment implements BaseView {

    private RugbyBetRecordPresenter presenter;
    private RugbyBetFragmentRecordRvAdapter adapter;
    private MatchBetInfoModel mMatchBetInfoModel;
    private boolean isGuide;
    private int mStatus;
    private int matchId;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so new-bet events only reach a
        // fragment that has a view.
        EventBus.getDefault().register(this);

        // The adapter is normally still null here; the presenter gets the real one later through
        // setLoadMoreRvAdapter, once initAdapter has run.
        presenter = new RugbyBetRecordPresenter(this, mStateView, mRv, adapter);
        // -1 remains the id only when there are no arguments and no match model was set.
        matchId = -1;
        isGuide = false;
        if (getArguments() != null) {
            isGuide = getArguments().getBoolean("ACTION_MATCH_IS_GUDIE");
            // Guide mode shows built-in sample records and, further down, makes no network
            // request.
            if (isGuide) {
                MatchBetRecordModel guideData = MatchBetRecordModel.getBasketballGuide();
                updateData(guideData);

            }
            mStatus = getArguments().getInt("ACTION_MATCH_STATUS");
            matchId = getArguments().getInt("ACTION_MATCH_ID");
            // States 2 and 4 share the canceled hint and 5 gets the abandoned hint; any other
            // state keeps the presenter's default hint.
            switch (mStatus) {
                case 2:
                case 4:
                    presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_canceled_tips));
                    break;
                case 5:
                    presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_abandoned_tips));
                    break;
            }

        }
        if (!isGuide) {
            // A model set before the view existed wins over the id from the arguments.
            if (mMatchBetInfoModel != null) {
                matchId = mMatchBetInfoModel.getMatchId();
            }
            presenter.getMatchBetRecordData(0, matchId);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mRv.getLayoutParams();
        params.topMargin = AutoSizeUtils.dp2px(mContext, 20);
    }

    /**
     * Before initView, presenter is null, so only the model and state are kept for initView to
     * use. After it, with no adapter yet, page 0 is requested; with an adapter, the rows are
     * redrawn with the new model and state.
     */
    public void setMatchBetInfoModel(MatchBetInfoModel mMatchBetInfoModel) {
        this.mMatchBetInfoModel = mMatchBetInfoModel;
        if (mMatchBetInfoModel != null) {
            mStatus = mMatchBetInfoModel.getState();
        }
        if (adapter == null && mMatchBetInfoModel != null && presenter != null) {
            presenter.getMatchBetRecordData(0, mMatchBetInfoModel.getMatchId());
        }
        if (adapter != null) {
            adapter.setMatchBetInfoModel(mMatchBetInfoModel);
            adapter.setMatchState(mStatus);
            adapter.notifyDataSetChanged();
        }
        // Unlike initView, only states 2 and 5 change the hint here.
        if (mMatchBetInfoModel != null && presenter != null) {
            if (mMatchBetInfoModel.getState() == 2) {
                presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_canceled_tips));
            } else if (mMatchBetInfoModel.getState() == 5) {
                presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_abandoned_tips));
            }
        }
    }

    /**
     * Only type 3 events carrying a single order are handled; everything else is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMatchBetSuccess(EventbusModel model){
        if(model.getType() == 3){
            if(model.getData() instanceof MatchBetRecordModel.DataBean.OrdersBean){
                if(adapter != null){
                    adapter.addItem((MatchBetRecordModel.DataBean.OrdersBean)model.getData());
                }else{
                    presenter.updateState(BaseParentPresenter.STATE_SUCCEED);
                    List<MatchBetRecordModel.DataBean.OrdersBean> list = new ArrayList<>();
                    list.add((MatchBetRecordModel.DataBean.OrdersBean)model.getData());
                    initAdapter(list,mStatus);
                    presenter.setLoadMoreRvAdapter(adapter);
                }
            }

        }
    }

    /**
     * The sell callback refreshes the coin and diamond display only when the host is a
     * MatchBetActivity.
     */
    private void initAdapter(List<MatchBetRecordModel.DataBean.OrdersBean> list,int status) {
        adapter = new RugbyBetFragmentRecordRvAdapter(getContext(), list, mRv, presenter);
        adapter.setMatchBetInfoModel(mMatchBetInfoModel);
        adapter.setMatchState(status);
        mRv.setAdapter(adapter);
        adapter.setMatchBetRecordSell(() -> {
            if(getActivity() instanceof MatchBetActivity){
                ((MatchBetActivity)getActivity()).updateCoinDiamond();
            }
        });
    }

    @Override
    public void updateData(BaseModel baseBean) {
        MatchBetRecordModel data = (MatchBetRecordModel) baseBean;
        mStatus = data.getData().getMatch().getState();
        if (adapter == null) {
            initAdapter(data.getData().getOrders(),mStatus);
            presenter.setLoadMoreRvAdapter(adapter);
        } else {
            adapter.addLoadMoreData(data.getData().getOrders());
        }
        if (getActivity() != null && getActivity() instanceof RugbyBetActivity) {
            ((RugbyBetActivity) getActivity()).initMatchInfo(data.getData().getMatch());
            switch (mStatus){
                case 5:
                case 2:
                    ((RugbyBetActivity) getActivity()).initMatchCanceled(mStatus);
                break;
            }
        }
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected int getStateLayoutId() {
        return R.layout.include_rugby_request_state;
    }

    @Override
    protected boolean isPullRefresh() {
        return false;
    }

    @Override
    public void onRefreshFailure(String tips) {

    }

    @Override
    public void onHttpException(String tips) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clearing the adapter makes the next view build a fresh one instead of appending to rows
        // of the destroyed RecyclerView.
        adapter = null;
    }

    /**
     * Clearing the adapter makes the next updateData build a new list instead of appending to the
     * old one. The match id is taken from the current match model.
     */
    public void refreshData() {
        if (!isGuide) {
            if (mMatchBetInfoModel != null && presenter != null) {
                adapter = null;
                presenter.getMatchBetRecordData(0, mMatchBetInfoModel.getMatchId());
            }
        }
    }
}

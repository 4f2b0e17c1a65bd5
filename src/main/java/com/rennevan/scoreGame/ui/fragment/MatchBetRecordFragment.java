/*
 * Shows the bet orders for one match, loaded through MatchBetRecordPresenter and extended by new
 * orders that arrive on the event bus. initView registers for events and builds the presenter. In
 * guide mode it passes sample data straight to updateData; otherwise it asks the presenter for
 * page 0 of the match's records. The adapter is built by initAdapter when the first data arrives,
 * either from updateData or from an event, and later data is appended to it. setMatchBetInfoModel
 * may run before or after the view exists. onDestroyView unregisters and drops the adapter so that
 * a recreated view builds a new one.
 */
package com.rennevan.scoreGame.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.gogoal.presenter.BaseParentPresenter;
import com.rennevan.gogoal.presenter.MatchBetRecordPresenter;
import com.rennevan.gogoal.ui.fragment.BaseListFragment;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.adapter.MatchBetFragmentRecordRvAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchBetRecordFragment extends BaseListFragment implements BaseView {

    /**
     * Match state taken from the arguments, the info model or the latest server response. States 2
     * and 4 select the canceled hint and 5 the abandoned hint.
     */
    private int mStatus;
    /**
     * Stays null until the first data arrives, so a null value means no records are shown yet. It
     * is reset in onDestroyView.
     */
    private MatchBetFragmentRecordRvAdapter adapter;
    private MatchBetRecordPresenter presenter;
    private MatchBetInfoModel mMatchBetInfoModel;
    private int matchId;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView; events only reach this fragment while its
        // view exists.
        EventBus.getDefault().register(this);
        // Built before the arguments are read, because the guide path and the empty-hint setters
        // below both use it.
        presenter = new MatchBetRecordPresenter(this, mStateView, mRv, adapter);
        boolean isGuide = false;
        int argMatchId = -1;
        if (getArguments() != null) {
            isGuide = getArguments().getBoolean("ACTION_MATCH_IS_GUDIE");
            // Guide sample data goes through updateData like a server response, which creates the
            // adapter. No request is made in this mode.
            if (isGuide) {
                updateData(MatchBetRecordModel.getGuide());
            }
            mStatus = getArguments().getInt("ACTION_MATCH_STATUS");
            argMatchId = getArguments().getInt("ACTION_MATCH_ID");
            // The hint set here is the text the presenter shows when the list is empty.
            if (mStatus == 2 || mStatus == 4) {
                presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_canceled_tips));
            } else if (mStatus == 5) {
                presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_abandoned_tips));
            }
        }

        if (!isGuide) {
            int betMatchId = argMatchId;
            // If setMatchBetInfoModel ran before the view was created, its match id takes priority
            // over the argument. For example, argument 10 and model id 12 request page 0 of match
            // 12.
            if (mMatchBetInfoModel != null) {
                betMatchId = mMatchBetInfoModel.getMatchId();
            }
            presenter.getMatchBetRecordData(0, betMatchId);
        }

        // Passes only MOVE events to the host activity, with the touch-down Y from getTouchPointY
        // and the current Y, so the activity can adjust its top layout. Returning false lets the
        // RecyclerView keep scrolling.
        mRv.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                if (getActivity() instanceof MatchBetActivity) {
                    int y = (int) event.getY();
                    ((MatchBetActivity) getActivity()).processTopLayout(
                            mRv.getTouchPointY(), y);
                }
            }
            return false;
        });
    }

    /**
     * If the presenter exists but nothing is shown yet, this starts the page-0 load. If an adapter
     * exists, it pushes the model and state into it and redraws every row.
     */
    public void setMatchBetInfoModel(MatchBetInfoModel matchBetInfoModel) {
        mMatchBetInfoModel = matchBetInfoModel;
        if (matchBetInfoModel != null) {
            mStatus = matchBetInfoModel.getState();
        }
        if (adapter == null && mMatchBetInfoModel != null && presenter != null) {
            presenter.getMatchBetRecordData(0, mMatchBetInfoModel.getMatchId());
        }

        if (adapter != null) {
            adapter.setMatchBetInfoModel(mMatchBetInfoModel);
            adapter.setMatchState(mStatus);
            adapter.notifyDataSetChanged();
        }
        if (matchBetInfoModel != null && presenter != null) {
            // Unlike initView, only states 2 and 5 set a hint here, so state 4 keeps whatever hint
            // was already set.
            if (matchBetInfoModel.getState() == 2) {
                presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_canceled_tips));
            } else if (matchBetInfoModel.getState() == 5) {
                presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_abandoned_tips));
            }
        }
    }

    @Override
    protected boolean isPullRefresh() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMatchBetSuccess(EventbusModel eventbusModel) {
        // Only type 3 events that carry an order are treated as a new bet. The order is added to
        // the existing list; if nothing is shown yet, the presenter is switched to the succeed
        // state and an adapter is built from that single order.
        if (eventbusModel.getType() == 3) {
            if (eventbusModel.getData() instanceof MatchBetRecordModel.DataBean.OrdersBean) {

                if (adapter != null) {
                    adapter.addItem((MatchBetRecordModel.DataBean.OrdersBean) eventbusModel.getData());
                } else {
                    //显示出来
                    presenter.updateState(BaseParentPresenter.STATE_SUCCEED);
                    List<MatchBetRecordModel.DataBean.OrdersBean> ordersBeans = new ArrayList<>();
                    ordersBeans.add((MatchBetRecordModel.DataBean.OrdersBean) eventbusModel.getData());
                    initAdapter(ordersBeans, mStatus);
                    // The presenter keeps this adapter reference for load-more paging, so it must
                    // be set every time an adapter is created.
                    presenter.setLoadMoreRvAdapter(adapter);
                }
            }
        }
    }

    /**
     * Sets the match info and state before attaching the adapter. The sell callback asks the host
     * activity to refresh its coin and diamond counts.
     */
    private void initAdapter(List<MatchBetRecordModel.DataBean.OrdersBean> list, int status) {
        adapter = new MatchBetFragmentRecordRvAdapter(getContext(), list, mRv, presenter);
        adapter.setMatchBetInfoModel(mMatchBetInfoModel);
        adapter.setMatchState(status);
        mRv.setAdapter(adapter);
        adapter.setMatchBetRecordSell(() -> {
            if (getActivity() instanceof MatchBetActivity) {
                ((MatchBetActivity) getActivity()).updateCoinDiamond();
            }
        });
    }

    @Override
    protected void refresh() {

    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Assumes the presenter only delivers MatchBetRecordModel. The state in each response
        // overrides any earlier mStatus.
        MatchBetRecordModel matchBetRecordModel = (MatchBetRecordModel) baseBean;
        mStatus = matchBetRecordModel.getData().getMatch().getState();

        // The first response builds the adapter; later responses, such as further pages, are
        // appended to it.
        if (adapter == null) {
            initAdapter(matchBetRecordModel.getData().getOrders(), mStatus);
            presenter.setLoadMoreRvAdapter(adapter);
        } else {
            adapter.addLoadMoreData(matchBetRecordModel.getData().getOrders());
        }
        // Each response also refreshes the match header in the host activity. States 2 and 5, but
        // not 4, mark the match as canceled there.
        if (getActivity() != null && getActivity() instanceof MatchBetActivity) {
            ((MatchBetActivity) getActivity()).initMatchInfo(matchBetRecordModel.getData().getMatch());

            if (mStatus == 2 || mStatus == 5) {
                ((MatchBetActivity) getActivity()).initMatchCanceled(mStatus);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Clearing the adapter makes the next view build a new adapter instead of adding rows to
        // one tied to the old RecyclerView.
        adapter = null;
    }

    @Override
    public void onHttpException(String message) {

    }

    @Override
    public void onRefreshFailure(String message) {

    }
}

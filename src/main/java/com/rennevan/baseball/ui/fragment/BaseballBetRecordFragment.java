/*
 * Lists the user's bet orders for one baseball match and keeps the host activity's match info in
 * step. initView registers for EventBus, creates the presenter, reads the arguments and requests
 * page 0, except in guide mode. The presenter calls back updateData, which builds the adapter on
 * the first response and appends later pages. New bets arriving by EventBus are added to the list,
 * or start it. The adapter is dropped in onDestroyView and in refreshData, so the next response
 * rebuilds it.
 */
package com.rennevan.baseball.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.rennevan.baseball.ui.activity.BaseballBetActivity;
import com.rennevan.baseball.ui.adapter.BaseballBetFragmentRecordRvAdapter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetRecordModel;
import com.rennevan.gogoal.presenter.BaseParentPresenter;
import com.rennevan.gogoal.presenter.BaseballBetRecordPresenter;
import com.rennevan.gogoal.ui.fragment.BaseListFragment;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseballBetRecordFragment extends BaseListFragment implements BaseView {
 private BaseballBetRecordPresenter presenter;
  /**
   * A null adapter means no page has arrived for the current view yet, and several methods branch
   * on it to choose between building the list and appending to it.
   */
  private BaseballBetFragmentRecordRvAdapter adapter;
  /**
   * This stays -1 when there are no arguments and no match model.
   */
  private int matchId;
  private boolean isGuide;
  private int mStatus;
  private MatchBetInfoModel mMatchBetInfoModel;

  @Override
  protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    EventBus.getDefault().register(this);
    // The adapter is normally still null here; the presenter gets the real one later through
    // setLoadMoreRvAdapter.
    presenter = new BaseballBetRecordPresenter(this, mStateView, mRv, adapter);
    matchId = -1;
    if (getArguments() != null) {
      isGuide = getArguments().getBoolean("ACTION_MATCH_IS_GUDIE");
      // Guide mode feeds the local basketball guide model through updateData instead of making a
      // request. The mStatus this sets is then overwritten by the argument below.
      if (isGuide) updateData(MatchBetRecordModel.getBasketballGuide());
      mStatus = getArguments().getInt("ACTION_MATCH_STATUS");
      matchId = getArguments().getInt("ACTION_MATCH_ID");
      // Statuses 2 and 4 both show the canceled hint and 5 shows the abandoned hint. Any other
      // status keeps the presenter's default hint.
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
      // A match model set earlier takes priority over the argument id. Otherwise the id from the
      // arguments, or -1, is used.
      matchId = (null != mMatchBetInfoModel) ? mMatchBetInfoModel.getMatchId() : matchId;
      presenter.getMatchBetRecordData(0, matchId);
    }
    ((RelativeLayout.LayoutParams) mRv.getLayoutParams()).topMargin = AutoSizeUtils.dp2px(mContext, 20);
  }

  /*ui*/

  public void setMatchBetInfoModel(MatchBetInfoModel info) {
    // This can be called before initView, when presenter is null and no request is made, or after
    // it.
    this.mMatchBetInfoModel = info;
    if (null != info) mStatus = info.getState();
    // Page 0 is requested only while no adapter exists. When the presenter is still null, initView
    // makes that request instead.
    if (adapter == null
        && mMatchBetInfoModel != null
        && null != presenter) {
      presenter.getMatchBetRecordData(0, mMatchBetInfoModel.getMatchId());
    }
    // An existing list takes the new model and state and redraws.
    if (null != adapter) {
      adapter.setMatchBetInfoModel(mMatchBetInfoModel);
      adapter.setMatchState(mStatus);
      adapter.notifyDataSetChanged();
    }
    // Only states 2 and 5 change the empty hint here; state 4 is handled in initView only.
    if (null != info && null != presenter) {
      if (info.getState() == 2) {
        presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_canceled_tips));
      } else if (info.getState() == 5) {
        presenter.setEmptyViewHint(ResourceUtils.hcString(R.string.match_abandoned_tips));
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNewMatchBetSuccess(EventbusModel event) {
    // Only type 3 events that carry an OrdersBean are handled.
    if (event.getType() == 3 && event.getData() instanceof MatchBetRecordModel.DataBean.OrdersBean) {
      if (adapter != null) {
        adapter.addItem((MatchBetRecordModel.DataBean.OrdersBean) event.getData());
      } else {
        // No page has loaded yet, so the presenter is marked succeeded and the list starts with
        // this single order.
        presenter.updateState(BaseParentPresenter.STATE_SUCCEED);
        List<MatchBetRecordModel.DataBean.OrdersBean> list = new ArrayList<>();
        list.add((MatchBetRecordModel.DataBean.OrdersBean) event.getData());
        initAdapter(list, mStatus);
        presenter.setLoadMoreRvAdapter(adapter);
      }
    }
  }

  /**
   * Model and state are set before the adapter is attached, and the sell callback asks
   * BaseballBetActivity to run updateCoinDiamond.
   */
  private void initAdapter(List<MatchBetRecordModel.DataBean.OrdersBean> list, int state) {
    adapter = new BaseballBetFragmentRecordRvAdapter(getContext(), list, mRv, presenter);
    adapter.setMatchBetInfoModel(mMatchBetInfoModel);
    adapter.setMatchState(state);
    mRv.setAdapter(adapter);
    adapter.setMatchBetRecordSell(() -> {
      if (getActivity() instanceof BaseballBetActivity) {
        ((BaseballBetActivity) getActivity()).updateCoinDiamond();
      }
    });
  }

  /*presenter interface*/

  @Override
  public void updateData(BaseModel baseBean) {
    // The cast expects every response here, including the guide model, to be a
    // MatchBetRecordModel.
    MatchBetRecordModel model = (MatchBetRecordModel) baseBean;
    // The state from the response replaces any earlier mStatus.
    mStatus = model.getData().getMatch().getState();
    // The first response builds the adapter and hands it to the presenter for load-more, and later
    // pages are appended.
    if (adapter == null) {
      initAdapter(model.getData().getOrders(), mStatus);
      presenter.setLoadMoreRvAdapter(adapter);
    } else {
      adapter.addLoadMoreData(model.getData().getOrders());
    }
    if (getActivity() != null && getActivity() instanceof BaseballBetActivity) {
      ((BaseballBetActivity) getActivity()).initMatchInfo(model.getData().getMatch());
      // Canceled (2) and abandoned (5) states are also reported to the activity.
      if (mStatus == 2 || mStatus == 5) {
        ((BaseballBetActivity) getActivity()).initMatchCanceled(mStatus);
      }
    }
  }

  @Override public void onRefreshFailure(String s) {

  }

  @Override public void onHttpException(String s) {

  }

  @Override protected int getStateLayoutId() {
    return R.layout.include_baseball_request_state;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // This pairs with the register in initView. A null adapter makes the next response build a
    // fresh list for the new view.
    EventBus.getDefault().unregister(this);
    adapter = null;
  }

  @Override protected boolean isPullRefresh() {
    return false;
  }

  @Override protected void refresh() {

  }

  public void refreshData(){
    // This needs a match model and a presenter. Dropping the adapter makes updateData rebuild the
    // list from page 0 instead of appending to it.
    if (!isGuide&&mMatchBetInfoModel!=null&&presenter!=null) {
      adapter=null;
      presenter.getMatchBetRecordData(0, matchId);
    }
  }
}

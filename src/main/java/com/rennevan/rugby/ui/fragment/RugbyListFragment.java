/*
 * Shows a rugby match list in one of two modes chosen by the ACTION_TAG argument. In TYPE_ALL, a
 * socket presenter pushes either full lists or partial updates. Those are merged by match id into
 * mAllListData and the adapter, then re-filtered by competition through updateFilter. In
 * TYPE_MY_BET_GAME, RugbyListPresenter requests the user's bet matches and delivers them to
 * updateMetchListData. EventBus events of types 1 and 2 feed that mode, and onStart and onStop
 * start and end the socket presenter's controller.
 */
package com.rennevan.rugby.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.MatchListView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventbusModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchModel;
import com.rennevan.gogoal.presenter.BaseParentPresenter;
import com.rennevan.gogoal.ui.fragment.BaseListFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.rugby.presenter.RugbyListPresenter;
import com.rennevan.rugby.presenter.RugbyListSocketPresenter;
import com.rennevan.rugby.ui.activity.RugbyListActivity;
import com.rennevan.rugby.ui.adapter.RugbyListRvAdapter;
import com.rennevan.scoreGame.ui.activity.MatchListActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RugbyListFragment extends BaseListFragment implements MatchListView {

    /**
     * Socket presenter, created only in TYPE_ALL mode, guide or not.
     */
    private RugbyListSocketPresenter presenter;
    private RugbyListRvAdapter adapter;
    /**
     * Request presenter, created only in TYPE_MY_BET_GAME mode.
     */
    private RugbyListPresenter presenterMatchList;

    /**
     * Last list given to updateFilter; once set, every socket update re-applies it.
     */
    private List<MatchBetInfoModel> mFilterList;

    public static final String ACTION_TAG = "ACTION_TAG";
    private int mType;
    public static final int TYPE_ALL = 0;
    public static final int TYPE_MY_BET_GAME = 1;

    private boolean mIsSelectorInPlayGame;
    /**
     * Unfiltered TYPE_ALL list; adapter rows may be a filtered subset of it.
     */
    private List<MatchBetInfoModel> mAllListData;
    /**
     * Matches the user has bet on; set only in TYPE_ALL mode and used to flag rows as bet.
     */
    private List<MatchBetInfoModel> mMyBetMatchList;
    private boolean mIsGuide;



    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mRv.setPadding(AutoSizeUtils.dp2px(getContext(), 10), 0, AutoSizeUtils.dp2px(getContext(), 10), 0);
        mType = TYPE_ALL;
        if (getArguments() != null) {
            mType = getArguments().getInt(ACTION_TAG, TYPE_ALL);
        }
        // Missing key reads as true, so a first run in TYPE_ALL mode shows the guide.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_RUGBY",true);
        initData();

    }

    private void initData() {
        // The guide presenter's updateData does nothing, so socket data never replaces the guide
        // rows and mAllListData stays null.
        if (mIsGuide && mType == TYPE_ALL) {
            initGuide();
            presenter = new RugbyListSocketPresenter(getContext(), mStateView, mRv, mIsGuide) {
                @Override
                protected void updateData(MatchModel data) {
                }
            };
        } else {
            switch (mType) {
                case TYPE_ALL:
                    // The empty-state button opens another page through ActivityJumpUtils.
                    mLayout.findViewById(R.id.include_match_list_state_empty_btn).setOnClickListener(v -> {
                        ActivityJumpUtils.jump(mContext, 121, null);
                    });
                    presenter = new RugbyListSocketPresenter(getContext(), mStateView, mRv) {
                        @Override
                        protected void updateData(MatchModel data) {
                            mRv.setVisibility(View.VISIBLE);
                            if (data != null && data.getList() != null) {
                                // show the empty state when every match is in state 1 or 3
                                boolean isEnd = true;
                                for (MatchBetInfoModel item : data.getList()) {
                                    if (item.getState() != 3 && item.getState() != 1) {
                                        isEnd = false;
                                        break;
                                    }
                                }
                                if (isEnd) {
                                    presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                                }
                            }
                            // Update 0 is a full list: mAllListData is replaced and the adapter is
                            // created or refilled. With an empty list the loop above leaves isEnd
                            // true, so the empty state shows too.
                            if (data.getUpdate() == 0) {
                                if (mAllListData == null) {
                                    mAllListData = new ArrayList<>();
                                }
                                mAllListData.clear();
                                mAllListData.addAll(data.getList());
                                if (adapter == null) {
                                    adapter = new RugbyListRvAdapter(getActivity(), data.getList(), mRv, mBtnTriggerAdManager, mType);
                                    mRv.setAdapter(adapter);
                                } else {
                                    adapter.updateData(data.getList());
                                }
                                // A full refresh drops the bet flags, so they are re-applied from
                                // the stored bet list.
                                if (mMyBetMatchList != null && adapter != null) {
                                    adapter.updateMyBetState(mMyBetMatchList);
                                }
                            } else if (adapter != null && adapter.getDataList() != null) {

                                for (int i = 0; i < adapter.getDataList().size(); i++) {
                                    MatchBetInfoModel adapterItem = adapter.getDataList().get(i);
                                    for (MatchBetInfoModel dataItem : data.getList()) {
                                        if (adapterItem.getMatchId() == dataItem.getMatchId()) {
                                            if (mMyBetMatchList != null) {
                                                for (MatchBetInfoModel myBetItem : mMyBetMatchList) {
                                                    if (dataItem.getMatchId() == myBetItem.getMatchId()) {
                                                        dataItem.setBet(true);
                                                    }
                                                }
                                            }
                                            adapter.getDataList().set(i, dataItem);
                                            adapter.updateData(i);
                                        }
                                    }
                                }
                                if (adapter.getItemCount() < 1) {
                                    presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                                }
                                // The same merge is made into mAllListData, so a later filter
                                // rebuild does not bring back stale rows.
                                if (mAllListData != null) {
                                    for (int j = 0; j < mAllListData.size(); j++) {
                                        for (MatchBetInfoModel dataItem : data.getList()) {
                                            if (mAllListData.get(j).getMatchId() == dataItem.getMatchId()) {
                                                if (mMyBetMatchList != null) {
                                                    for (MatchBetInfoModel myBetItem : mMyBetMatchList) {
                                                        if (dataItem.getMatchId() == myBetItem.getMatchId()) {
                                                            dataItem.setBet(true);
                                                        }
                                                    }
                                                }
                                                mAllListData.set(j, dataItem);
                                            }
                                        }
                                    }
                                }
                            }

                            // updateFilter rebuilds from mAllListData, which full updates
                            // replace and other updates merge into by matchId.
                            if (mFilterList != null) {
                                updateFilter(mFilterList);
                            }
                        }
                    };
                    break;
                case TYPE_MY_BET_GAME:
                    presenterMatchList = new RugbyListPresenter(this, mStateView, mRv, mType);
                    presenterMatchList.getRugbyMyBetList(false);
                    // Casts the host to RugbyListActivity and, after triggerAd, selects its first
                    // tab.
                    mLayout.findViewById(R.id.include_match_list_state_empty_btn).setOnClickListener(v -> triggerAd("match_in_play_go", () -> ((RugbyListActivity)getActivity()).selector(0)));
                    TextView mTvEmpty = mLayout.findViewById(R.id.include_match_list_state_tv_empty_tips);
                    mTvEmpty.setText(ResourceUtils.hcString(R.string.request_match_my_game_list_data_empty_tips));

                    // The retry button is shown only in this mode.
                    mLayout.findViewById(R.id.include_error_btn_retry).setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * mAllListData is left null, so updateFilter does nothing while the guide is shown.
     */
    private void initGuide() {
        MatchModel guideData = MatchModel.getRugbyGuideData();
        adapter = new RugbyListRvAdapter(getActivity(), guideData.getList(), mRv, mIsGuide, mBtnTriggerAdManager);
        mRv.setAdapter(adapter);


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchListUpdate(EventbusModel eventbusModel) {
        // Type 1 events carry a MatchModel for the request presenter, which exists whenever mType
        // is TYPE_MY_BET_GAME.
        if (eventbusModel.getType() == 1) {
            if (mType == TYPE_MY_BET_GAME || presenterMatchList != null) {
                presenterMatchList.setMatchModel((MatchModel) eventbusModel.getData());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchBetUpdate(EventbusModel eventbusModel) {
        // Type 2 reloads the bet list in bet mode and refreshes coins when the host is a
        // MatchListActivity.
        if (eventbusModel.getType() == 2) {
            if (presenterMatchList != null && mType == TYPE_MY_BET_GAME) {
                presenterMatchList.getRugbyMyBetList(true);
            }
            if (getActivity() != null && getActivity() instanceof MatchListActivity) {
                ((MatchListActivity) getActivity()).initCoin();
            }
        }
    }

    /**
     * 接口请求 我的比赛数据
     *
     * @param data
     */
    @Override
    public void updateMetchListData(List<MatchBetInfoModel> data) {
        // A null list is ignored; an empty list still replaces the rows and then shows the empty
        // state.
        if (data == null) {
            return;
        }
        if (adapter == null) {
            adapter = new RugbyListRvAdapter(getActivity(), data, mRv, mBtnTriggerAdManager, mType);
            mRv.setAdapter(adapter);
        } else {
            adapter.updateData(data);
        }
        // In bet mode the host RugbyListActivity receives the list.
        if (mType == TYPE_MY_BET_GAME && getActivity() != null && getActivity() instanceof RugbyListActivity) {
            ((RugbyListActivity) getActivity()).setMyBetMatchList(data);
        }
        if (data.size() < 1) {
            // The request presenter is preferred when both could exist.
            if (presenterMatchList != null) {
                presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
            } else if (presenter != null) {
                presenter.updateState(BaseParentPresenter.STATE_EMPTY);
            }
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {

    }

    @Override
    protected void refresh() {

    }

    @Override
    protected int getStateLayoutId() {
        return R.layout.include_rugby_list_request_state;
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
        // Unregistering before the view is gone stops events from reaching a destroyed list.
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter.destroy();
        }
        if(mCheckSocketSubscribe != null){
            mCheckSocketSubscribe.dispose();
            mCheckSocketSubscribe = null;
        }
    }

    private Disposable mCheckSocketSubscribe;
    public void updateFilter(List<MatchBetInfoModel> list) {
        Log.i("mytest","size = "+list.size());
        // Stored even when nothing can be shown yet, so the next socket update applies it.
        mFilterList = list;
        if (adapter != null && mAllListData != null) {
            // Keeps mAllListData order and includes a match when a selected filter entry has the
            // same competition name. Example: filter A on and B off over matches A1, B1, A2 gives
            // A1, A2. Two selected entries with one name would add the match twice.
            List<MatchBetInfoModel> showList = new ArrayList<>();
            for (MatchBetInfoModel allItem : mAllListData) {
                for (MatchBetInfoModel filterItem : mFilterList) {
                    if (allItem.getCompetitionName().equals(filterItem.getCompetitionName()) && filterItem.isFilterSelector()) {
                        showList.add(allItem);
                    }
                }
            }
            adapter.updateData(showList);
            if (showList.size() <= 0) {
                if (presenter != null) {
                    presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                } else if (presenterMatchList != null) {
                    presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
                }
            } else {
                if (presenter != null) {
                    presenter.updateState(BaseParentPresenter.STATE_SUCCEED);
                } else if (presenterMatchList != null) {
                    presenterMatchList.updateState(BaseParentPresenter.STATE_SUCCEED);
                }
            }
            // show the empty state when every shown match is in state 1 or 3
            boolean isEnd = true;
            for (MatchBetInfoModel item : showList) {
                if (item.getState() != 3 && item.getState() != 1) {
                    isEnd = false;
                    break;
                }
            }
            if (isEnd) {
                if (presenter != null) {
                    presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                } else if (presenterMatchList != null) {
                    presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
                }
                return;
            }
        }
    }

    public List<MatchBetInfoModel> getListData() {
        // Returns the field itself, so callers see later clear and addAll calls on it.
        return mAllListData;
    }

    public List<MatchBetInfoModel> getFilterMatchListData(int allTabSelectorFilterType) {
        // Builds one filter entry per distinct competition name, using the first match's
        // superLeague. It also marks that first match itself as selected. Type 1 deselects every
        // entry, type 2 selects only superLeague 1, and type 0 or any other value selects all.
        // Super leagues come first, and each group is sorted by name. Example: B (super), A, C
        // (super) with type 2 gives B on, C on, A off.
        if (mAllListData != null) {
            Set<String> set = new HashSet<>();
            List<MatchBetInfoModel> commonList = new ArrayList<>();
            List<MatchBetInfoModel> superList = new ArrayList<>();
            for (MatchBetInfoModel item : mAllListData) {
                if (!set.contains(item.getCompetitionName())) {
                    item.setFilterSelector(true);
                    set.add(item.getCompetitionName());
                    MatchBetInfoModel allSwitchBean = new MatchBetInfoModel();
                    allSwitchBean.setCompetitionName(item.getCompetitionName());
                    allSwitchBean.setSuperLeague(item.getSuperLeague());
                    allSwitchBean.setFilterSelector(true);
                    if (allTabSelectorFilterType == 1) {
                        allSwitchBean.setFilterSelector(false);
                    } else if (allTabSelectorFilterType == 0) {
                        allSwitchBean.setFilterSelector(true);
                    } else if (allTabSelectorFilterType == 2) {
                        if (item.getSuperLeague() != 1) {
                            allSwitchBean.setFilterSelector(false);
                        }
                    }
                    if (item.getSuperLeague() == 1) {
                        superList.add(allSwitchBean);
                    } else {
                        commonList.add(allSwitchBean);
                    }
                }
            }
            Collections.sort(commonList, (o1, o2) -> o1.getCompetitionName().compareTo(o2.getCompetitionName()));
            Collections.sort(superList, (o1, o2) -> o1.getCompetitionName().compareTo(o2.getCompetitionName()));
            commonList.addAll(0, superList);
            return commonList;
        }
        // With no list data yet, the last applied filter is returned, which may be null.
        return mFilterList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start receives the presenter here and End is called in onStop, tying the socket
        // controller to the fragment's visible lifetime.
        if (presenter != null && presenter.getController() != null) {
            presenter.getController().Start(presenter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null && presenter.getController() != null) {
            presenter.getController().End();
        }

    }

    public void setMyBetMatchList(List<MatchBetInfoModel> myBetMatchList) {
        // Ignored outside TYPE_ALL; the stored list is also used by later partial socket updates.
        if (mType == TYPE_ALL) {
            mMyBetMatchList = myBetMatchList;
            if (adapter != null) {
                adapter.updateMyBetState(myBetMatchList);
            }
        }
    }
}

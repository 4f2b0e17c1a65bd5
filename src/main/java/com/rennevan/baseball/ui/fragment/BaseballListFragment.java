/*
 * Shows baseball matches in one of two modes picked by the ACTION_TAG argument. The all-matches
 * mode is fed by a socket presenter whose anonymous updateData merges full or partial snapshots
 * into the adapter. The my-bets mode is fed by a list presenter that calls back through
 * updateMetchListData. A stored guide flag can replace the live all-matches feed with static guide
 * rows. mAllListData keeps the last full snapshot, and updateFilter rebuilds visible rows from it
 * using the competition entries that getFilterMatchListData produces. EventBus registration in
 * initView is undone in onDestroyView, and the socket controller runs between onStart and onStop.
 */
package com.rennevan.baseball.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennevan.baseball.presenter.BaseballListPresenter;
import com.rennevan.baseball.presenter.BaseballListSocketPresenter;
import com.rennevan.baseball.ui.activity.BaseballListActivity;
import com.rennevan.baseball.ui.adapter.BaseballListRvAdapter;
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

public class BaseballListFragment extends BaseListFragment implements MatchListView {
    private BaseballListRvAdapter adapter;
    public static final String ACTION_TAG = "ACTION_TAG";

    public static final int TYPE_ALL = 0;
    public static final int TYPE_MY_BET_GAME = 1;

    private BaseballListPresenter presenterMatchList;
    private BaseballListSocketPresenter presenter;
    private int mType;
    private boolean mIsGuide;

    /**
     * Only the all-matches tab keeps this list; it marks bet rows now and is copied onto rows
     * again by later partial socket updates.
     */
    public void setMyBetMatchList(List<MatchBetInfoModel> mMyBetMatchList) {
        if (mType == TYPE_ALL) {
            this.mMyBetMatchList = mMyBetMatchList;
            if (adapter != null){
                adapter.updateMyBetState(mMyBetMatchList);
            }
        }
    }

    /**
     * Null until setMyBetMatchList runs, and while null no row is marked as bet.
     */
    private List<MatchBetInfoModel> mMyBetMatchList;

    private boolean mIsSelectorInPlayGame;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so both @Subscribe handlers receive events
        // only while the view exists.
        EventBus.getDefault().register(this);
        mRv.setPadding(AutoSizeUtils.dp2px(getContext(), 10), 0, AutoSizeUtils.dp2px(getContext(), 10), 0);
        mType = TYPE_ALL;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing bundle or key leaves the fragment on TYPE_ALL.
            mType = bundle.getInt(ACTION_TAG, TYPE_ALL);
        }
        // Defaults to true when the key was never stored, so the first run starts in guide mode.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_BASEBALL", true);
        initData();
    }

    private void initData() {
        // Guide mode builds the socket presenter with an empty updateData, so live data never
        // replaces the guide rows; the early return also skips the empty-button listener below.
        if (mIsGuide && mType == TYPE_ALL) {
            initGuide();
            presenter = new BaseballListSocketPresenter(getContext(), mStateView, mRv,mIsGuide) {
                @Override
                protected void updateData(MatchModel matchModel) {

                }
            };
            return;
        }

        if (mType == TYPE_MY_BET_GAME) {
            presenterMatchList = new BaseballListPresenter(this, mStateView, mRv, mType);
            presenterMatchList.getMyBetList(false);
            // The cast assumes the host is a BaseballListActivity; selector(0) runs as the
            // callback of triggerAd.
            mLayout.findViewById(R.id.include_match_list_state_empty_btn).setOnClickListener(v -> {
                triggerAd("match_in_play_go", () -> ((BaseballListActivity) getActivity()).selector(0));
            });
            ((TextView) mLayout.findViewById(R.id.include_match_list_state_tv_empty_tips)).setText(ResourceUtils.hcString(R.string.request_match_my_game_list_data_empty_tips));
            mLayout.findViewById(R.id.include_error_btn_retry).setVisibility(View.VISIBLE);
            return;
        }

        if (mType == TYPE_ALL) {
            mLayout.findViewById(R.id.include_match_list_state_empty_btn).setOnClickListener(v -> {
                ActivityJumpUtils.jump(mContext, 122, null);
            });
            // Unlike the guide branch, this presenter is built without the guide flag and its
            // updateData below does the real merging.
            presenter = new BaseballListSocketPresenter(getContext(), mStateView, mRv) {
                @Override
                protected void updateData(MatchModel matchModel) {
                    mRv.setVisibility(View.VISIBLE);

                    // Starts true and turns false at the first match whose state is neither 1 nor
                    // 3. For example, states [1, 3, 3] show the empty state even though rows
                    // exist, [1, 2] do not, and an empty list also shows it.
                    boolean finish = true;
                    if (matchModel != null && matchModel.getList() != null) {
                        for (MatchBetInfoModel item : matchModel.getList()) {
                            if (item.getState() != 3 && item.getState() != 1) {
                                finish = false;
                                break;
                            }
                        }

                        if (finish) {
                            presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                        }
                    }

                    // An update value of 0 means a full snapshot that replaces everything; any
                    // other value is a partial update merged row by row.
                    if (matchModel.getUpdate() == 0) {
                        if (mAllListData == null) {
                            mAllListData = new ArrayList<>();
                        }
                        // The snapshot is copied into its own list, so later filtering always
                        // starts from the full set, not from the adapter's filtered rows.
                        mAllListData.clear();
                        mAllListData.addAll(matchModel.getList());

                        if (adapter == null) {
                            adapter = new BaseballListRvAdapter(getActivity(), matchModel.getList(), mRv, mBtnTriggerAdManager, mType);
                            mRv.setAdapter(adapter);
                        } else {
                            adapter.updateData(matchModel.getList());
                        }

                        // Bet marks are reapplied after each full snapshot because the new rows
                        // arrive without them.
                        if (mMyBetMatchList != null && adapter != null) {
                            adapter.updateMyBetState(mMyBetMatchList);
                        }

                    } else {
                        // For each adapter row, an incoming item with the same matchId replaces it
                        // and only that position is refreshed. Incoming matches not already shown
                        // are ignored, and mAllListData is left as is, so updateFilter still
                        // rebuilds from the last full snapshot.
                        if (adapter != null && adapter.getDataList() != null) {
                            for (int i = 0; i < adapter.getDataList().size(); i++) {
                                MatchBetInfoModel baseBean = adapter.getDataList().get(i);
                                for (MatchBetInfoModel item : matchModel.getList()) {
                                    if (baseBean.getMatchId() == item.getMatchId()) {
                                        // The incoming item gets its bet flag set here because it
                                        // replaces the old row object, whose flag would otherwise
                                        // be lost.
                                        if (mMyBetMatchList != null) {
                                            for (MatchBetInfoModel betInfoModel : mMyBetMatchList) {
                                                if (item.getMatchId() == betInfoModel.getMatchId()) {
                                                    item.setBet(true);
                                                }
                                            }
                                        }
                                        adapter.getDataList().set(i, item);
                                        adapter.updateData(i);
                                    }
                                }
                            }

                            if (adapter.getItemCount() < 1) {
                                presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                            }
                        }
                    }

                    // Reapplies the last filter after every full update so the visible rows keep
                    // following the selection.
                    if (mFilterList != null && matchModel.getUpdate() == 0) {
                        updateFilter(mFilterList);
                    }
                }
            };
        }
    }

    /**
     * Null until the first full socket snapshot; while null, updateFilter changes nothing and
     * getFilterMatchListData returns mFilterList.
     */
    private List<MatchBetInfoModel> mAllListData;

    private void initGuide() {
        MatchModel matchModel = MatchModel.getBaseballGuideData();
        // The adapter is created here with the guide flag, so the socket presenter never builds a
        // second one.
        adapter = new BaseballListRvAdapter(getActivity(), matchModel.getList(), mRv, mIsGuide,mBtnTriggerAdManager);
        mRv.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchListUpdate(EventbusModel model) {
        // Type 1 events carry a MatchModel; presenterMatchList is only created in my-bets mode, so
        // that is where it receives the data.
        if (model.getType() == 1 && (mType == TYPE_MY_BET_GAME || presenterMatchList != null)) {
            presenterMatchList.setMatchModel((MatchModel) model.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchBetUpdate(EventbusModel model) {
        // Type 2 events re-fetch the bet list (with true) in my-bets mode and refresh coins when
        // the host is a MatchListActivity.
        if (model.getType() == 2) {
            if (presenterMatchList != null && mType == TYPE_MY_BET_GAME) {
                presenterMatchList.getMyBetList(true);
            }

            if (getActivity() != null && getActivity() instanceof MatchListActivity) {
                ((MatchListActivity) getActivity()).initCoin();
            }
        }
    }

    @Override
    protected void refresh() {

    }

    @Override
    public void updateData(BaseModel baseBean) {

    }

    /**
     * Callback from the list presenter; the adapter is created on first data and reused after.
     */
    @Override
    public void updateMetchListData(List<MatchBetInfoModel> data) {
        if (data == null) {
            return;
        }

        if (adapter == null) {
            adapter = new BaseballListRvAdapter(getActivity(), data, mRv, mBtnTriggerAdManager, mType);
            mRv.setAdapter(adapter);
        } else {
            adapter.updateData(data);
        }

        // In my-bets mode the fetched list is handed to the host activity.
        if (mType == TYPE_MY_BET_GAME && getActivity() != null && getActivity() instanceof BaseballListActivity) {
            ((BaseballListActivity) getActivity()).setMyBetMatchList(data);
        }

        // An empty list sets the empty state on the list presenter if it exists, otherwise on the
        // socket presenter.
        if (data.size() < 1) {
            if (presenterMatchList != null) {
                presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
            } else if (presenter != null) {
                presenter.updateState(BaseParentPresenter.STATE_EMPTY);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            adapter.destroy();
        }

        if (mCheckSocketSubscribe != null) {
            mCheckSocketSubscribe.dispose();
            mCheckSocketSubscribe = null;
        }
    }

    private Disposable mCheckSocketSubscribe;

    @Override
    protected boolean isPullRefresh() {
        return false;
    }

    @Override
    protected int getStateLayoutId() {
        return R.layout.include_baseball_list_request_state;
    }

    @Override
    public void onHttpException(String msg) {

    }

    @Override
    public void onRefreshFailure(String msg) {

    }

    /**
     * The last selection passed to updateFilter, kept so each full socket snapshot reapplies it.
     */
    private List<MatchBetInfoModel> mFilterList;

    /**
     * The selection is stored before any check, so it still takes effect on the next full snapshot
     * even when no adapter or snapshot exists yet. Rows keep snapshot order: with snapshot [A1,
     * B1, A2] and filters [A selected, B not], the adapter shows [A1, A2]. Two selected entries
     * with the same name would add a row twice.
     */
    public void updateFilter(List<MatchBetInfoModel> mFilterList) {
        Log.i("mytest", "size = " + mFilterList.size());
        this.mFilterList = mFilterList;
        if (adapter != null) {
            if (mAllListData == null) {
                return;
            }

            List<MatchBetInfoModel> filterList = new ArrayList<>();
            for (MatchBetInfoModel item : mAllListData) {
                for (MatchBetInfoModel filter : mFilterList) {
                    if (item.getCompetitionName().equals(filter.getCompetitionName()) && filter.isFilterSelector()) {
                        filterList.add(item);
                    }
                }
            }

            adapter.updateData(filterList);
            // The socket presenter takes the state when present, otherwise the list presenter.
            if (filterList.size() > 0) {
                if (presenter != null){
                    presenter.updateState(BaseParentPresenter.STATE_SUCCEED);
                }else if (presenterMatchList != null){
                    presenterMatchList.updateState(BaseParentPresenter.STATE_SUCCEED);
                }
            }else {
                if (presenter != null){
                    presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                }else if (presenterMatchList != null){
                    presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
                }
            }

            // Runs after the state above and can override a success: if every kept row has state 1
            // or 3, or nothing was kept, the empty state is shown.
            boolean finish = true;
            for (MatchBetInfoModel item : filterList) {
                if (item.getState() != 3 && item.getState() != 1) {
                    finish = false;
                    break;
                }
            }

            if (finish) {
                if (presenter != null){
                    presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                }else if (presenterMatchList != null){
                    presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
                }
            }
        }
    }

    /**
     * Returns the snapshot list itself, so callers see later full updates in it.
     */
    public List<MatchBetInfoModel> getListData() {
        return mAllListData;
    }

    /**
     * Builds one filter entry per distinct competition name, taking superLeague from its first
     * row. Type 0 selects all, 1 none, 2 only super leagues (superLeague 1), and any other value
     * selects all. For example, names [C(super), A, C, B] with type 2 give [C on, A off, B off].
     * The first snapshot row of each competition also gets its own selector flag set to true.
     */
    public List<MatchBetInfoModel> getFilterMatchListData(int mAllTabSelectorFilterType) {
        if (mAllListData != null) {
            Set<String> mHashSet = new HashSet<>();
            List<MatchBetInfoModel> commonList = new ArrayList<>();
            List<MatchBetInfoModel> superList = new ArrayList<>();
            for (MatchBetInfoModel item : mAllListData) {
                if (!mHashSet.contains(item.getCompetitionName())) {
                    item.setFilterSelector(true);
                    mHashSet.add(item.getCompetitionName());

                    MatchBetInfoModel modelCopy = new MatchBetInfoModel();
                    modelCopy.setCompetitionName(item.getCompetitionName());
                    modelCopy.setSuperLeague(item.getSuperLeague());
                    modelCopy.setFilterSelector(true);

                    if (mAllTabSelectorFilterType == 1) {
                        modelCopy.setFilterSelector(false);
                    } else if (mAllTabSelectorFilterType == 0) {
                        modelCopy.setFilterSelector(true);
                    } else if (mAllTabSelectorFilterType == 2) {
                        if (item.getSuperLeague() != 1) {
                            modelCopy.setFilterSelector(false);
                        }
                    }

                    if (item.getSuperLeague() != 1) {
                        commonList.add(modelCopy);
                    } else {
                        superList.add(modelCopy);
                    }
                }
            }

            // Names are sorted in natural String order within each group, so uppercase letters
            // sort before lowercase.
            Collections.sort(commonList, (o1, o2) -> o1.getCompetitionName().compareTo(o2.getCompetitionName()));
            Collections.sort(superList, (o1, o2) -> o1.getCompetitionName().compareTo(o2.getCompetitionName()));

            // Super-league entries are placed ahead of all other competitions.
            commonList.addAll(0, superList);

            return commonList;
        }
        // With no snapshot yet, the last selection is returned as is, which may be null.
        return mFilterList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The socket controller is started on every onStart and ended in onStop, so it only runs
        // while the fragment is started.
        if (presenter != null && presenter.getController() != null){
            presenter.getController().Start(presenter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null && presenter.getController() != null){
            presenter.getController().End();
        }
    }
}

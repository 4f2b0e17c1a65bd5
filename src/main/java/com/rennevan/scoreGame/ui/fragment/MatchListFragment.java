/*
 * Shows a list of matches in one of three modes chosen by the ACTION_TAG argument. In the all mode
 * a socket presenter delivers full and partial updates. In the in-play mode a list presenter
 * receives match models from type 1 events. In the my-bet mode the user's bet matches are fetched
 * at start and fetched again on type 2 events. mAllListData holds the unfiltered list and
 * mFilterList the competition filter; updateFilter rebuilds the shown rows from both whenever data
 * changes, and getFilterMatchListData builds the filter options from the data. The socket
 * controller runs from onStart to onStop, and the event-bus registration lasts from initView to
 * onDestroyView.
 */
package com.rennevan.scoreGame.ui.fragment;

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
import com.rennevan.gogoal.presenter.MatchListPresenter;
import com.rennevan.gogoal.presenter.MatchListSocketPresenter;
import com.rennevan.gogoal.ui.fragment.BaseListFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.scoreGame.ui.activity.MatchListActivity;
import com.rennevan.scoreGame.ui.adapter.MatchListRvAdapter;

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

public class MatchListFragment extends BaseListFragment implements MatchListView {

    public static final int TYPE_ALL = 0; //全部
    public static final int TYPE_IN_PLAY_GAME = 1; //进行中的比赛
    public static final int TYPE_MY_BET_GAME = 2; //我下注的比赛
    public static final String ACTION_TAG = "ACTION_TAG";

    /**
     * One of the TYPE_ constants, fixed in initView and defaulting to TYPE_ALL.
     */
    private int mType;
    /**
     * Created only in the all mode; presenterMatchList is created only in the other two modes.
     * Code that sets list states uses whichever one is non-null.
     */
    private MatchListSocketPresenter presenter;
    private MatchListPresenter presenterMatchList;
    private MatchListRvAdapter adapter;
    /**
     * Makes sure the automatic switch to the in-play tab happens at most once per fragment
     * instance.
     */
    private boolean mIsSelectorInPlayGame;
    /**
     * The last list passed to updateFilter. Entries whose isFilterSelector is true decide which
     * competitions are shown; null means no filter has been applied yet.
     */
    private List<MatchBetInfoModel> mFilterList;
    /**
     * The full unfiltered list, used both for filtering and for building the filter options.
     */
    private List<MatchBetInfoModel> mAllListData;
    /**
     * Used only in the all mode, where it marks matches the user has bet on when updates arrive.
     */
    private List<MatchBetInfoModel> mMyBetMatchList;
    private boolean mIsGuide;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        // 10dp of horizontal padding on each side, converted to pixels with AutoSizeUtils.
        mRv.setPadding(AutoSizeUtils.dp2px(getContext(), 10f), 0, AutoSizeUtils.dp2px(getContext(), 10f), 0);
        mType = TYPE_ALL;
        if (getArguments() != null) {
            mType = getArguments().getInt(ACTION_TAG, TYPE_ALL);
        }
        // A missing preference key counts as true, so guide mode is on until the stored value says
        // otherwise.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_MATCH", true);

        initData();
    }

    private void initData() {
        // Guide mode applies only to the all tab.
        if (mIsGuide && mType == TYPE_ALL) {
            initGuide();
            // This presenter's updateData does nothing, so socket data never replaces the guide
            // sample rows.
            presenter = new MatchListSocketPresenter(getContext(), mStateView, mRv, mIsGuide) {
                @Override
                protected void updateData(MatchModel matchModel) {

                }
            };
        } else {
            switch (mType) {
                case TYPE_ALL:
                    presenter = new MatchListSocketPresenter(getContext(), mStateView, mRv) {
                        @Override
                        protected void updateData(MatchModel matchModel) {
                            mRv.setVisibility(View.VISIBLE);
                            // An update value of 0 replaces the whole list; any other value
                            // carries only the matches that changed.
                            if (matchModel.getUpdate() == 0) { //全量更新
                                if (mAllListData == null) {
                                    mAllListData = new ArrayList<>();
                                }
                                mAllListData.clear();
                                mAllListData.addAll(matchModel.getList());
                                if (adapter == null) {
                                    adapter = new MatchListRvAdapter(getActivity(), matchModel.getList(), mRv, mBtnTriggerAdManager);
                                    mRv.setAdapter(adapter);
                                } else {
                                    adapter.updateData(matchModel.getList());
                                }
                                // Bet markers are applied again after a full update because the
                                // new models come from the server without them.
                                if (mMyBetMatchList != null && adapter != null) {
                                    adapter.updateMyBetState(mMyBetMatchList);
                                }
                            } else {
                                // For each shown row, a changed model with the same match id
                                // replaces it, is marked as bet if it appears in mMyBetMatchList,
                                // and only that row is redrawn. For example, with rows [7, 9] and
                                // an update for [9], row 1 is replaced and updateData(1) is
                                // called.
                                if (adapter != null && adapter.getDataList() != null) {
                                    for (int i = 0; i < adapter.getDataList().size(); i++) {
                                        MatchBetInfoModel item = adapter.getDataList().get(i);
                                        for (MatchBetInfoModel model : matchModel.getList()) {
                                            if (item.getMatchId() == model.getMatchId()) {
                                                if (mMyBetMatchList != null) {
                                                    for (MatchBetInfoModel infoModel : mMyBetMatchList) {
                                                        if (model.getMatchId() == infoModel.getMatchId()) {
                                                            model.setBet(true);
                                                        }
                                                    }
                                                }
                                                adapter.getDataList().set(i, model);
                                                adapter.updateData(i);
                                            }
                                        }
                                    }
                                    if (adapter.getItemCount() < 1) {
                                        presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                                    }
                                }
                                // Applies the same replacement to the full list so that later
                                // filtering sees current values. Matches not already in the list
                                // are not added.
                                if (mAllListData != null) {
                                    for (int i = 0; i < mAllListData.size(); i++) {
                                        for (MatchBetInfoModel model : matchModel.getList()) {
                                            if (mAllListData.get(i).getMatchId() == model.getMatchId()) {
                                                if (mMyBetMatchList != null) {
                                                    for (MatchBetInfoModel infoModel : mMyBetMatchList) {
                                                        if (model.getMatchId() == infoModel.getMatchId()) {
                                                            model.setBet(true);
                                                        }
                                                    }
                                                }
                                                mAllListData.set(i, model);
                                            }
                                        }
                                    }
                                }
                            }

                            // Applying the filter again replaces the adapter rows with the
                            // filtered subset of mAllListData, so the view stays in line with the
                            // active filter.
                            if (mFilterList != null) {
                                updateFilter(mFilterList);
                            }
                        }
                    };
                    break;
                case TYPE_IN_PLAY_GAME:
                    //进行中
                    presenterMatchList = new MatchListPresenter(this, mStateView, mRv, mType);

                    // The empty-state button runs triggerAd with its key, then jumps with
                    // ActivityJumpUtils type 6.
                    mLayout.findViewById(R.id.include_match_list_state_empty_btn).setOnClickListener(v -> triggerAd("match_in_play_go", () -> {
                        ActivityJumpUtils.jump(mContext, 6, null);
                    }));
                    TextView tvLabel = mLayout.findViewById(R.id.include_match_list_state_tv_empty);
                    TextView tvTips = mLayout.findViewById(R.id.include_match_list_state_tv_empty_tips);

                    tvLabel.setText(ResourceUtils.hcString(R.string.request_match_in_play_list_data_empty_title));
                    tvTips.setText(ResourceUtils.hcString(R.string.request_match_in_play_list_data_empty_tips));
                    break;
                case TYPE_MY_BET_GAME:
                    //已经下注
                    presenterMatchList = new MatchListPresenter(this, mStateView, mRv, mType);
                    // Fetches right away with false; refetches after a type 2 event pass true.
                    presenterMatchList.getMatchMyBetList(false);
                    // In this mode the empty-state button switches the host activity to the all
                    // tab.
                    mLayout.findViewById(R.id.include_match_list_state_empty_btn).setOnClickListener(v -> triggerAd("match_in_play_go", () -> {
                        ((MatchListActivity) getActivity()).selector(TYPE_ALL);
                    }));
                    tvTips = mLayout.findViewById(R.id.include_match_list_state_tv_empty_tips);
                    tvTips.setText(ResourceUtils.hcString(R.string.request_match_my_game_list_data_empty_tips));
                    mLayout.findViewById(R.id.include_error_btn_retry).setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * The guide adapter gets the mIsGuide flag along with the sample data.
     */
    private void initGuide() {
        MatchModel matchModel = MatchModel.getGuideData();
        adapter = new MatchListRvAdapter(getActivity(), matchModel.getList(), mRv, mIsGuide, mBtnTriggerAdManager);
        mRv.setAdapter(adapter);
    }

    @Override
    protected int getStateLayoutId() {
        // A custom state layout that provides the empty-state view ids used in initData.
        return R.layout.include_match_list_request_state;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchListUpdate(EventbusModel eventbusModel) {
        // Type 1 events carry a MatchModel for the list presenter.
        if (eventbusModel.getType() == 1) {
            if (mType == TYPE_IN_PLAY_GAME || mType == TYPE_MY_BET_GAME || presenterMatchList != null) {
                presenterMatchList.setMatchModel((MatchModel) eventbusModel.getData());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchBetUpdate(EventbusModel eventbusModel) {
        // Type 2 means a bet changed. The my-bet list is fetched again with true and the host's
        // coin display is refreshed.
        if (eventbusModel.getType() == 2) {
            if (presenterMatchList != null && mType == TYPE_MY_BET_GAME) {
                presenterMatchList.getMatchMyBetList(true);
            }
            if (getActivity() != null && getActivity() instanceof MatchListActivity) {
                ((MatchListActivity) getActivity()).initCoin();
            }
        }
    }

    @Override
    public void updateMetchListData(List<MatchBetInfoModel> list) {
        if (list == null) return;
        // In the in-play mode every call builds a new adapter; in the other modes an existing
        // adapter is updated in place.
        if (adapter != null && mType != TYPE_IN_PLAY_GAME) {
            adapter.updateData(list);
        } else {
            adapter = new MatchListRvAdapter(getActivity(), list, mRv, mBtnTriggerAdManager);
            mRv.setAdapter(adapter);
        }

        if (mType == TYPE_IN_PLAY_GAME) {
            //进行中比赛时，若列表多于两条则自动切到进行中
            if (getActivity() instanceof MatchListActivity) {
                if (list != null && !list.isEmpty()) {
                    if (!((MatchListActivity) getActivity()).checkLastSelectorTab()) {
                        // For example, two in-play matches leave the tab unchanged, while three
                        // select the in-play tab and set the flag. No switch happens when
                        // checkLastSelectorTab returns true.
                        if (list.size() >= 3 && !mIsSelectorInPlayGame) {
                            ((MatchListActivity) getActivity()).selector(TYPE_IN_PLAY_GAME);
                            mIsSelectorInPlayGame = true;
                        }
                    }
                }
            }

            if (mAllListData == null) {
                mAllListData = new ArrayList<>();
            }

            // The in-play list replaces mAllListData completely, and the saved filter is applied
            // again on top of it.
            mAllListData.clear();
            mAllListData.addAll(list);

            if (mFilterList != null) {
                updateFilter(mFilterList);
            }
        } else if (mType == TYPE_MY_BET_GAME) {
            // In the my-bet mode the list is handed to the host activity.
            if (getActivity() != null && getActivity() instanceof MatchListActivity) {
                ((MatchListActivity) getActivity()).setMyBetMatchList(list);
            }
        }

        // An empty list sets the empty state, preferring the list presenter over the socket
        // presenter.
        if (list.size() < 1) {
            if (presenterMatchList != null) {
                presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
            } else if (presenter != null) {
                presenter.updateState(BaseParentPresenter.STATE_EMPTY);
            }
        }
    }

    @Override
    protected boolean isPullRefresh() {
        return false;
    }

    @Override
    protected void refresh() {

    }

    @Override
    public void onHttpException(String message) {

    }

    @Override
    public void updateData(BaseModel baseBean) {
        //no use
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (adapter != null) {
            // Lets the adapter release its own resources, then disposes the socket-check
            // subscription.
            adapter.destroy();
        }
        if (mCheckSocketSubscribe != null) {
            mCheckSocketSubscribe.dispose();
            mCheckSocketSubscribe = null;
        }
    }

    @Override
    public void onRefreshFailure(String message) {

    }

    /**
     * Saves the filter even when there is no data or adapter yet, so the next data update applies
     * it. Kept rows follow the order of mAllListData.
     */
    public void updateFilter(List<MatchBetInfoModel> list) {
        Log.i("mytest", "size = " + list.size());
        mFilterList = list;
        if (adapter == null || mAllListData == null) {
            return;
        }
        List<MatchBetInfoModel> modelList = new ArrayList<>();

        for (MatchBetInfoModel bean : mAllListData) {
            for (MatchBetInfoModel matchBetInfoModel : mFilterList) {
                // A row is kept when its competition name equals that of a filter entry whose
                // isFilterSelector is true.
                if (bean.getCompetitionName().equals(matchBetInfoModel.getCompetitionName()) && matchBetInfoModel.isFilterSelector()) {
                    modelList.add(bean);
                }
            }
        }

        adapter.updateData(modelList);
        // Sets the state with the socket presenter first, which is the reverse of the order in
        // updateMetchListData.
        if (modelList.size() <= 0) {
            if (presenter != null)
                presenter.updateState(BaseParentPresenter.STATE_EMPTY);
            else if (presenterMatchList != null) {
                presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
            }
        } else {
            if (presenter != null)
                presenter.updateState(BaseParentPresenter.STATE_SUCCEED);
            else if (presenterMatchList != null) {
                presenterMatchList.updateState(BaseParentPresenter.STATE_SUCCEED);
            }
        }
    }

    public List<MatchBetInfoModel> getListData() {
        return mAllListData;
    }

    /**
     * Builds one new filter entry per distinct competition name and also marks each source model
     * as selected. Type 1 leaves every entry unselected, type 0 selects all, and type 2 selects
     * only entries with getSuperLeague of 1; other values select all. For example, data B,
     * A(super), C, B with type 2 gives A selected, then B and C unselected. Without data it
     * returns the last saved filter, which can be null.
     */
    public List<MatchBetInfoModel> getFilterMatchListData(int mAllTabSelectorFilterType) {
        if (mAllListData != null) {
            //去重添加
            Set<String> competitions = new HashSet<>();
            List<MatchBetInfoModel> commonList = new ArrayList<>();
            List<MatchBetInfoModel> superList = new ArrayList<>();
            for (MatchBetInfoModel model : mAllListData) {
                if (!competitions.contains(model.getCompetitionName())) {
                    model.setFilterSelector(true);
                    competitions.add(model.getCompetitionName());
                    MatchBetInfoModel modelCopy = new MatchBetInfoModel();
                    modelCopy.setCompetitionName(model.getCompetitionName());
                    modelCopy.setSuperLeague(model.getSuperLeague());
                    modelCopy.setFilterSelector(true);
                    if (mAllTabSelectorFilterType == 1) {
                        modelCopy.setFilterSelector(false);
                    } else if (mAllTabSelectorFilterType == 0) {
                        modelCopy.setFilterSelector(true);
                    } else if (mAllTabSelectorFilterType == 2) {
                        if (model.getSuperLeague() != 1) {
                            modelCopy.setFilterSelector(false);
                        }
                    }
                    if (model.getSuperLeague() != 1) {
                        commonList.add(modelCopy);
                    } else {
                        superList.add(modelCopy);
                    }
                }
            }

            Collections.sort(commonList, (o1, o2) -> o1.getCompetitionName().compareTo(o2.getCompetitionName()));
            Collections.sort(superList, (o1, o2) -> o1.getCompetitionName().compareTo(o2.getCompetitionName()));
            // Inserting at index 0 puts the name-sorted super leagues ahead of the name-sorted
            // common ones.
            commonList.addAll(0, superList);

            return commonList;
        }

        return mFilterList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the all mode has a socket presenter, so only it starts and ends the controller.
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

    public void setMyBetMatchList(List<MatchBetInfoModel> list) {
        // Other modes ignore the list, since only the all tab marks bet matches.
        if (mType == TYPE_ALL) {
            mMyBetMatchList = list;
            if (adapter != null) {
                adapter.updateMyBetState(list);
            }
        }
    }

    private Disposable mCheckSocketSubscribe;
}

/*
 * Shows a basketball match list in one of two modes picked by the ACTION_TAG argument. In TYPE_ALL
 * a BasketballListSocketPresenter pushes MatchModel updates into an anonymous updateData, which
 * either replaces mAllListData and the adapter rows or patches rows by match id. In
 * TYPE_MY_BET_GAME a BasketballListPresenter loads the list and calls back updateMetchListData.
 * mAllListData, mMyBetMatchList and mFilterList are shared between those paths, so bet flags and
 * the competition filter are reapplied after each update. onStart/onStop start and end the
 * presenter's controller, and EventBus is registered in initView and unregistered in
 * onDestroyView.
 */
package com.rennevan.basketball.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennevan.basketball.presenter.BasketballListPresenter;
import com.rennevan.basketball.presenter.BasketballListSocketPresenter;
import com.rennevan.basketball.ui.activity.BasketballListActivity;
import com.rennevan.basketball.ui.adapter.BasketballListRvAdapter;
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

public class BasketballListFragment extends BaseListFragment implements MatchListView {

    /**
     * Bundle key read in initView; when the key or the arguments are missing, the fragment falls
     * back to TYPE_ALL.
     */
    public static final String ACTION_TAG = "ACTION_TAG";//标识fragment的标签
    public static final int TYPE_ALL = 0;//显示所有篮球赛事
    public static final int TYPE_MY_BET_GAME = 1;//显示我的投注赛事

    private boolean mIsGuide;
    private BasketballListRvAdapter adapter;
    private BasketballListSocketPresenter presenter;
    private BasketballListPresenter presenterMatchList;
    private Disposable mCheckSocketSubscribe;

    private int mType;
    /**
     * Set only through setMyBetMatchList and only in TYPE_ALL; updates use it to set the bet flag
     * on incoming rows whose match id appears here.
     */
    private List<MatchBetInfoModel> mMyBetMatchList;
    /**
     * Unfiltered rows from the last full update, patched by partial updates; null until the first
     * full update, and the source for updateFilter and getFilterMatchListData.
     */
    private List<MatchBetInfoModel> mAllListData;
    /**
     * Last filter handed to updateFilter, kept even before data exists so each later update can
     * reapply it.
     */
    private List<MatchBetInfoModel> mFilterList;
    private boolean mIsSelectorInPlayGame;

    /**
     * Returns the field itself, so callers see later clear/addAll and set calls; null before the
     * first full update.
     */
    public List<MatchBetInfoModel> getListData() {
        return mAllListData;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so the two Subscribe handlers only receive
        // events while the view exists.
        EventBus.getDefault().register(this);
        mRv.setPadding(AutoSizeUtils.dp2px(getContext(), 10), 0, AutoSizeUtils.dp2px(getContext(), 10), 0);

        mType = TYPE_ALL;
        if (getArguments() != null) {
            mType = getArguments().getInt(ACTION_TAG, TYPE_ALL);
        }

        // Defaults to true when the key has never been stored, so the guide path is taken in that
        // case.
        mIsGuide = BaseApplication.getSpUtil().getBoolean("GUIDE_SCORE_BASKETBALL", true);

        initData();
    }

    private void initData() {
        // Guide mode: the adapter shows built-in guide rows and the presenter's updateData is
        // empty, so incoming data never replaces them; the return skips all normal setup.
        if (mIsGuide && mType == TYPE_ALL) {
            initGuide();
            presenter = new BasketballListSocketPresenter(getContext(), mStateView, mRv, mIsGuide) {
                @Override
                protected void updateData(MatchModel matchModel) {

                }
            };
            return;
        }

        switch (mType) {
            case TYPE_ALL:
                mLayout.findViewById(R.id.include_match_list_state_empty_btn).setOnClickListener(v -> ActivityJumpUtils.jump(mContext, 123, null));

                presenter = new BasketballListSocketPresenter(getContext(), mStateView, mRv) {
                    @Override
                    protected void updateData(MatchModel matchModel) {
                        mRv.setVisibility(View.VISIBLE);
                        // An empty list also leaves hasLive true. Example: states [1, 3] switch to
                        // the empty state, [1, 2] do not; the rows are still stored and shown
                        // below.
                        if (matchModel != null && matchModel.getList() != null) {
                            // true while every match is in state 3 or 1
                            boolean hasLive = true;
                            for (MatchBetInfoModel model : matchModel.getList()) {
                                if (model.getState() == 3 || model.getState() == 1) {
                                    continue;
                                }
                                hasLive = false;
                                break;
                            }
                            if (hasLive) {
                                presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                            }
                        }
                        // The list is made visible before this check, so a null model or list
                        // still shows the RecyclerView but changes nothing.
                        if (matchModel == null || matchModel.getList() == null) {
                            return;
                        }
                        // getUpdate() of 0 means a full replacement; any other value patches
                        // existing rows matched by match id.
                        if (matchModel.getUpdate() == 0) {
                            if (mAllListData == null) {
                                mAllListData = new ArrayList<>();
                            }
                            // clear plus addAll keeps the same list object, so a reference from
                            // getListData stays current.
                            mAllListData.clear();
                            mAllListData.addAll(matchModel.getList());
                            if (adapter == null) {
                                // The adapter receives the model's own list, not mAllListData, so
                                // the two are separate lists holding the same row objects.
                                adapter = new BasketballListRvAdapter(getActivity(), matchModel.getList(), mRv, mBtnTriggerAdManager, mType);
                                mRv.setAdapter(adapter);
                            } else {
                                adapter.updateData(matchModel.getList());
                            }
                            // Fresh models arrive without bet flags, so they are reapplied from
                            // the stored bet list after each full replacement.
                            if (mMyBetMatchList != null && adapter != null) {
                                adapter.updateMyBetState(mMyBetMatchList);
                            }
                        } else {
                            // Before a row is replaced, the incoming model gets its bet flag.
                            // mAllListData gets the same rows, so updateFilter rebuilds from them.
                            if (mAllListData != null) {
                                // Only ids already present are replaced; new ids are dropped.
                                // Example: stored ids [5, 7], incoming [7, 9] replace position 1
                                // and ignore 9.
                                for (int i = 0; i < mAllListData.size(); i++) {
                                    for (MatchBetInfoModel info : matchModel.getList()) {
                                        if (mAllListData.get(i).getMatchId() == info.getMatchId()) {
                                            if (mMyBetMatchList != null) {
                                                for (MatchBetInfoModel infoModel : mMyBetMatchList) {
                                                    if (info.getMatchId() == infoModel.getMatchId()) {
                                                        info.setBet(true);
                                                    }
                                                }
                                            }
                                            mAllListData.set(i, info);
                                        }
                                    }
                                }
                            }
                            // The same patch on the adapter's own rows, notifying one position at
                            // a time; when a filter is active these are the filtered rows only,
                            // and updateFilter below rebuilds them anyway.
                            if (adapter != null && adapter.getDataList() != null) {
                                for (int i = 0; i < adapter.getDataList().size(); i++) {
                                    MatchBetInfoModel dataModel = adapter.getDataList().get(i);
                                    for (MatchBetInfoModel info : matchModel.getList()) {
                                        if (dataModel.getMatchId() == info.getMatchId()) {
                                            if (mMyBetMatchList != null) {
                                                for (MatchBetInfoModel infoModel : mMyBetMatchList) {
                                                    if (info.getMatchId() == infoModel.getMatchId()) {
                                                        info.setBet(true);
                                                    }

                                                }
                                            }
                                            adapter.getDataList().set(i, info);
                                            adapter.updateData(i);
                                        }
                                    }
                                }
                                if (adapter.getItemCount() < 1) {
                                    presenter.updateState(BaseParentPresenter.STATE_EMPTY);
                                }
                            }
                        }
                        // Reapplying the filter replaces the adapter rows with the matching subset
                        // of mAllListData, so patched rows never bypass the current selection.
                        if (mFilterList != null) {
                            updateFilter(mFilterList);
                        }
                    }
                };
                break;
            case TYPE_MY_BET_GAME:
                // Results come back through updateMetchListData; the same call is repeated with
                // true on a type 2 event.
                presenterMatchList = new BasketballListPresenter(this, mStateView, mRv, mType);
                presenterMatchList.getBasketballMyBetList(false);
                mLayout.findViewById(R.id.include_match_list_state_empty_btn).setOnClickListener(v -> {
                    // The empty-state button runs triggerAd and then asks the host
                    // BasketballListActivity to select tab 0.
                    triggerAd("match_in_play_go", () -> ((BasketballListActivity) getActivity()).selector(0));
                });
                TextView tvEmptyTips = mLayout.findViewById(R.id.include_match_list_state_tv_empty_tips);
                tvEmptyTips.setText(ResourceUtils.hcString(R.string.request_match_my_game_list_data_empty_tips));

                // Only this mode shows the retry button on the error view.
                mLayout.findViewById(R.id.include_error_btn_retry).setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化引导页
     */
    private void initGuide() {
        // The guide adapter uses the constructor that takes mIsGuide and no mType.
        MatchModel matchModel = MatchModel.getBasketballGuideData();
        adapter = new BasketballListRvAdapter(getActivity(), matchModel.getList(), mRv, mIsGuide, mBtnTriggerAdManager);
        mRv.setAdapter(adapter);
    }

    @Override
    protected int getStateLayoutId() {
        return R.layout.include_bask_list_request_state;
    }

    @Override
    protected boolean isPullRefresh() {
        // Pull-to-refresh is off, so the empty refresh below is not expected to be driven by a
        // gesture.
        return false;
    }

    @Override
    protected void refresh() {

    }

    //比分接入
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchListUpdate(EventbusModel model) {
        // Type 1 events carry a MatchModel in getData, which is passed to the list presenter.
        if (model.getType() == 1) {
            if (mType == TYPE_MY_BET_GAME || presenterMatchList != null) {
                presenterMatchList.setMatchModel((MatchModel) model.getData());
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMatchBetUpdate(EventbusModel model) {
        // Both handlers receive every EventbusModel and split on getType; type 2 reloads the bet
        // list in my-bet mode and refreshes coins on a MatchListActivity host.
        if (model.getType() == 2) {
            if (presenterMatchList != null) {
                if (mType == TYPE_MY_BET_GAME) {
                    presenterMatchList.getBasketballMyBetList(true);
                }
            }
            if (getActivity() != null && getActivity() instanceof MatchListActivity) {
                ((MatchListActivity) getActivity()).initCoin();
            }
        }
    }

    @Override
    public void onHttpException(String msg) {

    }

    @Override
    public void updateData(BaseModel baseBean) {

    }

    @Override
    public void updateMetchListData(final List<MatchBetInfoModel> list) {
        // Called by BasketballListPresenter; a null list leaves adapter and state untouched.
        if (list == null) {
            return;
        }

        if (adapter == null) {
            adapter = new BasketballListRvAdapter(getActivity(), list, mRv, mBtnTriggerAdManager, mType);
            mRv.setAdapter(adapter);
        } else {
            adapter.updateData(list);
        }

        // In my-bet mode the loaded list goes to the host activity's setMyBetMatchList.
        if (mType == TYPE_MY_BET_GAME && getActivity() != null && getActivity() instanceof BasketballListActivity) {
            ((BasketballListActivity) getActivity()).setMyBetMatchList(list);
        }

        // An empty list sets the empty state on the list presenter if present, otherwise on the
        // other presenter.
        if (list.size() < 1) {
            if (presenterMatchList != null) {
                presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
            } else if (presenter != null) {
                presenter.updateState(BaseParentPresenter.STATE_EMPTY);
            }
        }
    }


    @Override
    public void onRefreshFailure(String msg) {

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

    /**
     * 更新过滤器
     */
    public void updateFilter(List<MatchBetInfoModel> list) {
        Log.i("mytest", "size = " + list.size());
        mFilterList = list;

        // Before any adapter or full list exists, only the filter is remembered.
        if (adapter == null || mAllListData == null) {
            return;
        }

        List<MatchBetInfoModel> filterList = new ArrayList<>();
        for (MatchBetInfoModel model : mAllListData) {
            for (MatchBetInfoModel filter : mFilterList) {
                if (model.getCompetitionName().equals(filter.getCompetitionName()) && filter.isFilterSelector()) {
                    filterList.add(model);
                }
            }
        }
        adapter.updateData(filterList);

        // The presenter field is preferred; the list presenter is used only when it is null.
        if (filterList.size() > 0) {
            if (presenter != null) {
                presenter.updateState(BaseParentPresenter.STATE_SUCCEED);
            } else if (null != presenterMatchList) {
                presenterMatchList.updateState(BaseParentPresenter.STATE_SUCCEED);
            }
        } else {
            if (presenter != null) {
                presenter.updateState(BaseParentPresenter.STATE_EMPTY);
            } else if (null != presenterMatchList) {
                presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
            }
        }

        // true while every match is in state 3 or 1
        boolean hasLive = true;
        for (MatchBetInfoModel model : filterList) {
            if (model.getState() == 3 || model.getState() == 1) {
                continue;
            }
            hasLive = false;
            break;
        }
        if (hasLive) {
            if (presenter != null) {
                presenter.updateState(BaseParentPresenter.STATE_EMPTY);
            } else if (null != presenterMatchList) {
                presenterMatchList.updateState(BaseParentPresenter.STATE_EMPTY);
            }
        }
    }

    /**
     * Builds one new filter entry per distinct competition name in mAllListData: type 1 selects
     * none, 0 selects all, 2 selects only entries with getSuperLeague() of 1, and any other value
     * leaves the default true. Super-league entries come first, each group sorted by name. Without
     * data it returns the stored filter, which may be null.
     */
    public List<MatchBetInfoModel> getFilterMatchListData(final int mAllTabSelectorFilterType) {

        if (mAllListData != null) {
            Set<String> set = new HashSet<>();
            List<MatchBetInfoModel> filterList = new ArrayList<>();
            List<MatchBetInfoModel> filterListSuperLeage = new ArrayList<>();

            for (MatchBetInfoModel model : mAllListData) {
                if (set.contains(model.getCompetitionName())) {
                    continue;
                }
                //名字相同的只保留一个
                model.setFilterSelector(true);
                set.add(model.getCompetitionName());


                // A fresh entry is returned, so a caller's changes to the filter do not alter the
                // source rows.
                MatchBetInfoModel filterModel = new MatchBetInfoModel();
                filterModel.setCompetitionName(model.getCompetitionName());
                filterModel.setSuperLeague(model.getSuperLeague());
                filterModel.setFilterSelector(true);
                if (mAllTabSelectorFilterType == 1) {//清空
                    filterModel.setFilterSelector(false);
                } else if (mAllTabSelectorFilterType == 0) {
                    filterModel.setFilterSelector(true);
                } else if (mAllTabSelectorFilterType == 2) {
                    if (model.getSuperLeague() == 1) {
                        filterModel.setFilterSelector(true);
                    } else {
                        filterModel.setFilterSelector(false);
                    }
                }

                if (model.getSuperLeague() == 1) {
                    //超级联赛
                    filterListSuperLeage.add(filterModel);
                    continue;
                }
                //非超级联赛
                filterList.add(filterModel);

            }

            // String.compareTo sorts case-sensitively by character code, so "Z" comes before "a".
            Collections.sort(filterList, (model1, model2) -> {
                return model1.getCompetitionName().compareTo(model2.getCompetitionName());
            });

            Collections.sort(filterListSuperLeage, (model1, model2) -> {
                return model1.getCompetitionName().compareTo(model2.getCompetitionName());
            });

            // Inserting at index 0 puts the super-league group ahead of the rest.
            filterList.addAll(0, filterListSuperLeage);

            return filterList;
        }
        return mFilterList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The controller is started with this presenter on each onStart and ended on each onStop,
        // so it runs only while the fragment is started.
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
        // Instances in TYPE_MY_BET_GAME ignore the list; in TYPE_ALL it is kept for later updates
        // and applied to the current adapter at once.
        if (mType == TYPE_ALL) {
            mMyBetMatchList = list;
            if (adapter != null) {
                adapter.updateMyBetState(list);
            }
        }
    }
}

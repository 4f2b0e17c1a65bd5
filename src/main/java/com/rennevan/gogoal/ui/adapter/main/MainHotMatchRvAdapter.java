/*
 * Builds one mixed list from the game entries and shows it in a RecyclerView. The entry whose game
 * id is 1 is expanded into the whole match list, and the index where those matches start is
 * recorded. getItemViewType maps each entry to a type (1 for a match, otherwise its game id), and
 * onCreateViewHolder uses that type to choose one of three holders. A one-second Rx timer on the
 * main thread refreshes the time on visible match holders found in mTimeHolderList. destroy must
 * be called when the host goes away, to stop that timer and the lotto holder.
 */
package com.rennevan.gogoal.ui.adapter.main;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MainModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.RecyclerViewUtils;
import com.rennevan.main.ui.holder.MainHotBannerViewHolder;
import com.rennevan.main.ui.holder.MainHotMatchViewHolder;
import com.rennevan.main.ui.holder.MainHotSuperLottoViewHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainHotMatchRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BaseActivity mContext;
    private List<MatchBetInfoModel> mMatchList;
    private final MainModel.DataBean.LottoBean mLottoData;
    /**
     * Stays null unless the constructor gets a non-null array, and is handed unchanged to every
     * match holder.
     */
    private int[] mBetLevels = null;//赔率级别数据
    /**
     * Mixes MatchBetInfoModel and GamesBean objects in display order, and getItemViewType and
     * onBindViewHolder tell them apart by type.
     */
    private List<Object> mDataList = new ArrayList<>();
    /**
     * Index in mDataList where the match block begins; updateData(List) reinserts the new matches
     * at this index.
     */
    private int mMatchStartIndex = 0;
    private final List<MainModel.DataBean.GamesBean> mGameList;
    private final RecyclerViewUtils recyclerViewUtils;
    private final RecyclerView mRecyclerView;
    private MainHotSuperLottoViewHolder mHotSuperLottoViewHolder;
    private Disposable mTimeDisposable;
    private BtnTriggerAdManager mBtnTriggerAdManager;
    /**
     * Counts match binds rather than positions: it starts at -1, rises on every match bind and
     * wraps to 0 at mMatchList.size().
     */
    private int mMatchIndex = -1;

    public MainHotMatchRvAdapter(BaseActivity context, List<MatchBetInfoModel> data, RecyclerView recyclerView, int[] areaLevels, List<MainModel.DataBean.GamesBean> gameList, MainModel.DataBean.LottoBean lottoData, BtnTriggerAdManager btnTriggerAdManager) {
        mContext = context;
        mMatchList = data;
        mLottoData = lottoData;
        mBtnTriggerAdManager = btnTriggerAdManager;
        if (areaLevels != null) {
            this.mBetLevels = areaLevels;
        }
        mRecyclerView = recyclerView;
        mGameList = gameList;
        recyclerViewUtils = new RecyclerViewUtils(recyclerView);
        // The timer is started before the list is filled, but its first tick comes one second
        // later.
        initTime(recyclerView);

        boolean hasMatch = false;
        // Example outside audit: games with ids [3, 1, 6] and two matches give [game3, m1, m2,
        // game6], with mMatchStartIndex 1.
        for (int i = 0; i < mGameList.size(); i++) {
            MainModel.DataBean.GamesBean tmp = mGameList.get(i);
            if (tmp.getGameId() == 1) {
                mMatchStartIndex = mDataList.size();
                mDataList.addAll(mMatchList);
                hasMatch = true;
            } else {
                if (VersionCheckModel.isAudit()) {
                    if (tmp.getGameId() == 7 || tmp.getGameId() == 10 || tmp.getGameId() == 8 || tmp.getGameId() == 6) {
                        continue;
                    }
                }
                mDataList.add(tmp);
            }
        }
        // The placeholder with id 2 is added only in audit mode, when filtering left nothing and
        // no match block was inserted.
        if (VersionCheckModel.isAudit() && mDataList.isEmpty() && !hasMatch) {
            MainModel.DataBean.GamesBean game = new MainModel.DataBean.GamesBean();
            game.setGameId(2);
            mDataList.add(game);
        }
    }

    /**
     * Rebuilds the list with the same id-1 expansion and audit filter as the constructor. This
     * rebuild adds no placeholder.
     */
    public void updateData() {
        mDataList.clear();
        for (int i = 0; i < mGameList.size(); i++) {
            MainModel.DataBean.GamesBean tmp = mGameList.get(i);
            if (tmp.getGameId() == 1) {
                mMatchStartIndex = mDataList.size();
                mDataList.addAll(mMatchList);
            } else {
                if (VersionCheckModel.isAudit()) {
                    if (tmp.getGameId() == 7 || tmp.getGameId() == 10 || tmp.getGameId() == 8 || tmp.getGameId() == 6) {
                        continue;
                    }
                }
                mDataList.add(tmp);
            }
        }
        notifyDataSetChanged();
    }

    private void initTime(RecyclerView recyclerView) {
        recyclerView.smoothScrollBy(0, 1);
        // Disposes any earlier timer, so only one interval runs per adapter.
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
        mTimeDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Ticks after the activity is destroyed do nothing, but they keep coming until
                    // destroy() disposes the timer.
                    if (!mContext.isDestroyed()) {
                        for (int i = 0; i < mTimeHolderList.size(); i++) {
                            int position = mTimeHolderList.keyAt(i);
                            RecyclerView.ViewHolder viewHolde = mTimeHolderList.valueAt(i);
                            if (viewHolde instanceof MainHotMatchViewHolder) {
                                // Keys are adapter positions, so only holders whose position lies
                                // within the first-to-last visible range get their time refreshed.
                                if (position >= recyclerViewUtils.getFirstItemPosition() && position <= recyclerViewUtils.getLastItemPosition()) {
                                    Object obj = mDataList.get(position);
                                    if (obj instanceof MatchBetInfoModel) {
                                        ((MainHotMatchViewHolder) viewHolde).updateTime((MatchBetInfoModel) obj);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Removes every match object from mDataList, refills mMatchList with data, and reinserts it at
     * mMatchStartIndex; for example, [g3, m1, m2, g6] with new [n1] becomes [g3, n1, g6]. It does
     * not notify the RecyclerView, so the caller must.
     */
    public void updateData(List<MatchBetInfoModel> data) {
        if (this.mDataList != null) {
            List<Object> sub = new ArrayList<>();
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i) instanceof MatchBetInfoModel) {
                    sub.add(mDataList.get(i));
                }
            }
            for (Object obj : sub) {
                this.mDataList.remove(obj);
            }
        }
        updateMatchDataList(data);
        this.mDataList.addAll(mMatchStartIndex, mMatchList);
    }

    /**
     * Appends without notifying the RecyclerView.
     */
    public void addItem(Object data) {
        this.mDataList.add(data);
    }

    /**
     * Keyed by adapter position and handed to every match holder; the timer walks it each second.
     */
    protected SparseArray<RecyclerView.ViewHolder> mTimeHolderList = new SparseArray<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 gets a match holder, type 6 gets the lotto holder, and any other type gets a
        // banner holder.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_hot_match, parent, false);
            return new MainHotMatchViewHolder(view, mContext, mMatchList, mBetLevels, mTimeHolderList, mBtnTriggerAdManager);
        } else if (viewType == 6) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_super_lotto, parent, false);
            // Only the newest lotto holder is kept, so the previous one is destroyed before it is
            // replaced, and destroy() reaches the current one.
            if (mHotSuperLottoViewHolder != null) {
                mHotSuperLottoViewHolder.destroy();
            }
            return mHotSuperLottoViewHolder = new MainHotSuperLottoViewHolder(mContext, view, mLottoData, mBtnTriggerAdManager);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_main_hot_game, parent, false);
            return new MainHotBannerViewHolder(mContext, view, mBtnTriggerAdManager);
        }
    }

    public void destroy() {
        if (mHotSuperLottoViewHolder != null) {
            mHotSuperLottoViewHolder.destroy();
        }
        if (mTimeDisposable != null) {
            mTimeDisposable.dispose();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainHotMatchViewHolder) {
            // With three matches, successive match binds pass 0, 1, 2, 0, … whatever positions are
            // being bound.
            mMatchIndex++;
            if (mMatchIndex >= mMatchList.size()) {
                mMatchIndex = 0;
            }
            // The modulo keeps the lookup inside mDataList.
            Object object = mDataList.get(position % mDataList.size());
            if (object instanceof MatchBetInfoModel) {
                ((MainHotMatchViewHolder) holder).onBindViewHolder(mMatchIndex, mMatchStartIndex, (MainHotMatchViewHolder) holder, (MatchBetInfoModel) object);
            }
        } else if (holder instanceof MainHotSuperLottoViewHolder) {
            ((MainHotSuperLottoViewHolder) holder).initSuperLotto();
        } else if (holder instanceof MainHotBannerViewHolder) {
            ((MainHotBannerViewHolder) holder).onBindView((MainModel.DataBean.GamesBean) mDataList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    public List<MatchBetInfoModel> getMatchDataList() {
        return mMatchList;
    }

    /**
     * Refills in place when a list exists, so the same list object handed to match holders now
     * holds the new content; it makes a new copy only when none exists.
     */
    public void updateMatchDataList(List<MatchBetInfoModel> list) {
        if (this.mMatchList != null) {
            this.mMatchList.clear();
            this.mMatchList.addAll(list);
        } else {
            this.mMatchList = new ArrayList<>(list);
        }
    }

    public List<Object> getDataList() {
        return mDataList;
    }

    @Override
    public int getItemViewType(int position) {
        // No GamesBean with id 1 reaches mDataList, because that id is expanded into matches, so
        // type 1 always means a match; a game with id 6 yields the lotto type.
        Object obj = mDataList.get(position);
        if (obj instanceof MatchBetInfoModel) {
            return 1;
        } else if (obj instanceof MainModel.DataBean.GamesBean) {
            return ((MainModel.DataBean.GamesBean) obj).getGameId();
        }
        return super.getItemViewType(position);
    }
}

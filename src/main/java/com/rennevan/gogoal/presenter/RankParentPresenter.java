/*
 * Loads one of two rankings, total win or win rate, for the current or previous period, and shows
 * the list or an empty, error or refresh-error state. getRankInfo stores the tag and type so a
 * retry repeats the same query.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.RankModel;

public class RankParentPresenter extends BasePresenter implements BaseHttpCallBack {

    private String mTag;
    private String mType;

    public RankParentPresenter(BaseView view, View loadingLayout, View reflashLayout) {
        super(view, loadingLayout, reflashLayout);

    }

    public boolean getRankInfo(boolean isRefresh, String tag, String type) {
        mTag = tag;
        mType = type;
        // Any tag other than RANK_FRAGMENT_TAG_TOTAL_WIN selects the win-rate ranking; a null tag
        // throws.
        if (tag.equals("RANK_FRAGMENT_TAG_TOTAL_WIN"))
            return getTotalWinRankInfo(isRefresh);
        else
            return getWinRateRankInfo(isRefresh);
    }

    public boolean getTotalWinRankInfo(boolean isRefresh) {
        if (!isLoading()) {
            showLoading(isRefresh);
            // mType must first be set by getRankInfo. TAG_PREVIOUS maps to 1 and any other value
            // to 0, so getRankInfo(false, tag, "TAG_PREVIOUS") sends 1.
            RankModel.getTotalWinRankInfo(mType.equals("TAG_PREVIOUS") ? 1 : 0, this);
        }
        return isLoading();
    }

    public boolean getWinRateRankInfo(boolean isRefresh) {
        if (!isLoading()) {
            showLoading(isRefresh);
            RankModel.getWinRateRankInfo(mType.equals("TAG_PREVIOUS") ? 1 : 0, this);
        }
        return isLoading();
    }

    @Override
    protected void anewLoad(boolean b, int mPage) {
        getRankInfo(false, mTag, mType);
    }

    @Override
    public void onComplete(BaseModel model) {
        RankModel rankModel = (RankModel) model;
        if (rankModel.getCode() == 200) {
            // Code 200 with a null data object, a null list or an empty list counts as empty.
            if (rankModel.getData() == null
                    || rankModel.getData().getList() == null
                    || rankModel.getData().getList().size() <= 0) {
                // An empty first load shows the empty state, while an empty refresh shows a
                // refresh error instead.
                if (!getIsRefresh()) {
                    updateState(0);
                } else
                    showRefreshError("");
            } else {
                updateState(2);
                mView.updateData(model);
            }
        } else {
            // Any code other than 200 gives state -1, or a refresh error during a refresh.
            if (!getIsRefresh()) {
                updateState(-1);
            } else
                showRefreshError("");
        }
    }

}

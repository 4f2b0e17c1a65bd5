/*
 * Loads paged treasure history for a subscribe id and issue through TreasureHistoryModel, with
 * this presenter as the callback, and skips a request while another is loading. The last ids are
 * kept so anewLoad can retry with them, and each retry also logs an AppsFlyer page event.
 * onComplete shows the state layout when updateState rejects the reply and hides it otherwise.
 */
package com.rennevan.treasure.presenter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.treasure.model.TreasureHistoryModel;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TreasureHistoryPresenter extends BasePresenter {

    private int mIssue;
    private int mId;
    private Context mContext;

    public TreasureHistoryPresenter(BaseView baseView, View stateBackgroundLayout, View stateView,
                                    BaseLoadMoreRecyclerAdapter adapter) {
        super(baseView, stateBackgroundLayout, stateView, adapter);
        // The view is cast to Context, so a BaseView that is not a Context throws
        // ClassCastException.
        mContext = (Context) baseView;
        if(getStateBg() != null){
            // The layout params are cast to RelativeLayout.LayoutParams, so the state background
            // must sit in a RelativeLayout; margins are 12, 120, 12 and 10 dp for left, top, right
            // and bottom.
            getStateBg().setBackground(ResourceUtils.hcDrawable(R.mipmap.img_lucky_5_bg));
            ((RelativeLayout.LayoutParams)getStateBg().getLayoutParams()).setMargins(AutoSizeUtils.dp2px(stateBackgroundLayout.getContext(), 12), AutoSizeUtils.dp2px(stateBackgroundLayout.getContext(), 120), AutoSizeUtils.dp2px(stateBackgroundLayout.getContext(), 12), AutoSizeUtils.dp2px(stateBackgroundLayout.getContext(), 10));
        }
        setEmptyViewStyleWhite();
    }

    /**
     * 获取中获历史
     *
     * @return 是否正在加载
     */
    public boolean getTreasureHistory(int page, int subscribeId, int issue, boolean isRefresh) {
        // The ids are stored even when the load is skipped, so a later retry uses the latest ones.
        mId = subscribeId;
        mIssue = issue;
        if (!isLoading()) {
            showLoading(isRefresh,page);
            TreasureHistoryModel.getTreasureHistory(page, mId, mIssue, this);
        }
        // Returns the loading flag after the attempt rather than whether this call sent a request;
        // a call skipped because a load was running also returns true.
        return isLoading();
    }


    @Override
    protected void anewLoad(boolean isRefresh, int page) {
        getTreasureHistory(page, mId, mIssue, isRefresh);
        // The page event is logged even when getTreasureHistory skipped the request.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        AppsFlyerEventUtil.eventAppsFlyer(mContext,"super_treasure_history_View_page",params);
    }


    @Override
    public void onComplete(BaseModel baseBean) {
        // Loading is cleared for every reply, accepted or not, before the state is checked.
        hideLoading();
        if (updateState(baseBean)) {
            stateLayout.setVisibility(View.GONE);
            mView.updateData(baseBean);
        }else {
            stateLayout.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Shows a pull-to-refresh list of events loaded through EventPresenter. Each reply either appends
 * to the current EventListAdapter or replaces it, depending on the presenter's refresh state. In
 * audit mode the server items are cleared. For tourist logins a banner list is fetched
 * asynchronously and appended to the same list before it is shown. Destroying the view logs
 * "event_close" through AppsFlyerEventUtil.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.EventPresenter;
import com.rennevan.gogoal.ui.adapter.EventListAdapter;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

import java.util.List;

public class EventFragment extends BaseListFragment implements BaseView {
    EventPresenter mPresenter;
    private List<EventModel.DataBean> model;
    private EventListAdapter adapter;
    private boolean mIsTourist;

    public static Fragment getInstance() {
        return new EventFragment();
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // adapter is still null here, so the presenter starts without one. updateData hands the
        // real adapter over later through setLoadMoreRvAdapter.
        mPresenter = new EventPresenter(this, mStateView, mRv, adapter);
        mPresenter.getEventList(false, 0);
        // Read from shared preferences and false by default. The first request has already been
        // issued, so this must be set before that reply reaches updateData.
        mIsTourist = BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false);
    }

    @Override
    protected void refresh() {
        // When getEventList returns true, the header is closed here instead of waiting for
        // updateData.
        if (mPresenter.getEventList(true, 0)) {
            mPullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void updateData(BaseModel eventModel) {
        mPullToRefreshView.finishRefresh();
        if (eventModel != null && eventModel.getData() != null) {
            model = (List<EventModel.DataBean>) eventModel.getData();
            // Audit mode empties the server items, so for a tourist only the banners remain.
            if (VersionCheckModel.isAudit()){
                model.clear();
            }
            if (mIsTourist) {
                // The banners are appended later, inside the callback. The lambda parameter
                // shadows the field, which is why EventFragment.this.model is written out in full.
                EventModel.getTouristBannerModel(model -> {
                    List<EventModel.DataBean> list = ((EventModel) model).getData();
                    EventFragment.this.model.addAll(list);
                    // The list is appended only to an existing adapter while the presenter is not
                    // refreshing. Otherwise a new adapter is built and registered with the
                    // presenter for further pages.
                    if (adapter != null && !mPresenter.getIsRefresh()) {
                        adapter.addLoadMoreData(EventFragment.this.model);
                    } else {
                        adapter = new EventListAdapter(getContext(), EventFragment.this.model);
                        mRv.setAdapter(adapter);
                        mPresenter.setLoadMoreRvAdapter(adapter);
                    }
                });
            } else {
                if (adapter != null && !mPresenter.getIsRefresh()) {
                    adapter.addLoadMoreData(model);
                } else {
                    adapter = new EventListAdapter(getContext(), model);
                    mRv.setAdapter(adapter);
                    mPresenter.setLoadMoreRvAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onHttpException(String message) {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String message) {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The event is logged every time the view is destroyed, not only when the fragment itself
        // ends.
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "event_close");
    }
}

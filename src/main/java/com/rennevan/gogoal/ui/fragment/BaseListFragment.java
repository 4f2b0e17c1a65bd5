/*
 * Builds a list screen in code: a RelativeLayout holds a MyRecyclerView with a vertical
 * LinearLayoutManager, and above it a state view inflated from getStateLayoutId. When
 * isPullRefresh is true, that layout is wrapped in a SmartRefreshLayout, and a pull calls refresh.
 * In both branches, subclasses fill the screen in initView, which runs only after every view field
 * is set.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.MyRecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BaseListFragment extends BaseFragment {

    protected LinearLayoutManager linearLayoutManager;

    protected MyRecyclerView mRv;
    protected RelativeLayout mLayout;
    protected View mStateView;
    protected View mLoadingLayout;
    protected abstract void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    protected abstract void refresh();

    protected SmartRefreshLayout mPullToRefreshView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mLayout = new RelativeLayout(getActivity());
        LayoutInflater fatherInflater = LayoutInflater.from(getActivity());
        // Inflated against container but not attached, so the RelativeLayout can add it;
        // include_progress_loading is looked up inside it and stays null if the layout lacks that
        // id.
        mStateView = fatherInflater.inflate(getStateLayoutId(), container, false);
        mLoadingLayout = mStateView.findViewById(R.id.include_progress_loading);

        mRv = new MyRecyclerView(getActivity());
        // One params object is shared by the list and the refresh layout, so both fill their
        // parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRv.setLayoutParams(params);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRv.setLayoutManager(linearLayoutManager);
        if (isPullRefresh()) {
            mPullToRefreshView = new SmartRefreshLayout(getActivity());
            mPullToRefreshView.setLayoutParams(params);
            mPullToRefreshView.setEnableNestedScroll(true);

            // The state view is added after the list, so it draws above it.
            mLayout.addView(mRv);
            mLayout.addView(mStateView);

            mPullToRefreshView.setRefreshContent(mLayout);

            // In refresh mode the state view gets a fixed 500dp height, which replaces the size it
            // was inflated with.
            ViewGroup.LayoutParams statusParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.dp2px(getActivity(), 500f));

            mStateView.setLayoutParams(statusParams);
            mPullToRefreshView.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    refresh();
                }
            });

            // Each branch calls initView only after its views exist, then returns its own root.
            initView(inflater, container, savedInstanceState);
            return mPullToRefreshView;
        }
        mLayout.addView(mRv);
        mLayout.addView(mStateView);
        initView(inflater, container, savedInstanceState);
        return mLayout;
    }


    protected abstract boolean isPullRefresh();


    /**
     * Default state layout; a subclass that overrides this must still supply the views it looks
     * up.
     */
    protected int getStateLayoutId() {
        return R.layout.include_request_state;
    }

}

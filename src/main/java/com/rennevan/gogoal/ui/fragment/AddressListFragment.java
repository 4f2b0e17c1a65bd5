/*
 * Lists the user's saved addresses and opens the edit screen to add or change one. initView
 * creates the presenter, which loads the list and reports back through updateData, and reloads it
 * whenever an edit_address_success_event arrives. Adding and editing both post the chosen entry on
 * edit_address_event, null for a new address, and then jump to another screen.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.AddressListModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.AddressListPresenter;
import com.rennevan.gogoal.ui.activity.AddressListActivity;
import com.rennevan.gogoal.ui.adapter.AddressListRvAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.List;

/**
 * 地址列表Fragment
 */

public class AddressListFragment extends BaseListFragment implements BaseView, AddressListRvAdapter.OnAddressListener {


    private List<AddressListModel.DataBean> mList;
    private AddressListPresenter mPresenter;
    private AddressListRvAdapter mAdapter;

    public static Fragment getInstance() {
        return new AddressListFragment();
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPresenter = new AddressListPresenter(this, mStateView, mRv);
        // The empty-state button opens the add-address flow rather than retrying the load. It is
        // set after the presenter, whose constructor gives that button its own retry listener.
        mLayout.findViewById(R.id.include_empty_btn_retry).setOnClickListener(view -> {
            editAddress(null);
        });
        // Initial load; later loads come only from the event observer below, because refresh is
        // empty and pull-to-refresh is off.
        mPresenter.getAddressListList();

        // Using this fragment as the lifecycle owner ties the subscription to its lifecycle.
        LiveEventBus.get("edit_address_success_event", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                mPresenter.getAddressListList();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void updateData(BaseModel baseBean) {
        if (baseBean != null) {
            mList = (List<AddressListModel.DataBean>) baseBean.getData();
            // An empty list returns early, so no adapter is set.
            if (mList.size() == 0) return;
            // Each load builds a new adapter instead of updating the old one.
            mAdapter = new AddressListRvAdapter(mContext, mList, mBtnTriggerAdManager);
            mAdapter.setOnAddressListener(this);
            mRv.setAdapter(mAdapter);
        }

    }

    @Override
    public void onHttpException(String message) {
        ToastUtil.showToastByIOS(mContext, message);
    }

    @Override
    public void onRefreshFailure(String message) {
        ToastUtil.showToastByIOS(mContext, message);
    }

    @Override
    public void addAddress() {
        editAddress(null);
    }

    @Override
    public void editAddress(int position) {
        AddressListModel.DataBean dataBean = mList.get(position);
        //领奖界面禁止修改地址
        if (!((AddressListActivity) getActivity()).isFromPrizes()) {
            editAddress(dataBean);
        }
    }

    private void editAddress(AddressListModel.DataBean dataBean) {
        // The entry is posted on the event bus before the jump; null stands for a new address.
        LiveEventBus.get("edit_address_event").post(dataBean);
        ActivityJumpUtils.jump(getActivity(), 82, null);
    }

    /**
     * Left empty because isPullRefresh returns false, so the base class never connects a refresh
     * listener.
     */
    @Override
    protected void refresh() {
    }

    @Override
    protected boolean isPullRefresh() {
        return false;
    }

    @Override
    protected int getStateLayoutId() {
        // This layout must contain include_empty_btn_retry, which initView looks up, and
        // include_progress_loading, which the base class reads.
        return R.layout.layout_address_list_status;
    }
}

package com.rennevan.gogoal.ui.adapter;

import android.content.Context;

import com.rennevan.gogoal.model.AccountHistoryModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.userinfo.ui.adapter.MyWalletEaringAdapter;

import java.util.List;

/**
 * The cash bill list: the same rows as the wallet's earnings list.
 */
public class BillRvAdapter extends MyWalletEaringAdapter {

    public BillRvAdapter(Context context, List<AccountHistoryModel.DataBean> dataBean, BasePresenter presenter) {
        super(context, dataBean, presenter);
    }
}

/*
 * Loads paged betting and transaction records for several game tabs. getBetRecordList chooses a
 * record model by the fragment tag, normalising the type for some tabs, and stores the type and
 * tag so anewLoad can repeat the request. Every model reports back through onComplete, which ends
 * loading, updates the page state and passes the result to the view.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.SuperLotto.model.Ball5DrawModel;
import com.rennevan.SuperLotto.model.Ball5RecordModel;
import com.rennevan.SuperLotto.model.LottoRecordModel;
import com.rennevan.SuperLotto.model.PickRecordModel;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BetRecordModel;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.treasure.model.TreasureRecordModel;

public class TransactionPresenter extends BasePresenter {

    private int mType;
    private String mFragmentTag;

    public TransactionPresenter(BaseView view, View stateView, View succeedView, BaseLoadMoreRecyclerAdapter adapter) {
        super(view, stateView, succeedView, adapter);
        // The retry button of the empty state is hidden for every list this presenter drives.
        hideEmptyRetryBtn();
    }

    public void getBetRecordList(boolean isRefresh, int type, int page, String tag) {
        mType = type;
        mFragmentTag = tag;
        showLoading(isRefresh, page);
        // The tag must be non-null, since equals is called on it. For lotto, pick and five-ball, a
        // type of 0 is sent as -1, while treasure gets the type as it is.
        if (mFragmentTag.equals("FRAGMENT_TAG_LOTTO")) {
            LottoRecordModel.getLottoRecordList(page, type == 0 ? -1 : type, this);

        } else if (mFragmentTag.equals("FRAGMENT_TAG_PICK")) {
            PickRecordModel.getPickRecordList(page, type == 0 ? -1 : type, this);

        } else if (mFragmentTag.equals("FRAGMENT_TAG_Ball_5")) {
            // After the mapping, exactly one request is sent: type 3 loads the five-ball draw list
            // and any other type loads the five-ball record list. For example, type 0 becomes -1,
            // which loads records.
            type = type == 0 ? -1 : type;//有type=0 获取 5球接口数据，同时是type=3时，显示开奖记录 5球进入，就显示 5球+开奖记录

            if (type != 3) {
                Ball5RecordModel.get5BallRecordList(page, type, this);
            }

            if (type == 3) {
                Ball5DrawModel.get5BallDrawList(page, this);

            }


        } else if (mFragmentTag.equals("TRANSACTION_FRAGMENT_TAG_TREASURE")) {
            TreasureRecordModel.getTreasureRecordList(page, type == 0 ? 0 : type, this);
        } else if (mFragmentTag.equals("FRAGMENT_TAG_BASK")) {
            BetRecordModel.getBasketballBetRecordList(type, page, this);
        } else if (mFragmentTag.equals("FRAGMENT_TAG_RUGBY")) {
            BetRecordModel.getRugbyBetRecordList(type, page, this);
        } else if (mFragmentTag.equals("FRAGMENT_TAG_BASEBALL")) {
            BetRecordModel.getBaseballBetRecordList(type, page, this);
        } else {
            BetRecordModel.getBetRecordList(type, page, this);
        }
    }

    @Override
    protected void anewLoad(boolean isRefresh, int position) {
        // The retry repeats the last tag and type as a non-refresh load, using the position as the
        // page.
        getBetRecordList(false, mType, position, mFragmentTag);
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        hideLoading();
        updateState(baseBean);
        mView.updateData(baseBean);
    }
}

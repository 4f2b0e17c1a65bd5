/*
 * Shows one tab of bet records in a pull-to-refresh list, using the order type and a fragment tag
 * read from the arguments. TransactionPresenter fetches pages and calls updateData. updateData
 * picks an adapter by the runtime class of the returned model: match bets, lotto, pick, 5-ball,
 * 5-ball follow-up or treasure. Each model class has its own adapter field. A refresh or first
 * page builds a new adapter, and later pages append to it. The first non-refresh response on the
 * all-orders score tab asks the host activity to jump to the lotto section.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rennevan.SuperLotto.adapter.Ball5RecordDrawRvAdapter;
import com.rennevan.SuperLotto.adapter.Ball5RecordRvAdapter;
import com.rennevan.SuperLotto.adapter.LottoRecordRvAdapter;
import com.rennevan.SuperLotto.adapter.PickRecordRvAdapter;
import com.rennevan.SuperLotto.model.Ball5DrawModel;
import com.rennevan.SuperLotto.model.Ball5RecordModel;
import com.rennevan.SuperLotto.model.LottoRecordModel;
import com.rennevan.SuperLotto.model.PickRecordModel;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BetRecordModel;
import com.rennevan.gogoal.presenter.TransactionPresenter;
import com.rennevan.gogoal.ui.activity.TransactionActivity;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.adapter.MatchBetRecordRvAdapter;
import com.rennevan.treasure.model.TreasureRecordModel;
import com.rennevan.treasure.ui.adapter.TreasureRecordRvAdapter;

import java.util.List;

public class TransactionChildFragment extends BaseListFragment implements BaseView {
    /**
     * 全部订单
     */
    public static final int TYPE_ALL = 0;
    /**
     * 待结算
     */
    public static final int TYPE_UNSETTLED = 1;
    /**
     * 已结算
     */
    public static final int TYPE_SETTLED = 2;
    /**
     * 自动追单
     */
    public static final int TYPE_MULTI_DRAW = 3;
    /**
     * Argument key for the order type, one of the TYPE_ values above.
     */
    public static final String ACTION_TAG = "ACTION_TAG";
    /**
     * Argument key for the string that tells which record family this tab lists.
     */
    public static final String ACTION_FRAGMENT_TAG = "ACTION_FRAGMENT_TAG";

    private TransactionPresenter mPresenter;
    private MatchBetRecordRvAdapter mAdapter;
    /**
     * Order type sent to the presenter. It stays 0 (TYPE_ALL) when no arguments are set.
     */
    private int mType;
    /**
     * One adapter per record model; whichever adapter matches the latest response is the one
     * attached to mRv.
     */
    private LottoRecordRvAdapter mLottoRecordAdapter;
    private PickRecordRvAdapter mPickRecordRvAdapter;
    private Ball5RecordRvAdapter mBall5RecordRvAdapter;
    private Ball5RecordDrawRvAdapter mBall5RecordDrawRvAdapter;
    private TreasureRecordRvAdapter mTreasureRecordRvAdapter;

    private String mFragmentTag;/*区分足彩和乐透订单*/
    private boolean isJumpLottoTab = false;

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Missing keys give 0 for the type and null for the tag.
            mType = getArguments().getInt(ACTION_TAG);
            mFragmentTag = getArguments().getString(ACTION_FRAGMENT_TAG);
        }

        // mAdapter is null at this point; an adapter is handed to the presenter later through
        // setLoadMoreRvAdapter.
        mPresenter = new TransactionPresenter(this, mStateView, mRv, mAdapter);
        // First load: not a refresh, starting from page 0.
        mPresenter.getBetRecordList(false, mType, 0, mFragmentTag);
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    @Override
    protected void refresh() {
        // A refresh reloads from page 0. updateData then rebuilds the adapter because getIsRefresh
        // reports true.
        mPresenter.getBetRecordList(true, mType, 0, mFragmentTag);
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Stops the refresh spinner before any early return.
        mPullToRefreshView.finishRefresh();

        if (baseBean == null || baseBean.getData() == null) {
            return;
        }

        // Example: type 0, tag FRAGMENT_TAG_SCORE, a non-refresh response and no match adapter
        // yet. The host TransactionActivity is told to jump to the lotto section, and the data
        // below is still applied.
        if (mType == TYPE_ALL && mFragmentTag.equals("FRAGMENT_TAG_SCORE") && !isJumpLottoTab && !mPresenter.getIsRefresh()) {
            if (null == mAdapter && getActivity() instanceof TransactionActivity) {
                ((TransactionActivity) getActivity()).jumpSuperLotto();
            }
        }
        // Dispatches by model class. A response of any other class changes nothing beyond stopping
        // the spinner.
        if (baseBean instanceof BetRecordModel) {

            List<BetRecordModel.DataBean> data = ((BetRecordModel) baseBean).getData();

            // Appends only when an adapter exists and this is a load-more page. A refresh or first
            // page builds a new adapter, which discards the old rows.
            if (null != mAdapter && !mPresenter.getIsRefresh()) {
                mAdapter.addLoadMoreData(data);
            } else {
                // Only the match adapter also receives the fragment tag.
                mAdapter = new MatchBetRecordRvAdapter(getContext(), data, mPresenter, mFragmentTag);
                mRv.setAdapter(mAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }
        } else if (baseBean instanceof LottoRecordModel) {//乐透

            LottoRecordModel lottoRecordModel = (LottoRecordModel) baseBean;

            if (null != mLottoRecordAdapter && !mPresenter.getIsRefresh()) {
                mLottoRecordAdapter.addLoadMoreData(lottoRecordModel.getData());
            } else {
                mLottoRecordAdapter = new LottoRecordRvAdapter(mContext, lottoRecordModel.getData(), mPresenter);
                mRv.setAdapter(mLottoRecordAdapter);
                mPresenter.setLoadMoreRvAdapter(mLottoRecordAdapter);
            }
        } else if (baseBean instanceof PickRecordModel) {//3 4 5

            PickRecordModel pickRecordModel = (PickRecordModel) baseBean;

            if (null != mPickRecordRvAdapter && !mPresenter.getIsRefresh()) {
                mPickRecordRvAdapter.addLoadMoreData(pickRecordModel.getData());
            } else {
                mPickRecordRvAdapter = new PickRecordRvAdapter(mContext, pickRecordModel.getData(), mPresenter);
                mRv.setAdapter(mPickRecordRvAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }
        } else if (baseBean instanceof Ball5RecordModel) {//5球
            Ball5RecordModel ball5RecordModel = (Ball5RecordModel) baseBean;

            if (null != mBall5RecordRvAdapter && !mPresenter.getIsRefresh()) {
                mBall5RecordRvAdapter.addLoadMoreData(ball5RecordModel.getData());
            } else {
                // Only the 5-ball record adapter is given the order type.
                mBall5RecordRvAdapter = new Ball5RecordRvAdapter(mContext, ball5RecordModel.getData(), mPresenter, mType);
                mRv.setAdapter(mBall5RecordRvAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }
        } else if (baseBean instanceof Ball5DrawModel) {//5球追单

            Ball5DrawModel ball5DrawModel = (Ball5DrawModel) baseBean;

            if (null != mBall5RecordDrawRvAdapter && !mPresenter.getIsRefresh()) {
                mBall5RecordDrawRvAdapter.addLoadMoreData(ball5DrawModel.getData());
            } else {
                mBall5RecordDrawRvAdapter = new Ball5RecordDrawRvAdapter(mContext, ball5DrawModel.getData(), mPresenter);
                mRv.setAdapter(mBall5RecordDrawRvAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }
        } else if (baseBean instanceof TreasureRecordModel) {

            TreasureRecordModel treasureRecordModel = (TreasureRecordModel) baseBean;

            if (null != mTreasureRecordRvAdapter && !mPresenter.getIsRefresh()) {
                mTreasureRecordRvAdapter.addLoadMoreData(treasureRecordModel.getData());
            } else {
                mTreasureRecordRvAdapter = new TreasureRecordRvAdapter(mContext, treasureRecordModel.getData(), mPresenter);
                mRv.setAdapter(mTreasureRecordRvAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }
        }
    }

    @Override
    public void onHttpException(String msg) {

        // Both failure callbacks show the message as a toast and stop the refresh spinner.
        ToastUtil.showToastByIOS(mContext, msg);
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String msg) {

        ToastUtil.showToastByIOS(mContext, msg);
        mPullToRefreshView.finishRefresh();
    }
}

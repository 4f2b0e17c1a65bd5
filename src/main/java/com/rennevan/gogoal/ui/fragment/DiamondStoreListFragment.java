/*
 * Shows one store tab, chosen by a tag string in the fragment arguments: frame, shop or exchange,
 * with exchange as the default. The presenter loads data in initView, on pull-to-refresh, and
 * whenever "SHOP_AD_REFRESH" is posted. Each successful reply replaces mDataList and installs a
 * new ShopListRvAdapter. A tap on an item arrives through getPosition, which checks the user's
 * balance and VIP state according to the tag. It either shows a blocking dialog or opens
 * ExchangeGoodsDialog, and when that dialog is dismissed the hosting fragment or activity is asked
 * to refresh its displayed counts. mTag must be set before any reply arrives, because updateData
 * and getPosition both branch on it.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ExchangeNewPropModel;
import com.rennevan.gogoal.model.ExchangePropModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.ExchangePropPresenter;
import com.rennevan.gogoal.ui.activity.ExchangeStoreActivity;
import com.rennevan.gogoal.ui.activity.StoreActivity;
import com.rennevan.gogoal.ui.adapter.RechargeListRvAdapter;
import com.rennevan.gogoal.ui.adapter.ShopListRvAdapter;
import com.rennevan.gogoal.ui.dialog.AvatarFrameDialog;
import com.rennevan.gogoal.ui.dialog.ExchangeGoodsDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import java.util.List;

/**
 * 钻石商店子列表
 */

public class DiamondStoreListFragment extends BaseListFragment implements BaseView, ShopListRvAdapter.OnItemClickListener, RechargeListRvAdapter.OnItemClickListener {
    /**
     * The tag values are also passed to the presenter and to the adapter, so they double as
     * request and display selectors.
     */
    public static final String FRAGMENT_TAG_FARME = "FRAGMENT_TAG_FARME"; //头像框
    public static final String FRAGMENT_TAG_SHOP = "FRAGMENT_TAG_SHOP"; //头像
    public static final String FRAGMENT_TAG_EXCHANGE = "FRAGMENT_TAG_EXCHANGE"; //兑换
    private String mTag;
    /**
     * Stays null until the first successful reply. Until then getPosition ignores taps, because it
     * checks this list for null.
     */
    private List<ExchangePropModel.DataBean> mDataList;
    private ExchangePropPresenter exchangePropPresenter;
    private RewardVideoManager mVideoManager;
    private int mPosition = 0;

    /**
     * The tag is stored under the key "tag", which initView reads back.
     */
    public static Fragment getInstance(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        DiamondStoreListFragment fragment = new DiamondStoreListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter receives the state view and the RecyclerView, and it must exist before the
        // first getData call and before the bus observer can fire.
        exchangePropPresenter = new ExchangePropPresenter(this, mStateView, mRv);
        mTag = FRAGMENT_TAG_EXCHANGE;
        if (getArguments() != null && getArguments().containsKey("tag"))
            mTag = getArguments().getString("tag");
        // This is the first load. refresh and the bus event use the two-argument form with true.
        exchangePropPresenter.getData(mTag);
        // The observer is registered with this fragment as lifecycle owner, so its delivery
        // follows the fragment's lifecycle.
        LiveEventBus.get("SHOP_AD_REFRESH", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                exchangePropPresenter.getData(mTag, true);
            }
        });
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    @Override
    protected void refresh() {
        exchangePropPresenter.getData(mTag, true);
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // The refresh header is closed before any checks, so it stops even when the reply is
        // empty.
        mPullToRefreshView.finishRefresh();
        // A null reply or null data leaves the current list and adapter in place.
        if (baseBean != null && baseBean.getData() != null) {
            // SHOP and EXCHANGE replies hold the list directly. FARME replies wrap it in
            // ExchangeNewPropModel.DataBean, and that wrapper is also posted on SHOP_AD_OPEN.
            if (mTag.equals(FRAGMENT_TAG_SHOP) || mTag.equals(FRAGMENT_TAG_EXCHANGE)) {
                mDataList = (List<ExchangePropModel.DataBean>) baseBean.getData();
            } else if (mTag.equals(FRAGMENT_TAG_FARME)) {
                ExchangeNewPropModel.DataBean data = (ExchangeNewPropModel.DataBean) baseBean.getData();
                mDataList = data.getList();
                LiveEventBus.get("SHOP_AD_OPEN").post(data);
            }
            // A new adapter replaces the old one on every reply, including refreshes, so items are
            // not appended. With an unrecognised tag, mDataList keeps its previous value and is
            // used as it is.
            ShopListRvAdapter adapter = new ShopListRvAdapter(mContext, mDataList, mTag);
            adapter.setOnItemClickListener(this);
            mRv.setAdapter(adapter);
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

    /**
     * Item-click callback. position indexes mDataList, and the checks below run in order; the
     * first one that fails returns before the exchange dialog is shown.
     */
    @Override
    public void getPosition(int position) {
        mPosition = position;
        if (mDataList != null) {
            ExchangePropModel.DataBean bean = mDataList.get(position);
            if (mTag.equals(FRAGMENT_TAG_EXCHANGE)) {
                // Exchange tab: for example, coupon 3 against fromItemNum 5 shows the ticket
                // dialog. With no user info this check is skipped and the exchange dialog opens.
                if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoupon() < bean.getFromItemNum()) {
                    MatchBetResultDialog.showGetTicketDialog(mContext);
                    return;
                }
            } else if (mTag.equals(FRAGMENT_TAG_FARME)) {
                // A VIP-only item (isVip 1) with userIdentity 1 shows the VIP prompt instead.
                if (bean.getIsVip() == 1 && UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getUserIdentity() == 1) {
                    WarmPromptDialog dialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.vip_only_tips), ResourceUtils.hcString(R.string.btn_confirm), "");
                    dialog.show();
                    return;
                } else if (!VersionCheckModel.isAudit() && UserInfoModel.getUserInfo() != null && bean.getFromItemNum() > UserInfoModel.getUserInfo().getData().getCoin() && bean.getWatchCount() > 0) {
                    // 金币不足且可看广告：有广告时弹广告领取框，否则弹金币不足框
                    if (mContext instanceof StoreActivity && ((StoreActivity) mContext).getVideoManager() != null && ((StoreActivity) mContext).getVideoManager().isFill()) {
                        // Coins are short and the item allows watching, for example coin 100,
                        // fromItemNum 300 and watchCount 2. The ad dialog is offered only when the
                        // hosting StoreActivity's video manager reports isFill.
                        AvatarFrameDialog dialog = new AvatarFrameDialog(mContext, AvatarFrameDialog.TYPE_COIN_INSUFF, bean);
                        dialog.show();
                        // Clicking the ad hands the item at this position, read at click time, and
                        // a store tracking value to StoreActivity.showBanner.
                        dialog.setOnClickListener(new AvatarFrameDialog.onClickListener() {
                            @Override
                            public void onClickAd() {
                                ((StoreActivity) mContext).showBanner(mDataList.get(position), TrackNewModel.Store.INSTANCE.getFreeFrame());
                            }
                        });
                    } else {
                        // No ad is available, so the plain coin-shortage dialog is shown instead.
                        MatchBetResultDialog.showGetCoinsDialogNoPromotion(mContext, ResourceUtils.hcString(R.string.avatar_frame_title_coin));
                    }
                    return;
                } else if (UserInfoModel.getUserInfo() != null && bean.getFromItemNum() > UserInfoModel.getUserInfo().getData().getCoin() && bean.getWatchCount() == 0) {
                    // Coins are short and the item has watchCount 0, so there is no ad path. In
                    // audit mode, an item with watchCount above 0 and too few coins passes both
                    // coin checks and reaches the exchange dialog.
                    MatchBetResultDialog.showGetCoinsDialogNoPromotion(mContext, ResourceUtils.hcString(R.string.avatar_frame_title_coin));
                    return;
                }
            } else {
                // Shop tab: the check compares diamonds with itemNum, not fromItemNum. For
                // example, diamond 20 against itemNum 50 shows the diamond dialog.
                if (bean.getIsVip() == 1 && UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getUserIdentity() == 1) {
                    WarmPromptDialog dialog = new WarmPromptDialog(mContext, ResourceUtils.hcString(R.string.vip_only_tips), ResourceUtils.hcString(R.string.btn_confirm), "");
                    dialog.show();
                    return;
                } else if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getDiamond() < bean.getItemNum()) {
                    MatchBetResultDialog.showGetDianmondDialog(mContext);
                    return;
                }
            }
            // This is reached when every check passed or no user info was available.
            ExchangeGoodsDialog dialog = new ExchangeGoodsDialog(mContext, bean, mTag);
            dialog.show();
            // On dismiss, the balances shown elsewhere are refreshed. The parent
            // StoreChildFragment updates diamonds and the ExchangeStoreActivity updates tickets;
            // each is updated only when the host has that type.
            dialog.setOnDismissListener(di -> {
                if (getParentFragment() != null && getParentFragment() instanceof StoreChildFragment)
                    ((StoreChildFragment) getParentFragment()).updateDiamondNum();
                if (getActivity() != null && getActivity() instanceof ExchangeStoreActivity)
                    ((ExchangeStoreActivity) getActivity()).updateTicketNum();
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a manager that was assigned is destroyed.
        if (mVideoManager != null)
            mVideoManager.destroy();
    }
}

/*
 * Shows the signed-in user's prize list and lets each prize be confirmed or received, or its
 * delivery address changed. MyPrizesPresenter loads pages into updateData, which builds or extends
 * MyPrizesAdapter and keeps mList pointing at the list the adapter shows. When a reward video is
 * loaded and the switch check allows it, a click first plays the video and saves the click in
 * mClickType and mClickPosition. The reward callback then sets isContinue and runs handleClick.
 * Address edits come back through LiveEventBus and replace the row at the position stored in the
 * bean.
 */
package com.rennevan.treasure.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.AddressListActivity;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.fragment.BaseListFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.treasure.model.MyPrizesModel;
import com.rennevan.treasure.model.ReceivePrizeModel;
import com.rennevan.treasure.presenter.MyPrizesPresenter;
import com.rennevan.treasure.ui.adapter.MyPrizesAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPrizesFragment extends BaseListFragment implements BaseView {

    private MyPrizesPresenter mPresenter;
    private MyPrizesAdapter mAdapter;

    /**
     * Created in initVideoAd, shared by both click handlers and the reward callback, and released
     * in onDestroy.
     */
    private RewardVideoManager mVideoManager;

    /**
     * After a load-more page this points to the adapter's whole list, not just the new page, so
     * adapter positions index straight into it.
     */
    private List<MyPrizesModel.DataBean> mList = new ArrayList<>();
    /**
     * Set only when a reward is verified and cleared by handleClick, so a saved click runs at most
     * once per reward.
     */
    private boolean isContinue = false;
    /**
     * 1 means the confirm button was clicked and 2 means the address button was clicked;
     * handleClick treats any value other than 1 as an address change.
     */
    private int mClickType = 1;
    private int mClickPosition = 1;

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The first load passes false and refresh passes true; updateData reads this through
        // getIsRefresh to choose between appending a page and rebuilding the adapter.
        mPresenter = new MyPrizesPresenter(this, mStateView, mRv, mAdapter);
        mPresenter.getMyPrizes(0, false);

        initVideoAd();

        // The bean posted here is the one sent to AddressListActivity, which carries its row index
        // from setClickPos; the observer is tied to this fragment's lifecycle.
        LiveEventBus.get("MY_PRIZES_ADDRESS_INPUT", MyPrizesModel.DataBean.class).observe(this, myPrizesCenterModel -> {
            // Removing and then inserting at the same index swaps the row in place, so the list
            // size and every other position stay the same.
            mAdapter.getDataBean().remove(myPrizesCenterModel.getClickPos());
            mAdapter.getDataBean().add(myPrizesCenterModel.getClickPos(), myPrizesCenterModel);
            mAdapter.notifyItemChanged(myPrizesCenterModel.getClickPos());
        });

    }


    private void initVideoAd() {
        // The cast requires the host activity to be a BaseActivity, otherwise it throws
        // ClassCastException.
        mVideoManager = new RewardVideoManager((BaseActivity) getActivity(), mRewardVideoCallback);
    }

    /**
     * True only after a page with at least one prize has been loaded.
     */
    public boolean hasData() {
        return mList != null && mList.size() > 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs a click that was saved before the video and is still flagged when the fragment
        // comes back to the foreground.
        handleClick();
    }

    /**
     * Repeats the action saved in mClickType for the row at mClickPosition, using the same
     * requireInfo rule as the direct path in updateData.
     */
    private void handleClick() {
        if (isContinue && mAdapter != null) {
            // The flag is cleared before any request starts, so a second call from onResume or the
            // callback does nothing.
            isContinue = false;
            if (mClickType == 1) {
                // A requireInfo of 2 sends the row's address id through receivePrizes; any other
                // value goes through confirmPrizes without one.
                if (mList.get(mClickPosition).getRequireInfo() == 2) {
                    mPresenter.receivePrizes(mList.get(mClickPosition).getId(), mList.get(mClickPosition).getAddressId(), "", new BaseHttpCallBack() {
                        @Override
                        public void onException(int code, String msg) {
                            ToastUtil.showToastByIOS(mContext, msg);
                        }

                        @Override
                        public void onComplete(BaseModel baseBean) {
                            ReceivePrizeModel.DataBean baseBeanData = (ReceivePrizeModel.DataBean) baseBean.getData();
                            // Only status and statusText are copied from the response; the row is
                            // redrawn by itself instead of reloading the list.
                            mList.get(mClickPosition).setStatus(baseBeanData.getStatus());
                            mList.get(mClickPosition).setStatusText(baseBeanData.getStatusText());
                            mAdapter.notifyItemChanged(mClickPosition);
                            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.my_prizes_order_confirmed));
                        }
                    });
                } else {
                    mPresenter.confirmPrizes(mList.get(mClickPosition).getId(), "", new BaseHttpCallBack() {
                        @Override
                        public void onException(int code, String msg) {
                            ToastUtil.showToastByIOS(mContext, msg);
                        }

                        @Override
                        public void onComplete(BaseModel baseBean) {
                            ReceivePrizeModel.DataBean baseBeanData = (ReceivePrizeModel.DataBean) baseBean.getData();
                            mList.get(mClickPosition).setStatus(baseBeanData.getStatus());
                            mList.get(mClickPosition).setStatusText(baseBeanData.getStatusText());
                            mAdapter.notifyItemChanged(mClickPosition);
                            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.my_prizes_order_confirmed));
                        }
                    });
                }
            } else {
                Intent intent = new Intent(mContext, AddressListActivity.class);
                intent.putExtra("ADDRESS_ACTION", "CHANGE_ADDRESS");
                // The index travels inside the bean so the LiveEventBus observer knows which row
                // to replace when the edited bean comes back.
                mList.get(mClickPosition).setClickPos(mClickPosition);
                intent.putExtra("MyPrizes", mList.get(mClickPosition));
                mContext.startActivity(intent);
            }
        }
    }

    @Override
    protected void refresh() {
        // With no adapter, the next updateData takes the rebuild branch and replaces the list
        // instead of appending to it.
        mAdapter = null;
        mPresenter.getMyPrizes(0, true);
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Stops the pull-to-refresh spinner whether or not data came back.
        mPullToRefreshView.finishRefresh();

        if (baseBean != null) {
            mList = ((MyPrizesModel) baseBean).getData();
            // Appends only when an adapter exists and the load was not a refresh; for example, a
            // 10-row list plus a 10-row page gives a 20-row mList.
            if (mAdapter != null && !mPresenter.getIsRefresh()) {
                mAdapter.addLoadMoreData(mList);
                mList = mAdapter.getDataBean();
            } else {
                // The first load and every refresh create a new adapter and hand it to the
                // presenter for later load-more calls.
                mAdapter = new MyPrizesAdapter(mContext, mList, mBtnTriggerAdManager);
                mRv.setAdapter(mAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }
        }

        // If no page has loaded yet there is nothing to attach the listener to.
        if (mAdapter == null) {
            return;
        }
        // The listener is set again on each update; the handlers read mList when clicked, so they
        // always see the current list.
        mAdapter.setOnClickListener(new MyPrizesAdapter.OnClickListener() {
            @Override
            public void onClickConfirm(int position) {
                // An item with itemId 0 needs a PayPal account on the user's profile, so when that
                // field is empty the user is sent to jump target 73 instead.
                if (mList.get(position).getItemId() == 0 && StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getPaypal())) {
                    ActivityJumpUtils.jump(mContext, 73, null);
                } else {
                    // Plays a reward video first only when one is loaded and switch 4 of mGoBitEx
                    // is off; otherwise the action runs at once.
                    if (mVideoManager != null && mVideoManager.isFill() && !VersionCheckModel.isSwitch(VersionCheckModel.mGoBitEx, 4L)) {
                        mClickType = 1;
                        mClickPosition = position;
                        mVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.MyPrize.INSTANCE.getProcess());
                    } else {
                        if (mList.get(position).getRequireInfo() == 2) {
                            mPresenter.receivePrizes(mList.get(position).getId(), mList.get(position).getAddressId(), "", new BaseHttpCallBack() {
                                @Override
                                public void onException(int code, String msg) {
                                    ToastUtil.showToastByIOS(mContext, msg);
                                }

                                @Override
                                public void onComplete(BaseModel baseBean) {
                                    ReceivePrizeModel.DataBean baseBeanData = (ReceivePrizeModel.DataBean) baseBean.getData();
                                    mList.get(position).setStatus(baseBeanData.getStatus());
                                    mList.get(position).setStatusText(baseBeanData.getStatusText());
                                    mAdapter.notifyItemChanged(position);
                                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.my_prizes_order_confirmed));
                                }
                            });
                        } else {
                            mPresenter.confirmPrizes(mList.get(position).getId(), "", new BaseHttpCallBack() {
                                @Override
                                public void onException(int code, String msg) {
                                    ToastUtil.showToastByIOS(mContext, msg);
                                }

                                @Override
                                public void onComplete(BaseModel baseBean) {
                                    ReceivePrizeModel.DataBean baseBeanData = (ReceivePrizeModel.DataBean) baseBean.getData();
                                    mList.get(position).setStatus(baseBeanData.getStatus());
                                    mList.get(position).setStatusText(baseBeanData.getStatusText());
                                    mAdapter.notifyItemChanged(position);
                                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.my_prizes_order_confirmed));
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onClickAddress(int position) {
                if (mVideoManager != null && mVideoManager.isFill() && !VersionCheckModel.isSwitch(VersionCheckModel.mGoBitEx, 4L)) {
                    mClickType = 2;
                    mClickPosition = position;
                    mVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.MyPrize.INSTANCE.getProcess());
                } else {
                    Intent intent = new Intent(mContext, AddressListActivity.class);
                    intent.putExtra("ADDRESS_ACTION", "CHANGE_ADDRESS");
                    mList.get(position).setClickPos(position);
                    intent.putExtra("MyPrizes", mList.get(position));
                    mContext.startActivity(intent);
                }
            }
        });

    }

    /**
     * A verified reward runs the saved click right away; when no video is available, the saved
     * click is dropped and a toast explains why.
     */
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {
        @Override
        public void onRewardVerifyCallback() {
            isContinue = true;
            handleClick();
        }

        @Override
        public void onNoResourceCallback() {
            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.no_video_loaded));
            isContinue = false;
        }
    };

    @Override
    public void onHttpException(String error) {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String msg) {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onDestroy() {
        // The video manager is released after the base cleanup so it does not outlive the
        // fragment.
        super.onDestroy();

        if (mVideoManager != null) {
            mVideoManager.destroy();
        }
    }
}

/*
 * Drives the detail screen of one mission, picked by the config id given at construction, and the
 * actions on it: joining, checking and claiming. Each action first returns if a request is already
 * loading, then shows the loading state. The check and claim requests run on an IO thread through
 * Retrofit and RxJava and deliver results on the main thread, after which the detail is fetched
 * again. The detail load reports back through this presenter's own onComplete.
 */
package com.rennevan.integral.presenter;

import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.AppMissionReceiveModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.MissionDetailModel;
import com.rennevan.gogoal.model.MissionPartakeInModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MissionDetailPresenter extends BasePresenter {

    /**
     * Config id sent with the detail and join requests; it is fixed for the presenter's lifetime.
     */
    private int mAppConfigId;

    public MissionDetailPresenter(int appConfigId, BaseView impl, View stateLayout, View succeed_layout) {
        super(impl, stateLayout, succeed_layout);
        this.mAppConfigId = appConfigId;
    }

    public void getMissionDetail() {
        if (isLoading()) return;
        showLoading();
        MissionDetailModel.getMissionDetail(mAppConfigId, this);
    }

    /**
     * Hands the join outcome to the caller's callback. The presenter only manages the loading
     * state and, on failure, also shows the message as a toast. Nothing is reloaded here, so
     * refreshing is up to the caller.
     */
    public void missionPartakeIn(BaseHttpCallBack callBack) {
        if (isLoading()) return;
        showLoading();
        MissionPartakeInModel.missionPartakeIn(mAppConfigId, new BaseHttpCallBack() {
            @Override public void onComplete(BaseModel baseBean) {
                hideLoading();
                callBack.onComplete(baseBean);
            }

            @Override public void onException(int code, String msg) {
                callBack.onException(code, msg);
                hideLoading();
                ToastUtil.showToastByIOS(BaseApplication.getContext(), msg);
            }
        });
    }

    public void missionCheck(int recordId) {
        if (isLoading()) return;
        showLoading();
        BaseRetrofit.getTradeRetrofit().missionCheck(recordId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber(new BaseHttpCallBack() {
                        @Override public void onComplete(BaseModel baseBean) {
                            hideLoading();
                            // Loading is hidden first because getMissionDetail returns at once
                            // while isLoading() reports true, which could skip this refresh.
                            getMissionDetail();
                            ToastUtil.showToastByIOS(BaseApplication.getContext(), ResourceUtils.hcString(R.string.succeed));
                        }

                        @Override public void onException(int code, String msg) {
                            hideLoading();
                            ToastUtil.showToastByIOS(BaseApplication.getContext(), msg);
                        }
                    }));
    }

    public void missionReceive(int recordId) {
        if (isLoading()) return;
        showLoading();
        BaseRetrofit.getTradeRetrofit().integralMissionReceive(recordId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber(new BaseHttpCallBack() {
                        @Override public void onComplete(BaseModel baseBean) {

                            AppMissionReceiveModel.DataBean data = (AppMissionReceiveModel.DataBean) baseBean.getData();
                            // Balances and the dialog are only touched when the response lists at
                            // least one reward item; with a null or empty list the detail is still
                            // reloaded below.
                            if (data.getMemberInfo().getItems() != null && data.getMemberInfo().getItems().size() != 0) {

                                //  更新个人金币数
                                UserInfoModel.getUserInfo().getData().setMoney(data.getMemberInfo().getMoney());
                                UserInfoModel.getUserInfo().getData().setCoin(data.getMemberInfo().getCoin());

                                // The event carries an empty payload, so listeners have to read
                                // the new balance from the user info set just above.
                                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                                // The dialog is attached to the current activity held by
                                // BaseApplication and is given the reward items, an empty string
                                // and the localized confirm label.
                                RewardSuccessDialog rewardSuccessDialog = new RewardSuccessDialog(BaseApplication.getmCurrentActivity(), data.getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm));
                                rewardSuccessDialog.show();
                            }
                            hideLoading();
                            getMissionDetail();
                        }

                        @Override public void onException(int code, String msg) {
                            hideLoading();
                            ToastUtil.showToastByIOS(BaseApplication.getContext(), msg);
                        }
                    }));
    }

    /**
     * Both arguments are ignored; a reload always refetches the one detail.
     */
    @Override protected void anewLoad(boolean need_state, int pageCount) {
        getMissionDetail();
    }

    @Override public void onComplete(BaseModel baseBean) {
        // Loading is hidden and the view updated only when updateState accepts the result.
        if (updateState(baseBean)) {
            hideLoading();
            mView.updateData(baseBean);
        }
    }
}

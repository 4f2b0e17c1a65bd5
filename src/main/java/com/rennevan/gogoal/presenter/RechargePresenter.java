/*
 * Loads recharge options, creates recharge orders and confirms payments with the server.
 * rechargeCallback stores the order details, resets the retry count and sends the first
 * confirmation; while the server reports pay status 2, checkCallbackAgain resends the stored
 * details after five seconds, up to six times. Status 0 is reported to RechargeView as failure and
 * any other status as success. destroy() disposes the pending timer so no retry fires after it.
 */
package com.rennevan.gogoal.presenter;

import android.view.View;

import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.RechargeView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.RechargeCallbackModel;
import com.rennevan.gogoal.model.RechargeGoModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RechargePresenter extends BasePresenter {
    /**
     * Order details saved by rechargeCallback and reused by every timed retry; mCheckNumber counts
     * the retries started since the last rechargeCallback.
     */
    private String mRechargeNo, mOrderData;
    private long mPayment;
    private int mPlayType, mCurrOrderState, mCheckNumber;
    private Disposable mCheckCallbackAgain;

    public RechargePresenter(RechargeView view, View loadingLayout, View reflashLayout) {
        super(view, loadingLayout, reflashLayout);
    }

    public void getRechargeInfo(boolean refresh) {
        showLoading(refresh);
        RechargeInfoModel.getRechargeInfo(this);
    }

    public void destroy() {
        if (mCheckCallbackAgain != null) mCheckCallbackAgain.dispose();
    }

    public void checkCallbackAgain() {
        // Pre-increment: calls that bring the count to 1 through 6 start a timer, and the seventh
        // returns without one.
        if (++mCheckNumber > 6) return;
        showLoading();
        // Only the latest timer is kept, and that is the one destroy() disposes.
        mCheckCallbackAgain = Observable.timer(5, TimeUnit.SECONDS).subscribe(aLong ->
                rechargeCallbackAgain(mPayment, mRechargeNo, mCurrOrderState, mPlayType, mOrderData));
    }

    /**
     * Timed retries read the stored fields, not these arguments, so a direct call that gets status
     * 2 retries with whatever rechargeCallback last stored.
     */
    public void rechargeCallbackAgain(long payment, String rechargeNo, int currOrderState, int playType, String orderData) {
        RechargeCallbackModel.rechargeCallback(
                payment,
                rechargeNo,
                currOrderState,
                playType,
                orderData,
                new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        hideLoading();
                        ((RechargeView) mView).onRechargeCallbackFailure(code, message);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        RechargeCallbackModel callbackModel = ((RechargeCallbackModel) baseBean);
                        // getData() is read without a null check.
                        if (callbackModel.getData().getPayStatus() == 0) {
                            hideLoading();
                            ((RechargeView) mView).onRechargeCallbackFailure(baseBean.getCode(), baseBean.getMessage());
                        } else if (callbackModel.getData().getPayStatus() == 2) {
                            // Trace: the first reply sees mCheckNumber 0, each retry raises it,
                            // and the reply to the sixth retry sees 6, reports failure, then calls
                            // checkCallbackAgain, which stops at 7. That is at most seven requests
                            // spread over about thirty seconds.
                            if (mCheckNumber == 6) {
                                hideLoading();
                                ((RechargeView) mView).onRechargeCallbackFailure(baseBean.getCode(), "");
                            }
                            checkCallbackAgain();

                        } else {
                            hideLoading();
                            ((RechargeView) mView).onRechargeCallbackSuccess(callbackModel);
                        }
                    }
                });
    }

    public void rechargeCallback(long payment, String rechargeNo, int orderState, int playType, String orderData) {
        mPayment = payment;
        mRechargeNo = rechargeNo;
        mPlayType = playType;
        mOrderData = orderData;
        mCurrOrderState = orderState;
        mCheckNumber = 0;
        showLoading();
        rechargeCallbackAgain(payment, rechargeNo, orderState, playType, orderData);
    }

    public void rechargeCallbackByGoogle(long payment, String orderId, int orderState, String originalJson, String signture) {
        // Ignored while a request is running, so a repeated purchase callback does not start a
        // second confirmation.
        if (!isLoading()) {
            showLoading();

            // Play type 2 marks a Google Play recharge. orderData is empty only when both the
            // purchase JSON and the signature are empty; otherwise they are joined as "A|B", and
            // one empty part leaves that side of the bar empty.
            rechargeCallback(
                    payment,
                    orderId,
                    orderState,
                    2, //Google 平台充值
                    StringUtils.isEmpty(originalJson) && StringUtils.isEmpty(signture) ?
                            "" : String.format("%s|%s", originalJson, signture));
        }
    }

    public void rechargeGo(int id, int payType, int promotionId) {
        showLoading();
        RechargeGoModel.rechargeGo(id, payType, promotionId, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                hideLoading();
                ((RechargeView) mView).onRechargeGoFailure(code, message);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                hideLoading();
                // A reply of any other model type is reported as a failure with code -1.
                if (baseBean instanceof RechargeGoModel) {
                    ((RechargeView) mView).onRechargeGoSuccess((RechargeGoModel) baseBean);
                } else {
                    ((RechargeView) mView).onRechargeGoFailure(-1, "Error");
                }
            }
        });
    }

    @Override
    protected void anewLoad(boolean b, int mPage) {
        getRechargeInfo(false);
    }

    @Override
    public void onComplete(BaseModel model) {
        hideLoading();
        // Only replies to getRechargeInfo arrive here; order and confirmation replies use their
        // own callbacks.
        if (updateState(model))
            mView.updateData(model);
    }
}

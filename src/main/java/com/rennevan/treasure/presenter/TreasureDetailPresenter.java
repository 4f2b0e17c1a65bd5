/*
 * Drives a treasure issue screen over a socket. Requests go out through the controller tagged with
 * integer codes, and replies come back to OnReceiveMatchData tagged the same way; there they are
 * parsed and sent to TreasureView. Almost every reply rewrites the shared mIssueId, and data
 * replies also update mPubId, mLastBuyersId and mLastIssueId, so later refresh, load-more and
 * free-order requests target the latest issue. buy and remind show mLayoutLoading as a busy guard
 * and start an RxJava timer that reports a timeout, and a reply or error disposes that timer. The
 * constructor registers this presenter as the delegate, and start must then be called to run the
 * controller.
 */
package com.rennevan.treasure.presenter;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.socket.SocketCallback;
import com.rennevan.gogoal.utils.socket.SocketClient;
import com.rennevan.gogoal.utils.socket.TreasureSocketController;
import com.rennevan.treasure.impl.TreasureView;
import com.rennevan.treasure.model.AcquireFreeOrdersModel;
import com.rennevan.treasure.model.SocketUpdateUserInfoModel;
import com.rennevan.treasure.model.TreasureDetailModel;
import com.rennevan.treasure.model.TreasureDrawBarrageModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class TreasureDetailPresenter extends BasePresenter implements SocketCallback {

    /**
     * Passed to the failure callbacks when a timer fires, so the view can tell a timeout from a
     * server error code.
     */
    public static final int CODE_TIME_OUT = 1;
    private final TreasureView mTreasureView;
    private final Gson mGson;
    private TreasureSocketController mController;
    private int mIssueId;
    /**
     * Id of the last buyer loaded so far; it is sent as lastId so a code 104 request continues
     * after it.
     */
    private int mLastBuyersId;
    /**
     * Issue id of the previous code 100/102 reply, used to detect that the issue shown before has
     * just been drawn.
     */
    private int mLastIssueId;

    /**
     * A negative value means no pub id: refreshData leaves pubId out, and data replies do not
     * overwrite it.
     */
    private int mPubId = -1;
    private Disposable mGetMoreOrdersTimeOutDisposable;
    /**
     * This overlay also works as a busy flag: buy, remind and acquireFreeOrders do nothing while
     * it is not GONE.
     */
    private final View mLayoutLoading;
    private Disposable mBuyTimeOutDisposable;
    private Disposable mSetRemindTimeOutDisposable;

    public TreasureDetailPresenter(TreasureView view, RelativeLayout stateLayout, View succeedView, View layoutLoading, int issueId, int subscribeId) {
        super(stateLayout, succeedView);
        mTreasureView = view;
        // State 1 is set here and in getNextIssueData, 2 once data arrives and 0 on error;
        // OnErrorReturned reads mCurrState != 2 to tell whether any data has been shown yet.
        updateState(1);
        mGson = new Gson();
        mPubId = subscribeId;
        mIssueId = issueId;
        // The 20 matches historyLimit in refreshData and limit in anewLoad.
        mController = new TreasureSocketController(issueId, subscribeId, 20);
        // Registered before start so that every socket reply reaches OnReceiveMatchData.
        mController.RegistDelegate(this);
        mLayoutLoading = layoutLoading;
        setEmptyViewStyleWhite();
        getEmptyTextView().setTextColor(Color.WHITE);
    }

    public void start() {
        if (mController != null) {
            // Both controller calls use the current ids, which getNextIssueData may have changed
            // since construction.
            mController.start(mIssueId, mPubId, 20);
            mController.Start(this);
        }

    }

    /**
     * Asks for a full snapshot with code 100; the reply goes through the full-data branch of
     * OnReceiveMatchData. An id of 0 is still sent, since only negative ids are left out.
     */
    private void refreshData() {
        JsonObject jsonObject = new JsonObject();
        if (mIssueId > -1) {
            jsonObject.addProperty("issueId", mIssueId);
        }
        if (mPubId > -1) {
            jsonObject.addProperty("pubId", mPubId);
        }
        jsonObject.addProperty("historyLimit", 20);
        mController.SendRequest(new SocketClient.ClientRequest(100, jsonObject));
    }


    public void getNextIssueData(int subscribeId) {
        updateState(1);
        mPubId = subscribeId;
        // The new controller replaces the old one for every later request; start() then runs it
        // with the updated pub id.
        mController = new TreasureSocketController(mIssueId, subscribeId, 20);
    }

    /**
     * The code 117 reply triggers refreshData and then onBuyThawSuccess.
     */
    public void buyThaw() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("issueId", mIssueId);
        mController.SendRequest(new SocketClient.ClientRequest(117, jsonObject));
    }

    public TreasureSocketController getController() {
        return mController;
    }

    @Override
    protected void anewLoad(boolean isRefresh, int page) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("issueId", mIssueId);
        jsonObject.addProperty("lastId", mLastBuyersId);
        jsonObject.addProperty("limit", 20);
        // Any earlier load-more timer is disposed so only one timeout is pending at a time.
        if (mGetMoreOrdersTimeOutDisposable != null) {
            mGetMoreOrdersTimeOutDisposable.dispose();
        }
        mController.SendRequest(new SocketClient.ClientRequest(104, jsonObject));
        // If no 104 reply arrives within the configured number of seconds, loadMoreFailure(page)
        // runs on the main thread; the 104 branch disposes this timer first.
        mGetMoreOrdersTimeOutDisposable = Observable.timer(ResourceUtils.hcInteger(R.integer.treasure_socket_timeout), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mGetMoreOrdersTimeOutDisposable != null) {
                        mGetMoreOrdersTimeOutDisposable.dispose();
                    }
                    loadMoreFailure(page);
                });
    }

    @Override
    public void onComplete(BaseModel baseBean) {
        if (updateState(baseBean)) {
            mView.updateData(baseBean);
        }
    }


    @Override
    public void OnReceiveMatchData(int code, String json, boolean isStaticData) {
        // All parsing sits in one try, so a missing key (getInt/getLong throw) or malformed JSON
        // is only logged: the view gets nothing and any running timer still fires.
        try {
            JSONArray jsonArray;
            JSONObject jsonObject;
            if (code == 100 || code == 102) {
                //拉取数据成功
                TreasureDetailModel treasureProductInfo = mGson.fromJson(json, TreasureDetailModel.class);
                if (null != treasureProductInfo) {
                    mIssueId = treasureProductInfo.getIssueId();
                    // Only updated when a pub id is already set, so a presenter built with a
                    // negative subscribeId stays without one.
                    if (mPubId > -1) {
                        mPubId = treasureProductInfo.getPubId();
                    }
                    if (!(treasureProductInfo.getBuyers() == null || treasureProductInfo.getBuyers().isEmpty())) {
                        // The last buyer in the snapshot becomes the load-more cursor.
                        mLastBuyersId = treasureProductInfo.getBuyers().get(treasureProductInfo.getBuyers().size() - 1).getId();
                    }

                    updateState(2);
                    // The first good snapshot moves the state to 2 and hides the state layout,
                    // which stops OnErrorReturned from showing the full-screen error after that.
                    stateLayout.setVisibility(View.GONE);

                    // Because of operator precedence, code 102 is required in every case, and
                    // within it either the prior issue was replaced and drawn, or status is 3.
                    // Example: mLastIssueId 7, new issueId 8, and lastIssue id 7 with an openNo
                    // gives the drawing callback. A code 100 reply never reaches this branch, even
                    // with status 3.
                    if (code == 102 && ((mLastIssueId > 0) && (mLastIssueId != treasureProductInfo.getIssueId()) && treasureProductInfo.getLastIssue() != null &&
                            treasureProductInfo.getLastIssue().getIssueId() == mLastIssueId && !StringUtils.isEmpty(treasureProductInfo.getLastIssue().getOpenNo()) || treasureProductInfo.getStatus() == 3)) {
                        //轮到商品开奖，停止订单数量变动,马上开奖
                        mTreasureView.onDrawingDataResponse(treasureProductInfo);
                    } else if (treasureProductInfo.getStatus() == 4) {
                        //已取消
                        mTreasureView.onCancelOrderDataResponse(treasureProductInfo);
                    } else {
                        //拉取数据
                        mTreasureView.onDataResponse(treasureProductInfo);
                    }
                    // Recorded after dispatch so the next 102 is compared with this snapshot.
                    mLastIssueId = treasureProductInfo.getIssueId();
                }
            } else if (code == 103) {
                //期数状态变动
                JSONObject jsonObject1 = new JSONObject(json);
                int issueIdNew = jsonObject1.getInt("issueId");
                mIssueId = issueIdNew;
                int issueState = jsonObject1.getInt("status");
                long openTime = jsonObject1.getLong("openTime");
                // Only the issue id is kept from a status change; the view receives the new status
                // and open time.
                mTreasureView.onStatusChange(issueIdNew, issueState, openTime);
            } else if (code == 101) {
                //我的购买
                if (mBuyTimeOutDisposable != null) {
                    mBuyTimeOutDisposable.dispose();
                }
                // The timeout is cancelled and the overlay hidden before parsing, so even a
                // malformed buy reply ends the busy state.
                mLayoutLoading.setVisibility(View.GONE);

                jsonObject = new JSONObject(json);
                int issueId = jsonObject.getInt("issueId");
                mIssueId = issueId;
                int issue = jsonObject.getInt("issue");
                int unit = jsonObject.getInt("leftUnit");
                double buyerMoneys = jsonObject.getDouble("money");
                Long frozenTime = jsonObject.getLong("frozenTime");
                JSONObject jsonObject1 = jsonObject.getJSONObject("buyNoes");
                TreasureDetailModel.MyBuyBean myBuyBean = mGson.fromJson(jsonObject1.toString(), TreasureDetailModel.MyBuyBean.class);
                TreasureDetailModel.MyVouchers myVouchers = null;
                // Vouchers are optional; only the first element is parsed, and an empty array
                // leaves myVouchers null.
                if (!jsonObject.isNull("vouchers")) {
                    jsonArray = jsonObject.getJSONArray("vouchers");
                    if (jsonArray.length() > 0)
                        myVouchers = mGson.fromJson(jsonArray.get(0).toString(), TreasureDetailModel.MyVouchers.class);
                }

                //拉取最新数据
                refreshData();
                // refreshData has already asked for a fresh snapshot, so counts shown after the
                // purchase come from the next code 100 reply.
                mTreasureView.onBuyResponse(issue, issueId, unit, myBuyBean, buyerMoneys, myVouchers, frozenTime);
            } else if (code == 104 || code == 105) {
                //更多订单
                if (code == 104 && mGetMoreOrdersTimeOutDisposable != null) {
                    // Only a load-more reply cancels its timer; a 105 broadcast can arrive at any
                    // time.
                    mGetMoreOrdersTimeOutDisposable.dispose();
                }
                jsonObject = new JSONObject(json);

                int issueId = jsonObject.getInt("issueId");
                mIssueId = issueId;
                if (!jsonObject.isNull("buyers")) {
                    jsonArray = jsonObject.getJSONArray("buyers");
                    List<TreasureDetailModel.BuyersBean> result = new ArrayList<>();
                    for (int index = 0; index < jsonArray.length(); index++) {
                        TreasureDetailModel.BuyersBean buyerBean = mGson.fromJson(jsonArray.getJSONObject(index).toString(), TreasureDetailModel.BuyersBean.class);
                        result.add(buyerBean);
                        // Only 104 moves the cursor, so buyers pushed by a 105 broadcast never
                        // shift the load-more position.
                        if ((index == jsonArray.length() - 1)) {
                            if (code == 104) {
                                mLastBuyersId = buyerBean.getId();
                            }
                        }
                    }

                    if (code == 105) {
                        //购买广播
                        int leftUnit = -1;
                        if (json.contains("leftUnit")) {
                            leftUnit = jsonObject.getInt("leftUnit");
                        }

                        mTreasureView.onBuyBroadcast(issueId, leftUnit, result);
                    } else {
                        //更多订单
                        mTreasureView.onMoreBuyOrders(issueId, result);
                    }
                } else {
                    // A 104 reply with no buyers ends paging through onNoLoadMore(0); a 105
                    // without buyers is ignored.
                    if (code == 104) {
                        onNoLoadMore(0);
                    }
                }
            } else if (code == 117) {
                //解冻
                refreshData();
                mTreasureView.onBuyThawSuccess();
            } else if (code == 114) {
                //队列弹幕
                TreasureDrawBarrageModel treasureDrawBarrage = mGson.fromJson(json, TreasureDrawBarrageModel.class);
                mTreasureView.onDrawBarrageResponse(treasureDrawBarrage);
            } else if (code == 115) {
                //队列弹幕追加
                TreasureDrawBarrageModel.TipsBean treasureDrawBarrage = mGson.fromJson(json, TreasureDrawBarrageModel.TipsBean.class);
                // Gson returns null for empty input, so nothing is passed to the view then.
                if (null != treasureDrawBarrage) {
                    mTreasureView.onDrawBarrageResponseAdd(treasureDrawBarrage);
                }
            } else if (code == 107) {
                //用户信息更新，获取新的余额或代金券张数
                SocketUpdateUserInfoModel socketUpdateUserInfoModel = mGson.fromJson(json, SocketUpdateUserInfoModel.class);
                if (null != socketUpdateUserInfoModel) {
                    mTreasureView.onUpdateUserInfoResponse(socketUpdateUserInfoModel);
                }
            } else if (code == 116) {
                //免费领取
                AcquireFreeOrdersModel acquireFreeOrdersModel = mGson.fromJson(json, AcquireFreeOrdersModel.class);
                // Replies to acquireFreeOrders (code 116) arrive here.
                if (null != acquireFreeOrdersModel) {
                    mTreasureView.onAcquireFreeOrdersResponse(acquireFreeOrdersModel);
                }
            } else if (code == 108 || code == 109) {
                //设置提醒
                if (mSetRemindTimeOutDisposable != null) {
                    // Remind replies, code 108 or 109, clear the remind timer and the overlay
                    // before parsing; the code is passed on so the view can tell them apart.
                    mSetRemindTimeOutDisposable.dispose();
                }
                mLayoutLoading.setVisibility(View.GONE);

                jsonObject = new JSONObject(json);
                int issueId = jsonObject.getInt("issueId");
                mIssueId = issueId;
                int bookNum = jsonObject.getInt("bookNum");
                mTreasureView.onSetRemindResponse(code, issueId, bookNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void buy(int issueId, int buyNum, double balance, int id, double voucherMoney, long voucherQuantity, int freeCount, double freeMoney) {
        // Skipped while the base presenter is loading or the overlay is up, so repeated taps send
        // one buy request.
        if (isLoading() || mLayoutLoading.getVisibility() != View.GONE) {
            return;
        }
        mLayoutLoading.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("issueId", issueId);
        jsonObject.addProperty("buyNum", buyNum);
        jsonObject.addProperty("buyMoney", balance);
        jsonObject.addProperty("freeCount", freeCount);
        jsonObject.addProperty("freeMoney", freeMoney);
        // Voucher fields are sent only when voucherQuantity > 0; otherwise id and voucherMoney are
        // ignored.
        if (voucherQuantity > 0) {
            jsonObject.addProperty("voucherId", id);
            jsonObject.addProperty("voucherMoney", voucherMoney);
            jsonObject.addProperty("voucherQuantity", voucherQuantity);
        }
        mController.SendRequest(new SocketClient.ClientRequest(101, jsonObject));
        if (mBuyTimeOutDisposable != null) {
            mBuyTimeOutDisposable.dispose();
        }
        // On timeout the view gets onBuyResponseFail(CODE_TIME_OUT, "") and the overlay is hidden;
        // the 101 reply and OnErrorReturned dispose this timer first.
        mBuyTimeOutDisposable = Observable.timer(ResourceUtils.hcInteger(R.integer.treasure_socket_timeout), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mBuyTimeOutDisposable != null) {
                        mBuyTimeOutDisposable.dispose();
                    }
                    mTreasureView.onBuyResponseFail(CODE_TIME_OUT, "");
                    mLayoutLoading.setVisibility(View.GONE);
                });
    }

    public void remind(int issueId, boolean remind, int pubId, boolean isRemingForever) {
        if (isLoading() || mLayoutLoading.getVisibility() != View.GONE) {
            return;
        }
        mLayoutLoading.setVisibility(View.VISIBLE);
        JsonObject jsonObject = new JsonObject();
        // cancel is 1 when turning the reminder off. issueId is sent only for a one-issue
        // reminder, so a permanent reminder or a cancel applies to pubId alone. Example:
        // remind=true and forever=false send cancel 0, pubId and issueId.
        jsonObject.addProperty("cancel", !remind ? 1 : 0);
        jsonObject.addProperty("pubId", pubId);
        if (remind && !isRemingForever) {
            jsonObject.addProperty("issueId", issueId);
        }
        mController.SendRequest(new SocketClient.ClientRequest(108, jsonObject));
        if (mBuyTimeOutDisposable != null) {
            mBuyTimeOutDisposable.dispose();
        }
        // When it fires, the overlay is hidden and onSetRemindResponseFail reports CODE_TIME_OUT.
        mSetRemindTimeOutDisposable = Observable.timer(ResourceUtils.hcInteger(R.integer.treasure_socket_timeout), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mBuyTimeOutDisposable != null) {
                        mBuyTimeOutDisposable.dispose();
                    }

                    mLayoutLoading.setVisibility(View.GONE);
                    mTreasureView.onSetRemindResponseFail(CODE_TIME_OUT, "");
                });

    }

    /**
     * Shares the busy guard but neither shows the overlay nor starts a timer; the reply comes back
     * as code 116.
     */
    public void acquireFreeOrders(int type, int count) {
        if (isLoading() || mLayoutLoading.getVisibility() != View.GONE) {
            return;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("count", count);
        jsonObject.addProperty("pubId", mPubId);
        jsonObject.addProperty("issueId", mIssueId);
        mController.SendRequest(new SocketClient.ClientRequest(116, jsonObject));
    }


    @Override
    public void OnReconnect() {

    }

    @Override
    public void OnDisconnect() {

    }

    @Override
    public void OnErrorReturned(int code, String errMsg, int requestMethod) {
        Log.e("Socket", " OnErrorReturned =  " + mLayoutLoading.getVisibility());
        mLayoutLoading.setVisibility(View.GONE);
        if (requestMethod == 101 || (mBuyTimeOutDisposable != null && !mBuyTimeOutDisposable.isDisposed())) {
            if (mBuyTimeOutDisposable != null) {
                mBuyTimeOutDisposable.dispose();
            }
            mTreasureView.onBuyResponseFail(code, errMsg);
        }
        if (requestMethod == 108 || (mSetRemindTimeOutDisposable != null && !mSetRemindTimeOutDisposable.isDisposed())) {
            if (mSetRemindTimeOutDisposable != null) {
                mSetRemindTimeOutDisposable.dispose();
            }
            mTreasureView.onSetRemindResponseFail(code, errMsg);
        } else if (mCurrState != 2) {
            updateState(0);
            stateLayout.setVisibility(View.VISIBLE);
            setEmptyViewHint(errMsg);
        } else {
            //无法获取最新数据
            mTreasureView.onBuyResponseFail(code, errMsg);
        }
    }

    /**
     * Code 107 with no body; the reply is handled by the 107 branch and sent to
     * onUpdateUserInfoResponse.
     */
    public void updateUserInfo() {
        if (null != mController)
            //获取余额或代金券信息
            mController.SendRequest(new SocketClient.ClientRequest(107, null));
    }
}

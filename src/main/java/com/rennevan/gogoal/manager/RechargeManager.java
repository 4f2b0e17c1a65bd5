/*
 * Drives one in-app top-up from product choice to reward display, for either the Google Play
 * billing path (pay type 2) or a path that opens WebViewActivity with the order data. rechargeGo
 * picks a pay type and has the presenter create an order, and the presenter answers through the
 * RechargeView methods below. The Google path then runs pay, onPurchasesUpdated, a server callback
 * and consumeAsync, and the other path reports back through the PAYTM_RECHARGE_EVENT bus observer.
 * Purchases are written to a local table through DBUtils before the server callback and deleted
 * after consumption. The static PromotionShow flag is shared by all instances.
 */
package com.rennevan.gogoal.manager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.db.DBUtils;
import com.rennevan.gogoal.impl.RechargeManagerCallback;
import com.rennevan.gogoal.impl.RechargeView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.PaymentVerifyInfoModel;
import com.rennevan.gogoal.model.RechargeCallbackModel;
import com.rennevan.gogoal.model.RechargeGoModel;
import com.rennevan.gogoal.model.RechargeInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.RechargePresenter;
import com.rennevan.gogoal.ui.activity.WebViewActivity;
import com.rennevan.gogoal.ui.dialog.BaseWhiteBgDialog;
import com.rennevan.gogoal.ui.dialog.OldRewardSuccessDialog;
import com.rennevan.gogoal.ui.dialog.RechargeSelDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeManager implements RechargeView {
    /**
     * Must be set through setPresenter before rechargeGo or any purchase result arrives, because
     * the listeners call it without a null check.
     */
    private RechargePresenter mPresenter;
    private final Activity mActivity;
    /**
     * Stays null when no payment entry has pay type 2 or Play Services is unavailable; pay then
     * throws inside its try and shows the failure dialog.
     */
    private BillingClient mBillingClient;
    private RechargeManagerCallback rechargeManagerCallback;
    /**
     * Latest order returned by the server; the Google result handlers read its payment and
     * rechargeNo, falling back to 0 and "" while it is null.
     */
    private RechargeGoModel mRechargeGoModel;
    /**
     * Item passed to rechargeGo; used for the retry button, the PayTM payment amount and the
     * analytics values.
     */
    private RechargeInfoModel.DataBean mRechargeItemModel;

    public final static int TYPE_NORMAL = 1;
    public final static int TYPE_PROMOTION = 2;
    public final static int TYPE_PROMOTION_MORE = 3;
    public final static int RECHARGE_TYPE_HORN = 4;
    private final DBUtils mDbUtils;
    /**
     * Only the last purchase of an OK result is kept here, and only that one is marked, consumed
     * and deleted from the local table after the server confirms it.
     */
    private Purchase mCurrentPurchase;
    private RechargeSelDialog mRechargeSelDialog;
    /**
     * Starts at 2 so the Google path is assumed until rechargeGo, the selection dialog or a bus
     * event sets another type.
     */
    private int mPaymentType = 2;
    private final int mType;
    /**
     * Static, so it is shared by every instance: any non-normal manager sets it on creation and
     * clears it in onDestroy, and while it is true a TYPE_NORMAL manager drops both bus events and
     * Google purchase results.
     */
    public static boolean PromotionShow = false;
    public static final int STYLE_TREASURE = 1;
    private int mStyleType = 0;

    /**
     * The activity must implement LifecycleOwner, since it is cast for the bus observer; a plain
     * Activity would throw ClassCastException here.
     */
    public RechargeManager(Activity activity, int type) {
        this.mActivity = activity;
        mDbUtils = new DBUtils(activity);
        initGoogle();
        mType = type;
        if (type != TYPE_NORMAL) {
            PromotionShow = true;
        }
        //获取充值回调
        LiveEventBus.get("PAYTM_RECHARGE_EVENT", String.class).observe((LifecycleOwner) activity, new Observer<String>() {
            @Override
            public void onChanged(String json) {
                if (mType == TYPE_NORMAL && PromotionShow) {
                    //普通充值，如果有促销优惠弹窗
                    return;
                }

                if (mRechargeSelDialog != null) {
                    // The selection dialog gets the raw JSON before the empty check, so it also
                    // sees null or empty events.
                    mRechargeSelDialog.callback(json);
                }
                long payment = 0;
                try {
                    // Defaults to 1 when no item was chosen; the cast to long drops any fraction
                    // of the item's money value.
                    payment = mRechargeItemModel == null ? 1 : (long) mRechargeItemModel.getMoney();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (mRechargeSelDialog != null && mRechargeSelDialog.getRechargeGoModel() != null) {
                        // The order amount from the selection dialog, when present, overrides the
                        // item amount worked out above.
                        payment = mRechargeSelDialog.getRechargeGoModel().getData().getPayment();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (StringUtils.isEmpty(json)) {
                    return;
                }
                try {
                    // getString and getInt throw JSONException for a missing or mistyped key, so
                    // the presenter is called only when all four fields are present.
                    JSONObject jsonObject = new JSONObject(json);
                    String rechargeNo = jsonObject.getString("rechargeNo");
                    int status = jsonObject.getInt("status");
                    int payType = jsonObject.getInt("payType");
                    // required field; a missing value aborts the callback
                    jsonObject.getInt("paymentId");
                    Log.e("okhttp", "json = " + json + " , payment = " + payment);
                    // Remembered so onRechargeCallbackSuccess takes the non-Google branch, and so
                    // a retry reuses this type.
                    mPaymentType = payType;
                    mPresenter.rechargeCallback(payment, rechargeNo, status, payType, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setRechargeManagerCallback(RechargeManagerCallback rechargeManagerCallback) {
        this.rechargeManagerCallback = rechargeManagerCallback;
    }

    public void setPresenter(RechargePresenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Call from the owning activity's destroy; it releases the billing connection and, for
     * promotion managers, lets normal managers handle results again.
     */
    public void onDestroy() {
        if (mBillingClient != null) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
        if (mType != TYPE_NORMAL) {
            PromotionShow = false;
        }
    }

    /**
     * Same setup as the two-argument constructor; a styleType of STYLE_TREASURE switches the
     * result and reward dialogs to their white or older variants.
     */
    public RechargeManager(Activity activity, int type, int styleType) {
        this(activity, type);
        mStyleType = styleType;
    }

    private void initGoogle() {
        // Billing is set up only when the login data lists at least one payment entry with pay
        // type 2; an empty or missing list leaves mBillingClient null.
        if (LoginModel.getLoginModel() != null && LoginModel.getLoginModel().getData() != null && LoginModel.getLoginModel().getData().getPaymentList() != null && !LoginModel.getLoginModel().getData().getPaymentList().isEmpty()) {
            boolean isHasGooglePay = false;
            List<LoginModel.DataBean.PaymentListBean> list = LoginModel.getLoginModel().getData().getPaymentList();
            for (LoginModel.DataBean.PaymentListBean paymentListBean : list) {
                if (paymentListBean.getPayType() == 2) {
                    isHasGooglePay = true;
                    break;
                }
            }
            if (isHasGooglePay) {
                initGooglePlay();
            }
        }
    }

    private void initGooglePlay() {
        GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
        int result = instance.isGooglePlayServicesAvailable(mActivity);
        // Without Play Services the method returns before building the client, so Google payments
        // later fail through pay's catch.
        if (result != ConnectionResult.SUCCESS) {
            instance.isUserResolvableError(result);
            return;
        }
        mBillingClient = BillingClient.newBuilder(mActivity)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchaseList) {
                        Log.i("mytest", "googlePay onPurchasesUpdated ,responseCode = " + billingResult.getResponseCode());
                        Log.i("mytest", "googlePay onPurchasesUpdated ,msg = " + billingResult.getDebugMessage());
                        int responseCode = billingResult.getResponseCode();
                        switch (responseCode) {
                            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                                // Synchronous query of the owned in-app purchases; an unconsumed
                                // earlier purchase of the same product is what yields
                                // ITEM_ALREADY_OWNED, so each one is reported again with status 1.
                                Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
                                Log.i("mytest", "googlePay purchasesResult ,responseCode = " + purchasesResult.getResponseCode());
                                Log.i("mytest", "googlePay purchasesResult ,purchases = " + purchasesResult.getPurchasesList());
                                if (purchasesResult.getPurchasesList() != null && purchasesResult.getPurchasesList().size() > 0) {
                                    for (Purchase purchase : purchasesResult.getPurchasesList()) {
                                        // A stored row means this token was saved earlier, so its
                                        // payment and rechargeNo are resent; otherwise 0 and ""
                                        // are sent and a new row is stored.
                                        PaymentVerifyInfoModel model = mDbUtils.queryPaymentVerifyInfoByPurchaseToken(purchase.getPurchaseToken());
                                        if (model != null) {
                                            mPresenter.rechargeCallbackByGoogle(model.payment, model.rechargeNo, 1, purchase.getOriginalJson(), purchase.getSignature());
                                        } else {
                                            mPresenter.rechargeCallbackByGoogle(0, "", 1, purchase.getOriginalJson(), purchase.getSignature());
                                            if (mRechargeGoModel != null) {
                                                mDbUtils.insertPaymentVerifyInfo(purchase.getPurchaseToken(),
                                                        purchase.getSignature(),
                                                        purchase.getOriginalJson(),
                                                        mRechargeGoModel.getData().getPayment(),
                                                        mRechargeGoModel.getData().getRechargeNo()
                                                );
                                            } else {
                                                mDbUtils.insertPaymentVerifyInfo(purchase.getPurchaseToken(),
                                                        purchase.getSignature(),
                                                        purchase.getOriginalJson(),
                                                        0,
                                                        ""
                                                );
                                            }
                                        }
                                    }
                                }
                                break;
                            case BillingClient.BillingResponseCode.OK:
                                // A null list means the result is handled by the failure branch
                                // further down.
                                if (purchaseList != null) {
                                    if (mType == TYPE_NORMAL && PromotionShow) {
                                        //普通充值，如果有促销优惠弹窗
                                        return;
                                    }
                                    for (Purchase purchase : purchaseList) {
                                        if (mRechargeGoModel != null) {
                                            // The row is stored before the server call so the
                                            // purchase stays on record if that call fails; it is
                                            // removed only after consumption.
                                            mDbUtils.insertPaymentVerifyInfo(purchase.getPurchaseToken(),
                                                    purchase.getSignature(),
                                                    purchase.getOriginalJson(),
                                                    mRechargeGoModel.getData().getPayment(),
                                                    mRechargeGoModel.getData().getRechargeNo()
                                            );
                                        } else {
                                            mDbUtils.insertPaymentVerifyInfo(purchase.getPurchaseToken(),
                                                    purchase.getSignature(),
                                                    purchase.getOriginalJson(),
                                                    0,
                                                    ""
                                            );
                                        }
                                        mCurrentPurchase = purchase;
                                        Log.i("RechargeManager", "google成功 type = " + mType);
                                        // Status 1 reports success; the failure branch sends 2
                                        // with empty JSON and signature.
                                        mPresenter.rechargeCallbackByGoogle(
                                                mRechargeGoModel == null ? 0 : mRechargeGoModel.getData().getPayment(),
                                                mRechargeGoModel == null ? "" : mRechargeGoModel.getData().getRechargeNo(),
                                                1,
                                                purchase.getOriginalJson(),
                                                purchase.getSignature());
                                    }
                                    break;
                                }
                                // no purchases delivered: handled as a failure
                            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                            case BillingClient.BillingResponseCode.USER_CANCELED:
                            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                            case BillingClient.BillingResponseCode.ERROR:
                            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                            // Every other response code, including an OK with a null list, reports
                            // status 2, but only when an order exists, since the callback needs
                            // its payment and rechargeNo.
                            default:
                                if (mType == TYPE_NORMAL && PromotionShow) {
                                    //普通充值，如果有促销优惠弹窗
                                    return;
                                }
                                if (mRechargeGoModel != null) {
                                    mPresenter.rechargeCallbackByGoogle(
                                            mRechargeGoModel.getData().getPayment(),
                                            mRechargeGoModel.getData().getRechargeNo(),
                                            2,
                                            "",
                                            "");
                                }
                                break;
                        }

                    }
                })
                .enablePendingPurchases()
                .build();
        // The setup result is only logged; nothing waits for it, so pay relies on the connection
        // being ready by the time it is called.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                Log.i("mytest", "googlePay onBillingSetupFinished code = " + billingResult.getResponseCode() + " , msg = " + billingResult.getDebugMessage());
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i("mytest", "googlePay onBillingServiceDisconnected ");
            }
        });
    }

    @Override
    public void onRechargeGoSuccess(RechargeGoModel rechargeGoModel) {
        mRechargeGoModel = rechargeGoModel;
        if (mPaymentType == 2) {
            pay(rechargeGoModel.getData().getIdentifier());
        } else if (mPaymentType == 5
                || mPaymentType == 9
                || !StringUtils.isEmpty(rechargeGoModel.getData().getThirdPayUrl())
        ) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            intent.putExtra(WebViewActivity.ACTION_DATA_BEAN, mRechargeGoModel.getData());
            mActivity.startActivity(intent);
        }
    }

    /**
     * Resets the type to 2, looks up the one product ID and launches the purchase screen; the
     * outcome arrives later in onPurchasesUpdated.
     */
    public void pay(String productId) {
        mPaymentType = 2;
        try {
            List<String> skuList = new ArrayList<>();
            skuList.add(productId);
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
            mBillingClient.querySkuDetailsAsync(builder.build(),
                    new SkuDetailsResponseListener() {
                        @Override
                        public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                                                         List<SkuDetails> skuDetailsList) {
                            Log.i("mytest", "查询商品 " +
                                    ", code = " + billingResult.getResponseCode() +
                                    " , ms = " + billingResult.getDebugMessage() +
                                    " , list = " + skuDetailsList);
                            // No matching product, or an activity that is closing, ends the
                            // attempt with the failure dialog instead of a billing screen.
                            if (skuDetailsList == null || skuDetailsList.isEmpty() || mActivity == null || mActivity.isFinishing()) {
                                showResuleFailDialog("");
                                return;
                            }
                            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                                    .setSkuDetails(skuDetailsList.get(0))
                                    .build();
                            mBillingClient.launchBillingFlow(mActivity, flowParams);
                        }
                    });
        } catch (Exception e) {
            // Catches, among others, the NullPointerException thrown when mBillingClient was never
            // built.
            showResuleFailDialog("");
        }
    }

    @Override
    public void onRechargeCallbackSuccess(RechargeCallbackModel rechargeCallbackModel) {
        Log.i("RechargeManager", "onRechargeCallbackSuccess type = " + mType);
        if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData() != null) {
            UserInfoModel.getUserInfo().getData().setUserIdentity(2);
        }
        LiveEventBus.get("NOTICE_WEB_REFRESH_BANALE").post("");
        // Returning here also skips the row update and consumption, so the purchase stays owned
        // and can come back later as ITEM_ALREADY_OWNED.
        if (mActivity.isDestroyed()) {
            return;
        }
        if (mCurrentPurchase != null && mDbUtils != null) {
            mDbUtils.updatePaymentVerifyInfo(mCurrentPurchase.getPurchaseToken(), true, false, 1);
        }
        // The success callback fires only when the response carries member info.
        if (rechargeCallbackModel.getData() != null && rechargeCallbackModel.getData().getMemberInfo() != null) {
            MemberInfoBean.updateUserInfo(rechargeCallbackModel.getData().getMemberInfo());
            if (rechargeCallbackModel.getData().getMemberInfo().getHorn() != 0) {
                LiveEventBus.get("UPDATE_HORN").post(rechargeCallbackModel.getData().getMemberInfo().getHorn());
            }
            if (rechargeManagerCallback != null) {
                rechargeManagerCallback.onRechargeSuccess();
            }
        }
        // The recharge list is re-fetched when the item is unknown or has a gift or promotion
        // limit above zero; items with neither are left as they are.
        if (mRechargeItemModel == null || mRechargeItemModel.getGiftLimit() > 0 || mRechargeItemModel.getPromotionLimit() > 0) {
            mPresenter.getRechargeInfo(false);
        }
        if (mPaymentType == 2) {
            AppsFlyerEventUtil.eventAppsFlyer(mActivity, "in_app_purchase_2");
            //去消费
            if (mCurrentPurchase != null) {
                // Consuming lets the same product be bought again, and until then Google Play
                // reports it as already owned.
                ConsumeParams consumeParams = ConsumeParams.newBuilder()
                        .setPurchaseToken(mCurrentPurchase.getPurchaseToken())
                        .build();
                mBillingClient.consumeAsync(consumeParams, new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                        Log.i("mytest", "googlePay ,responseCode = " + billingResult + " , token = " + s);
                        Log.i("mytest", "googlePay ,getSignature = " + mCurrentPurchase.getSignature());
                        Log.i("mytest", "googlePay ,getOriginalJson = " + mCurrentPurchase.getOriginalJson());
                        // Only normal managers show the result dialog; promotion managers rely on
                        // rechargeManagerCallback.
                        if (mType == TYPE_NORMAL) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                showSuccessDialog(rechargeCallbackModel);
                            } else {
                                showResuleFailDialog("");
                            }
                        }
                        if (mDbUtils != null) {
                            // The row is deleted whatever the consume result, after the dialog
                            // choice above.
                            mDbUtils.deletePaymentVerifyInfo(mCurrentPurchase.getPurchaseToken());
                        }
                    }
                });
            }
        } else {
            if (mType == TYPE_NORMAL) {
                showSuccessDialog(rechargeCallbackModel);
            }
        }

        try {
            // A null mRechargeItemModel throws here and is caught, so the AppsFlyer event is
            // skipped without affecting the recharge.
            Map<String, Object> eventValue = new HashMap<>();
            eventValue.put(AFInAppEventParameterName.REVENUE, mRechargeItemModel.getMoneyPay());
            eventValue.put(AFInAppEventParameterName.CONTENT_TYPE, mRechargeItemModel.getMoneyPay());
            eventValue.put(AFInAppEventParameterName.CONTENT_ID, mRechargeItemModel.getIapId());
            eventValue.put(AFInAppEventParameterName.CURRENCY, "USD");
            eventValue.put("type", mPaymentType);
            AppsFlyerLib.getInstance().logEvent(mActivity.getApplicationContext(), "recharge_success", eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Same as above for the Facebook purchase event: a null item leaves it unlogged.
            AppEventsLogger logger = AppEventsLogger.newLogger(mActivity);
            logger.logPurchase(BigDecimal.valueOf(mRechargeItemModel.getMoneyPay()), Currency.getInstance("USD"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showSuccessDialog(RechargeCallbackModel rechargeCallbackModel) {
        // With no reward items, a plain success dialog with the OK button is shown; otherwise the
        // item list goes to a reward dialog.
        if (rechargeCallbackModel == null
                || rechargeCallbackModel.getData() == null
                || rechargeCallbackModel.getData().getMemberInfo() == null
                || rechargeCallbackModel.getData().getMemberInfo().getItems() == null
                || rechargeCallbackModel.getData().getMemberInfo().getItems().isEmpty()) {
            showResuleDialog(R.mipmap.match_bet_result_icon_success,
                    ResourceUtils.hcString(R.string.result_success_title),
                    "",
                    R.string.btn_ok);
        } else {
            if (!mActivity.isFinishing()) {
                // Treasure style uses the older reward dialog, and its white style is applied
                // after show, as the shared result dialog also does.
                if (mStyleType == STYLE_TREASURE) {
                    OldRewardSuccessDialog rewardSuccessDialog = new OldRewardSuccessDialog(mActivity,
                            rechargeCallbackModel.getData().getMemberInfo().getItems(),
                            "",
                            ResourceUtils.hcString(R.string.btn_ok));
                    rewardSuccessDialog.show();
                    rewardSuccessDialog.setWhiteStyle();
                } else {
                    RewardSuccessDialog rewardSuccessDialog = new RewardSuccessDialog(mActivity,
                            rechargeCallbackModel.getData().getMemberInfo().getItems(),
                            "",
                            ResourceUtils.hcString(R.string.btn_ok));
                    rewardSuccessDialog.show();

                }
            }
        }
    }

    @Override
    public void updateData(BaseModel baseModel) {
        if (rechargeManagerCallback != null) {
            rechargeManagerCallback.onDataUpdate(baseModel);
        }
    }

    /**
     * Entry point for buying an item. More than one payment entry opens the selection dialog,
     * which creates the order itself and calls back with the chosen type; exactly one entry uses
     * its pay type; none falls back to 2. Both direct branches expect the presenter to reply
     * through onRechargeGoSuccess or onRechargeGoFailure.
     */
    public void rechargeGo(RechargeInfoModel.DataBean rechargeItemModel) {
        mRechargeItemModel = rechargeItemModel;
        if (LoginModel.getLoginModel() != null
                && LoginModel.getLoginModel().getData() != null
                && LoginModel.getLoginModel().getData().getPaymentList() != null
                && LoginModel.getLoginModel().getData().getPaymentList().size() > 1) {
            mRechargeSelDialog = new RechargeSelDialog(mActivity, LoginModel.getLoginModel().getData().getPaymentList(), mRechargeItemModel) {
                @Override
                public void onRechargeGoSucce(RechargeGoModel model, int payType) {
                    // The type must be set before onRechargeGoSuccess, which branches on it.
                    mPaymentType = payType;
                    onRechargeGoSuccess(model);
                }
            };
            mRechargeSelDialog.show();
        } else if (LoginModel.getLoginModel() != null
                && LoginModel.getLoginModel().getData() != null
                && LoginModel.getLoginModel().getData().getPaymentList() != null
                && !LoginModel.getLoginModel().getData().getPaymentList().isEmpty()) {
            mPaymentType = LoginModel.getLoginModel().getData().getPaymentList().get(0).getPayType();
            mPresenter.rechargeGo(mRechargeItemModel.getId(), mPaymentType, mRechargeItemModel.getPromotionId());
        } else {
            mPaymentType = 2;
            mPresenter.rechargeGo(mRechargeItemModel.getId(), mPaymentType, mRechargeItemModel.getPromotionId());
        }
    }

    @Override
    public void onRechargeGoFailure(int errorCode, String msg) {
        if (mStyleType == STYLE_TREASURE) {
            BaseWhiteBgDialog baseWhiteBgDialog = new BaseWhiteBgDialog(mActivity, msg,
                    "", ResourceUtils.hcString(R.string.btn_confirm));
            baseWhiteBgDialog.show();
        } else {
            ToastUtil.showToastByIOS(mActivity, msg);
        }
    }

    @Override
    public void onRechargeCallbackFailure(int code, String msg) {
        AppsFlyerEventUtil.eventAppsFlyer(mActivity, "recharge_failed");
        MatchBetResultDialog matchBetResultDialog = new MatchBetResultDialog(mActivity,
                R.mipmap.match_bet_result_icon_failed,
                ResourceUtils.hcString(R.string.result_failed_title),
                msg,
                R.string.btn_try_again) {
            @Override
            public void onClickBtn() {
                if (mPresenter != null && mRechargeItemModel != null) {
                    mPresenter.rechargeGo(mRechargeItemModel.getId(), mPaymentType, mRechargeItemModel.getPromotionId());
                }
            }
        };
        // Separate from the retry button; for normal managers it hands off to SaleTimeManager with
        // trigger 99.
        matchBetResultDialog.setOnClickListener(() -> {
            if (mType == TYPE_NORMAL) {
                //充值失败，触发促销，99 充值失败触发
                SaleTimeManager.trigger(mActivity, 99);
            }
        });

        // Showing a dialog on a finishing activity is skipped, and the white style can only be
        // applied after show.
        if (!mActivity.isFinishing()) {
            matchBetResultDialog.show();
            if (mStyleType == STYLE_TREASURE) {
                matchBetResultDialog.setWhiteStyle();
            }
        }
    }

    /**
     * Failure dialog with a confirm button and no retry; tips may be empty, as every caller in
     * this class passes "".
     */
    private void showResuleFailDialog(String tips) {
        showResuleDialog(R.mipmap.match_bet_result_icon_failed,
                ResourceUtils.hcString(R.string.result_failed_title),
                tips,
                R.string.btn_confirm);
    }

    /**
     * Builds a result dialog with no button action; closing it always calls
     * LevelUpManager.getNoticeLevelUp.
     */
    private void showResuleDialog(int drawableRes,
                                  String result_success_title,
                                  String tips,
                                  int btn_ok) {
        MatchBetResultDialog matchBetResultDialog = new MatchBetResultDialog(mActivity,
                drawableRes,
                result_success_title,
                tips,
                btn_ok) {
            @Override
            public void onClickBtn() {

            }
        };

        if (!mActivity.isFinishing()) {
            matchBetResultDialog.show();
            if (mStyleType == STYLE_TREASURE) {
                matchBetResultDialog.setWhiteStyle();
            }
        }
        // The listener is set after show, and also when the dialog was never shown, in which case
        // it cannot fire.
        matchBetResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LevelUpManager.getNoticeLevelUp();
            }
        });
    }

    @Override
    public void onHttpException(String msg) {
        if (rechargeManagerCallback != null) {
            rechargeManagerCallback.onHttpException(msg);
        }
    }

    @Override
    public void onRefreshFailure(String msg) {
        if (rechargeManagerCallback != null) {
            rechargeManagerCallback.onRefreshFailure(msg);
        }
    }
}

/*
 * Reconciles Play in-app purchases with the app's server. Each call opens a fresh BillingClient;
 * once setup finishes, every owned in-app purchase is reported through rechargeCallback, paired
 * with its locally stored record when one exists. A successful server report marks the record
 * verified and consumes the purchase, and the record is deleted once consumption reports back. A
 * purchase update makes the listener rescan all stored records, re-reporting unverified ones and
 * consuming verified ones. The static client and DBUtils are replaced on every call, and all
 * callbacks read them.
 */
package com.rennevan.gogoal.utils;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.db.DBUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.PaymentVerifyInfoModel;
import com.rennevan.gogoal.model.RechargeCallbackModel;

import java.util.List;

public class GooglePaymentUtils {

    private static BillingClient mBillingClient;
    private static DBUtils dbUtils;

    /**
     * Must run before any callback here, because the listener and rechargeCallback both read the
     * static dbUtils assigned on this line.
     */
    public static void checkPaymentVerifyInfo(Activity context) {
        dbUtils = new DBUtils(context);

        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int code = apiAvailability.isGooglePlayServicesAvailable(context);
        if (code == ConnectionResult.SUCCESS) {
            mBillingClient = BillingClient.newBuilder(context)
                    .setListener((billingResult, purchasesList) -> {
                        try {
                            List<PaymentVerifyInfoModel> paymentVerifyInfoModels = dbUtils.queryAllPaymentVerifyInfo();
                            if (paymentVerifyInfoModels != null) {
                                for (PaymentVerifyInfoModel model : paymentVerifyInfoModels) {
                                    if (!model.isServiceVerify) {
                                        rechargeCallback(model.payment, model.rechargeNo, model.originalJson, model.signature, model, dbUtils, model.purchaseToken);
                                    } else {
                                        // Records the server has already verified are only
                                        // consumed. If the client is not ready, the record stays
                                        // for a later sweep.
                                        if (mBillingClient != null && mBillingClient.isReady()) {
                                            ConsumeParams consumeParams =
                                                    ConsumeParams.newBuilder()
                                                            .setPurchaseToken(model.purchaseToken)
                                                            .build();
                                            mBillingClient.consumeAsync(consumeParams, (billingResult1, s) -> {
                                                dbUtils.deletePaymentVerifyInfo(model.purchaseToken);
                                            });
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }).enablePendingPurchases().build();

            mBillingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    if (mBillingClient != null) {
                        try {
                            // Each in-app purchase the library reports as owned is sent to the
                            // server, including those with no local record.
                            Purchase.PurchasesResult queryPurchases = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
                            if (queryPurchases.getPurchasesList() != null && queryPurchases.getPurchasesList().size() > 0) {
                                for (Purchase purchase : queryPurchases.getPurchasesList()) {
                                    PaymentVerifyInfoModel model = dbUtils.queryPaymentVerifyInfoByPurchaseToken(purchase.getPurchaseToken());
                                    if (model != null) {
                                        rechargeCallback(model.payment, model.rechargeNo, purchase.getOriginalJson(), purchase.getSignature(), model, dbUtils, model.purchaseToken);
                                    } else {
                                        // With no local record, payment 0 and an empty recharge
                                        // number are sent and model is null. No row is updated or
                                        // deleted, though a successful report still consumes the
                                        // purchase.
                                        rechargeCallback(0, "", purchase.getOriginalJson(), purchase.getSignature(), null, dbUtils, purchase.getPurchaseToken());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                }
            });
        } else {
            apiAvailability.isUserResolvableError(code);
        }
    }

    private static void rechargeCallback(long payment, String rechargeNo, String originalJson, String signature, PaymentVerifyInfoModel model, DBUtils dbUtils, String purchaseToken) {
        // The receipt is originalJson and signature joined by a bar, so "J" and "S" give "J|S". It
        // is empty only when StringUtils.isEmpty holds for both parts, so one missing part still
        // yields "J|".
        RechargeCallbackModel.rechargeCallback(payment, rechargeNo, 1, 2, StringUtils.isEmpty(originalJson) && StringUtils.isEmpty(signature) ? "" : String.format("%s|%s", originalJson, signature), new BaseHttpCallBack() {
            // The record keeps its flags and only its count rises by one. It stays unverified, so
            // the next listener sweep reports it again.
            @Override
            public void onException(int code, String msg) {

                // 如果当前 model 不为 null
                if (model != null) {
                    // 更新票据信息
                    dbUtils.updatePaymentVerifyInfo(model.purchaseToken, model.isServiceVerify, model.isGoogleConsume, model.number + 1);
                }
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                // The record is marked verified before the consume call. If the client is not
                // ready or consumption never reports back, a later sweep consumes it instead of
                // reporting it again.
                if (model != null) {
                    // 更新票据信息
                    dbUtils.updatePaymentVerifyInfo(model.purchaseToken, true, model.isGoogleConsume, model.number + 1);
                }

                if (mBillingClient != null && mBillingClient.isReady()) {
                    ConsumeParams consumeParams =
                            ConsumeParams.newBuilder()
                                    .setPurchaseToken(purchaseToken)
                                    .build();
                    // purchaseToken is what gets consumed, so purchases without a record are
                    // consumed too. Deletion waits for the consume callback and uses the record's
                    // own token.
                    mBillingClient.consumeAsync(consumeParams, (billingResult1, s) -> {
                        if (model != null)
                            dbUtils.deletePaymentVerifyInfo(model.purchaseToken);
                    });
                }

                // This local hides the PaymentVerifyInfoModel parameter; from here on, model is
                // the server response, whose member info, when present, updates the user.
                final RechargeCallbackModel model = (RechargeCallbackModel) baseBean;
                if (model.getData() != null)
                    MemberInfoBean.updateUserInfo(model.getData().getMemberInfo());

                // The payload is empty, so subscribers to this key receive only the signal.
                LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
            }
        });
    }
}

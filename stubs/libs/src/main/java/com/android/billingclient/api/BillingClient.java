// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here): a store where nothing is bought; every purchase flow ends as cancelled by the user.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * The billing client: it connects, describes the products asked for, and answers each purchase
 * flow as cancelled by the user, so nothing is bought and nothing is owned. Only a test may make
 * the next purchase succeed, through forTestsMakeNextPurchaseSucceed().
 */
public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static final List<Purchase> sOwned = new ArrayList<>();
    private static boolean sNextPurchaseSucceeds;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: the next purchase flow ends in a purchase instead of a cancel. */
    public static void forTestsMakeNextPurchaseSucceed() {
        sNextPurchaseSucceeds = true;
    }

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        handler.post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
                return;
            }
            List<SkuDetails> details = new ArrayList<>();
            try {
                for (String sku : params.skus) {
                    // Every SKU asked for comes back with only productId and type set. The real
                    // client asks the Play Store, leaves out unknown SKUs and fills in price and
                    // title.
                    details.add(new SkuDetails(new JSONObject().put("productId", sku).put("type", params.type).toString()));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
        });
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        boolean succeeds = sNextPurchaseSucceeds;
        sNextPurchaseSucceeds = false;
        handler.post(() -> {
            if (!succeeds) {
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
                return;
            }
            try {
                String token = UUID.randomUUID().toString();
                JSONObject json = new JSONObject().put("orderId", "GPA." + token).put("productId", params.skuDetails.getSku())
                        .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", token);
                Purchase purchase = new Purchase(json.toString(), "");
                sOwned.add(purchase);
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    /** The purchases owned and not yet consumed. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        // Unlike the real client, this ignores skuType and returns owned purchases of both types.
        // It also answers OK even when the client is not connected, where the real client reports
        // SERVICE_DISCONNECTED.
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(sOwned));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        boolean owned = false;
        for (Iterator<Purchase> it = sOwned.iterator(); it.hasNext(); ) {
            if (it.next().getPurchaseToken().equals(params.purchaseToken)) {
                it.remove();
                owned = true;
            }
        }
        int code = owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        handler.post(() -> listener.onConsumeResponse(new BillingResult(code, ""), params.purchaseToken));
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * The real Builder throws IllegalArgumentException when no listener was set or
         * enablePendingPurchases() was not called. This stub builds anyway, and the context passed
         * to newBuilder is ignored.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

/*
 * Base Observer for network calls that turns any error into one of two abstract callbacks:
 * onHttpException with a code and message, or onException. onError passes the throwable to
 * NetWorkUtils.hasNetWorkConnection with two lambdas. One runs progressedThrowable; the other
 * reports code 999999 with a fixed message. progressedThrowable reads an HTTP error body as JSON
 * for the server's code and message, and turns any other error into a generic network-error text.
 * Subclasses supply onNext and both callbacks.
 */
package com.rennevan.gogoal.base;

import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.impl.ThrowableCallback;
import com.rennevan.gogoal.utils.NetWorkUtils;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class BaseParentSubscriber<T> implements Observer<T> {
    public static final int NO_NETWORK_CODE = 999999;
    private static final String TAG = "BaseSubscriber";

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        Log.i("mytest", "error = " + e.getMessage());
        NetWorkUtils.hasNetWorkConnection(BaseApplication.getContext(), x -> progressedThrowable(e, new ThrowableCallback() {
            @Override
            public void onHttpException(int code, String ms) {
                Log.i(TAG, "onError: onHttpException , code = " + code + " , ms = " + ms);
                BaseParentSubscriber.this.onHttpException(code, ms);
            }

            @Override
            public void onException(Throwable throwable) {
                Log.i(TAG, "onError: onException , ms = " + e.getMessage());
                BaseParentSubscriber.this.onException(throwable);
            }

        }), y -> BaseParentSubscriber.this.onHttpException(999999, "Internal Server Error"));
    }

    public void progressedThrowable(Throwable throwable, ThrowableCallback callBack) {
        Throwable thr = throwable;
        // With no cause, thr stays the original throwable. For a chain A→B→C it stops at B, the
        // last link that still has a cause.
        for (; throwable.getCause() != null; throwable = throwable.getCause()) {
            thr = throwable;
        }

        if (thr instanceof HttpException) {
            HttpException httpException = (HttpException) thr;
            int code = httpException.code();

            String message;
            try {
                // With a null error body, neither callback is called.
                if (httpException.response().errorBody() != null) {
                    // The force-update event is posted before parsing, so it fires even if the
                    // body is not valid JSON.
                    if (httpException.code() == 505) {
                        LiveEventBus.get("FORCIBLY_UPDATE_VERSION").post("");
                    }
                    String err = httpException.response().errorBody().string();
                    Log.e(TAG, "code : = " + httpException.code());
                    Log.e(TAG, "message : = " + httpException.message());
                    Log.e(TAG, "err : = " + err);
                    JSONObject jsonObject = new JSONObject(err);
                    message = jsonObject.optString("message");
                    // Falls back to the "error" field when "message" is empty or the literal text
                    // "null".
                    if (StringUtils.isEmpty(message) || message.equals("null")) {
                        message = jsonObject.optString("error");
                    }
                    // A missing "code" makes parseInt("") throw. The catch then reports the HTTP
                    // status instead: status 400 with body {"message":"x"} yields 400 and the
                    // fixed busy text.
                    callBack.onHttpException(Integer.parseInt(jsonObject.optString("code")), message);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                callBack.onHttpException(httpException.code(), "System busy,please retry later.");
            }
        } else {
            // Non-HTTP errors drop their own message and use the network-error string resource.
            callBack.onException(new Throwable(ResourceUtils.hcString(R.string.error_tips_network_error)));
        }
    }

    public abstract void onHttpException(int code, String ms);

    public abstract void onException(Throwable throwable);
}

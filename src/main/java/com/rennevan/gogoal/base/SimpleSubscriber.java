/*
 * Adapts the base subscriber's callbacks to a SimpleHttpCallBack. Each error passes a code and
 * message to the callback and, when a Context was supplied, also shows a toast through
 * ToastUtil.showToastByIOS. A result with code 505 posts to the "FORCIBLY_UPDATE_VERSION" event
 * instead of completing.
 */
package com.rennevan.gogoal.base;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.impl.SimpleHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.utils.ToastUtil;

/**
 * Desc:支持IOS风格toast的async
 */
public class SimpleSubscriber<T extends BaseModel> extends BaseParentSubscriber<T> {

    private final SimpleHttpCallBack mHttpCallback;
    /**
     * Stays null with the one-argument constructor, which turns off the toasts.
     */
    private Context mContext;

    public SimpleSubscriber(SimpleHttpCallBack httpCallBack) {
        this.mHttpCallback = httpCallBack;
    }

    //支持IOS风格toast的async
    public SimpleSubscriber(Context context, SimpleHttpCallBack httpCallBack) {
        this.mHttpCallback = httpCallBack;
        this.mContext = context;
    }


    @Override
    public void onHttpException(int errCode, String errMsg) {
        if (mHttpCallback != null)
            mHttpCallback.onException(errCode, errMsg);

        //IOS风格toast
        if (mContext != null) {
            ToastUtil.showToastByIOS(mContext, errMsg);
        }
    }

    @Override
    public void onException(Throwable e) {
        // A thrown error reaches the callback as code -1 with the throwable's message.
        if (mHttpCallback != null)
            mHttpCallback.onException(-1, e.getMessage());

        //IOS风格toast
        if (mContext != null) {
            ToastUtil.showToastByIOS(mContext, e.getMessage());
        }
    }

    @Override
    public void onNext(T t) {
        // Returning here means the callback never sees a 505 result; only the event bus is
        // notified.
        if (t.getCode() == 505) {
            LiveEventBus.get("FORCIBLY_UPDATE_VERSION").post("");
            return;
        }

        if (mHttpCallback != null)
            mHttpCallback.onComplete(t);
    }

}

/*
 * Concrete subscriber for BaseModel responses that forwards results and errors to an optional
 * BaseHttpCallBack and, when a Context is given, shows the error text as a toast. With both null,
 * results and errors have no visible effect.
 */
package com.rennevan.gogoal.base;

import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.utils.ToastUtil;

public class BaseSubscriber<T extends BaseModel> extends BaseParentSubscriber<T> {

    private final BaseHttpCallBack mHttpCallback;

    private Context mContext;

    public BaseSubscriber(BaseHttpCallBack httpCallBack) {
        mHttpCallback = httpCallBack;
    }

    public BaseSubscriber(Context context, BaseHttpCallBack httpCallBack) {
        this.mHttpCallback = httpCallBack;
        this.mContext = context;
    }

    @Override
    public void onHttpException(int code, String ms) {

        if (mHttpCallback != null)
            mHttpCallback.onException(code, ms);

        if (mContext != null) {
            ToastUtil.showToastByIOS(mContext, ms);
        }
    }

    @Override
    public void onException(Throwable throwable) {
        if (mHttpCallback != null)
            mHttpCallback.onException(-1, throwable.getMessage());

        // if there is need of show the error message .set the Context and show it.
        if (mContext != null) {
            ToastUtil.showToastByIOS(mContext, throwable.getMessage());
        }
    }


    @Override
    public void onNext(T t) {
        // A body code of 505 posts the force-update event and skips onComplete, so callers get
        // neither a result nor an error for it.
        if (t.getCode() == 505) {
            LiveEventBus.get("FORCIBLY_UPDATE_VERSION").post("");
        } else if (mHttpCallback != null)
            mHttpCallback.onComplete(t);
    }
}

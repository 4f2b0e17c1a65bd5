/*
 * Starts a draw on the trade service and routes the outcome to a TicketDrawImpl.LuckyDrawCallback.
 * Each of the three subscriber hooks ends in exactly one callback method, error or info.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseParentSubscriber;
import com.rennevan.gogoal.impl.TicketDrawImpl;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Result of a lucky draw (POST Draw/Go): type 1 normal, 2 senior; times draws at once.
 */
public class TicketDrawSpinModel extends BaseModel<TicketDrawSpinModel.DataBean> {

    /**
     * Same routing as TicketDrawWinnersModel: failures go to setRequestDrawError, the answer to
     * setRequestDrawInfo.
     */
    public static void requestDraw(int type, int times, final TicketDrawImpl.LuckyDrawCallback callback) {
        // The request runs on the IO scheduler and the results arrive on the main thread, so both
        // callback methods may touch the UI.
        BaseRetrofit.getTradeRetrofit().requestDraw(type, times)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseParentSubscriber<TicketDrawSpinModel>() {
                    // Only the server's message is passed on; the HTTP status code is dropped
                    // here.
                    @Override
                    public void onHttpException(int code, String errorMessage) {
                        callback.setRequestDrawError(errorMessage);
                    }

                    // Covers non-HTTP failures. getLocalizedMessage may be null, so
                    // setRequestDrawError must accept a null text.
                    @Override
                    public void onException(Throwable ex) {
                        callback.setRequestDrawError(ex.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(TicketDrawSpinModel s) {
                        // The whole model is handed over, not just its data bean.
                        callback.setRequestDrawInfo(s);
                    }
                });
    }

    /**
     * Declares no fields, so nothing in the answer's data is read into this bean.
     */
    public static class DataBean {
    }
}

/*
 * Wraps three trade-service calls for device authorization and verification codes; each runs on
 * the io scheduler and delivers its result on the main thread. getDeviceOauth is throttled by a
 * timestamp kept in shared preferences and has no callback: it posts a successful response that
 * carries a code to the NEW_DEVICE_OAUTH_CODE LiveEventBus channel. The other two calls hand their
 * results to the caller's callback.
 */
package com.rennevan.gogoal.model;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginSendAutoCodeModel extends BaseModel<LoginSendAutoCodeModel.DataBean> {

    public static void getDeviceOauth() {

        // The stamp lives in preferences, so the 5000 ms window also holds across restarts. Calls
        // at most 5000 ms apart return; for example, a gap of 5000 is blocked and 5001 goes
        // through.
        long lastTime = BaseApplication.getSpUtil().getLong("DEVICE_OAUTH_MANAGER_LAST_TIME", 0L);
        if (lastTime != 0L && BaseApplication.getCurrentTime() - lastTime <= 5000L) {
            return;
        }

        // Stamped before the request, so a failed request still blocks retries for the whole
        // window.
        BaseApplication.getSpUtil().putLong("DEVICE_OAUTH_MANAGER_LAST_TIME", BaseApplication.getCurrentTime());

        BaseRetrofit.getTradeRetrofit().getDeviceOauth()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(model -> {

                    // Only code 200 with a non-empty data code is posted. The lambda receives the
                    // model without its type, so it casts it to read the data.
                    if (model != null && model.getCode() == 200) {
                        LoginSendAutoCodeModel loginSendAutoCodeModel = (LoginSendAutoCodeModel) model;
                        if (!StringUtils.isEmpty(loginSendAutoCodeModel.getData().getCode())) {
                            // Subscribers receive the whole model, not just the code.
                            LiveEventBus.get("NEW_DEVICE_OAUTH_CODE").post(model);
                        }
                    }
                }));
    }

    /**
     * The first argument is fixed, and captcha and captchaToken are passed on unchanged.
     */
    public static void sendAutoCode(String phone, String captcha, String captchaToken, int isBind, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().sendAuthCode("100", phone, captcha, captchaToken, isBind)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static void resendDeviceAuth(String account, BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().resendDeviceAuth(account)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        private int length;
        private String account;
        private int timeLeft;
        private String code;

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public int getTimeLeft() {
            return timeLeft;
        }

        public void setTimeLeft(int timeLeft) {
            this.timeLeft = timeLeft;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}

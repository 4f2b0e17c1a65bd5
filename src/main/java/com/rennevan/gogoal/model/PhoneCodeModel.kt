/*
 * Requests a phone verification code from the trade Retrofit service, sending the phone number
 * together with a captcha answer and its token; the reply is parsed as DataBean.
 */
package com.rennevan.gogoal.model

import com.rennevan.gogoal.base.BaseSubscriber
import com.rennevan.gogoal.impl.BaseHttpCallBack

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 *   des    : 获取手机验证码
 */
class PhoneCodeModel : BaseModel<PhoneCodeModel.DataBean>() {
    companion object {
        /**
         * Runs the request on an IO thread and notifies the BaseSubscriber wrapping callBack on
         * the Android main thread.
         */
        fun getCode(phone: String, captcha: String, captchaToken: String, callBack: BaseHttpCallBack) =
                BaseRetrofit.getTradeRetrofit().getCode(phone, captcha, captchaToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BaseSubscriber(callBack))
    }

    data class DataBean(/**
     * 码的倒计时时间，到时间失效该码
     */
            val timeLeft: Long,
            /**
             * 验证码
             */
            val code: String,
            /**
             * 要验证的手机号
             */
            val toPhone: String)
}

/*
 * getImageCaptcha requests a captcha with the fixed arguments 240 and 80. It runs on the io
 * scheduler and delivers the token and image to a BaseSubscriber around the callback on the
 * Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Image captcha: a token and the Base64 image to show (GET Oauth/Captcha).
 */
public class ImageCaptchaModel extends BaseModel<ImageCaptchaModel.DataBean> {

    public static void getImageCaptcha(BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit().getImageCapcha(240, 80)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(callBack));
    }

    public static class DataBean {
        /**
         * Both strings stay null unless filled. The image is text, so it must be decoded before it
         * can be shown.
         */
        private String token;
        private String image;

        public String getToken() {
            return token;
        }

        public String getImage() {
            return image;
        }
    }
}

/*
 * Uploads an image, already wrapped by the caller as a multipart part, to the trade service and
 * decodes the reply, whose DataBean holds a url string.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

public class SetAvatarModel extends BaseModel<SetAvatarModel.DataBean> {

    public static class DataBean {
       private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static void setAvatar(MultipartBody.Part avatarFile, final BaseHttpCallBack callBack) {
        BaseRetrofit.getTradeRetrofit()
                .setAvatar(avatarFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SetAvatarModel>(callBack) {
                    // Overrides onNext without calling super, so each decoded model goes straight
                    // to callBack.onComplete and BaseSubscriber's own onNext handling is skipped.
                    @Override
                    public void onNext(SetAvatarModel emailCheckModel) {
                        callBack.onComplete(emailCheckModel);
                    }
                });
    }
}

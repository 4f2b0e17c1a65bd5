/*
 * Submits user feedback to the info Retrofit service in one of two ways. One is a multipart upload
 * carrying email, content and attached files; the other is a plain two-field request with no
 * attachments. Both run on the RxJava IO scheduler and deliver the parsed BaseModel to the
 * callback on the Android main thread.
 */
package com.rennevan.gogoal.model;

import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackModel extends BaseModel {

    public FeedbackModel(){
    }

    /**
     * files must not be null; an empty list sends only the email and content parts.
     */
    public static void feedback(String email, String content, List<File> files, final BaseHttpCallBack callBack){
        MultipartBody.Part emailPart = null;
        MultipartBody.Part contentPart = null;

        try{
            // The text parts are sent as given, like the overload without attachments.
            emailPart = MultipartBody.Part.createFormData("email", email);
            contentPart = MultipartBody.Part.createFormData("content", content);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The list order is the order of parts in the body: the two text parts first, then one
        // part per file.
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(emailPart);
        parts.add(contentPart);
        for (File image : files) {
            // Every file goes under the same field name "files" with its own file name and is
            // labelled image/jpeg whatever its real type. OkHttp reads the file when the body is
            // written, not here.
            parts.add(MultipartBody.Part.createFormData("files", image.getName(), RequestBody.create(MediaType.parse("image/jpeg"), image)));
        }
        BaseRetrofit.getInfoRetrofit().feedback(parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(callBack) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        callBack.onComplete(baseModel);
                    }
                });
    }

    public static void feedback(String email, String content, final BaseHttpCallBack callBack){
        BaseRetrofit.getInfoRetrofit().feedback(email, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(callBack) {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        callBack.onComplete(baseModel);
                    }
                });
    }

}

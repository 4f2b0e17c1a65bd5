/*
 * Keeps one process-wide copy of the share QR code list and draws its images into two ImageViews.
 * The copy is loaded first from shared preferences and then refreshed from the info service.
 * initShareQRCodeModel fills the static cache, getShareQRCodeModel reads it and starts loading
 * when it is empty, and setQrCode decodes each entry's Base64 image into a Bitmap. The network
 * reply arrives later, so a first caller can get the stored copy, or null.
 */
package com.rennevan.gogoal.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShareQRCodeModel extends BaseModel<List<ShareQRCodeModel.DataBean>> {
    /**
     * Shared cache; null until preferences or the network supply a value, and written on the main
     * thread by the reply handler.
     */
    private static ShareQRCodeModel mShareQRCodeModel;

    public static void initShareQRCodeModel() {
        if (mShareQRCodeModel == null) {
            String txt = BaseApplication.getSpUtil().getString("SHARE_QR_CODE_INFO", null);
            // Also skips the literal string "null", which is what Gson writes when it serializes a
            // null model.
            if (!StringUtils.isEmpty(txt) && !txt.equals("null")) {
                mShareQRCodeModel = BaseApplication.getGson().fromJson(txt, ShareQRCodeModel.class);
            }

            // The request starts even when preferences supplied a copy, so the stored value is
            // refreshed; each call made while the field is still null starts a new request.
            BaseRetrofit.getInfoRetrofit().getShareQRCode()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber(model -> {
                        // The reply replaces the cache and is saved back as JSON under the same
                        // key, so the next start can read it at once.
                        mShareQRCodeModel = (ShareQRCodeModel) model;
                        String json = BaseApplication.getGson().toJson(mShareQRCodeModel);
                        BaseApplication.getSpUtil().putString("SHARE_QR_CODE_INFO", json);
                    }));
        }
    }

    public static void setQrCode(Context context, ImageView ivGooglePlay, ImageView ivAppStore) {
        ShareQRCodeModel model = ShareQRCodeModel.getShareQRCodeModel();
        if (model != null && model.getData() != null && model.getData().size() > 0) {
            for (DataBean dataBean : model.getData()) {
                // Type 1 goes to the App Store view and type 2 to the Google Play view; other
                // types are ignored, and a later entry of the same type replaces the earlier
                // image.
                if (dataBean != null && dataBean.getQrCodeType() == 1) {
                    byte[] decode = Base64.decode(dataBean.getQrCodeBase64(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    // decodeByteArray returns null when the bytes are not an image, and then
                    // nothing is loaded.
                    if (bitmap != null) {
                        Glide.with(context).load(bitmap).into(ivAppStore);
                    }
                } else if (dataBean != null && dataBean.getQrCodeType() == 2) {
                    byte[] decode = Base64.decode(dataBean.getQrCodeBase64(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (bitmap != null) {
                        Glide.with(context).load(bitmap).into(ivGooglePlay);
                    }
                }
            }
        }
    }

    public static ShareQRCodeModel getShareQRCodeModel() {
        if (mShareQRCodeModel == null) {
            initShareQRCodeModel();
        }
        return mShareQRCodeModel;
    }

    public static class DataBean {
        private int qrCodeType;
        private String qrCodeBase64;

        public int getQrCodeType() {
            return qrCodeType;
        }

        public void setQrCodeType(int qrCodeType) {
            this.qrCodeType = qrCodeType;
        }

        public String getQrCodeBase64() {
            return qrCodeBase64;
        }

        public void setQrCodeBase64(String qrCodeBase64) {
            this.qrCodeBase64 = qrCodeBase64;
        }
    }
}

/*
 * Shows a picture decoded from a Base64 string, hands the image view to the screenshot share flow
 * and then closes itself. With no image data it closes without sharing. Width and height, when
 * positive, are halved and treated as dp for the image view's size.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.utils.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShareDialog extends BaseDialog {

    /**
     * Base64 image text. Null or empty makes onCreate dismiss at once.
     */
    private final String mBase64;
    private final int mWidth;
    private final int mHeight;

    public ShareDialog(Context context, String base64, int width, int height) {
        super(context);
        this.mBase64 = base64;
        this.mWidth = width;
        this.mHeight = height;
    }
    @BindView(R.id.share_iv)
    ImageView shareIv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        if (!StringUtils.isEmpty(mBase64)) {
            // The cast requires the image view's parent in dialog_share to be a RelativeLayout.
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) shareIv.getLayoutParams();
            // A non-positive size falls back to wrap content. Otherwise half the value is used as
            // dp, e.g. a width of 720 becomes 360 dp, converted to pixels by AutoSizeUtils.
            if (mWidth <= 0) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = AutoSizeUtils.dp2px(mContext, mWidth / 2.0f);
            }
            if (mHeight <= 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = AutoSizeUtils.dp2px(mContext, mHeight / 2.0f);
            }
            // Skip an optional data-URI prefix before the comma
            String[] s = mBase64.split(",");
            // With two or more commas, only the text between the first and second comma is
            // decoded. Base64.decode throws IllegalArgumentException on malformed input.
            byte[] decode = Base64.decode(s.length > 1 ? s[1] : s[0], Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            shareIv.setImageBitmap(bitmap);
            // Posting defers the share until the image view has been laid out with its new size
            // and bitmap. The dialog dismisses only after shareViewSystem is called.
            shareIv.post(() -> {
                ScreenShotShareActivity.shareViewSystem(mContext, shareIv, true);
                dismiss();
            });
        } else {
            dismiss();
        }
    }
}

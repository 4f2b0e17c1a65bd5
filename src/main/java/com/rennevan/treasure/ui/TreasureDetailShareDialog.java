/*
 * Renders a share card for a treasure picture, captures it through
 * ScreenShotShareActivity.shareView and then dismisses itself. onCreate binds the views and fills
 * in the QR codes and texts. It starts an optional Glide load that sets mLoadPicFinish on success
 * or failure, and it makes the card background almost transparent. onStart runs a 100 ms
 * main-thread timer. Once the picture is settled, at least six ticks have passed and the dialog is
 * still showing, the timer restores the background, posts the capture and dismiss, and disposes
 * itself. onStop disposes the timer and clears it, so each start gets a fresh one.
 */
package com.rennevan.treasure.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TreasureDetailShareDialog extends BaseDialog {

    @BindView(R.id.share_treasure_detail_tv_title)
    TextView mTvTitle;
    @BindView(R.id.share_treasure_detail_iv_pic)
    ImageView mIvPic;
    @BindView(R.id.share_treasure_detail_tv_tips)
    TextView mTvTips;
    @BindView(R.id.share_tv_app_tips)
    TextView mTvAppTips;
    @BindView(R.id.share_treasure_detail_layout)
    RelativeLayout mLayout;
    @BindView(R.id.iv_share_app_store)
    ImageView      mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView      mIvGooglePlay;
    /**
     * Picture source passed by the caller. An empty value skips loading altogether.
     */
    private final String mPic;
    /**
     * Set by the Glide callbacks or at once when there is no picture, and read by the timer. Both
     * sides run on the main thread.
     */
    private       boolean          mLoadPicFinish;
    /**
     * The live timer subscription. While it is non-null, onStart does not start a second timer.
     */
    private       Disposable subscriber;

    public TreasureDetailShareDialog(@NonNull Context context, String pic) {
        super(context);
        mPic = pic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_treasure_detail);

        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);
        if (!StringUtils.isEmpty(mPic)) {
            Glide.with(mContext)
                    .load(mPic)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            mLoadPicFinish = true;
                            // Returning false lets Glide go on with its normal handling, so the
                            // target still shows the image or the error state.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model,
                                                       Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mLoadPicFinish = true;
                            return false;
                        }
                    })
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(AutoSizeUtils.dp2px(mContext, 5))))
                    .into(mIvPic);
        } else {
            // Without a picture there is nothing to wait for, so the capture is not held back.
            mLoadPicFinish = true;
        }

        mTvTitle.setText(ResourceUtils.hcString(R.string.treasure_share_title));
        mTvTips.setText(ResourceUtils.hcString(R.string.treasure_share_tips));
        mTvAppTips.setText(ResourceUtils.hcString(R.string.treasure_share_app_tips));

        // An alpha of 1 out of 255 leaves the background nearly invisible until the capture.
        // mutate keeps this change off any other user of the same drawable state.
        mLayout.getBackground().mutate().setAlpha(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (subscriber != null) {
            return;
        }
        // Ticks are numbered 0, 1, 2 and so on. The first fires at once and the rest every 100 ms,
        // with results observed on the main thread.
        subscriber = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // With aLong > 5, the earliest capture is tick 6, about 600 ms after start,
                    // and only once the picture has loaded or failed.
                    if (mLoadPicFinish && aLong > 5 && isShowing()) {
                        // Full opacity is restored so the captured image includes the card
                        // background.
                        mLayout.getBackground().mutate().setAlpha(255);
                        // Posting defers the capture and dismiss until the layout has handled the
                        // alpha change.
                        mLayout.post(() -> {
                            ScreenShotShareActivity.shareView(mContext, mLayout, true);
                            dismiss();
                        });
                        // Disposing stops further ticks, so the share happens only once. The field
                        // is cleared later in onStop.
                        if (subscriber != null) {
                            subscriber.dispose();
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // dismiss leads here as well. Clearing the field lets a later show start a new timer.
        if (subscriber != null) {
            subscriber.dispose();
            subscriber = null;
        }
    }
}

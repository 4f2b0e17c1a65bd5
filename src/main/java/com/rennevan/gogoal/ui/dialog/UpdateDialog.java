/*
 * Shows an app update prompt in one of two forms, picked in initData from the version check data.
 * Without data the update panel is hidden and the background made transparent. With no image URL a
 * text panel shows the version, title and description; with an image URL a banner is loaded and
 * sized to the image. Taps are reported through the OnUpdateListener set by setOnUpdateListener.
 * The force flag hides or disables the close icon, the banner close button and the back key, and
 * showVersionUpdateLayout and setProgress let the caller show download progress later.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class UpdateDialog extends TransparentDialog {
    @BindView(R.id.tv_version_code)
    TextView tvVersionCode;
    @BindView(R.id.tv_update_msg)
    TextView tvUpdateMsg;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.sv_update_msg)
    ScrollView svUpdateMsg;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.update_version_layout)
    View mLayoutVersionUpdate;
    @BindView(R.id.update_version_progress)
    ProgressBar mVersionUpdateProgressBar;
    @BindView(R.id.update_version_animation)
    TextView mVersionUpdateTvProgress;
    @BindView(R.id.layout_update)
    RelativeLayout mLayoutUpdate;

    @BindView(R.id.dialog_banner_layout)
    RelativeLayout mLayoutBanner;
    @BindView(R.id.layout_main)
    RelativeLayout mLayoutMain;

    private OnUpdateListener listener;
    private String mVersion;
    /**
     * When true, the dialog offers no close action and ignores the back key.
     */
    private boolean mIsForce;

    /**
     * Version check result; null when the single-argument constructor is used, which makes
     * initData hide the update panel.
     */
    private VersionCheckModel mCheckModel;

    public UpdateDialog(Context context, String version, VersionCheckModel checkModel, boolean isForece) {
        super(context);
        this.mCheckModel = checkModel;
        this.mIsForce = isForece;
        this.mVersion = version;
    }

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected void initData() {

        if (null == mCheckModel || null == mCheckModel.getData()) {
            mLayoutUpdate.setVisibility(View.GONE);
            mLayoutMain.setBackgroundColor(Color.TRANSPARENT);
        } else {
            //普通更新
            if (StringUtils.isEmpty(mCheckModel.getData().getImageUrl())) {
                mLayoutUpdate.setVisibility(View.VISIBLE);

                tvVersionCode.setText(mVersion);
                tvTips.setText(mCheckModel.getData().getDescription());
                tvUpdateMsg.setText(mCheckModel.getData().getTitle());

                // Forced updates hide the close icon, so the user can only tap update.
                if (mIsForce) {
                    ivClose.setVisibility(View.GONE);
                }
            } else {//图片更新
                initPicUpdate(mCheckModel.getData().getImageUrl());
            }
        }
    }

    private void initPicUpdate(String url) {
        mLayoutBanner.setVisibility(View.VISIBLE);
        mLayoutUpdate.setVisibility(View.GONE);

        // Banner views are found by id here rather than through the bindings, so these ids must
        // exist in dialog_update.
        ImageView imageView = (ImageView) findViewById(R.id.dialog_banner_pic);
        ImageView closeView = (ImageView) findViewById(R.id.dialog_banner_close);

        // Close button params are edited below to pin it to the banner's top end corner.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) closeView.getLayoutParams();

        Glide.with(mContext).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // Returning false from both callbacks lets Glide go on and set the bitmap, or the
                // error, on the image view.
                int bHeight = resource.getHeight();
                int bWidth = resource.getWidth();

                //宽固定为310dp,高按图片比例
                float width = AutoSizeUtils.dp2px(mContext, 310);
                // Height follows the bitmap's aspect ratio: if 310dp is 930px and the bitmap is
                // 600 by 300, the ratio is 2.0 and the height is 465px.
                float height = width / (bWidth / (float) bHeight);

                // Caps the height at the second entry of the raw screen size, so a tall image is
                // never sized taller than that value.
                if (height > ScreenUtils.getRawScreenSize(mContext)[1]) {
                    height = ScreenUtils.getRawScreenSize(mContext)[1];
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = (int) width;
                layoutParams.height = (int) height;
                return false;
            }
        }).into(imageView);

        // Aligns the close button's end and top edges with the banner image so it sits on the
        // image's top end corner.
        layoutParams.addRule(RelativeLayout.ALIGN_END, R.id.dialog_banner_pic);
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, R.id.dialog_banner_pic);
        closeView.setLayoutParams(layoutParams);

        // Tapping the banner counts as choosing update.
        imageView.setOnClickListener(view -> {
            if (listener != null) {
                this.listener.update();
            }
        });

        // Forced updates leave the banner close button without a listener, so tapping it does
        // nothing.
        if (!mIsForce) {
            closeView.setOnClickListener(view -> {
                dismiss();
                if (listener != null) {
                    listener.dismiss();
                }
            });
        }
    }


    /**
     * 显示后台更新布局
     */
    public void showVersionUpdateLayout() {
        // The null check covers a call made before the views are bound.
        if (mLayoutVersionUpdate != null) {
            mLayoutVersionUpdate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置文件下载进度
     */
    public void setProgress(int progress, String progressStr) {
        // The bar takes the numeric progress and the label shows progressStr as given, so the
        // caller formats the text.
        if (mVersionUpdateProgressBar != null) {
            mVersionUpdateProgressBar.setProgress(progress);
        }

        if (mVersionUpdateTvProgress != null) {
            mVersionUpdateTvProgress.setText(progressStr);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed for forced updates by skipping super; otherwise the listener is told
        // first and the dialog then closes.
        if (!mIsForce) {
            if (listener != null) {
                listener.dismiss();
            }
            super.onBackPressed();
        }
    }

    @OnClick({R.id.iv_close, R.id.iv_update})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The listener is told before the dialog is closed.
                if (listener != null) {
                    this.listener.dismiss();
                }
                dialogDismiss();
                break;
            case R.id.iv_update:
                if (listener != null) {
                    listener.update();
                }
                break;
        }
    }

    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the user's choices: update on the update image or banner tap, dismiss when the
     * close icon, banner close button or back key closes the dialog.
     */
    public interface OnUpdateListener {
        void update();

        void dismiss();
    }
}

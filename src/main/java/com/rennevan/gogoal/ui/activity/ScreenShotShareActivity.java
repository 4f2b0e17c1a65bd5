/*
 * Shows a screenshot, whose file path comes in the ACTION_PATH extra, in a transparent full-screen
 * activity and lets the user share it. onCreate sizes two copies of the layout: a preview, and a
 * second "Hide" layout as tall as the raw screen plus a bottom strip. That second layout is what
 * gets rendered to a bitmap. The share buttons either send the bitmap through a system ACTION_SEND
 * intent and request a share reward, or pass it to the Facebook share dialog. Every button ends by
 * finishing the activity. The static helpers render a view, write it as a PNG and build the share
 * intent, and other screens can call them.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.ScreenShotr.ScreenShotManager;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.ScreenUtils;

public class ScreenShotShareActivity extends BaseActivity {
    /**
     * Intent extra key. It must hold a non-empty image path, or onCreate finishes the activity at
     * once.
     */
    public static final String ACTION_PATH = "ACTION_PATH";
    /**
     * Can be rewritten by the load-failure fallback in onCreate. The delayed reloads read the
     * field later, so they use whichever value is current.
     */
    private String path;
    @BindView(R.id.dialog_screen_shot_layout_main)
    RelativeLayout dialogScreenShotLayout;

    @BindView(R.id.dialog_screen_shot_share_iv_show)
    ImageView dialogScreenShotShareIv;
    @BindView(R.id.dialog_screen_share_bottom_layout_show)
    LinearLayout dialogScreenShareBottomLayout;

    @BindView(R.id.dialog_screen_shot_share_iv_hide)
    ImageView dialogScreenShotShareIvHide;
    @BindView(R.id.dialog_screen_share_bottom_layout_hide)
    LinearLayout dialogScreenShareBottomLayoutHide;
    /**
     * Both share buttons render this layout to a bitmap. onCreate sets its height to the raw
     * screen height plus the bottom strip.
     */
    @BindView(R.id.dialog_screen_shot_share_layout_hide_main)
    LinearLayout dialogScreenShotShareLayoutHide;//分享的布局
    @BindView(R.id.dialog_screen_share_top_layout)
    LinearLayout dialogScreenShotShareTopLayout;
    @BindView(R.id.dialog_screen_shot_share_layout_show_main)
    LinearLayout dialogScreenShotShareLayoutShowMain;
    @BindView(R.id.dialog_screen_shot_share_layout_show)
    RelativeLayout dialogScreenShotShareLayout;

    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.iv_share_app_store2)
    ImageView mIvAppStore2;
    @BindView(R.id.iv_share_google_play2)
    ImageView mIvGooglePlay2;



    /**
     * Must be fed onActivityResult so that share dialog results reach the callback registered in
     * initFacebookShare.
     */
    private CallbackManager mFaceBookCallbackManager;
    private ShareDialog mFaceBookShareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        // Turns off the swipe-back gesture for this screen.
        getSwipeBackLayout().setEnableGesture(false);
        setContentView(R.layout.dialog_screen_shot_share);
        ButterKnife.bind(this);
        // The QR images are set on both copies, so the rendered share bitmap carries them as well
        // as the preview.
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore,mIvGooglePlay);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore2,mIvGooglePlay2);
        // A transparent window background lets the previous screen show through around the layout.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        path = getIntent().getStringExtra(ACTION_PATH);
        // With no path there is nothing to show, so the activity finishes before the Facebook
        // setup and layout work. Everything after this point can assume a non-empty path.
        if (StringUtils.isEmpty(path)) {
            finish();
            return;
        }

        initFacebookShare();

        // The sizes below scale by this ratio. For example, a result of 1334 gives ratio 1, a 220
        // px bottom strip and a 786 px preview image. A result of 2668 gives ratio 0.5, a 440 px
        // strip and a 1572 px preview image.
        float ratio = 1334f / ScreenShotManager.getHasVirtualKey(this);
        int navbar = ScreenShotManager.getVirtualBarHeight(mContext);
        // Index 1 of the pair is the raw screen height. It becomes "real", the height of the
        // rendered image.
        int[] pars = ScreenUtils.getRawScreenSize(this);
        int H = BaseApplication.mScreenHeight;//设备高度
        int real = pars[1];
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogScreenShareBottomLayoutHide.getLayoutParams();
        layoutParams.height = (int) (220 / ratio);
        dialogScreenShareBottomLayoutHide.requestLayout();

        // The outer layout and the share layout both get strip plus real height, so the full share
        // layout fits unclipped. For example, a 440 px strip and a 2400 px screen give 2840 px.
        dialogScreenShotLayout.getLayoutParams().height = layoutParams.height + real;
        dialogScreenShotLayout.requestLayout();

        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) dialogScreenShotShareLayoutHide.getLayoutParams();
        param.height = layoutParams.height + real;
        dialogScreenShotShareLayoutHide.requestLayout();


        RelativeLayout.LayoutParams image_param = (RelativeLayout.LayoutParams) dialogScreenShotShareIv.getLayoutParams();
        image_param.height= (int)(786/ratio);
        dialogScreenShotShareIv.requestLayout();

        LinearLayout.LayoutParams image_params = (LinearLayout.LayoutParams) dialogScreenShotShareIvHide.getLayoutParams();
        // The image inside the rendered layout is as tall as the raw screen, so the shared bitmap
        // keeps the screenshot at full height.
        image_params.height= real;
        dialogScreenShotShareIvHide.requestLayout();


        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialogScreenShotShareLayoutShowMain.getLayoutParams();
        // The preview column uses the screen size from getScreenSize rather than the raw size used
        // above.
        params.height = ScreenUtils.getScreenSize(mContext)[1];
        dialogScreenShotShareLayoutShowMain.requestLayout();


        // The image first loads into the rendered layout's image. On success the same drawable is
        // set on the preview, so one decode feeds both views.
        GlideUtil.setViewBackground(mContext, dialogScreenShotShareIvHide, path, new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                dialogScreenShotShareIv.setBackground(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                try {
                    // The fallback keeps the directory and takes the file name from its last "S".
                    // For example, "/a/b/xS1.png" becomes "/a/b/S1.png". If the name has no "S",
                    // substring(-1) throws before the assignment, and path is left unchanged.
                    String localPath = path.substring(0, path.lastIndexOf("/") + 1);
                    path = localPath + path.substring(path.lastIndexOf("S"));
                    GlideUtil.setViewBackground(mContext, dialogScreenShotShareIvHide, path);
                }catch (Exception e){

                }
            }
        });

        // After 2 seconds the top layout appears and both images reload from the current path. The
        // timer is not tied to the activity, so the isDestroyed check keeps it from touching views
        // after the activity is gone.
        Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if(!isDestroyed()){
                        dialogScreenShotShareTopLayout.setVisibility(View.VISIBLE);
                        GlideUtil.setViewBackground(mContext, dialogScreenShotShareIv, path);
                        GlideUtil.setViewBackground(mContext, dialogScreenShotShareIvHide, path);
                    }
                });

        // A second reload of both images at 4 seconds, with the same destroyed-activity guard.
        Observable.timer(4, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if(!isDestroyed()){
                        GlideUtil.setViewBackground(mContext, dialogScreenShotShareIv, path);
                        GlideUtil.setViewBackground(mContext, dialogScreenShotShareIvHide, path);
                    }
                });
    }

    @OnClick({R.id.dialog_screen_shot_share_cancel, R.id.dialog_screen_shot_share_model, R.id.dialog_screen_shot_share_fb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_screen_shot_share_cancel:
                finish();
                break;
            case R.id.dialog_screen_shot_share_model:
                // Starts the system share with the rendered layout and asks the server for the
                // share reward, then closes this screen.
                shareView(mContext, dialogScreenShotShareLayoutHide, true);
                finish();
                break;
            case R.id.dialog_screen_shot_share_fb:
                // Renders the same layout and hands the bitmap straight to the Facebook dialog,
                // with no file write.
                shareFacebook(loadBitmapFromView(dialogScreenShotShareLayoutHide, true));
                finish();
                break;
        }
    }

    private void shareFacebook(Bitmap bitmap) {
        // The bitmap is wrapped as the only photo in the share content.
        SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).build();
        SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
        mFaceBookShareDialog.show(content);
    }

    private void initFacebookShare() {
        // FaceBook Share API
        mFaceBookCallbackManager = CallbackManager.Factory.create();
        mFaceBookShareDialog = new ShareDialog(this);
        // The callback only logs success, cancel or error. No state changes here.
        mFaceBookShareDialog.registerCallback(mFaceBookCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.i("mytest", "FaceBookShare Succeed , result = " + result);
            }

            @Override
            public void onCancel() {
                Log.i("mytest", "FaceBookShare Cancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.e("mytest", "FaceBookShare error = " + error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The manager is null when onCreate finished early on an empty path, so this check skips
        // forwarding in that case.
        if (mFaceBookCallbackManager != null) {
            mFaceBookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Writes the bitmap to one fixed file under the app's external files directory, so each share
     * overwrites the previous one. Returns null on an I/O failure. On Lollipop and later it
     * returns a FileProvider content URI whose authority is the package name plus ".fileprovider";
     * that authority must match a provider declared for the app. On older versions it returns a
     * plain file URI.
     */
    public static Uri loadBitmapFromViewToPath(Context context, Bitmap bitmap) {
        try {
            File localFile = new File(context.getExternalFilesDir(null) + "/ShotScreen/shareBitamp.png");
            // Creates the ShotScreen directory on first use.
            if (!localFile.getParentFile().exists()) {
                localFile.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(localFile);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            Uri imageUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", localFile);
            } else {
                imageUri = Uri.fromFile(localFile);
            }
            return imageUri;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for a null view. With cache set it tries the drawing cache first. If that
     * yields nothing, it draws the view onto a new ARGB_8888 bitmap of the view's current size;
     * the view must already be laid out with a non-zero width and height.
     */
    public static Bitmap loadBitmapFromView(View v, boolean cache) {

        if (v == null) {
            return null;
        }

        v.setDrawingCacheEnabled(true);
        // 执行下面这个方法，我们就可以通过getDrawingCache得到我们的view的镜像。
        v.buildDrawingCache();

        Bitmap bitmap = null;
        if(cache){
            bitmap = v.getDrawingCache();
        }

        if (bitmap == null) {
            // 创建和指定View同样大小的bitmap对象。
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            // 我们可以将整个View视图放在bitmap对象中，我们就可以对bitmap对象进行操作。
            Canvas canvas = new Canvas(bitmap);
            // Shifting the canvas by the negative scroll offset puts the visible scrolled content
            // at the bitmap origin.
            canvas.translate(-v.getScrollX(), -v.getScrollY());
            v.draw(canvas);
        }
        // The result is copied before the drawing cache is destroyed, because the cache bitmap
        // belongs to the view. The copy is immutable.
        Bitmap m = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);

        return m;
    }

    /**
     * Starts the system share, then fires the reward request on the io scheduler. BaseSubscriber,
     * given null, handles the response on the main thread.
     */
    public static void shareView(Context context, View v, boolean cache){
        shareViewSystem(context, v, cache);
        BaseRetrofit.getTradeRetrofit()
                .receiveShareReward()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber(null));

    }
    /**
     * Builds an ACTION_SEND intent with the image URI as the stream. It grants read permission so
     * the receiving app can open a FileProvider URI, then hands the intent to
     * ShareUtils.filterFacebookShare.
     */
    public static void shareViewSystem(Context context, View v, boolean cache) {
        Bitmap bitmap = loadBitmapFromView(v, cache);
        Uri imageUri = loadBitmapFromViewToPath(context, bitmap);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);// 设置分享行为
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);// 添加分享内容
        shareIntent.setType("image/*");// 设置分享内容的类型
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ShareUtils.filterFacebookShare(context, shareIntent);
    }

    /**
     * Same intent as shareViewSystem. Instead of the reward request, it then calls
     * ActivityJumpUtils.jump with 12.
     */
    public static void shareViewSystemWithReward(Context context, View v, boolean cache) {
        Bitmap bitmap = loadBitmapFromView(v, cache);
        Uri imageUri = loadBitmapFromViewToPath(context, bitmap);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);// 设置分享行为
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);// 添加分享内容
        shareIntent.setType("image/*");// 设置分享内容的类型
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ShareUtils.filterFacebookShare(context, shareIntent);
        ActivityJumpUtils.jump(context,12,null);
    }

}

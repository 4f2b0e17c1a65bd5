/*
 * Shows an ad popup in one of two forms: for type 3, a cached video with a countdown tip, a mute
 * toggle and a close icon; otherwise an image sized to a 310dp-wide box with a close button. The
 * music stream is muted in onCreate and set back to the volume captured in the constructor
 * whenever dismiss runs, which also stops the countdown timer. The reward callback fires when the
 * video is not cached, fails to play, or is closed after it finished, was clicked, or its show
 * time ran out. The host must call onPause and onResume so playback resumes at the right position.
 */
package com.rennevan.gogoal.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.banner.FullScreenView;
import com.rennevan.gogoal.banner.VideoCacheManager;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.AnalysisManager;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.ui.views.CountDownView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

public class BannerDialog extends Dialog {
    private final AdAlertViewModel.DataBean mAlertModel;
    private final Context mContext;
    private FullScreenView mFullScreenView;
    /**
     * Seconds left before closing the video grants the reward; the one-second timer in onCreate
     * decrements it.
     */
    private int mShowTime;
    private Disposable mCountdownDisposable;
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback;

    /**
     * Playback position in ms saved by onPause; onResume adds the time spent paused (from
     * mStopTime) to it.
     */
    private int mCurrentPosition;
    private long mStopTime;
    /**
     * Set when the video completes or is clicked; together with mShowTime at or below zero, it
     * lets the close icon fire the reward callback.
     */
    private boolean mVideoPlayCompletion = false;
    private TrackNewModel.TrackPositionModel mTrackPositionModel;
    /**
     * True until the first onPause, so the first onResume seeks to the start instead of to a
     * computed position.
     */
    private boolean mIsFirst = true;
    private AudioManager mAudioManager;
    /**
     * Music-stream volume captured at construction, before onCreate sets it to zero; it is
     * restored on dismiss and on unmute.
     */
    private int mCurrentVolume;
    /**
     * Starts true because onCreate zeroes the music volume; the voice icon flips it.
     */
    private boolean isMute = true;
    private CountDownView mCountDownView;

    public BannerDialog(@NonNull Context context, AdAlertViewModel.DataBean alertViewModel) {
        super(context, R.style.DialogTransparentVideo);
        this.mAlertModel = alertViewModel;
        this.mContext = context;
    }

    public BannerDialog(@NonNull Context context, AdAlertViewModel.DataBean alertViewModel, RewardVideoManager.RewardVideoCallback rewardVideoCallback) {
        this(context, alertViewModel);
        mRewardVideoCallback = rewardVideoCallback;
    }

    /**
     * Reads the music volume here, before onCreate mutes it, so dismiss can restore it; without an
     * AudioManager no volume is touched and mCurrentVolume stays 0.
     */
    public BannerDialog(@NonNull Context context, AdAlertViewModel.DataBean alertViewModel, RewardVideoManager.RewardVideoCallback rewardVideoCallback, AudioManager audioManager,
                        TrackNewModel.TrackPositionModel trackPositionModel) {
        this(context, alertViewModel, rewardVideoCallback);
        mTrackPositionModel = trackPositionModel;
        mAudioManager = audioManager;
        if (null != mAudioManager) {
            /*获取当前音量*/
            mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_banner);
        RelativeLayout mLayout = findViewById(R.id.dialog_banner_layout);
        ImageView mPic = findViewById(R.id.dialog_banner_pic);
        ImageView mClose = findViewById(R.id.dialog_banner_close);
        if (null != mAudioManager) {
            // The video starts silent, matching isMute = true.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
        }
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "mission_show");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mClose.getLayoutParams();
        if (mAlertModel.getType() == 3) {
            mPic.setVisibility(View.GONE);
            mClose.setVisibility(View.GONE);
            //3.是点击显示视频
            View video = View.inflate(mContext, R.layout.include_video_ad, mLayout);
            mFullScreenView = video.findViewById(R.id.dialog_banner_video);

            // The video plays only from a local cached file that exists and is non-empty; a
            // missing or empty file takes the else branch.
            String bannerVideoCachePath = VideoCacheManager.getBannerVideoUrl(mContext, mAlertModel.getAdUrl());
            File file = new File(bannerVideoCachePath);
            if (file.exists() && file.length() > 0) {
                //新增广告播放统计
                AnalysisManager.instanceAnalysisManager().addAdAnalysis(mAlertModel, 0);//0-播放  1-播放结束  2-点击
                // The view takes width and height from videoSize, centered in the layout with a
                // 50dp top margin.
                int[] videoSize = VideoCacheManager.getVideoSize(mContext, bannerVideoCachePath);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(videoSize[0], videoSize[1]);
                layoutParams.topMargin = AutoSizeUtils.dp2px(mContext, 50);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mFullScreenView.setLayoutParams(layoutParams);
                mFullScreenView.setVideoPath(bannerVideoCachePath);
                mFullScreenView.start();
                mFullScreenView.requestFocus();
                // On completion the video is looped and restarted, and mVideoPlayCompletion lets a
                // later close grant the reward.
                mFullScreenView.setOnCompletionListener(mp -> {
                    try {
                        mVideoPlayCompletion = true;
                        if (null != mp) {
                            mp.setLooping(true);
                            mp.start();
                        }
                        //新增广告播放统计
                        AnalysisManager.instanceAnalysisManager().addAdAnalysis(mAlertModel, 1);//0-播放  1-播放结束  2-点击
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                // A playback error still grants the reward and closes the dialog; deleting the
                // cached file makes the next showing of this ad find no cache and take the else
                // branch.
                mFullScreenView.setOnErrorListener((mp, what, extra) -> {
                    if (null != mRewardVideoCallback) {
                        mRewardVideoCallback.onRewardVerifyCallback();
                    }
                    file.delete();
                    dismiss();
                    return false;
                });
                // Restarts playback after every seek, so the seekTo calls in onResume resume
                // playing instead of leaving the video still.
                mFullScreenView.setOnPreparedListener(mp -> mp.setOnSeekCompleteListener(MediaPlayer::start));

                // Stores the current time under a key built from the video's file name, one entry
                // per ad video.
                BaseApplication.getSpUtil().putLong(String.format("VIDEO_NEW_SHOW_TIME_%s", VideoCacheManager.getVideoFileName(mAlertModel.getAdUrl())), BaseApplication.getCurrentTime());
            } else {
                // With no usable cache the reward is granted anyway and the dialog closes; dismiss
                // is posted so it runs after onCreate returns rather than during it.
                if (null != mRewardVideoCallback) {
                    mRewardVideoCallback.onRewardVerifyCallback();
                }
                mLayout.post(this::dismiss);
                VideoCacheManager.playVideoCache(mAlertModel.getAdUrl(), null);
            }
            ImageView downButton = video.findViewById(R.id.dialog_banner_video_btn_down);
            // The download button is shown only when a footer image URL is present.
            if (null == mAlertModel.getAdFooter() || StringUtils.isEmpty(mAlertModel.getAdFooter())) {
                downButton.setVisibility(View.GONE);
            } else {
                GlideUtil.setImage(mContext, downButton, mAlertModel.getAdFooter());
                downButton.setVisibility(View.VISIBLE);
            }
            // A tap on the video logs a click and records summary tracking when a position model
            // was given. It also marks the video complete, so a later close grants the reward.
            video.setOnClickListener(v -> {
                //新增广告播放统计
                AnalysisManager.instanceAnalysisManager().addAdAnalysis(mAlertModel, 2);//0-播放  1-播放结束  2-点击
                if (null != mTrackPositionModel) {
                    AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickAdModel(mTrackPositionModel, 1, mAlertModel.getId()));
                }
                mVideoPlayCompletion = true;
                ActivityJumpUtils.jumpOther(mContext, mAlertModel.getClickType(), mAlertModel.getClickValue());
            });
            mShowTime = mAlertModel.getShowtime();
            final ImageView ivClose = video.findViewById(R.id.dialog_banner_video_iv_close);
            // Closing always dismisses, but the reward fires only after completion, a click, or
            // the show time reaching zero; e.g. closing with 3 of 5 seconds left and no click
            // gives no reward.
            ivClose.setOnClickListener(v -> {
                if (mVideoPlayCompletion || mShowTime <= 0) {
                    if (null != mRewardVideoCallback) {
                        mRewardVideoCallback.onRewardVerifyCallback();
                    }
                }
                dismiss();
            });
            final ImageView ivVoice = video.findViewById(R.id.dialog_banner_video_iv_voice);
            // Toggles between volume 0 and the captured volume. The icon is picked from the state
            // before the flip, so a tap while muted shows the sound icon and restores
            // mCurrentVolume.
            ivVoice.setOnClickListener(v -> {
                ivVoice.setImageDrawable(ResourceUtils.hcMipmap(isMute ? R.mipmap.icon_sound : R.mipmap.icon_sound_mute));
                if (null != mAudioManager) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, isMute ? mCurrentVolume : 0, AudioManager.FLAG_PLAY_SOUND);
                }
                isMute = !isMute;
            });
            final TextView tvTip = video.findViewById(R.id.dialog_banner_video_tv_tip);
            mCountDownView = video.findViewById(R.id.dialog_banner_video_cdv);
            // When CountDownView finishes, the close icon appears and the countdown and tip are
            // hidden.
            mCountDownView.setAddCountDownListener(new CountDownView.OnCountDownFinishListener() {
                @Override
                public void countDownFinished() {
                    ivClose.setVisibility(View.VISIBLE);
                    mCountDownView.setVisibility(View.INVISIBLE);
                    tvTip.setVisibility(View.GONE);
                }
            });
            mCountDownView.setCountdownTime(mShowTime);
            mCountDownView.startCountDown();
            // A separate one-second timer on the main thread drives mShowTime and the tip text.
            // With a show time of 5 the tip reads 4, 3, 2, 1, then hides when the value reaches 0,
            // and the timer disposes itself. A show time of 0 or less goes negative on the first
            // tick and hides the tip at once.
            mCountdownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            --mShowTime;
                            if (mShowTime <= 0) {
                                if (null != mCountdownDisposable) {
                                    mCountdownDisposable.dispose();
                                }
                                tvTip.setVisibility(View.GONE);
                            } else {
                                tvTip.setText(String.format(ResourceUtils.hcString(R.string.dialog_banner_video_tip), mShowTime));
                            }
                        }
                    });
        } else {
            //新增广告播放统计
            AnalysisManager.instanceAnalysisManager().addAdAnalysis(mAlertModel, 0);//0-播放  1-播放结束  2-点击
            // Loads the image as a bitmap to size the view; returning false from both callbacks
            // lets Glide still put the image into mPic.
            Glide.with(mContext).asBitmap().load(mAlertModel.getAdUrl()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    int picHeight = resource.getHeight();
                    int picWidth = resource.getWidth();
                    float viewWidth = AutoSizeUtils.dp2px(mContext, 310);
                    // Height follows the image's aspect ratio at a 310dp width, capped at the raw
                    // screen height; e.g. a 600x300 image gives ratio 2.0, so a 930px width yields
                    // 465px.
                    float ratio = (float) picWidth / picHeight;
                    float viewHeight = viewWidth / ratio;
                    if (viewHeight > ScreenUtils.getRawScreenSize(mContext)[1]) {
                        viewHeight = ScreenUtils.getRawScreenSize(mContext)[1];
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPic.getLayoutParams();
                    layoutParams.width = (int) viewWidth;
                    layoutParams.height = (int) viewHeight;
                    return false;
                }
            }).into(mPic);

            // Pins the close button to the image's top-end corner.
            params.addRule(RelativeLayout.ALIGN_END, R.id.dialog_banner_pic);
            params.addRule(RelativeLayout.ALIGN_TOP, R.id.dialog_banner_pic);
            mClose.setLayoutParams(params);
            // The close button and background taps go through onDismiss, so forceConfirm can keep
            // the dialog open; a tap on the image always closes it and opens the click target.
            mClose.setOnClickListener(v -> onDismiss());
            mPic.setOnClickListener(v -> jump());
            findViewById(R.id.dialog_banner_layout).setOnClickListener(view -> {
                //新增广告播放统计
                AnalysisManager.instanceAnalysisManager().addAdAnalysis(mAlertModel, 2);//0-播放  1-播放结束  2-点击
                BannerDialog.this.onDismiss();
            });
        }
    }

    /**
     * Dismisses first, then opens the ad's click target.
     */
    private void jump() {
        dismiss();
        ActivityJumpUtils.jumpOther(mContext, mAlertModel.getClickType(), mAlertModel.getClickValue());
    }

    /**
     * A forceConfirm of 1 or more keeps the dialog open; the image form's close paths rely on this
     * check.
     */
    private void onDismiss() {
        if (mAlertModel.getForceConfirm() < 1) {
            dismiss();
        }
    }

    /**
     * Runs on every close path: it stops the countdown timer and restores the music volume
     * captured at construction.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (null != mCountdownDisposable) {
            mCountdownDisposable.dispose();
        }
        if (null != mAudioManager) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mCurrentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }

    /**
     * Back closes only the image form, and only when forceConfirm is below 1; the video form
     * ignores back.
     */
    @Override
    public void onBackPressed() {
        if (mAlertModel.getForceConfirm() < 1) {
            if (mAlertModel.getType() == 3) {

            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Seeks to where the video would be had it kept playing, the position saved on pause plus the
     * time since. E.g. paused at 4000 ms and resumed 3000 ms later, it seeks to 7000. Before any
     * onPause it seeks to 0.
     */
    public void onResume() {
        int currentPosition = new Long(System.currentTimeMillis() - mStopTime).intValue();
        currentPosition = mCurrentPosition = mCurrentPosition + currentPosition;
        if (null != mFullScreenView) {
            if (mIsFirst) {
                mFullScreenView.seekTo(0);
            } else {
                mFullScreenView.seekTo(currentPosition);
            }
        }
    }

    /**
     * Records the position and pause time for onResume; mIsFirst is cleared even when there is no
     * video view.
     */
    public void onPause() {
        mIsFirst = false;
        if (null != mFullScreenView) {
            mCurrentPosition = mFullScreenView.getCurrentPosition();
            mStopTime = System.currentTimeMillis();
            mFullScreenView.pause();
        }
    }
}

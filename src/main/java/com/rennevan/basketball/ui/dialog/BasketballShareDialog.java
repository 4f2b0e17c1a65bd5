/*
 * Builds a shareable card for one basketball match and hands it off for sharing as soon as it is
 * ready. onCreate fills in the logos and names and either the result or the start time. It keeps
 * the card's background nearly transparent behind a loading overlay and starts a 100 ms timer.
 * Once the league logo load has ended and at least 1.1 seconds have passed, the timer restores the
 * background, hides the overlay, passes the card to ScreenShotShareActivity.shareView and
 * dismisses the dialog. The timer is disposed when it runs that step or when the dialog leaves its
 * window.
 */
package com.rennevan.basketball.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 分享弹框
 */
public class BasketballShareDialog extends BaseDialog {

    @BindView(R.id.share_match_iv_league_icon)
    ImageView mIvLeagueIcon;
    @BindView(R.id.share_match_tv_league_name)
    TextView mTvLeagueName;
    @BindView(R.id.share_match_iv_host_icon)
    ImageView mIvHostIcon;
    @BindView(R.id.share_match_tv_host_name)
    TextView mTvHostName;
    @BindView(R.id.share_match_tv_time)
    TextView mTvTime;
    @BindView(R.id.share_match_tv_date)
    TextView mTvDate;
    @BindView(R.id.share_match_layout_normal)
    LinearLayout mLayoutNormal;
    @BindView(R.id.share_match_tv_score)
    TextView mTvScore;
    @BindView(R.id.share_match_tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.share_match_tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.share_match_layout_start)
    LinearLayout mLayoutStart;
    @BindView(R.id.share_match_iv_guest_icon)
    ImageView mIvGuestIcon;
    @BindView(R.id.share_match_tv_guest_name)
    TextView mTvGuestName;
    @BindView(R.id.share_match_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.share_match_iv_live)
    ImageView mIvLive;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;

    /**
     * Set by the league logo's Glide listener on success or on failure; the timer reads it before
     * capturing.
     */
    private boolean mLoadPicFinish;
    /**
     * Bitmaps already loaded by the caller; for any that is null, onCreate loads that image from
     * the match model instead.
     */
    private final Bitmap mLeagueIcon;
    private final Bitmap mHostIcon;
    private final Bitmap mGuestIcon;
    private final MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Handle for the polling timer, kept so that either the timer itself or onDetachedFromWindow
     * can stop it.
     */
    private Disposable mSubscriber;

    public BasketballShareDialog(Context context, MatchBetInfoModel match, Bitmap leagueBitmap,
                                 Bitmap hostBitmap, Bitmap guestBitmap) {
        super(context);
        mMatchBetInfoModel = match;
        mLeagueIcon = leagueBitmap;
        mHostIcon = hostBitmap;
        mGuestIcon = guestBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_bask_match);
        ButterKnife.bind(this);

        // Fills the two store badge images through ShareQRCodeModel.
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        mLoadingLayout.setVisibility(View.VISIBLE);

        // Only this request reports back, so the capture waits for the league logo but not for the
        // team logos.
        Glide.with(mContext)
                .load(mLeagueIcon == null ? mMatchBetInfoModel.getLeagueIcon() : mLeagueIcon)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mLoadPicFinish = true;
                        // Returning false lets Glide go on to show the image or the error drawable
                        // as usual. A failed logo still releases the capture, so a failed load
                        // cannot block the share forever.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mLoadPicFinish = true;
                        return false;
                    }
                })
                .apply(GlideUtil.getLeagueIconOptions())
                .into(mIvLeagueIcon);

        Glide.with(mContext)
                .load(mGuestIcon == null ? mMatchBetInfoModel.getGuestTeamIcon() : mGuestIcon)
                .apply(GlideUtil.getBaskGuestIconOptions())
                .into(mIvGuestIcon);
        Glide.with(mContext)
                .load(mHostIcon == null ? mMatchBetInfoModel.getHomeTeamIcon() : mHostIcon)
                .apply(GlideUtil.getBaskHostIconOptions())
                .into(mIvHostIcon);
        mTvLeagueName.setText(mMatchBetInfoModel.getCompetitionName());
        mTvHostName.setText(mMatchBetInfoModel.getHomeTeamName());
        mTvGuestName.setText(mMatchBetInfoModel.getGuestTeamName());

        // State 1 shows the score and a combined start date and time; any other state hides the
        // score and shows date and time in separate views.
        if (mMatchBetInfoModel.getState() == 1) {
            mTvDateStart.setVisibility(View.VISIBLE);
            // The 1000L long literal keeps the millisecond product in long arithmetic; in int, any
            // value above 2,147,483 would overflow.
            String mDate = DateUtil.getTimeForMatchTime(mContext, mMatchBetInfoModel.getMatchTime() * 1000L);
            String mTime = DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "HH:mm");
            mTvDateStart.setText(String.format("%s %s", mDate, mTime));
            mTvScore.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_ft).setVisibility(View.VISIBLE);
            // Prefers the ready-made score text and falls back to home and guest points joined by
            // a colon, e.g. 98 and 102 give "98:102".
            if (StringUtils.isEmpty(mMatchBetInfoModel.getScore())) {
                mTvScore.setText(mMatchBetInfoModel.getHomeTeamScore() + ":" + mMatchBetInfoModel.getGuestTeamScore());
            } else {
                mTvScore.setText(mMatchBetInfoModel.getScore());
            }

        } else {
            mTvScore.setVisibility(View.GONE);
            mTvTime.setVisibility(View.VISIBLE);
            mTvDate.setVisibility(View.VISIBLE);

            mTvDate.setText(DateUtil.getTimeForMatchTime(mContext, mMatchBetInfoModel.getMatchTime() * 1000L));
            mTvTime.setText(DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "HH:mm"));
        }

        // mutate gives this view its own copy of the drawable, so changing its alpha does not
        // affect other views sharing it. An alpha of 1 out of 255 keeps the card almost invisible
        // while it is being built.
        mLayoutMain.getBackground().mutate().setAlpha(1);

        // Ticks count 0, 1, 2 and so on, every 100 ms from subscription, and each tick is handled
        // on the main thread, where views can be touched.
        mSubscriber = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The first tick that can pass is 11, about 1100 ms in, and only if the league
                    // logo has finished and the dialog is still showing; otherwise the timer keeps
                    // polling.
                    if (mLoadPicFinish && aLong > 10 && isShowing()) {
                        mLayoutMain.getBackground().mutate().setAlpha(255);
                        // Posting queues the hide, share and dismiss steps behind work already
                        // waiting on the main thread, so they run after this tick returns.
                        mLayoutMain.post(() -> {
                            mLoadingLayout.setVisibility(View.GONE);
                            // The context is cast to Activity, so this dialog must be created with
                            // an Activity context.
                            ScreenShotShareActivity.shareView((Activity) mContext, mLayoutMain, true);
                            dismiss();
                        });
                        // Disposing here stops later ticks from sharing a second time.
                        if (mSubscriber != null) {
                            mSubscriber.dispose();
                        }
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer if the dialog is closed before the card is shared, so no later tick
        // touches detached views.
        if (mSubscriber != null) {
            mSubscriber.dispose();
        }
    }
}

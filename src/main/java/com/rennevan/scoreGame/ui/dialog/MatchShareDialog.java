/*
 * Renders a share card for a match in the dialog, waits for the league icon and a minimum delay,
 * then hands the card view to ScreenShotShareActivity.shareView and closes itself. onCreate picks
 * a basketball or football layout and starts three icon loads that prefer the supplied bitmaps
 * over the model's URLs. It then fills in names, date, time and score according to the match
 * state. The card background stays almost transparent while loading; a 100 ms polling subscription
 * restores it and triggers the share once the league icon load has finished. The subscription is
 * disposed when the share fires or when the dialog leaves the window.
 */
package com.rennevan.scoreGame.ui.dialog;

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
 * @desc 竞彩分享弹框
 */

public class MatchShareDialog extends BaseDialog {

    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.share_match_layout_start)
    LinearLayout mLayoutStart;
    @BindView(R.id.share_match_layout_normal)
    LinearLayout mLayoutNormal;
    @BindView(R.id.share_match_iv_live)
    ImageView mIvLive;
    @BindView(R.id.share_match_iv_league_icon)
    ImageView mIvLeagueIcon;
    @BindView(R.id.share_match_iv_host_icon)
    ImageView mIvHostIcon;
    @BindView(R.id.share_match_iv_guest_icon)
    ImageView mIvGuestIcon;
    @BindView(R.id.share_match_tv_league_name)
    TextView mTvLeagueName;
    @BindView(R.id.share_match_tv_host_name)
    TextView mTvHostName;
    @BindView(R.id.share_match_tv_guest_name)
    TextView mTvGuestName;
    @BindView(R.id.share_match_tv_time)
    TextView mTvTime;
    @BindView(R.id.share_match_tv_date)
    TextView mTvDate;
    @BindView(R.id.share_match_tv_time_start)
    TextView mTvTimeStart;
    @BindView(R.id.share_match_tv_date_start)
    TextView mTvDateStart;
    @BindView(R.id.share_match_tv_score)
    TextView mTvScore;
    @BindView(R.id.share_match_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.include_progress_loading)
    RelativeLayout mLoadingLayout;

    /**
     * Read throughout onCreate without a null check, so it must be non-null.
     */
    private final MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Any of these may be null; the matching URL from the model is loaded instead.
     */
    private final Bitmap mLeagueIcon, mHostIcon, mGuestIcon;
    /**
     * mLoadPicFinish is written by the league icon listener and read by the polling subscriber,
     * both on the main thread. mIsBasketball stays false with the five-argument constructor, which
     * gives the football layout.
     */
    private boolean mLoadPicFinish, mIsBasketball;
    private Disposable mSubscriber;

    public MatchShareDialog(Context context, MatchBetInfoModel matchBetInfoModel,
                            Bitmap leagueIcon, Bitmap hostIcon, Bitmap guestIcon) {
        super(context);
        this.mMatchBetInfoModel = matchBetInfoModel;
        mLeagueIcon = leagueIcon;
        mHostIcon = hostIcon;
        mGuestIcon = guestIcon;
    }

    public MatchShareDialog(Context context, MatchBetInfoModel matchBetInfoModel,
                            Bitmap leagueIcon, Bitmap hostIcon, Bitmap guestIcon, boolean isBasketball) {
        super(context);
        this.mMatchBetInfoModel = matchBetInfoModel;
        mLeagueIcon = leagueIcon;
        mHostIcon = hostIcon;
        mGuestIcon = guestIcon;
        mIsBasketball = isBasketball;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIsBasketball) {
            setContentView(R.layout.dialog_share_bask_match);
        } else {
            setContentView(R.layout.dialog_share_match);
        }
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);
        mLoadingLayout.setVisibility(View.VISIBLE);
        // Only the league icon carries a listener, and it sets the flag on failure as well as
        // success, so a broken league image still lets the share go ahead. The host and guest icon
        // loads are not waited for.
        Glide.with(mContext).load(mLeagueIcon == null ? mMatchBetInfoModel.getLeagueIcon() : mLeagueIcon)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        mLoadPicFinish = true;
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        mLoadPicFinish = true;
                        return false;
                    }
                })
                .apply(GlideUtil.getLeagueIconOptions())
                .into(mIvLeagueIcon);
        Glide.with(mContext).load(mGuestIcon == null ? mMatchBetInfoModel.getGuestTeamIcon() : mGuestIcon)
                .apply(GlideUtil.getGuestIconOptions()).into(mIvGuestIcon);
        Glide.with(mContext).load(mHostIcon == null ? mMatchBetInfoModel.getHomeTeamIcon() : mHostIcon)
                .apply(GlideUtil.getHostIconOptions()).into(mIvHostIcon);

        mTvLeagueName.setText(mMatchBetInfoModel.getCompetitionName());
        mTvHostName.setText(mMatchBetInfoModel.getHomeTeamName());
        mTvGuestName.setText(mMatchBetInfoModel.getGuestTeamName());
        // State 3 shows the status text built from start time, match time and stage, plus the
        // score and the live badge. State 1 shows the start date and time with the score. Any
        // other state shows only the date and time.
        if (mMatchBetInfoModel.getState() == 3) {
            mTvTimeStart.setVisibility(View.VISIBLE);
            mTvTimeStart.setText(DateUtil.getTimeStatusText(mMatchBetInfoModel.getStartTime(),
                    mMatchBetInfoModel.getMatchTime(), mMatchBetInfoModel.getStage()));
            mTvScore.setVisibility(View.VISIBLE);
            // An empty score is shown as 0:0 rather than left blank.
            if (StringUtils.isEmpty(mMatchBetInfoModel.getScore())) {
                mTvScore.setText("0:0");
            } else {
                mTvScore.setText(mMatchBetInfoModel.getScore());
            }
            mIvLive.setVisibility(View.VISIBLE);
        } else if (mMatchBetInfoModel.getState() == 1) {
            mTvDateStart.setVisibility(View.VISIBLE);
            // The match time is treated as seconds and scaled to milliseconds for the date
            // helpers, e.g. 1700 becomes 1700000. The long literal keeps the product from
            // overflowing an int.
            String matchDate = DateUtil.getTimeForMatchTime(mContext, mMatchBetInfoModel.getMatchTime() * 1000L);
            String matchTime = DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "HH:mm");
            mTvDateStart.setText(String.format("%s %s", matchDate, matchTime));
            mTvScore.setVisibility(View.VISIBLE);
            if (mIsBasketball) {
                // Looked up by id rather than bound, and shown only for basketball in this state.
                findViewById(R.id.iv_ft).setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(mMatchBetInfoModel.getScore())) {
                mTvScore.setText("0:0");
            } else {
                mTvScore.setText(mMatchBetInfoModel.getScore());
            }
        } else {
            mTvTime.setVisibility(View.VISIBLE);
            mTvDate.setVisibility(View.VISIBLE);
            mTvDate.setText(DateUtil.getTimeForMatchTime(mContext, mMatchBetInfoModel.getMatchTime() * 1000L));
            mTvTime.setText(DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "HH:mm"));
        }

        // Alpha 1 of 255 leaves the card background nearly invisible until the share is ready.
        // mutate keeps the change from affecting other users of the same drawable.
        mLayoutMain.getBackground().mutate().setAlpha(1);

        // Ticks start at 0 and arrive every 100 ms. The condition aLong > 10 first holds at tick
        // 11, about 1.1 s after start, and only if the league icon has finished and the dialog is
        // still showing; otherwise polling continues.
        mSubscriber = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (mLoadPicFinish && (aLong > 10) && isShowing()) {
                        // Full opacity is restored before capture so the shared image has its real
                        // background.
                        mLayoutMain.getBackground().mutate().setAlpha(255);
                        // Posting lets the view redraw at full opacity before shareView captures
                        // it. mContext must be an Activity for the cast.
                        mLayoutMain.post(() -> {
                            mLoadingLayout.setVisibility(View.GONE);
                            ScreenShotShareActivity.shareView((Activity) mContext, mLayoutMain, true);
                            dismiss();
                        });
                        // Disposing here stops further ticks, so the share and dismiss run once.
                        if (mSubscriber != null) {
                            mSubscriber.dispose();
                        }
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mSubscriber != null) {
            mSubscriber.dispose();
        }
    }
}

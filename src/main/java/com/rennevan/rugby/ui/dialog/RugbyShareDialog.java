/*
 * Builds a match share card from a MatchBetInfoModel and three optional preloaded bitmaps, then
 * turns it into a shared screenshot without user input. onCreate loads the league and team icons
 * with Glide, fills names, and shows either a score with start time or a scheduled date and time.
 * It then starts a 100 ms timer. Once the league icon request has finished, more than ten ticks
 * have passed and the dialog is showing, the timer makes the card opaque, hides the loading
 * overlay, hands the layout to ScreenShotShareActivity.shareView and dismisses. The timer is
 * disposed on share or on detach.
 */
package com.rennevan.rugby.ui.dialog;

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

public class RugbyShareDialog extends BaseDialog {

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
     * Source of every text and of the fallback icon URLs; each of the three bitmaps below is
     * loaded instead of its model URL only when it is non-null.
     */
    private final MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Written by the league icon's Glide listener on success or failure and read by the timer
     * tick; the host and guest icon loads never set it, so the share can start before they finish.
     */
    private boolean mLoadPicFinish;
    private final Bitmap mLeagueIcon;
    private final Bitmap mHostIcon;
    private final Bitmap mGuestIcon;
    /**
     * Timer subscription, disposed either right after the share is posted or when the dialog
     * leaves the window.
     */
    private Disposable mSubscriber;

    public RugbyShareDialog(Context context, MatchBetInfoModel matchBetInfoModel,
                            Bitmap leagueIcon, Bitmap hostIcon, Bitmap guestIcon) {
        super(context);
        mMatchBetInfoModel = matchBetInfoModel;
        this.mLeagueIcon = leagueIcon;
        this.mHostIcon = hostIcon;
        this.mGuestIcon = guestIcon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_rugby_match);
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        // The overlay stays visible until the timer decides the card is ready and hides it inside
        // the posted share runnable.
        mLoadingLayout.setVisibility(View.VISIBLE);
        // 加载联赛图标
        Glide.with(mContext)
                .load((mLeagueIcon == null) ? mMatchBetInfoModel.getLeagueIcon() : mLeagueIcon)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Both failure and success count as finished, so a broken league icon
                        // cannot hold the share back; returning false leaves Glide's normal
                        // handling of the target in place.
                        mLoadPicFinish = true;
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

        // 加载客队图标
        Glide.with(mContext).load((mGuestIcon == null) ? mMatchBetInfoModel.getGuestTeamIcon() : mGuestIcon)
                .apply(GlideUtil.getRugbyGuestIconOptions())
                .into(mIvGuestIcon);

        // 加载主队图标
        Glide.with(mContext).load((mHostIcon == null) ? mMatchBetInfoModel.getHomeTeamIcon() : mHostIcon)
                .apply(GlideUtil.getRugbyHostIconOptions())
                .into(mIvHostIcon);
        // 联赛名称
        mTvLeagueName.setText(mMatchBetInfoModel.getCompetitionName());
        // 主队名称
        mTvHostName.setText(mMatchBetInfoModel.getHomeTeamName());
        // 客队名称
        mTvGuestName.setText(mMatchBetInfoModel.getGuestTeamName());

        // State 1 puts date and time together in mTvDateStart and shows a score; any other state
        // hides the score and splits date and time across mTvDate and mTvTime.
        if (mMatchBetInfoModel.getState() == 1) {
            mTvDateStart.setVisibility(View.VISIBLE);
            // 比赛日期
            String matchDate = DateUtil.getTimeForMatchTime(mContext,
                    mMatchBetInfoModel.getMatchTime() * 1000L);
            // 比赛时间
            String matchTime = DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "HH:mm");
            // The match time is taken as seconds and multiplied by the long 1000L, so the
            // conversion to milliseconds runs in long arithmetic, e.g. 90 becomes 90000.
            mTvDateStart.setText(String.format("%s %s", matchDate, matchTime));
            // 实时比分
            mTvScore.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_ft).setVisibility(View.VISIBLE);
            // An empty score string falls back to the two team scores joined by a colon, e.g. 21
            // and 14 give "21:14".
            if (StringUtils.isEmpty(mMatchBetInfoModel.getScore())) {
                mTvScore.setText(mMatchBetInfoModel.getHomeTeamScore() + ":" + mMatchBetInfoModel.getGuestTeamScore());
            } else {
                mTvScore.setText(mMatchBetInfoModel.getScore());
            }
        } else {
            mTvScore.setVisibility(View.GONE);
            // 比赛日期时间
            mTvTime.setVisibility(View.VISIBLE);
            // 联赛时间
            mTvDate.setVisibility(View.VISIBLE);
            mTvDate.setText(DateUtil.getTimeForMatchTime(mContext, mMatchBetInfoModel.getMatchTime() * 1000L));

            mTvTime.setText(DateUtil.getTime(mMatchBetInfoModel.getMatchTime() * 1000L, "HH:mm"));
        }
        // 初始化透明度
        mLayoutMain.getBackground().mutate().setAlpha(1);
        // 定时器，图片加载完成后取消加载动画
        mSubscriber = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((l) -> {
                    // interval(0, 100 ms) emits 0 at once and then one tick per 100 ms, so l > 10
                    // first holds at l = 11, about 1.1 s in; the isShowing check keeps a dismissed
                    // dialog from being captured.
                    if (mLoadPicFinish && l > 10 && isShowing()) {
                        // 设置透明度
                        mLayoutMain.getBackground().mutate().setAlpha(255);
                        // Posting to the layout's queue runs overlay hiding, capture and dismiss
                        // after the current tick returns; the cast requires the dialog's context
                        // to be an Activity.
                        mLayoutMain.post(() -> {
                            mLoadingLayout.setVisibility(View.GONE);
                            ScreenShotShareActivity.shareView((Activity) mContext, mLayoutMain, true);
                            dismiss();
                        });

                        // Disposing here stops later ticks, which would otherwise pass the same
                        // checks and post a second share.
                        if (mSubscriber != null) {
                            mSubscriber.dispose();
                        }
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer if the dialog closes before sharing, so no tick reaches views of a
        // detached dialog.
        if (mSubscriber != null) {
            mSubscriber.dispose();
        }
    }
}

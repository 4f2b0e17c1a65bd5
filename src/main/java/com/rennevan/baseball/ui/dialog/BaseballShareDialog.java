/*
 * Builds a share card for one baseball match, shares a capture of it and then closes itself. The
 * constructor stores the match model and optional preloaded bitmaps. onCreate binds the views and
 * fills in the icons, names and either a score or a start time. It then hides the card background
 * behind a loading overlay and starts a 100 ms poll on the main thread. Once the league icon
 * request has finished and enough ticks have passed, the poll restores the background, hands
 * mLayoutMain to ScreenShotShareActivity.shareView and dismisses; onStop disposes the poll if the
 * dialog stops first.
 */
package com.rennevan.baseball.ui.dialog;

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

public class BaseballShareDialog extends BaseDialog{

    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.share_match_iv_league_icon)
    ImageView mIvLeagueIcon;
    @BindView(R.id.share_match_tv_league_name)
    TextView  mTvLeagueName;
    @BindView(R.id.share_match_iv_host_icon)
    ImageView mIvHostIcon;
    @BindView(R.id.share_match_tv_host_name)
    TextView  mTvHostName;
    @BindView(R.id.share_match_tv_time)
    TextView  mTvTime;
    @BindView(R.id.share_match_tv_date)
    TextView  mTvDate;
    @BindView(R.id.share_match_layout_normal)
    LinearLayout mLayoutNormal;
    @BindView(R.id.share_match_tv_score)
    TextView     mTvScore;
    @BindView(R.id.share_match_tv_date_start)
    TextView     mTvDateStart;
    @BindView(R.id.share_match_tv_time_start)
    TextView     mTvTimeStart;
    @BindView(R.id.share_match_layout_start)
    LinearLayout mLayoutStart;
    @BindView(R.id.share_match_iv_guest_icon)
    ImageView    mIvGuestIcon;
    @BindView(R.id.share_match_tv_guest_name)
    TextView     mTvGuestName;
    @BindView(R.id.share_match_layout_main)
    RelativeLayout  mLayoutMain;
    @BindView(R.id.include_progress_loading)
    RelativeLayout  mLoadingLayout;
    @BindView(R.id.share_match_iv_live)
    ImageView       mIvLive;

    /**
     * Supplies the names, icons, state, time and score for the card; onCreate dereferences it
     * without a check, so it must not be null.
     */
    private final MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Optional preloaded images: when one of them is null, the matching Glide request loads the
     * icon value from mMatchBetInfoModel instead.
     */
    private final Bitmap            mLeagueIcon;
    private final Bitmap            mHostIcon;
    private final Bitmap            mGuestIcon;
    /**
     * Handle of the polling subscription, disposed either by the poll itself once it has shared or
     * by onStop.
     */
    private       Disposable        mSubscriber;
    /**
     * Set by the league icon request on success and on failure alike; the host and guest requests
     * have no listener, so the poll waits only on this one.
     */
    private boolean mLoadPicFinish;

    public BaseballShareDialog(Context context, MatchBetInfoModel matchBetInfoModel,
                               Bitmap leagueIcon, Bitmap hostIcon, Bitmap guestIcon) {
        super(context);
        mMatchBetInfoModel = matchBetInfoModel;
        mLeagueIcon = leagueIcon;
        mHostIcon = hostIcon;
        mGuestIcon = guestIcon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_baseball_match);
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        // The overlay stays visible until the posted capture runnable hides it, just before
        // sharing.
        mLoadingLayout.setVisibility(View.VISIBLE);

        // Both listener callbacks return false, so Glide still updates mIvLeagueIcon as usual; the
        // listener only records that the request is over.
        Glide.with(mContext)
                .load(mLeagueIcon == null ? mMatchBetInfoModel.getLeagueIcon() : mLeagueIcon)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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

        Glide.with(mContext)
                .load(mGuestIcon == null ? mMatchBetInfoModel.getGuestTeamIcon() : mGuestIcon)
                .apply(GlideUtil.getBaseballGuestIconOptions())
                .into(mIvGuestIcon);

        Glide.with(mContext)
                .load(mHostIcon == null ? mMatchBetInfoModel.getHomeTeamIcon() : mHostIcon)
                .apply(GlideUtil.getBaseballHostIconOptions())
                .into(mIvHostIcon);

        mTvLeagueName.setText(mMatchBetInfoModel.getCompetitionName());
        mTvHostName.setText(mMatchBetInfoModel.getHomeTeamName());
        mTvGuestName.setText(mMatchBetInfoModel.getGuestTeamName());

        // State 1 puts date and time together in mTvDateStart and shows the score and the iv_ft
        // view; any other state hides the score and shows date and time in the separate mTvDate
        // and mTvTime views.
        if(mMatchBetInfoModel.getState() == 1){

            mTvDateStart.setVisibility(View.VISIBLE);
            // The cast to long happens before the multiplication by 1000, which avoids int
            // overflow: 3,000,000 times 1000 is 3,000,000,000, above Integer.MAX_VALUE of
            // 2,147,483,647.
            String date = DateUtil.getTimeForMatchTime(mContext,
                                                       (long) mMatchBetInfoModel.getMatchTime() *
                                                               1000);
            String time = DateUtil.getTime((long) mMatchBetInfoModel.getMatchTime() * 1000,
                                           "HH:mm");

            mTvDateStart.setText(String.format("%s %s", date, time));

            mTvScore.setVisibility(View.VISIBLE);
            findViewById(R.id.iv_ft).setVisibility(View.VISIBLE);

            // With an empty score string, the score is built from the two team scores, e.g. home 5
            // and guest 3 give 5:3; otherwise the score string is shown as it is.
            if(StringUtils.isEmpty(mMatchBetInfoModel.getScore())){
                mTvScore.setText(mMatchBetInfoModel.getHomeTeamScore() + ":" + mMatchBetInfoModel.getGuestTeamScore());
            }else {
                mTvScore.setText(mMatchBetInfoModel.getScore());
            }

        }else {
            mTvScore.setVisibility(View.GONE);
            mTvTime.setVisibility(View.VISIBLE);
            mTvDate.setVisibility(View.VISIBLE);
            mTvDate.setText(DateUtil.getTimeForMatchTime(mContext,
                                                         (long) mMatchBetInfoModel.getMatchTime() *
                                                                 1000));
            mTvTime.setText(DateUtil.getTime((long) mMatchBetInfoModel.getMatchTime() * 1000,
                                             "HH:mm"));
        }

        // Alpha 1 of 255 leaves the card background almost invisible while the icons load, and the
        // poll resets it to 255 before capture; mutate() gives this background its own state, so
        // other views sharing the same drawable keep their alpha.
        mLayoutMain.getBackground().mutate().setAlpha(1);

        // Poll until the league icon has loaded, then capture and share the layout once
        mSubscriber = Observable.interval(0, 100, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    // Ticks start at 0 and arrive every 100 ms, so aLong > 10
                                    // first holds at tick 11, about 1.1 s in. The league icon must
                                    // also be done and the dialog still showing; if the icon
                                    // finishes later, the first tick after that fires instead.
                                    if(mLoadPicFinish && aLong > 10 && isShowing()){
                                        mLayoutMain.getBackground().mutate().setAlpha(255);
                                        // Posting queues the capture behind the background and
                                        // overlay changes just made. mContext must be an Activity,
                                        // or the cast throws ClassCastException.
                                        mLayoutMain.post(() -> {
                                            mLoadingLayout.setVisibility(View.GONE);
                                            ScreenShotShareActivity.shareView((Activity) mContext, mLayoutMain, true);
                                            dismiss();
                                        });
                                        // Disposing here stops any further ticks, so the share
                                        // runs only once; the null check guards against the field
                                        // being unset.
                                        if(mSubscriber != null){
                                            mSubscriber.dispose();
                                        }
                                    }
                                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the poll if the dialog stops before the share condition is met, so no capture runs
        // afterwards.
        if(mSubscriber != null){
            mSubscriber.dispose();
        }
    }
}

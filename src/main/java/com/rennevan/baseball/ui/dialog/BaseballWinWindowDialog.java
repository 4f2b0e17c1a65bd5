/*
 * Shows a baseball match reward popup and lets the user close it, open the match's bet record, or
 * share a picture of the win. onCreate fills two parallel sets of team names and scores: one on
 * the visible card and one in winWindowLayoutShare. It also sets the bonus, the user's avatar,
 * frame and name, and a live time for a match in state 3. The share button, hidden when
 * VersionCheckModel.isAudit() is true, makes the share layout visible and posts its capture to
 * ScreenShotShareActivity.shareView, after which the dialog dismisses.
 */
package com.rennevan.baseball.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

public class BaseballWinWindowDialog extends BaseDialog{

    public static final String ACTION_DATA = "ACTION_DATA";

    @BindView(R.id.iv_header)
    ImageView    ivHeader;
    @BindView(R.id.iv_avatar_frame)
    ImageView    ivHeaderFrame;
    @BindView(R.id.tv_name)
    TextView     tvName;
    @BindView(R.id.tv_msg)
    TextView     tvMsg;
    @BindView(R.id.tv_coin_win)
    TextView     tvCoinWin;
    @BindView(R.id.iv_close)
    ImageView    ivClose;

    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_advert_up_to)
    TextView  mTvAdvertUpTo;

    @BindView(R.id.tv_share_term_left)
    TextView    tvShareTermLeft;
    @BindView(R.id.tv_share_term_right)
    TextView    tvShareTermRight;
    @BindView(R.id.tv_term_left)
    TextView    tvTermLeft;
    @BindView(R.id.tv_term_right)
    TextView    tvTermRight;
    @BindView(R.id.tv_score_left)
    TextView    tvScoreLeft;
    @BindView(R.id.tv_score_right)
    TextView    tvScoreRight;
    @BindView(R.id.tv_share_score_left)
    TextView    tvShareScoreLeft;
    @BindView(R.id.tv_share_score_right)
    TextView    tvShareScoreRight;
    @BindView(R.id.win_window_share_iv_ball)
    ImageView   ivShareBall;
    @BindView(R.id.win_window_share_iv_live)
    ImageView   ivShareLive;
    @BindView(R.id.win_window_share_tv_share_app_tips)
    TextView    tvShareAppTips;
    @BindView(R.id.win_window_share_tv_share_app_msg)
    TextView    tvShareAppMsg;
    @BindView(R.id.tv_coin_win_share)
    TextView    tvCoinShare;
    @BindView(R.id.iv_coin_share)
    ImageView   ivCoinShare;
    @BindView(R.id.iv_coin)
    ImageView   ivCoin;
    @BindView(R.id.win_window_layout_share)
    RelativeLayout winWindowLayoutShare;
    @BindView(R.id.win_window_share_tv_time)
    TextView       tvShareTime;

    /**
     * Reward data for the popup; when it is null, onCreate stops after the store images, and the
     * view button only dismisses.
     */
    private NoticeAwardModel.DataBean.MatchAwardsBean awardModel;
    @BindView(R.id.iv_share)
    TextView mIvShare;

    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;

    public BaseballWinWindowDialog(Context context, NoticeAwardModel.DataBean.MatchAwardsBean model) {
        super(context);
        this.awardModel = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_baseball_win_window);
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        // This early return also skips initView and the share button toggle, so those views keep
        // the state the layout gives them.
        if (awardModel == null) return;
        // The same bonus fills both the visible coin text and the coin text inside the share
        // layout.
        tvCoinWin.setText(StringUtils.formatNum(awardModel.getBonus()));
        tvCoinShare.setText(StringUtils.formatNum(awardModel.getBonus()));

        // The advert line keeps its layout visibility unless the advert bonus is positive, in
        // which case it shows a leading + before the initNum form.
        if (awardModel.getAdvertBonus() > 0) {
            mContainerAdvertUpTo.setVisibility(View.VISIBLE);
            mTvAdvertUpTo.setText("+" + StringUtils.initNum(awardModel.getAdvertBonus()));
        }

        tvShareTermLeft.setText(awardModel.getHomeTeamName());
        tvTermLeft.setText(awardModel.getHomeTeamName());
        tvShareTermRight.setText(awardModel.getGuestTeamName());
        tvTermRight.setText(awardModel.getGuestTeamName());

        // Scores are set as strings here; they are parsed as ints only further down, to pick the
        // colours.
        tvShareScoreLeft.setText(awardModel.getHomeTeamScore());
        tvScoreLeft.setText(awardModel.getHomeTeamScore());
        tvShareScoreRight.setText(awardModel.getGuestTeamScore());
        tvScoreRight.setText(awardModel.getGuestTeamScore());

        // State 3 shows the live icon and a status text built from start time, match time and
        // stage in the share layout; every other state hides both.
        if (awardModel.getMatchState() == 3) {
            tvShareTime.setVisibility(View.VISIBLE);
            ivShareLive.setVisibility(View.VISIBLE);
            tvShareTime.setText(DateUtil.getTimeStatusText(awardModel.getMatchStartTime(),
                                                           awardModel.getMatchTime(),
                                                           awardModel.getMatchStage()));
        } else {
            tvShareTime.setVisibility(View.GONE);
            ivShareLive.setVisibility(View.GONE);
        }

        // One catch covers the whole block, so a failure skips the remaining steps. If getData()
        // returns null, nothing below runs; if a score is not an integer, the avatar and name are
        // set but the colours keep their defaults.
        try {
            UserInfoModel.DataBean userInfo = UserInfoModel.getUserInfo().getData();
            if (StringUtils.isEmpty(userInfo.getAvatar())) {
                Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal)).apply(GlideUtil.getIconOptions()).into(ivHeader);
            } else {
                Glide.with(mContext).load(userInfo.getAvatar()).apply(GlideUtil.getIconOptions()).into(ivHeader);
            }
            tvName.setText(userInfo.getUsername());

            // An empty frame URL uses a bundled drawable set directly on the view; otherwise Glide
            // loads the frame with the frame options.
            if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                ivHeaderFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big));
            } else {
                Glide.with(mContext).load(UserInfoModel.getUserInfo().getData().getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(ivHeaderFrame);
            }

            // For guest 4 and home 2 this branch runs: both left scores become #ffd3a5, and the
            // right scores and right team names become white. Equal scores, e.g. 3 and 3, take the
            // else branch, which applies the mirrored colours.
            if (Integer.parseInt(awardModel.getGuestTeamScore()) > Integer.parseInt(awardModel.getHomeTeamScore())) {
                tvScoreLeft.setTextColor(Color.parseColor("#ffd3a5"));
                tvShareScoreLeft.setTextColor(Color.parseColor("#ffd3a5"));
                tvScoreRight.setTextColor(Color.parseColor("#ffffff"));
                tvShareScoreRight.setTextColor(Color.parseColor("#ffffff"));
                tvTermRight.setTextColor(Color.parseColor("#ffffff"));
                tvShareTermRight.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tvScoreRight.setTextColor(Color.parseColor("#ffd3a5"));
                tvShareScoreRight.setTextColor(Color.parseColor("#ffd3a5"));
                tvScoreLeft.setTextColor(Color.parseColor("#ffffff"));
                tvShareScoreLeft.setTextColor(Color.parseColor("#ffffff"));
                tvTermLeft.setTextColor(Color.parseColor("#ffffff"));
                tvShareTermLeft.setTextColor(Color.parseColor("#ffffff"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the catch, so the fixed message texts are set even when the user info block
        // fails.
        initView();

        if (VersionCheckModel.isAudit()) {
            mIvShare.setVisibility(View.GONE);
        } else {
            mIvShare.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        tvMsg.setText(ResourceUtils.hcString(R.string.match_win_share_msg));
        tvShareAppTips.setText(ResourceUtils.hcString(R.string.match_win_share_app_tips));
        tvShareAppMsg.setText(ResourceUtils.hcString(R.string.match_win_share_app_msg));
    }

    @OnClick({R.id.iv_close, R.id.iv_view, R.id.iv_share})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // dismiss is passed to triggerAd as a callback with the match_reward_tip_close key
                // rather than being called directly.
                triggerAd("match_reward_tip_close", () -> dismiss());
                break;
            case R.id.iv_view:
                // Passes the match id, match state and a fragment tag to ActivityJumpUtils.jump
                // with target 125; the dialog dismisses whether or not awardModel is set.
                if (awardModel != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ACTION_MATCH_ID", awardModel.getMatchId());
                    bundle.putInt("ACTION_MATCH_STATUS", awardModel.getMatchState());
                    bundle.putString("ACTION_MATCH_SELECT_TAG", "FRAGMENT_TAG_BET_RECORD");
                    ActivityJumpUtils.jump(mContext, 125, bundle);
                }
                dismiss();
                break;

            case R.id.iv_share:

                // The share layout must be visible before it is captured. Posting lets the view
                // handle that change first, and dismiss runs only after shareView returns.
                winWindowLayoutShare.setVisibility(View.VISIBLE);
                winWindowLayoutShare.post(() -> {
                    ScreenShotShareActivity.shareView(mContext, winWindowLayoutShare, true);
                    dismiss();
                });

                break;
        }
    }
}

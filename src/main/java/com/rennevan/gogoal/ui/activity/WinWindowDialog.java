/*
 * Shows a match-win popup for one award record. onCreate fills two parallel sets of views from the
 * award and the current user: one set is shown on screen, and the other is a hidden layer laid out
 * for a screenshot share. The award can be null, in which case only the layout, bindings and QR
 * images are set up. Button clicks arrive at viewClick. Close and view pass through the ad manager
 * first and dismiss only from its callback. Share reveals the hidden layer, hands it to
 * ScreenShotShareActivity after a post, then dismisses.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;

/**
 * <pre>
 *     @description : 赢球窗口
 * </pre>
 */
public class WinWindowDialog extends BaseDialog {

    public static final String ACTION_DATA = "ACTION_DATA";

    @BindView(R.id.iv_close)
    ImageView ivClose;
    //逻辑信息展示层
    @BindView(R.id.tv_coin_win)
    TextView tvCoinWin;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.tv_term_left)
    TextView tvTermLeft;
    @BindView(R.id.tv_term_right)
    TextView tvTermRight;
    @BindView(R.id.ll_football_term)
    LinearLayout llFootballTerm;
    @BindView(R.id.tv_score_left)
    TextView tvScoreLeft;
    @BindView(R.id.tv_score_right)
    TextView tvScoreRight;
    @BindView(R.id.ll_match_score)
    RelativeLayout llMatchScore;
    @BindView(R.id.win_window_tv_time)
    TextView winWindowTvTime;
    @BindView(R.id.win_window_iv_live)
    ImageView winWindowIvLive;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_avatar_frame)
    ImageView ivHeaderFrame;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    //截屏层
    @BindView(R.id.tv_share_term_left)
    TextView tvShareTermLeft;
    @BindView(R.id.tv_share_term_right)
    TextView tvShareTermRight;
    @BindView(R.id.tv_share_score_left)
    TextView tvShareScoreLeft;
    @BindView(R.id.tv_share_score_right)
    TextView tvShareScoreRight;
    /**
     * Container of the screenshot layer. viewClick makes it visible and passes it whole to the
     * share call, so every view meant to appear in the shared image must sit inside it.
     */
    @BindView(R.id.win_window_layout_share)
    RelativeLayout winWindowLayoutShare;
    @BindView(R.id.win_window_share_tv_time)
    TextView tvShareTime;
    @BindView(R.id.win_window_share_iv_live)
    ImageView ivShareLive;
    @BindView(R.id.win_window_share_iv_ball)
    ImageView ivShareBall;
    @BindView(R.id.win_window_iv_ball)
    ImageView ivBall;
    @BindView(R.id.win_window_share_tv_share_app_tips)
    TextView tvShareAppTips;
    @BindView(R.id.win_window_share_tv_share_app_msg)
    TextView tvShareAppMsg;
    @BindView(R.id.tv_coin_win_share)
    TextView tvCoinShare;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;
    @BindView(R.id.iv_coin_share)
    ImageView ivCoinShare;

    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;

    /**
     * Made visible only when the award's advert bonus is positive; otherwise its visibility is
     * never changed in code.
     */
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_advert_up_to)
    TextView mTvAdvertUpTo;

    /**
     * Share button; it is hidden while VersionCheckModel.isAudit() is true.
     */
    @BindView(R.id.iv_share)
    TextView mIvShare;

    /**
     * Award being shown. It may be null, which both onCreate and the view-click callback check. It
     * is set once, in the constructor.
     */
    private NoticeAwardModel.DataBean.MatchAwardsBean awardModel;
    /**
     * Gate for close and view clicks: each click passes a key and a callback, and dismissal
     * happens only when that callback runs.
     */
    private BtnTriggerAdManager mBtnTriggerAdManager;

    /**
     * Only stores the arguments; all view work waits for onCreate, because the views don't exist
     * before setContentView.
     */
    public WinWindowDialog(Context context, NoticeAwardModel.DataBean.MatchAwardsBean model, BtnTriggerAdManager btnTriggerAdManager) {
        super(context);
        awardModel = model;
        mBtnTriggerAdManager = btnTriggerAdManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before bind, because the binder looks up every view ID in the window
        // and fails on any that is missing.
        setContentView(R.layout.activity_win_window);
        ButterKnife.bind(this);
        // Runs before the null check, so the QR images load even when there is no award.
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        // A null award leaves every match, user and score view at its layout default, and also
        // skips initView and the share-button visibility step below.
        if (awardModel == null) return;
        // Each award value is written twice, to the on-screen view and to its twin in the
        // screenshot layer, so the two stay identical; a change to one should be mirrored in the
        // other.
        tvCoinWin.setText(StringUtils.doubleRemoveDecimal(awardModel.getBonus()));
        tvCoinShare.setText(StringUtils.doubleRemoveDecimal(awardModel.getBonus()));

        // Example: an advert bonus of 0 leaves the container untouched, while 50 shows it with "+"
        // prepended to StringUtils.initNum(50).
        if (awardModel.getAdvertBonus() > 0){
            mContainerAdvertUpTo.setVisibility(View.VISIBLE);
            mTvAdvertUpTo.setText("+" + StringUtils.initNum(awardModel.getAdvertBonus()));
        }
        tvShareTermLeft.setText(awardModel.getHomeTeamName());
        tvTermLeft.setText(awardModel.getHomeTeamName());
        tvShareTermRight.setText(awardModel.getGuestTeamName());
        tvTermRight.setText(awardModel.getGuestTeamName());
        tvShareScoreLeft.setText(awardModel.getHomeTeamScore());
        tvScoreLeft.setText(awardModel.getHomeTeamScore());
        tvShareScoreRight.setText(awardModel.getGuestTeamScore());
        tvScoreRight.setText(awardModel.getGuestTeamScore());
        // The same time text is computed again for the share layer below, but only when the state
        // is 3.
        winWindowTvTime.setText(DateUtil.getTimeStatusText(awardModel.getMatchStartTime(), awardModel.getMatchTime(), awardModel.getMatchStage()));

        // State 3 shows the time and live icons on both layers and hides the ball icons. Any other
        // state does the reverse, except that the on-screen live icon becomes INVISIBLE rather
        // than GONE and so keeps its space in the layout.
        if (awardModel.getMatchState() == 3) {
            winWindowIvLive.setVisibility(View.VISIBLE);
            tvShareTime.setVisibility(View.VISIBLE);
            ivShareLive.setVisibility(View.VISIBLE);
            ivShareBall.setVisibility(View.GONE);
            ivBall.setVisibility(View.GONE);
            winWindowTvTime.setVisibility(View.VISIBLE);
            tvShareTime.setText(DateUtil.getTimeStatusText(awardModel.getMatchStartTime(),
                    awardModel.getMatchTime(), awardModel.getMatchStage()));
        } else {
            winWindowIvLive.setVisibility(View.INVISIBLE);
            winWindowTvTime.setVisibility(View.GONE);
            tvShareTime.setVisibility(View.GONE);
            ivShareLive.setVisibility(View.GONE);
            ivShareBall.setVisibility(View.VISIBLE);
            ivBall.setVisibility(View.VISIBLE);
        }
        // Everything here shares one catch. An exception at any step, such as a null user record
        // or a score string that isn't an integer, skips the remaining steps in the block, so
        // colors may stay at their layout defaults. initView and the share-button step still run
        // afterwards.
        try {
            UserInfoModel.DataBean userInfo = UserInfoModel.getUserInfo().getData();
            //头像
            if (StringUtils.isEmpty(userInfo.getAvatar())) {
                Glide.with(mContext)
                        .load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                        .apply(GlideUtil.getIconOptions())
                        .into(ivHeader);
            } else {
                Glide.with(mContext)
                        .load(userInfo.getAvatar())
                        .apply(GlideUtil.getIconOptions())
                        .into(ivHeader);
            }
            tvName.setText(userInfo.getUsername());

            // The frame is read again from UserInfoModel rather than from userInfo. An empty frame
            // uses a bundled drawable set directly, without Glide.
            if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                ivHeaderFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big));
            } else {
                Glide.with(mContext)
                        .load(UserInfoModel.getUserInfo().getData().getAvatarFrame())
                        .apply(GlideUtil.getIconFrameOptions())
                        .into(ivHeaderFrame);
            }

            // Scores are strings parsed as ints. Example: home "1" and guest "2" gives 2 > 1, so
            // the left (home) score gets #bc2116, and the right score and team name turn white. A
            // tie such as "1" and "1" takes the else branch and colors the right score instead.
            // Each branch sets only some of the colors, so the views it leaves out keep their
            // layout colors.
            if (Integer.parseInt(awardModel.getGuestTeamScore()) > Integer.parseInt(awardModel.getHomeTeamScore())) {
                tvScoreLeft.setTextColor(Color.parseColor("#bc2116"));
                tvShareScoreLeft.setTextColor(Color.parseColor("#bc2116"));
                tvScoreRight.setTextColor(Color.WHITE);
                tvShareScoreRight.setTextColor(Color.WHITE);
                tvTermRight.setTextColor(Color.WHITE);
                tvShareTermRight.setTextColor(Color.WHITE);
            } else {
                tvScoreRight.setTextColor(Color.parseColor("#bc2116"));
                tvShareScoreRight.setTextColor(Color.parseColor("#bc2116"));
                tvScoreLeft.setTextColor(Color.WHITE);
                tvShareScoreLeft.setTextColor(Color.WHITE);
                tvTermLeft.setTextColor(Color.WHITE);
                tvShareTermLeft.setTextColor(Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only for a non-null award, because the early return skips it.
        initView();

        // In audit mode the share button is removed from the layout entirely.
        if (VersionCheckModel.isAudit()){
            mIvShare.setVisibility(View.GONE);
        }else {
            mIvShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads three fixed strings from resources: one for the on-screen message and two for the
     * share layer's app texts.
     */
    private void initView() {
        tvMsg.setText(ResourceUtils.hcString(R.string.match_win_share_msg));
        tvShareAppTips.setText(ResourceUtils.hcString(R.string.match_win_share_app_tips));
        tvShareAppMsg.setText(ResourceUtils.hcString(R.string.match_win_share_app_msg));
    }

    /**
     * Single handler for the three button IDs. iv_view has no field and exists only as a click
     * target, and the binder wraps each view in a debouncing listener.
     */
    @OnClick({R.id.iv_close, R.id.iv_share, R.id.iv_view})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // dismiss is called only from inside the ad manager's callback, never directly
                // here.
                mBtnTriggerAdManager.triggerAd("match_reward_tip_close", new BtnTriggerAdManager.Callback() {
                    @Override
                    public void callback() {
                        dismiss();
                    }
                });
                break;
            case R.id.iv_share:
                // The layer is shown first so that it gets a layout. post defers the capture to a
                // later turn of the UI thread's queue, after the visibility change is processed,
                // and the dialog dismisses only after handing the view off.
                winWindowLayoutShare.setVisibility(View.VISIBLE);
                winWindowLayoutShare.post(() -> {
                    //去分享操作
                    ScreenShotShareActivity.shareView(mContext, winWindowLayoutShare, true);
                    dismiss();
                });
                break;
            case R.id.iv_view:
                mBtnTriggerAdManager.triggerAd("match_reward_tip_view", new BtnTriggerAdManager.Callback() {
                    @Override
                    public void callback() {
                        // A null award still dismisses but skips navigation. The bundle carries
                        // the match ID, the match state, and a tag naming the bet-record fragment
                        // to select.
                        if (awardModel != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("ACTION_MATCH_ID", awardModel.getMatchId());
                            bundle.putInt("ACTION_MATCH_STATUS", awardModel.getMatchState());
                            bundle.putString("ACTION_MATCH_SELECT_TAG", "FRAGMENT_TAG_BET_RECORD");
                            ActivityJumpUtils.jump(mContext, 5, bundle);
                        }
                        dismiss();
                    }
                });
                break;
        }
    }
}

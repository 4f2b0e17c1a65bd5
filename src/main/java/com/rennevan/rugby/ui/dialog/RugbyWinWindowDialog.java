/*
 * Shows a rugby award popup for one match award and can turn a parallel hidden layout into a
 * shared screenshot. onCreate writes bonus, team names and scores twice, once into the visible
 * popup and once into winWindowLayoutShare. It then loads the user's avatar and frame from
 * UserInfoModel and colours the two score sides by comparing the parsed scores. viewClick handles
 * three ids: share reveals the hidden layout and captures it after a post; close dismisses through
 * a triggerAd callback; view opens the match's bet record page before dismissing. In audit mode
 * the share button is hidden.
 */
package com.rennevan.rugby.ui.dialog;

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

/**
 * 橄榄球的获奖窗口
 */
public class RugbyWinWindowDialog extends BaseDialog {

    public static final String ACTION_DATA = "ACTION_DATA";
    @BindView(R.id.tv_coin_win)
    TextView tvCoinWin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_term_left)
    TextView tvTermLeft;
    @BindView(R.id.tv_score_left)
    TextView tvScoreLeft;
    @BindView(R.id.tv_score_right)
    TextView tvScoreRight;
    @BindView(R.id.tv_term_right)
    TextView tvTermRight;
    @BindView(R.id.iv_share)
    TextView mIvShare;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_avatar_frame)
    ImageView ivHeaderFrame;
    @BindView(R.id.iv_coin)
    ImageView ivCoin;

    @BindView(R.id.win_window_layout_share)
    RelativeLayout winWindowLayoutShare;
    @BindView(R.id.win_window_share_iv_ball)
    ImageView ivShareBall;
    @BindView(R.id.win_window_share_tv_time)
    TextView tvShareTime;

    @BindView(R.id.win_window_share_iv_live)
    ImageView ivShareLive;
    @BindView(R.id.win_window_share_tv_share_app_tips)
    TextView tvShareAppTips;
    @BindView(R.id.win_window_share_tv_share_app_msg)
    TextView tvShareAppMsg;
    @BindView(R.id.iv_coin_share)
    ImageView ivCoinShare;
    @BindView(R.id.tv_coin_win_share)
    TextView tvCoinShare;
    @BindView(R.id.tv_share_term_left)
    TextView tvShareTermLeft;
    @BindView(R.id.tv_share_score_left)
    TextView tvShareScoreLeft;
    @BindView(R.id.tv_share_score_right)
    TextView tvShareScoreRight;
    @BindView(R.id.tv_share_term_right)
    TextView tvShareTermRight;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;

    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;

    @BindView(R.id.tv_advert_up_to)
    TextView mTvAdvertUpTo;

    /**
     * May be null; onCreate then stops after the QR setup, and a click on iv_view only dismisses.
     */
    private NoticeAwardModel.DataBean.MatchAwardsBean awardModel;

    public RugbyWinWindowDialog(Context context, NoticeAwardModel.DataBean.MatchAwardsBean awardModel) {
        super(context);
        this.awardModel = awardModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rugby_win_window);
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        // This early return also skips initView and the share-button visibility at the end of
        // onCreate.
        if (awardModel == null)
            return;

        // Every award value is written into a popup view and its twin in the share layout, so the
        // captured image matches what the user sees.
        tvCoinWin.setText(StringUtils.formatNum(awardModel.getBonus()));
        tvCoinShare.setText(StringUtils.formatNum(awardModel.getBonus()));

        // The advert line is only made visible for a positive advert bonus; otherwise it keeps the
        // visibility set in the layout.
        if (awardModel.getAdvertBonus() > 0) {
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

        // State 3 shows the status text and live icon, but only inside the share layout; other
        // states hide both.
        if (awardModel.getMatchState() == 3) {
            tvShareTime.setVisibility(View.VISIBLE);
            ivShareLive.setVisibility(View.VISIBLE);
            tvShareTime.setText(DateUtil.getTimeStatusText(awardModel.getMatchStartTime(),  awardModel.getMatchTime(), awardModel.getMatchStage()));
        } else {
            tvShareTime.setVisibility(View.GONE);
            ivShareLive.setVisibility(View.GONE);
        }
        // If any call in this block throws, e.g. Integer.parseInt on a non-numeric score, the
        // remaining avatar, name and colour steps are skipped, while initView and the share-button
        // setup below still run.
        try {
            UserInfoModel.DataBean dataBean = UserInfoModel.getUserInfo().getData();
            if (StringUtils.isEmpty(dataBean.getAvatar())) {
                Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                        .apply(GlideUtil.getIconOptions())
                        .into(ivHeader);
            } else {
                Glide.with(mContext).load(dataBean.getAvatar())
                        .apply(GlideUtil.getIconOptions())
                        .into(ivHeader);
            }
            tvName.setText(dataBean.getUsername());
            if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                ivHeaderFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big));
            } else {
                Glide.with(mContext)
                        .load(UserInfoModel.getUserInfo().getData().getAvatarFrame())
                        .apply(GlideUtil.getIconFrameOptions())
                        .into(ivHeaderFrame);
            }
            // Scores are compared as integers: guest "24" against home "17" gives 24 > 17, so the
            // left score takes #9ffc94 and the right score and name turn white; a tie such as "10"
            // and "10" takes the else branch and colours the right side instead.
            if (Integer.parseInt(awardModel.getGuestTeamScore()) > Integer.parseInt(awardModel.getHomeTeamScore())) {
                tvScoreLeft.setTextColor(Color.parseColor("#9ffc94"));
                tvShareScoreLeft.setTextColor(Color.parseColor("#9ffc94"));
                tvScoreRight.setTextColor(Color.WHITE);
                tvShareScoreRight.setTextColor(Color.WHITE);
                tvTermRight.setTextColor(Color.WHITE);
                tvShareTermRight.setTextColor(Color.WHITE);
            } else {
                tvScoreRight.setTextColor(Color.parseColor("#9ffc94"));
                tvShareScoreRight.setTextColor(Color.parseColor("#9ffc94"));
                tvScoreLeft.setTextColor(Color.WHITE);
                tvShareScoreLeft.setTextColor(Color.WHITE);
                tvTermLeft.setTextColor(Color.WHITE);
                tvShareTermLeft.setTextColor(Color.WHITE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fills the three fixed message texts from string resources.
        initView();
        // In audit mode the share entry is hidden; otherwise it is made visible explicitly.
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

    @OnClick({R.id.iv_view, R.id.iv_close, R.id.iv_share})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // The share layout is made visible first, and the posted runnable captures it
                // after that change is processed on the UI queue; the dialog is dismissed only
                // after the capture call.
                winWindowLayoutShare.setVisibility(View.VISIBLE);
                winWindowLayoutShare.post(() -> {
                    ScreenShotShareActivity.shareView(mContext, winWindowLayoutShare, true);
                    dismiss();
                });
                break;
            case R.id.iv_close:
                // Dismissal is left to the callback handed to triggerAd under the key
                // match_reward_tip_close rather than done directly here.
                triggerAd("match_reward_tip_close", () -> {
                    dismiss();
                });
                break;
            case R.id.iv_view:
                if (awardModel != null) {
                    Bundle bundle = new Bundle();
                    // The bundle carries match id, match state and a tag naming the bet record
                    // fragment for the page opened by ActivityJumpUtils.jump.
                    bundle.putInt("ACTION_MATCH_ID", awardModel.getMatchId());
                    bundle.putInt("ACTION_MATCH_STATUS", awardModel.getMatchState());
                    bundle.putString("ACTION_MATCH_SELECT_TAG", "FRAGMENT_TAG_BET_RECORD");
                    ActivityJumpUtils.jump(mContext, 119, bundle);
                }
                // The dialog is dismissed whether or not a jump happened.
                dismiss();
                break;
        }
    }
}

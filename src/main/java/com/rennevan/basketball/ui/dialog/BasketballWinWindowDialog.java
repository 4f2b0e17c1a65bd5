/*
 * Shows a popup for a single basketball match win. The constructor keeps the award record.
 * onCreate sets the layout, binds views through ButterKnife, and copies the bonus, team names and
 * scores into two parallel sets of views: one visible, and one inside a hidden share panel. The
 * current user's avatar, frame and name come from the shared UserInfoModel, and score colors are
 * chosen by comparing the two parsed scores. viewClick routes three buttons: close goes through
 * triggerAd before dismissing, share screenshots the share panel, and view opens another screen
 * with the match id and state in a Bundle.
 */
package com.rennevan.basketball.ui.dialog;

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

public class BasketballWinWindowDialog extends BaseDialog {
    public static final String ACTION_DATA = "ACTION_DATA";
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_coin_win)
    TextView tvCoinWin;
    @BindView(R.id.tv_term_left)
    TextView tvTermLeft;
    @BindView(R.id.tv_term_right)
    TextView tvTermRight;
    @BindView(R.id.tv_score_left)
    TextView tvScoreLeft;
    @BindView(R.id.tv_score_right)
    TextView tvScoreRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.tv_share_term_left)
    TextView tvShareTermLeft;
    @BindView(R.id.tv_share_term_right)
    TextView tvShareTermRight;
    @BindView(R.id.tv_share_score_left)
    TextView tvShareScoreLeft;
    @BindView(R.id.tv_share_score_right)
    TextView tvShareScoreRight;
    @BindView(R.id.win_window_layout_share)
    RelativeLayout winWindowLayoutShare;
    @BindView(R.id.win_window_share_tv_time)
    TextView tvShareTime;
    @BindView(R.id.win_window_share_iv_live)
    ImageView ivShareLive;
    @BindView(R.id.win_window_share_iv_ball)
    ImageView ivShareBall;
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
    @BindView(R.id.container_advert_up_to)
    ViewGroup mContainerAdvertUpTo;
    @BindView(R.id.tv_advert_up_to)
    TextView mTvAdvertUpTo;
    @BindView(R.id.iv_share)
    TextView mIvShare;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_avatar_frame)
    ImageView ivHeaderFrame;
    /**
     * Award record for one match. When it is null, onCreate stops right after setting the QR codes
     * and leaves every award view at its layout defaults, and the view button in viewClick only
     * dismisses.
     */
    private NoticeAwardModel.DataBean.MatchAwardsBean awardModel;

    public BasketballWinWindowDialog(Context context, NoticeAwardModel.DataBean.MatchAwardsBean awardModel) {
        super(context);
        this.awardModel = awardModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each annotated
        // id in the window's view tree and throws on any missing one.
        setContentView(R.layout.dialog_bask_win_window);
        ButterKnife.bind(this);

        // QR codes are set before the null check, so the share panel gets them even when there is
        // no award record.
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        if (null == awardModel) return;
        // The bonus goes into both the visible coin label and its copy in the share panel. The
        // same pairing repeats for team names and scores, so the screenshot matches what the user
        // sees.
        tvCoinWin.setText(StringUtils.doubleRemoveDecimal(awardModel.getBonus()));
        tvCoinShare.setText(StringUtils.doubleRemoveDecimal(awardModel.getBonus()));
        // The advert container is only ever made visible here. With an advert bonus of zero or
        // less, it keeps whatever visibility the layout gives it.
        if(awardModel.getAdvertBonus()>0){
            mContainerAdvertUpTo.setVisibility(View.VISIBLE);
            mTvAdvertUpTo.setText("+"+StringUtils.initNum(awardModel.getAdvertBonus()));
        }
        tvShareTermLeft.setText(awardModel.getHomeTeamName());
        tvTermLeft.setText(awardModel.getHomeTeamName());
        tvShareTermRight.setText(awardModel.getGuestTeamName());
        tvTermRight.setText(awardModel.getGuestTeamName());
        tvShareScoreLeft.setText(awardModel.getHomeTeamScore());
        tvScoreLeft.setText(awardModel.getHomeTeamScore());
        tvShareScoreRight.setText(awardModel.getGuestTeamScore());
        tvScoreRight.setText(awardModel.getGuestTeamScore());

        // Only a match state of 3 shows the elapsed-time text and live icon in the share panel.
        // Any other state hides both with GONE, so they take no space.
        if (awardModel.getMatchState() == 3) {
            tvShareTime.setVisibility(View.VISIBLE);
            ivShareLive.setVisibility(View.VISIBLE);
            tvShareTime.setText(DateUtil.getTimeStatusText(awardModel.getMatchStartTime(), awardModel.getMatchTime(), awardModel.getMatchStage()));
        } else {
            tvShareTime.setVisibility(View.GONE);
            ivShareLive.setVisibility(View.GONE);
        }
        // Everything in this block shares one catch. A null user record or a score that is not an
        // integer throws, the stack trace is printed, and the remaining steps in the block are
        // skipped. initView and the share-button setup below still run.
        try {
            UserInfoModel.DataBean userInfo = UserInfoModel.getUserInfo().getData();
            if (StringUtils.isEmpty(userInfo.getAvatar())) {
                Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal)).apply(GlideUtil.getIconOptions()).into(ivHeader);
            } else {
                Glide.with(mContext).load(userInfo.getAvatar()).apply(GlideUtil.getIconOptions()).into(ivHeader);
            }
            tvName.setText(userInfo.getUsername());
            if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getAvatarFrame())) {
                ivHeaderFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big));
            } else {
                Glide.with(mContext).load(UserInfoModel.getUserInfo().getData().getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(ivHeaderFrame);
            }
            // Scores arrive as strings and are parsed here. Example: guest "102" and home "98"
            // take the first branch, so the left scores turn #ffd3a5 and the right score and team
            // name turn white. A tie such as 90 to 90 takes the else branch, coloring the right
            // scores #ffd3a5 and the left side white. Team-name colors are set only on the side
            // that turns white.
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
        initView();

        // The share button is hidden whenever VersionCheckModel reports audit mode, and shown
        // otherwise.
        if (VersionCheckModel.isAudit()) {
            mIvShare.setVisibility(View.GONE);
        } else {
            mIvShare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the fixed message texts from string resources, independent of the award record and
     * user data.
     */
    private void initView() {
        tvMsg.setText(ResourceUtils.hcString(R.string.match_win_share_msg));
        tvShareAppTips.setText(ResourceUtils.hcString(R.string.match_win_share_app_tips));
        tvShareAppMsg.setText(ResourceUtils.hcString(R.string.match_win_share_app_msg));
    }

    /**
     * One handler for three ids, reached through the click listeners the binding class installs.
     */
    @OnClick({R.id.iv_close, R.id.iv_share, R.id.iv_view})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Close is routed through triggerAd with this tag. The dialog is dismissed only
                // from inside the callback passed to it.
                triggerAd("match_reward_tip_close", () -> dismiss());
                break;
            case R.id.iv_share:
                // The share panel is made visible first, and the capture is posted to its queue so
                // it runs after the panel has been laid out. Dismissing inside the same runnable
                // keeps the dialog open until the capture call returns.
                winWindowLayoutShare.setVisibility(View.VISIBLE);
                winWindowLayoutShare.post(() -> {
                    ScreenShotShareActivity.shareView(mContext, winWindowLayoutShare, true);
                    dismiss();
                });
                break;
            case R.id.iv_view:
                // The Bundle keys and the numeric target passed to ActivityJumpUtils.jump must
                // match what the receiving screen reads. Without an award, this branch only
                // dismisses.
                if (null != awardModel) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ACTION_MATCH_ID", awardModel.getMatchId());
                    bundle.putInt("ACTION_MATCH_STATUS", awardModel.getMatchState());
                    bundle.putString("ACTION_MATCH_SELECT_TAG", "FRAGMENT_TAG_BET_RECORD");
                    ActivityJumpUtils.jump(mContext, 115, bundle);
                }
                dismiss();
                break;
        }
    }
}

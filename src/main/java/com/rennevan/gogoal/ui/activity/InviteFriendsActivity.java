/*
 * Runs the invite-friends screen, showing the user's invitation code, a reward amount and
 * scrolling withdrawal tips fetched from the server. Its buttons switch between a login prompt and
 * an invite flow depending on login state. onCreate binds views, underlines two links, starts the
 * async tips request and fills the code from UserInfoModel. It then sets the localized strings and
 * calls AdAlertViewModel.showAd and VersionCheckModel.switchView. initTips sets visibility and
 * text from the login state and the stored tips model. It runs both when the response arrives and
 * on every resume, so the screen follows login changes made elsewhere.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.text.style.UpdateAppearance;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.InviteTipsModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.views.VerticalTextView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.List;

public class InviteFriendsActivity extends BaseActivity {
    @BindView(R.id.tv_invitation_code)
    TextView tvInvitationCode;
    @BindView(R.id.iv_copy_code)
    ImageView ivCopyCode;
    @BindView(R.id.tv_my_invitation)
    TextView tvMyInvitation;
    @BindView(R.id.iv_shop_btn_back)
    ImageView ivShopBtnBack;
    @BindView(R.id.iv_login_btn)
    TextView ivLoginBtn;
    @BindView(R.id.login_to_invite)
    TextView loginToInvite;
    @BindView(R.id.invite_tv_money)
    TextView mTvMoney;
    @BindView(R.id.stv_withdrawal_tip)
    VerticalTextView stvWithdrawalTip;
    @BindView(R.id.invite_btn_login_reward_tips)
    TextView mBtnLoginRewardTips;
    @BindView(R.id.tv_rules)
    TextView tvRules;
    @BindView(R.id.tv_guest_state)
    TextView tvGuestState;
    ClickableSpan loginClick = new ClickableSpan() {
        @Override
        public void onClick(View view) {
            Toast.makeText(getApplicationContext(), "未登录", Toast.LENGTH_SHORT).show();
        }
    };
    ClickableSpan invitationClick = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Toast.makeText(getApplicationContext(), "邀请", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Null until the tips request returns a model, and initTips falls back to a reward of 1 while
     * it is null.
     */
    private InviteTipsModel mTipsModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_invite_friends);
        ButterKnife.bind(this);
        // Underlining comes before initView, and the string batch there does not touch
        // tv_my_invitation or login_to_invite, so the underlined text stays.
        setInvitationStyle();
        getTips();
        // The code is filled only when user info and its data both exist; otherwise the view keeps
        // its layout text.
        if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData() != null) {
            tvInvitationCode.setText(UserInfoModel.getUserInfo().getData().getMyInviteCode());
        }
        initView();
        AdAlertViewModel.showAd(this, 27);

        // The two flag values and the two view ids are given in matching order, with
        // tv_my_invitation first and tv_rules second.
        VersionCheckModel.switchView(this, new long[]{9007199254740992L, 18014398509481984L}, new int[]{R.id.tv_my_invitation, R.id.tv_rules});
    }

    private void initView() {
        // The id and string arrays line up by index, 16 entries each; for example, the twelfth
        // pair sets tv_rules to rules. invite_tv_money gets a string here that the tips callback
        // later replaces with the fetched amount.
        ResourceUtils.batchSetString(this,
                new int[]{R.id.invite_tv_title, R.id.invite_tv_earn, R.id.invite_tv_money, R.id.tv_guest_state,
                        R.id.invite_friend_h_rules_title, R.id.invite_friend_h_rules_title1, R.id.invite_friend_h_rules_tips1,
                        R.id.invite_friend_h_rules_title2, R.id.invite_friend_h_rules_tips2, R.id.invite_friend_h_rules_title3,
                        R.id.invite_friend_h_rules_tips3, R.id.tv_rules, R.id.invite_friend_h_rules_title4,
                        R.id.invite_friend_h_rules_tips4, R.id.invite_friend_h_rules_title5, R.id.invite_friend_h_rules_tips5},
                new int[]{R.string.invite_title, R.string.invite_earn, R.string.invite_money, R.string.guest_state,
                        R.string.works, R.string.step1, R.string.step1_desc, R.string.step2, R.string.step2_desc,
                        R.string.step3, R.string.step3_desc, R.string.rules, R.string.step_extra_bonus, R.string.step_extra_bonus_desc, R.string.step_extra_exp, R.string.step_extra_exp_desc}
        );

    }

    /**
     * 奖励提示上下浮动的动画效果
     */
    private void setClickTipsAnim() {
        AnimationSet animationSet = new AnimationSet(true);
        // Moves the view down from its own position by 30% of its own height and back. With a 40
        // px tall label, that is 12 px down over 1000 ms and 12 px up again, repeating forever.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, .3f);
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);
        animationSet.addAnimation(translateAnimation);
        // Each call builds a fresh set, and setAnimation replaces whichever one was attached
        // before.
        mBtnLoginRewardTips.setAnimation(animationSet);
    }

    /**
     * 邀请好友 向上滚动的tips
     */
    private void getTips() {
        InviteTipsModel.tips(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {

                // A null response leaves the screen as it was; otherwise the model is stored
                // before initTips so the fetched first-reward amount replaces the default of 1.
                if (baseBean != null) {
                    mTipsModel = (InviteTipsModel) baseBean;
                    initTips();
                    // The amount gets a leading dollar sign, so if formatDouble returns 5 the
                    // label reads $5; getData is used without a null check.
                    mTvMoney.setText(String.format("$%s", StringUtils.formatDouble(mTipsModel.getData().getMoney())));
                    List<InviteTipsModel.TipsBean> tips = mTipsModel.getData().getTips();
                    stvWithdrawalTip.setTextList(tips);
                    stvWithdrawalTip.setText(15, 12, 0, mContext.getResources().getColor(R.color.color_7361ff), mContext.getResources().getColor(R.color.White));
                    stvWithdrawalTip.setTextStillTime(3000);
                    stvWithdrawalTip.setAnimTime(500);
                    // The list, text style, 3000 pause and 500 animation time are all set before
                    // scrolling starts.
                    stvWithdrawalTip.startAutoScroll();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Scrolling stops while the screen is hidden and restarts in onResume.
        if (stvWithdrawalTip != null) {
            stvWithdrawalTip.stopAutoScroll();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (stvWithdrawalTip != null) {
            // This runs on the first resume too, possibly before getTips has set a list; the
            // callback starts scrolling again after setting it.
            stvWithdrawalTip.startAutoScroll();
        }
        // Rerun on every resume so that a login or tourist change made on another screen updates
        // the buttons.
        initTips();
    }

    private void initTips() {
        // Default reward used until the tips model arrives; a value of 0 or less hides the tip at
        // the end of this method.
        double firstMoney = 1;
        if (mTipsModel != null) {
            firstMoney = mTipsModel.getData().getFirstMoney();
        }
        // There are three states. Logged-out users and logged-in tourists both see the login
        // button with the code hidden, while a logged-in regular user sees the code, the copy icon
        // and the invite button.
        if (UserInfoModel.isLogin()) {
            mBtnLoginRewardTips.setVisibility(View.VISIBLE);
            setClickTipsAnim();
            // The stored LOGIN_TYPE_TOURIST flag defaults to false, so a missing value counts as a
            // regular user.
            if (BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
                //游客登录
                mBtnLoginRewardTips.setText(String.format(ResourceUtils.hcString(R.string.invite_reward_tips_tourist), StringUtils.formatDouble(firstMoney)));
                ivCopyCode.setVisibility(View.GONE);
                tvInvitationCode.setVisibility(View.GONE);
                ivLoginBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_login));
                ivLoginBtn.setText(ResourceUtils.hcString(R.string.invite_btn_login));
                loginToInvite.setVisibility(View.VISIBLE);
                setClickTipsAnim();
            } else {
                //正常普通用户
                mBtnLoginRewardTips.setText(String.format(ResourceUtils.hcString(R.string.invite_reward_tips), StringUtils.formatDouble(firstMoney)));
                ivCopyCode.setVisibility(View.VISIBLE);
                tvInvitationCode.setVisibility(View.VISIBLE);
                ivLoginBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_invite));
                ivLoginBtn.setText(ResourceUtils.hcString(R.string.invite_btn_now));
                loginToInvite.setVisibility(View.GONE);
            }
        } else {
            ivCopyCode.setVisibility(View.GONE);
            tvInvitationCode.setVisibility(View.GONE);
            ivLoginBtn.setBackground(ResourceUtils.hcDrawable(R.mipmap.invite_friend_btn_login));
            ivLoginBtn.setText(ResourceUtils.hcString(R.string.invite_btn_login));
            loginToInvite.setVisibility(View.VISIBLE);
            mBtnLoginRewardTips.setText(String.format(ResourceUtils.hcString(R.string.invite_reward_tips_tourist), StringUtils.formatDouble(firstMoney)));
            mBtnLoginRewardTips.setVisibility(View.VISIBLE);
            setClickTipsAnim();
        }

        // This runs after every branch, so a zero or negative reward hides the tip even in states
        // that just made it visible. Clearing the animation stops the bobbing.
        if (firstMoney <= 0) {
            mBtnLoginRewardTips.setAnimation(null);
            mBtnLoginRewardTips.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_my_invitation, R.id.iv_copy_code, R.id.iv_shop_btn_back, R.id.iv_login_btn, R.id.login_to_invite
            , R.id.tv_rules})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_shop_btn_back:
                finish();
                break;
            case R.id.iv_login_btn:
            case R.id.login_to_invite:
                // Logged-out users and tourists go to a jump target, and regular users go to the
                // share flow.
                if (!UserInfoModel.isLogin() || BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "invite_login_to_invite");
                    ActivityJumpUtils.jump(mContext, 27, null);
                } else {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "invite_invite_now");
                    ShareUtils.shareInvite(this);
                }
                break;
            case R.id.tv_my_invitation:
                // Each remaining case logs its own named analytics event before acting.
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "invite_view_my_invitation");
                ActivityJumpUtils.jump(mContext, 26, null);
                break;
            case R.id.tv_rules:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "invite_rules");
                ActivityJumpUtils.jump(mContext, 105, null);
                break;
            case R.id.iv_copy_code:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "invite_copy");
                copyCode();
        }
    }

    /**
     * 复制邀请码
     */
    private void copyCode() {
        ClipboardManager copy = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever the code view shows, which stays the layout text if onCreate found no
        // user data. The view and copy icon are visible only for logged-in regular users.
        ClipData clipData = ClipData.newPlainText("code", tvInvitationCode.getText().toString());
        copy.setPrimaryClip(clipData);
        ToastUtil.showToastByIOS(mContext, getResources().getString(R.string.invitation_code_copy));
    }

    private void setLoginStyle() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(loginToInvite.getText().toString());
        StringUtils spanUtils = new StringUtils();
        spanUtils.setStringStyle(loginToInvite, spannableStringBuilder, new int[]{0, 0, 0},
                new int[]{spannableStringBuilder.toString().length(), spannableStringBuilder.toString().length(), spannableStringBuilder.toString().length()},
                new UpdateAppearance[]{loginClick, new ForegroundColorSpan(Color.parseColor("#fff700")),
                        new UnderlineSpan()}, true);
    }

    private void setInvitationStyle() {
        // Called from onCreate before initTips, which may later hide login_to_invite but never
        // changes its text.
        StringUtils.setUnderline(tvMyInvitation,ResourceUtils.hcString(R.string.view_my_invitation));
        StringUtils.setUnderline(loginToInvite,ResourceUtils.hcString(R.string.login_to_continue));
    }
}

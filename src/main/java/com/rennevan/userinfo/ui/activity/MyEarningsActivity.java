/*
 * Builds the earnings screen: yesterday's dividend, the user's noble status with a live countdown,
 * a scrolling ticker of noble records, and an off-screen share card that is captured as an image
 * on demand. onCreate binds the views, fills in localized texts, picks the tourist or logged-in
 * bottom layout from a stored flag, and starts the dividend load through MyEarningPresenter.
 * updateData, the BaseView callback, takes a YesterdayDividend, or falls back to cached user info
 * when given null. It then chooses how the noble end time is shown and loads the noble records.
 * The countdown Disposable is shared by initTime and onDestroy, which must dispose it.
 */
package com.rennevan.userinfo.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.views.VerticalTextView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.userinfo.model.LoginTipModel;
import com.rennevan.userinfo.model.NobleRecordModel;
import com.rennevan.userinfo.model.YesterdayDividend;
import com.rennevan.userinfo.presenter.MyEarningPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyEarningsActivity extends BaseActivity implements BaseView {

    @BindView(R.id.tv_title)
    TextView tvTitle; //我的收益
    @BindView(R.id.btn_back)
    ImageView btnBack; //返回键
    @BindView(R.id.earning_refresh_layout)
    SmartRefreshLayout earningRefreshLayout;

    //静态占位尺寸
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.stv_noble_tip)
    VerticalTextView stvNobleTip;
    @BindView(R.id.earning_noble_tip)
    TextView earningNobleTip;
    @BindView(R.id.earning_noble_title)
    TextView earningNobleTitle;
    @BindView(R.id.earning_btn_noble_intro)
    ImageView earningBtnNobleIntro;
    @BindView(R.id.earning_noble_time_layout)
    LinearLayout earningNobleTimeLayout;
    @BindView(R.id.earning_noble_time)
    LinearLayout earningNobleTime;
    @BindView(R.id.earning_tv_yesterday)
    TextView earningTvYesterday;
    @BindView(R.id.earning_tv_yesterday_tip)
    TextView earningTvYesterdayTip;
    @BindView(R.id.earning_tv_noble_tip)
    TextView earningTvNobleTip;
    @BindView(R.id.earning_tv_noble_time_tip)
    TextView earningTvNobleTimeTip;
    @BindView(R.id.earning_tv_noble_conditions)
    TextView earningTvNobleConditions;
    @BindView(R.id.earning_btn_level)
    TextView earningBtnLevel;
    @BindView(R.id.earning_btn_invite)
    TextView earningBtnInvite;

    @BindView(R.id.earning_no_login_bottom_layout)
    RelativeLayout earningNoLoginBottomLayout; //游客对应布局
    @BindView(R.id.earning_btn_login)
    TextView earningBtnLogin;
    @BindView(R.id.earning_tv_login_tip)
    TextView earningTvLoginTip;
    @BindView(R.id.earning_login_bottom_layout)
    RelativeLayout earningLoginBottomLayout; //登录用户对应布局

    @BindView(R.id.share_layout)
    RelativeLayout mShareLayout;
    @BindView(R.id.share_layout_3)
    RelativeLayout mShareLayout3;
    @BindView(R.id.share_tv_title_3)
    TextView mShareTvTitle;
    @BindView(R.id.share_tv_tips_3)
    TextView mShareTvTips;
    @BindView(R.id.share_noble_tv_title_3)
    TextView mShareNobleTvTitle;
    @BindView(R.id.share_noble_iv_avatar)
    ImageView mShareIvAvatar;
    @BindView(R.id.share_noble_iv_avatar_frame)
    ImageView mShareIvAvatarFrame;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;

    /**
     * Created in onCreate before any load starts; updateData's record-failure callback uses it to
     * switch the placeholder state, so it must not be null by then.
     */
    private MyEarningPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning);
        ButterKnife.bind(this);
        // Puts the store QR images into the hidden share card so they are in place before any
        // screenshot is taken.
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);
        fullScreen(this, false);
        initView();
        // In audit mode the invite button is hidden; setClickTipsAnim checks the same flag to hide
        // the tourist reward tip.
        if (VersionCheckModel.isAudit()) {
            earningBtnInvite.setVisibility(View.GONE);
        } else {
            earningBtnInvite.setVisibility(View.VISIBLE);
        }

        //占位状态控制器
        mPresenter = new MyEarningPresenter(this, includeStateLayout, earningRefreshLayout);
        mPresenter.setSmartRefreshLayout(earningRefreshLayout);
        // Starts the dividend request; the presenter was given the state placeholder and refresh
        // layout so it can drive loading and error views.
        mPresenter.getDividend(false);

        // The flag defaults to false, so a missing value is treated as a logged-in user and the
        // logged-in bottom layout is shown.
        if (!BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
            earningNoLoginBottomLayout.setVisibility(View.GONE);
            earningLoginBottomLayout.setVisibility(View.VISIBLE);
        } else {
            earningNoLoginBottomLayout.setVisibility(View.VISIBLE);
            earningLoginBottomLayout.setVisibility(View.GONE);
            LoginTipModel.getLoginTips(new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    LoginTipModel.DataBean data = ((LoginTipModel) baseBean).getData();
                    setClickTipsAnim(data.getLoginRewardMoney());
                }

                @Override
                public void onException(int code, String errMsg) {
                    // A failed tip request passes 0, which makes setClickTipsAnim hide the tip
                    // instead of showing a reward.
                    setClickTipsAnim(0);
                }
            });
        }

        String earning_become_noble_title = ResourceUtils.hcString(R.string.earning_become_noble_title);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(earning_become_noble_title);
        String emFlag = ResourceUtils.hcString(R.string.earning_noble);
        // The title must end with the earning_noble text: everything before that suffix gets 28dp
        // and the suffix gets 39dp. For example, a 10-character title with a 2-character suffix
        // gives 0–8 at 28dp and 8–10 at 39dp. A suffix longer than the title would produce a
        // negative start index.
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 28)), 0, spannableString.length() - emFlag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext, 39)), spannableString.length() - emFlag.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        earningNobleTitle.setText(spannableString);

        AdAlertViewModel.showAd(this, 18);
        VersionCheckModel.switchView(17179869184L, earningBtnLevel);

        initShareImage();
    }

    private void initShareImage() {
        // Without cached user info the share card keeps its layout defaults and none of the images
        // or texts below are set.
        UserInfoModel userInfoModel = UserInfoModel.getUserInfo();
        if (userInfoModel == null) return;
        UserInfoModel.DataBean dataBean = userInfoModel.getData();
        //判断头像
        if (StringUtils.isEmpty(dataBean.getAvatar())) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal)).apply(GlideUtil.getIconOptions()).into(mShareIvAvatar);
        } else {
            Glide.with(mContext).load(dataBean.getAvatar()).apply(GlideUtil.getIconOptions()).into(mShareIvAvatar);
        }
        //判断头像框
        if (dataBean.getLuckyEndAt() > 0) {
            mShareIvAvatarFrame.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.avatar_vip_bg));
        } else {
            if (StringUtils.isEmpty(dataBean.getAvatarFrame())) {
                Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).apply(GlideUtil.getIconFrameOptions()).into(mShareIvAvatarFrame);
            } else {
                Glide.with(mContext).load(dataBean.getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(mShareIvAvatarFrame);
            }
        }
        //设置文字
        if (dataBean.getLuckyEndAt() > 0) {
            mShareTvTitle.setText(ResourceUtils.hcString(R.string.noble_share_title));
        } else {
            mShareTvTitle.setText(ResourceUtils.hcString(R.string.noble_share_title_nor));
        }
        mShareNobleTvTitle.setText(ResourceUtils.hcString(R.string.noble_share_title2));
        mShareTvTips.setText(ResourceUtils.hcString(R.string.noble_share_tip));
    }

    private void initView() {
        // The two arrays are paired by position, so each view id gets the string at the same
        // index; adding a view means adding its string at the matching place.
        ResourceUtils.batchSetString(this, new int[]{R.id.tv_title, R.id.earning_noble_tip,
                        R.id.earning_tv_yesterday_tip, R.id.earning_tv_noble_tip,
                        R.id.earning_tv_noble_conditions, R.id.earning_btn_level,
                        R.id.earning_btn_invite, R.id.earning_tv_login_tip,
                        R.id.earning_btn_login},
                new int[]{R.string.earning_title, R.string.earning_award_tip,
                        R.string.earning_yesterday, R.string.earning_become_noble_tip,
                        R.string.my_level_rule_a5, R.string.earning_btn_check_level,
                        R.string.earning_btn_to_invite, R.string.invite_reward_tips_tourist,
                        R.string.invite_btn_login});
        ResourceUtils.batchSetImage(this, new int[]{R.id.btn_back}, new int[]{R.mipmap.icon_back});
    }

    /**
     * Holds the one running countdown; replaced by initTime and disposed in onDestroy.
     */
    private Disposable mCountDownTimeObservable;

    private void initTime(long time) {
        //rx 计时器
        long timeMillis = (time * 1000) - BaseApplication.getCurrentTime();
        if (timeMillis < 0) {
            timeMillis = 0;
        }
        // Disposing the previous timer keeps two subscriptions from rebuilding the same container
        // on every tick.
        if (mCountDownTimeObservable != null) {
            mCountDownTimeObservable.dispose();
        }
        long finalTimeMillis = timeMillis;
        // interval first emits 0 after one second, then 1, 2, and so on. Each tick subtracts aLong
        // seconds from the fixed start value instead of reading the clock again. Ticks are
        // delivered on the main thread because they rebuild views.
        mCountDownTimeObservable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {

                    long finishCount = finalTimeMillis - aLong * 1000;
                    if (finishCount > 0) {
                        // Splits the remaining milliseconds into whole days, hours, minutes and
                        // seconds. For example, 90061000 ms gives day 1 (86400000), hour 1
                        // (3600000), minute 1 (60000) and second 1 (1000).
                        long day = finishCount / (24 * 60 * 60 * 1000);
                        long hour = (finishCount - day * 24 * 60 * 60 * 1000) / (60 * 60 * 1000);
                        long minute = (finishCount - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000) / (60 * 1000);
                        long second = (finishCount - day * 24 * 60 * 60 * 1000 - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

                        // The whole row is rebuilt each second, so old cells are cleared first.
                        earningNobleTime.removeAllViews();

                        // Days appear only while at least one remains, followed by the localized
                        // day label. Values from 10 to 99 are shown as two single-digit cells.
                        if (day > 0) {
                            if (day > 9) {
                                char[] charDay = String.format("%s", day).toCharArray();
                                createTimeTv(mContext, earningNobleTime, true, String.format("%s", charDay[0]));
                                createTimeTv(mContext, earningNobleTime, true, String.format("%s", charDay[1]));
                            } else {
                                createTimeTv(mContext, earningNobleTime, true, String.format("%s", day));
                            }
                            createTimeTv(mContext, earningNobleTime, false, ResourceUtils.hcString(R.string.super_lotto_day));
                        }

                        // Hours, minutes and seconds always take two digit cells, zero-padded
                        // below 10. So 5 becomes "0" and "5", and 12 becomes "1" and "2", with ":"
                        // cells between the groups.
                        if (hour > 9) {
                            char[] charHour = String.format("%s", hour).toCharArray();
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", charHour[0]));
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", charHour[1]));
                        } else {
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", 0));
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", hour));
                        }
                        createTimeTv(mContext, earningNobleTime, false, ":");

                        if (minute > 9) {
                            char[] charMinute = String.format("%s", minute).toCharArray();
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", charMinute[0]));
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", charMinute[1]));
                        } else {
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", 0));
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", minute));
                        }
                        createTimeTv(mContext, earningNobleTime, false, ":");

                        if (second > 9) {
                            char[] charSecond = String.format("%s", second).toCharArray();
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", charSecond[0]));
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", charSecond[1]));
                        } else {
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", 0));
                            createTimeTv(mContext, earningNobleTime, true, String.format("%s", second));
                        }

                    } else {
                        // Once the countdown reaches zero the row is no longer rebuilt and the tip
                        // text is set instead. The interval keeps emitting and this branch runs on
                        // every later tick until the timer is disposed.
                        if (finishCount < 0 && (finishCount / 1000) % 30 == 0) {
                            earningTvNobleTimeTip.setText(ResourceUtils.hcString(R.string.earning_noble_permanent));
                        } else {
                            earningTvNobleTimeTip.setText(ResourceUtils.hcString(R.string.earning_noble_permanent));
                        }
                    }

                });

    }

    @Override
    protected void onDestroy() {
        // Disposing the timer stops ticks from touching this activity's views after it is
        // destroyed.
        if (mCountDownTimeObservable != null) {
            mCountDownTimeObservable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Adds one text cell to the given row. Digit cells have a fixed 17x23dp size, bold 14dp text
     * and a rounded background. Separator and label cells wrap their content at 12dp and are bold
     * only when one character long, such as ":". Nothing is added when the context is null.
     */
    private static void createTimeTv(Context mContext, LinearLayout tlBottomLl, boolean isTime, String txt) {
        if (mContext == null) {
            return;
        }

        TextView tvTime = new TextView(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(isTime ? AutoSizeUtils.dp2px(mContext, 17) : ViewGroup.LayoutParams.WRAP_CONTENT, isTime ? AutoSizeUtils.dp2px(mContext, 23) : ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        tvTime.setGravity(Gravity.CENTER);
        lp.leftMargin = AutoSizeUtils.dp2px(mContext, 3);
        tlBottomLl.addView(tvTime, lp);
        tvTime.setTextColor(ResourceUtils.hcColor(R.color.color_fff700));
        if (isTime) {
            tvTime.setTypeface(Typeface.DEFAULT_BOLD);
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 14));
            tvTime.setBackgroundResource(R.drawable.shape_4825a8_radius_3dp);
        } else {
            if (txt.length() == 1) {
                tvTime.setTypeface(Typeface.DEFAULT_BOLD);
            }
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 12));
        }
        tvTime.setText(txt);
    }

    @OnClick({R.id.btn_back, R.id.btn_share,
            R.id.earning_btn_noble_intro,
            R.id.earning_btn_level,
            R.id.earning_btn_invite,
            R.id.earning_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                mIvTopBg.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.img_share_noble));
                mShareLayout.setVisibility(View.VISIBLE);
                mShareLayout3.setVisibility(View.VISIBLE);
                // Posting waits until the share layouts have been laid out, so the capture sees
                // them at full size. They are hidden again right after the capture call.
                earningRefreshLayout.post(() -> {
                    ScreenShotShareActivity.shareViewSystemWithReward(mContext, mShareLayout, true);
                    mShareLayout.setVisibility(View.GONE);
                    mShareLayout3.setVisibility(View.GONE);
                });
                break;
            case R.id.earning_btn_noble_intro: //尊享特权
                Bundle bundle = new Bundle();
                // The intro screen is opened through jump route 71 with show_type 0 in the bundle.
                bundle.putSerializable("show_type", 0);
                ActivityJumpUtils.jump(mContext, 71, bundle);
                break;
            case R.id.earning_btn_level://等级规则
                ActivityJumpUtils.jump(mContext, 33, null);
                break;
            case R.id.earning_btn_invite://去邀请
                ShareUtils.shareInvite(this);
                break;
            case R.id.earning_btn_login://游客登录
                ActivityJumpUtils.jump(mContext, 27, null);
                break;
        }
    }

    private void setClickTipsAnim(double reward) {
        // The tip is shown only for a positive reward outside audit mode; otherwise it is hidden.
        if (reward > 0 && !VersionCheckModel.isAudit()) {
            AnimationSet animSet = new AnimationSet(true);
            // Moves the tip down by 30% of its own height over one second, then back. Reverse mode
            // with infinite repeats makes it bounce for as long as the view lives.
            TranslateAnimation translateAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0.3f);
            translateAnim.setDuration(1000);
            translateAnim.setRepeatCount(Animation.INFINITE);
            translateAnim.setRepeatMode(Animation.REVERSE);
            //添加动画
            animSet.addAnimation(translateAnim);
            // The reward is formatted by StringUtils.formatDouble and put into the localized
            // tourist tip string.
            earningTvLoginTip.setText(ResourceUtils.hcString(R.string.invite_reward_tips_tourist, StringUtils.formatDouble(reward)));
            earningTvLoginTip.setAnimation(animSet);
        } else {
            earningTvLoginTip.setVisibility(View.GONE);
        }

    }

    /**
     * A non-null model must be a YesterdayDividend, or the cast throws. With a null model and no
     * cached user info, cash and endTime stay 0, which shows "0" and, after the comparison below,
     * the not-noble text.
     */
    @Override
    public void updateData(BaseModel model) {
        long endTime = 0;
        double cash = 0;
        if (model != null) {
            YesterdayDividend yesterdayDividend = (YesterdayDividend) model;
            cash = yesterdayDividend.getData().getAmount();
            endTime = yesterdayDividend.getData().getLuckyManEndAt();
        } else {
            if (UserInfoModel.getUserInfo() != null) {
                cash = UserInfoModel.getUserInfo().getData().getYesterdayDividend();
                endTime = UserInfoModel.getUserInfo().getData().getLuckyEndAt();
            }
        }

        // Only positive amounts get the "$" prefix and number formatting; zero or negative amounts
        // show a bare "0".
        if (cash > 0) {
            earningTvYesterday.setText(String.format("$%s", StringUtils.formatNumPresent(cash)));
        } else {
            earningTvYesterday.setText("0");
        }

        // End times at or above 2145888000 seconds are shown as permanent and start no countdown.
        // Earlier end times already in the past show the not-noble text. Only a future end time
        // below that limit reaches initTime.
        if (endTime >= 2145888000L) {
            earningTvNobleTimeTip.setText(ResourceUtils.hcString(R.string.earning_noble_permanent));
        } else if ((endTime * 1000) < BaseApplication.getCurrentTime()) {
            earningTvNobleTimeTip.setText(ResourceUtils.hcString(R.string.earning_not_noble));
        } else {
            initTime(endTime);
        }

        // The records are requested every time updateData runs. A failure only switches the
        // presenter's placeholder state to -1 and leaves the ticker as it was.
        NobleRecordModel.getNobleRecord(50, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String errMsg) {
                mPresenter.updateState(-1);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                List<NobleRecordModel.DataBean> data = ((NobleRecordModel) baseBean).getData();
                // The scroll is stopped before the list is replaced and restarted after the
                // styling. Each record stays for 3000 ms and changes with a 500 ms animation.
                stvNobleTip.stopAutoScroll();
                stvNobleTip.setTextList2(data);
                stvNobleTip.setText(15, 12, 0,
                        mContext.getResources().getColor(R.color.color_7361ff),
                        Color.parseColor("#ffe432"));
                stvNobleTip.setTextStillTime(3000);
                stvNobleTip.setAnimTime(500);
                stvNobleTip.startAutoScroll();
            }
        });

    }
}

/*
 * Shows the signed-in user's profile screen: avatar, frame and crown, name, level progress,
 * cash/coin/diamond balances, ad or tourist banners, and a menu list built from the user's data
 * and feature switches. Each resume requests fresh user info; a successful request posts
 * update_user_info_success_event, whose observer calls initUserInfo, which redraws the header and
 * banners and then rebuilds the menu through initMenu. A failed request calls initUserInfo
 * directly, so the screen falls back to the cached UserInfoModel, or to an error layout with a
 * retry button when nothing is cached. Pull-to-refresh, language switches and phone-binding
 * updates feed into the same redraw path through LiveEventBus events observed for this activity's
 * lifecycle.
 */
package com.rennevan.userinfo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.banner.BannerManager;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.EventModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.views.BadgeView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;
import com.rennevan.userinfo.model.UserCenterMenuModel;
import com.rennevan.userinfo.ui.adapter.UserCenterMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.my_iv_avatar)
    ImageView myIvAvatar;
    @BindView(R.id.my_iv_avatar_frame)
    ImageView myIvAvatarFrame;
    @BindView(R.id.my_iv_avatar_crown)
    ImageView myIvAvatarCrown;
    @BindView(R.id.my_iv_level)
    ImageView myIvLevel;
    @BindView(R.id.my_tv_name)
    TextView myTvName;
    @BindView(R.id.my_tv_level)
    TextView myTvLevel;
    @BindView(R.id.level_progress_bar)
    ProgressBar myIvLevelProgress;
    @BindView(R.id.my_btn_check_level)
    TextView myBtnCheckLevel;
    @BindView(R.id.my_ll_cash)
    LinearLayout myLlCash;
    @BindView(R.id.my_ll_coins)
    LinearLayout myLlCoins;
    @BindView(R.id.my_ll_diamonds)
    LinearLayout myLlDiamonds;
    @BindView(R.id.my_tv_level_tip)
    TextView myTvLevelTip;
    @BindView(R.id.my_banner_layout)
    LinearLayout myBannerLayout;
    @BindView(R.id.my_refresh_layout)
    SmartRefreshLayout myRefreshLayout;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_error_btn_retry)
    TextView includeErrorBtn;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.btn_setting)
    ImageView btnSetting;
    @BindView(R.id.my_rv_menu)
    RecyclerView mRvMenu;
    @BindView(R.id.my_tv_cash)
    TextView myTvCash;
    @BindView(R.id.my_tv_coins)
    TextView myTvCoins;
    @BindView(R.id.my_tv_diamonds)
    TextView myTvDiamonds;
    @BindView(R.id.my_tv_cash_tip)
    TextView myTvCashTip;
    @BindView(R.id.my_tv_diamonds_tip)
    TextView myTvDiamondsTip;
    @BindView(R.id.my_tv_coins_tip)
    TextView myTvCoinsTip;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.layout_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.include_error_layout)
    RelativeLayout includeErrorLayout;

    /**
     * Rows handed to the menu adapter; initMenu replaces this list on every call, so repeated
     * rebuilds never stack duplicate rows.
     */
    private List<UserCenterMenuModel> userCenterMenuModels = new ArrayList<>();
    /**
     * Rows for things the user has already set up (PayPal, email, phone); initMenu appends these
     * after all other rows so pending actions come first.
     */
    private List<UserCenterMenuModel> bindMenuModels = new ArrayList<>();
    /**
     * Ad entries filled asynchronously by the showAd callback in onCreate; it stays null until
     * that reply arrives, and initUserInfo draws ad banners only if it is already set by then.
     */
    private List<AdAlertViewModel.DataBean> mAdList;
    private BannerManager mBannerManager;

    /**
     * Badge on the check-level button; it shows 1 before the first level view and is cleared when
     * that button's action runs.
     */
    private BadgeView mBvCheckLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        ButterKnife.bind(this);
        fullScreen(this, false);
        setDescViewCash(myLlCash);
        setDescViewCoin(myLlCoins);
        initView();
        initData();
        // Pull-to-refresh calls finishRefresh on both the failure and success paths so the spinner
        // always stops; on success the posted event makes the initData observer redraw the screen.
        myRefreshLayout.setOnRefreshListener(refreshLayout -> UserInfoModel.requestUserInfo(new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                myRefreshLayout.finishRefresh();
                ToastUtil.showToastByIOS(mContext, message);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                LiveEventBus.get("update_user_info_success_event").post("");
                myRefreshLayout.finishRefresh();
            }
        }));
        AdAlertViewModel.showAd(this, 13, new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                AdAlertViewModel model = (AdAlertViewModel) baseBean;
                // The list is taken only when the reply carries at least one entry, so an empty or
                // missing reply leaves mAdList unchanged.
                if (model != null && model.getData() != null && !model.getData().isEmpty()) {
                    mAdList = AdAlertViewModel.checkAdAlertForPosition(model, 0, true);
                }
            }
        });

        // The flag array and the view-id array are given in matching order, five flags for five
        // views, so an entry added to one needs a partner at the same index in the other.
        VersionCheckModel.switchView(this, new long[]{17179869184L,//经验等级
                17179869184L,
                17179869184L,
                17179869184L,
                34359738368L,//钱包
        }, new int[]{R.id.my_tv_level,
                R.id.my_tv_level_tip,
                R.id.level_progress_bar,
                R.id.my_btn_check_level,
                R.id.my_ll_cash,

        });

        //分享
        if (VersionCheckModel.isAudit()) {
            btnShare.setVisibility(View.GONE);
        } else {
            btnShare.setVisibility(View.VISIBLE);
        }
        //首次查看等级前显示角标
        mBvCheckLevel = new BadgeView(mContext)
                .setBadgeType(0)
                .setBadgeOverlap(true, false);
        // The badge has to be bound to its target view before setBadgeNumber is called on it
        // below.
        mBvCheckLevel.bindToTargetView(myBtnCheckLevel);
        // The preference defaults to true, so a user with no stored value sees the badge, unless
        // the switch checked here is closed.
        if (BaseApplication.getSpUtil().getBoolean("FIRST_CHECK_LEVEL", true)
                && !VersionCheckModel.isSwitchClose(17179869184L)) {
            mBvCheckLevel.setBadgeNumber(1);
        } else {
            mBvCheckLevel.setBadgeNumber(0);
        }

        // Only rows that are visible at this point in onCreate are posted to their LOC_ events;
        // hidden rows are not posted.
        if (myLlCash.getVisibility() == View.VISIBLE) {
            LiveEventBus.get("LOC_MY_CASH").post(myLlCash);
        }

        if (myLlCoins.getVisibility() == View.VISIBLE) {
            LiveEventBus.get("LOC_MY_COIN").post(myLlCoins);
        }

        // A language change rebuilds the menu so row titles are read again from string resources,
        // then initView resets the balance labels; if no cached user info exists, only the labels
        // are reset.
        LiveEventBus.get("SWITCH_LANGUAGE_EVENT", String.class).observe(this, s -> {
            if (UserInfoModel.getUserInfo() != null) {
                initMenu(UserInfoModel.getUserInfo().getData());
            }
            initView();
        });
        LiveEventBus.get("BIND_PHONE_UPDATE", String.class).observe(this, s -> {
            requestUserInfo();
        });
    }

    /**
     * Shared by onResume, the BIND_PHONE_UPDATE observer and the error retry button; the loading
     * overlay is hidden on both outcomes.
     */
    public void requestUserInfo() {
        UserInfoModel.requestUserInfo(new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                // The reply can come after the activity is destroyed; returning early keeps it
                // from touching views of a dead activity.
                if (MyActivity.this.isDestroyed()) {
                    return;
                }
                // On failure initUserInfo runs straight from the cached model, so any data from an
                // earlier request is still shown.
                initUserInfo();
                includeProgressLoading.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                if (MyActivity.this.isDestroyed()) {
                    return;
                }
                // Success does not call initUserInfo itself; the redraw happens through the
                // observer registered in initData.
                LiveEventBus.get("update_user_info_success_event").post("");
                includeProgressLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume means changes made on screens opened from here show up when
        // the user comes back.
        requestUserInfo();
    }

    /**
     * Reads the cached user model instead of a request reply, so it can be called from any event
     * without arguments.
     */
    private void initUserInfo() {
        if (isDestroyed()) {
            return;
        }
        UserInfoModel userInfoModel = UserInfoModel.getUserInfo();
        if (userInfoModel != null) {
            UserInfoModel.DataBean data = UserInfoModel.getUserInfo().getData();
            // With no avatar URL a bundled default icon is loaded through the same Glide options,
            // so both cases share the same look.
            if (StringUtils.isEmpty(data.getAvatar())) {
                Glide.with(mContext)
                        .load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                        .apply(GlideUtil.getIconOptions())
                        .into(myIvAvatar);
            } else {
                Glide.with(mContext)
                        .load(data.getAvatar())
                        .apply(GlideUtil.getIconOptions())
                        .into(myIvAvatar);
            }

            if (StringUtils.isEmpty(data.getAvatarFrame())) {
                Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big)).apply(GlideUtil.getIconFrameOptions()).into(myIvAvatarFrame);
            } else {
                Glide.with(mContext).load(data.getAvatarFrame()).apply(GlideUtil.getIconFrameOptions()).into(myIvAvatarFrame);
            }
            GlideUtil.setLevelImage(myIvLevel, data.getLevel());
            // The crown shows only when userIdentity equals exactly 2; every other value hides it.
            if (data.getUserIdentity() == 2) {
                myIvAvatarCrown.setVisibility(View.VISIBLE);
            } else {
                myIvAvatarCrown.setVisibility(View.GONE);
            }
            //审核期间或钱包开关关闭时 不显示我的钱包
            if (VersionCheckModel.isAudit() ||
                    VersionCheckModel.isSwitchClose(34359738368L)) {
                myLlCash.setVisibility(View.GONE);
            } else {
                myLlCash.setVisibility(View.VISIBLE);
            }

            myTvName.setText(data.getUsername());
            myTvLevel.setText(String.format("Lv%s", data.getLevel()));
            myTvCash.setText(String.format("$%s", StringUtils.formatNumPresent(data.getMoney())));
            myTvCoins.setText(StringUtils.formatNum((int) data.getCoin()));
            myTvDiamonds.setText(StringUtils.formatNum((int) data.getDiamond()));
            // The flag defaults to true, so when no login type is stored the tourist branch below
            // is used.
            if (!BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true)) {
                // Max level is taken to be reached when next-level experience is at or below
                // current experience and experience is not zero; a max of 1 with progress 1 draws
                // a full bar.
                if (data.getNextExper() <= data.getExper() && data.getExper() != 0) {
                    myTvLevelTip.setText(ResourceUtils.hcString(R.string.level_max_reach));
                    myIvLevelProgress.setMax(1);
                    myIvLevelProgress.setProgress(1);
                } else {
                    // Example: nextExper 300 and exper 150 give diff "150", which goes into the
                    // level_next_until text.
                    String diff = String.valueOf(data.getNextExper() - data.getExper());
                    String tipText = String.format(ResourceUtils.hcString(R.string.level_next_until), diff);

                    SpannableString string = new SpannableString(tipText);
                    // The span covers the first place the diff digits occur in the formatted text,
                    // coloring just that number.
                    string.setSpan(new ForegroundColorSpan(Color.parseColor("#fff000")), tipText.indexOf(diff), tipText.indexOf(diff) + diff.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    myTvLevelTip.setText(string);
                    myIvLevelProgress.setVisibility(View.VISIBLE);
                    // Progress is the share of this level's range already earned: exper 150,
                    // currentLevelExper 100 and nextExper 300 give (50 / 200) * 100 = 25.
                    float progress = ((float) (data.getExper() - data.getCurrentLevelExper()) / (data.getNextExper() - data.getCurrentLevelExper())) * 100;
                    myIvLevelProgress.setProgress((int) progress);
                }
                // Background, text and color are set in both branches, so moving between tourist
                // and logged-in mode restyles the button either way.
                myBtnCheckLevel.setBackground(null);
                myBtnCheckLevel.setText(ResourceUtils.hcString(R.string.view) + ">");
                myBtnCheckLevel.setTextColor(Color.WHITE);

                //广告位
                if (!VersionCheckModel.isAudit()) {
                    if (mAdList != null && !mAdList.isEmpty()) {
                        // initUserInfo runs on every resume, so old banners are cleared first or
                        // each refresh would add another copy.
                        myBannerLayout.removeAllViews();
                        myBannerLayout.setVisibility(View.VISIBLE);
                        mBannerManager = BannerManager.getInstance(mContext);
                        for (int i = 0; i < mAdList.size(); i++) {
                            AdAlertViewModel.DataBean bean = mAdList.get(i);
                            // Banner height in dp is half the ad's height, e.g. 300 gives 150 dp;
                            // a height of 0 or less falls back to 75 dp.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    AutoSizeUtils.dp2px(mContext, bean.getHeight() > 0 ? bean.getHeight() / 2f : 75)
                            );
                            // Only the second and later banners get a 10 dp top margin, so the
                            // first sits flush with the top of the layout.
                            if (i != 0) {
                                params.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                            }
                            ImageView imageView = new ImageView(mContext);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            GlideUtil.setImageWithCenterCropCorners(mContext, imageView, bean.getAdUrl(), AutoSizeUtils.dp2px(mContext, 5));
                            // bean is a new local on each pass, so each click listener keeps its
                            // own ad entry.
                            imageView.setOnClickListener(v -> ActivityJumpUtils.jumpOther(mContext, bean.getClickType(), bean.getClickValue()));
                            myBannerLayout.addView(imageView, params);
                        }
                    }
                }

            } else { //游客模式

                // Tourists see no level bar, level number or cash amount; the text and "--"
                // placeholders take their place.
                myIvLevelProgress.setVisibility(View.GONE);
                myTvLevel.setVisibility(View.INVISIBLE);
                myTvLevelTip.setText(ResourceUtils.hcString(R.string.my_level_title));
                myTvCash.setText("--");
                myBtnCheckLevel.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_fff700_radius_4dp));
                myBtnCheckLevel.setText(ResourceUtils.hcString(R.string.view));
                myBtnCheckLevel.setTextColor(Color.parseColor("#8c6013"));

                // Tourist banners come from a separate request; the layout is cleared and filled
                // only when the reply has at least one entry.
                EventModel.getTouristBannerModel(model -> {
                    List<EventModel.DataBean> banners = ((EventModel) model).getData();
                    if (banners.size() != 0) {
                        myBannerLayout.removeAllViews();
                        myBannerLayout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < banners.size(); i++) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    AutoSizeUtils.dp2px(mContext, banners.get(i).getWidth() > 0 ? banners.get(i).getHeight() / 2f : 75)
                            );
                            if (i != 0) {
                                params.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                            }
                            ImageView imageView = new ImageView(mContext);
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            GlideUtil.setImageWithCenterCropCorners(mContext, imageView, banners.get(i).getImageUrl(), AutoSizeUtils.dp2px(mContext, 5));
                            // The loop counter changes on each pass, so a final copy is taken for
                            // the click lambda to capture.
                            int finalI = i;
                            imageView.setOnClickListener(v -> ActivityJumpUtils.jumpOther(mContext, banners.get(finalI).getClickType(), banners.get(finalI).getClickValue()));
                            myBannerLayout.addView(imageView, params);
                        }
                    }
                });
            }
            // The menu is rebuilt after the header on every redraw, for tourists and logged-in
            // users alike.
            initMenu(data);
        } else {
            // With no cached user model an error layout with a retry button is shown; retry hides
            // it again and starts a new request.
            includeErrorLayout.setVisibility(View.VISIBLE);
            includeErrorBtn.setVisibility(View.VISIBLE);
            includeErrorBtn.setOnClickListener(v -> {
                requestUserInfo();
                includeErrorLayout.setVisibility(View.GONE);
                includeErrorBtn.setVisibility(View.GONE);
            });
        }
    }

    private void initData() {
        // Every successful user-info request, from resume, pull-to-refresh or phone binding, ends
        // in this observer.
        LiveEventBus.get("update_user_info_success_event", String.class).observe(this, s -> initUserInfo());
        //修改头像后刷新头像
        LiveEventBus.get("update_head_image_event", String.class).observe(this, s -> {
            // The avatar URL is read from preferences, not from the user model, and an empty value
            // leaves the current image in place.
            String avatarUrl = BaseApplication.getSpUtil().getString("AVATAR_URL", "");
            if (!TextUtils.isEmpty(avatarUrl)) {
                GlideUtil.setCircleImage(mContext, myIvAvatar, avatarUrl);
            }
        });
    }

    private void initView() {
        // The three label ids and the three string ids pair up by position, cash, coin, diamond,
        // so both arrays must keep the same order.
        ResourceUtils.batchSetString(this,
                new int[]{R.id.my_tv_cash_tip,
                        R.id.my_tv_coins_tip,
                        R.id.my_tv_diamonds_tip},
                new int[]{R.string.cash,
                        R.string.coin,
                        R.string.diamond
                });

        // Posting to the share button queues the language setup on the view's message queue, so it
        // runs after the current pass rather than inside onCreate or the language observer.
        btnShare.post(() -> {
            LanguageType.initLanguage(mContext);
        });
    }

    @OnClick({2131296471,
            2131298468,
            2131298459,
            2131298484,
            2131298485,
            2131298486,
            2131298458,
            2131296501,
            2131296500})
    public void onViewClicked(View view) {
        // Most cases run their jump through triggerAd with a key for that button, which receives
        // the action to run; the share and diamond cases act at once.
        switch (view.getId()) {
            case R.id.btn_back:
                mBtnTriggerAdManager.triggerAd("user_center_back", this::finish);
                break;
            case R.id.btn_setting:
                mBtnTriggerAdManager.triggerAd("user_center_setting", () -> ActivityJumpUtils.jump(mContext, 74, null));
                break;
            case R.id.btn_share:
                // Sharing uses a URL taken from string resources, so it follows the current
                // language.
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                setDescViewCash(myLlCash);
                setDescViewCoin(myLlCoins);
                break;
            case R.id.my_btn_check_level://点击查看等级
                // The badge is cleared inside the action passed to triggerAd, so it clears only
                // when that action runs.
                mBtnTriggerAdManager.triggerAd("user_center_view", () -> {
                    ActivityJumpUtils.jump(mContext, 33, null);
                    if (mBvCheckLevel != null) {
                        mBvCheckLevel.setBadgeNumber(0);
                    }
                });
                break;
            case R.id.my_ll_cash:
                mBtnTriggerAdManager.triggerAd("user_center_cash", () -> ActivityJumpUtils.jump(mContext, 68, null));
                break;
            case R.id.my_ll_coins:
                mBtnTriggerAdManager.triggerAd("user_center_coin", () -> ActivityJumpUtils.jump(mContext, 103, null));
                break;
            case R.id.my_ll_diamonds:
                Bundle bundle = new Bundle();
                // The diamonds row opens the same jump code as the coins row but passes TYEP_INDEX
                // 1 in a bundle; the coins row passes no bundle.
                bundle.putInt("TYEP_INDEX", 1);
                ActivityJumpUtils.jump(mContext, 103, bundle);
                break;
            case R.id.my_iv_avatar:
                mBtnTriggerAdManager.triggerAd("user_center_avatar", () -> ActivityJumpUtils.jump(mContext, 83, null));
                break;
        }
    }

    //计算菜单列表
    private void initMenu(UserInfoModel.DataBean userInfo) {
        // New lists on each call, since this runs on every redraw and every language switch.
        userCenterMenuModels = new ArrayList<>();
        bindMenuModels = new ArrayList<>();
        // Each row takes a title from string resources, an icon and a jump code; the titles are
        // read here, so a rebuild after a language change picks up the new text.
        UserCenterMenuModel inviteModel = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_invitation_code), R.mipmap.img_invite_code, 28, "");//邀请码
        UserCenterMenuModel transactionModel = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_my_transactions), R.mipmap.img_my_transactions, 11, "");//我的交易
        UserCenterMenuModel accountHistoryModel = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_account_history), R.mipmap.img_account_history, 103, "");//账户记录
        UserCenterMenuModel walletModel = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_my_wallet), R.mipmap.img_my_wallet, 68, "");//我的钱包
        UserCenterMenuModel dividendsModel = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_my_dividends), R.mipmap.img_my_dividends, 70, "");//我的股东分红
        UserCenterMenuModel verifyPaypal = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_verify_paypal), R.mipmap.img_verify_paypal, 73, "");//验证paypal
        UserCenterMenuModel verifyEmail = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_verify_email), R.mipmap.img_verify_email, 9, "");//验证邮箱
        UserCenterMenuModel addressModel = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_my_address), R.mipmap.img_my_address, 75, "");//我的地址
        UserCenterMenuModel phoneModel = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_bind_phone), R.mipmap.img_bind_phone, 41, "");//绑定手机
        UserCenterMenuModel prizeModel = new UserCenterMenuModel(ResourceUtils.hcString(R.string.user_info_my_prizes), R.mipmap.img_my_prize, 37, "");//我的奖品
        UserCenterMenuModel exchangeCodeModel = new UserCenterMenuModel(ResourceUtils.hcString(R.string.exchange_code), R.mipmap.ic_exchange_code, 117, "");//兑换码
        //邀请码
        if (!VersionCheckModel.isAudit() && userInfo.getInvitedStatus() == 0 && !VersionCheckModel.isSwitchClose(68719476736L)) {
            userCenterMenuModels.add(inviteModel);
        }
        //我的交易
        if (!VersionCheckModel.isSwitchClose(274877906944L)) {
            userCenterMenuModels.add(transactionModel);
        }
        //账户记录
        if (!VersionCheckModel.isSwitchClose(549755813888L)) {
            userCenterMenuModels.add(accountHistoryModel);
        }
        // Audit mode hides the wallet, PayPal and dividends rows entirely, whatever their switches
        // say.
        if (!VersionCheckModel.isAudit()) {
            //我的钱包
            if (!VersionCheckModel.isSwitchClose(137438953472L)) {
                userCenterMenuModels.add(walletModel);
            }
            //判断验证paypal
            if (!VersionCheckModel.isSwitchClose(2199023255552L)) {
                // A user with no PayPal value gets the row near the top; one who already has it
                // gets the row moved to the bound group at the end.
                if (StringUtils.isEmpty(userInfo.getPaypal())) {
                    userCenterMenuModels.add(verifyPaypal);
                } else {
                    bindMenuModels.add(verifyPaypal);
                }
            }
            //股东分红
            if (!VersionCheckModel.isSwitchClose(1099511627776L)) {
                userCenterMenuModels.add(dividendsModel);
            }
        }

        //邮箱
        if (!VersionCheckModel.isSwitchClose(4398046511104L)) {
            // An email status of 0 puts the verify row in the main list; any other value moves it
            // to the bound group.
            if (userInfo.getEmailVfStatus() == 0) {
                userCenterMenuModels.add(verifyEmail);
            } else {
                bindMenuModels.add(verifyEmail);
            }
        }

        if (!VersionCheckModel.isAudit()) {
            //我的奖品
            if (!VersionCheckModel.isSwitchClose(17592186044416L)) {
                userCenterMenuModels.add(prizeModel);
            }
            // Outside audit mode the exchange code row is added with no switch check.
            userCenterMenuModels.add(exchangeCodeModel);
            //绑定手机
            if (!VersionCheckModel.isCloseBundlePhone()) {
                // The phone check reads the mobile number from the cached model, not from the
                // userInfo argument.
                if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getMobile())) {
                    userCenterMenuModels.add(phoneModel);
                } else {
                    bindMenuModels.add(phoneModel);
                }

            }

            //地址
            if (!VersionCheckModel.isSwitchClose(35184372088832L)) {
                userCenterMenuModels.add(addressModel);
            }
        } else {
            // In audit mode only the phone row is offered from this group; the prize, exchange
            // code and address rows are left out.
            if (!VersionCheckModel.isCloseBundlePhone()) {
                if (StringUtils.isEmpty(UserInfoModel.getUserInfo().getData().getMobile())) {
                    userCenterMenuModels.add(phoneModel);
                } else {
                    bindMenuModels.add(phoneModel);
                }
            }
        }

        // Example: a user with a verified email and a bound phone sees those two rows last, after
        // address, in the order they went into bindMenuModels.
        userCenterMenuModels.addAll(bindMenuModels);
        // A new adapter and layout manager are set on every rebuild, replacing the old ones
        // instead of updating them.
        UserCenterMenuAdapter adapter = new UserCenterMenuAdapter(this, mContext, userCenterMenuModels, userInfo, mBtnTriggerAdManager);
        mRvMenu.setLayoutManager(new LinearLayoutManager(mContext));
        mRvMenu.setAdapter(adapter);

    }
}

/*
 * Builds a screen showing the user's level: a pager of level pages, an experience bar with one
 * marker and label per level, a list of suggested upgrade actions, and an image that can be
 * captured and shared. Each resume, unless one skip was requested, a new MyLevelPresenter is
 * created and asked for level info. When updateData then receives a LevelModel, it fetches the
 * level list. It then fetches either the recommendation list or, for a tourist login, the login
 * tips. Both branches call initLevel, which reads the shared mLevelData and mLevelList and fills
 * mDpList, which getProgress needs.
 */
package com.rennevan.userinfo.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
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
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.ResIdUtil;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.userinfo.model.LevelListModel;
import com.rennevan.userinfo.model.LevelModel;
import com.rennevan.userinfo.model.LoginTipModel;
import com.rennevan.userinfo.model.RecommendListModel;
import com.rennevan.userinfo.presenter.MyLevelPresenter;
import com.rennevan.userinfo.ui.adapter.LevelPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Implements BaseView so that updateData can take the level result. The click handlers, event-bus
 * observers and network callbacks all read and write the same fields: mLevelData, mLevelList,
 * mDpList and mRefresh.
 */
public class MyLevelActivity extends BaseActivity implements BaseView {

    public static final String ACTION_TYPE = "ACTION_TYPE";
    public static final String ACTION_SEL_POSITION = "ACTION_SEL_POSITION";
    public static final String ACTION_NUMBERS_LIST = "ACTION_NUMBERS_LIST";

    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.level_recommend_task)
    LinearLayout levelRecommendTask;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.include_error_layout_error)
    LinearLayout includeErrorLayoutError;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.my_level_btn_rules)
    TextView myLevelBtnRules;
    @BindView(R.id.my_level_viewpager)
    ViewPager myViewpager;
    @BindView(R.id.my_level_nor_progress_bar)
    ProgressBar myLevelNorProgressBar;
    @BindView(R.id.my_level_tv_exp)
    TextView myLevelTvExp;
    @BindView(R.id.my_level_bar_layout)
    RelativeLayout mLevelBarLayout;
    @BindView(R.id.my_level_upgrade_guide_layout)
    LinearLayout myLevelUpgradeGuideLayout;
    @BindView(R.id.guide_tv_upgrade)
    TextView guideTvUpgrade;
    @BindView(R.id.guide_iv_upgrade)
    ImageView guideIvUpgrade;
    @BindView(R.id.my_level_upgrade_tip)
    TextView myLevelUpgradeTip;
    @BindView(R.id.my_level_no_login)
    RelativeLayout myLevelNoLogin;
    @BindView(R.id.my_level_tv_login_tip)
    TextView myLevelTvLoginTip;
    @BindView(R.id.my_level_btn_login)
    TextView myLevelBtnLogin;
    @BindView(R.id.my_level_refresh_layout)
    SmartRefreshLayout myLevelRefreshLayout;
    @BindView(R.id.level_sv_main)
    ScrollView mScrollViewMain;
    @BindView(R.id.my_level_hsv)
    HorizontalScrollView mHorScrollView;
    @BindView(R.id.share_layout)
    RelativeLayout mShareLayout;
    @BindView(R.id.share_iv_avatar)
    ImageView mShareIvAvatar;
    @BindView(R.id.share_iv_avatar_frame)
    ImageView mShareIvAvatarFrame;
    @BindView(R.id.share_tv_name)
    TextView mShareTvName;
    @BindView(R.id.share_iv_level)
    ImageView mShareIvLevel;
    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.share_layout_2)
    RelativeLayout mShareLayout2;
    @BindView(R.id.share_tv_title_2)
    TextView mShareTvTitle;
    @BindView(R.id.share_tv_tips_2)
    TextView mShareTvTips;

    private LevelPagerAdapter adapter;
    private MyLevelPresenter mPresenter;
    /**
     * Ordered level definitions from the level list request. The progress math assumes that each
     * entry's experValue is larger than the one before it.
     */
    private List<LevelListModel.DataBean> mLevelList;
    /**
     * The current user's level and experience. It stays null until the first updateData, so the
     * share and upgrade-tip clicks check it first.
     */
    private LevelModel.DataBean mLevelData;
    /**
     * The smallest vertical scale and alpha a pager page gets once it is off-center; the page
     * transformer in initLevel uses it.
     */
    private float MIN_SCALE = 0.95f;

    /**
     * Pixels of bar per experience point, one entry per gap between neighbouring levels. initLevel
     * rebuilds it and getProgress reads it.
     */
    private List<Float> mDpList = new ArrayList<>();
    /**
     * When false, the next onResume skips reloading and sets it back to true, so only one resume
     * is skipped.
     */
    private boolean mRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_level);
        ButterKnife.bind(this);
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        fullScreen(this, false);

        InitView();
        if (VersionCheckModel.isAudit()) {
            myLevelBtnRules.setVisibility(View.GONE);
        } else {
            myLevelBtnRules.setVisibility(View.VISIBLE);
        }


        // Moves the main scroll view to a y equal to its own height. ScrollView clamps this to its
        // scroll range, so the page moves down by at most one screen.
        LiveEventBus.get("LEVEL_UPGRADE_BTN", String.class)
                .observe(this, s -> mScrollViewMain.scrollTo(0, mScrollViewMain.getHeight()));

        // The flag is read here before it is cleared below, so the upgrade tip shows only on the
        // first visit; doing the write first would hide it every time.
        if (BaseApplication.getSpUtil().getBoolean("FIRST_CHECK_LEVEL", true)) {
            myLevelUpgradeTip.setVisibility(View.VISIBLE);
        } else {
            myLevelUpgradeTip.setVisibility(View.GONE);
        }

        BaseApplication.getSpUtil().putBoolean("FIRST_CHECK_LEVEL", false);

        // Set when the rules screen sends this event, so that coming back from it does not reload
        // and rebuild the level views.
        LiveEventBus.get("LEVEL_RULE_BACK", String.class).observe(this, s -> {
            mRefresh = false;
        });

        AdAlertViewModel.showAd(this, 14);

        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }

        initShareImage();
    }

    /**
     * Fills the hidden share card from the cached user info and does nothing when none is cached.
     * An empty avatar or frame URL falls back to a bundled image. The level badge is looked up by
     * resource name, so level 3 resolves the mipmap "level_lv3".
     */
    private void initShareImage() {
        if (UserInfoModel.getUserInfo() == null) {
            return;
        }
        final UserInfoModel.DataBean user = UserInfoModel.getUserInfo().getData();
        if (StringUtils.isEmpty(user.getAvatar())) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                    .apply(GlideUtil.getIconOptions()).into(mShareIvAvatar);
        } else {
            Glide.with(mContext).load(user.getAvatar())
                    .apply(GlideUtil.getIconOptions()).into(mShareIvAvatar);
        }
        if (StringUtils.isEmpty(user.getAvatarFrame())) {
            Glide.with(mContext).load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                    .apply(GlideUtil.getIconFrameOptions()).into(mShareIvAvatarFrame);
        } else {
            Glide.with(mContext).load(user.getAvatarFrame())
                    .apply(GlideUtil.getIconFrameOptions()).into(mShareIvAvatarFrame);
        }
        mShareTvName.setText(user.getUsername());
        int id = ResIdUtil.mipmap(mContext, "level_lv" + user.getLevel());
        mShareIvLevel.setImageDrawable(ResourceUtils.hcMipmap(id));
        mShareTvTitle.setText(ResourceUtils.hcString(R.string.level_share_title, user.getLevel()));
        mShareTvTips.setText(ResourceUtils.hcString(R.string.level_share_tip));
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mRefresh) {
            // Each reload makes a new presenter bound to the state layout and refresh layout.
            // Callbacks from an earlier load then report through the newer one.
            mPresenter = new MyLevelPresenter(this, includeStateLayout, myLevelRefreshLayout);
            mPresenter.setSmartRefreshLayout(myLevelRefreshLayout);
            mPresenter.getLevelInfo(false);
        } else {
            mRefresh = true;
        }
    }

    /**
     * Sets the localized text, images and backgrounds through paired arrays. Each view id in the
     * first array gets the resource at the same index in the second, so the two arrays must stay
     * the same length and in the same order.
     */
    private void InitView() {
        ResourceUtils.batchSetString(this, new int[]{
                        R.id.tv_title,
                        R.id.my_level_btn_rules,
                        R.id.my_level_upgrade_tip,
                        R.id.guide_tv_upgrade,
                        R.id.my_level_btn_login,
                        R.id.my_level_tv_login_tip},
                new int[]{
                        R.string.my_level_title,
                        R.string.rules,
                        R.string.my_level_first_tip,
                        R.string.my_level_upgrade_title,
                        R.string.invite_btn_login,
                        R.string.invite_reward_tips_tourist});

        ResourceUtils.batchSetImage(this, new int[]{R.id.guide_iv_upgrade}
                , new int[]{R.mipmap.img_upgrade});

        ResourceUtils.batchSetBackground(this, new int[]{
                        R.id.my_level_tv_exp,
                        R.id.my_level_nor_progress_bar,
                        R.id.my_level_btn_login,
                        R.id.my_level_tv_login_tip},
                new int[]{
                        R.mipmap.my_level_bubble,
                        R.mipmap.level_progressbar_nor_bg,
                        R.mipmap.invite_friend_btn_invite,
                        R.mipmap.login_tip_bubble});
    }


    @OnClick({R.id.btn_back, R.id.my_level_btn_rules,
            R.id.my_level_upgrade_tip, R.id.my_level_btn_login,
            R.id.btn_share
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // The back action is handed to the button trigger manager under a key rather than
                // called directly, as are the rules action and two of the recommendation actions
                // below.
                mBtnTriggerAdManager.triggerAd("my_level_back", this::finish);
                break;
            case R.id.my_level_btn_rules:
                mBtnTriggerAdManager.triggerAd("my_level_rule", () -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("show_type", 0);
                    ActivityJumpUtils.jump(mContext, 67, bundle);
                });
                break;
            case R.id.my_level_upgrade_tip:
                // The guard needs the adapter, which only exists after initLevel, and needs
                // mLevelData. When the level passes the check against the pager's child count, it
                // moves to the page after the current level, then hides the tip either way.
                if (myViewpager != null && myViewpager.getAdapter() != null && mLevelData != null) {
                    if (mLevelData.getLevel() <= myViewpager.getChildCount() - 1) {
                        myViewpager.setCurrentItem(mLevelData.getLevel() + 1);
                    }
                    myLevelUpgradeTip.setVisibility(View.GONE);
                }
                break;
            case R.id.my_level_btn_login:
                ActivityJumpUtils.jump(mContext, 27, null);
                break;
            case R.id.btn_share:
                if (mLevelData == null) {
                    break;
                }
                // Level 0 shares a fixed URL from resources. Higher levels show the share card and
                // capture it instead.
                if (mLevelData.getLevel() == 0) {
                    String url = ResourceUtils.hcString(R.string.treasuer_list_share_url);
                    ShareUtils.shareUrl(mContext, url);
                } else {
                    mIvTopBg.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.img_share_level_up));
                    mShareLayout.setVisibility(View.VISIBLE);
                    mShareLayout2.setVisibility(View.VISIBLE);
                    // The capture is posted so that the card, just made visible, is laid out
                    // before shareViewSystemWithReward reads it. It is hidden again straight after
                    // that call.
                    mScrollViewMain.post(() -> {
                        ScreenShotShareActivity.shareViewSystemWithReward(mContext, mShareLayout, true);
                        mShareLayout.setVisibility(View.GONE);
                        mShareLayout2.setVisibility(View.GONE);
                    });
                }
                break;
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // Each callback in the chain checks isDestroyed again, because the requests may finish
        // after the activity is gone, when its views must not be touched.
        if (isDestroyed()) {
            return;
        }

        mLevelData = ((LevelModel) baseBean).getData();
        LevelListModel.getLevelList(new BaseHttpCallBack() {
            @Override
            public void onException(int e, String msg) {
                // A failed level list request is reported through the presenter, and the views are
                // left as they were.
                mPresenter.onException(e, msg);

            }

            @Override
            public void onComplete(BaseModel baseBean) {
                if (isDestroyed()) {
                    return;
                }

                mLevelList = ((LevelListModel) baseBean).getData();
                // A tourist login takes the else branch: no recommendations, a login prompt
                // instead of the upgrade guide, and the bar built straight away.
                if (!BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
                    myLevelNoLogin.setVisibility(View.GONE);
                    if (!VersionCheckModel.isAudit()) {
                        myLevelUpgradeGuideLayout.setVisibility(View.VISIBLE);
                    }

                    RecommendListModel.getRecommendList(new BaseHttpCallBack() {
                        @Override
                        public void onException(int e, String msg) {
                            mPresenter.onException(e, msg);
                        }

                        @Override
                        public void onComplete(BaseModel baseBean) {
                            if (isDestroyed()) {
                                return;
                            }

                            // updateState decides whether the result can be shown. When it returns
                            // false, neither the bar nor the rows are built.
                            if (!mPresenter.updateState(baseBean)) {
                                return;
                            }

                            // The bar and pager are built before the audit check, so they still
                            // appear in audit mode, where only the recommendation rows are left
                            // out.
                            initLevel();

                            if (VersionCheckModel.isAudit()) {
                                return;
                            }

                            List<RecommendListModel.DataBean.ListBean> list = ((RecommendListModel) baseBean).getData().getList();
                            if (list == null || list.size() == 0) {
                                return;
                            }

                            // Old rows are removed first so that a reload does not stack a second
                            // copy of the list.
                            levelRecommendTask.removeAllViews();
                            for (int i = 0; i < list.size(); i++) {
                                //第一层
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        AutoSizeUtils.dp2px(mContext, 70));
                                RelativeLayout relativeLayout = new RelativeLayout(mContext);
                                relativeLayout.setLayoutParams(layoutParams);
                                // A type 1 row is still built but is only attached when switch
                                // 262144 is not closed. Every other type is always attached.
                                if (list.get(i).getType() != 1 || !VersionCheckModel.isSwitchClose(262144L)) {
                                    levelRecommendTask.addView(relativeLayout);
                                }

                                //第二层
                                RelativeLayout.LayoutParams relativeLayoutParams0 = new RelativeLayout.LayoutParams(
                                        AutoSizeUtils.dp2px(mContext, 47),
                                        AutoSizeUtils.dp2px(mContext, 47));
                                ImageView imageView = new ImageView(mContext);
                                if (list.get(i).getType() == 1) {
                                    imageView.setImageResource(R.mipmap.upgrade_recharge);
                                } else if (list.get(i).getType() == 2) {
                                    imageView.setImageResource(R.mipmap.upgrade_invite);
                                } else if (list.get(i).getType() == 3) {
                                    imageView.setImageResource(R.mipmap.upgrade_task);
                                } else if (list.get(i).getType() == 4) {
                                    imageView.setImageResource(R.mipmap.upgrade_frame);
                                }

                                // The ids i + 1, i + 10 and i + 100 always differ within one row
                                // (by 9 and 90). Each row is its own RelativeLayout, so rules only
                                // need to be unique inside it. For i = 9 they are 10, 19 and 109.
                                imageView.setId(i + 1);
                                relativeLayoutParams0.addRule(RelativeLayout.CENTER_VERTICAL);
                                relativeLayout.addView(imageView, relativeLayoutParams0);

                                //第三层
                                RelativeLayout.LayoutParams relativeLayoutParams1 = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                TextView textView1 = new TextView(mContext);
                                textView1.setText(list.get(i).getTitle());
                                textView1.setTextColor(0xffffffff);
                                textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 17));
                                textView1.setTypeface(Typeface.DEFAULT_BOLD);
                                textView1.setId(i + 10);
                                // The title lines up with the top of the icon and its description
                                // with the bottom, both 10dp after it, so the two lines fill the
                                // 47dp icon height.
                                relativeLayoutParams1.addRule(RelativeLayout.ALIGN_TOP, imageView.getId());
                                relativeLayoutParams1.addRule(RelativeLayout.END_OF, imageView.getId());
                                relativeLayoutParams1.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
                                relativeLayout.addView(textView1, relativeLayoutParams1);

                                RelativeLayout.LayoutParams relativeLayoutParams2 = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                TextView textView2 = new TextView(mContext);
                                textView2.setText(list.get(i).getContent());
                                textView2.setTextColor(ResourceUtils.hcColor(R.color.font_color_b9b5ff));
                                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 13));
                                relativeLayoutParams2.addRule(RelativeLayout.ALIGN_BOTTOM, imageView.getId());
                                relativeLayoutParams2.addRule(RelativeLayout.END_OF, imageView.getId());
                                relativeLayoutParams2.leftMargin = AutoSizeUtils.dp2px(mContext, 10);
                                relativeLayout.addView(textView2, relativeLayoutParams2);

                                RelativeLayout.LayoutParams relativeLayoutParams3 = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        AutoSizeUtils.dp2px(mContext, 18));
                                ImageView imageView2 = new ImageView(mContext);
                                // The reward icon sits just after the title, and the amount text
                                // below sits after this icon, which forms one line: title, icon,
                                // amount.
                                GlideUtil.setImage(mContext, imageView2, list.get(i).getItem().getItemPic());
                                imageView2.setId(i + 100);
                                relativeLayoutParams3.addRule(RelativeLayout.ALIGN_TOP, textView1.getId());
                                relativeLayoutParams3.addRule(RelativeLayout.END_OF, textView1.getId());
                                relativeLayoutParams3.topMargin = AutoSizeUtils.dp2px(mContext, 3);
                                relativeLayoutParams3.leftMargin = AutoSizeUtils.dp2px(mContext, 7);
                                relativeLayout.addView(imageView2, relativeLayoutParams3);

                                RelativeLayout.LayoutParams relativeLayoutParams4 = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                                TextView textView3 = new TextView(mContext);
                                // A positive minimum shows a range. For example, a minimum of 5
                                // and an item count of 20 gives "+5-20", while a minimum of 0
                                // gives "+20".
                                if (list.get(i).getMinItemNum() > 0) {
                                    textView3.setText(String.format("+%s-%s", list.get(i).getMinItemNum(), list.get(i).getItem().getItemNum()));
                                } else {
                                    textView3.setText(String.format("+%s", list.get(i).getItem().getItemNum()));
                                }
                                textView3.setTextColor(ResourceUtils.hcColor(R.color.color_fff700));
                                textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 14));
                                textView3.setTypeface(Typeface.DEFAULT_BOLD);
                                relativeLayoutParams4.addRule(RelativeLayout.ALIGN_TOP, textView1.getId());
                                relativeLayoutParams4.addRule(RelativeLayout.END_OF, imageView2.getId());
                                relativeLayoutParams4.topMargin = AutoSizeUtils.dp2px(mContext, 3);
                                relativeLayout.addView(textView3, relativeLayoutParams4);

                                RelativeLayout.LayoutParams relativeLayoutParams5 = new RelativeLayout.LayoutParams(
                                        AutoSizeUtils.dp2px(mContext, 85),
                                        AutoSizeUtils.dp2px(mContext, 31));
                                TextView textView4 = new TextView(mContext);
                                // The button label and target follow the row type. A type outside
                                // 1 to 4 gets no text and no click listener, only the styling
                                // below.
                                if (list.get(i).getType() == 1) {
                                    textView4.setText(ResourceUtils.hcString(R.string.upgradle_recharge_btn));
                                    textView4.setOnClickListener(v -> ActivityJumpUtils.jump(mContext, 7, null));
                                } else if (list.get(i).getType() == 2) {
                                    textView4.setText(ResourceUtils.hcString(R.string.upgradle_invite_btn));
                                    textView4.setOnClickListener(v -> ActivityJumpUtils.jump(mContext, 24, null));
                                } else if (list.get(i).getType() == 3) {
                                    textView4.setText(ResourceUtils.hcString(R.string.upgradle_task_btn));
                                    textView4.setOnClickListener(v -> mBtnTriggerAdManager.triggerAd("my_level_complete", () -> ActivityJumpUtils.jump(mContext, 13, null)));
                                } else if (list.get(i).getType() == 4) {
                                    textView4.setText(ResourceUtils.hcString(R.string.upgradle_frame_btn));
                                    textView4.setOnClickListener(v -> mBtnTriggerAdManager.triggerAd("my_level_buy", () -> ActivityJumpUtils.jump(mContext, 111, null)));
                                }
                                textView4.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_medium_blue));
                                textView4.setGravity(Gravity.CENTER);
                                textView4.setTextColor(0xffffffff);
                                textView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 13));
                                relativeLayoutParams5.addRule(RelativeLayout.ALIGN_PARENT_END);
                                relativeLayoutParams5.addRule(RelativeLayout.CENTER_VERTICAL);
                                relativeLayout.addView(textView4, relativeLayoutParams5);
                            }
                        }
                    });
                } else {
                    // On the tourist path the level list result itself goes to updateState. Its
                    // return value is not checked here, so initLevel runs regardless.
                    mPresenter.updateState(baseBean);
                    myLevelNoLogin.setVisibility(View.VISIBLE);
                    myLevelUpgradeGuideLayout.setVisibility(View.GONE);
                    if (!VersionCheckModel.isAudit()) {
                        LoginTipModel.getLoginTips(new BaseHttpCallBack() {
                            @Override
                            public void onException(int e, String msg) {
                                // A failed tips request passes 0, which hides the login tip
                                // bubble.
                                setClickTipsAnim(0);
                            }

                            @Override
                            public void onComplete(BaseModel baseBean) {
                                LoginTipModel.DataBean data = ((LoginTipModel) baseBean).getData();
                                // The tip amount comes from the login reward money. Zero or less
                                // hides the bubble in setClickTipsAnim.
                                setClickTipsAnim(data.getLoginRewardMoney());
                            }

                        });
                    }
                    initLevel();
                }

            }
        });
    }

    /**
     * Runs inside a post on the progress bar so that getWidth returns the laid-out width; called
     * earlier it could be 0. The bar's max is set to its pixel width, so progress values are pixel
     * lengths. These pixels also place the markers and drive the scrolling.
     */
    private void initLevel() {
        myLevelNorProgressBar.post(new Runnable() {
            @Override
            public void run() {
                adapter = new LevelPagerAdapter(getSupportFragmentManager(), mLevelList, mLevelData);
                myViewpager.setAdapter(adapter);
                // The limit is twice the number of levels, which keeps every level page alive.
                // With 10 levels the limit is 20.
                myViewpager.setOffscreenPageLimit(mLevelList.size() * 2);
                myViewpager.setPageMargin(AutoSizeUtils.dp2px(mContext, 20));
                // Pages within one page width of center scale and fade by 1 minus their distance,
                // floored at MIN_SCALE. Position 0.02 gives 0.98, while position 0.5 gives
                // max(0.95, 0.5) = 0.95. Pages further out stay at MIN_SCALE.
                myViewpager.setPageTransformer(false, (page, position) -> {
                    if (position < -1) {
                        page.setScaleY(MIN_SCALE);
                        page.setAlpha(MIN_SCALE);
                    } else if (position <= 1) {
                        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
                        page.setScaleY(scale);
                        page.setAlpha(scale);
                    } else {
                        page.setScaleY(MIN_SCALE);
                        page.setAlpha(MIN_SCALE);
                    }
                });
                myViewpager.setCurrentItem(mLevelData.getLevel());

                // The bar is split into equal gaps between neighbouring levels, with no regard to
                // their experience spread. A 600px bar with 3 levels gives 300px per gap.
                float devide = myLevelNorProgressBar.getWidth() * 1.0f / (mLevelList.size() - 1);
                myLevelNorProgressBar.setMax(myLevelNorProgressBar.getWidth());
                mDpList.clear();
                for (int i = 1; i < mLevelList.size(); i++) {
                    // Each gap's pixels are divided by that gap's experience span. With
                    // experValues 0, 100 and 300 and 300px gaps, the list is [3.0, 1.5].
                    float dp = devide / (float) (mLevelList.get(i).getExperValue() - mLevelList.get(i - 1).getExperValue());
                    mDpList.add(dp);
                }

                // Experience above the last level's value is clamped to it, so the bar never
                // passes full width. With a top value of 300, an experience of 500 becomes 300.
                int exp = mLevelData.getExper() > mLevelList.get(mLevelList.size() - 1).getExperValue() ?
                        mLevelList.get(mLevelList.size() - 1).getExperValue() :
                        mLevelData.getExper();
                int progress = (int) getProgress(exp, devide, mDpList);
                myLevelNorProgressBar.setProgress(progress);

                myLevelTvExp.setText(ResourceUtils.hcString(R.string.level_current_exp, mLevelData.getExper()));
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) myLevelTvExp.getLayoutParams();
                // The bubble's start margin is the progress minus 35dp, which puts it left of the
                // fill end. If 35dp is 70px, a progress of 450 gives a margin of 380. A progress
                // below 35dp instead resets the bar to 0 and keeps the bubble's margin.
                if (progress >= AutoSizeUtils.dp2px(mContext, 35)) {
                    params.setMarginStart(progress - AutoSizeUtils.dp2px(mContext, 35));
                } else {
                    myLevelNorProgressBar.setProgress(0);
                }

                // Posted again so the scroll happens after the bubble change is laid out. It
                // scrolls to the current level's marker less 30dp; at level 2 with 300px gaps and
                // 30dp = 60px, that is 540.
                myLevelTvExp.post(() -> mHorScrollView.scrollTo((int) devide * mLevelData.getLevel() - AutoSizeUtils.dp2px(mContext, 30), 0));

                // One marker and one label per level, added to mLevelBarLayout without removing
                // any from an earlier call.
                for (int i = 0; i < mLevelList.size(); i++) {
                    RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                            AutoSizeUtils.dp2px(mContext, 9),
                            AutoSizeUtils.dp2px(mContext, 9));
                    layoutParams1.addRule(RelativeLayout.ALIGN_BOTTOM, myLevelNorProgressBar.getId());
                    // devide is cast to int before the multiply, so each marker sits at a whole
                    // multiple of the truncated gap. 300.7px per gap puts marker 2 at 600.
                    int m = (int) devide * i;
                    layoutParams1.setMargins(m, 0, 0, AutoSizeUtils.dp2px(mContext, -2));
                    ImageView imageView = new ImageView(mContext);
                    // The first marker's start margin is replaced with 35dp, and the first label's
                    // with 17dp below.
                    if (i == 0) {
                        layoutParams1.setMarginStart(AutoSizeUtils.dp2px(mContext, 35));
                    }
                    // A level is drawn as reached when its experValue is at or below the user's
                    // experience. The labels below use the same test for their background.
                    if (mLevelList.get(i).getExperValue() > mLevelData.getExper()) {
                        imageView.setImageResource(R.mipmap.my_level_nor);
                    } else {
                        imageView.setImageResource(R.mipmap.my_level_sel);
                    }
                    mLevelBarLayout.addView(imageView, layoutParams1);

                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                            AutoSizeUtils.dp2px(mContext, 52),
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    TextView textView = new TextView(mContext);
                    if (i == 0) {
                        layoutParams2.setMarginStart(AutoSizeUtils.dp2px(mContext, 17));
                    }
                    if (mLevelList.get(i).getExperValue() > mLevelData.getExper()) {
                        textView.setBackgroundResource(R.mipmap.my_level_nor_bg);
                    } else {
                        textView.setBackgroundResource(R.mipmap.my_level_sel_bg);
                    }
                    textView.setText(String.format("LV%s", mLevelList.get(i).getLevel()));
                    textView.setTextColor(0xffffffff);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 11));
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(AutoSizeUtils.dp2px(mContext, 15), 0, 0, 0);
                    layoutParams2.addRule(RelativeLayout.BELOW, myLevelNorProgressBar.getId());
                    // Shifting left by half the 52dp label width centers each label under its
                    // marker position.
                    layoutParams2.setMargins(m - AutoSizeUtils.dp2px(mContext, 52) / 2, AutoSizeUtils.dp2px(mContext, 6), 0, 0);
                    mLevelBarLayout.addView(textView, layoutParams2);
                }

                // Selecting a page scrolls the bar to that level's marker, using the same offset
                // as above, and hides the upgrade tip.
                myViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        mHorScrollView.scrollTo((int) devide * position - AutoSizeUtils.dp2px(mContext, 30), 0);
                        myLevelUpgradeTip.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }
        });
    }

    //根据传入的经验值获取精准进度条长度
    private float getProgress(int exp, float dp, List<Float> list) {
        float progress = 0;
        for (int i = 0; i < list.size(); i++) {
            // Worked example with levels 0, 100 and 300, gaps of 300px and list [3.0, 1.5]: exp
            // 200 fails at i = 0 (200 > 100). It matches at i = 1, giving 300 * 1 + 1.5 * (200 -
            // 100) = 450.
            if (exp <= mLevelList.get(i + 1).getExperValue() && exp > mLevelList.get(i).getExperValue()) {
                progress = dp * i + list.get(i) * (exp - mLevelList.get(i).getExperValue());
            }
        }
        return progress;
    }

    /**
     * Hides the login tip for a non-positive amount or in audit mode. Otherwise it shows the
     * formatted amount and bobs the bubble.
     */
    private void setClickTipsAnim(double money) {
        if (isDestroyed()) {
            return;
        }

        if (money <= 0 || VersionCheckModel.isAudit()) {
            myLevelTvLoginTip.setVisibility(View.GONE);
        } else {
            AnimationSet animationSet = new AnimationSet(true);
            // Moves the view down by 0.3 of its own height over one second, then reverses. It
            // repeats without end until the view's animation is cleared.
            TranslateAnimation translateAnimation =
                    new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0.3f);
            translateAnimation.setDuration(1000);
            translateAnimation.setRepeatCount(Animation.INFINITE);
            translateAnimation.setRepeatMode(Animation.REVERSE);
            animationSet.addAnimation(translateAnimation);
            myLevelTvLoginTip.setText(ResourceUtils.hcString(R.string.invite_reward_tips_tourist
                    , StringUtils.formatDouble(money)));
            myLevelTvLoginTip.setAnimation(animationSet);
            myLevelTvLoginTip.setVisibility(View.VISIBLE);
        }
    }
}

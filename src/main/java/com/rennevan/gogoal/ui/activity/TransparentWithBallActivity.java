/*
 * Shows one of many content screens inside a shared popup frame over a transparent window, picked
 * by an integer type taken from the launch data bundle. onCreate reads the type and style values
 * and applies the white style if asked. It then calls initFragment, which chooses a fragment
 * factory, title, tag and frame height for that type, and adds or shows the fragment with the same
 * bundle as its arguments. The close button logs analytics for some types and finishes through
 * mBtnTriggerAdManager. Destroying the activity plays a close sound when sound is enabled.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.SuperLotto.fragment.Super5BallDrawDetailFragment;
import com.rennevan.SuperLotto.fragment.Super5BallHowToPlayFragment;
import com.rennevan.SuperLotto.fragment.SuperLottoHowToPlayFragment;
import com.rennevan.SuperLotto.fragment.SuperPickHowToPlayFragment;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.AccountHistoryFragment;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.ui.fragment.BgFragment;
import com.rennevan.gogoal.ui.fragment.CoinsDescriptionFragment;
import com.rennevan.gogoal.ui.fragment.FeedbackFragment;
import com.rennevan.gogoal.ui.fragment.InBoxFragment;
import com.rennevan.gogoal.ui.fragment.MissionFragment;
import com.rennevan.gogoal.ui.fragment.RulesFragment;
import com.rennevan.gogoal.ui.fragment.SettingsFragment;
import com.rennevan.gogoal.ui.fragment.TicketRuleFragment;
import com.rennevan.gogoal.ui.fragment.WebViewFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.SoundUtils;
import com.rennevan.scoreGame.ui.fragment.MatchRankFragment;
import com.rennevan.simulateCup.ui.fragment.SimulateCupBillFragment;
import com.rennevan.userinfo.ui.fragment.LevelRuleFragment;
import com.rennevan.userinfo.ui.fragment.NobleIntroFragment;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TransparentWithBallActivity extends BaseActivity {
    @BindView(R.id.dialog_base_bg_tv_title)
    TextView dialogBaseBgTvTitle;
    @BindView(R.id.dialog_base_bg_iv_close)
    ImageView dialogBaseBgIvClose;
    @BindView(R.id.dialog_base_bg_subtitle_layout)
    LinearLayout dialogBaseBgSubtitleLayout;
    @BindView(R.id.dialog_base_bg_frame_layout)
    FrameLayout dialogBaseBgFrameLayout;
    @BindView(R.id.transparent_layout)
    LinearLayout mLayout;
    @BindView(R.id.dialog_base_bg_top)
    RelativeLayout dialogBaseBgTop;


    /**
     * Keys read from the bundle returned by ActivityJumpUtils.getData; each is read with getInt
     * and falls back to 0 when absent.
     */
    public static final String FRAGMENT_TYPE =  "fragment_type";
    public static final String IMG_TITLE =  "img_title";
    public static final String SHOW_TYPE =  "show_type";
    /**
     * Values for SHOW_TYPE; any value other than SHOW_TYPE_WHITE keeps the layout's own styling.
     */
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_WHITE = 1;





    /**
     * Values for FRAGMENT_TYPE, each handled by one case in initFragment; an unmatched value
     * leaves the frame empty with title id 0.
     */
    public static final int TYPE_SETTINGS = 0;
    public static final int TYPE_INBOX = 1;
    public static final int TYPE_ACCOUNT_HISTORY = 2;
    public static final int TYPE_EXCHANGE_RECORD = 3;
    public static final int TYPE_INVITE_RULES = 4;
    public static final int TYPE_BILL = 5;
    public static final int TYPE_WORLD_CUP_OPEN_BILL = 6;
    public static final int TYPE_WORLD_CUP_RULES = 7;
    public static final int TYPE_EVENT = 8;
    public static final int TYPE_MATCH_BET_RANK = 9;
    public static final int TYPE_MISSION = 10;
    public static final int TYPE_COINS_DESCRIPTION = 11;
    public static final int TYPE_FEEDBACK = 12;
    public static final int TYPE_RANK_RULES_PRIZE = 13;
    public static final int TYPE_RANK_RULES_PRIZE_PROFIT = 14;
    public static final int TYPE_SUPER_LOTTO_PLAY_INTRO = 15;
    public static final int TYPE_SUPER_PICK_PLAY_INTRO = 16;
    public static final int TYPE_TICKET_RULE = 17;
    public static final int TYPE_SUPER_5BALL_PLAY_INTRO = 18;
    public static final int TYPE_DRAW_DETAIL = 19;
    public static final int TYPE_LEVEL_RULE = 20;
    public static final int TYPE_NOBLE_INTRO = 21;

    //web view
    public static final int TYPE_WEB_VIEW = 22;

    /**
     * All three stay 0 when no bundle arrives, so the default is TYPE_SETTINGS with
     * SHOW_TYPE_DEFAULT styling.
     */
    private int fragmentType,showType,imgTitle;
    /**
     * Launch bundle; initFragment may create it or add ACTION_TAG to it, and it becomes the
     * fragment's arguments.
     */
    private Bundle data;
    /**
     * Kept as a field so the language-switch observer can resolve the same title again after
     * initFragment has returned.
     */
    private int titleId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this,false);
        setContentView(R.layout.dialog_base_bg);
        ButterKnife.bind(this);
        // The transparent window background lets the screen underneath show around the popup
        // frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        data = ActivityJumpUtils.getData(getIntent());
        if(data != null){
            imgTitle =data.getInt(IMG_TITLE,0);
            fragmentType = data.getInt(FRAGMENT_TYPE,0);
            showType = data.getInt(SHOW_TYPE,0);
        }
        // White style: replaces the outer background, clears the top bar's background, shrinks the
        // top bar to 35dp and hides the subtitle. It also makes the close button a 35dp square
        // with 7dp right and top margins and 8dp padding on every side.
        if(showType == SHOW_TYPE_WHITE){
            mLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_bg));
            dialogBaseBgTop.setBackground(null);
            // Sizes are converted from dp to pixels, e.g. 35dp at a density of 3 gives 105px. The
            // LayoutParams are changed in place before the first layout pass, so they take effect
            // without setLayoutParams.
            dialogBaseBgTop.getLayoutParams().height = AutoSizeUtils.dp2px(mContext,35);
            dialogBaseBgSubtitleLayout.setVisibility(View.GONE);
            dialogBaseBgIvClose.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_number_close));
            // This cast needs the close button's parent in dialog_base_bg to be a RelativeLayout,
            // or it throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)dialogBaseBgIvClose.getLayoutParams();
            layoutParams.width = AutoSizeUtils.dp2px(mContext,35);
            layoutParams.height = AutoSizeUtils.dp2px(mContext,35);
            layoutParams.rightMargin = AutoSizeUtils.dp2px(mContext,7);
            layoutParams.topMargin = AutoSizeUtils.dp2px(mContext,7);
            dialogBaseBgIvClose.setPadding(AutoSizeUtils.dp2px(mContext,8),AutoSizeUtils.dp2px(mContext,8),AutoSizeUtils.dp2px(mContext,8),AutoSizeUtils.dp2px(mContext,8));
        }
        // Must run after binding and after the bundle is read, since it uses the bound views,
        // fragmentType and data.
        initFragment(savedInstanceState);
    }

    /**
     * Maps fragmentType to a fragment factory, title id, optional fixed tag and frame height. It
     * then reuses a fragment restored under that tag or creates a new one, and commits a single
     * transaction.
     */
    protected void initFragment(Bundle savedInstanceState) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        String tag = null;
        BaseFragment.CreateFragmentImpl impl = null;

        // Reset so that a type matching no case leaves title id 0.
        titleId = 0;
        switch (fragmentType) {
            case TYPE_SETTINGS:
                // Settings gets a fixed 480dp frame. Cases below that set WRAP_CONTENT let the
                // frame fit its content, and the rest keep the height from the layout.
                dialogBaseBgFrameLayout.getLayoutParams().height = AutoSizeUtils.dp2px(mContext, 480);
                impl = () -> new SettingsFragment();
                titleId = R.string.pop_title_setting;
                break;
            case TYPE_INBOX:
                impl = () -> new InBoxFragment();
                titleId = R.string.pop_title_inbox;
                break;
            case TYPE_ACCOUNT_HISTORY:
                impl = () -> new AccountHistoryFragment();
                titleId = R.string.pop_title_account_history;
                break;
            case TYPE_EXCHANGE_RECORD:
                // BgFragment serves three types. Only the ACTION_TAG value put into the bundle (3,
                // 5 or 8) tells them apart, because that bundle becomes its arguments.
                impl = () -> new BgFragment();
                // A bundle is created when none arrived, so the action code always reaches the
                // fragment.
                if(data == null){
                    data = new Bundle();
                }
                data.putInt("ACTION_TAG", 3);
                titleId = R.string.pop_title_my_exchange;
                break;
            case TYPE_INVITE_RULES:
                impl = () -> new RulesFragment();
                // RulesFragment serves four types that share one title, so each gets its own fixed
                // tag instead of the title text.
                tag = "FRAGMENT_TAG_INVITE";
                titleId = R.string.pop_title_rules;
                break;
            case TYPE_BILL:
                impl = () -> new BgFragment();
                if(data == null){
                    data = new Bundle();
                }
                data.putInt("ACTION_TAG", 5);
                titleId = R.string.pop_title_bill;
                break;
            case TYPE_WORLD_CUP_OPEN_BILL:
                impl = () -> new SimulateCupBillFragment();
                titleId = R.string.pop_title_historical_results;

                break;
            case TYPE_WORLD_CUP_RULES:
                impl = () -> new RulesFragment();
                tag = "FRAGMENT_TAG_WORLD_CUP";
                titleId = R.string.pop_title_rules;
                break;
            case TYPE_EVENT:
                impl = () -> new BgFragment();
                if(data == null){
                    data = new Bundle();
                }
                data.putInt("ACTION_TAG", 8);
                titleId = R.string.pop_title_event;
                break;
            case TYPE_MATCH_BET_RANK:
                impl = () -> new MatchRankFragment();
                titleId = R.string.pop_title_rank;
                break;

            case TYPE_MISSION:
                impl = () -> new MissionFragment();
                titleId = R.string.pop_title_mission;
                break;
            case TYPE_COINS_DESCRIPTION:

                dialogBaseBgFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                impl = () -> new CoinsDescriptionFragment();
                titleId = R.string.coins_rules_title;
                break;
            case TYPE_FEEDBACK:
                impl = () -> new FeedbackFragment();
                titleId = R.string.pop_title_feedback_top;
                break;
            case TYPE_RANK_RULES_PRIZE:
                impl = () -> new RulesFragment();
                tag = "FRAGMENT_TAG_RANK";
                titleId = R.string.pop_title_rules;
                break;
            case TYPE_RANK_RULES_PRIZE_PROFIT:
                impl = () -> new RulesFragment();
                tag = "FRAGMENT_TAG_RANK_PROFIT";
                titleId = R.string.pop_title_rules;
                break;
            case TYPE_SUPER_LOTTO_PLAY_INTRO:
                dialogBaseBgFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                impl = () -> new SuperLottoHowToPlayFragment();
                titleId = R.string.super_lotto_rule_title;
                break;
            case TYPE_SUPER_PICK_PLAY_INTRO:
                dialogBaseBgFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                impl = () -> new SuperPickHowToPlayFragment();
                titleId = R.string.super_lotto_rule_title;
                break;
            case TYPE_TICKET_RULE:
                dialogBaseBgFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                impl = () -> new TicketRuleFragment();
                titleId = R.string.coins_rules_title;
                break;
            case TYPE_SUPER_5BALL_PLAY_INTRO:
                dialogBaseBgFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                impl = () -> new Super5BallHowToPlayFragment();
                titleId = R.string.super_lotto_rule_title;
                break;
            case TYPE_DRAW_DETAIL:
                dialogBaseBgFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                impl = () -> new Super5BallDrawDetailFragment();
                titleId = R.string.ball_5_draw_detail_title;
                break;
            case TYPE_LEVEL_RULE:
                dialogBaseBgFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                impl = () -> new LevelRuleFragment();
                titleId = R.string.my_level_rule_title;
                break;
            case TYPE_NOBLE_INTRO:
                dialogBaseBgFrameLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                impl = () -> new NobleIntroFragment();
                titleId = R.string.earning_noble_intro_title;
                break;
            case TYPE_WEB_VIEW:
                impl = () -> new WebViewFragment();
                titleId = R.string.faq;
                break;
        }


        // 语言切换
        LiveEventBus.get("SWITCH_LANGUAGE_EVENT", String.class).observe(this, s -> {
            dialogBaseBgTvTitle.setText(ResourceUtils.hcString(titleId));
        });


        dialogBaseBgTvTitle.setText(ResourceUtils.hcString(titleId));
        if (tag == null) {
            // Types without a fixed tag use the shown title text as the tag, so for example the
            // inbox screen is tagged by whatever pop_title_inbox resolves to in the current
            // language.
            tag = dialogBaseBgTvTitle.getText().toString();
        }
        // Only a recreation from saved state can find a fragment the FragmentManager already
        // restored, so a fresh start skips the lookup.
        Fragment myFragment = savedInstanceState == null ? null : fm.findFragmentByTag(tag);
        // impl stays null for an unmatched type, so nothing is added and the transaction commits
        // empty.
        if (myFragment == null && impl != null) {
            myFragment = impl.createFragment();
        }
        if (myFragment != null) {
            if (data != null) {
                myFragment.setArguments(data);
            }
            // A restored fragment is already attached to the container, so it is only shown. A new
            // one is added to the frame under the chosen tag, which is what makes a later lookup
            // find it.
            if (myFragment.isAdded()) {
                ft.show(myFragment);
            } else {
                ft.add(R.id.dialog_base_bg_frame_layout, myFragment, tag);
            }
        }
        // commitAllowingStateLoss commits even after state was saved, accepting that this change
        // may not survive a restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Picks an ad-trigger event name for settings, account history and feedback, and leaves it
     * empty for other types. It posts LEVEL_RULE_BACK for level rules and logs AppsFlyer events
     * for four other types. It then hands finish to triggerAd as a callback, so this button closes
     * the activity through that callback.
     */
    @OnClick(R.id.dialog_base_bg_iv_close)
    public void viewClick(View view) {
        String closeEventName = "";
        switch (fragmentType) {
            case TransparentWithBallActivity.TYPE_SETTINGS:
                closeEventName = "setting_close";
                break;
            case TransparentWithBallActivity.TYPE_ACCOUNT_HISTORY:
                closeEventName="account_history_close";
                break;
            case TransparentWithBallActivity.TYPE_FEEDBACK:
                closeEventName="feed_back_close";
                break;
        }

        if (fragmentType == TYPE_LEVEL_RULE) {
            LiveEventBus.get("LEVEL_RULE_BACK").post("");
        }
        if (fragmentType == TYPE_WORLD_CUP_OPEN_BILL) {
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "Close_the_historical_results_pop-up_window");
        }
        if (fragmentType == TYPE_SUPER_PICK_PLAY_INTRO) {
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "Close_the_help_pop_up_window");
        }
        if (fragmentType == TYPE_SUPER_LOTTO_PLAY_INTRO) {
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_lotto_Close_the_game_introduction_window");
        }

        if (fragmentType == TYPE_SUPER_5BALL_PLAY_INTRO) {
            AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_5_ball_Close_the_game_introduction_window");
        }
        mBtnTriggerAdManager.triggerAd(closeEventName, () -> finish());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A missing SOUND preference counts as on. This runs on every destroy, including
        // recreation after a configuration change.
        boolean isSoundOn = BaseApplication.getSpUtil().getBoolean("SOUND", true);
        if (isSoundOn) {
            SoundUtils.playSoundShort(mContext, R.raw.close_popup_page);
        }
    }
}

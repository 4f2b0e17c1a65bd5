/*
 * Decides whether a button tap in the app should first play a rewarded video ad, then runs the
 * caller's follow-up action once that flow ends. A string button key is turned into an integer ad
 * location through a static table. The location is matched against downloaded ad configs, and a
 * random roll against that config's probability picks whether an ad shows. When the reward is
 * verified, the reward is claimed from the server, the cached balances are updated and a reward
 * dialog may appear. Every ending path goes through the private callback(), which clears the busy
 * flag and runs the stored Callback. One instance handles one flow at a time, guarded by
 * isRunning.
 */
package com.rennevan.gogoal.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.AnalysisManager;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.AdvertConfigsModel;
import com.rennevan.gogoal.model.AdvertReceiveModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.TrackNewModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * One instance is made per activity, and all its state belongs to the flow now in progress. Call
 * destroy() when the owning activity goes away so the underlying reward video manager is released.
 */
public class BtnTriggerAdManager {

    /**
     * Static, so every instance shares it. It is filled once in the static block and only read
     * after that. Keys are button identifiers and values are ad location ids, which triggerAd
     * compares with AdvertConfig.getLocation().
     */
    private static final Map<String, Integer> btnTriggerAdMap = new HashMap<>();

    /**
     * Busy flag. It is set just before an ad decision and cleared by callback(), by a successful
     * reward claim, or when the activity is not on top. While it is true, both triggerAd overloads
     * return at once and never call the Callback they were given.
     */
    private boolean isRunning = false;
    /**
     * Button key of the flow in progress. It becomes the prefix of each analytics event name sent
     * through sendEvent.
     */
    private String mKey;
    private BaseActivity mActivity;
    private RewardVideoManager mRewardVideoManager;
    /**
     * Built once in the constructor. The same object goes both to the RewardVideoManager
     * constructor and to each showBanner call, so every ad result comes back into the handlers
     * defined there.
     */
    private RewardVideoManager.RewardVideoCallback mRewardVideoCallback;
    /**
     * Follow-up action of the flow in progress. It is run only through callback(), never directly,
     * so the busy flag is cleared first.
     */
    private Callback mCallback;
    /**
     * Assigned only when an ad is actually shown. The reward claim and its analytics read this
     * value later, so it must not change while an ad is playing.
     */
    private int mLocation;

    static {
        // The location values are grouped by screen, not in key order. A key missing from this
        // table makes the one-argument triggerAd skip the ad and run the callback at once.
        btnTriggerAdMap.put("home_my_info", 1);
        btnTriggerAdMap.put("home_my_cash", 2);
        btnTriggerAdMap.put("home_my_coin", 3);
        btnTriggerAdMap.put("home_inbox", 4);
        btnTriggerAdMap.put("home_online_time", 5);
        btnTriggerAdMap.put("home_lucky_box", 6);
        btnTriggerAdMap.put("home_ranking", 7);
        btnTriggerAdMap.put("home_top_advert", 8);
        btnTriggerAdMap.put("home_mission", 20);
        btnTriggerAdMap.put("home_event", 21);
        btnTriggerAdMap.put("home_match", 10);
        btnTriggerAdMap.put("home_super_cup", 9);
        btnTriggerAdMap.put("home_super_lotto", 19);
        btnTriggerAdMap.put("home_super_pick", 18);
        btnTriggerAdMap.put("home_super_5_ball", 17);
        btnTriggerAdMap.put("home_super_treasure", 13);
        btnTriggerAdMap.put("home_slots", 11);
        btnTriggerAdMap.put("home_sic_bo", 12);
        btnTriggerAdMap.put("home_virtual_inplay", 14);
        btnTriggerAdMap.put("home_super_dice", 15);
        btnTriggerAdMap.put("home_virtual_race", 16);
        btnTriggerAdMap.put("wallet_back", 22);
        btnTriggerAdMap.put("wallet_withdraw", 23);
        btnTriggerAdMap.put("wallet_exchange", 24);
        btnTriggerAdMap.put("withdraw_back", 25);
        btnTriggerAdMap.put("withdraw_history", 26);
        btnTriggerAdMap.put("withdraw_member_day", 27);
        btnTriggerAdMap.put("withdraw_confirm", 28);
        btnTriggerAdMap.put("withdraw_record_back", 29);
        btnTriggerAdMap.put("withdraw_record_view_process", 30);
        btnTriggerAdMap.put("treasure_list_back", 31);
        btnTriggerAdMap.put("treasure_list_join", 32);
        btnTriggerAdMap.put("treasure_record_back", 33);
        btnTriggerAdMap.put("treasure_record_tip", 34);
        btnTriggerAdMap.put("treasure_record_goods_info", 35);
        btnTriggerAdMap.put("treasure_record_results", 36);
        btnTriggerAdMap.put("treasure_pay_back", 37);
        btnTriggerAdMap.put("treasure_pay_continue", 38);
        btnTriggerAdMap.put("treasure_pay_view_details", 39);
        btnTriggerAdMap.put("mission_back", 40);
        btnTriggerAdMap.put("mission_growth", 41);
        btnTriggerAdMap.put("mission_cash", 42);
        btnTriggerAdMap.put("mission_coin", 43);
        btnTriggerAdMap.put("mission_sign", 44);
        btnTriggerAdMap.put("mission_repair_sign", 45);
        btnTriggerAdMap.put("mission_receive", 46);
        btnTriggerAdMap.put("mission_day", 47);
        btnTriggerAdMap.put("mission_tip_close", 48);
        btnTriggerAdMap.put("mission_tip_confirm", 49);
        btnTriggerAdMap.put("match_reward_tip_view", 50);
        btnTriggerAdMap.put("match_reward_tip_close", 51);
        btnTriggerAdMap.put("match_back", 52);
        btnTriggerAdMap.put("match_buy_tip_close", 53);
        btnTriggerAdMap.put("match_buy_tip_continue", 54);
        btnTriggerAdMap.put("pick_back", 55);
        btnTriggerAdMap.put("pick_buy_tip_close", 56);
        btnTriggerAdMap.put("pick_buy_tip_home", 57);
        btnTriggerAdMap.put("pick_buy_tip_view", 58);
        btnTriggerAdMap.put("pick_reward_tip_view", 59);
        btnTriggerAdMap.put("pick_reward_tip_close", 60);
        btnTriggerAdMap.put("lotto_back", 61);
        btnTriggerAdMap.put("lotto_buy_tip_close", 62);
        btnTriggerAdMap.put("lotto_buy_tip_home", 63);
        btnTriggerAdMap.put("lotto_buy_tip_view", 64);
        btnTriggerAdMap.put("lotto_reward_tip_view", 65);
        btnTriggerAdMap.put("lotto_reward_tip_close", 66);
        btnTriggerAdMap.put("ball5_back", 67);
        btnTriggerAdMap.put("ball5_buy_tip_close", 68);
        btnTriggerAdMap.put("ball5_buy_tip_continue", 69);
        btnTriggerAdMap.put("ball5_buy_tip_view", 70);
        btnTriggerAdMap.put("ball5_reward_tip_view", 71);
        btnTriggerAdMap.put("ball5_reward_tip_close", 72);
        btnTriggerAdMap.put("treasure_list_rule", 73);
        btnTriggerAdMap.put("treasure_list_view", 74);
        btnTriggerAdMap.put("online_spin_back", 75);
        btnTriggerAdMap.put("online_spin_reward_tip_confirm", 76);
        btnTriggerAdMap.put("online_spin_reward_tip_close", 77);
        btnTriggerAdMap.put("sign_spin_back", 78);
        btnTriggerAdMap.put("sign_spin_reward_tip_confirm", 79);
        btnTriggerAdMap.put("sign_spin_reward_tip_close", 80);
        btnTriggerAdMap.put("treasure_box_close", 81);
        btnTriggerAdMap.put("treasure_box_reward_tip_confirm", 82);
        btnTriggerAdMap.put("treasure_box_reward_tip_close", 83);
        btnTriggerAdMap.put("shop_back", 84);
        btnTriggerAdMap.put("shop_coin_reward_tip_confirm", 85);
        btnTriggerAdMap.put("shop_coin_reward_tip_close", 86);
        btnTriggerAdMap.put("shop_avatar_reward_tip_confirm", 87);
        btnTriggerAdMap.put("shop_avatar_reward_tip_close", 88);
        btnTriggerAdMap.put("shop_avatar_advert_reward_tip_close", 89);
        btnTriggerAdMap.put("shop_avatar_advert_reward_tip_confirm", 90);
        btnTriggerAdMap.put("rank_back", 91);
        btnTriggerAdMap.put("rank_ranking", 92);
        btnTriggerAdMap.put("rank_previous", 93);
        btnTriggerAdMap.put("rank_rule", 94);
        btnTriggerAdMap.put("rank_profits", 95);
        btnTriggerAdMap.put("rank_win_rate", 96);
        btnTriggerAdMap.put("user_center_back", 97);
        btnTriggerAdMap.put("user_center_setting", 98);
        btnTriggerAdMap.put("user_center_avatar", 99);
        btnTriggerAdMap.put("user_center_view", 100);
        btnTriggerAdMap.put("user_center_cash", 101);
        btnTriggerAdMap.put("user_center_coin", 102);
        btnTriggerAdMap.put("user_center_transactions", 103);
        btnTriggerAdMap.put("user_center_account_history", 104);
        btnTriggerAdMap.put("user_center_wallet", 105);
        btnTriggerAdMap.put("user_center_dividends", 107);
        btnTriggerAdMap.put("user_center_prizes", 107);
        btnTriggerAdMap.put("user_center_address", 108);
        btnTriggerAdMap.put("user_center_paypal", 109);
        btnTriggerAdMap.put("user_center_phone", 110);
        btnTriggerAdMap.put("user_center_bind_eamil_rewark_tipclose", 111);
        btnTriggerAdMap.put("user_center_bind_eamil_rewark_tipconfirm", 112);
        btnTriggerAdMap.put("user_center_bind_paypal_rewark_tip_close", 113);
        btnTriggerAdMap.put("user_center_bind_paypal_rewark_tip_confirm", 114);
        btnTriggerAdMap.put("user_center_invite_code_rewark_tip_close", 115);
        btnTriggerAdMap.put("user_center_invite_code_rewark_tip_confirm", 116);
        btnTriggerAdMap.put("my_level_back", 117);
        btnTriggerAdMap.put("my_level_rule", 118);
        btnTriggerAdMap.put("my_level_upgrade", 119);
        btnTriggerAdMap.put("my_level_complete", 120);
        btnTriggerAdMap.put("my_level_buy", 121);
        btnTriggerAdMap.put("setting_close", 122);
        btnTriggerAdMap.put("setting_music", 123);
        btnTriggerAdMap.put("setting_sound", 124);
        btnTriggerAdMap.put("setting_language", 125);
        btnTriggerAdMap.put("setting_private_policy", 126);
        btnTriggerAdMap.put("setting_terms", 127);
        btnTriggerAdMap.put("setting_feed_back", 128);
        btnTriggerAdMap.put("feed_back_close", 129);
        btnTriggerAdMap.put("feed_back_tip_close", 130);
        btnTriggerAdMap.put("feed_back_tip_confirm", 131);
        btnTriggerAdMap.put("transactions_back", 132);
        btnTriggerAdMap.put("transactions_match", 133);
        btnTriggerAdMap.put("transactions_treasure", 134);
        btnTriggerAdMap.put("transactions_lotto", 135);
        btnTriggerAdMap.put("transactions_pick", 136);
        btnTriggerAdMap.put("transactions_ball5", 137);
        btnTriggerAdMap.put("transactions_un_settle", 138);
        btnTriggerAdMap.put("transactions_settled", 139);
        btnTriggerAdMap.put("transactions_auto_subscr", 140);
        btnTriggerAdMap.put("account_history_close", 141);
        btnTriggerAdMap.put("account_history_coin", 142);
        btnTriggerAdMap.put("account_history_vouchers", 143);
        btnTriggerAdMap.put("my_prizes_back", 144);
        btnTriggerAdMap.put("my_prizes_logistics_copy", 145);
        btnTriggerAdMap.put("my_prizes_card_copy", 146);
        btnTriggerAdMap.put("my_prizes_join_again", 147);
        btnTriggerAdMap.put("my_address_back", 148);
        btnTriggerAdMap.put("my_address_add", 149);
        btnTriggerAdMap.put("my_address_edit", 150);
        btnTriggerAdMap.put("wallet_tip_close", 151);
        btnTriggerAdMap.put("wallet_tip_confirm", 152);
        btnTriggerAdMap.put("home_regist_rewark_tip_close", 153);
        btnTriggerAdMap.put("home_regist_tip_confirm", 154);
        btnTriggerAdMap.put("sign_consecutive_check_rewark_tip_close", 155);
        btnTriggerAdMap.put("sign_consecutive_check_rewark_tip_confirm", 156);
        btnTriggerAdMap.put("mission_reserve_rewark_tip_close", 157);
        btnTriggerAdMap.put("mission_reserve_rewark_tip_confirm", 158);
        btnTriggerAdMap.put("message_rewark_tip_close", 159);
        btnTriggerAdMap.put("message_rewark_tip_confirm", 160);
        btnTriggerAdMap.put("match_jackpot_rewark_tip_close", 161);
        btnTriggerAdMap.put("match_jackpot_rewark_tip_confirm", 162);
        btnTriggerAdMap.put("match_all", 163);
        btnTriggerAdMap.put("match_in_play", 164);
        btnTriggerAdMap.put("match_in_play_go", 165);
        btnTriggerAdMap.put("match_my", 166);
        btnTriggerAdMap.put("match_filter", 167);
        btnTriggerAdMap.put("match_filter_confirm", 168);
        btnTriggerAdMap.put("match_more", 169);
        btnTriggerAdMap.put("match_detail_rank", 170);
        btnTriggerAdMap.put("match_detail_lineups", 171);
        btnTriggerAdMap.put("match_detail_jackpot", 172);
        btnTriggerAdMap.put("match_detail_summary", 173);
        btnTriggerAdMap.put("match_detail_statistics", 174);
        btnTriggerAdMap.put("match_detail_hot", 175);
        btnTriggerAdMap.put("match_detail_score", 176);
        btnTriggerAdMap.put("match_detail_5mgoal", 177);
        btnTriggerAdMap.put("match_detail_bet_record", 178);
        btnTriggerAdMap.put("simulate_cup_back", 179);
        btnTriggerAdMap.put("simulate_cup_rule", 180);
        btnTriggerAdMap.put("simulate_cup_history", 181);
        btnTriggerAdMap.put("simulate_cup_2k", 182);
        btnTriggerAdMap.put("simulate_cup_4k", 183);
        btnTriggerAdMap.put("simulate_cup_10k", 184);
        btnTriggerAdMap.put("simulate_cup_20k", 185);
        btnTriggerAdMap.put("ball5_rule", 186);
        btnTriggerAdMap.put("ball5_result", 187);
        btnTriggerAdMap.put("ball5_lucky5", 188);
        btnTriggerAdMap.put("ball5_straight2", 189);
        btnTriggerAdMap.put("ball5_straight3", 190);
        btnTriggerAdMap.put("ball5_winning_rules", 191);
        btnTriggerAdMap.put("ball5_friend_tip", 192);
        btnTriggerAdMap.put("ball5_result_back", 193);
        btnTriggerAdMap.put("ball5_result_search", 194);
        btnTriggerAdMap.put("ball5_result_search_tip_close", 195);
        btnTriggerAdMap.put("ball5_result_search_tip_add", 196);
        btnTriggerAdMap.put("ball5_result_search_result_tip_close", 197);
        btnTriggerAdMap.put("ball5_result_search_result_tip_change", 198);
        btnTriggerAdMap.put("ball5_result_search_result_tip_confirm", 199);
        btnTriggerAdMap.put("lotto_rule", 200);
        btnTriggerAdMap.put("lotto_how_win", 201);
        btnTriggerAdMap.put("lotto_results", 202);
        btnTriggerAdMap.put("lotto_result_back", 203);
        btnTriggerAdMap.put("lotto_result_search", 204);
        btnTriggerAdMap.put("lotto_result_search_tip_close", 205);
        btnTriggerAdMap.put("lotto_result_search_tip_add", 206);
        btnTriggerAdMap.put("lotto_result_search_result_tip_close", 207);
        btnTriggerAdMap.put("lotto_result_search_result_tip_change", 208);
        btnTriggerAdMap.put("lotto_result_search_result_tip_confirm", 209);
        btnTriggerAdMap.put("pick_rule", 210);
        btnTriggerAdMap.put("pick_how_win", 211);
        btnTriggerAdMap.put("pick_results", 212);
        btnTriggerAdMap.put("pick_straight", 213);
        btnTriggerAdMap.put("pick_box", 214);
        btnTriggerAdMap.put("pick_result_back", 215);
        btnTriggerAdMap.put("pick_result_search", 216);
        btnTriggerAdMap.put("pick_result_search_tip_close", 217);
        btnTriggerAdMap.put("pick_result_search_tip_add", 218);
        btnTriggerAdMap.put("pick_result_search_result_tip_close", 219);
        btnTriggerAdMap.put("pick_result_search_result_tip_change", 220);
        btnTriggerAdMap.put("pick_result_search_result_tip_confirm", 221);
        btnTriggerAdMap.put("user_center_email", 244);
        btnTriggerAdMap.put("withdraw_rule", 245);
        btnTriggerAdMap.put("my_prizes_password_copy", 246);
        btnTriggerAdMap.put("withdraw_record_view_code_process", 247);

        // Back-button keys for individual games. getGameIdBackKey returns these, so a game id it
        // maps must also have an entry here, or no ad is ever considered.
        btnTriggerAdMap.put("sic_bo_back", 222);

        btnTriggerAdMap.put("slots_back", 225);

        btnTriggerAdMap.put("vir_inplay_back", 231);

        btnTriggerAdMap.put("vir_dice_back", 238);
        btnTriggerAdMap.put("race_back", 240);
    }

    /**
     * All ad result handlers are set up here, before any triggerAd call, so the reward video
     * manager has its callback from the start.
     */
    public BtnTriggerAdManager(BaseActivity activity) {
        mActivity = activity;
        mRewardVideoCallback = new RewardVideoManager.RewardVideoCallback() {
            @Override
            public void onRewardVerifyCallback() {
                sendEvent(mKey, "_ad_played");
                // Claims the reward for the location that was shown. mLocation still holds it,
                // because a new flow cannot start while isRunning is true.
                AdvertReceiveModel.advertReceiveNew(mLocation, new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        AnalysisManager.instanceAnalysisManager().addTriggerAdAnalysis(mLocation, AnalysisManager.AD_TYPE_TRIGGER_RECEIVE);
                        // The flag is cleared here, before the dialog. A new triggerAd call is
                        // therefore accepted while the reward dialog is still open.
                        isRunning = false;
                        AdvertReceiveModel.DataBean bean = (AdvertReceiveModel.DataBean) baseBean.getData();
                        // An empty or null item list means nothing was granted, so the follow-up
                        // runs right away and no dialog appears.
                        if (bean.getMemberInfo().getItems() == null || bean.getMemberInfo().getItems().size() == 0) {
                            callback();
                        } else {
                            // The cached user's cash and coin balances are replaced with the
                            // server's values. Then an event is posted so screens listening for
                            // UPDATE_MAIN_COINS_EVENT redraw the coin display.
                            UserInfoModel.getUserInfo().getData().setMoney(bean.getMemberInfo().getMoney());
                            UserInfoModel.getUserInfo().getData().setCoin(bean.getMemberInfo().getCoin());
                            LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");
                            // When the activity is finishing, no dialog is shown and the Callback
                            // is not run on this branch, although the busy flag has already been
                            // cleared above.
                            if (!mActivity.isFinishing()) {
                                RewardSuccessDialog dialog = new RewardSuccessDialog(mActivity,
                                        bean.getMemberInfo().getItems(),"",
                                        ResourceUtils.hcString(R.string.btn_confirm));
                                // Turns off the dialog's own trigger-ad behaviour for this reward
                                // dialog, and the follow-up is deferred until the dialog is
                                // dismissed.
                                dialog.setIsNeedTriggerAd(false);
                                dialog.setOnDismissListener(dialog1 -> callback());
                                dialog.show();
                            }
                        }
                    }

                    @Override
                    public void onException(int error, String msg) {
                        callback();
                    }
                });
            }

            @Override
            public void onNoResourceCallback() {
                callback();
            }

            @Override
            public void onClickCloseAd() {
                callback();
            }

            @Override
            public void onJump() {
                callback();
            }
        };
        mRewardVideoManager = new RewardVideoManager(mActivity, mRewardVideoCallback);
    }

    /**
     * Looks up the location for a button key and hands off to the two-argument overload. A null
     * key, an empty key, or a key not in the table runs the callback at once without changing any
     * state. Example: "home_slots" resolves to 11 and continues as triggerAd("home_slots", 11,
     * callback).
     */
    public void triggerAd(String key, Callback callback) {
        if (isRunning) {
            return;
        }
        if (key == null || key.equals("") || btnTriggerAdMap.get(key) == null) {
            callback.callback();
            return;
        }
        triggerAd(key, btnTriggerAdMap.get(key), callback);
    }

    /**
     * Main entry point. Callers may pass an explicit location that is not in the table. The
     * preconditions are checked in order: busy, then key or audit mode, then whether ad configs
     * are loaded. Each check except busy runs the callback immediately.
     */
    public void triggerAd(String key, int location, Callback callback) {
        if (isRunning) {
            return;
        }
        if (key == null || key.isEmpty() || VersionCheckModel.isAudit()) {
            callback.callback();
            return;
        }
        // When configs have not been loaded yet, this tap goes ahead without an ad and a config
        // request is started, so a later tap can be considered for an ad.
        if (AdvertConfigsModel.Companion.getAdvertConfigsDataBean() == null) {
            callback.callback();
            AdvertConfigsModel.Companion.requestAdvertConfigs();
            return;
        }
        // From here on the flow is committed. State is stored before any event is sent, because
        // the ad handlers read mKey and mCallback.
        isRunning = true;
        mKey = key;
        mCallback = callback;
        // The click is recorded as an AppsFlyer event and two analytics entries, even when the
        // probability roll later decides not to show an ad.
        sendEvent(mKey, "_ad_clicked");
        AnalysisManager.instanceAnalysisManager().addTriggerAdAnalysis(location, AnalysisManager.AD_TYPE_TRIGGER_CLICK);

        // 点击触发统计新增
        AnalysisManager.instanceAnalysisManager().addSummaryAdAnalysis(TrackNewModel.INSTANCE.generateClickModel(TrackNewModel.BtnTrigger.INSTANCE.getTrigger()));

        if (mRewardVideoManager != null) {
            // Configs are scanned in list order. A config whose location matches but whose roll
            // fails does not stop the scan, so a later config with the same location gets its own
            // roll.
            for (AdvertConfigsModel.AdvertConfig item: AdvertConfigsModel.Companion.getAdvertConfigsDataBean().getList()) {
                if (item.getLocation() == location) {
                    // nextInt(100) gives 0 to 99, so a probability of 30 passes for rolls 0 to 29,
                    // about a 30% chance. A value of 0 never passes, and 100 or more always
                    // passes.
                    if (new Random().nextInt(100) < item.getProbability()) {
                        // Shows the ad only when this activity is in front. When it is not, the
                        // flag is cleared and the method returns without running the callback.
                        if (isActivityTop()){
                            mLocation = location;
                            sendEvent(mKey, "_ad_watch");
                            AnalysisManager.instanceAnalysisManager().addTriggerAdAnalysis(mLocation, AnalysisManager.AD_TYPE_TRIGGER_SHOW);

                            // Starts the ad. From this point the flow ends only through one of the
                            // constructor's handlers, which finally reach callback().
                            mRewardVideoManager.showBanner(mRewardVideoCallback, TrackNewModel.BtnTrigger.INSTANCE.getTrigger(),false);
                        } else {
                            isRunning = false;
                        }
                        return;
                    }
                }
            }
        }
        // Reached when no config matches the location, when every matching roll fails, or when the
        // video manager is null. The flow ends with no ad.
        callback();
    }

    /**
     * The event name is the button key with the tag appended. For example "home_slots" and
     * "_ad_clicked" give "home_slots_ad_clicked".
     */
    private void sendEvent(String key, String tag) {
        String eventName = key + tag;
        AppsFlyerEventUtil.eventAppsFlyer(mActivity, eventName);
    }


    /**
     * Single exit for a flow. The flag is always cleared, but the stored action runs only if one
     * was stored and the activity is not finishing. This keeps the follow-up from acting on a
     * screen that is closing.
     */
    private void callback() {
        isRunning = false;
        if (mCallback != null && !mActivity.isFinishing()) {
            mCallback.callback();
        }
    }

    //判断此Activity是否在最上面（是否已关闭）
    private boolean isActivityTop() {
        // Reads the top activity of the first task that getRunningTasks(1) returns. It compares
        // class names only, so another instance of the same activity class on top also counts as
        // this one.
        ActivityManager am = (ActivityManager) mActivity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        String cn = list.get(0).topActivity.getClassName();
        return cn.equals(mActivity.getClass().getName());
    }

    /**
     * Releases the reward video manager. The instance should not be used for triggerAd after this
     * call.
     */
    public void destroy() {
        mRewardVideoManager.destroy();
    }

    /**
     * Maps a game id to its home-screen button key, so tapping a game tile can go through
     * triggerAd. Ids not listed, such as 3, return "". The one-argument triggerAd treats "" as
     * having no ad and runs the callback at once. Example: id 5 gives "home_slots", which maps to
     * location 11.
     */
    public static String getGameIdKey(int gameId) {
        String key = "";
        switch (gameId) {
            case 0:
                key = "home_top_advert";
                break;
            case 1:
                key = "home_match";
                break;
            case 2:
                key = "home_super_cup";
                break;
            case 4:
                key = "home_sic_bo";
                break;
            case 5:
                key = "home_slots";
                break;
            case 6:
                key = "home_super_lotto";
                break;
            case 7:
                key = "home_super_pick";
                break;
            case 8:
                key = "home_super_5_ball";
                break;
            case 9:
                key = "home_virtual_race";
                break;
            case 10:
                key = "home_super_treasure";
                break;
            case 11:
                key = "home_virtual_inplay";
                break;
            case 12:
                key = "home_super_dice";
                break;
            default:
                break;
        }
        return key;
    }

    /**
     * Maps a game id to the key of that game's back button. Only ids 4, 5, 9, 11 and 12 have one,
     * and other ids give "", which skips the ad. Example: id 4 gives "sic_bo_back", which maps to
     * location 222.
     */
    public static String getGameIdBackKey(int gameId) {
        String key = "";
        switch (gameId) {
            case 4:
                key = "sic_bo_back";
                break;
            case 5:
                key = "slots_back";
                break;
            case 9:
                key = "race_back";
                break;
            case 11:
                key = "vir_inplay_back";
                break;
            case 12:
                key = "vir_dice_back";
                break;
            default:
                break;
        }
        return key;
    }

    /**
     * Follow-up action supplied by the caller. It runs when the flow finishes or is skipped,
     * except when a call is ignored because another flow is in progress, or on the other paths
     * noted above.
     */
    public interface Callback {
        void callback();
    }
}

/*
 * Sends app analytics events to three services and starts the attribution SDK. A static setup
 * routine registers a logging-only listener with the AppsFlyer SDK, sets its out-of-store channel,
 * and then initialises and starts it. Two static eventAppsFlyer overloads send one named event to
 * AppsFlyer, to a Facebook AppEventsLogger and to Firebase Analytics, in that order. Each service
 * call has its own try block, so an exception from one is printed and the later ones still run.
 * Events go through the same AppsFlyerLib singleton that the setup routine configures. The other
 * members are string constants passed in as event names, and only their values reach the services.
 */
package com.rennevan.gogoal.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.IdentityConstants;
import com.rennevan.gogoal.base.Installation;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * desc   :埋点统计工具
 */

public class AppsFlyerEventUtil {

    //初始化
    public static void initAppsFlyerSDK(BaseApplication mApplication) {

        // One try covers the whole setup. An exception from building the listener, reading the key
        // resource or any SDK call is printed and swallowed, so app start carries on. Later
        // AppsFlyer logEvent calls then reach a singleton whose init or start may never have run.
        try {
            // Every callback of this listener only writes its payload or message to the error log
            // under the tag "AppsFlyer". No attribution or conversion data is stored or handed on,
            // so code that needs campaign data cannot read it from here.
            AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
                /**
                 * Called when a Deep Link is opened.
                 */
                @Override
                public void onAppOpenAttribution(Map<String, String> attributionData) {
                    // Only logs the attribution map. Opening a deep link causes no navigation or
                    // state change through this listener.
                    Log.e("AppsFlyer", "onAppOpenAttribution , data = " + attributionData);
                }

                /**
                 * Called when a Deep Link is opened and AppsFlyer fails to retrieve attribution info.
                 */
                @Override
                public void onAttributionFailure(String errorMessage) {
                    // The message text says onInstallConversionFailure even though this is the
                    // attribution-failure callback. A log search for "onAttributionFailure" will
                    // not find these lines.
                    Log.e("AppsFlyer", "onInstallConversionFailure, err = " + errorMessage);
                }

                /**
                 * Called when attribution data has been received from the AppsFlyer server.
                 */
                @Override
                public void onConversionDataSuccess(Map<String, Object> map) {
                    // Conversion data arrives as Map<String, Object>, while attribution data is
                    // String-valued. String concatenation calls the map's toString, so values of
                    // any type are printed.
                    Log.e("AppsFlyer", "onConversionDataSuccess , data = " + map);
                }

                /**
                 * Called when AppsFlyer fails to retrieve attribution data from the server.
                 */
                @Override
                public void onConversionDataFail(String errorMessage) {
                    // Only logs the failure. Nothing retries or falls back, so a failed conversion
                    // fetch leaves no trace beyond this log line.
                    Log.e("AppsFlyer", "onConversionDataFail, err = " + errorMessage);
                }
            };


            // The channel value comes from IdentityConstants.getIdentity(). It is set on the
            // shared instance before init and start, so it is already in place when start runs.
            AppsFlyerLib.getInstance().setOutOfStore(IdentityConstants.getIdentity());//设置渠道

            // The dev key is read from the string resource apps_flyer_key through the
            // application's Resources. If that resource lookup throws, the catch below prints the
            // exception and both init and start are skipped.
            AppsFlyerLib.getInstance().init(mApplication.getResources().getString(R.string.apps_flyer_key), conversionListener, mApplication);

            // Runs only when init returned without throwing, because both calls share one try. It
            // acts on the same singleton that init just configured with the key and listener.
            AppsFlyerLib.getInstance().start(mApplication);
        } catch (Exception e) {
            // printStackTrace writes to standard error and nothing reaches the caller, so a failed
            // setup is silent apart from this output.
            e.printStackTrace();
        }
    }


    //有参数事件
    public static void eventAppsFlyer(Context context, String eventName, Map<String, Object> eventValue) {
        // The three try blocks are independent. For example, with a null eventValue the first put
        // throws NullPointerException and is caught. The Facebook block still logs the bare name.
        // The Firebase block then throws on keySet and is caught too, so only Facebook receives
        // the event.
        try {
            // Writes into the caller's own map, so the caller sees uuid and time added after this
            // call returns. Any uuid or time the caller set is replaced. An unmodifiable map
            // throws UnsupportedOperationException here, which skips AppsFlyer. Firebase still
            // gets the caller's keys, but without uuid or time.
            eventValue.put("uuid", Installation.id(context));
            // The Firebase block reads this same map later, so the time entry added here also
            // reaches Firebase, converted to a string.
            eventValue.put("time", BaseApplication.getCurrentTime());
            // AppsFlyer receives the map with its values in their original types. Firebase below
            // gets every value turned into a string. The application context is used here, while
            // the other two services get the context as passed.
            AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), eventName, eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A new AppEventsLogger is created for every event, from the context argument rather
            // than its application context.
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            // Only the event name reaches Facebook. Nothing from eventValue is attached, not even
            // the uuid and time added above.
            logger.logEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A fresh Bundle per call, so no parameters carry over from one event to the next.
            Bundle params = new Bundle();
            // keySet is a view of the same map the first block changed. If those puts succeeded,
            // uuid and time are copied too, even when the AppsFlyer logEvent call itself threw.
            Set<String> keys = eventValue.keySet();
            for (String key : keys) {
                // Every value is stored with putString, so types are lost. An Integer 500 becomes
                // "500", Boolean true becomes "true", and a null value becomes the text "null",
                // because the %s conversion prints null that way.
                params.putString(key, String.format("%s", eventValue.get(key)));
            }
            // getInstance returns the process-wide FirebaseAnalytics object. The event name is
            // passed unchanged, so its case and punctuation reach Firebase exactly as the constant
            // holds them.
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //无参数事件
    public static void eventAppsFlyer(Context context, String eventName) {
        try {
            // Builds its own HashMap, so this overload never touches caller state. The map carries
            // only uuid: unlike the overload with parameters, there is no time key.
            Map<String, Object> eventValue = new HashMap<String, Object>();
            // Installation.id(context) is called here and again in the Firebase block. If it
            // throws here, AppsFlyer is skipped, and the same call is tried again in the third
            // block.
            eventValue.put("uuid", Installation.id(context));
            // With a map holding only {"uuid": id}, AppsFlyer records the event with that single
            // parameter.
            AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), eventName, eventValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // As in the other overload, a new logger is made per call and only the bare event name
            // is sent, without uuid.
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent(eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The Bundle is built directly because the map above is local to the first try block.
            // It holds the single string parameter "uuid".
            Bundle params = new Bundle();
            params.putString("uuid", Installation.id(context));
            // Firebase therefore gets one parameter from this overload. Through the other overload
            // it gets uuid, time and every caller key.
            FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录
     */

    public final static String LOGIN_TYPE_MOBILE = "login_type_mobile";//手机登录
    /**
     * Each constant's string value, not its Java name, is what all three services record. Changing
     * a value starts a separate event name in their reports, while renaming a constant only
     * affects source code.
     */
    public final static String LOGIN_SEND_VERIFICATION_CODE = "login_send_verification_code";//手机登录发送验证码
    public final static String LOGIN_SELECT_COUNTRY = "login_select_country";//选择国家码
    public final static String LOGIN_TYPE_FACEBOOK = "login_type_facebook";//Facebook登录
    public final static String LOGIN_TYPE_GOOGLE = "login_type_google";//Google登录
    public final static String LOGIN_TYPE_TWITTER = "login_type_twitter";//twitter登录
    public final static String LOGIN_TYPE_WECHAT = "login_type_wechat";//Wechat登录
    public final static String LOGIN_TYPE_TOURISTS = "login_type_tourists";//游客登录
    public final static String LOGIN_ACTIVITY = "login_activity";//活动页面
    /**
     * Distinct from every login_type_* value, so a login method and a login success are two
     * different event names.
     */
    public final static String LOGIN_SUCCESS = "login_success";//登录成功


    /**
     * 首页主动事件
     */
    public static final String HOME_MATCH = "home_match";//赛事
    /**
     * In the home block each value is the constant's name in lower case, for example
     * HOME_VIRTUAL_INPLAY maps to "home_virtual_inplay". Here, unlike some later groups, the name
     * gives away the recorded string.
     */
    public static final String HOME_VIRTUAL_INPLAY = "home_virtual_inplay";//虚拟滚球
    public static final String HOME_VIRTUAL_RACE = "home_virtual_race";//虚拟竞速
    public static final String HOME_SLOTS = "home_slots";//老虎机
    public static final String HOME_SIC_BO = "home_sic_bo";//骰宝
    public static final String HOME_LUCKY_BOX = "home_lucky_box";//抽卡
    public static final String HOME_RANKING = "home_ranking";//排行
    public static final String HOME_EVENT = "home_event";//活动
    public static final String HOME_INBOX = "home_inbox";//收件箱
    public static final String HOME_MISSION = "home_mission";//每日任务
    public static final String HOME_ONLINE_TIME = "home_online_time";  //领取时长
    public static final String HOME_MY_INFO = "home_my_info";//个人
    public static final String HOME_MY_CASH = "home_my_cash";//现金
    public static final String HOME_MY_COIN = "home_my_coin";//金币
    public static final String HOME_REGIST_TIP_CONFIRM = "home_regist_tip_confirm";//注册弹窗确认
    /**
     * Name and value both use the spelling "rewark", as do the other *_REWARK_* constants further
     * down. A search of event data for "reward" will not match these.
     */
    public static final String HOME_REGIST_REWARK_TIP_CLOSE = "home_regist_rewark_tip_close";//注册奖励弹窗关闭

    /**
     * The six home_super_* values follow one pattern, home_super_<game>. A new game entry in this
     * style would add another value of the same shape.
     */
    public static final String HOME_SUPER_LOTTO = "home_super_lotto";//超级乐透
    public static final String HOME_SUPER_PICK = "home_super_pick";//超级三星
    public static final String HOME_SUPER_CUP = "home_super_cup";//超级杯
    public static final String HOME_SUPER_TREASURE = "home_super_treasure";//超级宝箱
    public static final String HOME_SUPER_5_BALL = "home_super_5_ball";//超级五球
    public static final String HOME_SUPER_DICE = "home_super_dice";//超级骰子


    /**
     * 首页广告
     */
    //开机登陆广告
    public static final String START_VIDEO_SHOW = "loading_ad_video_start";
    /**
     * Ad events come in pairs. The *_SHOW constants hold values ending in "_ad_video_start" and
     * the *_CLICK ones end in "_ad_video_click", so "show" in a name corresponds to "start" in the
     * recorded event.
     */
    public static final String START_VIDEO_CLICK = "loading_ad_video_click";
    //首页大厅广告
    public static final String HOME_VIDEO_SHOW = "lobby_ad_video_start";
    /**
     * Same pairing as the loading ad, with the "lobby_" prefix. The constant names say HOME while
     * the values say lobby.
     */
    public static final String HOME_VIDEO_CLICK = "lobby_ad_video_click";
    //任务赚金广告
    public static final String MISSION_VIDEO_SHOW = "mission_ad_video_start";
    /**
     * Mission ad values start with "mission_ad_", which sets them apart from the MISSION_* values
     * further down, which start with "mission_" without "ad".
     */
    public static final String MISSION_VIDEO_CLICK = "mission_ad_video_click";
    //反向任务广告
    public static final String REVERSE_VIDEO_SHOW = "reverse_ad_video_start";
    /**
     * The reverse ad values begin with "reverse_". MISSION_RESERVE_* further down uses "reserve",
     * a different string.
     */
    public static final String REVERSE_VIDEO_CLICK = "reverse_ad_video_click";
    //抽奖箱广告
    public static final String HOME_BOX_VIDEO_SHOW = "lucky_box_ad_video_start";
    /**
     * The HOME_BOX_* names map to values starting "lucky_box_", so a search by the name fragment
     * "box" alone finds the values but not "home_box".
     */
    public static final String HOME_BOX_VIDEO_CLICK = "lucky_box_ad_video_click";
    //首页大厅弹窗广告
    public static final String HOME_POP_AD_SHOW = "Lobby_popup_view";
    /**
     * These two values start with a capital L ("Lobby_popup_"), unlike the lower-case ad values
     * above. Names are sent unchanged, so the capital is part of the recorded event.
     */
    public static final String HOME_POP_AD_CLICK = "Lobby_popup_click";
    //广告事件后缀
    public static final String AD_CLICKED = "_ad_clicked";
    /**
     * AD_CLICKED, AD_PLAYED and AD_WATCH are suffixes rather than full names. Each starts with an
     * underscore, so appending one to a base such as "home" gives "home_ad_clicked". Sent on its
     * own, a suffix would be recorded as a name starting with "_".
     */
    public static final String AD_PLAYED = "_ad_played";
    public static final String AD_WATCH = "_ad_watch";


    //促销
    public static final String PROMOTION_CLICK_PAY = "promotion_click_pay";
    /**
     * Promotion values share the "promotion_" prefix and are lower case like their constant names.
     */
    public static final String PROMOTION_SHOW = "promotion_show";
    public static final String PROMOTION_CLICK_ITEM = "promotion_click_item";
    public static final String PROMOTION_CLOSE = "promotion_close";

    //首页广告
    public static final String HOME_TOP_ADVERT = "home_top_advert";//首页顶部广告

    //活动
    public static final String EVENT_SHOW = "event_show";
    /**
     * EVENT_SHOW and EVENT_CLOSE differ from HOME_EVENT ("home_event"), so these are separate
     * event names even for related screens.
     */
    public static final String EVENT_CLOSE = "event_close";
    public static final String EVENT_BANNER_1 = "event_banner_1";
    /**
     * The banner number is part of the string, so each banner slot is its own event name, not one
     * event with an index parameter.
     */
    public static final String EVENT_BANNER_2 = "event_banner_2";


    //邀请
    public static final String INVITE_SHOW = "invite_show";
    public static final String INVITE_RULES = "invite_rules";
    /**
     * Invite values all start with "invite_". The "my_invitation" ones extend that to
     * "invite_my_invitation_".
     */
    public static final String INVITE_LOGIN_TO_INVITE = "invite_login_to_invite";
    public static final String INVITE_INVITE_NOW = "invite_invite_now";
    public static final String INVITE_COPY = "invite_copy";
    public static final String INVITE_VIEW_MY_INVITATION = "invite_view_my_invitation";
    public static final String INVITE_MY_INVITATION_INVITE_NOW = "invite_my_invitation_invite_now";
    public static final String INVITE_MY_INVITATION_EXCHANGE_DIAMONDS = "invite_my_invitation_exchange_diamonds";
    /**
     * Each of the nine invite constants has a distinct value, so every button listed here is
     * counted under its own name.
     */
    public static final String INVITE_MY_INVITATION_WITHDRAW = "invite_my_invitation_withdraw";

    //签到
    public final static String SIGN_SHOW = "sign_show";//显示
    public final static String SIGN_CLOSE = "sign_close";//关闭
    /**
     * SIGN_COLLECT ("sign_collect") and MISSION_SIGN ("mission_sign") are different strings, so
     * the two are counted separately.
     */
    public final static String SIGN_COLLECT = "sign_collect";//签到
    public final static String SIGN_SPIN_BACK = "sign_spin_back";//返回
    public final static String SIGN_SPIN_REWARD_TIP_CONFIRM = "sign_spin_reward_tip_confirm";//弹窗确认
    public final static String SIGN_SPIN_REWARD_TIP_CLOSE = "sign_spin_reward_tip_close";//弹窗关闭
    /**
     * Uses "rewark" like HOME_REGIST_REWARK_TIP_CLOSE. The close and confirm pair differ only in
     * their last word.
     */
    public final static String SIGN_CONSECUTIVE_CHECK_REWARK_TIP_CLOSE = "sign_consecutive_check_rewark_tip_close";//连续签到关闭
    public final static String SIGN_CONSECUTIVE_CHECK_REWARK_TIP_CONFIRM = "sign_consecutive_check_rewark_tip_confirm";//连续签到领取


    //任务
    public final static String MISSION_SHOW = "mission_show";
    /**
     * HOME_MISSION ("home_mission") and MISSION_SHOW ("mission_show") are distinct strings, so
     * they appear as two events in reports.
     */
    public final static String MISSION_GROWTH = "mission_growth";
    public final static String MISSION_SIGN = "mission_sign";
    public final static String MISSION_RECEIVE = "mission_receive";
    public final static String MISSION_REPAIR_SIGN = "mission_repair_sign";
    public final static String MISSION_DAY = "mission_day";
    public final static String MISSION_CASH = "mission_cash";
    public final static String MISSION_COIN = "mission_coin";
    public final static String MISSION_TIP_CONFIRM = "mission_tip_confirm";
    public final static String MISSION_TIP_CLOSE = "mission_tip_close";
    /**
     * "reserve" here, not "reverse" as in the reverse ad values, so the two groups do not share a
     * prefix.
     */
    public final static String MISSION_RESERVE_REWARK_TIP_CLOSE = "mission_reserve_rewark_tip_close";
    public final static String MISSION_RESERVE_REWARK_TIP_CONFIRM = "mission_reserve_rewark_tip_confirm";
    /**
     * MISSION_BACK is one of several *_BACK values, each with its own screen prefix. Back presses
     * are therefore told apart by name rather than by a parameter.
     */
    public final static String MISSION_BACK = "mission_back";


    //滚转轮
    public static final String ONLINE_SPIN_BACK = "online_spin_back";
    /**
     * ONLINE_SPIN_* values start with "online_spin_", while HOME_ONLINE_TIME is
     * "home_online_time". These two prefixes do not overlap.
     */
    public static final String ONLINE_SPIN_REWARD_TIP_CLOSE = "online_spin_reward_tip_close";
    public static final String ONLINE_SPIN_REWARD_TIP_CONFIRM = "online_spin_reward_tip_confirm";

    //宝箱
    public static final String TREASURE_BOX_CLOSE = "treasure_box_close";
    /**
     * The treasure box tip pair uses "reward" spelled in full, unlike the "rewark" values in other
     * groups.
     */
    public static final String TREASURE_BOX_REWARD_TIP_CLOSE = "treasure_box_reward_tip_close";
    public static final String TREASURE_BOX_REWARD_TIP_CONFIRM = "treasure_box_reward_tip_confirm";

    //排行
    public static final String RANK_SHOW = "rank_show";
    /**
     * Nine rank values share the "rank_" prefix. RANK_CLOSE and RANK_BACK are separate strings and
     * are counted apart.
     */
    public static final String RANK_CLOSE = "rank_close";
    public static final String RANK_BACK = "rank_back";
    public static final String RANK_RULE = "rank_rule";
    public static final String RANK_PREVIOUS = "rank_previous";
    public static final String RANK_RANKING = "rank_ranking";
    public static final String RANK_PROFITS = "rank_profits";
    public static final String RANK_TOTAL_WINNINGS = "rank_total_winnings";
    /**
     * RANK_PROFITS, RANK_TOTAL_WINNINGS and RANK_WIN_RATE each have their own value, so every
     * ranking tab has its own event name.
     */
    public static final String RANK_WIN_RATE = "rank_win_rate";


    //虚拟世界杯——Coming Soon按钮
    public static final String VIRTUAL_WORLD_CUP_SHOW = "virtual_world_cup_show";


    // Match List Activity
    public static final String match_list_show = "match_list_show";            // 显示比赛列表页面
    /**
     * MATCH_* and match_list_* overlap in meaning but not in value. For example, MATCH_ALL is
     * "match_all" while match_list_tab_all is "match_list_tab_all", so reports count them as two
     * events.
     */
    public static final String MATCH_MORE = "match_more";            // 点击赛事列表-更多按钮
    public static final String MATCH_FILTER = "match_filter";            // 点击赛事列表-过滤按钮
    public static final String MATCH_FILTER_CONFIRM = "match_filter_confirm";        // 点击赛事列表-提交按钮
    public static final String MATCH_ALL = "match_all";                // 点击赛事列表-全部标签
    public static final String MATCH_MY = "match_my";                // 点击赛事列表-我的标签
    public static final String MATCH_IN_PLAY = "match_in_play";            // 点击赛事列表-滚球标签
    public static final String MATCH_IN_PLAY_GO = "match_in_play_go";        // 点击赛事列表-滚球立即前往按钮
    /**
     * The lower-case constants below spell their values exactly as their Java names, so a name can
     * be copied straight into an event search.
     */
    public static final String MATCH_BACK = "match_back";            // 点击赛事列表-返回

    public static final String match_list_tab_all = "match_list_tab_all";            // 点击赛事列表- 全部
    public static final String match_list_tab_my_game = "match_list_tab_my_game";    // 点击赛事列表- 我的游戏
    public static final String match_list_tab_in_play = "match_list_tab_in_play";    // 点击赛事列表- 滚球
    public static final String match_list_click_item = "match_list_click_item";        // 点击赛事列表/ 进入赛事详情
    /**
     * match_list_filter and MATCH_FILTER ("match_filter") are different strings, and so are their
     * confirm counterparts.
     */
    public static final String match_list_filter = "match_list_filter";                // 点击赛事列表/ 过滤
    public static final String match_list_filter_confirm = "match_list_filter_confirm";    // 点击赛事列表/ 过滤-确定
    public static final String match_list_filter_all = "match_list_filter_all";        // 点击赛事列表/ 过滤-全部
    public static final String match_list_filter_reverse = "match_list_filter_reverse";    // 点击赛事列表/ 过滤-反选
    /**
     * The filter options all, reverse and top five each send their own name.
     */
    public static final String match_list_filter_top_five = "match_list_filter_top_five";// 点击赛事列表/ 过滤- top 5 联赛


    // Match Bet Activity
    public static final String match_bet_show = "match_bet_show";    //显示match bet 页面

    /**
     * 比赛详情页面
     */
    public static final String match_bet_info_show = "match_bet_info_show";                // 显示赛事详情 bet 页面
    /**
     * The value here is "match_bet_tab_score", not "match_bet_info_score". The same is true for
     * hot, 5m and record below, so the Java name cannot be used to guess the recorded string for
     * these four.
     */
    public static final String match_bet_info_score = "match_bet_tab_score";        // 选择赛事详情 - 比分
    public static final String match_bet_info_hot = "match_bet_tab_hot";        // 选择赛事详情 - 火爆
    public static final String match_bet_info_5m = "match_bet_tab_5m";            // 选择赛事详情 - 五大联赛
    public static final String match_bet_info_record = "match_bet_tab_record";    // 选择赛事详情 - 下注记录
    /**
     * From lineups on, the values keep "match_bet_info_" and match their names again.
     */
    public static final String match_bet_info_lineups = "match_bet_info_lineups";    // 点击赛事详情 - 阵容按钮
    public static final String match_bet_info_rank = "match_bet_info_rank";        // 点击赛事详情 - 排名按钮
    public static final String match_bet_info_summary = "match_bet_info_summary";    // 点击赛事详情 - 数据按钮
    public static final String match_bet_info_jack_pot = "match_bet_info_jack_pot";// 点击赛事详情 - 中奖率按钮
    public static final String match_bet_info_distribution = "match_bet_info_distribution";// 点击赛事详情 - 玩家分布按钮
    public static final String match_bet_info_share = "match_bet_info_share";    // 点击赛事详情 - 分享按钮

    /**
     * The MATCH_DETAIL_* values ("match_detail_...") are a separate set from the match_bet_info_*
     * and match_bet_tab_* ones. The same screen element has different event names depending on
     * which constant a caller passes.
     */
    public static final String MATCH_DETAIL_SCORE = "match_detail_score";            // 赛事详情 - 比分
    public static final String MATCH_DETAIL_HOT = "match_detail_hot";                // 赛事详情 - 火爆
    public static final String MATCH_DETAIL_5MGOAL = "match_detail_5mgoal";          // 赛事详情 - 五大联赛
    public static final String MATCH_DETAIL_BET_RECORD = "match_detail_bet_record";  // 赛事详情 - 下注记录
    public static final String MATCH_DETAIL_LINEUPS = "match_detail_lineups";        // 赛事详情 - 阵容
    public static final String MATCH_DETAIL_RANK = "match_detail_rank";              // 赛事详情 - 排名
    public static final String MATCH_DETAIL_SUMMARY = "match_detail_summary";        // 赛事详情 - 数据
    public static final String MATCH_DETAIL_JACKPOT = "match_detail_jackpot";        // 赛事详情 - 中奖率
    /**
     * MATCH_DETAIL_STATISTICS has no counterpart among the match_bet_info_* values.
     */
    public static final String MATCH_DETAIL_STATISTICS = "match_detail_statistics";  // 赛事详情 - 统计
    public static final String MATCH_BUY_TIP_CONTINUE = "match_buy_tip_continue";    // 购买弹窗继续下注
    public static final String MATCH_BUY_TIP_CLOSE = "match_buy_tip_close";          // 购买弹窗关闭
    /**
     * The jackpot tip pair uses "rewark", like the other *_REWARK_* values.
     */
    public static final String MATCH_JACKPOT_REWARK_TIP_CONFIRM = "match_jackpot_rewark_tip_confirm";  // 奖池领取弹窗确认
    public static final String MATCH_JACKPOT_REWARK_TIP_CLOSE = "match_jackpot_rewark_tip_close";      // 奖池领取弹窗关闭


    /**
     * The amount is built into the event name, so 100, 500 and 1000 are three separate events
     * rather than one event with an amount parameter.
     */
    public static final String match_bet_100 = "match_bet_100";                    // 点击购买栏 - 100 哥币
    public static final String match_bet_500 = "match_bet_500";                    // 点击购买栏 - 500 哥币
    public static final String match_bet_1000 = "match_bet_1000";                // 点击购买栏 - 1000 哥币
    /**
     * match_bet_max has no number in its value, so the size of a maximum bet is not part of the
     * name.
     */
    public static final String match_bet_max = "match_bet_max";                // 点击购买栏 - 最大
    public static final String match_bet_confirm = "match_bet_confirm";            // 点击购买栏 - 确定
    /**
     * Success and failure each have their own name, so outcome counts come from comparing two
     * events rather than from a parameter.
     */
    public static final String match_bet_success = "match_bet_success";            // 点击购买栏 - 确定 - 购买成功
    public static final String match_bet_failure = "match_bet_failure";            // 点击购买栏 - 确定 - 购买失败


    /**
     * 理财模块：
     */
    public static final String WITHDRAW_HISTORY = "withdraw_history";//进入提现记录埋点
    /**
     * The withdraw values share the "withdraw_" prefix, except the wallet ones below, which use
     * "wallet_" or "user_center_".
     */
    public static final String WITHDRAW_MEMBER_DAY = "withdraw_member_day";//点击会员日按钮
    public static final String WITHDRAW_RULE = "withdraw_rule";//点击提现规则按钮
    public static final String WITHDRAW_CONFIRM = "withdraw_confirm";//保存收款信息按钮
    public static final String WITHDRAW_BACK = "withdraw_back";//提现->保存收款->返回
    public static final String USER_CENTER_WALLET = "user_center_wallet";  //我的钱包
    /**
     * WALLET_WITHDRAW ("wallet_withdraw") and WITHDRAW_CONFIRM ("withdraw_confirm") do not share a
     * prefix, so a search on either prefix misses the other.
     */
    public static final String WALLET_WITHDRAW = "wallet_withdraw";  //提现
    public static final String WALLET_EXCHANGE = "wallet_exchange";  //兑换
    public static final String WALLET_TIP_CONFIRM = "wallet_tip_confirm";  //弹窗确认
    public static final String WALLET_TIP_CLOSE = "wallet_tip_close";  //弹窗取消
    public static final String WALLET_BACK = "wallet_back";  //我的钱包返回

    /**
     * 交易记录
     */
    public static final String USER_CENTER_TRANSACTIONS = "user_center_transactions";  //交易记录
    /**
     * Each transaction filter tab has its own "transactions_" value. The game tabs are named
     * lotto, pick, match, treasure and ball5.
     */
    public static final String TRANSACTIONS_UN_SETTLE = "transactions_un_settle";  //未结算
    public static final String TRANSACTIONS_SETTLED = "transactions_settled";  //已结算
    public static final String TRANSACTIONS_LOTTO = "transactions_lotto";  //超级乐透
    public static final String TRANSACTIONS_PICK = "transactions_pick";  //超级三星
    public static final String TRANSACTIONS_MATCH = "transactions_match";  //比赛
    public static final String TRANSACTIONS_TREASURE = "transactions_treasure";  //超级宝箱
    public static final String TRANSACTIONS_BALL5 = "transactions_ball5";  //超级五星
    /**
     * The value shortens "subscription" to "subscr", matching the constant name.
     */
    public static final String TRANSACTIONS_AUTO_SUBSCR = "transactions_auto_subscr";  //自动订阅
    public static final String TRANSACTIONS_BACK = "transactions_back";  //返回

    /**
     * 滚轮
     */
    public static final String TICKETS_SPIN = "tickets_spin"; //滚轮下注
    /**
     * TICKETS_SPIN and TICKETS_SET_BET share the "tickets_" prefix, which no other group uses.
     */
    public static final String TICKETS_SET_BET = "tickets_set_bet";  //设置下注额


    /**
     * 提现
     */
    public static final String WITHDRAW_RECORD_BACK = "withdraw_record_back";  //返回
    /**
     * Both view-progress constants carry the same trailing comment, but their values differ
     * ("view_process" versus "view_code_process"), so they record separate events.
     */
    public static final String WITHDRAW_RECORD_VIEW_PROCESS = "withdraw_record_view_process";//查看进度按钮
    public static final String WITHDRAW_RECORD_VIEW_CODE_PROCESS = "withdraw_record_view_code_process";//查看进度按钮


    //我的地址
    public static final String MY_ADDRESS_BACK = "my_address_back";  //返回
    /**
     * My-address values use "my_address_", while the user-center entry point to the same screen is
     * a separate value, "user_center_address".
     */
    public static final String MY_ADDRESS_ADD = "my_address_add";//添加地址
    public static final String MY_ADDRESS_EDIT = "my_address_edit";//编辑地址

    //兑换兑奖
    public static final String USER_INFO_SHOW = "user_info_show";//点击进入兑奖页
    /**
     * USER_INFO_MY_EXCHANGE and USER_INFO_EXCHANGE differ only by "my_" in the value, so exact
     * string matching is needed to tell them apart.
     */
    public static final String USER_INFO_MY_EXCHANGE = "user_info_my_exchange";//我的兑换点击
    public static final String USER_INFO_EXCHANGE = "user_info_exchange";//点击待兑奖点击
    public static final String USER_INFO_MY_TRANSACTIONS = "user_info_my_transactions";//交易记录
    public static final String USER_INFO_VERIFY_EMAIL = "user_info_verify_email";//验证邮箱
    public static final String USER_INFO_INVITATION_CODE = "user_info_invitation_code";//输入邀请码
    public static final String USER_INFO_MY_ADDRESS = "user_info_my_address";//我的地址
    /**
     * Recorded as "user_info_avatar", not "user_info_buy", so the value and not the constant name
     * must be used when querying.
     */
    public static final String USER_INFO_BUY = "user_info_avatar";//购买头像
    public static final String USER_INFO_STORE = "user_info_store";//进入商城


    //投注成功后界面
    public static final String BET_SUCCESSFULLY_WINDOW_WILL_APPEAR = "Bet_successfully_window_will_appear";//投注成功后会出现窗口
    /**
     * From here the values switch to sentence-style strings with a capital first letter, such as
     * "Click_on_the_chase_button". Those capitals are part of the recorded names.
     */
    public static final String CLICK_ON_THE_CHASE_BUTTON = "Click_on_the_chase_button";//点击追号按钮
    public static final String GO_TO_THE_HOME_PAGE_OF_SUNBELT = "Go_to_the_home_page_of_Sunbelt";//前往阳光城首页
    public static final String CLICK_ON_THE_GO_FOR_TREASURE_NOW_BUTTON = "Click_on_the_Go_for_treasure_now_button";//点击特定期立即去投注按钮
    /**
     * Compare CLICK_ON_THE_VIEW_DETAILS_BUTTON_TO_BETTING_HISTORY further down. The values differ
     * by "on" and by the case of "Betting", so they are two distinct events.
     */
    public static final String CLICK_THE_VIEW_DETAILS_BUTTON_TO_BETTING_HISTORY = "Click_the_View_Details_button_to_Betting_History";//点击查看详情按钮查看下注历史
    public static final String CLICK_THE_SHARE_BUTTON_DETAIL = "Click_the_Share_button_detail";//点击分享按钮


    /**
     * BETTING_CLICK_ON_THE_OK_BUTTON and NUMBER_SEARCH_BETTING_CLICK_ON_THE_OK_BUTTON differ only
     * by the "Number_Search_" prefix in their values.
     */
    public static final String BETTING_CLICK_ON_THE_OK_BUTTON = "Betting_Click_on_the_OK_button";//投注,点击确定按钮
    public static final String NUMBER_SEARCH_BETTING_CLICK_ON_THE_OK_BUTTON = "Number_Search_Betting_Click_on_the_OK_button";//号码查询投注,点击确定按钮
    public static final String FILL_IN_THE_NUMBER_OF_NUMBERS_MANUALLY = "Fill_in_the_number_of_numbers_manually";//手动填入号码数量
    public static final String FILL_IN_THE_NUMBER_OF_BETS_MANUALLY = "Fill_in_the_number_of_bets_manually";//手动填入投注倍数
    public static final String SELECT_REMINDER_PER_ISSUE = "Select_Reminder_per_issue";//选择提醒每期
    /**
     * Each chase-number action here has its own sentence-style value, and the closing action has
     * one too.
     */
    public static final String CLOSE_THE_NUMBER_CHASING_LAYER = "Close_the_number_chasing_layer";//关闭追号图层

    public static final String BETTING_IS_SUCCESSFUL_POP_UP_WINDOW = "Betting_is_successful_pop_up_window";//投注成功后的弹出窗口
    public static final String CLICK_MORE_TO_SEE_THE_LIST_OF_PRIZES = "Click_More_to_see_the_list_of_prizes";//点击更多，查看大奖名单
    public static final String CLOSE_THE_SPECIAL_DIALOG = "Close_the_special_dialog";//关闭特殊弹窗
    public static final String CLICK_ON_BUY_IN_SPECIAL_DIALOG = "Click_on_Buy_in_special_dialog";//特殊对话框中的点击购买
    /**
     * CLICK_THE_INQUIRY_BUTTON is "Click_the_inquiry_button", while
     * SUPER_LOTTO_CLICK_THE_INQUIRY_BUTTON adds a "super_lotto_" prefix. The two are separate
     * names.
     */
    public static final String CLICK_THE_INQUIRY_BUTTON = "Click_the_inquiry_button";//点击询价按钮

    //摇球玩法弹窗：
    public static final String CLOSE_THE_INQUIRY_POP_UP_WINDOW = "Close_the_inquiry_pop_up_window";//询价弹窗受投注界面
    public static final String OPEN_THE_HOW_TO_WIN_PAGE = "Open_the_How_to_win_page";//打开如何赢得页面
    public static final String CLICK_ON_THE_HOW_TO_WIN_BUTTON = "Click_on_the_How_to_win_button";//点击如何赢取按钮
    public static final String CLICK_ON_THE_HOW_TO_WIN_PAGE_TO_ENTER_THE_BUTTON = "Click_on_the_How_to_win_page_to_enter_the_button";//如何在投注页面中点赢取按钮
    public static final String REMINDER_CLICK_ON_THE_OK_BUTTON = "Reminder_Click_on_the_OK_button";//提醒点击确定按钮
    public static final String CLOSE_THE_REMINDER_SETTINGS_WINDOW = "Close_the_reminder_settings_window";//提醒点击确定按钮后，关闭提醒设置窗口
    /**
     * The value contains a hyphen ("pop-up") while the constant name uses underscores. The string
     * is sent exactly as written, hyphen included.
     */
    public static final String CLOSE_THE_HISTORICAL_RESULTS_POP_UP_WINDOW = "Close_the_historical_results_pop-up_window";//弹出窗口关闭历史结果页面
    public static final String VIEW_THE_VIRTUAL_WORLD_CUP_HISTORICAL_PRIZE_RECORDS = "View_the_Virtual_World_Cup_historical_prize_records";//查看虚拟世界杯历史奖励记录
    public static final String CLICK_TO_VIEW_THE_PLAY_DESCRIPTION = "Click_to_view_the_play_description";//点击查看播放描述
    public static final String CLICK_ON_SELECT_NUMBERS_BUTTON = "Click_on_Select_numbers_button";//点击输入数字按钮
    public static final String VIEW_WINNING_INSTRUCTIONS = "View_winning_instructions";//查看获奖说明
    /**
     * The value "Click_on_Payments" is the string sent, whatever screen the caller uses it on.
     */
    public static final String CLICK_ON_PAYMENTS = "Click_on_Payments";//报酬
    public static final String CLOSE_THE_HELP_POP_UP_WINDOW = "Close_the_help_pop_up_window";//关闭帮助弹窗
    public static final String CLICK_ON_BET = "Click_on_Bet";//点击下注
    public static final String CLICK_ON_CONFIRM = "Click_on_Confirm";//点击确定
    public static final String GO_TO_SLOTS_HOME = "Go_to_Slots_Home";//转到老虎机本机
    /**
     * The two help constants differ only in "lotto" versus "pick" inside the value.
     */
    public static final String CLICK_TO_VIEW_SUPER_LOTTO_HELP = "Click_to_view_super_lotto_help";//点击查看超级乐透帮助
    public static final String CLICK_TO_VIEW_SUPER_PICK_HELP = "Click_to_view_super_pick_help";//点击查看超级三星帮助
    public static final String CLICK_TO_VIEW_PRODUCT_DETAILS = "Click_to_view_product_details";//点击查看商品详情

    /**
     * Coin中心 / 兑换点
     */
    public static final String EXPORT_WELL = "Export_Well";//出口井
    /**
     * ADD_A_BET ("Add_a_bet") and SUPER_LOTTO_ADD_BET ("Super_lotto_Add_bet") are different
     * events. Picking one or the other changes how bets are counted.
     */
    public static final String ADD_A_BET = "Add_a_bet";//加注
    public static final String STRAIGHT_PICK_USE_LUCKY_PICK = "Straight_Pick_Use_Lucky_Pick";//直接选择使用幸运摘
    /**
     * The group-pick values carry the group size (3 or 6) in the name, so each size is its own
     * event.
     */
    public static final String GROUPING_3_USE_LUCKY_PICK = "Grouping_3_Use_Lucky_Pick";//分组-3-使用幸运球
    public static final String GROUPING_6_USE_LUCKY_PICK = "Grouping_6_Use_Lucky_Pick";//分组-6使用Lucky Pick
    public static final String CLEAR_BETTING_CONTENT = "Clear_betting_content";//清除下注内容
    public static final String CLOSE_THE_BETTING_LAYER = "Close_the_betting_layer";//关闭投注图层
    public static final String CLICK_ON_THE_TOP_COIN_BALANCE = "Click_on_the_top_coin_balance";//点击顶部硬币余额
    public static final String BETTING_POP_UP_WINDOW_DISPLAY = "Betting_pop_up_window_display";//投注弹出窗口显示
    public static final String CLICK_ON_THE_BACK_TO_HOME_BUTTON = "Click_on_the_Back_to_Home_button";//点击返回主页按钮
    /**
     * See CLICK_THE_VIEW_DETAILS_BUTTON_TO_BETTING_HISTORY above. This value has "on" and a
     * lower-case "betting", and it is recorded separately.
     */
    public static final String CLICK_ON_THE_VIEW_DETAILS_BUTTON_TO_BETTING_HISTORY = "Click_on_the_View_Details_button_to_betting_history";//单击查看详细信息按钮以查看下注历史记录
    public static final String VIRTUAL_WORLD_CUP_RULES = "virtual_world_cup_rules";//虚拟世界杯规则
    /**
     * The super lotto values mix prefixes. Most start "super_lotto_", but 468, 469 and 474 start
     * "Super_lotto_", and the exact case is what gets recorded.
     */
    public final static String SUPER_LOTTO_CLICK_ON_THE_COIN_BALANCE_AT_THE_TOP = "super_lotto_Click_on_the_coin_balance_at_the_top";//超级乐透-点击顶部的硬币余额
    public final static String SUPER_LOTTO_CLOSE_THE_GAME_INTRODUCTION_WINDOW = "super_lotto_Close_the_game_introduction_window";//超级乐透-关闭标签A窗口的游戏介绍
    public final static String SUPER_LOTTO_CLICK_ON_WINNING_LOTTERY = "Super_lotto_click_on_Winning_Lottery";//获奖彩票-点击标签A页面获奖彩票
    public final static String SUPER_LOTTO_ADD_BET = "Super_lotto_Add_bet";//投注-点击超级乐透投注
    public final static String SUPER_LOTTO_CLICK_THE_INQUIRY_BUTTON = "super_lotto_Click_the_inquiry_button";//询价按钮-点击标签A询价按钮
    public final static String SUPER_LOTTO_CLOSE_THE_INQUIRY_WINDOW = "super_lotto_Close_the_inquiry_window";//询问窗口-关闭标签A询价窗口
    /**
     * Differs from CLICK_THE_ENTER_BUTTON_IN_THE_HELP_WINDOW further down only by the
     * "super_lotto_" prefix.
     */
    public final static String SUPER_LOTTO_CLICK_THE_ENTER_BUTTON_IN_THE_HELP_WINDOW = "super_lotto_Click_the_Enter_button_in_the_help_window";//帮助键-点击超级乐透页面进入帮助窗口中的按钮
    /**
     * Differs from SELECT_THE_DRAW_DATE further down only by the "super_lotto_" prefix, so the two
     * are separate events.
     */
    public final static String SUPER_LOTTO_SELECT_THE_DRAW_DATE = "super_lotto_Select_the_draw_date";//超级乐透彩票绘图-选择绘图日期
    public final static String SUPER_LOTTO_OUTPUT_WELL = "Super_lotto_Output_Well";//超级乐透-输出井
    /**
     * The super pick winning-lottery value mirrors SUPER_LOTTO_CLICK_ON_WINNING_LOTTERY, with
     * "Super_pick_" in place of "Super_lotto_".
     */
    public final static String SUPER_PICK_CLICK_ON_WINNING_LOTTERY = "Super_pick_click_on_Winning_Lottery";//超级三星-点击获奖彩票

    //超级宝箱
    public final static String SUPER_TREASURE_CLICK_ON_THE_COIN_BALANCE_AT_THE_TOP = "super_treasure_Click_on_the_coin_balance_at_the_top";//超级宝箱-点击顶部的硬币余额
    public final static String SUPER_TREASURE_CLICK_THE_SHARE_BUTTON = "super_treasure_Click_the_Share_button";//超级宝箱-点击分享按钮
    public final static String SUPER_TREASURE_HISTORY_VIEW_PAGE = "super_treasure_history_View_page";//超级宝箱历史-查看页面
    public final static String SUPER_TREASURE_HISTORY_CLICK_SEARCH = "super_treasure_history_Click_Search";//超级宝箱历史-点击查找


    /**
     * 超级8
     */
    public static final String SELECT_PLAY_GROUP_SELECTION = "Select_play_group_selection";//选择播放组
    /**
     * Contains a hyphen in "play-direct_selection", which is sent unchanged, like the hyphen in
     * the historical-results value above.
     */
    public static final String CHOOSE_THE_METHOD_OF_PLAY_DIRECT_SELECTION = "Choose_the_method_of_play-direct_selection";//选择播放方法直接选择
    public static final String SELECT_NUMBERS_MANUALLY = "Select_numbers_manually";//手动选择数字
    public static final String FILL_IN_YOUR_OWN_BETTING_MULTIPLIER = "Fill_in_your_own_betting_multiplier";//填写你自己的投注倍数
    public static final String CLICK_ON_THE_BETTING_MULTIPLIER = "Click_on_the_betting_multiplier";//点击投注倍数
    public static final String SELECT_THE_GAME = "Select_the_game";//选择游戏
    public static final String SELECT_THE_ANY_FIVE_GAME = "Select_the_Any_Five_game";//选择任选五游戏
    /**
     * SELECT_THE_BETTING_MULTIPLIER, CLICK_ON_THE_BETTING_MULTIPLIER and
     * FILL_IN_YOUR_OWN_BETTING_MULTIPLIER are three distinct values, one for each way of setting
     * the multiplier.
     */
    public static final String SELECT_THE_BETTING_MULTIPLIER = "Select_the_betting_multiplier";//选择投注倍数
    public static final String CLICK_ON_LUCKY_PICK = "Click_on_Lucky_Pick";//点击幸运彩票
    public static final String CLICK_ON_THE_HINT_TO_SEE_THE_NUMBERS = "Click_on_the_hint_to_see_the_numbers";//单击提示以查看编号
    public static final String CLICK_TO_VIEW_SPECIAL_INFORMATION = "Click_to_view_special_information";//点击查看特殊信息
    public static final String MANUALLY_ENTER_THE_NUMBER_OF_ENTRIES = "Manually_enter_the_number_of_entries";//手动输入进入的数字
    public static final String SELECT_MANUALLY = "Select_manually";//手动选择
    public static final String SELECT_NEXT_ISSUE_REMINDER_ONLY = "Select_Next_Issue_Reminder_Only";//仅选择下一期提醒
    public static final String CLICK_ON_MORE_TO_VIEW_HISTORICAL_LOTTERY_NUMBERS = "Click_on_More_to_view_historical_lottery_numbers";//单击更多以查看历史彩票号码
    public static final String SELECT_THE_DRAW_DATE = "Select_the_draw_date";//选择抽奖日期
    /**
     * The straight and group picks carry their count (2, 3 or 6) in the value, so each variant is
     * a separate event.
     */
    public static final String SELECT_STRAIGHT_PICK_2 = "Select_Straight_Pick_2";//直接拾取-2
    public static final String SELECT_GROUP_SELECTION_3 = "Select_Group_Selection_3";//选择组选择-3
    public static final String SELECT_STRAIGHT_PICK_3 = "Select_Straight_Pick_3";//直接拣3
    public static final String SELECT_GROUP_PICK_6 = "Select_Group_Pick_6";//选择组拾取-6
    public static final String CLICK_ON_THE_PARTICIPATE_BUTTON_IN_THE_LIST = "Click_on_the_Participate_button_in_the_list";//点击列表中的参加按钮


    //点击进入每个比赛页面
    public static final String CLICK_ON_THE_FIRST_QUICK_NUMBER = "Click_on_the_first_quick_number";//点击第一个快速数字
    public static final String CLICK_ON_THE_SECOND_QUICK_NUMBER = "Click_on_the_second_quick_number";//单击第二个快速编号
    public static final String CLICK_ON_THE_THIRD_QUICK_NUMBER = "Click_on_the_third_quick_number";//点击第三个快速编号
    public static final String CLICK_ON_THE_FOURTH_QUICK_NUMBER = "Click_on_the_fourth_quick_number";//点击第四个快速编号
    /**
     * The first three values say "bet_amount" while CLICK_ON_THE_FOURTH_BET ends in "bet". Queries
     * that match on "bet_amount" pick up only three of the four slots.
     */
    public static final String CLICK_ON_THE_FIRST_BETTING_AMOUNT = "Click_on_the_first_betting_amount";//单击第一个投注金额的乘数
    public static final String CLICK_ON_THE_SECOND_BET_AMOUNT = "Click_on_the_second_bet_amount";//单击第二个投注金额的乘数
    public static final String CLICK_ON_THE_THIRD_BET_AMOUNT = "Click_on_the_third_bet_amount";//单击第三个投注金额的乘数
    public static final String CLICK_ON_THE_FOURTH_BET = "Click_on_the_fourth_bet";//单击第四个投注
    public static final String CLICK_ON_THE_QUICK_BET = "Click_on_the_Quick_Bet";//单击快速下注
    /**
     * CLICK_ON_THE_QUICK_BET has no ordinal. The four that follow add first to fourth, giving five
     * separate names.
     */
    public static final String CLICK_ON_THE_FIRST_QUICK_BET = "Click_on_the_first_Quick_Bet";//单击第一次快速下注
    public static final String CLICK_ON_THE_SECOND_QUICK_BET = "Click_on_the_second_Quick_Bet";//单击第二个快速下注
    public static final String CLICK_ON_THE_THIRD_QUICK_BET = "Click_on_the_third_Quick_Bet";//点击第三次快速投注
    public static final String CLICK_ON_THE_FOURTH_QUICK_BET = "Click_on_the_fourth_Quick_Bet";//单击第四个快速投注
    /**
     * The quick-count values start with "Click_the_" rather than "Click_on_the_", so the same
     * prefix search does not cover both groups.
     */
    public static final String CLICK_THE_FIRST_QUICK_COUNT = "Click_the_first_quick_count";//点击第一个快速计数
    public static final String CLICK_THE_SECOND_QUICK_COUNT = "Click_the_second_quick_count";//单击第二个快速计数
    public static final String CLICK_THE_THIRD_QUICK_COUNT = "Click_the_third_quick_count";//单击第三个快速计数
    public static final String CLICK_THE_FOURTH_QUICK_COUNT = "Click_the_fourth_quick_count";//单击第四个快速计数
    public static final String CLICK_THE_BET_BUTTON = "Click_the_bet_button";//单击“下注”按钮
    public static final String CLICK_THE_REMIND_BUTTON = "Click_the_Remind_button";//单击“提醒”按钮
    public static final String CLICK_THE_RAISE_BET_BUTTON = "Click_the_Raise_bet_button";//单击“加注”按钮
    /**
     * A third set of four ordinal values, using the words "shortcut_option", distinct from both
     * the bet-amount and the quick-bet sets.
     */
    public static final String CLICK_ON_THE_FIRST_BET_AMOUNT_SHORTCUT_OPTION = "Click_on_the_first_bet_amount_shortcut_option";//单击第一个投注金额快捷方式选项
    public static final String CLICK_ON_THE_SECOND_BET_AMOUNT_SHORTCUT_OPTION = "Click_on_the_second_bet_amount_shortcut_option";//单击第二个投注金额快捷方式选项
    public static final String CLICK_ON_THE_THIRD_BET_AMOUNT_SHORTCUT_OPTION = "Click_on_the_third_bet_amount_shortcut_option";//单击第三个投注金额快捷方式选项
    public static final String CLICK_ON_THE_FOURTH_BET_AMOUNT_SHORTCUT_OPTION = "Click_on_the_fourth_bet_amount_shortcut_option";//单击第四个投注金额快捷方式选项
    public static final String CLICK_THE_HOW_TO_WIN_BUTTON_IN_THE_HELP_WINDOW = "Click_the_How_to_win_button_in_the_help_window";//在帮助窗口中单击如何获胜按钮
    /**
     * Without a prefix this value differs from the super lotto and super 5 ball versions of the
     * same help-window click.
     */
    public static final String CLICK_THE_ENTER_BUTTON_IN_THE_HELP_WINDOW = "Click_the_Enter_button_in_the_help_window";//在帮助窗口中单击输入按钮
    public static final String CLICK_THE_RETURN_TO_HOME_BUTTON = "Click_the_Return_to_Home_button";//单击返回主页按钮
    public static final String CLICK_TO_VIEW_THE_PRIZE_HISTORY = "Click_to_view_the_prize_history";//单击查看获奖历史
    public static final String SELECT_NUMBER_USE_LUCKY_MACHINE_SELECTION = "Select_number_Use_lucky_machine_selection";//选择号码-使用幸运机选择
    public static final String GO_TO_SUPER_PICK_HOME_PAGE = "Go_to_super_pick_home_page";//转到超级选择主页
    public static final String SELECT_NUMBER_CLICK_ON_THE_OK_BUTTON = "Select_number_Click_on_the_OK_button";//选择号码-单击确定按钮
    /**
     * The super 5 ball values start with lower-case "super_5_ball_", while BALL5_* further down
     * uses "ball5_". The two sets do not share a prefix.
     */
    public static final String SUPER_5_BALL_CLICK_ON_THE_COIN_BALANCE_AT_THE_TOP = "super_5_ball_Click_on_the_coin_balance_at_the_top";//5个球-单击顶部的硬币余额
    public static final String SUPER_5_BALL_CLICK_ON_THE_HELP_BUTTON = "super_5_ball_click_on_the_Help_button";//点击帮助按钮
    public static final String SUPER_5_BALL_CLICK_THE_ENTER_BUTTON_IN_THE_HELP_WINDOW = "super_5_ball_Click_the_Enter_button_in_the_help_window";//5个球-单击帮助窗口中的“输入”按钮
    public static final String SUPER_5_BALL_CLOSE_THE_GAME_INTRODUCTION_WINDOW = "super_5_ball_Close_the_game_introduction_window";//5球-关闭游戏简介窗口
    public static final String SUPER_5_BALL_USE_LUCKY_MACHINE_SELECTION = "super_5_ball_Use_lucky_machine_selection";//5球-使用幸运机选择


    /**
     * The feedback tip pair and the page close are three separate "feed_back_" values.
     */
    public static final String FEED_BACK_TIP_CONFIRM = "feed_back_tip_confirm";     //意见反馈弹窗确认
    public static final String FEED_BACK_TIP_CLOSE = "feed_back_tip_close";        //意见反馈弹窗关闭
    public static final String FEED_BACK_CLOSE = "feed_back_close";            //意见反馈关闭


    /**
     * LOTTO_* values use "lotto_", except PICK_BOX, which sits in this group but is recorded as
     * "pick_box".
     */
    public static final String LOTTO_HOW_WIN = "lotto_how_win";       //如何赢得
    public static final String LOTTO_RULE = "lotto_rule";       //规则
    public static final String LOTTO_BUY_TIP_VIEW = "lotto_buy_tip_view";       //购买弹窗查看玩法
    public static final String LOTTO_BUY_TIP_HOME = "lotto_buy_tip_home";       //购买弹窗下注首页
    public static final String LOTTO_BUY_TIP_CLOSE = "lotto_buy_tip_close";       //购买弹窗关闭
    public static final String LOTTO_RESULT_BACK = "lotto_result_back";       //开奖结果返回
    public static final String LOTTO_RESULTS = "lotto_results";       //开奖结果
    public static final String LOTTO_RESULT_SEARCH = "lotto_result_search";       //开奖结果查找
    /**
     * The result-search tip has confirm, close and change outcomes, each sent as its own name.
     */
    public static final String LOTTO_RESULT_SEARCH_RESULT_TIP_CONFIRM = "lotto_result_search_result_tip_confirm";       //查找结果弹窗点击确认
    public static final String LOTTO_RESULT_SEARCH_RESULT_TIP_CLOSE = "lotto_result_search_result_tip_close";       //查找结果弹窗关闭
    public static final String LOTTO_RESULT_SEARCH_RESULT_TIP_CHANGE = "lotto_result_search_result_tip_change";       //查找结果弹窗换一个
    public static final String LOTTO_RESULT_SEARCH_TIP_ADD = "lotto_result_search_tip_add";       //查找结果弹窗添加
    public static final String LOTTO_RESULT_SEARCH_TIP_CLOSE = "lotto_result_search_tip_close";       //查找页弹窗关闭
    public static final String LOTTO_BACK = "lotto_back";       //返回
    public static final String PICK_BOX = "pick_box";       //开宝箱
    public static final String LOTTO_REWARD_TIP_VIEW = "lotto_reward_tip_view";       //领奖弹窗查看玩法
    public static final String LOTTO_REWARD_TIP_CLOSE = "lotto_reward_tip_close";       //领奖弹窗关闭
    /**
     * The MESSAGE_* pair uses "rewark", like the other *_REWARK_* values.
     */
    public static final String MESSAGE_REWARK_TIP_CONFIRM = "message_rewark_tip_confirm";       //新手领取弹窗确认
    public static final String MESSAGE_REWARK_TIP_CLOSE = "message_rewark_tip_close";       //新手领取弹窗关闭
    /**
     * The match reward pair spells "reward" in full, unlike MATCH_JACKPOT_REWARK_* earlier.
     */
    public static final String MATCH_REWARD_TIP_CLOSE = "match_reward_tip_close";       //比赛领奖弹窗关闭
    public static final String MATCH_REWARD_TIP_VIEW = "match_reward_tip_view";       //比赛领奖弹窗查看


    /**
     * 超级3星
     */
    public static final String PICK_HOW_WIN = "pick_how_win";        //如何赢得
    public static final String PICK_STRAIGHT = "pick_straight";        //直选多选
    public static final String PICK_RULE = "pick_rule";        //规则
    public static final String PICK_BUY_TIP_VIEW = "pick_buy_tip_view";        //购买弹窗查看玩法
    public static final String PICK_BUY_TIP_HOME = "pick_buy_tip_home";        //购买弹窗下注首页
    public static final String PICK_BUY_TIP_CLOSE = "pick_buy_tip_close";        //购买弹窗关闭
    public static final String PICK_RESULT_BACK = "pick_result_back";        //开奖结果返回
    public static final String PICK_RESULTS = "pick_results";        //开奖结果
    public static final String PICK_RESULT_SEARCH = "pick_result_search";        //开奖结果查找
    public static final String PICK_RESULT_SEARCH_RESULT_TIP_CONFIRM = "pick_result_search_result_tip_confirm";        //查找结果弹窗点击确认
    public static final String PICK_RESULT_SEARCH_RESULT_TIP_CLOSE = "pick_result_search_result_tip_close";        //查找结果弹窗关闭
    public static final String PICK_RESULT_SEARCH_RESULT_TIP_CHANGE = "pick_result_search_result_tip_change";        //查找结果弹窗换一个
    public static final String PICK_RESULT_SEARCH_TIP_ADD = "pick_result_search_tip_add";        //查找结果弹窗添加
    public static final String PICK_RESULT_SEARCH_TIP_CLOSE = "pick_result_search_tip_close";        //查找页弹窗关闭

    /**
     * PICK_BACK ("pick_back") and LOTTO_BACK ("lotto_back") are separate, so exits from each game
     * are counted apart.
     */
    public static final String PICK_BACK = "pick_back";        //返回
    public static final String PICK_REWARD_TIP_VIEW = "pick_reward_tip_view";        //领奖弹窗查看玩法
    public static final String PICK_REWARD_TIP_CLOSE = "pick_reward_tip_close";        //领奖弹窗关闭


    /**
     * 倍投
     */
    public static final String SIMULATE_CUP_BACK = "simulate_cup_back";        //返回
    /**
     * The simulate cup values share the "simulate_cup_" prefix.
     */
    public static final String SIMULATE_CUP_RULE = "simulate_cup_rule";        //规则
    public static final String SIMULATE_CUP_HISTORY = "simulate_cup_history";        //历史记录
    /**
     * The multiplier is part of the value (2k, 4k, 10k, 20k), giving four separate events rather
     * than one with a parameter.
     */
    public static final String SIMULATE_CUP_2K = "simulate_cup_2k";        //2000倍投
    public static final String SIMULATE_CUP_4K = "simulate_cup_4k";        //4000倍投
    public static final String SIMULATE_CUP_10K = "simulate_cup_10k";        //10000倍投
    public static final String SIMULATE_CUP_20K = "simulate_cup_20k";        //20000倍投
    /**
     * The exit events for each game have their own prefix ("vir_inplay_", "vir_dice_", "slots_",
     * "sic_bo_", "race_"), and each ends in "_back".
     */
    public static final String VIR_INPLAY_BACK = "vir_inplay_back";        //虚拟滚球退出
    public static final String VIR_DICE_BACK = "vir_dice_back";        //虚拟骰子退出
    public static final String SLOTS_BACK = "slots_back";        //老虎机退出
    public static final String SIC_BO_BACK = "sic_bo_back";        //骰宝退出
    public static final String RACE_BACK = "race_back";        //虚拟竞速退出

    public static final String SHOP_BACK = "shop_back";        //商城退出
    /**
     * The shop tip pairs differ by "coin", "avatar" or "avatar_advert" in the value. The advert
     * pair is a separate event from the plain avatar pair.
     */
    public static final String SHOP_COIN_REWARD_TIP_CONFIRM = "shop_coin_reward_tip_confirm";        //金币商城弹窗确认
    public static final String SHOP_COIN_REWARD_TIP_CLOSE = "shop_coin_reward_tip_close";        //金币商城弹窗关闭
    public static final String SHOP_AVATAR_REWARD_TIP_CONFIRM = "shop_avatar_reward_tip_confirm";        //商城头像弹窗确认
    public static final String SHOP_AVATAR_REWARD_TIP_CLOSE = "shop_avatar_reward_tip_close";        //商城头像弹窗关闭
    public static final String SHOP_AVATAR_ADVERT_REWARD_TIP_CONFIRM = "shop_avatar_advert_reward_tip_confirm";        //商城广告领取头像弹窗确认
    public static final String SHOP_AVATAR_ADVERT_REWARD_TIP_CLOSE = "shop_avatar_advert_reward_tip_close";        //商城广告领取头像弹窗关闭
    /**
     * BALL5_WINNING_RULES ("ball5_winning_rules") and BALL5_RULE ("ball5_rule") are two distinct
     * values.
     */
    public final static String BALL5_WINNING_RULES = "ball5_winning_rules";                //5球中奖规则
    public final static String BALL5_BACK = "ball5_back";                //返回
    public final static String BALL5_LUCKY5 = "ball5_lucky5";                //lucky5
    public final static String BALL5_STRAIGHT2 = "ball5_straight2";                //直选2
    public final static String BALL5_STRAIGHT3 = "ball5_straight3";                //直选3

    /**
     * The BALL5_* tip values follow the lotto and pick layout but use "continue" where those use
     * "home".
     */
    public static final String BALL5_BUY_TIP_VIEW = "ball5_buy_tip_view";        //购买弹窗查看玩法
    public static final String BALL5_BUY_TIP_CONTINUE = "ball5_buy_tip_continue";        //购买弹窗继续下注
    public static final String BALL5_BUY_TIP_CLOSE = "ball5_buy_tip_close";        //购买弹窗关闭
    public static final String BALL5_RULE = "ball5_rule";        //5球规则
    public static final String BALL5_RESULT = "ball5_result";        //5球开奖结果
    public static final String BALL5_RESULT_BACK = "ball5_result_back";        //5球开奖结果返回
    public static final String BALL5_RESULT_SEARCH = "ball5_result_search";        //5球开奖结果查找
    public static final String BALL5_RESULT_SEARCH_RESULT_TIP_CONFIRM = "ball5_result_search_result_tip_confirm";        //5球查找结果弹窗点击确认
    public static final String BALL5_RESULT_SEARCH_RESULT_TIP_CHANGE = "ball5_result_search_result_tip_change";        //5球查找结果弹窗换一个
    public static final String BALL5_RESULT_SEARCH_TIP_ADD = "ball5_result_search_tip_add";        //5球查找结果弹窗添加
    public static final String BALL5_REWARD_TIP_VIEW = "ball5_reward_tip_view";        //5球领奖弹窗查看玩法
    public static final String BALL5_REWARD_TIP_CLOSE = "ball5_reward_tip_close";        //5球领奖弹窗关闭
    /**
     * These two close values come after the rest of the ball5 search group but share its
     * "ball5_result_search" prefix.
     */
    public static final String BALL5_RESULT_SEARCH_RESULT_TIP_CLOSE = "ball5_result_search_result_tip_close";        //查找结果弹窗关闭
    public static final String BALL5_RESULT_SEARCH_TIP_CLOSE = "ball5_result_search_tip_close";        //查找页弹窗关闭
    public static final String BALL5_FRIEND_TIP = "ball5_friend_tip";        //添加好友弹窗


    /**
     * 比分40
     */
    public final static String COINS_STORE_SHOW = "coins_store_show";//金币商城点击
    /**
     * This group has coins-store, exchange-store, user-center, my-prizes, setting,
     * account-history, recharge, level, app, email-check, treasure and update values. Each
     * subgroup is marked by its own prefix.
     */
    public final static String COINS_STORE_BUY_SUCCESS = "coins_store_buy_success";//购买成功
    public final static String EXCHANGE_STORE_SHOW = "exchange_store_show";//兑奖点击
    /**
     * The value is "exchange_store_ticket_not_enough_confirm": it says "ticket" where the constant
     * name says DIAMOND. Event data will only match the value as written.
     */
    public final static String EXCHANGE_STORE_DIAMOND_NOT_ENOUGH_CONFIRM = "exchange_store_ticket_not_enough_confirm";//钻石不足点击确认
    public final static String EXCHANGE_STORE_GET_TICKET = "exchange_store_get_ticket";//点击获取钻石
    public final static String EXCHANGE_STORE_EXCHANGE_SUCCESS = "exchange_store_exchange_success";//兑换成功
    public final static String EXCHANGE_STORE_GOODS = "exchange_store_goods";//购买商品
    public final static String EXCHANGE_STORE_RECORD = "exchange_store_record";//兑奖记录点击
    public final static String USER_CENTER_VIEW = "user_center_view";//点击进入个人中心
    public final static String USER_CENTER_AVATAR = "user_center_avatar";//点击头像
    public final static String USER_CENTER_BACK = "user_center_back";//点击返回
    public final static String USER_CENTER_PRIZES = "user_center_prizes";//点击兑奖
    public final static String USER_CENTER_ACCOUNT_HISTORY = "user_center_account_history";//点击账户历史
    public final static String USER_CENTER_DIVIDENDS = "user_center_dividends";//点击分红中心
    public final static String USER_CENTER_ADDRESS = "user_center_address";//点击我的地址
    /**
     * The value spells "eamil" and joins "tipconfirm" without an underscore. The invite-code pair
     * below writes "tip_confirm", so one pattern does not match both.
     */
    public final static String USER_CENTER_BIND_EAMIL_REWARK_TIPCONFIRM = "user_center_bind_eamil_rewark_tipconfirm";//绑定邮箱领取弹窗确认点击
    public final static String USER_CENTER_BIND_EAMIL_REWARK_TIPCLOSE = "user_center_bind_eamil_rewark_tipclose";//绑定邮箱领取弹窗关闭点击
    public final static String USER_CENTER_INVITE_CODE_REWARK_TIP_CONFIRM = "user_center_invite_code_rewark_tip_confirm";//邀请码领取弹窗确认点击
    public final static String USER_CENTER_INVITE_CODE_REWARK_TIP_CLOSE = "user_center_invite_code_rewark_tip_close";//邀请码领取弹窗关闭点击
    /**
     * The bind pair follows the invite-code layout, "tip_confirm" and "tip_close" with
     * underscores.
     */
    public final static String USER_CENTER_BIND_PAYPAL_REWARK_TIP_CONFIRM = "user_center_bind_paypal_rewark_tip_confirm";//绑定PayPal领取弹窗确认点击
    public final static String USER_CENTER_BIND_PAYPAL_REWARK_TIP_CLOSE = "user_center_bind_paypal_rewark_tip_close";//绑定PayPal领取弹窗关闭点击
    public final static String USER_CENTER_SETTING = "user_center_setting";//点击设置
    public final static String USER_CENTER_COIN = "user_center_coin";//点击金币
    public final static String USER_CENTER_CASH = "user_center_cash";//点击现金
    public final static String MY_PRIZES_BACK = "my_prizes_back";//点击返回
    public final static String MY_PRIZES_JOIN_AGAIN = "my_prizes_join_again";//点击再次参与
    public final static String MY_PRIZES_CARD_COPY = "my_prizes_card_copy";//点击卡密复制
    /**
     * The password and logistics copy values share the "my_prizes_" prefix with the card copy
     * above.
     */
    public static final String MY_PRIZES_PASSWORD_COPY = "my_prizes_password_copy";//点击密码复制
    public static final String MY_PRIZES_LOGISTICS_COPY = "my_prizes_logistics_copy";//点击物流单号复制
    /**
     * Each setting has its own "setting_" value, and SETTING_CLOSE stands for leaving the settings
     * screen.
     */
    public final static String SETTING_LANGUAGE = "setting_language";//设置选择语言
    public final static String SETTING_FEED_BACK = "setting_feed_back";//设置意见反馈
    public final static String SETTING_TERMS = "setting_terms";//设置条款分析
    public final static String SETTING_PRIVATE_POLICY = "setting_private_policy";//设置隐私条款
    public final static String SETTING_SOUND = "setting_sound";//设置屏幕点击声音
    public final static String SETTING_MUSIC = "setting_music";//设置游戏背景音乐
    public final static String SETTING_CLOSE = "setting_close";//设置返回
    public final static String USER_CENTER_PAYPAL = "user_center_paypal";//点击我的PayPal
    public final static String USER_CENTER_PHONE = "user_center_phone";//点击手机绑定
    public final static String USER_CENTER_EMAIL = "user_center_email";//点击邮箱绑定
    public final static String ACCOUNT_HISTORY_COIN = "account_history_coin";//账户历史金币
    public final static String ACCOUNT_HISTORY_VOUCHERS = "account_history_vouchers";//账户历史优惠券
    public final static String ACCOUNT_HISTORY_CLOSE = "account_history_close";//账户历史关闭
    public final static String RECHARGE_CLICK_ITEM = "recharge_click_item";//充值点击钱包item
    /**
     * The value is "in_app_purchase_2", with no "recharge_" prefix, unlike the other recharge
     * values.
     */
    public final static String RECHARGE_IN_APP = "in_app_purchase_2";//充值in_app_purchase 2
    public final static String RECHARGE_SUCCESS = "recharge_success";//充值成功
    public final static String RECHARGE_FAILED = "recharge_failed";//充值失败
    public final static String MY_LEVEL_RULE = "my_level_rule";//会员规则点击
    public final static String MY_LEVEL_BUY = "my_level_buy";//点击购买
    public final static String MY_LEVEL_UPGRADE = "my_level_upgrade";//点击升级
    public final static String MY_LEVEL_COMPLETE = "my_level_complete";//点击立即完成
    public final static String MY_LEVEL_BACK = "my_level_back";//点击返回
    /**
     * APP_FIRST_ACTIVE and APP_ACTIVE are distinct values. Which one gets sent is decided by the
     * caller; nothing in this class tracks first use.
     */
    public final static String APP_FIRST_ACTIVE = "app_first_active";//app第一次活跃
    public final static String APP_ACTIVE = "app_active";//app活跃
    public final static String EMAIL_CHECK_SHOW = "email_check_show";//邮箱验证展示
    public final static String EMAIL_CHECK_USER_INFO = "email_check_user_info";//验证邮箱返回
    public final static String EMAIL_CHECK_VERIFY = "email_check_verify";//验证邮箱
    public final static String EMAIL_CHECK_MISSION = "email_check_mission";//邮箱任务
    /**
     * The constant name says FIREND, but the value is "email_check_invite_friend". Queries must
     * use the value's spelling.
     */
    public final static String EMAIL_CHECK_INVITE_FIREND = "email_check_invite_friend";//我的邀请好友
    /**
     * Treasure values split into "treasure_record_", "treasure_list_" and "treasure_pay_" prefixes
     * for history, listing and payment screens.
     */
    public final static String TREASURE_RECORD_RESULTS = "treasure_record_results";//宝箱历史查结果
    public final static String TREASURE_RECORD_TIP = "treasure_record_tip";//宝箱历史重抽
    public final static String TREASURE_RECORD_GOODS_INFO = "treasure_record_goods_info";//宝箱历史明细
    public final static String TREASURE_RECORD_BACK = "treasure_record_back";//宝箱历史返回
    public final static String TREASURE_LIST_BACK = "treasure_list_back";//宝箱返回
    public final static String TREASURE_LIST_VIEW = "treasure_list_view";//宝箱投注界面
    public final static String TREASURE_LIST_JOIN = "treasure_list_join";//宝箱一键参与
    public final static String TREASURE_LIST_RULE = "treasure_list_rule";//宝箱玩法规则
    public final static String TREASURE_PAY_BACK = "treasure_pay_back";//宝箱支付返回
    public final static String TREASURE_PAY_VIEW_DETAILS = "treasure_pay_view_details";//宝箱支付详情
    public final static String TREASURE_PAY_CONTINUE = "treasure_pay_continue";//宝箱支付继续
    /**
     * The four game-type tab values share the "usa_game_type_tab_" prefix, one for each tab.
     */
    public static final String USA_GAME_TYPE_TAB_SPORTS = "usa_game_type_tab_sports";//体育
    public static final String USA_GAME_TYPE_TAB_CASUAL = "usa_game_type_tab_casual";//休闲
    public static final String USA_GAME_TYPE_TAB_CLASSIC = "usa_game_type_tab_classic";//经典
    public static final String USA_GAME_TYPE_TAB_VIRTUAL_SPORTS = "usa_game_type_tab_virtual_sports";//虚拟体育
    /**
     * The update dialog has separate show, cancel and confirm values, so each outcome of the
     * prompt can be counted.
     */
    public static final String UPDATE_CANCEL = "update_cancel";//更新取消
    public static final String UPDATE_CONFIRM = "update_confirm";//更新确定
    public static final String UPDATE_WINDOW_SHOW = "update_window_show";//更新弹出窗口
}

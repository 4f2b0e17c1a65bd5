/*
 * Collects the string keys under which the app stores settings and cached state. They cover server
 * host and port entries for each socket service, login and user info, guide flags, the last-shown
 * times and days of dialogs, saved tab and stake choices, and cached game data. Because this is an
 * interface, every field is implicitly public, static and final, so each key is a compile-time
 * constant. Most values equal their field names, but a few differ, so code and stored data agree
 * on the string and not on the name. PrizeType reads LOGIN_TYPE_TOURIST from here.
 */
package com.rennevan.gogoal.constants;

public interface SpType {
    /**
     * Keys are matched as exact, case-sensitive strings, so two fields with the same value address
     * the same stored entry.
     */
    String FRAME_ID = "FRAME_ID";
    String FRAME_URL = "FRAME_URL";
    String AVATAR_URL = "AVATAR_URL";

    String INFO_HOST_KEY = "INFO_HOST_KEY";
    String MATCH_SOCKET_HOST_KEY = "MATCH_SOCKET_HOST_KEY";

    String INFO_PARTY_KEY = "INFO_PARTY_KEY";
    String MATCH_SOCKET_PORT_KEY = "MATCH_SOCKET_PORT_KEY";

    String INFO_SOCKET_HOST_KEY = "INFO_SOCKET_HOST_KEY";
    String INFO_SOCKET_PORT_KEY = "INFO_SOCKET_PORT_KEY";
    /**
     * The GAME_FI host and port are separate keys, read one by one.
     */
    String GAME_FI_HOST_KEY = "GAME_FI_HOST_KEY";

    String GAME_FI_PORT_KEY = "GAME_FI_PORT_KEY";

    String CONFIG_HOST_KEY = "CONFIG_HOST_KEY";

    String TRADE_HOST_KEY = "TRADE_HOST_KEY";

    /**
     * The stored string carries a prefix the field name lacks. Renaming the field changes nothing
     * on disk, but changing the value leaves previously saved data under the old string.
     */
    String LOGIN_INFO_KEY = "GOALON_LOGIN_INFO_KEY";

    /**
     * This key uses the same prefix as LOGIN_INFO_KEY, and the same rule applies when changing its
     * value.
     */
    String USER_INFO_KEY = "GOALON_USER_INFO_KEY";

    /**
     * PrizeType reads this key with a default of true, so until a value is written the user is a
     * tourist and cash and experience amounts are masked.
     */
    String LOGIN_TYPE_TOURIST = "LOGIN_TYPE_TOURIST";

    String USER_INFO_TOURIST_UID_KEY = "USER_INFO_TOURIST_UID_KEY";

    String UPDATE_PACKET_MD5_KEY = "UPDATE_PACKET_MD5_KEY";

    String UPDATE_PACKET_VERSION_KEY = "UPDATE_PACKET_VERSION_KEY";

    String UPDATE_SOCKET_MATCH_KEY = "UPDATE_SOCKET_MATCH_KEY";

    /**
     * The value drops the _KEY suffix that the field name carries, so inspect stored data by the
     * value.
     */
    String UPDATE_SOCKET_POKER_KEY = "UPDATE_SOCKET_POKER";

    String UPDATE_SOCKET_GAME_FI_KEY = "UPDATE_SOCKET_GAME_FI_KEY";

    String UPDATE_SOCKET_TREASURE = "UPDATE_SOCKET_TREASURE";

    String UPDATE_SOCKET_SIMULATE_CUP_KEY = "UPDATE_SOCKET_MATCH_KEY";

    //新版模拟自定义聊天室socket-------------------------------------------
    String WORLD_CUP_SOCKET_HOST_KEY = "WORLD_CUP_SOCKET_HOST_KEY";
    /**
     * The world-cup chat host and port sit beside WORLD_CUP_REWARD_BARRAGE and WORLD_CUP_CHIPS,
     * each of which is its own entry.
     */
    String WORLD_CUP_SOCKET_PORT_KEY = "WORLD_CUP_SOCKET_PORT_KEY";
    //模拟世界杯聊天室获奖提示弹幕
    String WORLD_CUP_REWARD_BARRAGE = "WORLD_CUP_REWARD_BARRAGE";
    //模拟世界杯筹码
    String WORLD_CUP_CHIPS = "WORLD_CUP_CHIPS";

    //新版模拟自定义聊天室-----------------------------------------------

    //模拟篮球socket --------------
    String SIMULATE_BASKETBALL_SOCKET_HOST_KEY = "SIMULATE_BASKETBALL_SOCKET_HOST_KEY";
    String SIMULATE_BASKETBALL_SOCKET_PORT_KEY = "SIMULATE_BASKETBALL_SOCKET_PORT_KEY";
    /**
     * Basketball, baseball, cup chart and NFL each define a host key, a port key and an
     * UPDATE_SOCKET_ key, with values equal to their names.
     */
    String UPDATE_SOCKET_SIMULATE_BASKETBALL_KEY = "UPDATE_SOCKET_SIMULATE_BASKETBALL_KEY";

    //模拟棒球socket --------------
    String SIMULATE_BASEBALL_SOCKET_HOST_KEY = "SIMULATE_BASEBALL_SOCKET_HOST_KEY";
    String SIMULATE_BASEBALL_SOCKET_PORT_KEY = "SIMULATE_BASEBALL_SOCKET_PORT_KEY";
    String UPDATE_SOCKET_SIMULATE_BASEBALL_KEY = "UPDATE_SOCKET_SIMULATE_BASEBALL_KEY";

    //模拟世界杯图表聊天室socket -----
    String UPDATE_SOCKET_SIMULATE_CUP_CHART_KEY = "UPDATE_SOCKET_SIMULATE_CUP_CHART_KEY";
    String WORLD_CUP_CHART_SOCKET_HOST_KEY = "WORLD_CUP_CHART_SOCKET_HOST_KEY";
    String WORLD_CUP_CHART_SOCKET_PORT_KEY = "WORLD_CUP_CHART_SOCKET_PORT_KEY";

    //模拟NFL -------------------
    String UPDATE_SOCKET_SIMULATE_NFL_KEY = "UPDATE_SOCKET_SIMULATE_NFL_KEY";
    String SIMULATE_NFL_SOCKET_HOST_KEY = "SIMULATE_NFL_SOCKET_HOST_KEY";
    String SIMULATE_NFL_SOCKET_PORT_KEY = "SIMULATE_NFL_SOCKET_PORT_KEY";
    //模拟NFL筹码
    String SIMULATE_NFL_CHIPS = "SIMULATE_NFL_CHIPS";

    //模拟扑克 -------------------
    String POKER_SOCKET_HOST_KEY = "POKER_SOCKET_HOST_KEY";
    /**
     * The poker host and port pair with UPDATE_SOCKET_POKER_KEY above, whose value differs from
     * its name.
     */
    String POKER_SOCKET_PORT_KEY = "POKER_SOCKET_PORT_KEY";
    //扑克获奖弹幕
    String POKER_REWARD_BARRAGE = "POKER_REWARD_BARRAGE";
    //扑克筹码
    String POKER_CHIPS = "POKER_CHIPS";

    //模拟大乐透------------
    String SUPER_LOTTO_DATA_INFO = "SUPER_LOTTO_DATA_INFO";
    //模拟超级球---------
    String SUPER_5BALL_DATA_INFO = "SUPER_5BALL_DATA_INFO";
    //模拟超级宾果 -----------
    String SUPER_PICK_DATA_INFO = "SUPER_PICK_DATA_INFO";

    String MUSIC = "MUSIC";

    String SOUND = "SOUND";

    String CODE = "CODE";

    String COUNTRY = "COUNTRY";

    //上次检测更新的时间
    String SAVE_LAST_HINT_UPDATE_DAY = "SAVE_LAST_HINT_UPDATE_DAY";

    //上次提示分红的日期
    String SAVE_LAST_HINT_DIVIDEND_DAY = "SAVE_LAST_HINT_DIVIDEND_DAY";

    //上次显示更新的时间
    String SAVE_LAST_SHOW_UPDATE_TIME = "SAVE_LAST_SHOW_UPDATE_TIME";

    //签到提醒开启状态
    String SAVE_OPEN_SIGN_IN_REMIND = "SAVE_OPEN_SIGN_IN_REMIND";

    //点击订阅的日期和状态
    String SAVE_SUBSCRIBE_DAY = "SAVE_SUBSCRIBE_DAY";
    //成功接受订阅状态
    String RECEIVE_SUBSCRIBE_SUCCESS = "RECEIVE_SUBSCRIBE_SUCCESS";
    //一天内订阅弹窗只显示一次
    String SUBSCRIBE_SHOW_IN_DAY = "SUBSCRIBE_SHOW_IN_DAY";
    //广告ID
    String ADVERT_ID = "ADVERT_ID";

    //推荐分享二维码数据信息
    String SHARE_QR_CODE_INFO = "SHARE_QR_CODE_INFO";

    //填写邀请码奖励领取状态
    String FILL_INVITE_CODE_REWARD = "FILL_INVITE_CODE_REWARD";

    //已好评的版本
    String PRAISE_VERSION = "PRAISE_VERSION";

    //引导显示
    String GUIDE_MAIN_OLDER = "GUIDE_MAIN_OLDER";
    /**
     * Every GUIDE_ key has a distinct value, so each guide state lives in its own entry and
     * setting one leaves the rest unchanged.
     */
    String GUIDE_MAIN_NEWER = "GUIDE_MAIN_NEWER";
    String GUIDE_MORE_GAME = "GUIDE_MORE_GAME";
    String GUIDE_PROGRESS = "GUIDE_PROGRESS";
    String GUIDE_BREAK = "GUIDE_BREAK";
    String GUIDE_CHART_ROOM = "GUIDE_CHART_ROOM";
    String GUIDE_SUPER_PICK = "GUIDE_SUPER_PICK";
    String GUIDE_SUPER_LOTTO = "GUIDE_SUPER_LOTTO";
    String GUIDE_SUPER_5BALL = "GUIDE_SUPER_5BALL";
    String GUIDE_SUPER_CUP = "GUIDE_SUPER_CUP";
    String GUIDE_INTEGRAL = "GUIDE_INTEGRAL";
    String GUIDE_POKER = "GUIDE_POKER";
    String GUIDE_GAME_FI = "GUIDE_GAME_FI";

    //新增模拟比分球类显示
    String GUIDE_SIMULATE_BASEBALL = "GUIDE_SIMULATE_BASEBALL";
    String GUIDE_SIMULATE_BASKETBALL = "GUIDE_SIMULATE_BASKETBALL";
    String GUIDE_SIMULATE_NFL = "GUIDE_SIMULATE_NFL";
    //新增比分球类显示
    String GUIDE_SCORE_MATCH = "GUIDE_SCORE_MATCH";
    /**
     * The score-sport guide keys mirror the simulated-sport ones above, but they are separate
     * entries.
     */
    String GUIDE_SCORE_BASEBALL = "GUIDE_SCORE_BASEBALL";
    String GUIDE_SCORE_BASKETBALL = "GUIDE_SCORE_BASKETBALL";
    String GUIDE_SCORE_RUGBY = "GUIDE_SCORE_RUGBY";

    //是否美区
    String FIRST_USA = "FIRST_USA";

    //赛事点击打点
    String EVENT_CLICK = "EVENT_CLICK";

    //当前比赛列表界面的比赛 tabindex
    String MATCH_LIST_LAST_TAB = "MATCH_LIST_LAST_TAB";

    //模拟球类正在进行中的数据
    String PLAY_GAME_LIST = "PLAY_GAME_LIST";
    String ALL_GAME_SORT = "ALL_GAME_SORT";
    String SCROLLED_ALL_GAME = "SCROLLED_ALL_GAME";
    String SUPER_SHOW_DELETE = "SUPER_SHOW_DELETE";
    //首次检测等级
    String FIRST_CHECK_LEVEL = "FIRST_CHECK_LEVEL";
    //第一次启动App
    String FIRST_ACTIVE_APP = "FIRST_ACTIVE_APP";
    //首页信息数据
    String MAIN_INFO_DATA = "MAIN_INFO_DATA_2.5.0";
    //是否显示宝箱支付提示
    String SHOW_TREASURE_PAY_TIPS = "SHOW_TREASURE_PAY_TIPS";
    //是否显示怎样充值
    String SHOW_TREASURE_HOW_TO_PAY = "SHOW_TREASURE_HOW_TO_PAY";
    //是否显示宝箱竞猜币充值弹窗
    String SHOW_TREASURE_VOUCHERS_RECHARGE_DIALOG = "SHOW_TREASURE_VOUCHERS_RECHARGE_DIALOG";
    //奖励弹窗销毁状态
    String DESTRY_REWARD_DIALOG = "DESTRY_REWARD_DIALOG";

    /**
     * Last-tab keys exist per sport list and, below, per bet screen, so each saved tab is held on
     * its own.
     */
    String RUGBY_LIST_LAST_TAB = "RUGBY_LIST_LAST_TAB";
    String BASK_LIST_LAST_TAB = "BASK_LIST_LAST_TAB";
    String BASEBALL_LIST_LAST_TAB = "BASEBALL_LIST_LAST_TAB";


    String BASK_BET_LAST_TAB = "BASK_BET_LAST_TAB";
    String RUGBY_BET_LAST_TAB = "RUGBY_BET_LAST_TAB";
    String MATCH_BET_LAST_TAB = "MATCH_BET_LAST_TAB";

    //篮球设置上次仓位缓存
    String BASK_BET_LAST_STAKE = "BASK_BET_LAST_STAKE";
    //橄榄球设置上次仓位缓存
    String RUGBY_BET_LAST_STAKE = "RUGBY_BET_LAST_STAKE";
    //足球设置上次仓位缓存
    String MATCH_BET_LAST_STAKE = "MATCH_BET_LAST_STAKE";

    /**
     * The baseball stake key sits beside the basketball, rugby and football stake keys as a
     * separate entry.
     */
    String BASEBALL_BET_LAST_STAKE = "BASEBALL_BET_LAST_STAKE";

    //通知奖励上次弹出时间
    String NOTICE_AWARD_MANAGER_LAST_TIME = "NOTICE_AWARD_MANAGER_LAST_TIME";
    //升级弹窗上次弹出时间
    String LEVEL_UP_MANAGER_LAST_TIME = "LEVEL_UP_MANAGER_LAST_TIME";
    //超级奖励上次弹出时间
    String SUPER_PRICE_MANAGER_LAST_TIME = "SUPER_PRICE_MANAGER_LAST_TIME";

    //设备鉴定的上一次时间
    String DEVICE_OAUTH_MANAGER_LAST_TIME = "DEVICE_OAUTH_MANAGER_LAST_TIME";
    //公告弹窗上次弹出日期
    String NOTICE_DIALOG_LAST_DAY = "NOTICE_DIALOG_LAST_DAY";
    //公告弹窗上次弹出版本
    String NOTICE_DIALOG_LAST_VERSION = "NOTICE_DIALOG_LAST_VERSION";

    //判断是否同意协议
    String AGREE_PROTOCOL_VERSION_KEY = "AGREE_PROTOCOL_VERSION_KEY";
    //上次显示的期号
    String SUPER_PICK_LAST_SHOW_NEXT_ISSUE = "SUPER_PICK_LAST_SHOW_NEXT_ISSUE";
    /**
     * Each lottery-style game has its own last-issue key, so their saved issues never overwrite
     * one another.
     */
    String SUPER_LOTTO_LAST_SHOW_NEXT_ISSUE = "SUPER_LOTTO_LAST_SHOW_NEXT_ISSUE";
    String SUPER_5BALL_LAST_SHOW_NUMBERS_ISSUE = "SUPER_5BALL_LAST_SHOW_NUMBERS_ISSUE";
    String SUPER_PICK_LAST_SEL_TAB = "SUPER_PICK_LAST_SEL_TAB";
    /**
     * The three tip-close keys give one entry per pick mode, stored independently.
     */
    String SUPER_PICK_TIPS_CLOSE_STRAIGHT = "SUPER_PICK_TIPS_CLOSE_STRAIGHT";
    String SUPER_PICK_TIPS_CLOSE_6WAY = "SUPER_PICK_TIPS_CLOSE_6WAY";
    String SUPER_PICK_TIPS_CLOSE_3WAY = "SUPER_PICK_TIPS_CLOSE_3WAY";

    //提现FAQ显示状态
    String WITHDRAW_FAQ_SHOW = "WITHDRAW_FAQ_SHOW";
    String SHOW_WITHDRAW_MEMBER_DAY_TIPS = "SHOW_WITHDRAW_MEMBER_DAY_TIPS";

    /**
     * The treasure socket host and port pair with UPDATE_SOCKET_TREASURE above.
     */
    String TREASURE_SOCKET_HOST_KEY = "TREASURE_SOCKET_HOST_KEY";
    String TREASURE_SOCKET_PORT_KEY = "TREASURE_SOCKET_PORT_KEY";

    //视频缓存，按 %s 区分
    String VIDEO_FILE_LENGTH = "VIDEO_FILE_LENGTH_%s";
    /**
     * Both video keys are String.format templates: formatting with "a" yields
     * VIDEO_NEW_SHOW_TIME_a, so each distinct argument gets its own entry. Used without
     * formatting, a key would store under the literal %s.
     */
    String VIDEO_NEW_SHOW_TIME = "VIDEO_NEW_SHOW_TIME_%s";

    //邀请提醒提示
    String INVITE_REMIND_TIPS = "INVITE_REMIND_TIPS";

    //票的抽奖形式
    String TICKET_DRAW_TYPE = "TICKET_DRAW_TYPE";
    //是否打开金币/彩票说明弹窗
    String OPEN_COIN_DESCRIPTION_DIALOG = "OPEN_COIN_DESCRIPTION_DIALOG";
    /**
     * The coin and ticket description flags are separate entries, so each dialog's state is saved
     * on its own.
     */
    String OPEN_TICKET_DESCRIPTION_DIALOG = "OPEN_TICKET_DESCRIPTION_DIALOG";

}

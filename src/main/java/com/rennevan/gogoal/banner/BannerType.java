/*
 * Integer codes used by the banner code: AD_LOCATION_* values are passed to getBanner to select a
 * placement, and AD_TYPE_* values are compared with DataBean.getType to decide how an ad is
 * loaded. AD_POSITION_* values form separate numberings that restart at 1. As interface constants
 * they are plain compile-time ints, so the compiler cannot tell a location from a type or position
 * with the same number.
 */
package com.rennevan.gogoal.banner;

public interface BannerType {
    int AD_LOCATION_STARTUP = 1;
    int AD_LOCATION_DIALOG = 2;
    int AD_LOCATION_UCENTER = 4;
    /**
     * Shares the value 4 with AD_LOCATION_UCENTER, so comparing codes cannot tell the two apart.
     */
    int AD_LOCATION_USRRCENTER = 4;
    int AD_LOCATION_ARTICLE_LIST = 5;
    /**
     * Same value as AD_LOCATION_ARTICLE_LIST; BannerManager requests its video list with this
     * name, so that request sends the same code as an article-list request.
     */
    int AD_LOCATION_VIDEO = 5;
    int AD_LOCATION_PLAY_SUCCESS_BANNER = 6;
    /**
     * Same value as AD_LOCATION_PLAY_SUCCESS_BANNER.
     */
    int AD_LOCATION_REWARD_VIDEO = 6;
    int AD_LOCATION_TOURIST_BANNER = 7;
    int AD_LOCATION_WITHDRAW = 8;
    int AD_LOCATION_TASK_REWARD = 9;
    int AD_LOCATION_MATCH_BET_SUCCESS = 10;
    int AD_LOCATION_MY_WALLET = 11;
    int AD_LOCATION_TREASURE = 12;
    int AD_LOCATION_USER_INFO = 13;
    int AD_LOCATION_MY_LEVEL = 14;
    int AD_LOCATION_TRANSACTION_RECORD = 15;
    int AD_LOCATION_APP_ADDRESS_LIST = 16;
    int AD_LOCATION_APP_ADDRESS_EDIT = 17;
    int AD_LOCATION_MY_EARNINGS = 18;
    int AD_LOCATION_BIND_PHONE = 19;
    int AD_LOCATION_MY_WALLET_NEW = 20;
    int AD_LOCATION_WITHDRAW_NEW = 21;
    int AD_LOCATION_RECHARGE_LIST = 22;
    int AD_LOCATION_RANK = 23;
    int AD_LOCATION_MATCH_LIST = 24;
    int AD_LOCATION_MATCH_DETAILS = 25;
    int AD_LOCATION_SIMULATE_CUP = 26;
    int AD_LOCATION_INVITE_FRIENDS = 27;
    int AD_LOCATION_MY_INVITE = 28;
    int AD_LOCATION_APP_RECOMMENDED = 29;
    int AD_LOCATION_PROTOCOL = 30;
    int AD_LOCATION_HOURCE = 31;
    int AD_LOCATION_SLOT = 32;
    int AD_LOCATION_SICBO = 33;
    int AD_LOCATION_SUPER_LOTTO = 34;
    int AD_LOCATION_SUPER_PICK = 35;
    int AD_LOCATION_SUPER_5_Ball = 36;
    int AD_LOCATION_MY_PRIZES = 37;
    int AD_LOCATION_TREASURE_NEW = 38;
    int AD_LOCATION_TASK = 39;
    int AD_LOCATION_TREASURE_LIST = 40;
    /**
     * Values 41, 42, 44 to 46 and 50 are not defined here.
     */
    int AD_LOCATION_MATCH_DETAILS_2 = 43;
    int AD_LOCATION_BASKETBALL_LIST = 47;
    int AD_LOCATION_BASKETBALL_DETAILS = 48;
    int AD_LOCATION_BASKETBALL_BET = 49;
    int AD_LOCATION_RUGBY_LIST = 51;
    int AD_LOCATION_RUGBY_DETAILS = 52;
    int AD_LOCATION_RUGBY_BET = 53;
    int AD_LOCATION_NEW_RESERVE = 54;
    int AD_LOCATION_GAME_FI_BET = 55;

    int AD_POSITION_TREASURE_HOME = 1;
    int AD_POSITION_TREASURE_PAY_SUCCESS = 2;
    /**
     * Restarts at 1, overlapping the AD_POSITION_TREASURE_* values.
     */
    int AD_POSITION_REWARD_VIDEO_WITHDRAW = 1;
    int AD_POSITION_REWARD_VIDEO_TREASURE = 2;
    int AD_POSITION_REWARD_VIDEO_READ = 3;
    int AD_POSITION_REWARD_VIDEO_TASK = 4;

    /**
     * In BannerManager, VIDEO, GIF and the three network types after it get their own branches,
     * PANGLE is handled in the video list, and PIC with all others falls to the image-loading
     * branch.
     */
    int AD_TYPE_PIC = 1;
    int AD_TYPE_GIF = 2;
    int AD_TYPE_VIDEO = 3;
    int AD_TYPE_GOOGLE = 4;
    int AD_TYPE_FACEBOOK = 5;
    int AD_TYPE_UNITY = 6;
    int AD_TYPE_VUNGLE = 7;
    int AD_TYPE_ADCOLONY = 8;
    int AD_TYPE_INMOBI = 9;
    int AD_TYPE_TAPJOY = 10;
    int AD_TYPE_MOPUB = 11;
    int AD_TYPE_APPODEAL = 12;
    int AD_TYPE_PANGLE = 13;
}

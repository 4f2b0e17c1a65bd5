/*
 * Holds the string keys that identify app-wide notifications, such as coin or user-info refreshes,
 * lotto flow steps, address edits and red-point badges. Interface fields are implicitly public
 * static final, so each key is a compile-time constant and can be used as a switch label. Matching
 * is by exact, case-sensitive string value, not by constant name. Several constants carry values
 * that differ from their names or are lowercase, so code that matches a literal must use the value
 * shown.
 */
package com.rennevan.gogoal.constants;

/**
 * 事件管理
 */
public interface EventType {

    /**
     * The value matches the constant name, so a listener can compare against either the constant
     * or the literal.
     */
    String TURNTABLE_ONLINE_SPIN_DATA = "TURNTABLE_ONLINE_SPIN_DATA";

    //版本检查完毕
    String VERSION_CHECK_SUCCESS = "VERSION_CHECK_SUCCESS";

    //更新主页面的币种
    String UPDATE_MAIN_COINS_EVENT = "UPDATE_MAIN_COINS_EVENT";
    //充值成功结束
    String VOUCHERS_RECHARGE_END = "VOUCHERS_RECHARGE_END";
    //提现成功
    String WITHDRAW_SUCCESS = "WITHDRAW_SUCCESS";
    //等级规则页 返回
    String LEVEL_RULE_BACK = "LEVEL_RULE_BACK";
    //等级规则页 升级按钮
    String LEVEL_UPGRADE_BTN = "LEVEL_UPGRADE_BTN";
    //Lotto充值
    String LOC_MY_COIN = "LOC_MY_COIN";

    //当前现金
    String LOC_MY_CASH = "LOC_MY_CASH";

    //邮箱验证返回登录界面
    String LOGIN_EMAIL_BACK_LOGIN = "LOGIN_EMAIL_BACK_LOGIN";

    //promotion 页倒计时时间如果结束，刷新页面
    String PROMOTION_COUNT_DOW_TIME_EVENT = "PROMOTION_COUNT_DOW_TIME";

    //promotion 如果推广成功用来刷新页面的
    String PROMOTION_FINISH_EVENT = "PROMOTION_FINISH_EVENT";

    String PAYTM_RECHARGE_EVENT = "PAYTM_RECHARGE_EVENT";

    //抽奖页面跳入商店
    String JUMP_STORE = "JUMP_STORE";

    String REFRESH_ONLINE_TIME = "REFRESH_ONLINE_TIME";

    //重刷注册后的主页面
    String RESET_MAIN_REFRESH_INFO_TIME = "RESET_MAIN_REFRESH_INFO_TIME";

    //补签
    String REPAIR_SIGN_DIALOG = "REPAIR_SIGN_DIALOG";
    /**
     * This is a separate key from REPAIR_SIGN_DIALOG above; a listener for one does not receive
     * the other.
     */
    String REPAIR_SIGN = "REPAIR_SIGN";
    String UPDATE_HORN = "UPDATE_HORN";

    String UPDATE_SUBSCRIBE_ENTRANCE = "UPDATE_SUBSCRIBE_ENTRANCE";

    /**
     * Like the mission keys below, this uses the uppercase form of its name as its value.
     */
    String FEEDBACK_HISTORY_READ_EVENT = "FEEDBACK_HISTORY_READ_EVENT";

    //cycle 领取每日任务
    String MISSION_DAILY_READ_EVENT = "MISSION_DAILY_READ_EVENT";

    String MISSION_TASKS_READ_EVENT = "MISSION_TASKS_READ_EVENT";


    //cycle 提交任务收货地址完成
    String TASK_SINGLE_RECEIVE_EVENT = "TASK_SINGLE_RECEIVE_EVENT";

    //cycle 一键提交或者领取
    String TASK_RECEIVE_EVENT = "TASK_RECEIVE_EVENT";


    //宝箱动画播放结束
    String TREASURE_BOX_ANIMATION = "TREASURE_BOX_ANIMATION";

    //更新用户信息成功
    String UPDATE_USER_INFO_SUCCESS_EVENT = "update_user_info_success_event";
    //更新最新的用户信息，主要是更新主页抽屉信息
    String UPDATE_USER_INFO_EVENT = "update_user_info_event";
    //更新用户的 头像边框信息
    String UPDATE_FRAME_EVENT = "update_frame_event";
    //更新用户的头像信息
    String UPDATE_HEAD_IMAGE_EVENT = "update_head_image_event";

    //绑定成功后，修改绑定状态
    String BIND_PHONE_UPDATE = "BIND_PHONE_UPDATE";

    //分享赚取可选钻石列表事件刷新
    String SHARE_INCOME_RECEIVE_EVENT = "SHARE_INCOME_RECEIVE_EVENT";

    //兑换钻石成功
    String TASK_EXCHANGE_DIAMOND_EVENT = "SHARE_INCOME_RECEIVE_EVENT";

    //更换语言
    String SWITCH_LANGUAGE_EVENT = "SWITCH_LANGUAGE_EVENT";

    /**
     * The value is uppercase and identical to the name, unlike the lowercase user-info and address
     * keys above.
     */
    String GUIDE_LOTTO_SUCCESS_EVENT = "GUIDE_LOTTO_SUCCESS_EVENT";
    //时间即将结束，刷新数据
    String SUPER_LOTTO_COUNT_DOWN_TIME_END = "SUPER_LOTTO_COUNT_DOWN_TIME_END";
    //可以投注了
    String SUPER_LOTTO_CAN_PLAY = "SUPER_LOTTO_CAN_PLAY";
    //跳选
    String SUPER_LOTTO_LUCKY_DIP = "SUPER_LOTTO_LUCKY_DIP";
    //移除单注
    String SUPER_LOTTO_REMOVE_BTN = "SUPER_LOTTO_REMOVE_BTN";

    //通知超级lotto选号结束后去处号码
    String SUPER_PICK_CHOOSE_NUMS_EVENT = "SUPER_PICK_CHOOSE_NUMS_EVENT";
    String GUIDE_CHART_ROOM = "GUIDE_CHART_ROOM";

    //发送聊天消息
    String CHAT_SEND_MSG = "CHAT_SEND_MSG";
    //等级信息
    String NOTICE_LEVEL_UP_EVENT = "NOTICE_LEVEL_UP_EVENT";
    // 同步发放
    String NOTICE_AWARD_EVENT = "NOTICE_AWARD_EVENT";
    //改变地址
    String CHANGE_ADDRESS_EVENT = "change_address_event";
    //编辑地址
    String EDIT_ADDRESS_EVENT = "edit_address_event";
    //编辑地址成功
    String EDIT_ADDRESS_SUCCESS_EVENT = "edit_address_success_event";
    //邀请好友
    String INVITE_FRIENDS_EVENT = "invite_friends_event";
    //邀请好友记录
    String INVITE_RECORD_EVENT = "invite_record_event";
    //商城广告
    String SHOP_AD_OPEN = "SHOP_AD_OPEN";
    String SHOP_AD_REFRESH = "SHOP_AD_REFRESH";
    /**
     * The value is "SHOP_AD_TIME", not "SHOP_AD_CONTENT", so matching on the literal needs that
     * string.
     */
    String SHOP_AD_CONTENT = "SHOP_AD_TIME";
    //兑换分享赚取水晶
    String EXCHANGE_SHARE_EVENT = "exchange_share_event";
    String NOTICE_WEB_REFRESH_BANALE = "NOTICE_WEB_REFRESH_BANALE";
    //提现
    String ADD_WITHDRAW_NEW_CARD = "ADD_WITHDRAW_NEW_CARD";

    String FORCIBLY_UPDATE_VERSION = "FORCIBLY_UPDATE_VERSION";

    /**
     * This value is uppercase while MISSION_RED_POINT_EVENT below is lowercase. Case-sensitive
     * equality keeps the two from ever matching each other.
     */
    String MESSAGE_RED_POINT_EVENT = "MESSAGE_RED_POINT_EVENT";

    /**
     * The value is lowercase, so "MISSION_RED_POINT_EVENT" in uppercase would not match it.
     */
    String MISSION_RED_POINT_EVENT = "mission_red_point_event";
    //卸载监听
    String APP_INSTALL_UNINSTALL_EVENT = "APP_INSTALL_UNINSTALL_EVENT";
    //收获地址输入
    String MY_PRIZES_ADDRESS_INPUT = "MY_PRIZES_ADDRESS_INPUT";
    //我的奖品分享
    String MY_PRIZES_SHARE = "MY_PRIZES_SHARE";
    //分享完成通知
    String SHARE_REWARD_SUCCESS = "SHARE_REWARD_SUCCESS";
    String NEW_DEVICE_OAUTH_CODE = "NEW_DEVICE_OAUTH_CODE";
    /**
     * Like the other keys, this is only a name string and carries no payload of its own.
     */
    String CHANGE_NICKNAME = "CHANGE_NICKNAME";
}

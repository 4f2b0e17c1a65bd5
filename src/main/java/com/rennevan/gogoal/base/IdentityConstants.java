package com.rennevan.gogoal.base;

public class IdentityConstants {
    /**
     * Mutable, and defaults to release (2).
     */
    public static int CONFIG_TYPE = 2;//debug 1 , release 2 ,channel release 3

    public static final int CONFIG_TYPE_DEBUG = 1;//debug
    public static final int CONFIG_TYPE_RELEASE = 2;//release
    public static final int CONFIG_TYPE_RELEASE_CHANNEL = 3;//channel

    public static String getIdentity() {
        // The package name serves as the identity.
        return BaseApplication.getContext().getPackageName();
    }

    /**
     * Single-bit flags tested against one long mask. Positions are not in name order. 1L is
     * required, because an int shift uses only the low 5 bits: 1 << 46 on an int equals 1 << 14,
     * the DisableParty bit. The highest bit used is 62, so no flag sets the sign bit.
     */
    public interface LOGIN_BIT {

        /**
         * 登录设置位
         */

        long LOGIN_BIT_HIDE_IS_VERIFY = 1L<<1;//是否隐藏手机认证提示 1 :隐藏 ， 0 :显示
        long LOGIN_BIT_HIDE_EXCHANGE = 1L<<2;//是否隐藏兑换按钮 1 :隐藏 ， 0 :显示
        long LOGIN_BIT_HIDE_MY_PRIZES_AD = 1L<<2;//是否隐藏我的奖品文案
        long LOGIN_BIT_SWITCH_RECOMMEND = 1L<<3;//是否关闭推荐好友功能 1 :隐藏 ， 0 :显示
        long LOGIN_BIT_CLOSE_BUNDLE_PHONE = 1L<<4;//是否关闭绑定手机号功能 1 :隐藏 ， 0 :显示
        long DisableLoginGuest = 1L << 5;//禁用游客登录
        long DisableLoginSMS = 1L << 6;//禁用SMS登录
        long DisableLoginFacebook = 1L << 7;//禁用Facebook登录
        long DisableLoginApple = 1L << 9;//禁用Apple登录
        long DisableLoginGoogle = 1L << 8;//禁用Google登录
        long DisableLoginEmail = 1L << 10;//禁用Email登录
        long DisableMission = 1L << 12;//禁用任务
        long DisableRank = 1L << 11;//禁用其他排行
        long DisableRankRule = 1L << 46;//禁用用户排行规则
        long DisableRankPrevious = 1L << 47;//禁用用户排行历史记录
        long DisableRankProfits = 1L << 48;//禁用用户排行利润
        long DisableRankWinRate = 1L << 49;//禁用用户排行胜率
        long DisableInvite = 1L << 13;//禁用邀请赚现金
        long DisableInviteMy = 1L << 53;//禁用我的邀请
        long DisableInviteRule = 1L << 54;//禁用邀请规则
        long DisableUserInfoWallet = 1L << 37;//禁用用户钱包
        long DisableUserInfoTransactions = 1L << 38;//禁用用户交易记录
        long DisableUserInfoAccountHistory = 1L << 39;//禁用用户账号历史记录
        long DisableUserInfoAddress = 1L << 45;//禁用用户地址
        long DisableUserInfoBindEmail = 1L << 42;//禁用用户绑定Email
        long DisableUserInfoBindPaypal = 1L << 41;//禁用用户绑定Paypal
        long DisableUserInfoMyPrize = 1L << 44;//禁用用户的奖品
        long DisableUserInfoMyEarnings = 1L << 40;//禁用用户的收益
        long DisableUserInfoCash = 1L << 35;//禁用用户现金
        long DisableUserInfoInvite = 1L << 36;//禁用用户邀请
        long DisableUserInfoLevel = 1L << 34;//禁用用户等级
        long DisableSettingTerms = 1L << 57;//禁用设置条款
        long DisableSettingPrivacy = 1L << 56;//禁用设置隐私
        long DisableSettingFeedback = 1L << 58;//禁用设置反馈
        long DisableSettingLanguage = 1L << 55;//禁用设置语言
        long DisableVouchersHistory = 1L << 43;//禁用代用券历史记录
        long DisableMissionDaily = 1L << 50;//禁用每日任务
        long DisableMissionGrowth = 1L << 51;//禁用成长任务
        long DisableMissionCash = 1L << 52;//禁用现金任务
        long DisableSetting = 1L << 15;//禁用设置
        long DisableMessage = 1L << 16;//禁用消息
        long DisableHomeOnline = 1L << 17;//禁用在线
        long DisableParty = 1L << 14;//禁用组队
        long DisableRecharge = 1L << 18;//禁用充值

        long DisableSuper5Rule = 1L << 24;//禁用Rule
        long DisableSuper5OpenRule = 1L << 26;//禁用OpenRule
        long DisableSuper5OpenHistory = 1L << 25;//禁用OpenHistory

        long DisableSuperPickRule = 1L << 21;//禁用SuperPickRule
        long DisableSuperPickOpenRule = 1L << 23;//禁用SuperPickOpenRule
        long DisableSuperPickOpenHistory = 1L << 22;//禁用SuperPickOpenHistory

        long DisableSuperHorceOrderHistory = 1L << 33;//禁用SuperHorceOrderHistory
        long DisableSuperHorceOpenHistory = 1L << 32;//禁用SuperHorceOpenHistory

        long DisableSuperLottoRule = 1L << 27;//禁用SuperLottoRule
        long DisableSuperLottoOpenRule = 1L << 29;//禁用SuperLottoOpenRule
        long DisableSuperLottoOpenHistory = 1L << 28;//禁用SuperLottoOpenHistory

        long DisableSimulateCupRule = 1L << 19;//禁用SimulateCupRule
        long DisableSimulateCupOpenHistory = 1L << 20;//禁用SimulateCupOpenHistory

        /**
         * A separate mask whose values overlap the login bits (1L << 1 equals
         * LOGIN_BIT_HIDE_IS_VERIFY), so it must not be mixed into the same field. 0 means no
         * advert type is singled out.
         */
        long REWARD_ADVERT_ALL = 0L;  // 全部广告 [默认]

        long REWARD_ADVERT_MISSION = 1L; // 1:任务幅广告

        long REWARD_ADVERT_CASH_WALLET = 1L << 1; // 1 << 1:现金钱包广告

        long REWARD_ADVERT_MALL = 1L << 2; // 1 << 2:商城广告

        long DisableSicBoRule = 1L << 31;
        long DisableSlotRule = 1L << 30;

        long DisableMatchRank = 1L << 59;//禁用赛事排名
        long DisableMatchSummary = 1L << 61;//禁用赛事综合
        long DisableMatchLineups = 1L << 60;//禁用赛事阵容
        long DisableMatchPrimary = 1L << 62;//禁用赛事 比分

    }
}

/*
 * Turns a server-configured jump, given as an int type plus a string value that is usually JSON,
 * into a screen launch, a dialog, a browser or share intent, or an event-bus post. The
 * three-argument jumpOther parses the value into a Bundle for the types that need one, checks
 * VersionCheckModel feature switches, and then hands off to jump. jump drops a repeat of the same
 * type within 200 ms, records praise and share timestamps, picks the target in a second switch,
 * and starts the intent with the bundle attached under DATA. Target screens read that bundle back
 * through getData. The four-argument jumpOther can instead restart the app through StartActivity
 * in a new task, passing the type and value along. All state is static and shared by every caller:
 * the last jump type and time, and the three public timestamps.
 */
package com.rennevan.gogoal.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.SuperLotto.activity.Super5BallActivity;
import com.rennevan.SuperLotto.activity.Super5BallAwardListActivity;
import com.rennevan.SuperLotto.activity.Super5BallResultActivity;
import com.rennevan.SuperLotto.activity.SuperLottoAwardListActivity;
import com.rennevan.SuperLotto.activity.SuperLottoMainActivity;
import com.rennevan.SuperLotto.activity.SuperLottoResultActivity;
import com.rennevan.SuperLotto.activity.SuperPickAwardListActivity;
import com.rennevan.SuperLotto.activity.SuperPickMainActivity;
import com.rennevan.SuperLotto.activity.SuperPickResultActivity;
import com.rennevan.baseball.ui.activity.BaseballBetActivity;
import com.rennevan.baseball.ui.activity.BaseballListActivity;
import com.rennevan.basketball.ui.activity.BasketballBetActivity;
import com.rennevan.basketball.ui.activity.BasketballListActivity;
import com.rennevan.gameFi.ui.activity.GameFiActivity;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.model.CashExchangeCoinModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.AddressListActivity;
import com.rennevan.gogoal.ui.activity.AvatarSelectActivity;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.BundleAccountActivity;
import com.rennevan.gogoal.ui.activity.EditAddressActivity;
import com.rennevan.gogoal.ui.activity.ExchangeStoreActivity;
import com.rennevan.gogoal.ui.activity.HotGameListActivity;
import com.rennevan.gogoal.ui.activity.InBoxActivity;
import com.rennevan.gogoal.ui.activity.InviteFriendsActivity;
import com.rennevan.gogoal.ui.activity.LoginActivity;
import com.rennevan.gogoal.ui.activity.MainActivity;
import com.rennevan.gogoal.ui.activity.ProtocolActivity;
import com.rennevan.gogoal.ui.activity.RankActivity;
import com.rennevan.gogoal.ui.activity.RecommendedActivity;
import com.rennevan.gogoal.ui.activity.StartActivity;
import com.rennevan.gogoal.ui.activity.StoreActivity;
import com.rennevan.gogoal.ui.activity.TransactionActivity;
import com.rennevan.gogoal.ui.activity.TransparentWithBallActivity;
import com.rennevan.gogoal.ui.activity.WebViewActivity;
import com.rennevan.gogoal.ui.activity.WithDrawActivity;
import com.rennevan.gogoal.ui.dialog.ExchangeCodeDialog;
import com.rennevan.gogoal.ui.dialog.InviteCodeDialog;
import com.rennevan.gogoal.ui.dialog.InviteShareDialog;
import com.rennevan.gogoal.ui.dialog.MoneyExchangeDiamondDialog;
import com.rennevan.gogoal.ui.dialog.MsgReportPrizeDialog;
import com.rennevan.gogoal.ui.dialog.SpecialOfferDialog;
import com.rennevan.gogoal.ui.dialog.VerifyEmailDialog;
import com.rennevan.gogoal.ui.dialog.VerifyPayPalAccountDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.integral.ui.activity.CashEarningStrategyActivity;
import com.rennevan.integral.ui.activity.IntegralActivity;
import com.rennevan.integral.ui.activity.MissionDetailActivity;
import com.rennevan.invite.ui.MyInviteActivity;
import com.rennevan.poker.ui.activity.PokerActivity;
import com.rennevan.rugby.ui.activity.RugbyBetActivity;
import com.rennevan.rugby.ui.activity.RugbyListActivity;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.activity.MatchListActivity;
import com.rennevan.scoreGame.ui.dialog.MatchBetResultDialog;
import com.rennevan.simulateBaseball.ui.activity.SimulateBaseballActivity;
import com.rennevan.simulateBasketball.ui.activity.SimulateBasketballActivity;
import com.rennevan.simulateCup.ui.activity.SimulateCupActivity;
import com.rennevan.simulateNfl.ui.activity.SimulateNflActivity;
import com.rennevan.task.ui.activity.TaskActivity;
import com.rennevan.treasure.ui.MyPrizesActivity;
import com.rennevan.treasure.ui.TreasureDetailActivity;
import com.rennevan.treasure.ui.TreasureHistoryActivity;
import com.rennevan.treasure.ui.TreasureHowToPlayActivity;
import com.rennevan.treasure.ui.TreasureListActivity;
import com.rennevan.userinfo.ui.activity.BindPhoneActivity;
import com.rennevan.userinfo.ui.activity.MyActivity;
import com.rennevan.userinfo.ui.activity.MyEarningsActivity;
import com.rennevan.userinfo.ui.activity.MyLevelActivity;
import com.rennevan.userinfo.ui.activity.MyWalletActivity;
import com.rennevan.userinfo.ui.activity.NewWithdrawActivity;
import com.rennevan.userinfo.ui.activity.WithdrawHistoryActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跳转通用后台配置结构
 */

public class ActivityJumpUtils {
    //---------------------------------基础功能----------------------------------------
    //是否新建根点击
    public static final String IS_NEW_TASK = "is_new_task";
    //弹框提示
    public static final int ACTIVITY_JUMP_TYPE_ALERT = 1;
    //跳转WebView
    public static final int ACTIVITY_JUMP_TYPE_WEB_VIEW = 2;
    //用系统浏览器打开
    public static final int ACTIVITY_JUMP_TYPE_WEB_SYSTEM = 3;
    //跳转比赛列表
    public static final int ACTIVITY_JUMP_TYPE_MATCH_LIST = 4;
    //跳转投注界面
    public static final int ACTIVITY_JUMP_TYPE_MATCH_BET = 5;
    //跳转世界杯玩法
    public static final int ACTIVITY_JUMP_TYPE_WORLD_CUP = 6;
    //跳转充值
    public static final int ACTIVITY_JUMP_TYPE_RECHARGE = 7;
    //跳转抽水
    public static final int ACTIVITY_JUMP_TYPE_TICKET_DRAW = 8;
    //跳转绑定邮箱
    public static final int ACTIVITY_JUMP_TYPE_BIND_EMAIL = 9;
    //跳转放分评价
    public static final int ACTIVITY_JUMP_TYPE_PRAISE = 10;
    //跳转交易大厅
    public static final int ACTIVITY_JUMP_TYPE_TRANSCATION = 11;
    //跳转Share
    public static final int ACTIVITY_JUMP_TYPE_SHARE = 12;

    //---------------------------------任务类----------------------------------------
    //跳转到任务界面
    public static final int ACTIVITY_JUMP_TYPE_MISSION = 13;
    //跳转到活动盛宴界面
    public static final int ACTIVITY_JUMP_TYPE_EVENT = 14;

    //---------------------------------商店金币类----------------------------------------
    //跳转到商店界面
    public static final int ACTIVITY_JUMP_TYPE_COIN_STORE = 15;
    /**
     * jump maps this code straight to ExchangeStoreActivity. jumpOther has no case for it, so it
     * takes the default branch with a null bundle.
     */
    public static final int ACTIVITY_JUMP_TYPE_EXCHANGE_STORE = 16;
    //跳转Paytm充值事件
    public static final int ACTIVITY_JUMP_PAYTM_RECHARGE_EVENT = 17;

    //---------------------------------彩票类----------------------------------------
    public static final int ACTIVITY_JUMP_SUPER_LOTTO = 18;
    /**
     * Opens SuperPickMainActivity. No value is parsed, so the string sent with this code is
     * ignored.
     */
    public static final int ACTIVITY_JUMP_TYPE_SUPER_PICK = 19;
    /**
     * Opens Super5BallActivity. Like the other plain screen codes, it reaches jump through
     * jumpOther's default branch with a null bundle.
     */
    public static final int ACTIVITY_JUMP_TYPE_SUPER_5_BALL = 20;
    //Super Lotto 介绍
    public static final int ACTIVITY_JUMP_SUPER_LOTTO_PLAY_INTRO = 48;
    //Super Lotto 结果
    public static final int ACTIVITY_JUMP_SUPER_LOTTO_RESULT = 49;
    //Super Lotto 中奖名单
    public static final int ACTIVITY_JUMP_SUPER_LOTTO_AWARD_LIST = 50;
    //Super Pick 介绍
    public static final int ACTIVITY_JUMP_SUPER_PICK_PLAY_INTRO = 54;
    //Super Pick 中奖
    public static final int ACTIVITY_JUMP_SUPER_PICK_AWARD_LIST = 55;
    //Super Pick 结果
    public static final int ACTIVITY_JUMP_SUPER_PICK_RESULT = 56;

    //Super 5 Ball 介绍
    public static final int ACTIVITY_JUMP_SUPER_5BALL_PLAY_INTRO = 60;
    //Super 5 Ball 中奖
    public static final int ACTIVITY_JUMP_SUPER_5BALL_AWARD_LIST = 61;
    //Super 5 Ball 结果
    public static final int ACTIVITY_JUMP_SUPER_5BALL_RESULT = 62;
    /**
     * jump sends this code to TransparentWithBallActivity with fragment_type 19. It keeps the
     * caller's bundle when one is passed.
     */
    public static final int ACTIVITY_JUMP_TYPE_DRAW_DETAIL = 59;

    //---------------------------------赛马游戏----------------------------------------
    public static final int ACTIVITY_JUMP_TYPE_HOURSE_BET = 21;

    //---------------------------------老虎机游戏----------------------------------------
    public static final int ACTIVITY_JUMP_TYPE_SLOT_BET = 22;

    //---------------------------------骰宝游戏----------------------------------------
    public static final int ACTIVITY_JUMP_TYPE_SICBO_BET = 23;

    //---------------------------------我的页面----------------------------------------
    //跳转邀请
    public static final int ACTIVITY_JUMP_TYPE_MY_INVITATION = 26;

    /**
     * This constant holds the same value, 25, as ACTIVITY_JUMP_WITHDRAW_NEW. Both reach the same
     * case in jump, which opens NewWithdrawActivity only when WarmPromptDialog.showTouristDialog
     * returns true.
     */
    public static final int ACTIVITY_JUMP_TYPE_EXCHANGE_GOODS = 25;

    /**
     * jumpOther checks a feature switch before this code reaches jump. jump then opens
     * InviteFriendsActivity.
     */
    public static final int ACTIVITY_JUMP_TYPE_FEED_INVITE_FRIENDS = 24;
    //跳转登录
    public static final int ACTIVITY_JUMP_TYPE_LOGIN = 27;

    //---------------------------------活动List----------------------------------------
    public static final int ACTIVITY_JUMP_INDEX = 29;
    /**
     * jump shows TransparentWithBallActivity with fragment_type 21 for this code. It reuses a
     * caller bundle if one is given.
     */
    public static final int ACTIVITY_JUMP_NOBLE_INTRO = 71;

    /**
     * The value must be a JSON object with the fields url, downUrl, appName, firstMoney and goUrl.
     * jumpOther handles this code entirely by itself and never calls jump for it.
     */
    public static final int ACTIVITY_JUMP_DOUBLE_SIGN = 32;
    //邀请分享
    public static final int ACTIVITY_JUMP_SHARE_INCOME = 30;
    //邀请码
    public static final int ACTIVITY_JUMP_INVITE_CODE = 28;
    //我的等级
    public static final int ACTIVITY_JUMP_TYPE_MY_LEVEL = 33;
    //金币兑换
    public static final int ACTIVITY_JUMP_EXCHANGE_COINS = 35;
    //绑定账号
    public static final int ACTIVITY_JUMP_BUNDLE_ACCOUNT = 40;
    //跳转wallet
    public static final int ACTIVITY_JUMP_TYPE_MY_WALLET = 68;
    //提现记录
    public static final int ACTIVITY_JUMP_WITHDRAW_RECORD = 34;

    //提现新版本
    public static final int ACTIVITY_JUMP_WITHDRAW_NEW = 25;

    //提现
    public static final int ACTIVITY_JUMP_WITHDRAW = 43;
    //绑定PayPal
    public static final int ACTIVITY_JUMP_VERIFY_PAYPAL = 73;
    //现金收益攻略
    public static final int ACTIVITY_JUMP_TYPE_CASH_EARNING_STRATEGY = 500;
    //金币转钻石
    public static final int ACTIVITY_JUMP_EXCHANGE_DIAMOND = 31;
    //弹框WebView
    public static final int ACTIVITY_JUMP_DIALOG_WEBVIEW = 76;
    //跳转收益
    public static final int ACTIVITY_JUMP_EARNING = 70;
    //跳转设置
    public static final int ACTIVITY_JUMP_TYPE_SETTING = 74;
    //跳转地址管理
    public static final int ACTIVITY_JUMP_TYPE_ADDRESS_LIST = 75;
    //跳转绑定手机
    public static final int ACTIVITY_JUMP_TYPE_BIND_PHONE = 41;
    //跳转邀请弹框
    public static final int ACTIVITY_JUMP_INVITE_RULES = 105;
    //我的邀请账单
    public static final int ACTIVITY_JUMP_MY_INVITATION_BILL = 106;
    //开启世界杯返现规则
    public static final int ACTIVITY_JUMP_WORLD_CUP_OPEN_BILL = 107;
    //世界杯规则
    public static final int ACTIVITY_JUMP_WORLD_CUP_RULES = 108;
    //跳转充值特利惊喜
    public static final int ACTIVITY_JUMP_TYPE_RECHARGE_SPECIAL_OFFER = 109;


    //---------------------------------转盘界面----------------------------------------
    //转盘玩法
    public static final int ACTIVITY_JUMP_TYPE_TREASURE_HOW_TO_PLAY = 110;
    //跳转到商店-->car frame
    public static final int ACTIVITY_JUMP_TYPE_STORE_FRAME = 111;
    //积分quest
    public static final int ACTIVITY_JUMP_TYPE_MISSION_LIST = 112;
    //跳转到积分详情 value 需要包含appConfigId
    public static final int ACTIVITY_JUMP_TYPE_MISSION_DETAIL = 113;
    //票券规则
    public static final int ACTIVITY_JUMP_TICKET_RULE = 64;
    /**
     * This constant holds the same value, 26, as ACTIVITY_JUMP_TYPE_MY_INVITATION. jumpOther
     * therefore routes it through that switch check to MyInviteActivity.
     */
    public static final int ACTIVITY_JUMP_TASK_WATCH_AD = 26;
    //收货地址
    public static final int ACTIVITY_JUMP_TYPE_EDIT_ADDRESS = 82;
    //头像
    public static final int ACTIVITY_JUMP_TYPE_HEAD_IMAGE_SELECT = 83;
    //意见反馈
    public static final int ACTIVITY_JUMP_TYPE_FEED_BACK = 80;
    public static final int ACTIVITY_JUMP_TYPE_FEED_WIN_WINDOW = 81;


    //---------------------------------交易大厅----------------------------------------
    //游戏 转盘
    public static final int ACTIVITY_JUMP_TYPE_TRANSCATION_TREASURE = 79;
    //金币说明
    public static final int ACTIVITY_JUMP_COIN_DESCRIPTION = 45;
    //领取树币公示
    public static final int ACTIVITY_JUMP_RANK_RULES_PRIZE = 46;
    //领取玩玩返现公示
    public static final int ACTIVITY_JUMP_RANK_RULES_PRIZE_PROFIT = 47;

    //---------------------------------Rank----------------------------------------
    //投注总人数
    public static final int ACTIVITY_JUMP_TYPE_BETTING_RANK = 53;
    //总榜
    public static final int ACTIVITY_JUMP_TYPE_RANK = 44;
    //---------------------------------天地胜负----------------------------------------
    //天地胜负
    public static final int ACTIVITY_JUMP_TYPE_POKER = 116;

    //---------------------------------篮球----------------------------------------
    //篮球列表
    public static final int ACTIVITY_JUMP_TYPE_BASKETBALL_LIST = 114;
    //篮球投注
    public static final int ACTIVITY_JUMP_TYPE_BASKETBALL_BET = 115;

    //---------------------------------橄榄球----------------------------------------
    //橄榄球列表
    public static final int ACTIVITY_JUMP_TYPE_RUGBY_LIST = 118;
    //橄榄球投注
    public static final int ACTIVITY_JUMP_TYPE_RUGBY_BET = 119;

    //---------------------------------GameFi----------------------------------------
    //跳转GameFi
    public static final int ACTIVITY_JUMP_TYPE_GAME_FI = 127;

    //---------------------------------交易大厅----------------------------------------
    public static final int ACTIVITY_JUMP_TYPE_TRANSCATION_5BALL = 63;

    //---------------------------------模拟游戏充值评论----------------------------------------
    //模拟游戏 交易大厅
    public static final int ACTIVITY_JUMP_TYPE_TRANSACTION_BASEBALL = 1001;

    //模拟游戏 button
    //模拟NFL
    public static final int ACTIVITY_JUMP_TYPE_SIMULATE_NFL = 121;
    //模拟棒球
    public static final int ACTIVITY_JUMP_TYPE_SIMULATE_BASEBALL = 122;
    //模拟篮球
    public static final int ACTIVITY_JUMP_TYPE_SIMULATE_BASKETBALL = 123;
    //模拟 Cup
    public static final int ACTIVITY_JUMP_TYPE_SIMULATE_CUP_CHAT = 126;
    //模拟棒球列表
    public static final int ACTIVITY_JUMP_TYPE_BASEBALL_LIST = 124;
    //模拟棒球投注
    public static final int ACTIVITY_JUMP_TYPE_BASEBALL_BET = 125;
    //留言板订单
    public static final int ACTIVITY_JUMP_TYPE_CHART_ROOM_REPORT = 120;


    //---------------------------------微民user----------------------------------------
    public static final int ACTIVITY_JUMP_APP = 85;
    /**
     * jump opens ProtocolActivity with a fixed document url put into a fresh bundle. Any string
     * sent with the code is not used.
     */
    public static final int ACTIVITY_JUMP_PRIVACY_POLICY = 86;
    //跳转到交易大厅彩票
    public static final int ACTIVITY_JUMP_TYPE_TRANSCATION_LOTTO = 51;
    //跳转到交易大厅彩票PICK
    public static final int ACTIVITY_JUMP_TYPE_TRANSCATION_PICK = 57;
    //跳转到交易大厅彩票篮球
    public static final int ACTIVITY_JUMP_TYPE_TRANSCATION_BASK = 65;
    //跳转橄榄
    public static final int ACTIVITY_JUMP_TYPE_TRANSACTION_RUGBY = 66;
    //等级规则
    public static final int ACTIVITY_JUMP_TYPE_LEVEL_RULE = 67;
    //使用条款
    public static final int ACTIVITY_JUMP_TERM_OF_USE = 101;
    //跳转收件箱
    public static final int ACTIVITY_JUMP_TYPE_INBOX = 102;
    //交易账单
    public static final int ACTIVITY_JUMP_ACCOUNT_HISTORY = 103;
    //兑换记录
    public static final int ACTIVITY_JUMP_EXCHANGE_RECORD = 104;
    //兑换code
    public static final int ACTIVITY_JUMP_EXCHANGE_CODE = 117;
    //跳转热门游戏
    public static final int ACTIVITY_JUMP_HOT_GAME = 42;
    //跳转其他app
    public static final int ACTIVITY_JUMP_TYPE_RECOMMEND_APPS = 84;
    //treasure
    public static final int ACTIVITY_JUMP_TYPE_TREASURE_DETAIL = 36;
    /**
     * jump opens TreasureListActivity with no extra data.
     */
    public static final int ACTIVITY_JUMP_TYPE_TREASURE_LIST = 38;
    /**
     * jump opens TreasureHistoryActivity. This is a separate code from the treasure list (38) and
     * the treasure detail (36).
     */
    public static final int ACTIVITY_JUMP_TREASURE_HISTORY = 78;
    //My Prizes
    public static final int ACTIVITY_JUMP_TYPE_MY_PRIZES = 37;


    //用户信息
    public static final int ACTIVITY_JUMP_TYPE_USER_INFO = 39;
    //控制连续点击
    private static long lastJumpTime = 0;
    /**
     * Together with lastJumpTime, this holds the debounce state read and written only by jump. It
     * starts at 0, and no jump constant has that value, so the first call is never dropped.
     */
    private static int lastJumpType = 0;
    //跳转记录点赞的时间
    public static long mPraiseTime = 0;
    //跳转记录分享的时间
    public static long mShareTime = 0;
    //跳转记录相对于ACTIVITY_JUMP_SHARE_INCOME的时间
    public static long mShareIncomeTime = 0;

    /**
     * Key under which jump attaches the bundle to the started intent. getData reads the bundle
     * back with the same key.
     */
    public final static String DATA = "data";
    /**
     * Same text as the literal key that jumpOther uses to store the raw value for
     * ACTIVITY_JUMP_APP, and that jump reads back.
     */
    public final static String STR = "str";

    /**
     * 按后台配置的type和value跳转
     */
    public static void jumpOther(Context context, int type, String str) {
        // This switch only prepares a bundle or applies a gate. Any type not listed falls to the
        // default branch and reaches jump with a null bundle, so jump cases that read data without
        // a null check must have a branch here.
        switch (type) {
            // The raw value is shown as the dialog message, not parsed as JSON. jump is never
            // called, so the debounce state and timestamps stay as they were.
            case ACTIVITY_JUMP_TYPE_ALERT:
                new WarmPromptDialog(context, str, ResourceUtils.hcString(R.string.btn_confirm), "").show();
                break;

            // These seven types share one value format: a JSON object with title, url and optional
            // noReward, full-screen, landscape and game-id integers.
            case ACTIVITY_JUMP_TYPE_WEB_VIEW:
            case ACTIVITY_JUMP_TYPE_WEB_SYSTEM:
            case ACTIVITY_JUMP_TYPE_PRAISE:
            case ACTIVITY_JUMP_TYPE_SHARE:
            case ACTIVITY_JUMP_TYPE_HOURSE_BET:
            case ACTIVITY_JUMP_TYPE_SLOT_BET:
            case ACTIVITY_JUMP_TYPE_SICBO_BET:
                // A new bundle is built for each call and carries the parsed fields into jump.
                Bundle bundle = new Bundle();
                try {
                    JSONObject obj = new JSONObject(str);
                    String baseUrl = "";
                    // contains is a text search on the raw string, not a key lookup. If the word
                    // appears only inside some other value, getString throws JSONException and the
                    // catch below ends the parsing.
                    if (str.contains("title")) {
                        baseUrl = obj.getString("title");
                    }
                    if (str.contains("url")) {
                        // The url is added after the title text. For example, title "A" and url
                        // "B" give "AB", and a url alone gives just the url.
                        baseUrl = String.format("%s%s", baseUrl, obj.getString("url"));
                    }
                    if (str.contains("noReward")) {
                        // jump reads noReward only for ACTIVITY_JUMP_TYPE_SHARE. A value of 1
                        // keeps mShareTime from being updated.
                        bundle.putInt("noReward", obj.getInt("noReward"));
                    }
                    // If neither title nor url gives any text, the method returns without calling
                    // jump, so nothing opens.
                    if (StringUtils.isEmpty(baseUrl)) {
                        return;
                    }
                    bundle.putString("url", baseUrl);
                    // Each optional flag is copied only when its key text appears in the value.
                    // WebViewActivity defines the key names.
                    if (str.contains(WebViewActivity.ACTION_FULL_SCREEN)) {
                        bundle.putInt(WebViewActivity.ACTION_FULL_SCREEN, obj.getInt(WebViewActivity.ACTION_FULL_SCREEN));
                    }
                    if (str.contains(WebViewActivity.ACTION_LANDS_SCAPE)) {
                        bundle.putInt(WebViewActivity.ACTION_LANDS_SCAPE, obj.getInt(WebViewActivity.ACTION_LANDS_SCAPE));
                    }
                    if (str.contains(WebViewActivity.ACTION_GAME_ID)) {
                        bundle.putInt(WebViewActivity.ACTION_GAME_ID, obj.getInt(WebViewActivity.ACTION_GAME_ID));
                    }
                } catch (JSONException e) {
                    // If parsing fails, the bundle keeps whatever was stored before the failure,
                    // and jump still runs with it.
                    e.printStackTrace();
                }
                // For SHARE, jump puts the url into the share text. For WEB_SYSTEM and PRAISE it
                // opens the url in a browser, and the bet types open WebViewActivity, which gets
                // the bundle under DATA.
                jump(context, type, bundle);
                break;

            case ACTIVITY_JUMP_TYPE_MATCH_BET:
                Bundle bundleMatchBet = new Bundle();
                try {
                    JSONObject obj = new JSONObject(str);
                    // matchId is stored as ACTION_MATCH_ID for MatchBetActivity. If the field is
                    // missing, the bundle stays empty and jump still opens the bet screen.
                    bundleMatchBet.putInt("ACTION_MATCH_ID", obj.getInt("matchId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jump(context, type, bundleMatchBet);
                break;

            case ACTIVITY_JUMP_TYPE_RECHARGE:
                // isSwitchClose takes a long switch flag. When the switch is closed, the method
                // returns and nothing opens. The other single-flag gates below work the same way,
                // each with its own constant.
                if (VersionCheckModel.isSwitchClose(262144L)) {
                    return;
                }
                // Recharge needs no parsed value. jump decides the store fragment by itself.
                jump(context, type, null);
                break;

            // Opens a partner app with a target url and a return link. If the app is not
            // installed, it offers a download prompt instead.
            case ACTIVITY_JUMP_DOUBLE_SIGN:
                try {
                    JSONObject obj = new JSONObject(str);
                    String url = obj.getString("url");
                    String downUrl = obj.getString("downUrl");
                    String appName = obj.getString("appName");
                    String firstMoney = obj.getString("firstMoney");
                    String goUrl = obj.getString("goUrl");
                    // The partner app's link scheme, goUrl, is used to test whether the app is
                    // installed.
                    if (!AppUtil.isInstalledForScheme(context, goUrl)) {
                        // The title is filled in with firstMoney and the tip text with appName,
                        // both read from the value.
                        String title = String.format(ResourceUtils.hcString(R.string.double_sign_tips_title), firstMoney);
                        String tips = String.format(ResourceUtils.hcString(R.string.double_sign_tips_tips), appName);
                        WarmPromptDialog promptDialog = new WarmPromptDialog(context, title, tips, ResourceUtils.hcString(R.string.double_sign_tips_btn), "");
                        promptDialog.show();
                        promptDialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                            @Override
                            public void onClickSure() {
                                // Confirming the prompt opens downUrl with ACTION_VIEW. The back
                                // button does nothing.
                                Uri uri = Uri.parse(downUrl);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                context.startActivity(intent);

                            }

                            @Override
                            public void onClickBack() {

                            }
                        });
                        // Returns after showing the prompt so the partner link is not opened as
                        // well.
                        return;
                    }
                    // The return link is the app's own scheme resource with clickType set to
                    // ACTIVITY_JUMP_TYPE_MISSION, which is 13.
                    String returnUrl = String.format("%s?goApp&clickType=%s", ResourceUtils.hcString(R.string.scheme), ActivityJumpUtils.ACTIVITY_JUMP_TYPE_MISSION);
                    // Both url and the return link are Base64-encoded and added as query
                    // parameters after goUrl and the goApp marker.
                    String jumpStr = String.format("%s?goApp&url=%s&returnUrl=%s", goUrl, Base64.encodeToString(url.getBytes(), Base64.DEFAULT), Base64.encodeToString(returnUrl.getBytes(), Base64.DEFAULT));
                    // This intent is started directly rather than through jump, so it is not
                    // debounced and gets no DATA extra.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jumpStr)));

                } catch (Exception e) {
                    // Missing JSON fields, or a failure starting the view intent, end up here.
                    // They are only printed, and nothing opens.
                    e.printStackTrace();
                }
                break;

            // The level screen is gated by its own feature switch before jump opens
            // MyLevelActivity.
            case ACTIVITY_JUMP_TYPE_MY_LEVEL:
                if (VersionCheckModel.isSwitchClose(17179869184L)) {
                    return;
                }
                jump(context, type, null);
                break;

            case ACTIVITY_JUMP_TYPE_TREASURE_DETAIL:
                Bundle bundleTreasure = new Bundle();
                // An empty value skips parsing, and jump opens TreasureDetailActivity with an
                // empty bundle.
                if (!StringUtils.isEmpty(str)) {
                    try {
                        JSONObject obj = new JSONObject(str);
                        if (str.contains("issueId")) {
                            // issueId and pubId are optional and are copied only when their key
                            // text appears in the value.
                            bundleTreasure.putInt("issueId", obj.getInt("issueId"));
                        }
                        if (str.contains("pubId")) {
                            // The check below casts context to Activity. If the current screen is
                            // already a TreasureDetailActivity showing the same pubId, the method
                            // returns so the same page is not opened on top of itself.
                            bundleTreasure.putInt("pubId", obj.getInt("pubId"));
                            //已在同一个详情页时不再跳转
                            if (((Activity) context).getClass().equals(TreasureDetailActivity.class)
                                    && ((TreasureDetailActivity) context).getPubId() == obj.getInt("pubId")) {
                                return;
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The same bundle goes to jump whether or not any ids were found.
                jump(context, type, bundleTreasure);
                break;

            case ACTIVITY_JUMP_TYPE_MY_PRIZES:
                // The prizes screen is gated by its own feature switch before jump opens
                // MyPrizesActivity.
                if (VersionCheckModel.isSwitchClose(17592186044416L)) {
                    return;
                }
                jump(context, type, null);
                break;

            // These trading-hall types share one format: {"type":n}. n becomes
            // ACTION_SELECT_INDEX, and jump separately picks ACTION_FRAGMENT_TAG from the jump
            // type.
            case ACTIVITY_JUMP_TYPE_TRANSCATION:
            case ACTIVITY_JUMP_TYPE_TRANSCATION_PICK:
            case ACTIVITY_JUMP_TYPE_TRANSCATION_LOTTO:
            case ACTIVITY_JUMP_TYPE_TRANSACTION_BASEBALL:
            case ACTIVITY_JUMP_TYPE_TRANSCATION_5BALL:
            case ACTIVITY_JUMP_TYPE_TRANSCATION_BASK:
            case ACTIVITY_JUMP_TYPE_TRANSACTION_RUGBY:
                Bundle bundleTransaction = new Bundle();
                try {
                    JSONObject obj = new JSONObject(str);
                    // For example, a value of {"type":2} gives ACTION_SELECT_INDEX 2 inside the
                    // DATA bundle of the started TransactionActivity.
                    bundleTransaction.putInt("ACTION_SELECT_INDEX", obj.getInt("type"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jump(context, type, bundleTransaction);
                break;

            case ACTIVITY_JUMP_TYPE_SETTING:
                // Settings, address list, inbox and account history each check their own feature
                // switch. When the switch is open, jump gets a null bundle.
                if (VersionCheckModel.isSwitchClose(32768L)) {
                    return;
                }
                jump(context, type, null);
                break;
            case ACTIVITY_JUMP_TYPE_ADDRESS_LIST:
                if (VersionCheckModel.isSwitchClose(35184372088832L)) {
                    return;
                }
                jump(context, type, null);
                break;
            case ACTIVITY_JUMP_TYPE_INBOX:
                if (VersionCheckModel.isSwitchClose(65536L)) {
                    return;
                }
                jump(context, type, null);
                break;
            case ACTIVITY_JUMP_ACCOUNT_HISTORY:
                if (VersionCheckModel.isSwitchClose(549755813888L)) {
                    return;
                }
                jump(context, type, null);
                break;

            case ACTIVITY_JUMP_PAYTM_RECHARGE_EVENT:
                // The raw value is posted unchanged to this event channel for whatever screen
                // listens on it. jump is not called.
                LiveEventBus.get("PAYTM_RECHARGE_EVENT").post(str);
                break;

            case ACTIVITY_JUMP_TYPE_MY_INVITATION:
                // The invitation screen is gated here, and jump then opens MyInviteActivity.
                if (VersionCheckModel.isSwitchClose(9007199254740992L)) {
                    return;
                }
                jump(context, type, null);
                break;

            case ACTIVITY_JUMP_SHARE_INCOME:
                Bundle bundleShare = new Bundle();
                try {
                    JSONObject obj = new JSONObject(str);
                    // The money field is read as a double. jump passes it to InviteShareDialog and
                    // stamps mShareIncomeTime.
                    bundleShare.putDouble("money", obj.getDouble("money"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jump(context, type, bundleShare);
                break;

            case ACTIVITY_JUMP_TYPE_MY_WALLET:
                // The wallet gate here comes before the tourist check that jump does for the same
                // code.
                if (VersionCheckModel.isSwitchClose(137438953472L)) {
                    return;
                }
                jump(context, type, null);
                break;
            case ACTIVITY_JUMP_EARNING:
                // The earnings screen is gated by its own feature switch before jump opens
                // MyEarningsActivity.
                if (VersionCheckModel.isSwitchClose(1099511627776L)) {
                    return;
                }
                jump(context, type, null);
                break;

            case ACTIVITY_JUMP_APP:
                Bundle bundleEx = new Bundle();
                // The value is stored as is. jump parses it as a Uri and opens it with
                // ACTION_VIEW.
                bundleEx.putString("str", str);
                jump(context, type, bundleEx);
                break;

            case ACTIVITY_JUMP_TYPE_MISSION_DETAIL:
                Bundle bundleMissionDetail = new Bundle();
                try {
                    JSONObject obj = new JSONObject(str);
                    // appConfigId is required here because jump reads it without a null check and
                    // copies it to ACTION_APP_CONFIG_ID.
                    bundleMissionDetail.putInt("appConfigId", obj.getInt("appConfigId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jump(context, type, bundleMissionDetail);
                break;

            case ACTIVITY_JUMP_TYPE_BASKETBALL_BET:
            case ACTIVITY_JUMP_TYPE_BASEBALL_BET:
            case ACTIVITY_JUMP_TYPE_RUGBY_BET:
                // The three sport bet types all use {"matchId":n} and store it as ACTION_MATCH_ID.
                Bundle bundleBasketballBet = new Bundle();
                try {
                    JSONObject obj = new JSONObject(str);
                    bundleBasketballBet.putInt("ACTION_MATCH_ID", obj.getInt("matchId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                jump(context, type, bundleBasketballBet);
                break;

            case ACTIVITY_JUMP_TYPE_MISSION:
                // Missions, event and invite-friends each check their own feature switch and then
                // pass a null bundle.
                if (VersionCheckModel.isSwitchClose(4096L)) {
                    return;
                }
                jump(context, type, null);
                break;
            case ACTIVITY_JUMP_TYPE_EVENT:
                if (VersionCheckModel.isSwitchClose(16384L)) {
                    return;
                }
                jump(context, type, null);
                break;
            case ACTIVITY_JUMP_TYPE_FEED_INVITE_FRIENDS:
                if (VersionCheckModel.isSwitchClose(8192L)) {
                    return;
                }
                jump(context, type, null);
                break;
            default:
                // Every other type gets a null bundle. jump builds a bundle itself for the cases
                // that need fragment_type.
                jump(context, type, null);
                break;
        }
    }


    public static void jump(Context context, int type, Bundle data) {
        // A repeat of the same type within 200 ms is dropped. For example, type 2 at t=1000 and
        // again at t=1150 is dropped. The dropped call does not update lastJumpTime, so a third
        // call at t=1250 goes through. A different type is never dropped.
        if (lastJumpType == type && System.currentTimeMillis() - lastJumpTime < 200L) {
            return;
        }
        // The debounce state is set before any work, so it counts even when the switch below opens
        // nothing or throws.
        lastJumpType = type;
        lastJumpTime = System.currentTimeMillis();
        try {
            if (type == ACTIVITY_JUMP_TYPE_PRAISE) {
                // This timestamp is written only here, when a praise jump starts.
                mPraiseTime = System.currentTimeMillis();
            }
            if (type == ACTIVITY_JUMP_TYPE_SHARE) {
                // Bundle.getInt gives 0 for a missing key. So a null bundle, or noReward missing
                // or not 1, stamps mShareTime. Only noReward == 1 skips it.
                if (data == null || data.getInt("noReward") != 1) {
                    mShareTime = System.currentTimeMillis();
                }
                Log.i("shareshare", "shareTime = " + mShareTime);
            }
            if (type == ACTIVITY_JUMP_SHARE_INCOME) {
                // This is stamped for every share-income jump, before the dialog is shown.
                mShareIncomeTime = System.currentTimeMillis();
                Log.i("shareshare", "mShareIncomeTime = " + mShareIncomeTime);
            }

            // The intent stays null for the cases that show a dialog, post an event or close
            // activities, so startActivity at the end is skipped for them.
            Intent intent = null;
            switch (type) {
                case ACTIVITY_JUMP_SUPER_LOTTO:
                    intent = new Intent(context, SuperLottoMainActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_SUPER_PICK:
                    intent = new Intent(context, SuperPickMainActivity.class);
                    break;

                case ACTIVITY_JUMP_TYPE_SUPER_5_BALL:
                    intent = new Intent(context, Super5BallActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_SIMULATE_NFL:
                    intent = new Intent(context, SimulateNflActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_SIMULATE_BASEBALL:
                    intent = new Intent(context, SimulateBaseballActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_SIMULATE_BASKETBALL:
                    intent = new Intent(context, SimulateBasketballActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_SIMULATE_CUP_CHAT:
                    intent = new Intent(context, SimulateCupActivity.class);
                    // This flag is the only difference from ACTIVITY_JUMP_TYPE_WORLD_CUP, which
                    // opens the same activity without it.
                    intent.putExtra(SimulateCupActivity.IS_OPEN_CHATROOM, true);
                    break;
                case ACTIVITY_JUMP_TYPE_BASKETBALL_LIST:
                    intent = new Intent(context, BasketballListActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_BASKETBALL_BET:
                    intent = new Intent(context, BasketballBetActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_RUGBY_LIST:
                    intent = new Intent(context, RugbyListActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_RUGBY_BET:
                    intent = new Intent(context, RugbyBetActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_BASEBALL_LIST:
                    intent = new Intent(context, BaseballListActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_BASEBALL_BET:
                    intent = new Intent(context, BaseballBetActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_CHART_ROOM_REPORT:
                    // The report dialog is shown with false and no intent is built.
                    new MsgReportPrizeDialog(context, false).show();
                    break;

                case ACTIVITY_JUMP_TYPE_MISSION_LIST:
                    intent = new Intent(context, IntegralActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_MISSION_DETAIL:
                    intent = new Intent(context, MissionDetailActivity.class);
                    // data must not be null here. jumpOther supplies it for this type, and a null
                    // bundle would throw and be caught by the outer catch.
                    intent.putExtra("ACTION_APP_CONFIG_ID", data.getInt("appConfigId"));
                    break;
                case ACTIVITY_JUMP_TYPE_STORE_FRAME:
                    intent = new Intent(context, StoreActivity.class);
                    // The tag extra tells StoreActivity which fragment to show.
                    intent.putExtra("tag", "FRAGMENT_TAG_FARME");
                    break;

                case ACTIVITY_JUMP_TYPE_GAME_FI:
                    intent = new Intent(context, GameFiActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_POKER:
                    intent = new Intent(context, PokerActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_ADDRESS_LIST:
                    intent = new Intent(context, AddressListActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_EDIT_ADDRESS:
                    intent = new Intent(context, EditAddressActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_HEAD_IMAGE_SELECT:
                    intent = new Intent(context, AvatarSelectActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_INBOX:
                    intent = new Intent(context, InBoxActivity.class);
                    break;
                // A plain-text ACTION_SEND intent carrying the url parsed in jumpOther. It reads
                // data without a null check.
                case ACTIVITY_JUMP_TYPE_SHARE: {
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, data.getString("url"));
                    intent.setType("text/plain");
                }
                break;
                case ACTIVITY_JUMP_SHARE_INCOME:
                    // money comes from the bundle jumpOther builds. A missing key reads as 0.0.
                    double money = data.getDouble("money");
                    new InviteShareDialog(context, money).show();
                    break;

                case ACTIVITY_JUMP_INVITE_CODE:
                    // The tourist flag defaults to false here, so a user with no stored flag gets
                    // the invite-code dialog.
                    if (!BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
                        new InviteCodeDialog(context).show();
                    } else {
                        WarmPromptDialog.showTouristDialog(context);
                    }
                    break;
                case ACTIVITY_JUMP_TYPE_MATCH_BET:
                    intent = new Intent(context, MatchBetActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_MATCH_LIST:
                    intent = new Intent(context, MatchListActivity.class);
                    break;

                case ACTIVITY_JUMP_TYPE_WORLD_CUP:
                    intent = new Intent(context, SimulateCupActivity.class);
                    break;

                case ACTIVITY_JUMP_TYPE_RECHARGE:
                    // 跳转充值
                    LiveEventBus.get("JUMP_STORE").post("FRAGMENT_TAG_RECHARGE");
                    intent = new Intent(context, StoreActivity.class);
                    intent.putExtra("tag", "FRAGMENT_TAG_RECHARGE");
                    break;

                case ACTIVITY_JUMP_COIN_DESCRIPTION:
                    // While isAudit is true, no intent is built and nothing opens.
                    if (!VersionCheckModel.isAudit()) {
                        // A fresh bundle replaces any caller data, so only fragment_type reaches
                        // the screen. Cases that check for null instead keep the caller's keys.
                        data = new Bundle();
                        data.putInt("fragment_type", 11);
                        intent = new Intent(context, TransparentWithBallActivity.class);
                    }
                    break;
                case ACTIVITY_JUMP_RANK_RULES_PRIZE:
                    data = new Bundle();
                    data.putInt("fragment_type", 13);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_RANK_RULES_PRIZE_PROFIT:
                    data = new Bundle();
                    data.putInt("fragment_type", 14);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_LEVEL_RULE:
                    // The caller's bundle is kept and fragment_type is added to it.
                    if (data == null) {
                        data = new Bundle();
                    }
                    data.putInt("fragment_type", 20);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_TRANSCATION:
                    // The plain hall gets no ACTION_FRAGMENT_TAG extra. The other hall types below
                    // each add their own tag.
                    intent = new Intent(context, TransactionActivity.class);
                    break;

                case ACTIVITY_JUMP_TYPE_TRANSCATION_PICK:
                    intent = new Intent(context, TransactionActivity.class);
                    intent.putExtra("ACTION_FRAGMENT_TAG", "FRAGMENT_TAG_PICK");
                    break;
                case ACTIVITY_JUMP_TYPE_TRANSCATION_LOTTO:
                    intent = new Intent(context, TransactionActivity.class);
                    intent.putExtra("ACTION_FRAGMENT_TAG", "FRAGMENT_TAG_LOTTO");
                    break;

                case ACTIVITY_JUMP_TYPE_TRANSCATION_5BALL:
                    intent = new Intent(context, TransactionActivity.class);
                    intent.putExtra("ACTION_FRAGMENT_TAG", "FRAGMENT_TAG_Ball_5");
                    break;
                case ACTIVITY_JUMP_TYPE_TRANSCATION_BASK:
                    intent = new Intent(context, TransactionActivity.class);
                    intent.putExtra("ACTION_FRAGMENT_TAG", "FRAGMENT_TAG_BASK");
                    break;
                case ACTIVITY_JUMP_TYPE_TRANSACTION_BASEBALL:
                    intent = new Intent(context, TransactionActivity.class);
                    intent.putExtra("ACTION_FRAGMENT_TAG", "FRAGMENT_TAG_BASEBALL");
                    break;
                case ACTIVITY_JUMP_TYPE_TRANSACTION_RUGBY:
                    intent = new Intent(context, TransactionActivity.class);
                    intent.putExtra("ACTION_FRAGMENT_TAG", "FRAGMENT_TAG_RUGBY");
                    break;
                case ACTIVITY_JUMP_TYPE_MY_WALLET:
                    // Tourists get the tourist dialog instead of the wallet. The flag defaults to
                    // false.
                    if (BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
                        WarmPromptDialog.showTouristDialog(context);
                    } else {
                        intent = new Intent(context, MyWalletActivity.class);
                    }
                    break;
                case ACTIVITY_JUMP_EARNING:
                    intent = new Intent(context, MyEarningsActivity.class);
                    break;
                case ACTIVITY_JUMP_NOBLE_INTRO:
                    if (data == null) {
                        data = new Bundle();
                    }
                    data.putInt("fragment_type", 21);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;

                case ACTIVITY_JUMP_TYPE_WEB_VIEW:
                case ACTIVITY_JUMP_TYPE_HOURSE_BET:
                case ACTIVITY_JUMP_TYPE_SLOT_BET:
                case ACTIVITY_JUMP_TYPE_SICBO_BET:
                    // WebViewActivity receives the url and display flags inside the DATA bundle.
                    intent = new Intent(context, WebViewActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_WEB_SYSTEM:
                case ACTIVITY_JUMP_TYPE_PRAISE:
                    // The url goes through BaseRetrofit.setParameter before it is parsed. It is
                    // read without a null check, so these types need the bundle from jumpOther.
                    String url = BaseRetrofit.setParameter(data.getString("url"));
                    Log.e("mytest", "url = " + url);
                    Uri uri = Uri.parse(url);
                    //用系统浏览器打开
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    break;
                case ACTIVITY_JUMP_TYPE_BIND_EMAIL:
                    // Tourists get the tourist dialog. Other users get the email verification
                    // dialog.
                    if (BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", false)) {
                        WarmPromptDialog.showTouristDialog(context);
                    } else {
                        new VerifyEmailDialog(context).show();
                    }
                    break;
                case ACTIVITY_JUMP_VERIFY_PAYPAL:
                    // A static helper shows the account verification dialog and no intent is
                    // built.
                    VerifyPayPalAccountDialog.showVerifyPayPalDialog(context);
                    break;
                case ACTIVITY_JUMP_TYPE_EVENT:
                    // Each of these fragment cases starts from a new bundle holding only its
                    // fragment_type.
                    data = new Bundle();
                    data.putInt("fragment_type", 8);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;

                case ACTIVITY_JUMP_EXCHANGE_RECORD:
                    data = new Bundle();
                    data.putInt("fragment_type", 3);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_INVITE_RULES:
                    data = new Bundle();
                    data.putInt("fragment_type", 4);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_MY_INVITATION_BILL:
                    data = new Bundle();
                    data.putInt("fragment_type", 5);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_WORLD_CUP_OPEN_BILL:
                    data = new Bundle();
                    data.putInt("fragment_type", 6);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_WORLD_CUP_RULES:
                    data = new Bundle();
                    data.putInt("fragment_type", 7);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_RECHARGE_SPECIAL_OFFER:
                    // The offer dialog takes no value and no intent is built.
                    new SpecialOfferDialog(context).show();
                    break;
                case ACTIVITY_JUMP_APP:
                    // 处理跳转其他app需求
                    String nativateUrl = data.getString("str");
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(nativateUrl));
                    break;

                case ACTIVITY_JUMP_EXCHANGE_CODE:
                    // The default here is true, unlike the other tourist checks, so a user with no
                    // stored flag sees the tourist dialog.
                    if (BaseApplication.getSpUtil().getBoolean("LOGIN_TYPE_TOURIST", true)) {
                        WarmPromptDialog.showTouristDialog(context);
                    } else {
                        new ExchangeCodeDialog(context).show();
                    }
                    break;
                case ACTIVITY_JUMP_ACCOUNT_HISTORY:
                    // Account history keeps the caller's bundle when there is one.
                    if (data == null) {
                        data = new Bundle();
                    }
                    data.putInt("fragment_type", 2);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_SETTING:
                    data = new Bundle();
                    data.putInt("fragment_type", 0);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_FEED_BACK:
                    data = new Bundle();
                    data.putInt("fragment_type", 12);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_RECOMMEND_APPS:
                    intent = new Intent(context, RecommendedActivity.class);
                    break;
                case ACTIVITY_JUMP_PRIVACY_POLICY:
                    data = new Bundle();
                    // A fixed url goes into a fresh bundle, and ProtocolActivity reads it from
                    // DATA.
                    data.putString("url", "http://docs.example/privacy_policy.htm");
                    intent = new Intent(context, ProtocolActivity.class);
                    break;
                case ACTIVITY_JUMP_TERM_OF_USE:
                    data = new Bundle();
                    data.putString("url", "http://docs.example/terms_of_use.htm");
                    intent = new Intent(context, ProtocolActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_USER_INFO:
                    intent = new Intent(context, MyActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_MY_LEVEL:
                    intent = new Intent(context, MyLevelActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_LOGIN:
                    intent = new Intent(context, LoginActivity.class);
                    break;
                case ACTIVITY_JUMP_WITHDRAW_RECORD:
                    // The intent is built only when showTouristDialog returns true. Otherwise the
                    // dialog's own handling is the only result.
                    if (WarmPromptDialog.showTouristDialog(context)) {
                        intent = new Intent(context, WithdrawHistoryActivity.class);
                    }
                    break;
                case ACTIVITY_JUMP_WITHDRAW:
                    intent = new Intent(context, WithDrawActivity.class);
                    break;
                case ACTIVITY_JUMP_INDEX:
                    // No intent is built. Every activity except MainActivity is closed, which
                    // leaves the main screen on top.
                    BaseActivity.closeAllActivitiesExcept(MainActivity.class);
                    break;
                case ACTIVITY_JUMP_BUNDLE_ACCOUNT:
                    intent = new Intent(context, BundleAccountActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_BIND_PHONE:
                    // Same pattern as the withdraw record: the phone binding screen opens only
                    // when showTouristDialog returns true.
                    if (WarmPromptDialog.showTouristDialog(context)) {
                        intent = new Intent(context, BindPhoneActivity.class);
                    }
                    break;
                case ACTIVITY_JUMP_DIALOG_WEBVIEW:
                    if (data == null) {
                        data = new Bundle();
                    }
                    // The dialog-style web view reuses the caller's bundle and adds fragment_type
                    // 22.
                    data.putInt("fragment_type", 22);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_COIN_STORE:
                    // The shop tag is only posted as an event. Unlike recharge, the store intent
                    // gets no tag extra.
                    LiveEventBus.get("JUMP_STORE").post("FRAGMENT_TAG_SHOP");
                    intent = new Intent(context, StoreActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_EXCHANGE_STORE:
                    intent = new Intent(context, ExchangeStoreActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_RANK:
                    // Rank is gated inside jump itself rather than in jumpOther, so it is gated on
                    // every path into jump.
                    if (!VersionCheckModel.isSwitchClose(2048L)) {
                        intent = new Intent(context, RankActivity.class);
                    }
                    break;

                case ACTIVITY_JUMP_TYPE_BETTING_RANK:
                    if (data == null) {
                        data = new Bundle();
                    }
                    data.putInt("fragment_type", 9);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;

                case ACTIVITY_JUMP_HOT_GAME:
                    intent = new Intent(context, HotGameListActivity.class);
                    break;
                case ACTIVITY_JUMP_SUPER_LOTTO_PLAY_INTRO:
                    // The lotto and pick intro cases start a fresh bundle, while the 5-ball intro
                    // and draw detail keep the caller's.
                    data = new Bundle();
                    data.putInt("fragment_type", 15);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_SUPER_LOTTO_RESULT:
                    intent = new Intent(context, SuperLottoResultActivity.class);
                    break;
                case ACTIVITY_JUMP_SUPER_LOTTO_AWARD_LIST:
                    intent = new Intent(context, SuperLottoAwardListActivity.class);
                    break;
                case ACTIVITY_JUMP_SUPER_PICK_PLAY_INTRO:
                    data = new Bundle();
                    data.putInt("fragment_type", 16);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_SUPER_PICK_RESULT:
                    intent = new Intent(context, SuperPickResultActivity.class);
                    break;
                case ACTIVITY_JUMP_SUPER_PICK_AWARD_LIST:
                    intent = new Intent(context, SuperPickAwardListActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_DRAW_DETAIL:
                    if (data == null) {
                        data = new Bundle();
                    }
                    data.putInt("fragment_type", 19);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_SUPER_5BALL_PLAY_INTRO:
                    if (data == null) {
                        data = new Bundle();
                    }
                    data.putInt("fragment_type", 18);
                    intent = new Intent(context, TransparentWithBallActivity.class);
                    break;
                case ACTIVITY_JUMP_SUPER_5BALL_RESULT:
                    intent = new Intent(context, Super5BallResultActivity.class);
                    break;
                case ACTIVITY_JUMP_SUPER_5BALL_AWARD_LIST:
                    intent = new Intent(context, Super5BallAwardListActivity.class);
                    break;
                case ACTIVITY_JUMP_TICKET_RULE:
                    // Like the coin description case, this shows nothing while isAudit is true.
                    if (!VersionCheckModel.isAudit()) {
                        data = new Bundle();
                        data.putInt("fragment_type", 17);
                        intent = new Intent(context, TransparentWithBallActivity.class);
                    }
                    break;
                case ACTIVITY_JUMP_TYPE_TREASURE_LIST:
                    intent = new Intent(context, TreasureListActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_TREASURE_DETAIL:
                    // TreasureDetailActivity reads issueId and pubId from the DATA bundle built in
                    // jumpOther.
                    intent = new Intent(context, TreasureDetailActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_MY_PRIZES:
                    intent = new Intent(context, MyPrizesActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_MY_INVITATION:
                    intent = new Intent(context, MyInviteActivity.class);
                    break;

                case ACTIVITY_JUMP_TYPE_TRANSCATION_TREASURE:
                    intent = new Intent(context, TransactionActivity.class);
                    // The treasure hall type has no case in jumpOther, so its DATA bundle is null
                    // and only this fragment tag is passed.
                    intent.putExtra("ACTION_FRAGMENT_TAG", "TRANSACTION_FRAGMENT_TAG_TREASURE");
                    break;
                case ACTIVITY_JUMP_TYPE_TREASURE_HOW_TO_PLAY:
                    intent = new Intent(context, TreasureHowToPlayActivity.class);
                    break;
                case ACTIVITY_JUMP_TREASURE_HISTORY:
                    intent = new Intent(context, TreasureHistoryActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_MISSION:
                    intent = new Intent(context, TaskActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_FEED_INVITE_FRIENDS:
                    intent = new Intent(context, InviteFriendsActivity.class);
                    break;
                case ACTIVITY_JUMP_TYPE_EXCHANGE_GOODS:
                    // The withdraw screen opens only when showTouristDialog returns true.
                    if (WarmPromptDialog.showTouristDialog(context)) {
                        intent = new Intent(context, NewWithdrawActivity.class);
                    }
                    break;
                //钻石币兑换功能
                case ACTIVITY_JUMP_EXCHANGE_DIAMOND:
                // Both exchange codes fetch the exchange ratio over the network first. The intent
                // stays null, and the dialog appears later from the callback.
                case ACTIVITY_JUMP_EXCHANGE_COINS:
                    //功能需求--兑换币会有一个比例，需要接口查询
                    CashExchangeCoinModel.getExchangeRatio(new BaseHttpCallBack() {
                        @Override
                        public void onException(int code, String msg) {
                            // On a request failure, a failure dialog with the server message is
                            // shown.
                            MatchBetResultDialog.showFail(context, ResourceUtils.hcString(R.string.result_failed_title), msg);
                        }

                        @Override
                        public void onComplete(BaseModel baseBean) {

                            // The response can arrive after the screen is gone, so the dialog is
                            // shown only on a live Activity. A non-Activity context never shows
                            // it.
                            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                                CashExchangeCoinModel rationModel = (CashExchangeCoinModel) baseBean;
                                // The ratio from the response sets up the exchange dialog.
                                MoneyExchangeDiamondDialog moneyExchangeDialog = new MoneyExchangeDiamondDialog(context, rationModel.getData().getRatio());
                                moneyExchangeDialog.show();
                                // After an exchange, the listener posts coin and web-balance
                                // refresh events when a user is loaded. It always posts the task
                                // event.
                                moneyExchangeDialog.setListener(() -> {
                                    //更新主页金币数
                                    if (UserInfoModel.getUserInfo() != null) {
                                        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT").post("");  //更新父类的实体类
                                        LiveEventBus.get("NOTICE_WEB_REFRESH_BANALE").post(""); //更新子类WebView的实体类
                                    }
                                    // The task event carries 31, the same value as
                                    // ACTIVITY_JUMP_EXCHANGE_DIAMOND.
                                    LiveEventBus.get("TASK_SINGLE_RECEIVE_EVENT").post(31);
                                });
                            }
                        }
                    });
                    break;
                case ACTIVITY_JUMP_TYPE_CASH_EARNING_STRATEGY:
                    intent = new Intent(context, CashEarningStrategyActivity.class);
                    break;
                default:
                    break;
            }
            // When the bundle carries IS_NEW_TASK=true, whatever target was chosen, including
            // none, is replaced by MainActivity in a new task. Dialog cases above will already
            // have shown their dialog.
            if (data != null && data.getBoolean(IS_NEW_TASK, false)) {
                intent = new Intent(context, MainActivity.class);
                // This flag is added to data before data is attached at the putExtra below, so
                // MainActivity receives it.
                data.putBoolean("ACTION_CHECK_USER_INFO", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (intent != null) {
                // Only the system-browser type is started without the DATA extra. PRAISE also uses
                // ACTION_VIEW but still gets it.
                if (type != ACTIVITY_JUMP_TYPE_WEB_SYSTEM) {
                    intent.putExtra(DATA, data);
                }
                // Starting the intent can throw, for example when no app handles a view or share
                // intent. That is caught below.
                context.startActivity(intent);

            }

        } catch (Exception e) {
            // Any failure in jump is only printed. The debounce state has already been updated, so
            // the same type stays blocked for 200 ms.
            e.printStackTrace();
        }
    }

    /**
     * A null intent, or an intent started without DATA, such as the system-browser type, gives
     * null. Callers must handle that.
     */
    public static Bundle getData(Intent intent) {
        return intent != null ? intent.getBundleExtra(DATA) : null;
    }

    /**
     * isNewTask为true时通过StartActivity在新任务中重新启动，并传递点击的type和value
     */
    public static void jumpOther(Context context, int type, String str, boolean isNewTask) {
        // With isNewTask, nothing is parsed or gated here. StartActivity gets the raw type and
        // value as clickType and clickValue in a new task.
        if (isNewTask) {
            Intent intent = new Intent(context, StartActivity.class);
            intent.putExtra("clickType", type);
            intent.putExtra("clickValue", str);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // Otherwise this behaves exactly like the three-argument jumpOther.
            jumpOther(context, type, str);
        }
    }
}

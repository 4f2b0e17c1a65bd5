/*
 * Holds the home-screen game configuration and the static helpers that fetch, filter, cache and
 * act on it. getMainInfo requests the data on an IO thread. When VersionCheckModel.isAudit() is
 * true it removes audit-hidden games on the main thread, then updates the shared static fields
 * mIsOpenTreasure and mRefusePhoneLoginTime after passing the model on. getMainModelConfig parses
 * a cached copy from shared preferences under a fixed key and falls back to the built-in default
 * from getNewGuideMode; logoutClearConfig rewrites that cached copy with lock flags reset.
 * clickJump and clickGame turn a tapped GamesBean into a screen jump or a web view, getDefaultIcon
 * and getUsaDefaultIcon pick bundled placeholder drawables by game id, and the nested beans mirror
 * the JSON that Gson maps onto them.
 */
package com.rennevan.gogoal.model;

import android.content.Context;
import android.os.Bundle;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.BaseSubscriber;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.manager.MyFavouriteGameManager;
import com.rennevan.gogoal.model.MainModel.DataBean.GameType;
import com.rennevan.gogoal.model.MainModel.DataBean.GamesBean;
import com.rennevan.gogoal.ui.activity.WebViewActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Response envelope whose payload type, through BaseModel, is DataBean. The static members form
 * process-wide state shared by every caller rather than per-instance data, and getMainInfo writes
 * them from the main thread because its chain observes on AndroidSchedulers.mainThread().
 */
public class MainModel extends BaseModel<MainModel.DataBean> {

    /**
     * Size selectors passed as getDefaultIcon's type argument: 1 chooses the big icon set and 2
     * the small set. Any other value matches neither branch and returns the big placeholder.
     */
    public static final int TYPE_BIG_GAME = 1;
    public static final int TYPE_SMALL_GAME = 2;

    /**
     * Game ids as they arrive in GamesBean.gameId. clickGame, getDefaultIcon, getUsaDefaultIcon
     * and isAuditNeedRemoveGame each switch or compare on these values, so a new id needs an entry
     * in each of them to get its own screen, icon or audit treatment. Ids 13, 16, 23 and 24 have
     * no constant, so a game with such an id takes every default branch.
     */
    public static final int GAME_ID_BANNER = 0;
    public static final int GAME_ID_SCORE = 1;
    public static final int GAME_ID_SUPER_CUP = 2;
    public static final int GAME_ID_HOT_GAME = 3;
    public static final int GAME_ID_SIC_BO = 4;
    public static final int GAME_ID_SLOTS = 5;
    public static final int GAME_ID_SUPER_LOTTO = 6;
    public static final int GAME_ID_SUPER_PICK = 7;
    public static final int GAME_ID_SUPER_5_BALL = 8;
    public static final int GAME_ID_HORSE = 9;
    public static final int GAME_ID_TREASURE = 10;
    public static final int GAME_ID_VIRTUAL_INPLAY = 11;
    public static final int GAME_ID_SUPER_DICE = 12;
    public static final int GAME_ID_BASKETBALL = 14; //篮球赛事
    public static final int GAME_ID_POKER = 15; //扑克游戏
    public static final int GAME_ID_SUPER_X = 17; //超级X
    public static final int GAME_ID_RUGBY = 18; //橄榄球
    public static final int GAME_ID_SIMULATE_NFL = 19; //模拟美式球赛
    public static final int GAME_ID_SIMULATE_BASEBALL = 20; //模拟棒球
    public static final int GAME_ID_SIMULATE_BASKETBALL = 21; //模拟篮球
    public static final int GAME_ID_BASEBALL = 22; //棒球
    public static final int GAME_ID_GAME_FI = 25; //电子游戏

    //coming soon
    public static final int GAME_ID_COMING_SOON = 99;

    /**
     * Category ids kept as plain ints; nothing in this class switches on them, so their meaning
     * comes from the data that carries them.
     */
    public static final int GAME_TYPE_SPORTS = 7; // 体育游戏类型
    public static final int GAME_TYPE_VIRTUAL_SPORTS = 8; // 虚拟游戏类型
    public static final int GAME_TYPE_CLASSIC = 9; //竞赛Classic League 2V2
    public static final int GAME_TYPE_CASUAL = 10; // 休闲游戏类型

    /**
     * Values of GamesBean.type that clickJump branches on: 0 goes through clickGame's per-id
     * switch, and 1 opens launchUrl in the web view or falls back to clickType and clickValue. Any
     * other value, 2 included, goes straight to ActivityJumpUtils.jumpOther.
     */
    public static final int CLICK_TYPE_GAME = 0;
    public static final int CLICK_TYPE_H5 = 1;
    public static final int CLICK_TYPE_NOR = 2;

    /**
     * Values held by DataBean.themeType; the built-in default from getNewGuideMode sets 2, and the
     * DataBean field comment ties 3 to the USA view.
     */
    public static final int THEME_ZI_JIN = 2; // 欧版 资金盘风格
    public static final int THEME_USA = 3; // 美版 资金盘风格

    /**
     * Stamped at the start of every getMainInfo call, before the request runs, so it records when
     * a request was sent, including requests that later fail.
     */
    private static long mLastRequestTime; //最近一次请求主页信息的时间戳
    /**
     * Copied from DataBean.refusePhoneLoginTime on each response that has data; a null response or
     * null data leaves the previous value in place.
     */
    public static long mRefusePhoneLoginTime; //拒绝手机号登录期间

    /**
     * Set to false at the start of every getMainInfo response, then taken from showTreasure
     * outside audit mode. checkTreasureSwitch can later switch it on. Besides another response,
     * only logoutClearConfig turns it back off.
     */
    public static boolean mIsOpenTreasure; //是否开启夺宝

    /**
     * Fetches the home data, passing 1 to the trade service, with the network work on an IO thread
     * and delivery on the Android main thread. The callback is wrapped in a BaseSubscriber whose
     * onNext is overridden below, so the callback receives the model only after the local audit
     * filtering.
     */
    public static void getMainInfo(BaseHttpCallBack callBack) {
        // Taken before subscribing, so the value marks when the request was sent rather than when
        // it completed.
        mLastRequestTime = System.currentTimeMillis();
        // subscribeOn moves the call to the IO scheduler and observeOn moves onNext back to the
        // main thread. That is why the list edits and static writes below run on the UI thread.
        BaseRetrofit.getTradeRetrofit()
                .getMainInfo(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MainModel>(callBack) {
                    // Runs once per successful response. It edits the received lists in place
                    // before calling super.onNext, so whatever BaseSubscriber forwards already
                    // reflects the filtering, and it updates the static fields only after
                    // super.onNext returns.
                    @Override
                    public void onNext(MainModel mainModel) {
                        //审核服,过滤
                        if (VersionCheckModel.isAudit() && mainModel != null && mainModel.getData() != null) {
                            List<GameType> typeList = mainModel.getData().getGameTypes();
                            if (typeList != null) {
                                // Walks the category list from the end, so removing an emptied
                                // category does not shift indices still to be visited. With
                                // categories [A, B] where B ends up empty, i=1 removes B and i=0
                                // still reaches A at its original position.
                                for (int i = typeList.size() - 1; i >= 0; i--) {
                                    // Reads the nested field directly. A null game list skips both
                                    // the per-game filter and the empty check below, so such a
                                    // category is kept.
                                    List<GamesBean> gamesBeans = typeList.get(i).secondGames;
                                    if (gamesBeans != null) {
                                        // Also iterates backwards, because removing item j leaves
                                        // items 0 to j-1 where they were. For games with ids [6,
                                        // 1, 8], j=2 removes 8, j=1 keeps 1 and j=0 removes 6,
                                        // leaving [1].
                                        for (int j = gamesBeans.size() - 1; j >= 0; j--) {
                                            GamesBean gamesBean = gamesBeans.get(j);
                                            if (isAuditNeedRemoveGame(gamesBean.getGameId())) {
                                                // remove(Object) drops the first element equal to
                                                // gamesBean. GamesBean does not override equals, so
                                                // the match is this exact instance even if another
                                                // entry has the same gameId.
                                                gamesBeans.remove(gamesBean);
                                            }
                                        }
                                        // A category whose games were all hidden is dropped, for
                                        // example one holding only gameId 10. A category whose
                                        // list arrived non-null but already empty is dropped here
                                        // too.
                                        if (gamesBeans.isEmpty()) {
                                            // Removes by object rather than by index. GameType
                                            // keeps Object identity equality, so this removes the
                                            // category at position i.
                                            typeList.remove(typeList.get(i));
                                        }
                                    }
                                }
                            }

                            // Same backwards filter over the flat secondGames list. getSecondGames
                            // returns the live list held by DataBean, so each removal changes the
                            // model that is passed on.
                            if (mainModel.getData().getSecondGames() != null) {
                                for (int i = mainModel.getData().getSecondGames().size() - 1; i >= 0; i--) {
                                    GamesBean gamesBean = mainModel.getData().getSecondGames().get(i);
                                    if (isAuditNeedRemoveGame(gamesBean.getGameId())) {
                                        mainModel.getData().getSecondGames().remove(gamesBean);
                                    }
                                }
                            }

                            // Same filter for allGames. Each list is filtered on its own; the
                            // category lists are not rebuilt from this one.
                            if (mainModel.getData().getAllGames() != null) {
                                for (int i = mainModel.getData().getAllGames().size() - 1; i >= 0; i--) {
                                    GamesBean gamesBean = mainModel.getData().getAllGames().get(i);
                                    if (isAuditNeedRemoveGame(gamesBean.getGameId())) {
                                        mainModel.getData().getAllGames().remove(gamesBean);
                                    }
                                }
                            }
                        }

                        // Hands the possibly filtered model to the base subscriber. The static
                        // fields below change only after this call returns, so anything that runs
                        // synchronously inside it still sees the values from the previous
                        // response.
                        super.onNext(mainModel);
                        // Cleared before the null check, so a response without data leaves the
                        // treasure entry off rather than keeping an earlier true.
                        mIsOpenTreasure = false;
                        if (mainModel == null || mainModel.getData() == null) {
                            return;
                        }
                        // Copied before the audit test, so this value updates in both audit and
                        // normal mode.
                        mRefusePhoneLoginTime = mainModel.getData().getRefusePhoneLoginTime();
                        // In audit mode the flag stays false whatever showTreasure holds.
                        // Otherwise showTreasure must equal exactly 1: a value of 2 leaves the
                        // flag false, just as 0 does.
                        if (!VersionCheckModel.isAudit()) {
                            mIsOpenTreasure = mainModel.getData().getShowTreasure() == 1;
                        }
                    }
                });

    }

    /**
     * Switches mIsOpenTreasure on when gamesList contains a game whose id is GAME_ID_TREASURE, and
     * never switches it off. It returns at once if the flag is already set or the list is null.
     * For ids [1, 10, 2] the loop stops at 10 and sets the flag, while for [1, 2] the flag stays
     * false. List elements must be non-null, because getGameId is called on each.
     */
    public static void checkTreasureSwitch(List<GamesBean> gamesList) {
        if (mIsOpenTreasure || gamesList == null) {
            return;
        }
        for (GamesBean game : gamesList) {
            if (game.getGameId() == GAME_ID_TREASURE) {
                mIsOpenTreasure = true;
                break;
            }
        }
    }

    /**
     * Handles a tapped game tile. Coming-soon tiles return before anything else happens. Every
     * other game is first recorded through MyFavouriteGameManager and then routed by its type
     * field. game must be non-null, since its id is read on the first line.
     */
    public static void clickJump(Context context, GamesBean game) {
        // Id 99 returns here before the favourites call, so a coming-soon tile is never recorded
        // and never opens anything.
        if (game.getGameId() == GAME_ID_COMING_SOON) {
            return;
        }
        // Recorded before routing, so the game counts even when none of the branches below opens a
        // screen. One such case is a type-1 game with no launchUrl and a clickType of 0.
        MyFavouriteGameManager.INSTANCE.addGame(game.gameId, false);
        // Type 0 delegates entirely to clickGame, which picks a fixed screen by game id or falls
        // back to launchUrl and then clickType/clickValue.
        if (game.getType() == CLICK_TYPE_GAME) {
            clickGame(context, game);
        } else {
            if (game.getType() == CLICK_TYPE_H5) {
                // Type 1 prefers launchUrl: it is opened through ActivityJumpUtils.jump with code
                // 2 and a bundle carrying the url plus the game's fullScreen, landscape and gameId
                // flags under WebViewActivity's keys. clickGame's default branch builds the same
                // bundle.
                if (!StringUtils.isEmpty(game.getLaunchUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", game.getLaunchUrl());
                    bundle.putInt(WebViewActivity.ACTION_FULL_SCREEN, game.getFullScreen());
                    bundle.putInt(WebViewActivity.ACTION_LANDS_SCAPE, game.getLandscape());
                    bundle.putInt(WebViewActivity.ACTION_GAME_ID, game.getGameId());
                    ActivityJumpUtils.jump(context, 2, bundle);
                } else if (game.getClickType() > 0 && (!StringUtils.isEmpty(game.getClickValue()))) {
                    ActivityJumpUtils.jumpOther(context, game.getClickType(), game.getClickValue());
                }
            } else {
                // Any type other than 0 or 1 hands clickType and clickValue to jumpOther without
                // checking them, so zero or empty values are passed through as they are.
                ActivityJumpUtils.jumpOther(context, game.getClickType(), game.getClickValue());
            }
        }
    }

    /**
     * Maps built-in game ids to fixed ActivityJumpUtils.jump codes with no bundle. Ids without
     * their own case, such as 4, 5, 9, 11, 12 and 17, take the default branch, which looks at
     * launchUrl. clickJump calls this only for type 0, but the method is public and does not check
     * the type itself.
     */
    public static void clickGame(Context context, GamesBean game) {
        // Each case ends in break, so the order of the cases has no effect. The per-id targets
        // pass no game data, because their bundle argument is null.
        switch (game.getGameId()) {
            case GAME_ID_TREASURE:
                //夺宝
                ActivityJumpUtils.jump(context, 38, null);
                break;
            case GAME_ID_SUPER_CUP:
                //超级杯
                ActivityJumpUtils.jump(context, 6, null);
                break;
            case GAME_ID_SCORE:
                //赛果游戏
                ActivityJumpUtils.jump(context, 4, null);
                break;
            case GAME_ID_HOT_GAME:
                //热门游戏赛程
                ActivityJumpUtils.jump(context, 42, null);
                break;
            case GAME_ID_SUPER_LOTTO:
                //超级乐透
                ActivityJumpUtils.jump(context, 18, null);
                break;
            case GAME_ID_SUPER_PICK:
                ActivityJumpUtils.jump(context, 19, null);
                break;
            case GAME_ID_SUPER_5_BALL:
                ActivityJumpUtils.jump(context, 20, null);
                break;
            case GAME_ID_BASKETBALL:
                //篮球
                ActivityJumpUtils.jump(context, 114, null);
                break;
            case GAME_ID_GAME_FI:
                //电子游戏
                ActivityJumpUtils.jump(context, 127, null);
                break;
            case GAME_ID_RUGBY:
                //橄榄球
                ActivityJumpUtils.jump(context, 118, null);
                break;
            case GAME_ID_SIMULATE_NFL:
                //模拟美式球赛
                ActivityJumpUtils.jump(context, 121, null);
                break;
            case GAME_ID_POKER:
                //扑克游戏
                ActivityJumpUtils.jump(context, 116, null);
                break;
            case GAME_ID_BASEBALL:
                //真实棒球
                ActivityJumpUtils.jump(context, 124, null);
                break;
            case GAME_ID_SIMULATE_BASEBALL:
                //模拟棒球
                ActivityJumpUtils.jump(context, 122, null);
                break;
            case GAME_ID_SIMULATE_BASKETBALL:
                //模拟篮球
                ActivityJumpUtils.jump(context, 123, null);
                break;
            // Fallback for ids without their own screen. A non-empty launchUrl opens the web view
            // with the same bundle that clickJump builds for type 1. Otherwise jumpOther receives
            // clickType, clickValue and an extra false, unlike the three-argument call in
            // clickJump. For example, a type-0 game with id 9 and a launchUrl opens that url.
            default:
                if (!StringUtils.isEmpty(game.getLaunchUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", game.getLaunchUrl());
                    bundle.putInt(WebViewActivity.ACTION_FULL_SCREEN, game.getFullScreen());
                    bundle.putInt(WebViewActivity.ACTION_LANDS_SCAPE, game.getLandscape());
                    bundle.putInt(WebViewActivity.ACTION_GAME_ID, game.getGameId());
                    ActivityJumpUtils.jump(context, 2, bundle);
                } else {
                    // This call runs even when clickType is 0 and clickValue is empty; unlike
                    // clickJump's type-1 branch, it does not check them first.
                    ActivityJumpUtils.jumpOther(context, game.getClickType(), game.getClickValue(), false);
                }
                break;
        }
    }

    /**
     * Returns the cached home model, parsing the stored string with the shared Gson instance. When
     * nothing is stored, the string is empty, or it is the literal "null" that Gson writes for a
     * null object, the built-in default from getNewGuideMode is returned instead. Every call
     * parses afresh, so each caller gets a separate object, and edits to it persist only if
     * written back the way logoutClearConfig does.
     */
    public static MainModel getMainModelConfig() {
        // The key is fixed, and logoutClearConfig writes to the same key, so both must change
        // together.
        String json = BaseApplication.getSpUtil().getString("MAIN_INFO_DATA_2.5.0", null);
        if (!StringUtils.isEmpty(json) && (!json.equals("null"))) {
            // A stored string that is not valid JSON for MainModel makes Gson's fromJson throw
            // rather than fall back to the default.
            return BaseApplication.getGson().fromJson(json, MainModel.class);
        } else {
            // The fallback is rebuilt from its literal on each call and has not been through the
            // audit filter in getMainInfo.
            return getNewGuideMode();
        }
    }

    /**
     * Builds a fixed model from an inline JSON literal: three topGames (ids 6, 1, 2), one
     * secondGames entry (id 2), two thirdGames (ids 1, 6), an empty moreGames list and a lotto
     * block, with code 200. Every game has type 0 and an empty launchUrl, so clickJump sends each
     * one through clickGame, and all three ids have their own cases there. Fields absent from the
     * literal, such as allGames and gameTypes, are left null by Gson.
     */
    public static MainModel getGuideModel() {
        // Parsed on every call, so callers never share one instance and can edit the result
        // freely.
        return BaseApplication.getGson().fromJson("{\n" +
                "\t\"data\": {\n" +
                "\t\t\"topGames\": [{\n                        \"gameId\": 6,\n" +
                "\t\t\t\"name\": \"Lotto\",\n" +
                "\t\t\t\"tips\": \"Won big bonus\",\n" +
                "\t\t\t\"icon\": \"\",\n" +
                "\t\t\t\"launchUrl\": \"\",\n" +
                "\t\t\t\"fullScreen\": 0,\n" +
                "\t\t\t\"landscape\": 0,\n" +
                "\t\t\t\"type\": 0,\n" +
                "\t\t\t\"top\": 5,\n" +
                "\t\t\t\"position\": 3,\n" +
                "\t\t\t\"clickType\": 0,\n" +
                "\t\t\t\"clickValue\": \"\",\n" +
                "\t\t\t\"gameTypeId\": 5\n" +
                "\t\t}, {\n" +
                "\t\t\t\"gameId\": 1,\n" +
                "\t\t\t\"name\": \"Score Games\",\n" +
                "\t\t\t\"tips\": \"Live Football Matches\",\n" +
                "\t\t\t\"icon\": \"\",\n" +
                "\t\t\t\"launchUrl\": \"\",\n" +
                "\t\t\t\"fullScreen\": 0,\n" +
                "\t\t\t\"landscape\": 0,\n" +
                "\t\t\t\"type\": 0,\n" +
                "\t\t\t\"top\": 10,\n" +
                "\t\t\t\"position\": 2,\n" +
                "\t\t\t\"clickType\": 0,\n" +
                "\t\t\t\"clickValue\": \"\",\n" +
                "\t\t\t\"gameTypeId\": 5\n" +
                "\t\t}, {\n" +
                "\t\t\t\"gameId\": 2,\n" +
                "\t\t\t\"name\": \"Super Cup\",\n" +
                "\t\t\t\"tips\": \"Virtual Football Games\",\n" +
                "\t\t\t\"icon\": \"\",\n" +
                "\t\t\t\"launchUrl\": \"\",\n" +
                "\t\t\t\"fullScreen\": 0,\n" +
                "\t\t\t\"landscape\": 0,\n" +
                "\t\t\t\"type\": 0,\n" +
                "\t\t\t\"top\": 1,\n" +
                "\t\t\t\"position\": 2,\n" +
                "\t\t\t\"clickType\": 0,\n" +
                "\t\t\t\"clickValue\": \"\",\n" +
                "\t\t\t\"gameTypeId\": 5\n" +
                "\t\t}],\n" +
                "\t\t\"secondGames\": [{\n" +
                "\t\t\t\"gameId\": 2,\n" +
                "\t\t\t\"name\": \"Super Cup\",\n" +
                "\t\t\t\"tips\": \"Virtual Football Games\",\n" +
                "\t\t\t\"icon\": \"\",\n" +
                "\t\t\t\"launchUrl\": \"\",\n" +
                "\t\t\t\"fullScreen\": 0,\n" +
                "\t\t\t\"landscape\": 0,\n" +
                "\t\t\t\"type\": 0,\n" +
                "\t\t\t\"top\": 1,\n" +
                "\t\t\t\"position\": 2,\n" +
                "\t\t\t\"clickType\": 0,\n" +
                "\t\t\t\"clickValue\": \"\",\n" +
                "\t\t\t\"gameTypeId\": 5\n" +
                "\t\t}],\n" +
                "\t\t\"thirdGames\": [{\n" +
                "\t\t\t\"gameId\": 1,\n" +
                "\t\t\t\"name\": \"Score Games\",\n" +
                "\t\t\t\"tips\": \"Live Football Matches\",\n" +
                "\t\t\t\"icon\": \"\",\n" +
                "\t\t\t\"launchUrl\": \"\",\n" +
                "\t\t\t\"fullScreen\": 0,\n" +
                "\t\t\t\"landscape\": 0,\n" +
                "\t\t\t\"type\": 0,\n" +
                "\t\t\t\"top\": 0,\n" +
                "\t\t\t\"position\": 3,\n" +
                "\t\t\t\"clickType\": 0,\n" +
                "\t\t\t\"clickValue\": \"\",\n" +
                "\t\t\t\"gameTypeId\": 5\n" +
                "\t\t}, {\n" +
                "\t\t\t\"gameId\": 6,\n" +
                "\t\t\t\"name\": \"Lotto\",\n" +
                "\t\t\t\"tips\": \"Won big bonus\",\n" +
                "\t\t\t\"icon\": \"\",\n" +
                "\t\t\t\"launchUrl\": \"\",\n" +
                "\t\t\t\"fullScreen\": 0,\n" +
                "\t\t\t\"landscape\": 0,\n" +
                "\t\t\t\"type\": 0,\n" +
                "\t\t\t\"top\": 5,\n" +
                "\t\t\t\"position\": 3,\n" +
                "\t\t\t\"clickType\": 0,\n" +
                "\t\t\t\"clickValue\": \"\",\n" +
                "\t\t\t\"gameTypeId\": 5\n" +
                "\t\t}],\n" +
                "\t\t\"moreGames\": [],\n" +
                "\t\t\"lotto\": {\n" +
                "\t\t\t\"issue\": 2020019,\n" +
                "\t\t\t\"openTime\": 0,\n" +
                "\t\t\t\"stopTime\": 0,\n" +
                "\t\t\t\"jackpot\": 5000000,\n" +
                "\t\t\t\"machineCount\": [3, 5]\n" +
                "\t\t}\n\t},\n\t\"code\": 200,\n" +
                "\t\"message\": \"\"\n}", MainModel.class);
    }

    /**
     * Builds the default that getMainModelConfig returns when no cache exists. Its secondGames
     * holds four entries (ids 2, 1, 14, 15) and allGames holds thirteen. gameTypes, thirdGames and
     * moreGames are null and topGames is empty, so readers of those lists must handle both null
     * and empty. themeType is 2, matching THEME_ZI_JIN, and showTreasure is 1, but loading this
     * default does not touch mIsOpenTreasure. Gson skips keys that have no matching field, such as
     * floatAdvert.
     */
    public static MainModel getNewGuideMode() {
        // In allGames, the type-1 entries (ids 5, 4, 17, 11, 9, 12) carry a launchUrl, so
        // clickJump opens them in the web view. The type-0 entries route through clickGame, where
        // ids 6 and 7 have their own cases, so their launchUrl values are not used on a tap.
        return BaseApplication.getGson().fromJson(" {\n" +
                "        \"data\": {\n" +
                "            \"gameTypes\": null,\n" +
                "            \"topGames\": [],\n" +
                "            \"secondGames\": [\n" +
                "                {\n" +
                "                    \"gameId\": 2,\n" +
                "                    \"gameTypeName\": null,\n" +
                "                    \"gameTypeIcon\": null,\n" +
                "                    \"gameTypeArrange\": 0,\n" +
                "                    \"gameTypeId\": 0,\n" +
                "                    \"name\": \"Super Cup\",\n" +
                "                    \"tips\": \"Virtual Football Games 24/7\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 2,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 1,\n" +
                "                    \"badgeUrl\": \"https://cdn.playhub.example/game/icon/corner/hot%402x.png\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 10\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 1,\n" +
                "                    \"gameTypeName\": null,\n" +
                "                    \"gameTypeIcon\": null,\n" +
                "                    \"gameTypeArrange\": 0,\n" +
                "                    \"gameTypeId\": 0,\n" +
                "                    \"name\": \"经典赛\",\n" +
                "                    \"tips\": \"经典赛\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 1,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 2,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 9\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 14,\n" +
                "                    \"gameTypeName\": null,\n" +
                "                    \"gameTypeIcon\": null,\n" +
                "                    \"gameTypeArrange\": 0,\n" +
                "                    \"gameTypeId\": 0,\n" +
                "                    \"name\": \"Basketball\",\n" +
                "                    \"tips\": \"Basketball\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 2,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 1,\n" +
                "                    \"badgeUrl\": \"https://cdn.playhub.example/game/icon/corner/new%402x.png\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 8\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 15,\n" +
                "                    \"gameTypeName\": null,\n" +
                "                    \"gameTypeIcon\": null,\n" +
                "                    \"gameTypeArrange\": 0,\n" +
                "                    \"gameTypeId\": 0,\n" +
                "                    \"name\": \"扑克牌\",\n" +
                "                    \"tips\": \"扑克牌\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 2,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 1,\n" +
                "                    \"badgeUrl\": \"https://cdn.playhub.example/game/icon/corner/new%402x.png\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 7\n" +
                "                }\n" +
                "            ],\n" +
                "            \"thirdGames\": null,\n" +
                "            \"moreGames\": null,\n" +
                "            \"allGames\": [\n" +
                "                {\n" +
                "                    \"gameId\": 5,\n" +
                "                    \"gameTypeName\": null,\n" +
                "                    \"gameTypeIcon\": null,\n" +
                "                    \"gameTypeArrange\": 0,\n" +
                "                    \"gameTypeId\": 0,\n" +
                "                    \"name\": \"Slots\",\n" +
                "                    \"tips\": \"Top Soccer Slots\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"http://portal.playhub.example/v1/common/goto?url= http%3A%2F%2Fmplay.playhub.example%2Fslots%2Findex.html\",\n" +
                "                    \"fullScreen\": 1,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 1,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 3,\n" +
                "                    \"clickType\": 2,\n" +
                "                    \"clickValue\": \"{\\\"url\\\":\\\"http://portal.playhub.example/v1/common/goto?url= http%3A%2F%2Fmplay.playhub.example%2Fslots%2Findex.html\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":0, \\\"gameId\\\":5, \\\"ignoreConfirm\\\":1}\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 4,\n" +
                "                    \"gameTypeName\": null,\n" +
                "                    \"gameTypeIcon\": null,\n" +
                "                    \"gameTypeArrange\": 0,\n" +
                "                    \"gameTypeId\": 0,\n" +
                "                    \"name\": \"Sic Bo\",\n" +
                "                    \"tips\": \"Sic Bo\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"http://portal.playhub.example/v1/common/goto?url=http://play.playhub.example/sic_bo/\",\n" +
                "                    \"fullScreen\": 1,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 1,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 3,\n" +
                "                    \"clickType\": 2,\n" +
                "                    \"clickValue\": \"{\\\"url\\\":\\\"http://portal.playhub.example/v1/common/goto?url=http://play.playhub.example/sic_bo/\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":0, \\\"gameId\\\":4, \\\"ignoreConfirm\\\":1}\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 17,\n" +
                "                    \"gameTypeName\": \"体育\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 96,\n" +
                "                    \"gameTypeId\": 5,\n" +
                "                    \"name\": \"超级夺金\",\n" +
                "                    \"tips\": \"超级夺金\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"http://portal.playhub.example/v1/common/goto?url=http%3A%2F%2Farcade.playhub.example%2F%3Fguess_ball%3D1\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 1,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 3,\n" +
                "                    \"clickType\": 2,\n" +
                "                    \"clickValue\": \"{\\\"url\\\":\\\"http://portal.playhub.example/v1/common/goto?url=http%3A%2F%2Farcade.playhub.example%2F%3Fguess_ball%3D1\\\", \\\"fullScreen\\\":0, \\\"landscape\\\":0, \\\"gameId\\\":17, \\\"ignoreConfirm\\\":1}\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"#00a65a\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 11,\n" +
                "                    \"gameTypeName\": \"2V2\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 99,\n" +
                "                    \"gameTypeId\": 2,\n" +
                "                    \"name\": \"虚拟对战\",\n" +
                "                    \"tips\": \"Virtual Inplay\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"http://portal.playhub.example/v1/common/goto?url=http://play.playhub.example/virtual/index.html\",\n" +
                "                    \"fullScreen\": 1,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 1,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 3,\n" +
                "                    \"clickType\": 2,\n" +
                "                    \"clickValue\": \"{\\\"url\\\":\\\"http://portal.playhub.example/v1/common/goto?url=http://play.playhub.example/virtual/index.html\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":0, \\\"gameId\\\":11, \\\"ignoreConfirm\\\":1}\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 8,\n" +
                "                    \"gameTypeName\": \"博彩\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 97,\n" +
                "                    \"gameTypeId\": 3,\n" +
                "                    \"name\": \"11选5\",\n" +
                "                    \"tips\": \"Super 5 Ball\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 3,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 6,\n" +
                "                    \"gameTypeName\": \"博彩\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 97,\n" +
                "                    \"gameTypeId\": 3,\n" +
                "                    \"name\": \"Super Lotto\",\n" +
                "                    \"tips\": \"Win Up 5,000,000\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"http://portal.playhub.example/v1/common/goto?url=http://play.playhub.example/sic_bo/\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 3,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 7,\n" +
                "                    \"gameTypeName\": \"博彩\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 97,\n" +
                "                    \"gameTypeId\": 3,\n" +
                "                    \"name\": \"福彩3D\",\n" +
                "                    \"tips\": \"Super Pick\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"https://cdn.playhub.example/game/icon/small_superpick.png\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 3,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 9,\n" +
                "                    \"gameTypeName\": \"体育\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 96,\n" +
                "                    \"gameTypeId\": 5,\n" +
                "                    \"name\": \"Virtual Race\",\n" +
                "                    \"tips\": \"Virtual Race\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"http://portal.playhub.example/v1/common/goto?url=http://race.sandbox.example/\",\n" +
                "                    \"fullScreen\": 1,\n" +
                "                    \"landscape\": 1,\n" +
                "                    \"type\": 1,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 3,\n" +
                "                    \"clickType\": 2,\n" +
                "                    \"clickValue\": \"{\\\"url\\\":\\\"http://portal.playhub.example/v1/common/goto?url=http://race.sandbox.example/\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":1, \\\"gameId\\\":9, \\\"ignoreConfirm\\\":1}\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 12,\n" +
                "                    \"gameTypeName\": \"2V2\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 99,\n" +
                "                    \"gameTypeId\": 2,\n" +
                "                    \"name\": \"摇骰子\",\n" +
                "                    \"tips\": \"Super Dice\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"http://portal.playhub.example/v1/common/goto?url=http://play.playhub.example/dice/index.html\",\n" +
                "                    \"fullScreen\": 1,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 1,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 3,\n" +
                "                    \"clickType\": 2,\n" +
                "                    \"clickValue\": \"{\\\"url\\\":\\\"http://portal.playhub.example/v1/common/goto?url=http://play.playhub.example/dice/index.html\\\", \\\"fullScreen\\\":1, \\\"landscape\\\":0, \\\"gameId\\\":12, \\\"ignoreConfirm\\\":1}\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 2,\n" +
                "                    \"gameTypeName\": \"体育\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 96,\n" +
                "                    \"gameTypeId\": 5,\n" +
                "                    \"name\": \"Super Cup\",\n" +
                "                    \"tips\": \"Virtual Football Games 24/7\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 2,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 1,\n" +
                "                    \"badgeUrl\": \"https://cdn.playhub.example/game/icon/corner/hot%402x.png\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 1,\n" +
                "                    \"gameTypeName\": \"体育\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 96,\n" +
                "                    \"gameTypeId\": 5,\n" +
                "                    \"name\": \"经典赛\",\n" +
                "                    \"tips\": \"经典赛\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 1,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 2,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 0,\n" +
                "                    \"badgeUrl\": \"\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 14,\n" +
                "                    \"gameTypeName\": \"体育\",\n" +
                "                    \"gameTypeIcon\": \"\",\n" +
                "                    \"gameTypeArrange\": 96,\n" +
                "                    \"gameTypeId\": 5,\n" +
                "                    \"name\": \"Basketball\",\n" +
                "                    \"tips\": \"Basketball\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 2,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 1,\n" +
                "                    \"badgeUrl\": \"https://cdn.playhub.example/game/icon/corner/new%402x.png\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                },\n" +
                "                {\n" +
                "                    \"gameId\": 15,\n" +
                "                    \"gameTypeName\": null,\n" +
                "                    \"gameTypeIcon\": null,\n" +
                "                    \"gameTypeArrange\": 0,\n" +
                "                    \"gameTypeId\": 0,\n" +
                "                    \"name\": \"扑克牌\",\n" +
                "                    \"tips\": \"扑克牌\",\n" +
                "                    \"icon\": \"\",\n" +
                "                    \"launchUrl\": \"\",\n" +
                "                    \"fullScreen\": 0,\n" +
                "                    \"landscape\": 0,\n" +
                "                    \"type\": 0,\n" +
                "                    \"top\": 0,\n" +
                "                    \"position\": 2,\n" +
                "                    \"clickType\": 0,\n" +
                "                    \"clickValue\": \"\",\n" +
                "                    \"badge\": 1,\n" +
                "                    \"badgeUrl\": \"https://cdn.playhub.example/game/icon/corner/new%402x.png\",\n" +
                "                    \"advertId\": 0,\n" +
                "                    \"lockType\": 0,\n" +
                "                    \"isLock\": 0,\n" +
                "                    \"unLockTime\": 0,\n" +
                "                    \"unlock\": 0,\n" +
                "                    \"unlockPrizes\": [],\n" +
                "                    \"nameColor\": \"\",\n" +
                "                    \"arrange\": 0\n" +
                "                }\n" +
                "            ],\n" +
                "            \"themeType\": 2,\n" +
                "            \"lotto\": {\n" +
                "                \"issue\": 2021145,\n" +
                "                \"openTime\": 1639919700,\n" +
                "                \"stopTime\": 1639919400,\n" +
                "                \"jackpot\": 10000,\n" +
                "                \"linePrice\": 2000,\n" +
                "                \"maxMultiple\": 100,\n" +
                "                \"machineCount\": [\n" +
                "                    3,\n" +
                "                    5\n" +
                "                ]\n" +
                "            },\n" +
                "            \"onlineReceiveTime\": 120,\n" +
                "            \"onlineReward\": 0,\n" +
                "            \"maxOnlineTime\": 720,\n" +
                "            \"onlineTime\": 0,\n" +
                "            \"logoPrizeCanReceive\": 0,\n" +
                "            \"nearOnlineTime\": 120,\n" +
                "            \"enterCodeReward\": 20000,\n" +
                "            \"rechargeSwitch\": 1,\n" +
                "            \"watchCount\": 3,\n" +
                "            \"watchNextSeconds\": 0,\n" +
                "            \"discountNum\": 1939,\n" +
                "            \"discounShowLimit\": 1000,\n" +
                "            \"refusePhoneLoginTime\": 1640830920,\n" +
                "            \"homeWatchAdvertCount\": 99999,\n" +
                "            \"homeWatchNextSeconds\": 0,\n" +
                "            \"shareCount\": 100,\n" +
                "            \"showTreasure\": 1,\n" +
                "            \"bankruptcyProtection\": {\n" +
                "                \"costMoney\": 1,\n" +
                "                \"coinNum\": 10000,\n" +
                "                \"coinPic\": \"https://assets.playhub.example/item/item_1.png\"\n" +
                "            },\n" +
                "            \"onlineTurntablePic\": \"https://cdn.playhub.example/turntable/online_8.png\",\n" +
                "            \"onlineTurntableCount\": 8,\n" +
                "            \"onlineReceiveCount\": 6,\n" +
                "            \"showTreasureBox\": 1,\n" +
                "            \"floatAdvert\": null\n" +
                "        },\n" +
                "        \"code\": 200,\n" +
                "        \"message\": \"\"\n" +
                "    }", MainModel.class);
    }

    /**
     * Resets per-user home state on logout. It turns the treasure flag off, then loads the cached
     * model or the built-in default, sets isLock and unlock to 0 on every game in topGames,
     * secondGames, thirdGames and moreGames, and stores the whole model back as JSON under the
     * same key. When nothing was cached, the built-in default is what ends up stored.
     */
    public static void logoutClearConfig() {
        // Cleared first, so the flag is reset even when the early return below skips the rest.
        mIsOpenTreasure = false;
        // Works on a freshly parsed copy; the edits below take effect only because the copy is
        // written back at the end.
        MainModel mainModel = getMainModelConfig();
        // Guards against a null parse result or a model without data. In that case the cache is
        // left untouched.
        if (mainModel == null || mainModel.getData() == null) {
            return;
        }
        // Only these four lists are reset. gameTypes and allGames are stored back with whatever
        // lock values they already had.
        clearLockInfo(mainModel.getData().getTopGames());
        clearLockInfo(mainModel.getData().getSecondGames());
        clearLockInfo(mainModel.getData().getThirdGames());
        clearLockInfo(mainModel.getData().getMoreGames());
        // Serialised with the same Gson used for reading, so the stored string parses again in
        // getMainModelConfig. Every field of the model round-trips, not just the lock flags.
        String json = BaseApplication.getGson().toJson(mainModel);
        BaseApplication.getSpUtil().putString("MAIN_INFO_DATA_2.5.0", json);
    }

    /**
     * Sets each game's isLock and unlock to 0 in place. A null list is skipped, but each element
     * must be non-null.
     */
    private static void clearLockInfo(List<GamesBean> games) {
        if (games == null) {
            return;
        }
        for (GamesBean gamesBean : games) {
            gamesBean.setIsLock(0);
            gamesBean.setUnlock(0);
        }
    }

    /**
     * Picks a bundled drawable for a game tile. Type 1 uses the big set, with
     * ic_big_game_placeholder for ids that have no case. Type 2 uses the small set, with
     * ic_small_game_placeholder for such ids. Any other type returns the big placeholder. For
     * example, (2, 9) gives ic_small_virtual_race, while (1, 9) has no big case and gives the big
     * placeholder.
     */
    public static int getDefaultIcon(int type, int gameId) {
        // Start value both for the big set and for unknown types; the small branch overwrites it
        // before its own switch.
        int res = R.mipmap.ic_big_game_placeholder;
        if (type == TYPE_BIG_GAME) {
            // The big set covers thirteen ids. Ids 3, 7, 8, 9, 10, 11, 12, 17 and 99 keep the big
            // placeholder.
            switch (gameId) {
                case GAME_ID_SCORE:
                    res = R.mipmap.ic_big_score_games;
                    break;
                case GAME_ID_SUPER_CUP:
                    res = R.mipmap.ic_big_super_cup;
                    break;
                case GAME_ID_SUPER_LOTTO:
                    res = R.mipmap.ic_big_super_lotto;
                    break;
                case GAME_ID_SIC_BO:
                    res = R.mipmap.ic_big_sic_bo;
                    break;
                case GAME_ID_BASKETBALL:
                    res = R.mipmap.ic_big_basketball;
                    break;
                case GAME_ID_GAME_FI:
                    res = R.mipmap.ic_big_game_fi;
                    break;
                case GAME_ID_SLOTS:
                    res = R.mipmap.ic_big_slots;
                    break;
                case GAME_ID_POKER:
                    res = R.mipmap.ic_big_poker;
                    break;
                case GAME_ID_RUGBY:
                    res = R.mipmap.ic_big_american_football;
                    break;
                case GAME_ID_SIMULATE_NFL:
                    res = R.mipmap.ic_big_simulate_nfl;
                    break;
                case GAME_ID_SIMULATE_BASEBALL:
                    res = R.mipmap.ic_big_simulate_baseball;
                    break;
                case GAME_ID_SIMULATE_BASKETBALL:
                    res = R.mipmap.ic_big_simulate_basketball;
                    break;
                case GAME_ID_BASEBALL:
                    res = R.mipmap.ic_big_baseball;
                    break;
            }

        } else if (type == TYPE_SMALL_GAME) {
            // Reset before the switch, so ids without a small case, such as 10 or 25's neighbours
            // 23 and 24, get the small placeholder.
            res = R.mipmap.ic_small_game_placeholder;
            switch (gameId) {
                case GAME_ID_SCORE:
                    res = R.mipmap.ic_small_score_games;
                    break;
                // Hot game has no small icon of its own and keeps the placeholder set just above.
                case GAME_ID_HOT_GAME:
                    break;
                case GAME_ID_SUPER_LOTTO:
                    res = R.mipmap.ic_small_super_lotto;
                    break;
                case GAME_ID_SLOTS:
                    res = R.mipmap.ic_small_slots;
                    break;
                case GAME_ID_HORSE:
                    res = R.mipmap.ic_small_virtual_race;
                    break;
                case GAME_ID_SIC_BO:
                    res = R.mipmap.ic_small_sicbo;
                    break;
                case GAME_ID_SUPER_5_BALL:
                    res = R.mipmap.ic_small_super_5ball;
                    break;
                case GAME_ID_SUPER_PICK:
                    res = R.mipmap.ic_small_super_pick;
                    break;
                case GAME_ID_SUPER_CUP:
                    res = R.mipmap.ic_small_super_cup;
                    break;
                case GAME_ID_VIRTUAL_INPLAY:
                    res = R.mipmap.ic_small_virtual_inplay;
                    break;
                case GAME_ID_SUPER_DICE:
                    res = R.mipmap.ic_small_super_dice;
                    break;
                case GAME_ID_BASKETBALL:
                    res = R.mipmap.ic_small_basketball;
                    break;
                case GAME_ID_GAME_FI:
                    res = R.mipmap.ic_small_game_fi;
                    break;
                case GAME_ID_COMING_SOON:
                    res = R.mipmap.ic_small_coming_soon;
                    break;
                case GAME_ID_POKER:
                    res = R.mipmap.ic_small_poker;
                    break;
                case GAME_ID_SUPER_X:
                    res = R.mipmap.ic_small_superx;
                    break;
                case GAME_ID_RUGBY:
                    res = R.mipmap.ic_small_american_footabll;
                    break;
                case GAME_ID_SIMULATE_NFL:
                    res = R.mipmap.ic_small_simulate_nfl;
                    break;
                case GAME_ID_SIMULATE_BASEBALL:
                    res = R.mipmap.ic_small_simulate_baseball;
                    break;
                case GAME_ID_SIMULATE_BASKETBALL:
                    res = R.mipmap.ic_small_simulate_basketball;
                    break;
                case GAME_ID_BASEBALL:
                    res = R.mipmap.ic_small_baseball;
                    break;
            }

        }
        // Always returns a resource id, never zero, because every path starts from one of the two
        // placeholders.
        return res;
    }

    /**
     * USA-theme counterpart of getDefaultIcon, with one icon per id and no size argument. Ids
     * without a case, such as 3 or 10, get the small placeholder from the regular set. Unlike
     * getDefaultIcon's big set, it has an entry for coming soon (99).
     */
    public static int getUsaDefaultIcon(int gameId) {
        int res;
        // res is assigned in every case including default, which lets the compiler accept it as
        // definitely assigned without an initial value.
        switch (gameId) {
            case GAME_ID_SCORE:
                res = R.mipmap.usa_ic_score_game;
                break;
            case GAME_ID_SUPER_CUP:
                res = R.mipmap.usa_ic_super_cup;
                break;
            case GAME_ID_SUPER_LOTTO:
                res = R.mipmap.usa_ic_super_lotto;
                break;
            case GAME_ID_SLOTS:
                res = R.mipmap.usa_ic_slots;
                break;
            case GAME_ID_SUPER_5_BALL:
                res = R.mipmap.usa_ic_super_5ball;
                break;
            case GAME_ID_SUPER_PICK:
                res = R.mipmap.usa_ic_super_pick;
                break;
            case GAME_ID_HORSE:
                res = R.mipmap.usa_ic_virtual_race;
                break;
            case GAME_ID_VIRTUAL_INPLAY:
                res = R.mipmap.usa_ic_virtual_inplay;
                break;
            case GAME_ID_SUPER_DICE:
                res = R.mipmap.usa_ic_super_dice;
                break;
            case GAME_ID_SIC_BO:
                res = R.mipmap.usa_ic_sicbo;
                break;
            case GAME_ID_POKER:
                res = R.mipmap.usa_ic_super_poker;
                break;
            case GAME_ID_SUPER_X:
                res = R.mipmap.usa_ic_super_x;
                break;
            case GAME_ID_RUGBY:
                res = R.mipmap.usa_ic_nfl;
                break;
            case GAME_ID_SIMULATE_NFL:
                res = R.mipmap.usa_ic_sim_nfl;
                break;
            case GAME_ID_SIMULATE_BASEBALL:
                res = R.mipmap.usa_ic_sim_baseball;
                break;
            case GAME_ID_SIMULATE_BASKETBALL:
                res = R.mipmap.usa_ic_sim_basketball;
                break;
            case GAME_ID_BASEBALL:
                res = R.mipmap.usa_ic_baseball;
                break;
            case GAME_ID_BASKETBALL:
                res = R.mipmap.usa_ic_basketball;
                break;
            case GAME_ID_GAME_FI:
                res = R.mipmap.usa_ic_game_fi;
                break;
            case GAME_ID_COMING_SOON:
                res = R.mipmap.usa_ic_coming_soon;
                break;
            default:
                res = R.mipmap.ic_small_game_placeholder;
                break;
        }
        return res;
    }

    /**
     * 审核服过滤的游戏ID
     */
    public static boolean isAuditNeedRemoveGame(int gameId) {
        // True for the six ids hidden in audit mode: 6, 7, 8, 10, 17 and 25. getMainInfo calls it
        // for every game in gameTypes, secondGames and allGames, so adding an id here removes that
        // game from those lists whenever VersionCheckModel.isAudit() is true. Because 10 is
        // GAME_ID_TREASURE, the treasure tile is hidden in the same mode in which mIsOpenTreasure
        // stays false.
        return gameId == MainModel.GAME_ID_SUPER_LOTTO
                || gameId == MainModel.GAME_ID_SUPER_PICK
                || gameId == MainModel.GAME_ID_TREASURE
                || gameId == MainModel.GAME_ID_SUPER_5_BALL
                || gameId == MainModel.GAME_ID_SUPER_X
                || gameId == MainModel.GAME_ID_GAME_FI;
    }

    /**
     * Payload of the home response. Gson fills fields by their exact JSON key names, so renaming a
     * field here stops it from being read from the server and from the cached copy. JSON keys with
     * no field here are skipped. Lists may be null when their key is absent or null, as in the
     * default from getNewGuideMode.
     */
    public static class DataBean {

        /**
         * Categorised groups. Each GameType holds its own game list, filtered separately from the
         * flat lists below in audit mode.
         */
        private List<GameType> gameTypes; //分类游戏列表
        /**
         * Top, second, third and more lists are separate JSON arrays, and a game can appear in
         * more than one of them, as ids 1, 2 and 6 do in getGuideModel.
         */
        private List<GamesBean> topGames;
        private List<GamesBean> secondGames;
        private List<GamesBean> thirdGames;
        private List<GamesBean> moreGames;
        /**
         * Flat list holding every game; in the built-in default it holds thirteen entries and is
         * the only list carrying the category names.
         */
        private List<GamesBean> allGames; //所有游戏列表
        private double onlineReward; //在线时长奖励
        /**
         * Null when the lotto key is missing, so readers of getLotto must check it.
         */
        private LottoBean lotto;
        private long onlineReceiveTime; //区间在线领取时长(秒)
        private long maxOnlineTime; //最大在线时长(秒)
        private long onlineTime; //当前周期新增在线时长(秒)
        /**
         * Counts and amounts like enterCodeReward and watchCount are copied from the JSON without
         * conversion or bounds; a missing key leaves them at 0.
         */
        private int enterCodeReward;
        private int rechargeSwitch; //0:关闭, 1:开启
        private int watchCount; //游戏广告可看总次数
        private double watchCoin; //每次看广告奖励多少金币
        private int discountNum;
        private int discounShowLimit;
        /**
         * getMainInfo copies this into the static mRefusePhoneLoginTime after each response with
         * data.
         */
        private long refusePhoneLoginTime;
        private int homeWatchAdvertCount; //首页可看的广告次数
        private int homeWatchNextSeconds; //首页下一下可看广告的间隔时间
        /**
         * Null when the key is missing; the default supplies costMoney 1 and coinNum 10000.
         */
        private BankruptcyProtectionBean bankruptcyProtection;
        private int onlineTurntableCount;//在线领取转盘次数
        private int shareCount;//每日分享可领取转盘次数
        private int watchNextSeconds;//看视频有效倒计时
        /**
         * Absent from the default JSON, so it starts at 0 there. It is a primitive, so
         * logoutClearConfig writes it into the cache along with everything else.
         */
        private long watchNextEndTime;//看视频对应过期时间点
        private int onlineReceiveCount;//已经领取过的次数

        /**
         * Image url stored as text; this class does not load or check it.
         */
        private String onlineTurntablePic;
        /**
         * Only a value of exactly 1 turns on mIsOpenTreasure in getMainInfo, and only outside
         * audit mode.
         */
        private int showTreasure; //是否开启夺宝入口
        /**
         * Separate from showTreasure; nothing in this class reads it.
         */
        private int showTreasureBox;
        /**
         * Holds theme values such as THEME_ZI_JIN (2) or THEME_USA (3); the built-in default sets
         * 2.
         */
        private int themeType; //3 to usa view
        private int showMoreGame;
        private int freeReceiveCount;//免费领取转盘次数
        private int advertReceiveCount;//看视频可领取转盘次数

        /**
         * Returns the live list, not a copy, so the audit filter in getMainInfo removes entries
         * from the model itself.
         */
        public List<GameType> getGameTypes() {
            return gameTypes;
        }

        public void setGameTypes(List<GameType> gameTypes) {
            this.gameTypes = gameTypes;
        }

        public int getThemeType() {
            return themeType;
        }

        public void setThemeType(int themeType) {
            this.themeType = themeType;
        }

        public int getFreeReceiveCount() {
            return freeReceiveCount;
        }

        public void setFreeReceiveCount(int freeReceiveCount) {
            this.freeReceiveCount = freeReceiveCount;
        }

        public int getAdvertReceiveCount() {
            return advertReceiveCount;
        }

        public void setAdvertReceiveCount(int advertReceiveCount) {
            this.advertReceiveCount = advertReceiveCount;
        }

        public int getShowMoreGame() {
            return showMoreGame;
        }

        public void setShowMoreGame(int showMoreGame) {
            this.showMoreGame = showMoreGame;
        }

        /**
         * Live list; in audit mode getMainInfo removes hidden games from it before the model is
         * passed on.
         */
        public List<GamesBean> getAllGames() {
            return allGames;
        }

        public void setAllGames(List<GamesBean> allGames) {
            this.allGames = allGames;
        }

        public BankruptcyProtectionBean getBankruptcyProtection() {
            return bankruptcyProtection;
        }

        public void setBankruptcyProtection(BankruptcyProtectionBean bankruptcyProtection) {
            this.bankruptcyProtection = bankruptcyProtection;
        }

        public int getHomeWatchAdvertCount() {
            return homeWatchAdvertCount;
        }

        public void setHomeWatchAdvertCount(int homeWatchAdvertCount) {
            this.homeWatchAdvertCount = homeWatchAdvertCount;
        }

        public int getHomeWatchNextSeconds() {
            return homeWatchNextSeconds;
        }

        public void setHomeWatchNextSeconds(int homeWatchNextSeconds) {
            this.homeWatchNextSeconds = homeWatchNextSeconds;
        }

        public int getDiscounShowLimit() {
            return discounShowLimit;
        }

        public void setDiscounShowLimit(int discounShowLimit) {
            this.discounShowLimit = discounShowLimit;
        }

        /**
         * Read by getMainInfo into the static mRefusePhoneLoginTime.
         */
        public long getRefusePhoneLoginTime() {
            return refusePhoneLoginTime;
        }

        public void setRefusePhoneLoginTime(long refusePhoneLoginTime) {
            this.refusePhoneLoginTime = refusePhoneLoginTime;
        }

        public int getDiscountNum() {
            return discountNum;
        }

        public void setDiscountNum(int discountNum) {
            this.discountNum = discountNum;
        }

        public int getWatchCount() {
            return watchCount;
        }

        public void setWatchCount(int watchCount) {
            this.watchCount = watchCount;
        }

        public double getWatchCoin() {
            return watchCoin;
        }

        public void setWatchCoin(double watchCoin) {
            this.watchCoin = watchCoin;
        }

        public int getRechargeSwitch() {
            return rechargeSwitch;
        }

        public void setRechargeSwitch(int rechargeSwitch) {
            this.rechargeSwitch = rechargeSwitch;
        }

        public int getEnterCodeReward() {
            return enterCodeReward;
        }

        public void setEnterCodeReward(int enterCodeReward) {
            this.enterCodeReward = enterCodeReward;
        }

        public long getOnlineReceiveTime() {
            return onlineReceiveTime;
        }

        public void setOnlineReceiveTime(long onlineReceiveTime) {
            this.onlineReceiveTime = onlineReceiveTime;
        }

        public double getOnlineReward() {
            return onlineReward;
        }

        public void setOnlineReward(double onlineReward) {
            this.onlineReward = onlineReward;
        }

        public long getMaxOnlineTime() {
            return maxOnlineTime;
        }

        public void setMaxOnlineTime(long maxOnlineTime) {
            this.maxOnlineTime = maxOnlineTime;
        }

        public long getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(long onlineTime) {
            this.onlineTime = onlineTime;
        }

        /**
         * May be null; see the field.
         */
        public LottoBean getLotto() {
            return lotto;
        }

        public void setLotto(LottoBean lotto) {
            this.lotto = lotto;
        }

        /**
         * Live list that logoutClearConfig edits in place before re-saving; the audit filter
         * leaves it unchanged.
         */
        public List<GamesBean> getTopGames() {
            return topGames;
        }

        public void setTopGames(List<GamesBean> topGames) {
            this.topGames = topGames;
        }

        /**
         * Live list changed in place by both the audit filter and logoutClearConfig.
         */
        public List<GamesBean> getSecondGames() {
            return secondGames;
        }

        public void setSecondGames(List<GamesBean> secondGames) {
            this.secondGames = secondGames;
        }

        /**
         * Null in the built-in default from getNewGuideMode, which clearLockInfo tolerates.
         */
        public List<GamesBean> getThirdGames() {
            return thirdGames;
        }

        public void setThirdGames(List<GamesBean> thirdGames) {
            this.thirdGames = thirdGames;
        }

        /**
         * Null in getNewGuideMode's default and empty in getGuideModel's, so callers see both
         * cases.
         */
        public List<GamesBean> getMoreGames() {
            return moreGames;
        }

        public void setMoreGames(List<GamesBean> moreGames) {
            this.moreGames = moreGames;
        }

        public int getOnlineTurntableCount() {
            return onlineTurntableCount;
        }

        public void setOnlineTurntableCount(int onlineTurntableCount) {
            this.onlineTurntableCount = onlineTurntableCount;
        }

        public int getOnlineReceiveCount() {
            return onlineReceiveCount;
        }

        public void setOnlineReceiveCount(int onlineReceiveCount) {
            this.onlineReceiveCount = onlineReceiveCount;
        }

        /**
         * 获取转盘领取总次数
         */
        public int getTurntableTotalCount() {
            // Adds the three counters with no cap. For example, 6 online plus 1 free plus 2 advert
            // gives 9; a missing key contributes 0.
            return onlineReceiveCount + freeReceiveCount + advertReceiveCount;
        }

        public String getOnlineTurntablePic() {
            return onlineTurntablePic;
        }

        public void setOnlineTurntablePic(String onlineTurntablePic) {
            this.onlineTurntablePic = onlineTurntablePic;
        }

        /**
         * getMainInfo compares this with 1 to decide mIsOpenTreasure.
         */
        public int getShowTreasure() {
            return showTreasure;
        }

        public void setShowTreasure(int showTreasure) {
            this.showTreasure = showTreasure;
        }

        public int getShowTreasureBox() {
            return showTreasureBox;
        }

        public void setShowTreasureBox(int showTreasureBox) {
            this.showTreasureBox = showTreasureBox;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getWatchNextSeconds() {
            return watchNextSeconds;
        }

        public void setWatchNextSeconds(int watchNextSeconds) {
            this.watchNextSeconds = watchNextSeconds;
        }

        /**
         * Not filled by either built-in JSON; it is set only through setWatchNextEndTime.
         */
        public long getWatchNextEndTime() {
            return watchNextEndTime;
        }

        public void setWatchNextEndTime(long watchNextEndTime) {
            this.watchNextEndTime = watchNextEndTime;
        }

        /**
         * Lotto summary embedded in the home data. Gson reads each field from the key of the same
         * name, and machineCount arrives as a JSON array of ints, [3, 5] in both built-in models.
         */
        public static class LottoBean {
            /**
             * issue : 2019262
             * openTime : 1577456920
             * stopTime : 1577456760
             * jackpot : 20000
             * machineCount : [3,5]
             */

            private int issue;
            /**
             * openTime and stopTime are stored as plain ints as sent; this class does no time
             * conversion.
             */
            private int openTime;
            private int stopTime;
            private int jackpot;
            /**
             * Null when the key is missing; Gson builds a new list from the array.
             */
            private List<Integer> machineCount;
            /**
             * linePrice is a double while jackpot is an int, so a fractional price keeps its
             * decimals but a fractional jackpot would not fit.
             */
            private double linePrice; //线路价格
            private int maxMultiple; //最大倍投

            public int getMaxMultiple() {
                return maxMultiple;
            }

            public void setMaxMultiple(int maxMultiple) {
                this.maxMultiple = maxMultiple;
            }

            public double getLinePrice() {
                return linePrice;
            }

            public void setLinePrice(double linePrice) {
                this.linePrice = linePrice;
            }

            public int getIssue() {
                return issue;
            }

            public void setIssue(int issue) {
                this.issue = issue;
            }

            public int getOpenTime() {
                return openTime;
            }

            public void setOpenTime(int openTime) {
                this.openTime = openTime;
            }

            public int getStopTime() {
                return stopTime;
            }

            public void setStopTime(int stopTime) {
                this.stopTime = stopTime;
            }

            public int getJackpot() {
                return jackpot;
            }

            public void setJackpot(int jackpot) {
                this.jackpot = jackpot;
            }

            public List<Integer> getMachineCount() {
                return machineCount;
            }

            public void setMachineCount(List<Integer> machineCount) {
                this.machineCount = machineCount;
            }
        }

        /**
         * One game tile. gameId selects screens and icons and type selects how clickJump routes
         * the tap. launchUrl, fullScreen, landscape, clickType and clickValue feed the web-view
         * bundle or jumpOther, and isLock and unlock are reset to 0 by logoutClearConfig for games
         * in four of DataBean's lists.
         */
        public static class GamesBean {
            /**
             * gameId : 6
             * name : 超级乐透
             * launchUrl :
             * fullScreen : 0
             * landscape : 0
             * type : 0
             */

            private int gameId;
            private String name;
            /**
             * Remote icon url; an empty value in the built-in data leaves callers to use
             * getDefaultIcon or getUsaDefaultIcon.
             */
            private String icon;
            /**
             * An empty or missing value makes clickJump and clickGame fall back to clickType and
             * clickValue.
             */
            private String launchUrl;
            /**
             * fullScreen and landscape are int flags copied into the web-view bundle unchanged;
             * the built-in data uses 0 and 1.
             */
            private int fullScreen;
            private int landscape;
            /**
             * Compared against CLICK_TYPE_GAME and CLICK_TYPE_H5 in clickJump.
             */
            private int type;
            private int top;
            /**
             * Carried from the JSON (10, 9, 8 and 7 in the default secondGames); this class does
             * not sort by it.
             */
            private int arrange;
            private int position;
            /**
             * clickJump's type-1 fallback requires this to be above 0; the other paths pass it to
             * jumpOther as is.
             */
            private int clickType;
            /**
             * May hold a JSON object encoded as a string, as in the default allGames entries; it
             * is passed to jumpOther without being parsed here.
             */
            private String clickValue;
            private String tips;
            /**
             * badge and badgeUrl pair up in the default data: entries with badge 1 carry a badge
             * image url and entries with badge 0 an empty one.
             */
            private int badge; //是否有特殊标记 0无 1有
            private String badgeUrl;
            private int advertId;
            /**
             * Category id of the game; the default uses 0 for entries outside allGames and 2, 3 or
             * 5 inside it.
             */
            private int gameTypeId;
            /**
             * No key in either built-in JSON, so it stays null there.
             */
            private String packageId;

            //游戏解锁
            private int isLock; //0解锁 1锁定
            /**
             * Both lock flags are plain ints; logoutClearConfig writes 0 to each.
             */
            private int unlock; //0未解锁 1已解锁
            /**
             * Typed with LoginModel's item bean rather than the UnlockPrizes class below; Gson
             * uses this declared type when parsing the array.
             */
            private List<LoginModel.DataBean.NewRegisterItemsBean> unlockPrizes;

            public String getPackageId() {
                return packageId;
            }

            public void setPackageId(String packageId) {
                this.packageId = packageId;
            }

            public int getGameTypeId() {
                return gameTypeId;
            }

            public void setGameTypeId(int gameTypeId) {
                this.gameTypeId = gameTypeId;
            }

            public String getBadgeUrl() {
                return badgeUrl;
            }

            public void setBadgeUrl(String badgeUrl) {
                this.badgeUrl = badgeUrl;
            }

            public int getIsLock() {
                return isLock;
            }

            /**
             * logoutClearConfig writes 0 through this setter for games in four of DataBean's
             * lists.
             */
            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public int getUnlock() {
                return unlock;
            }

            /**
             * Set to 0 together with isLock in clearLockInfo.
             */
            public void setUnlock(int unlock) {
                this.unlock = unlock;
            }

            public List<LoginModel.DataBean.NewRegisterItemsBean> getUnlockPrizes() {
                return unlockPrizes;
            }

            public void setUnlockPrizes(List<LoginModel.DataBean.NewRegisterItemsBean> unlockPrizes) {
                this.unlockPrizes = unlockPrizes;
            }

            public int getAdvertId() {
                return advertId;
            }

            public void setAdvertId(int advertId) {
                this.advertId = advertId;
            }

            public int getBadge() {
                return badge;
            }

            public void setBadge(int badge) {
                this.badge = badge;
            }

            /**
             * Read before anything else in clickJump, clickGame, checkTreasureSwitch and the audit
             * filter.
             */
            public int getGameId() {
                return gameId;
            }

            public void setGameId(int gameId) {
                this.gameId = gameId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            /**
             * An empty value routes taps to the clickType/clickValue fallback.
             */
            public String getLaunchUrl() {
                return launchUrl;
            }

            public void setLaunchUrl(String launchUrl) {
                this.launchUrl = launchUrl;
            }

            public int getFullScreen() {
                return fullScreen;
            }

            public void setFullScreen(int fullScreen) {
                this.fullScreen = fullScreen;
            }

            public int getLandscape() {
                return landscape;
            }

            public void setLandscape(int landscape) {
                this.landscape = landscape;
            }

            /**
             * Read by clickJump to choose clickGame (0), the web view or its fallback (1), or
             * jumpOther (any other value).
             */
            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public int getArrange() {
                return arrange;
            }

            public void setArrange(int arrange) {
                this.arrange = arrange;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public int getClickType() {
                return clickType;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            /**
             * Passed unchanged to ActivityJumpUtils.jumpOther.
             */
            public String getClickValue() {
                return clickValue;
            }

            public void setClickValue(String clickValue) {
                this.clickValue = clickValue;
            }
        }

        /**
         * Pair of an item id and an amount; itemNum is a double, so fractional amounts parse.
         * GamesBean.unlockPrizes is declared with a different type.
         */
        public static class UnlockPrizes {
            private double itemNum;
            private int itemId;

            public double getItemNum() {
                return itemNum;
            }

            public void setItemNum(double itemNum) {
                this.itemNum = itemNum;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }
        }

        /**
         * Parsed from the bankruptcyProtection object; null on DataBean when that key is missing.
         */
        public static class BankruptcyProtectionBean {
            /**
             * costMoney : 1
             * coinNum : 10000
             * coinPic :
             */

            private double costMoney;
            /**
             * coinNum is an int and costMoney a double, so only the cost keeps decimals.
             */
            private int coinNum;
            /**
             * Image url kept as text; nothing here loads it.
             */
            private String coinPic;

            public double getCostMoney() {
                return costMoney;
            }

            public void setCostMoney(double costMoney) {
                this.costMoney = costMoney;
            }

            public int getCoinNum() {
                return coinNum;
            }

            public void setCoinNum(int coinNum) {
                this.coinNum = coinNum;
            }

            public String getCoinPic() {
                return coinPic;
            }

            public void setCoinPic(String coinPic) {
                this.coinPic = coinPic;
            }
        }

        /**
         * Category group inside gameTypes. getMainInfo reads its game list straight from the field
         * and, in audit mode, removes the whole group once that list becomes empty.
         */
        public static class GameType {
            private String icon;

            /**
             * Category id from the JSON; the audit filter does not use it.
             */
            private int id;
            private String typeName;
            /**
             * Shares its JSON key with DataBean.secondGames but is scoped to this category; it is
             * filtered separately from the flat lists.
             */
            private List<GamesBean> secondGames;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            /**
             * Live list; the audit filter in getMainInfo edits it through the field, not through
             * this getter.
             */
            public List<GamesBean> getSecondGames() {
                return secondGames;
            }

            public void setSecondGames(List<GamesBean> secondGames) {
                this.secondGames = secondGames;
            }
        }
    }
}

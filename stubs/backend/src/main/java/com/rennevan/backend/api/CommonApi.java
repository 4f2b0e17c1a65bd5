// A stand-in for the app's own servers: the home screen's data, the version check and common calls.
package com.rennevan.backend.api;

import com.google.gson.JsonArray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.gson.JsonObject;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Common/Index (MainModel: the game tiles; top cards Super Cup and Super Lotto), Common/Version (VersionCheckModel: the app's own
 * version, no update, no switch closed), Common/LoginTips, Common/ShareQRCode (QR codes of the
 * store page of the requesting app, by its identity parameter), Common/AccessLog
 * (adds to the user's online seconds), Common/Analysis, Common/GameLockInfo and Common/GameUnlock (a game of
 * {@link #LOCKS} stays locked until the user reaches its level or has played the game before it enough; once
 * open, its coins are collected once), Common/Country/Codes.
 */
public class CommonApi implements Api {
    /** The games of the home screen: gameId, name, tips, gameTypeId (7 sports, 8 virtual, 10 casual). */
    private static final Object[][] GAMES = {
            {2, "Super Cup", "Virtual football 24/7", 8},
            {1, "Football", "Real matches", 7},
            {14, "Basketball", "Real matches", 7},
            {22, "Baseball", "Real matches", 7},
            {18, "American Football", "Real matches", 7},
            {19, "Simulated American Football", "Virtual matches", 8},
            {20, "Simulated Baseball", "Virtual matches", 8},
            {21, "Simulated Basketball", "Virtual matches", 8},
            {15, "Poker", "Cards", 10},
            {6, "Super Lotto", "Lottery", 10},
            {7, "Super Pick", "Lottery", 10},
            {8, "Super 5 Ball", "Lottery", 10},
            {10, "Treasure", "Prize draws", 10},
            {25, "Crypto", "Up or down", 10},
    };

    /** Games that open at a level: gameId, unlock level, the game whose plays open it sooner, how many, the user's list of those plays, coins for the unlock. */
    private static final Object[][] LOCKS = {{15, 2, 6, 5, "lottoOrders", 200}, {25, 3, 7, 5, "pickOrders", 500}};

    @Override
    public void register(Http http) {
        http.route("Common/Index", r -> {
            JsonObject d = index(r.user());
            TaskApi.onlineTurntable(r.user()).entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
            return d;
        });
        http.route("Common/Version", r -> Json.obj("version", r.get("version", "1.0.0"), "forceVersion", "",
                "url", "", "title", "", "description", "", "dataCheck", null, "goBit", 0, "goBitEx", 0,
                "showBit", 0, "serverTime", System.currentTimeMillis() / 1000, "protocolVersion", "1",
                "imageUrl", "", "interval", 86400));
        http.route("Common/LoginTips", r -> {
            JsonObject item = Json.obj("itemId", 1, "itemName", "Coins", "itemPic", Items.pic(Items.COIN), "itemNum", 100);
            return Json.obj("loginTypes", Json.arr(999, 100, 108, 107, 104), "loginRewardMoney", 0,
                    "bindPaypalItem", item, "vfEmailItem", item, "guestRegisterShowCount", 3, "inviteCoinRange", "100-1000");
        });
        http.route("Common/ShareQRCode", r -> {
            String link = "https://play.google.com/store/apps/details?id=" + r.get("identity", "");
            return Json.arr(Json.obj("qrCodeType", 1, "qrCodeBase64", qr(link)), Json.obj("qrCodeType", 2, "qrCodeBase64", qr(link)));
        });
        http.route("Common/AccessLog", r -> {
            State.User u = r.user();
            if (u != null) {
                u.values.merge("onlineSeconds", r.getInt("time", 0), (a, b) -> (Integer) a + (Integer) b);
            }
            return null;
        });
        http.route("Common/Analysis", r -> null);
        http.route("Common/GameLockInfo", r -> {
            State.User u = r.needUser();
            Object[] lock = lock(r.getInt("gameId", 0));
            boolean locked = locked(u, lock);
            int played = lock == null ? 0 : u.list((String) lock[4]).size();
            return Json.obj("unlock", locked ? 0 : 1, "isLock", locked ? 1 : 0, "landscape", 0, "fullScreen", 0,
                    "launchUrl", "", "type", 0, "clickType", 0, "clickValue", "", "lockType", 0,
                    "prevGameIsLock", lock != null && locked(u, lock((Integer) lock[2])) ? 1 : 0,
                    "unlockPlayGameId", lock == null ? 0 : lock[2], "unlockPlayGameName", lock == null ? "" : name((Integer) lock[2]),
                    "unlockGamePlayCount", lock == null ? 0 : Math.max(0, (Integer) lock[3] - played), "unLockTime", 0, "prizes", prizes(u, lock));
        });
        http.route("Common/GameUnlock", r -> {
            State.User u = r.needUser();
            List<JsonObject> items = new ArrayList<>();
            for (String id : r.get("gameId", "").split(",")) {
                Object[] lock = lock(id.trim().matches("\\d+") ? Integer.parseInt(id.trim()) : 0);
                if (lock != null && !locked(u, lock) && u.values.putIfAbsent("gameUnlocked" + lock[0], true) == null) {
                    items.add(Items.grant(u, Items.COIN, (Integer) lock[5], "Unlocked " + name((Integer) lock[0])));
                }
            }
            return Json.obj("memberInfo", StoreApi.member(u, items.toArray(new JsonObject[0])));
        });
        http.route("Common/Country/Codes", r -> Json.arr(Json.obj("country", "United States", "code", "1"),
                Json.obj("country", "United Kingdom", "code", "44"), Json.obj("country", "India", "code", "91"),
                Json.obj("country", "Nigeria", "code", "234"), Json.obj("country", "Philippines", "code", "63")));
    }

    /** The home's games and settings for the user (null: none signed in). */
    static JsonObject index(State.User u) {
        JsonArray all = new JsonArray();
        JsonArray second = new JsonArray();
        JsonArray top = new JsonArray();
        JsonArray types = new JsonArray();
        String[] typeNames = {"Sports", "Virtual Sports", "", "Casual"};
        for (int t = 7; t <= 10; t++) {
            if (!typeNames[t - 7].isEmpty()) {
                types.add(Json.obj("id", t, "typeName", typeNames[t - 7], "icon", "", "secondGames", new JsonArray()));
            }
        }
        for (int i = 0; i < GAMES.length; i++) {
            JsonObject game = game(GAMES[i], GAMES.length - i, u);
            (i < 4 ? second : all).add(game);
            if ((Integer) GAMES[i][0] == 2 || (Integer) GAMES[i][0] == 6) {
                top.add(game.deepCopy());
            }
            for (int t = 0; t < types.size(); t++) {
                if (types.get(t).getAsJsonObject().get("id").getAsInt() == (Integer) GAMES[i][3]) {
                    types.get(t).getAsJsonObject().getAsJsonArray("secondGames").add(game.deepCopy());
                }
            }
        }
        return Json.obj("gameTypes", types, "topGames", top, "secondGames", second, "thirdGames", Json.arr(),
                "moreGames", Json.arr(), "allGames", all, "themeType", 2, "showMoreGame", 1, "showTreasure", 1,
                "showTreasureBox", 1, "rechargeSwitch", 1, "refusePhoneLoginTime", 0,
                "onlineReward", 100, "onlineReceiveTime", 600, "maxOnlineTime", 3600, "onlineTime", 0,
                "onlineReceiveCount", 0, "freeReceiveCount", 0, "advertReceiveCount", 0, "onlineTurntableCount", 0,
                "onlineTurntablePic", "", "shareCount", 0, "enterCodeReward", 100, "watchCount", 5, "watchCoin", 50,
                "watchNextSeconds", 0, "watchNextEndTime", 0, "homeWatchAdvertCount", 5, "homeWatchNextSeconds", 0,
                "discountNum", RechargeApi.offersLeft(u), "discounShowLimit", RechargeApi.OFFER_LIMIT,
                "bankruptcyProtection", Json.obj("costMoney", 1, "coinNum", StoreApi.RATIO, "coinPic", Items.pic(Items.COIN)),
                "lotto", LottoApi.issue(LottoApi.LOTTO));
    }

    /** A QR code of the text as a base64 PNG. */
    private static String qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) {
                img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }

    private static JsonObject game(Object[] g, int arrange, State.User u) {
        Object[] lock = lock((Integer) g[0]);
        boolean locked = u != null && locked(u, lock);
        return Json.obj("gameId", g[0], "name", g[1], "tips", g[2], "gameTypeId", g[3], "icon", "", "launchUrl", "",
                "fullScreen", 0, "landscape", 0, "type", 0, "top", 0, "arrange", arrange, "position", 2,
                "clickType", 0, "clickValue", "", "badge", 0, "badgeUrl", "", "advertId", 0, "packageId", "",
                "isLock", locked ? 1 : 0, "unlock", locked ? 0 : 1, "unlockPrizes", u == null ? Json.arr() : prizes(u, lock));
    }

    private static Object[] lock(int gameId) {
        for (Object[] lock : LOCKS) {
            if ((Integer) lock[0] == gameId) {
                return lock;
            }
        }
        return null;
    }

    /** Locked while the user is below the game's level and has not played the game before it enough. */
    private static boolean locked(State.User u, Object[] lock) {
        return lock != null && u.level < (Integer) lock[1] && u.list((String) lock[4]).size() < (Integer) lock[3];
    }

    /** The coins that unlocking the game brings, until they are collected. */
    private static JsonArray prizes(State.User u, Object[] lock) {
        return lock == null || u.values.containsKey("gameUnlocked" + lock[0]) ? Json.arr() : Json.arr(Items.item(Items.COIN, (Integer) lock[5]));
    }

    private static String name(int gameId) {
        for (Object[] g : GAMES) {
            if ((Integer) g[0] == gameId) {
                return (String) g[1];
            }
        }
        return "";
    }
}

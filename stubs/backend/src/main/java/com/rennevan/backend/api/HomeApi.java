// A stand-in for the app's own servers: what the home screen opens (game lists, chest, inbox, feedback, account
// history, events, rankings, recommended apps, account deletion).
package com.rennevan.backend.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.Req;
import com.rennevan.backend.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Common/Games and Common/GameClassify (GameListModel, MoreGameModel: the hot web games, and the home's games by type);
 * TreasureBox/LuckDrawInfo, LuckDraw, ReceiveDouble (the chest for 500 coins, 5 a day, or with a video every
 * 4 hours; the lucky box for 3 keys, one key a chest, or with a video every 4 hours; each draw grants coins and
 * is kept by its record number for the doubling); Notice, Message and their Detail, Receive, ReadAll and DelAll (the inbox: a welcome notice and
 * a message with a prize per user, and a notice that opens the exchange store (jump 16); reading clears the unread badge, a prize is granted once); Feedback,
 * Feedback/GetHistory, Feedback/Read; Account/Record (the user's coin, cash and voucher entries that these
 * routes made); Party (the events); Rank and Rank/Rule; Recommend; Account/Delete; Account/YesterdayDividend
 * and its Notice (a noble's share of the coins spent yesterday, see {@link #dividend}).
 */
public class HomeApi implements Api {
    private static final long FREE_BOX_SECONDS = 4 * 3600;
    private static final int BOX_COIN = 500;
    private static final int COIN_DRAWS = 5;
    private static final int KEYS = 3;
    /** Notices and messages share one numbering: Message/Receive claims the prize of either. */
    private static final int NOTICE_ID = 1;
    /** A noble's dividend: this part of the coins the noble spent yesterday, in cash at the store's ratio. */
    private static final double DIVIDEND_RATE = 0.01;

    @Override
    public void register(Http http) {
        http.route("Common/Games", r -> Json.obj("games", games("Web Slots", "Web Dice", "Web Race")));
        // The home's games by type (the favourites of both screens are looked up among the home's games).
        http.route("Common/GameClassify", r -> {
            JsonArray types = new JsonArray();
            for (JsonElement t : CommonApi.index(r.user()).getAsJsonArray("gameTypes")) {
                types.add(Json.obj("typeName", t.getAsJsonObject().get("typeName"), "allGames", t.getAsJsonObject().get("secondGames")));
            }
            return Json.obj("gameTypes", types);
        });
        http.route("TreasureBox/LuckDrawInfo", r -> boxes(r.needUser()));
        http.route("TreasureBox/LuckDraw", HomeApi::luckDraw);
        http.route("TreasureBox/ReceiveDouble", r -> {
            State.User u = r.needUser();
            for (JsonObject draw : u.list("boxDraws")) {
                if (draw.get("recordNo").getAsString().equals(r.get("recordNo", "")) && !draw.has("doubled")) {
                    draw.addProperty("doubled", true);
                    return drawAnswer(u, grant(u, Items.COIN, draw.get("coin").getAsInt(), "Chest reward doubled"), draw);
                }
            }
            return Answer.error(4001, "This reward was already doubled");
        });
        for (String box : new String[]{"Notice", "Message"}) {
            http.route(box, r -> page(inbox(r.needUser(), box), r.getInt("page", 0), r.getInt("limit", 20)));
            http.route(box + "/Detail", r -> {
                State.User u = r.needUser();
                JsonObject m = find(inbox(u, box), r.getInt("id", 0));
                if (m.get("status").getAsInt() == 0) {
                    m.addProperty("status", 1);
                }
                badge(u, box);
                return m;
            });
            http.route(box + "/ReadAll", r -> {
                State.User u = r.needUser();
                JsonArray prizes = new JsonArray();
                for (JsonObject m : inbox(u, box)) {
                    if (m.get("hasPrize").getAsInt() == 1) {
                        prizes.add(Json.obj("items", receive(u, m)));
                    }
                    m.addProperty("status", Math.max(1, m.get("status").getAsInt()));
                }
                badge(u, box);
                return Json.obj("memberInfo", StoreApi.member(u), "prizeItems", prizes);
            });
            http.route(box + "/DelAll", r -> {
                State.User u = r.needUser();
                boolean removed = inbox(u, box).removeIf(m -> m.get("status").getAsInt() != 0 && m.get("hasPrize").getAsInt() == 0);
                return Json.obj("result", removed ? 1 : 0);
            });
        }
        http.route("Message/Receive", r -> {
            State.User u = r.needUser();
            int id = r.getInt("id", 0);
            String box = id == NOTICE_ID ? "Notice" : "Message";
            JsonObject m = find(inbox(u, box), id);
            if (m.get("hasPrize").getAsInt() != 1) {
                return Answer.error(4001, "The prize was already received");
            }
            JsonArray items = receive(u, m);
            badge(u, box);
            return Json.obj("memberInfo", StoreApi.member(u, items.get(0).getAsJsonObject()));
        });
        http.route("POST", "Feedback", r -> {
            State.User u = r.needUser();
            List<String> images = new ArrayList<>();
            r.params.forEach((k, v) -> {
                if (k.startsWith("image") || k.startsWith("file")) images.add(v);
            });
            int id = u.list("feedback").size() + 1;
            u.list("feedback").add(0, Json.obj("id", id, "content", r.get("content", ""), "email", r.get("email", ""),
                    "createdAt", now(), "images", Json.list(images),
                    "feedBack", "Thank you for your feedback (" + id + "). We will look into it."));
            u.values.put("feedBackNum", u.count("feedBackNum") + 1);
            return null;
        });
        http.route("POST", "Feedback/GetHistory", r -> page(r.needUser().list("feedback"), r.getInt("page", 0), r.getInt("limit", 20)));
        http.route("POST", "Feedback/Read", r -> {
            r.needUser().values.put("feedBackNum", 0);
            return null;
        });
        http.route("Account/Record", r -> {
            State.User u = r.needUser();
            int itemId = r.getInt("type", 2) == 4 ? Items.DOLLAR : r.getInt("type", 2) == 5 ? Items.COUPON : Items.COIN;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject e : u.list("records")) {
                if (e.get("itemId").getAsInt() == itemId) mine.add(e);
            }
            return page(mine, r.getInt("page", 0), r.getInt("limit", 20));
        });
        http.route("Party", r -> page(List.of(
                Json.obj("id", 1, "title", "Daily missions", "imageUrl", "", "gotag", "", "width", 690, "height", 260,
                        "clickType", 13, "clickValue", "", "startTime", now(), "endTime", now() + 86400 * 7),
                Json.obj("id", 2, "title", "Invite friends", "imageUrl", "", "gotag", "", "width", 690, "height", 260,
                        "clickType", 24, "clickValue", "", "startTime", now(), "endTime", now() + 86400 * 7)),
                r.getInt("page", 0), r.getInt("limit", 20)));
        http.route("Rank", r -> {
            State.User u = r.needUser();
            List<State.User> users = new ArrayList<>(State.users());
            users.sort((a, b) -> Double.compare(b.amount(State.COIN), a.amount(State.COIN)));
            JsonArray list = new JsonArray();
            JsonObject my = null;
            for (int i = 0; i < users.size(); i++) {
                State.User x = users.get(i);
                JsonObject row = Json.obj("rank", i + 1, "username", x.username, "avatar", x.avatar, "avatarFrame", "",
                        "countryFlag", "", "sum", x.amount(State.COIN), "prizeItemId", Items.COIN,
                        "prizeItemNum", Math.max(0, 1000 - 100 * i), "prizeItemPic", Items.pic(Items.COIN), "level", x.level, "userIdentity", 0);
                list.add(row);
                if (x == u) my = row.deepCopy();
            }
            return Json.obj("settledAt", now() + 86400, "list", list, "my", my);
        });
        http.route("Rank/Rule", r -> Json.obj("rules", "Ranking&&Players are ranked by their coins.||Prizes&&The top ten win coins when the day is settled.",
                "rankPrizeDescription", "The top ten win coins.", "rankPrizeProfitDescription", ""));
        http.route("Recommend", r -> Json.arr(
                Json.obj("id", 1, "appIcon", "", "url", "http://127.0.0.1:17080/config/Recommend", "packageId", "",
                        "packName", "com.example.partner", "clickType", 0, "clickValue", "")));
        for (String route : new String[]{"Account/YesterdayDividend", "Account/YesterdayDividendNotice"}) {
            http.route(route, r -> {
                State.User u = r.needUser();
                return Json.obj("amount", Json.num(dividend(u)), "luckyManEndAt", u.level < UserInfoApi.NOBLE_LEVEL ? 0
                        : UserInfoApi.midnight() + 86400L * (u.level - UserInfoApi.NOBLE_LEVEL + 1));
            });
        }
        http.route("POST", "Account/Delete", r -> {
            State.signOut(r.needUser());
            return Json.obj("result", 1);
        });
    }

    private static JsonArray games(String... names) {
        JsonArray games = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            games.add(Json.obj("gameId", 30 + i, "name", names[i], "icon", "", "tips", "Web game",
                    "launchUrl", "http://127.0.0.1:17080/config/Common/Games?game=" + (30 + i), "fullScreen", 0,
                    "landscape", 0, "type", 1, "clickType", 0, "clickValue", "", "isLock", 0, "unlock", 1,
                    "gameTypeId", 10, "badge", 0, "badgeUrl", "", "packageId", ""));
        }
        return games;
    }

    private static JsonObject boxes(State.User u) {
        long nextFree = ((Number) u.values.getOrDefault("boxNextFree", 0L)).longValue();
        long nextSpecial = ((Number) u.values.getOrDefault("boxNextSpecial", 0L)).longValue();
        int keys = u.count("boxKeys");
        return Json.obj("ordinaryBox", Json.obj("boxDescribe", "Open the chest with " + BOX_COIN + " coins, or for free with a video every 4 hours",
                        "needCoin", BOX_COIN, "hasCoin", (int) u.amount(State.COIN), "coinMaxed", u.count("boxCoinDraws") >= COIN_DRAWS,
                        "canLuckDrawWithTime", now() >= nextFree, "canLuckDrawWithCoin", u.amount(State.COIN) >= BOX_COIN,
                        "nextLuckDrawTime", nextFree),
                "specialBox", Json.obj("boxDescribe", "Open with " + KEYS + " keys", "needKeyCount", KEYS, "hasKeyCount", keys,
                        "canLuckDraw", keys >= KEYS, "nextLuckDrawTime", nextSpecial));
    }

    /**
     * boxType 1 (the chest) opens with a video when its time has come (boxOpenType 1) or for coins (2); boxType 2
     * (the lucky box) with keys (3) or a video when its time has come (1). Every chest opened gives a key.
     */
    private static Object luckDraw(Req r) {
        State.User u = r.needUser();
        int boxType = r.getInt("boxType", 1);
        int openType = r.getInt("boxOpenType", 1);
        long now = now();
        int coin;
        if (boxType == 1 && openType == 1) {
            if (now < ((Number) u.values.getOrDefault("boxNextFree", 0L)).longValue()) {
                return Answer.error(4001, "The free chest is not ready yet");
            }
            u.values.put("boxNextFree", now + FREE_BOX_SECONDS);
            coin = 300;
        } else if (boxType == 1) {
            if (u.count("boxCoinDraws") >= COIN_DRAWS) {
                return Answer.error(4001, "No more chests for coins today");
            }
            if (!u.spend(State.COIN, BOX_COIN, "Chest")) {
                return Answer.error(4001, "Not enough coins");
            }
            u.values.put("boxCoinDraws", u.count("boxCoinDraws") + 1);
            coin = 800;
        } else if (openType == 3) {
            if (u.count("boxKeys") < KEYS) {
                return Answer.error(4001, "Not enough keys");
            }
            u.values.put("boxKeys", u.count("boxKeys") - KEYS);
            coin = 2000;
        } else {
            if (now < ((Number) u.values.getOrDefault("boxNextSpecial", 0L)).longValue()) {
                return Answer.error(4001, "The lucky box is not ready yet");
            }
            u.values.put("boxNextSpecial", now + FREE_BOX_SECONDS);
            coin = 500;
        }
        if (boxType == 1) {
            u.values.put("boxKeys", u.count("boxKeys") + 1);
        }
        JsonObject draw = Json.obj("recordNo", "BOX" + u.uid + "-" + (u.list("boxDraws").size() + 1), "coin", coin);
        u.list("boxDraws").add(0, draw);
        return drawAnswer(u, grant(u, Items.COIN, coin, "Chest reward"), draw);
    }

    private static JsonObject drawAnswer(State.User u, JsonObject item, JsonObject draw) {
        JsonObject info = boxes(u);
        return Json.obj("itemModelInfo", Json.arr(item), "recordNo", draw.get("recordNo").getAsString(),
                "nextLuckDrawTime", info.getAsJsonObject("ordinaryBox").get("nextLuckDrawTime").getAsLong(),
                "hasKeyCount", u.count("boxKeys"), "coinMaxed", u.count("boxCoinDraws") >= COIN_DRAWS, "coin", (int) u.amount(State.COIN),
                "isVip", false, "vipExpire", 0, "exper", 0, "dollar", u.amount(State.MONEY));
    }

    /** Grants an item and keeps the entry for Account/Record. */
    static JsonObject grant(State.User u, int itemId, double num, String comment) {
        return Items.grant(u, itemId, num, comment);
    }

    /**
     * Yesterday's dividend of the user: a noble (UserInfoApi.NOBLE_LEVEL and up) gets DIVIDEND_RATE of the coins
     * spent yesterday (the debits of the records) as cash, paid to the cash balance once; others get none.
     */
    static double dividend(State.User u) {
        long today = UserInfoApi.midnight();
        double spent = 0;
        for (JsonObject e : new ArrayList<>(u.list("records"))) {
            long at = e.get("createdAt").getAsLong();
            if (e.get("itemId").getAsInt() == Items.COIN && e.get("tradeType").getAsInt() < 0 && at >= today - 86400 && at < today) {
                spent += e.get("deal").getAsDouble();
            }
        }
        double amount = u.level < UserInfoApi.NOBLE_LEVEL ? 0 : Math.floor(spent / StoreApi.RATIO * DIVIDEND_RATE * 100) / 100;
        if (amount > 0 && u.values.putIfAbsent("dividendPaid" + today, true) == null) {
            u.add(State.MONEY, amount, "Yesterday's dividend");
        }
        return amount;
    }

    private static List<JsonObject> inbox(State.User u, String box) {
        List<JsonObject> list = u.list(box);
        synchronized (list) {
            if (!u.values.containsKey(box + "Seeded")) {
                u.values.put(box + "Seeded", true);
                boolean notice = box.equals("Notice");
                list.add(Json.obj("id", notice ? NOTICE_ID : NOTICE_ID + 1, "title", notice ? "Welcome" : "Your first message",
                        "description", notice ? "A gift to start with" : "Thanks for playing",
                        "content", notice ? "Welcome! Here are some coins to start with." : "Thanks for playing. Good luck!",
                        "createdAt", now(), "status", 0, "hasPrize", 1, "receiveTime", 0,
                        "clickType", 0, "clickValue", "{}", "prize", notice ? 500 : 200));
                if (notice) {
                    list.add(Json.obj("id", NOTICE_ID + 2, "title", "The exchange store", "description", "Tickets buy cash and gifts",
                            "content", "Trade the tickets you win for cash and gifts in the exchange store.", "createdAt", now(),
                            "status", 0, "hasPrize", 0, "receiveTime", 0, "clickType", 16, "clickValue", "{}", "prize", 0));
                }
                u.values.put(notice ? "noticeNum" : "messageNum", list.size());
            }
        }
        return list;
    }

    private static JsonObject find(List<JsonObject> list, int id) {
        for (JsonObject m : list) {
            if (m.get("id").getAsInt() == id) return m;
        }
        throw new Req.Failure(Answer.error(4004, "No such message"));
    }

    private static JsonArray receive(State.User u, JsonObject m) {
        m.addProperty("hasPrize", 0);
        m.addProperty("status", 2);
        m.addProperty("receiveTime", now());
        return Json.arr(grant(u, Items.COIN, m.get("prize").getAsInt(), m.get("title").getAsString()));
    }

    private static void badge(State.User u, String box) {
        int unread = 0;
        for (JsonObject m : inbox(u, box)) {
            if (m.get("status").getAsInt() == 0) unread++;
        }
        u.values.put(box.equals("Notice") ? "noticeNum" : "messageNum", unread);
    }

    private static JsonArray page(List<JsonObject> list, int page, int limit) {
        JsonArray out = new JsonArray();
        List<JsonObject> copy;
        synchronized (list) {
            copy = new ArrayList<>(list);
        }
        for (int i = page * limit; i < Math.min(copy.size(), (page + 1) * limit); i++) {
            out.add(copy.get(i));
        }
        return out;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}

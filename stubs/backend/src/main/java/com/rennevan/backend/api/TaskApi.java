// A stand-in for the app's own servers: the task centre, check-in and turntables, the offers wall and invitations.
package com.rennevan.backend.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;

import java.util.Arrays;
import java.util.List;

/**
 * Missions (mission/newList): a mission counts what the user did in the stand-in (lottery orders,
 * check-ins) and is claimable once its target is reached; claiming pays its coins and experience once, and
 * the Lotto mission's tickets for the exchange store (coupons) too. Check-in
 * (Mission/Sign) runs a 7-day calendar; the turntables (Mission/SignTurnDraw, Mission/TurnReceive,
 * Mission/TurnDraw) answer a plain slot, the first of the wheel. The offers wall (AppMission/*) has one
 * mission with two steps: taking part opens them, checking marks a step ready to collect; a growth
 * mission (click type 112) leads to the wall and counts the rewards collected there.
 * A reservation (Subscribe/*) made today pays its coins from the next day on.
 * Invitations: the friends who entered the user's code (StoreApi's Invite/Invited keeps them).
 */
public class TaskApi implements Api {
    /**
     * id, title, clickType, count name, target, coins, timeType (1 daily, 2 growth), locked, experience (the level screen's 10-50),
     * tickets for the exchange store (coupons; its cheapest goods cost 20).
     */
    private static final Object[][] MISSIONS = {
            {1, "Buy a Lotto ticket", 18, "lottoOrders", 1, 100, 1, 0, 10, 20},
            {2, "Buy a Pick ticket", 19, "pickOrders", 1, 100, 1, 0, 10, 0},
            {3, "Play 5-Ball", 20, "ball5Orders", 1, 100, 1, 1, 10, 0},
            {4, "Check in on 3 days", 0, "signDays", 3, 500, 2, 0, 50, 0},
            {5, "Collect a reward on the offers wall", 112, "offerRewards", 1, 200, 2, 0, 50, 0}};
    private static final int SIGN_DAYS = 7;
    private static final int ONLINE_VIDEO_SPINS = 3;
    /** What a reservation (Subscribe/UserSubscribe) pays from the next day on. */
    private static final int RESERVED_COINS = 500;
    /** What an invitation can earn, in dollars (My invitations' tip, the invite screen's figure and its reward hint). */
    private static final double INVITE_MONEY = 2;
    /** The picture of a turntable's wheel: a plain solid disc, sent as a data URL. */
    public static final String WHEEL = Items.disc(0x7361FF, 240);

    @Override
    public void register(Http http) {
        http.route("mission/newList", r -> taskList(r.needUser()));
        http.route("Mission/NewReceive", r -> {
            State.User u = r.needUser();
            Object[] m = mission(r.getInt("recordId", 0));
            if (m == null || status(u, m) != 1) return Answer.error(4010, "This mission cannot be collected");
            u.values.put("claimed" + m[0], true);
            JsonObject d = taskList(u);
            d.add("memberInfo", prize(u, m));
            d.addProperty("isDouble", 1);
            return d;
        });
        http.route("Mission/ReceiveDouble", r -> {
            State.User u = r.needUser();
            Object[] m = mission(r.getInt("recordId", 0));
            if (m == null || status(u, m) != 2 || u.values.putIfAbsent("doubled" + m[0], true) != null) {
                return Answer.error(4020, "This reward cannot be doubled");
            }
            return prize(u, m);
        });
        http.route("Mission/SignReceiveDouble", r -> member(r.needUser(), Items.grant(r.needUser(), Items.COIN, 100)));
        http.route("Mission/Unlock", r -> {
            r.needUser().values.put("unlocked" + r.getInt("missionId", 0), true);
            return Answer.ok(null, "Mission unlocked");
        });
        http.route("Mission/Sign", r -> {
            State.User u = r.needUser();
            if (signedToday(u)) return Answer.error(4011, "Already checked in today");
            u.values.put("lastSignDay", today());
            u.list("signDays").add(0, Json.obj("day", today()));
            return signAnswer(u, Items.grant(u, Items.COIN, 50 * comboDays(u)), 0);
        });
        http.route("Mission/SignNotice", r -> {
            r.needUser().values.put("signNotice", r.getLong("time", 0));
            return null;
        });
        http.route("Mission/CancelSignNotice", r -> {
            r.needUser().values.remove("signNotice");
            return null;
        });
        http.route("Mission/SignTurnDraw", r -> {
            State.User u = r.needUser();
            if (u.values.containsKey("turnDraw" + today())) return Answer.error(4012, "No spins left today");
            u.values.put("turnDraw" + today(), true);
            return signAnswer(u, Items.grant(u, Items.COIN, 100), 0);
        });
        http.route("Mission/RepairSign", r -> {
            State.User u = r.needUser();
            if (missedDays(u) == 0) return Answer.error(4013, "Nothing to repair");
            if (r.getInt("isWatch", 0) == 0 && !u.spend(State.COIN, 200)) return Answer.error(4001, "Not enough coins");
            u.values.put("repaired", u.count("repaired") + missedDays(u));
            return signAnswer(u, null, 0);
        });
        http.route("Mission/TurnReceive", r -> {
            State.User u = r.needUser();
            String spin = r.getInt("type", 1) == 2 ? "freeSpin" : r.getInt("type", 1) == 3 ? "videoSpins" : null;
            if (spin == null || u.count(spin + today()) >= (spin.equals("freeSpin") ? 1 : ONLINE_VIDEO_SPINS)) {
                return Answer.error(4021, "No spins left today");
            }
            u.values.put(spin + today(), u.count(spin + today()) + 1);
            JsonObject d = taskList(u);
            JsonObject member = member(u, Items.grant(u, Items.COIN, 100));
            member.addProperty("itemIndex", 0);
            d.add("memberInfo", member);
            return d;
        });
        http.route("Mission/TurnDraw", r -> {
            State.User u = r.needUser();
            return member(u, Items.grant(u, Items.COIN, 1000));
        });
        http.route("Mission/Share", r -> {
            State.User u = r.needUser();
            int left = Math.max(0, 3 - u.count("shares"));
            if (left > 0) u.values.put("shares", u.count("shares") + 1);
            return Json.obj("memberInfo", member(u, left > 0 ? Items.grant(u, Items.COIN, 50) : null), "shareCount", Math.max(0, left - 1));
        });
        http.route("Mission/ShareAddMoney", r -> Json.obj("money", 1));
        http.route("Mission/ShareAdd", r -> once(r.needUser(), "shareIncome" + today(), Items.DOLLAR, 1));
        http.route("Mission/Praise", r -> once(r.needUser(), "praised", Items.COIN, 100));
        http.route("Mission/BeginnerGuide", r -> {
            State.User u = r.needUser();
            if (u.values.putIfAbsent("guideReward", true) != null) return Answer.error(4016, "The guide reward was given already");
            return Json.obj("memberInfo", member(u, Items.grant(u, Items.COIN, 500)));
        });
        http.route("Mission/OnlineTimeReceive", r -> {
            State.User u = r.needUser();
            long now = System.currentTimeMillis() / 1000, last = u.values.containsKey("onlineReceived") ? (Long) u.values.get("onlineReceived") : 0;
            if (now - last < 600) return Answer.error(4017, "Stay online a little longer for the next reward");
            u.values.put("onlineReceived", now);
            JsonObject d = taskList(u);
            d.add("memberInfo", member(u, Items.grant(u, Items.COIN, 50)));
            return d;
        });
        http.route("WatchAdvert/Coin", r -> {
            State.User u = r.needUser();
            if (u.count("adCoins" + today()) >= 5) return Answer.error(4018, "No more videos today");
            u.values.put("adCoins" + today(), u.count("adCoins" + today()) + 1);
            return Json.obj("memberInfo", member(u, Items.grant(u, Items.COIN, 30)), "todayCount", u.count("adCoins" + today()),
                    "dayCount", 5, "nextSeconds", 0, "coinsCount", 30);
        });
        http.route("mission", r -> daily(r.needUser()));
        http.route("Mission/Receive", r -> {
            State.User u = r.needUser();
            Object[] m = mission(r.getInt("recordId", 0));
            if (m == null || status(u, m) != 1) return Answer.error(4010, "This mission cannot be collected");
            u.values.put("claimed" + m[0], true);
            JsonObject d = daily(u);
            d.add("memberInfo", prize(u, m));
            return d;
        });
        http.route("Subscribe/Info", r -> reservation(r.needUser(), 0));
        http.route("Subscribe/UserSubscribe", r -> {
            State.User u = r.needUser();
            if (u.values.putIfAbsent("reservedDay", today()) != null) return Answer.error(4022, "Reserved already");
            return reservation(u, 1);
        });
        http.route("Subscribe/ReceivePrize", r -> {
            State.User u = r.needUser();
            Object day = u.values.get("reservedDay");
            if (day == null || (long) day >= today() || !u.values.remove("reservedDay", day)) return reservation(u, 0);
            JsonObject d = reservation(u, 1);
            d.add("prizes", Json.arr(Items.grant(u, Items.COIN, RESERVED_COINS)));
            return d;
        });
        http.route("Invite/NewTips", r -> Json.obj("money", INVITE_MONEY, "firstMoney", INVITE_MONEY, "tips", Json.arr()));
        http.route("AppMission/Missions", r -> {
            State.User u = r.needUser();
            JsonArray mine = new JsonArray();
            if (u.values.containsKey("offerJoined")) mine.add(offer(u));
            return Json.obj("missions", Json.arr(offer(u)), "userMissions", mine, "banners", Json.arr());
        });
        http.route("AppMission/Detail", r -> offerDetail(r.needUser()));
        http.route("POST", "AppMission/PartakeIn", r -> {
            State.User u = r.needUser();
            u.values.putIfAbsent("offerJoined", System.currentTimeMillis() / 1000);
            return Json.obj("result", 1, "status", 1);
        });
        http.route("POST", "AppMission/Check", r -> {
            State.User u = r.needUser();
            int step = r.getInt("recordId", 0);
            if (u.count("offerStep" + step) != 0) return Answer.error(4014, "This step was checked already");
            u.values.put("offerStep" + step, 2);
            return null;
        });
        http.route("POST", "AppMission/Receive", r -> {
            State.User u = r.needUser();
            int step = r.getInt("recordId", 0);
            if (u.count("offerStep" + step) != 2) return Answer.error(4015, "Nothing to collect");
            u.values.put("offerStep" + step, 3);
            u.list("offerRewards").add(0, Json.obj("step", step));
            return Json.obj("memberInfo", member(u, Items.grant(u, Items.DOLLAR, 0.5, "Offers wall: Sample App")));
        });
        http.route("Invite/MyInvited", r -> {
            State.User u = r.needUser();
            return Json.obj("invitedMoney", INVITE_MONEY, "totalMoney", 0, "inwayMoney", 0, "count", u.list("invited").size(),
                    "moneyRecords", Json.arr());
        });
        http.route("Invite", r -> {
            JsonArray friends = new JsonArray();
            for (JsonObject f : r.needUser().list("invited")) {
                friends.add(Json.obj("uid", f.get("uid"), "nickname", f.get("username"), "createdAt", f.get("time"), "money", 0));
            }
            return Json.obj("list", friends, "count", friends.size());
        });
        http.route("Invite/InviteMission", r -> {
            State.User friend = State.byUid(r.getLong("invitedUid", 0));
            int days = friend == null ? 0 : friend.list("signDays").size();
            int tickets = friend == null ? 0
                    : friend.list("lottoOrders").size() + friend.list("pickOrders").size() + friend.list("ball5Orders").size();
            return Json.arr(Json.obj("title", "Check in on 3 days", "targetValue", 3, "currentValue", Math.min(days, 3)),
                    Json.obj("title", "Buy 5 lottery tickets", "targetValue", 5, "currentValue", Math.min(tickets, 5)));
        });
        http.route("Invite/Rules", r -> Json.obj("rules", "How it works&&Share your invite code; your friend enters it after signing up."
                + "||Your reward&&You earn cash as your friend checks in and plays."));
    }

    /**
     * The online turntable's part of Common/Index (MainModel): its eight slots and picture, one free
     * spin a day and a few more by video.
     */
    public static JsonObject onlineTurntable(State.User u) {
        return Json.obj("onlineTurntableCount", 8, "onlineTurntablePic", WHEEL, "onlineReceiveCount", 0,
                "freeReceiveCount", u == null ? 0 : 1 - u.count("freeSpin" + today()),
                "advertReceiveCount", u == null ? 0 : ONLINE_VIDEO_SPINS - u.count("videoSpins" + today()));
    }

    /** The user's reservation of the next day's reward (SubscribeModel); subscribeTime is the day it was made. */
    private static JsonObject reservation(State.User u, int result) {
        Object day = u.values.get("reservedDay");
        return Json.obj("result", result, "subscribeId", day == null ? 0 : 1, "subscribeTime", day == null ? 0 : (long) day * 86400,
                "isNewUser", 0, "subtitleTip", "Reserve today and collect " + RESERVED_COINS + " coins tomorrow", "prizes", Json.arr());
    }

    /** A reward a user gets once under the given name; an error answers the second claim. */
    private static Object once(State.User u, String name, int itemId, double num) {
        if (u.values.putIfAbsent(name, true) != null) return Answer.error(4019, "Received already");
        return Json.obj("memberInfo", member(u, Items.grant(u, itemId, num)));
    }

    /** The daily and growth lists of the mission screen (MissionDailyModel). */
    private static JsonObject daily(State.User u) {
        JsonObject list = taskList(u);
        return Json.obj("memberInfo", member(u, null), "todayEnergy", 0, "top", Json.arr(), "day", list.get("day"), "grow", list.get("grow"));
    }

    private static Object[] mission(int id) {
        for (Object[] m : MISSIONS) if ((int) m[0] == id) return m;
        return null;
    }

    /** 0 to do, 1 ready to collect, 2 collected. */
    private static int status(State.User u, Object[] m) {
        if (u.values.containsKey("claimed" + m[0])) return 2;
        int done = u.list((String) m[3]).size();
        return done >= (int) m[4] ? 1 : 0;
    }

    private static JsonObject taskList(State.User u) {
        JsonArray day = new JsonArray(), grow = new JsonArray();
        for (Object[] m : MISSIONS) {
            int done = u.list((String) m[3]).size();
            JsonObject row = Json.obj("id", m[0], "recordId", m[0], "title", m[1], "clickType", m[2], "clickValue", "",
                    "targetType", 1, "tragetValue", m[4], "currentValue", Math.min(done, (int) m[4]), "timeType", m[6],
                    "status", status(u, m), "prizeItemNum", m[5], "prizeItemName", "Coins", "prizeItemPic", Items.pic(Items.COIN),
                    "prizeText", "+" + m[5], "prizeItems", prizeItems(m), "type", 1,
                    "isLock", 0, "missionIsLock", (int) m[7] == 1 && !u.values.containsKey("unlocked" + m[0]) ? 1 : 0,
                    "endAt", 0, "gotag", "");
            ((int) m[6] == 1 ? day : grow).add(row);
        }
        return Json.obj("day", day, "grow", grow, "newUser", Json.arr(), "times", Json.arr(), "marquess", Json.arr(),
                "advertNextSeconds", 0, "guestShowMaxCount", 3, "signInfo", signInfo(u), "memberInfo", member(u, null),
                "isDouble", 0, "multiple", 2, "signAdvertReceiveCount", 0, "itemCount", 8, "itemsPic", WHEEL);
    }

    /** What a mission pays, as {item id, number}: its coins, experience and tickets (coupons), if any. */
    private static int[][] prizes(Object[] m) {
        int[][] all = {{Items.COIN, (int) m[5]}, {Items.EXPER, (int) m[8]}, {Items.COUPON, (int) m[9]}};
        return (int) m[9] > 0 ? all : Arrays.copyOf(all, 2);
    }

    private static JsonArray prizeItems(Object[] m) {
        JsonArray items = new JsonArray();
        for (int[] p : prizes(m)) items.add(Items.item(p[0], p[1]));
        return items;
    }

    /** Grants a mission's prize items: the memberInfo that lists them, with the balances after them. */
    private static JsonObject prize(State.User u, Object[] m) {
        JsonArray items = new JsonArray();
        for (int[] p : prizes(m)) items.add(Items.grant(u, p[0], p[1]));
        JsonObject member = member(u, null);
        member.add("items", items);
        return member;
    }

    private static JsonObject member(State.User u, JsonObject item) {
        return Json.obj("coin", Json.num(u.amount(State.COIN)), "money", Json.num(u.amount(State.MONEY)),
                "diamond", Json.num(u.amount("diamond")), "coupon", Json.num(u.amount("coupon")),
                "items", item == null ? Json.arr() : Json.arr(item), "itemIndex", 0);
    }

    private static JsonObject signAnswer(State.User u, JsonObject item, int itemIndex) {
        JsonObject gift = item == null ? null : Json.obj("giftTitle", "Check-in bonus", "giftItemId", Items.COIN,
                "giftItemNum", item.get("itemNum"), "giftStr", "+" + item.get("itemNum").getAsInt(), "giftItemPic", Items.pic(Items.COIN));
        return Json.obj("signInfo", signInfo(u), "memberInfo", member(u, item), "itemIndex", itemIndex, "recordId", 1,
                "isDouble", 0, "itemCount", 8, "itemsPic", WHEEL, "gifts", gift == null ? Json.arr() : Json.arr(gift));
    }

    private static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    private static boolean signedToday(State.User u) {
        return Long.valueOf(today()).equals(u.values.get("lastSignDay"));
    }

    /** Days checked in on, repaired ones included, counted over a week that starts on the first check-in. */
    private static int comboDays(State.User u) {
        return Math.min(SIGN_DAYS, u.list("signDays").size() + u.count("repaired"));
    }

    /** The days of the user's week before today on which the user did not check in. */
    private static int missedDays(State.User u) {
        List<JsonObject> days = u.list("signDays");
        if (days.isEmpty()) return 0;
        long first = days.get(days.size() - 1).get("day").getAsLong();
        long span = Math.min(SIGN_DAYS, today() - first + (signedToday(u) ? 1 : 0));
        return (int) Math.max(0, span - comboDays(u));
    }

    private static JsonObject signInfo(State.User u) {
        JsonArray days = new JsonArray();
        for (int d = 1; d <= SIGN_DAYS; d++) {
            days.add(Json.obj("signDay", d, "received", d <= comboDays(u) ? 1 : 0, "giftItemId", Items.COIN,
                    "giftItemNum", 50 * d, "giftItemPic", Items.pic(Items.COIN), "giftStr", "+" + 50 * d, "giftTitle", "Day " + d));
        }
        return Json.obj("todaySign", signedToday(u) ? 1 : 0, "todayTurnDraw", u.values.containsKey("turnDraw" + today()) ? 1 : 0,
                "signTitle", "Check in every day", "signMoney", 1, "comboDays", comboDays(u), "curComboDays", comboDays(u),
                "itemsPic", WHEEL, "itemCount", 8, "isWatchRepair", 1, "repairDays", missedDays(u), "repairCostCoin", 200,
                "missionList", days);
    }

    private static JsonObject offer(State.User u) {
        Object joined = u.values.get("offerJoined");
        return Json.obj("appConfigId", 1, "name", "Sample App", "icon", "", "surplusNum", 100,
                "prizeItem", Items.item(Items.DOLLAR, 1), "item", Items.item(Items.DOLLAR, 1),
                "status", joined == null ? 0 : offerDone(u) ? 1 : 0,
                "expireTime", joined == null ? 0 : (long) joined + 86400);
    }

    private static boolean offerDone(State.User u) {
        return u.count("offerStep1") == 3 && u.count("offerStep2") == 3;
    }

    private static JsonObject offerDetail(State.User u) {
        Object joined = u.values.get("offerJoined");
        JsonArray steps = new JsonArray();
        String[] names = {"Install and open the app", "Reach level 5"};
        for (int step = 1; step <= 2; step++) {
            steps.add(Json.obj("recordId", step, "missionId", step, "name", names[step - 1], "typeName", "",
                    "status", u.count("offerStep" + step), "prizeItem", Items.item(Items.DOLLAR, 0.5)));
        }
        return Json.obj("appConfigId", 1, "status", joined == null ? 0 : offerDone(u) ? 1 : 0, "icon", "",
                "name", "Sample App", "title", "Sample App", "searchKey", "sample app", "packageAddress", "",
                "packageId", "com.example.sample", "expireTime", joined == null ? 0 : (long) joined + 86400,
                "userName", "", "installType", 1, "isRegist", 0, "isPartake", joined == null ? 0 : 1, "surplusNum", 100,
                "appRank", 0, "prizeItem", Items.item(Items.DOLLAR, 1), "missions", steps);
    }
}

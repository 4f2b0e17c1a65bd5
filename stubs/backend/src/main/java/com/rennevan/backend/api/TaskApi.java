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

import java.util.List;

/**
 * Missions (mission/newList): a mission counts what the user did in the stand-in (lottery orders,
 * check-ins) and is claimable once its target is reached; claiming pays its coins once. Check-in
 * (Mission/Sign) runs a 7-day calendar; the turntables (Mission/SignTurnDraw, Mission/TurnReceive,
 * Mission/TurnDraw) answer a plain slot, the first of the wheel. The offers wall (AppMission/*) has one
 * mission with two steps: taking part opens them, checking marks a step ready to collect.
 * Invitations: the user has invited no one.
 */
public class TaskApi implements Api {
    /** id, title, clickType, count name, target, coins, timeType (1 daily, 2 growth), locked. */
    private static final Object[][] MISSIONS = {
            {1, "Buy a Lotto ticket", 18, "lottoOrders", 1, 100, 1, 0},
            {2, "Buy a Pick ticket", 19, "pickOrders", 1, 100, 1, 0},
            {3, "Play 5-Ball", 20, "ball5Orders", 1, 100, 1, 1},
            {4, "Check in on 3 days", 0, "signDays", 3, 500, 2, 0}};
    private static final int SIGN_DAYS = 7;

    @Override
    public void register(Http http) {
        http.route("mission/newList", r -> taskList(r.needUser()));
        http.route("Mission/NewReceive", r -> {
            State.User u = r.needUser();
            Object[] m = mission(r.getInt("recordId", 0));
            if (m == null || status(u, m) != 1) return Answer.error(4010, "This mission cannot be collected");
            u.values.put("claimed" + m[0], true);
            JsonObject d = taskList(u);
            d.add("memberInfo", member(u, Items.grant(u, Items.COIN, (int) m[5])));
            return d;
        });
        http.route("Mission/ReceiveDouble", r -> member(r.needUser(), Items.grant(r.needUser(), Items.COIN, 100)));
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
            JsonObject d = taskList(u);
            JsonObject member = member(u, Items.grant(u, Items.COIN, 100));
            member.addProperty("itemIndex", 0);
            d.add("memberInfo", member);
            return d;
        });
        http.route("Mission/TurnDraw", r -> {
            State.User u = r.needUser();
            JsonObject member = member(u, Items.grant(u, Items.COIN, 1000));
            member.addProperty("itemIndex", 0);
            return Json.obj("itemIndex", 0, "memberInfo", member);
        });
        http.route("Mission/Share", r -> member(r.needUser(), Items.grant(r.needUser(), Items.COIN, 50)));
        http.route("Subscribe/Info", r -> Json.obj("subscribeId", 0, "status", 0, "result", 0, "subtitleTip", "", "tip", ""));
        http.route("Invite/NewTips", r -> Json.obj("tips", Json.arr()));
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
            return Json.obj("memberInfo", member(u, Items.grant(u, Items.DOLLAR, 100)));
        });
        http.route("Invite/MyInvited", r -> Json.obj("invitedMoney", 2, "totalMoney", 0, "inwayMoney", 0, "count", 0,
                "moneyRecords", Json.arr()));
        http.route("Invite", r -> Json.obj("list", Json.arr(), "count", 0));
        http.route("Invite/InviteMission", r -> Json.arr());
        http.route("Invite/Rules", r -> Json.obj("rules", "Invite a friend with your code. When your friend plays, you both earn cash."));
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
                    "status", status(u, m), "prizeItemNum", m[5], "prizeItemName", "Coins", "prizeItemPic", "",
                    "prizeText", "+" + m[5], "prizeItems", Json.arr(Items.item(Items.COIN, (int) m[5])), "type", 1,
                    "isLock", 0, "missionIsLock", (int) m[7] == 1 && !u.values.containsKey("unlocked" + m[0]) ? 1 : 0,
                    "endAt", 0, "gotag", "");
            ((int) m[6] == 1 ? day : grow).add(row);
        }
        return Json.obj("day", day, "grow", grow, "newUser", Json.arr(), "times", Json.arr(), "marquess", Json.arr(),
                "advertNextSeconds", 0, "guestShowMaxCount", 3, "signInfo", signInfo(u), "memberInfo", member(u, null),
                "isDouble", 0, "multiple", 2, "signAdvertReceiveCount", 0, "itemCount", 8, "itemsPic", "");
    }

    private static JsonObject member(State.User u, JsonObject item) {
        return Json.obj("coin", Json.num(u.amount(State.COIN)), "money", Json.num(u.amount(State.MONEY)),
                "diamond", Json.num(u.amount("diamond")), "coupon", Json.num(u.amount("coupon")),
                "items", item == null ? Json.arr() : Json.arr(item), "itemIndex", 0);
    }

    private static JsonObject signAnswer(State.User u, JsonObject item, int itemIndex) {
        JsonObject gift = item == null ? null : Json.obj("giftTitle", "Check-in bonus", "giftItemId", Items.COIN,
                "giftItemNum", item.get("itemNum"), "giftStr", "+" + item.get("itemNum").getAsInt(), "giftItemPic", "");
        return Json.obj("signInfo", signInfo(u), "memberInfo", member(u, item), "itemIndex", itemIndex, "recordId", 1,
                "isDouble", 0, "itemCount", 8, "itemsPic", "", "gifts", gift == null ? Json.arr() : Json.arr(gift));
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
                    "giftItemNum", 50 * d, "giftItemPic", "", "giftStr", "+" + 50 * d, "giftTitle", "Day " + d));
        }
        return Json.obj("todaySign", signedToday(u) ? 1 : 0, "todayTurnDraw", u.values.containsKey("turnDraw" + today()) ? 1 : 0,
                "signTitle", "Check in every day", "signMoney", 1, "comboDays", comboDays(u), "curComboDays", comboDays(u),
                "itemsPic", "", "itemCount", 8, "isWatchRepair", 1, "repairDays", missedDays(u), "repairCostCoin", 200,
                "missionList", days);
    }

    private static JsonObject offer(State.User u) {
        Object joined = u.values.get("offerJoined");
        return Json.obj("appConfigId", 1, "name", "Sample App", "icon", "", "surplusNum", 100,
                "prizeItem", Items.item(Items.DOLLAR, 200), "item", Items.item(Items.DOLLAR, 200),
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
                    "status", u.count("offerStep" + step), "prizeItem", Items.item(Items.DOLLAR, 100)));
        }
        return Json.obj("appConfigId", 1, "status", joined == null ? 0 : offerDone(u) ? 1 : 0, "icon", "",
                "name", "Sample App", "title", "Sample App", "searchKey", "sample app", "packageAddress", "",
                "packageId", "com.example.sample", "expireTime", joined == null ? 0 : (long) joined + 86400,
                "userName", "", "installType", 1, "isRegist", 0, "isPartake", joined == null ? 0 : 1, "surplusNum", 100,
                "appRank", 0, "prizeItem", Items.item(Items.DOLLAR, 200), "missions", steps);
    }
}

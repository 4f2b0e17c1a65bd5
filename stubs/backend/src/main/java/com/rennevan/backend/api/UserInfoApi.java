// A stand-in for the app's own servers: the user centre's levels, wallet and withdrawals.
package com.rennevan.backend.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Levels: Account/Level (LevelModel), Level/List (LevelListModel: seven levels, 1000 XP apart, with
 * their perks; level 5 and up make a noble), Level/LevelUpRecommend (RecommendListModel: the four
 * ways to earn XP), Level/Record (NobleRecordModel: the users at noble levels). Wallet:
 * Account/MyWallet (MyWalletModel: cash, and the cash earned today and in all from Account/Record's
 * entries). Withdrawals are StoreApi's list "withdraws" (its Account/Withdraw, WithdrawProgress and
 * CancelWithdraw serve both withdraw screens): Account/NewWithdraw/Account (WithdrawInfoModel: the
 * amounts, the fee of the user's level, three a day, the PayPal account among the user's
 * "withdrawAccounts", member day on the 15th), Account/Withdraw/Voucher (into a store voucher worth
 * VOUCHER_RATIO percent, issued at once: type 3 in "withdraws"), Account/Withdraw/Request
 * (WithdrawRequestListModel rows, with each waiting one's place in the queue),
 * Account/Withdraw/Voucher/Detail. Party/GetPartyByType: the user centre's banner.
 */
public class UserInfoApi implements Api {
    static final int LEVELS = 7;
    static final int NOBLE_LEVEL = 5;
    static final double[] AMOUNTS = {1, 5, 10, 20};
    /** Friends to invite before an amount may be withdrawn, by AMOUNTS' index. */
    static final int[] INVITES = {0, 0, 0, 5};
    static final double[] VOUCHER_AMOUNTS = {5, 10};
    static final int VOUCHER_RATIO = 150;
    static final int PER_DAY = 3;
    static final double FIRST_WITHDRAW = 0.5;
    static final int VIP_DAY = 15;
    static final double VIP_AMOUNT = 2;
    private static final AtomicInteger NEXT = new AtomicInteger(1000000);

    @Override
    public void register(Http http) {
        http.route("Account/Level", r -> {
            State.User u = r.needUser();
            JsonObject level = level(u.level);
            return Json.obj("uid", u.uid, "levelId", u.level, "level", u.level, "exper", u.count("exper"),
                    "levelExper", (u.level - 1) * 1000, "nextLevelExpert", Math.min(u.level, LEVELS - 1) * 1000,
                    "withdrawalChargeRate", level.get("withdrawalChargeRate"), "taskExperienceUpperLimit",
                    level.get("taskExperienceUpperLimit"), "cashReward", level.get("cashReward"),
                    "goldReward", level.get("goldReward"), "luckyType", level.get("luckyManType"), "luckyEndAt", 0);
        });
        http.route("Level/List", r -> {
            JsonArray list = new JsonArray();
            for (int l = 1; l <= LEVELS; l++) {
                list.add(level(l));
            }
            return list;
        });
        http.route("Level/LevelUpRecommend", r -> Json.obj("list", Json.arr(
                recommend(1, "Recharge", "Every recharge brings XP", 0, 100),
                recommend(2, "Invite friends", "Every friend who joins brings XP", 50, 200),
                recommend(3, "Do tasks", "Tasks bring XP every day", 10, 50),
                recommend(4, "Avatar frames", "Buying a frame brings XP", 0, 300))));
        http.route("Level/Record", r -> {
            JsonArray list = new JsonArray();
            for (State.User x : State.users()) {
                if (x.level >= NOBLE_LEVEL && list.size() < r.getInt("count", 50)) {
                    list.add(Json.obj("userName", x.username));
                }
            }
            return list;
        });
        http.route("Account/MyWallet", r -> {
            State.User u = r.needUser();
            double today = 0;
            double total = 0;
            long midnight = midnight();
            for (JsonObject e : new ArrayList<>(u.list("records"))) {
                double deal = e.get("deal").getAsDouble();
                if (e.get("itemId").getAsInt() == Items.DOLLAR && e.get("tradeType").getAsInt() > 0) {
                    total += deal;
                    today += e.get("createdAt").getAsLong() >= midnight ? deal : 0;
                }
            }
            return Json.obj("money", Json.num(u.amount(State.MONEY)), "todayMoney", Json.num(today), "totalMoney", Json.num(total));
        });
        http.route("Account/NewWithdraw/Account", r -> withdrawInfo(r.needUser()));
        http.route("POST", "Account/Withdraw/Voucher", r -> {
            State.User u = r.needUser();
            double amount = r.getDouble("amount", 0);
            if (r.getInt("ratio", 0) != VOUCHER_RATIO || indexOf(VOUCHER_AMOUNTS, amount) < 0) {
                return Answer.error(4001, "This voucher is no longer offered");
            }
            if (!u.spend(State.MONEY, amount, "Store voucher")) {
                return Answer.error(4001, "Not enough cash");
            }
            JsonObject w = Json.obj("id", NEXT.getAndIncrement(), "type", 3, "status", 3, "amount", Json.num(amount),
                    "createdAt", now());
            w.addProperty("transactionNo", "V" + w.get("id").getAsInt());
            u.list("withdraws").add(0, w);
            JsonObject d = voucher(w);
            d.add("memberInfo", member(u));
            return d;
        });
        http.route("Account/Withdraw/Request", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : new ArrayList<>(r.needUser().list("withdraws"))) {
                JsonObject row = w.deepCopy();
                if (!row.has("type")) {
                    row.addProperty("type", 1);
                    row.addProperty("transactionNo", "P" + row.get("id").getAsInt());
                }
                row.addProperty("queueNumber", row.get("status").getAsInt() == 0 ? queueNumber(w) : 0);
                rows.add(row);
            }
            return TreasureApi.page(rows, r.getInt("page", 0), r.getInt("limit", 20));
        });
        http.route("Account/Withdraw/Voucher/Detail", r -> {
            for (JsonObject w : new ArrayList<>(r.needUser().list("withdraws"))) {
                if (w.has("type") && w.get("transactionNo").getAsString().equals(r.get("id", ""))) {
                    return voucher(w);
                }
            }
            return Answer.error(404, "No such voucher");
        });
        http.route("Party/GetPartyByType", r -> Json.arr(Json.obj("id", 3, "title", "Daily missions", "imageUrl", "",
                "gotag", "", "width", 690, "height", 200, "clickType", 13, "clickValue", "")));
    }

    /** Adds experience to the user's "exper" and raises the level to the highest whose experValue it reaches. */
    public static synchronized void addExper(State.User u, int xp) {
        u.values.put("exper", u.count("exper") + xp);
        while (u.level < LEVELS && u.count("exper") >= level(u.level + 1).get("experValue").getAsInt()) {
            u.level++;
        }
    }

    /** One level's threshold and perks. */
    static JsonObject level(int level) {
        return Json.obj("level", level, "experValue", (level - 1) * 1000, "goldReward", level * 100,
                "cashReward", Json.num(level < 3 ? 0 : (level - 2) * 0.5), "taskExperienceUpperLimit", level * 100,
                "luckyManType", level < NOBLE_LEVEL ? 0 : level < LEVELS ? 1 : 2, "withdrawalChargeRate", Math.max(0, 8 - level));
    }

    private static JsonObject recommend(int type, String title, String content, int min, int xp) {
        return Json.obj("type", type, "title", title, "content", content, "minItemNum", min,
                "item", Json.obj("itemPic", Items.pic(Items.EXPER), "itemNum", xp));
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long midnight() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    static boolean vipDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == VIP_DAY;
    }

    static int indexOf(double[] list, double v) {
        for (int i = 0; i < list.length; i++) {
            if (Math.abs(list[i] - v) < 0.001) {
                return i;
            }
        }
        return -1;
    }

    /** PayPal withdrawals (StoreApi's rows, which have no type) made today. */
    static int today(State.User u) {
        int n = 0;
        for (JsonObject w : new ArrayList<>(u.list("withdraws"))) {
            if (!w.has("type") && w.get("createdAt").getAsLong() >= midnight()) {
                n++;
            }
        }
        return n;
    }

    static boolean firstWithdraw(State.User u) {
        for (JsonObject w : new ArrayList<>(u.list("withdraws"))) {
            if (!w.has("type")) {
                return false;
            }
        }
        return true;
    }

    static JsonObject withdrawInfo(State.User u) {
        JsonObject account = Json.obj("id", 0, "uid", u.uid, "type", 1, "account", "", "realName", "", "bankName", "PayPal");
        for (JsonObject a : new ArrayList<>(u.list("withdrawAccounts"))) {
            if (a.get("type").getAsInt() == 1) {
                account = a;
            }
        }
        int invited = u.list("invited").size();
        JsonArray amounts = new JsonArray();
        JsonArray tips = new JsonArray();
        for (int i = 0; i < AMOUNTS.length; i++) {
            amounts.add(AMOUNTS[i]);
            tips.add(Math.max(0, INVITES[i] - invited));
        }
        JsonArray vouchers = new JsonArray();
        for (double v : VOUCHER_AMOUNTS) {
            vouchers.add(v);
        }
        return Json.obj("money", Json.num(u.amount(State.MONEY)),
                "withdrawAccount", account,
                "todayHaveCount", Math.max(0, PER_DAY - today(u)), "firstWithdrawMoney", firstWithdraw(u) ? FIRST_WITHDRAW : 0,
                "withdrawRate", Json.num(Math.max(0, 8 - u.level) / 100.0),
                "rules", "Up to " + PER_DAY + " withdrawals a day. The fee depends on your level. Withdrawals are paid in turn.",
                "withdrawAdSwitch", 0, "faqUrl", "", "vipShowLimit", (int) VIP_AMOUNT, "vipDayAmount", VIP_AMOUNT,
                "vipDay", VIP_DAY, "isVipDay", vipDay() ? 1 : 0, "vipWithdrawCount", 100,
                "voucherRatio", VOUCHER_RATIO, "voucherMaxTimes", PER_DAY, "voucherClickType", 0, "voucherClickValue", "",
                "voucherPartner", "Partner store", "voucherInit", 0,
                "withdrawMoney", amounts, "withdrawMoneyTips", tips, "voucherMoney", vouchers);
    }



    /** A waiting withdrawal's place: the waiting withdrawals of all users made up to it (as StoreApi counts them). */
    private static int queueNumber(JsonObject mine) {
        int n = 0;
        for (State.User x : State.users()) {
            for (JsonObject w : new ArrayList<>(x.list("withdraws"))) {
                if (w.get("status").getAsInt() == 0 && w.get("id").getAsInt() <= mine.get("id").getAsInt()) {
                    n++;
                }
            }
        }
        return n;
    }

    private static JsonObject voucher(JsonObject w) {
        long t = w.get("createdAt").getAsLong();
        return Json.obj("amount", (int) (w.get("amount").getAsDouble() * VOUCHER_RATIO / 100), "voucherNo",
                w.get("transactionNo").getAsString(), "icon", "", "clickType", 0, "clickValue", "",
                "startTime", t, "endTime", t + 30 * 86400);
    }


    /** MemberInfoBean: the user's balances after the withdrawal. */
    private static JsonObject member(State.User u) {
        return Json.obj("coin", Json.num(u.amount(State.COIN)), "money", Json.num(u.amount(State.MONEY)),
                "diamond", Json.num(u.amount("diamond")), "coupon", Json.num(u.amount("coupon")), "items", Json.arr(), "itemIndex", 0);
    }
}

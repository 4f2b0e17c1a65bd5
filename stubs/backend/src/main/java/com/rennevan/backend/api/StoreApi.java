// A stand-in for the app's own servers: the exchange store, avatar frames, addresses, cash to coins, exchange codes and withdrawals.
package com.rennevan.backend.api;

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
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Exchange/NewProp, Exchange/prop, Exchange/material (ExchangePropModel rows: frames for coins, props for
 * diamonds, goods for coupons), Exchange (pays the price, gives the frame or item, keeps the order for
 * Exchange/Record), Account/Avatar/Frames, Account/Avatar/Frame, Account/Avatar, Account/Address (+Del,
 * Default), Exchange/CashToCoin (+Ratio), Exchange/Cash/Bankruptcy, ExchangeCode/Exchange (codes kept in
 * {@link #CODES}), Invite/Invited, Account/Withdraw/Account (GET, POST), Account/Withdraw,
 * Account/Withdraw/WithdrawProgress and Account/CancelWithdraw. A user's orders, addresses, withdrawal
 * accounts and withdrawals are the lists "exchanged", "addresses", "withdrawAccounts" and "withdraws".
 */
public class StoreApi implements Api {
    /** Coins for one dollar of cash (Exchange/CashToCoin). */
    static final int RATIO = 1000;
    /** Coins a user gets for entering an inviter's code (Common/Index enterCodeReward). */
    static final int INVITE_REWARD = 100;
    /** Coins for the first PayPal account (Account/UserCenter bindPaypalItem). */
    static final int PAYPAL_REWARD = 100;
    static final int FOREVER = 99999;
    /** Exchange codes: code -> {itemId, num}; each user may redeem a code once. */
    public static final Map<String, double[]> CODES = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger(1);
    /** id, frame item id, days (FOREVER: for good), price in coins, videos that unlock it. */
    private static final int[][] FRAMES = {{1, 101, 7, 2000, 3}, {2, 102, 30, 6000, 0}, {3, 103, FOREVER, 20000, 0}};
    /** id, item id, num, price, what pays (item id), requireInfo (1 account, 2 address, 3 nothing). */
    private static final int[][] GOODS = {{11, Items.DOLLAR, 5, 50, Items.COUPON, 1}, {12, 201, 1, 300, Items.COUPON, 2},
            {13, 202, 1, 20, Items.COUPON, 3}, {21, Items.COIN, 5000, 50, Items.DIAMOND, 3}};

    static {
        CODES.put("WELCOME100", new double[]{Items.COIN, 100});
    }

    @Override
    public void register(Http http) {
        http.route("Exchange/NewProp", r -> {
            State.User u = r.needUser();
            List<JsonObject> list = new ArrayList<>();
            for (int[] f : FRAMES) {
                list.add(row(f[0], f[1], "Frame " + f[0], f[2], Items.COIN, f[3], 0, f[4]));
            }
            return Json.obj("watchCount", 5 - u.count("shopVideos"), "watchNextSeconds", 0, "list", Json.list(list));
        });
        http.route("Exchange/prop", r -> goods(Items.DIAMOND));
        http.route("Exchange/material", r -> goods(Items.COUPON));
        http.route("POST", "Exchange", StoreApi::exchange);
        http.route("Exchange/Record", r -> page(r, r.needUser().list("exchanged")));
        http.route("Account/Avatar/Frames", r -> {
            State.User u = r.needUser();
            List<JsonObject> list = new ArrayList<>();
            for (int[] f : FRAMES) {
                long expire = frameExpire(u, f[1]);
                list.add(Json.obj("itemId", f[1], "itemPic", "", "expireTime", expire, "expireDay", f[2],
                        "watchCount", u.count("frameVideos" + f[1]), "needWatchCount", f[4]));
            }
            return Json.list(list);
        });
        http.route("POST", "Account/Avatar/Frame", r -> {
            State.User u = r.needUser();
            int itemId = r.getInt("itemId", 0);
            if (itemId != 0 && frameExpire(u, itemId) * 1000 < System.currentTimeMillis()) {
                return Answer.error(400, "You do not have this frame");
            }
            u.values.put("avatarFrameId", itemId);
            u.values.put("avatarFrame", "");
            return Json.obj("itemId", itemId, "itemPic", "");
        });
        http.route("POST", "Account/Avatar", r -> {
            State.User u = r.needUser();
            u.values.put("editAvatarNum", Math.max(0, (Integer) u.values.getOrDefault("editAvatarNum", 1) - 1));
            u.avatar = "http://127.0.0.1:17080/info/avatar/" + u.uid + "/" + r.get("files", "avatar.jpg");
            return Json.obj("url", u.avatar);
        });
        http.route("GET", "Account/Address", r -> Json.list(r.needUser().list("addresses")));
        http.route("POST", "Account/Address", StoreApi::setAddress);
        http.route("POST", "Account/Address/Del", r -> {
            State.User u = r.needUser();
            JsonObject a = address(u, r.getInt("id", 0));
            if (a == null) {
                return Answer.error(400, "No such address");
            }
            u.list("addresses").remove(a);
            if (a.get("isDefault").getAsInt() == 1 && !u.list("addresses").isEmpty()) {
                u.list("addresses").get(0).addProperty("isDefault", 1);
            }
            return null;
        });
        http.route("Account/Address/Default", r -> {
            for (JsonObject a : r.needUser().list("addresses")) {
                if (a.get("isDefault").getAsInt() == 1) {
                    return a;
                }
            }
            return Answer.error(400, "Please add an address");
        });
        http.route("Exchange/CashToCoin/Ratio", r -> Json.obj("ratio", RATIO));
        http.route("POST", "Exchange/CashToCoin", r -> cashToCoins(r.needUser(), r.getDouble("amount", 0), r.getDouble("amount", 0) * RATIO));
        http.route("POST", "Exchange/Cash/Bankruptcy", r -> cashToCoins(r.needUser(), r.getDouble("amount", 0), r.getDouble("coin", 0)));
        http.route("POST", "ExchangeCode/Exchange", r -> {
            State.User u = r.needUser();
            String code = r.get("code", "").trim().toUpperCase();
            double[] prize = CODES.get(code);
            if (prize == null) {
                return Json.obj("status", 1);
            }
            if (u.values.putIfAbsent("code:" + code, true) != null) {
                return Json.obj("status", 2);
            }
            return Json.obj("status", 0, "memberInfo", member(u, Items.grant(u, (int) prize[0], prize[1], "Exchange code " + code)));
        });
        http.route("POST", "Invite/Invited", r -> {
            State.User u = r.needUser();
            String code = r.get("invitedCode", "").trim();
            State.User inviter = code.length() > 1 && code.substring(1).matches("\\d+")
                    ? State.byUid(Long.parseLong(code.substring(1))) : null;
            if (inviter == null || inviter == u) {
                return Answer.error(400, "Invalid invite code");
            }
            if (u.count("invitedStatus") == 1) {
                return Answer.error(400, "You have entered an invite code already");
            }
            u.values.put("invitedStatus", 1);
            inviter.list("invited").add(0, Json.obj("uid", u.uid, "username", u.username, "time", now()));
            return Json.obj("memberInfo", member(u, Items.grant(u, Items.COIN, INVITE_REWARD, "Invite code " + code)));
        });
        http.route("GET", "Account/Withdraw/Account", r -> Json.list(r.needUser().list("withdrawAccounts")));
        http.route("POST", "Account/Withdraw/Account", r -> {
            State.User u = r.needUser();
            String account = r.get("account", "").trim();
            if (account.isEmpty()) {
                return Answer.error(400, "Please enter the account");
            }
            int type = r.getInt("type", 2);
            u.list("withdrawAccounts").add(Json.obj("id", NEXT.getAndIncrement(), "account", account,
                    "realName", r.get("name", ""), "bankName", type == 1 ? "PayPal" : r.get("bankName", ""), "type", type));
            if (type != 1) {
                return null;
            }
            u.values.put("paypal", account);
            boolean first = u.values.putIfAbsent("paypalRewarded", true) == null;
            JsonObject item = first ? Items.grant(u, Items.COIN, PAYPAL_REWARD) : Items.item(Items.COIN, 0);
            return Json.obj("bindPaypalItem", item, "memberInfo", member(u, item));
        });
        http.route("POST", "Account/Withdraw", StoreApi::withdraw);
        http.route("POST", "Account/Withdraw/WithdrawProgress", r -> {
            State.User u = r.needUser();
            JsonObject w = withdrawal(u, r.getInt("id", 0));
            return w == null ? Answer.error(400, "No such withdrawal") : progress(u, w, "");
        });
        http.route("POST", "Account/CancelWithdraw", r -> {
            State.User u = r.needUser();
            JsonObject w = withdrawal(u, r.getInt("id", 0));
            if (w == null || w.get("status").getAsInt() > 1) {
                return Answer.error(400, "This withdrawal cannot be cancelled");
            }
            w.addProperty("status", 5);
            u.add(State.MONEY, w.get("amount").getAsDouble(), "Withdrawal cancelled");
            return null;
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** A row of the store; a frame (paid with coins) has no picture of an item, as the app wears a frame's picture over the avatar. */
    private static JsonObject row(int id, int itemId, String name, int num, int fromItem, int price, int requireInfo, int watchCount) {
        return Json.obj("id", id, "itemId", itemId, "title", name, "itemName", name, "itemNum", num,
                "itemPic", fromItem == Items.COIN ? "" : Items.pic(itemId),
                "fromItemName", Items.item(fromItem, 0).get("itemName").getAsString(), "fromItemNum", price,
                "fromItemPic", Items.pic(fromItem), "isVip", 0, "discount", "", "badge", "", "requireInfo", requireInfo, "timeLimit", 0,
                "watchCount", watchCount, "watchGetItemNum", watchCount > 0 ? 1 : 0, "giftItemNum", 0);
    }

    private static Object goods(int paidWith) {
        List<JsonObject> list = new ArrayList<>();
        for (int[] g : GOODS) {
            if (g[4] == paidWith) {
                list.add(row(g[0], g[1], title(g), g[2], g[4], g[3], g[5], 0));
            }
        }
        return Json.list(list);
    }

    private static String title(int[] g) {
        return g[1] == Items.DOLLAR ? "$" + g[2] + " to your account" : g[1] == Items.COIN ? g[2] + " coins" : "Gift " + g[0];
    }

    private static Object exchange(Req r) {
        State.User u = r.needUser();
        int id = r.getInt("id", 0);
        for (int[] f : FRAMES) {
            if (f[0] == id) {
                if (!u.spend(State.COIN, f[3])) {
                    return Answer.error(4001, "Not enough coins");
                }
                long from = Math.max(frameExpire(u, f[1]), now());
                u.values.put("frame:" + f[1], f[2] == FOREVER ? Long.MAX_VALUE / 1000 : from + f[2] * 86400L);
                record(u, "", "Frame " + f[0], 3, "", null);
                return Json.obj("tips", "", "memberInfo", member(u, Items.item(f[1], f[2])));
            }
        }
        for (int[] g : GOODS) {
            if (g[0] == id) {
                JsonObject a = null;
                if (g[5] == 1 && r.get("account", "").trim().isEmpty()) {
                    return Answer.error(400, "Please enter the account");
                } else if (g[5] == 2 && (a = address(u, r.getInt("addressId", 0))) == null) {
                    return Answer.error(400, "Please add an address");
                }
                if (!u.spend(Items.balance(g[4]), g[3])) {
                    return Answer.error(4001, "Not enough " + Items.item(g[4], 0).get("itemName").getAsString().toLowerCase());
                }
                JsonObject item = g[5] == 3 ? Items.grant(u, g[1], g[2]) : Items.item(g[1], g[2]);
                record(u, Items.pic(g[1]), title(g), g[5], r.get("account", ""), a);
                return Json.obj("tips", "", "memberInfo", member(u, item));
            }
        }
        return Answer.error(400, "No such goods");
    }

    private static void record(State.User u, String pic, String name, int requireInfo, String account, JsonObject a) {
        u.list("exchanged").add(0, Json.obj("time", now(), "status", requireInfo == 3 ? 2 : 0, "toItemName", name,
                "toItemPic", pic, "requireInfo", requireInfo, "thirdAccount", account, "expressNo", "",
                "name", a == null ? "" : a.get("name").getAsString(), "mobile", a == null ? "" : a.get("mobile").getAsString(),
                "address", a == null ? "" : a.get("country").getAsString() + " " + a.get("city").getAsString() + " " + a.get("area").getAsString()));
    }

    private static long frameExpire(State.User u, int itemId) {
        Object v = u.values.get("frame:" + itemId);
        return v instanceof Long ? (Long) v : 0;
    }

    private static Object setAddress(Req r) {
        State.User u = r.needUser();
        String name = r.get("Name", "").trim();
        String mobile = r.get("Mobile", "").trim();
        String area = r.get("Area", "").trim();
        if (name.isEmpty() || mobile.isEmpty() || area.isEmpty()) {
            return Answer.error(400, "Please fill in the name, mobile and address");
        }
        List<JsonObject> list = u.list("addresses");
        JsonObject a = r.get("Id") != null ? address(u, r.getInt("Id", 0)) : null;
        if (r.get("Id") != null && a == null) {
            return Answer.error(400, "No such address");
        }
        if (a == null) {
            a = Json.obj("id", NEXT.getAndIncrement(), "isDefault", 0);
            list.add(0, a);
        }
        a.addProperty("name", name);
        a.addProperty("mobile", mobile);
        a.addProperty("country", r.get("Country", ""));
        a.addProperty("city", r.get("City", ""));
        a.addProperty("area", area);
        if (r.getInt("Default", 0) == 1 || list.size() == 1) {
            for (JsonObject other : list) {
                other.addProperty("isDefault", other == a ? 1 : 0);
            }
        }
        return a;
    }

    private static JsonObject address(State.User u, int id) {
        for (JsonObject a : u.list("addresses")) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        return null;
    }

    private static Object cashToCoins(State.User u, double cash, double coins) {
        if (cash <= 0 || coins <= 0) {
            return Answer.error(400, "Please enter an amount");
        }
        if (!u.spend(State.MONEY, cash, "Cash to coins")) {
            return Answer.error(4001, "Not enough cash");
        }
        return Json.obj("ratio", RATIO, "tips", "", "memberInfo", member(u, Items.grant(u, Items.COIN, coins, "Cash to coins")));
    }

    private static Object withdraw(Req r) {
        State.User u = r.needUser();
        double amount = r.getDouble("amount", 0);
        String account = null;
        for (JsonObject a : u.list("withdrawAccounts")) {
            if (a.get("id").getAsInt() == r.getInt("accountId", 0)) {
                account = a.get("account").getAsString();
            }
        }
        if (account == null) {
            return Answer.error(400, "Please add a withdrawal account");
        }
        if (amount <= 0) {
            return Answer.error(400, "Please enter an amount");
        }
        if (!u.spend(State.MONEY, amount, "Withdrawal")) {
            return Answer.error(4001, "Not enough cash");
        }
        JsonObject w = Json.obj("id", NEXT.getAndIncrement(), "amount", Json.num(amount), "account", account,
                "status", 0, "createdAt", now());
        u.list("withdraws").add(0, w);
        return progress(u, w, "Your withdrawal is in the queue");
    }

    /** WithdrawModel data: place in the queue of all users' waiting withdrawals. */
    private static JsonObject progress(State.User u, JsonObject w, String tips) {
        int before = 0;
        for (State.User other : State.users()) {
            for (JsonObject o : new ArrayList<>(other.list("withdraws"))) {
                if (o.get("status").getAsInt() == 0 && o.get("id").getAsInt() < w.get("id").getAsInt()) {
                    before++;
                }
            }
        }
        return Json.obj("queueNumber", before + 1, "prevCount", before, "tips", tips, "memberInfo", member(u));
    }

    private static JsonObject withdrawal(State.User u, int id) {
        for (JsonObject w : u.list("withdraws")) {
            if (w.get("id").getAsInt() == id) {
                return w;
            }
        }
        return null;
    }

    private static Object page(Req r, List<JsonObject> list) {
        int limit = Math.max(1, r.getInt("limit", 20));
        int from = Math.max(0, r.getInt("page", 0)) * limit;
        List<JsonObject> copy = new ArrayList<>(list);
        return Json.list(copy.subList(Math.min(from, copy.size()), Math.min(from + limit, copy.size())));
    }

    /** MemberInfoBean: the user's balances, with the items just given. */
    static JsonObject member(State.User u, JsonObject... items) {
        return Json.obj("coin", Json.num(u.amount(State.COIN)), "money", Json.num(u.amount(State.MONEY)),
                "diamond", Json.num(u.amount("diamond")), "coupon", Json.num(u.amount("coupon")),
                "exper", u.count("exper"), "horn", (int) u.amount("horn"), "items", Json.arr((Object[]) items));
    }
}

// A stand-in for the app's own servers: what they keep, in memory (users, balances, records).
package com.rennevan.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The users of the stand-in, found by account (the device uuid, an e-mail or a phone), token or
 * uid. Each user keeps its balances by the app's field names (coin, money, diamond, ...), free
 * values and named record lists ("bets", "bought", "exchanged", "claimed", ...), newest first.
 * Every move of coins, cash or coupons is also kept in the list "records" (Account/Record).
 * Safe to use from the HTTP threads and the socket thread at once.
 */
public final class State {
    public static final String COIN = "coin";
    public static final String MONEY = "money";
    /** The coins of a new user. */
    public static final double START_COINS = 10000;
    /** The balances that the list "records" keeps, by the app's item id (see Items). */
    private static final Map<String, Integer> RECORDED = Map.of(COIN, 1, MONEY, 3, "coupon", 11);

    private static final Map<String, User> sByAccount = new ConcurrentHashMap<>();
    private static final Map<String, User> sByToken = new ConcurrentHashMap<>();
    private static final Map<Long, User> sByUid = new ConcurrentHashMap<>();
    private static final AtomicLong sNextUid = new AtomicLong(100001);
    /** Shared values that are no one user's (e.g. an issue number), by a name of the route's own. */
    public static final Map<String, Object> shared = new ConcurrentHashMap<>();

    private State() {
    }

    public static final class User {
        public final long uid;
        public final String account;
        public final long createdAt = System.currentTimeMillis();
        public volatile String token;
        public volatile String username;
        public volatile String avatar = "";
        public volatile String email = "";
        public volatile String mobile = "";
        public volatile int gender;
        public volatile int level = 1;
        /** 1 when this login made the user. */
        public volatile int newUser = 1;
        /** Other values a route keeps for this user, by a name of its own. */
        public final Map<String, Object> values = new ConcurrentHashMap<>();
        private final Map<String, Double> mAmounts = new ConcurrentHashMap<>();
        private final Map<String, List<JsonObject>> mLists = new ConcurrentHashMap<>();

        User(long uid, String account) {
            this.uid = uid;
            this.account = account;
            username = "Player" + uid;
            mAmounts.put(COIN, START_COINS);
        }

        /** A balance by the app's field name (coin, money, coldMoney, diamond, point, ticket, ...). */
        public double amount(String name) {
            return mAmounts.getOrDefault(name, 0d);
        }

        public synchronized void add(String name, double delta) {
            add(name, delta, delta >= 0 ? "Reward" : "Payment");
        }

        /** Adds to a balance; a move of coins, cash or coupons goes into the list "records" under the comment. */
        public synchronized void add(String name, double delta, String comment) {
            mAmounts.merge(name, delta, Double::sum);
            Integer itemId = RECORDED.get(name);
            if (itemId != null && delta != 0) {
                int id = list("records").size() + 1;
                list("records").add(0, Json.obj("id", id, "recordNo", "R" + uid + "-" + id, "itemId", itemId,
                        "tradeType", delta > 0 ? 1 : -1, "uid", uid, "deal", Json.num(Math.abs(delta)), "rest", Json.num(amount(name)),
                        "dealType", 0, "dealComment", comment, "createdAt", System.currentTimeMillis() / 1000));
            }
        }

        /** Takes the amount when the balance holds it; false (nothing taken) when it does not. */
        public synchronized boolean spend(String name, double value) {
            return spend(name, value, "Payment");
        }

        public synchronized boolean spend(String name, double value, String comment) {
            if (value < 0 || amount(name) < value) {
                return false;
            }
            add(name, -value, comment);
            return true;
        }

        /** A named record list, newest first: add with list(name).add(0, record). */
        public List<JsonObject> list(String name) {
            return mLists.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<>()));
        }

        /** A per-user counter kept in values (e.g. a badge count). */
        public int count(String name) {
            Object v = values.get(name);
            return v instanceof Number ? ((Number) v).intValue() : 0;
        }
    }

    /** The user of that account, made on first sign-in; every sign-in gives a new token. */
    public static User signIn(String account) {
        User u = sByAccount.get(account);
        if (u == null) {
            u = new User(sNextUid.getAndIncrement(), account);
            sByAccount.put(account, u);
            sByUid.put(u.uid, u);
        } else {
            u.newUser = 0;
            sByToken.remove(u.token);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        sByToken.put(u.token, u);
        return u;
    }

    /** Ends the user's token (logout). */
    public static void signOut(User u) {
        sByToken.remove(u.token);
    }

    public static User byToken(String token) {
        return token == null ? null : sByToken.get(token);
    }

    public static User byUid(long uid) {
        return sByUid.get(uid);
    }

    public static List<User> users() {
        return new ArrayList<>(sByUid.values());
    }

    /** Forgets every user and shared value. */
    public static void reset() {
        sByAccount.clear();
        sByToken.clear();
        sByUid.clear();
        shared.clear();
        sNextUid.set(100001);
    }
}

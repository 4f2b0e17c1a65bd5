// A stand-in for the app's own servers: the crypto up/down game (GameFiActivity), its socket and its market.
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Json;
import com.rennevan.backend.SocketGame;
import com.rennevan.backend.SocketServer;
import com.rennevan.backend.State;
import com.rennevan.backend.api.NoticeApi;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Two tokens, gameId 23 "AXS" and 24 "RON". An issue lasts 5 minutes: issue k runs from k*300 to
 * (k+1)*300 (seconds); bets close a minute before its end; it is settled by comparing the price at
 * its end with the price at its start (1 up, 3 down, 2 no change), a right guess paying 1.95 times
 * the stake. Its start price is drawn 10 seconds into the issue (lastPrice "0" until then). Prices
 * are a plain wave a minute. Socket cmd 100 {gameId} answers and later pushes the issue's
 * totals (GameFiBetModel).
 */
public class CryptoGame implements SocketGame {
    static final int PERIOD = 300;
    static final int DRAW = 10;
    public static final int MIN_COIN = 1000;
    public static final int MAX_COIN = 200000;
    private static final Map<Integer, String> NAMES = Map.of(23, "AXS", 24, "RON");
    private static final Map<Integer, Double> BASE = Map.of(23, 37.15, 24, 2.16);
    /** Totals of an issue: "gameId/issue" to {up, down}. */
    private static final Map<String, long[]> TOTALS = new ConcurrentHashMap<>();

    @Override
    public String server() {
        return "crypto";
    }

    @Override
    public void start(SocketServer s) {
        s.on(100, (c, msg) -> {
            int gameId = msg.getAsJsonObject("data").has("gameId") ? msg.getAsJsonObject("data").get("gameId").getAsInt() : 23;
            c.attrs.put("gameId", gameId);
            c.send(100, totals(gameId, issue(now())));
        });
        s.on(999, (c, msg) -> c.attrs.remove("gameId"));
    }

    public static Map<Integer, String> games() {
        return NAMES;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static long issue(long time) {
        return time / PERIOD;
    }

    /** The price at a minute (seconds / 60), two decimals: a plain wave, the same for every caller. */
    public static double price(int gameId, long minute) {
        double noise = new Random(gameId * 1_000_003L + minute).nextInt(21) - 10;
        double p = BASE.getOrDefault(gameId, 10.0) * (1 + 0.03 * Math.sin(minute / 9.0) + 0.01 * Math.sin(minute / 2.3)
                + noise / 2000);
        return Math.round(p * 100) / 100.0;
    }

    static double issuePrice(int gameId, long issue) {
        return price(gameId, issue * PERIOD / 60);
    }

    /** The CurrentIssue answer (GameFiCurrentIssueModel.DataBean) for the user. */
    public static JsonObject currentIssue(int gameId) {
        long now = now();
        long k = issue(now);
        boolean drawn = now - k * PERIOD >= DRAW;
        double last = issuePrice(gameId, k);
        double before = issuePrice(gameId, k - 1);
        long[] t = TOTALS.getOrDefault(gameId + "/" + k, new long[2]);
        JsonArray trend = new JsonArray();
        long minute = (drawn ? now : k * PERIOD) / 60;
        for (long m = minute - 30; m <= minute; m++) {
            trend.add(Json.obj("price", price(gameId, m), "priceTimestamp", m * 60));
        }
        return Json.obj("issueInfo", Json.obj("currentTime", (k + 1) * PERIOD, "buyEndTime", (k + 1) * PERIOD - 60,
                        "downTotal", t[1], "id", k, "issue", k, "startTime", k * PERIOD, "upTotal", t[0]),
                "lastPrice", drawn ? String.valueOf(last) : "0", "lastTime", k * PERIOD, "maxCoin", MAX_COIN,
                "minCoin", MIN_COIN, "trendList", trend, "showColor", last > before ? 1 : last < before ? 2 : 3);
    }

    /** Takes a bet; null when it is taken, else the reason. */
    public static String bet(State.User u, int gameId, long issueId, long coin, int selection) {
        long now = now();
        if (!NAMES.containsKey(gameId) || issueId != issue(now) || now >= (issueId + 1) * PERIOD - 60
                || now - issueId * PERIOD < DRAW) {
            return "This round is closed";
        }
        if (coin < MIN_COIN || coin > MAX_COIN || (selection != 1 && selection != 3)) {
            return "Invalid bet";
        }
        if (!u.spend(State.COIN, coin, "Bet")) {
            return "Not enough coins";
        }
        long[] t = TOTALS.computeIfAbsent(gameId + "/" + issueId, k -> new long[2]);
        synchronized (t) {
            t[selection == 1 ? 0 : 1] += coin;
        }
        u.list("gameFiBets").add(0, Json.obj("gameId", gameId, "issueId", issueId, "amount", coin, "betTime", now,
                "bonus", 0, "issueTime", (issueId + 1) * PERIOD, "betSelection", selection, "status", 1));
        SocketServer s = Backend.socket("crypto");
        if (s != null) {
            s.push(c -> Integer.valueOf(gameId).equals(c.attrs.get("gameId")), 100, totals(gameId, issueId));
        }
        return null;
    }

    static JsonObject totals(int gameId, long issue) {
        long[] t = TOTALS.getOrDefault(gameId + "/" + issue, new long[2]);
        return Json.obj("downTotal", t[1], "gameId", gameId, "issueId", issue, "upTotal", t[0]);
    }

    /** 1 up, 3 down, 2 no change: how issue k ended. */
    public static int result(int gameId, long k) {
        double start = issuePrice(gameId, k);
        double end = issuePrice(gameId, k + 1);
        return end > start ? 1 : end < start ? 3 : 2;
    }

    /** Settles the user's bets whose issue is over and its closing price drawn; wins go to Notice/Award. */
    public static synchronized void settle(State.User u) {
        long now = now();
        long bonusTotal = 0;
        String play = null;
        List<JsonObject> bets = u.list("gameFiBets");
        for (JsonObject b : bets) {
            long k = b.get("issueId").getAsLong();
            if (b.get("status").getAsInt() == 1 && now >= (k + 1) * PERIOD + DRAW) {
                int gameId = b.get("gameId").getAsInt();
                long bonus = b.get("betSelection").getAsInt() == result(gameId, k) ? Math.round(b.get("amount").getAsLong() * 1.95) : 0;
                b.addProperty("status", 2);
                b.addProperty("bonus", bonus);
                if (bonus > 0) {
                    u.add(State.COIN, bonus, "Win");
                    bonusTotal += bonus;
                    play = NAMES.get(gameId);
                }
            }
        }
        if (bonusTotal > 0) {
            NoticeApi.setAward(u, "axieAwards", Json.obj("bonus", bonusTotal, "playName", play));
        }
    }
}

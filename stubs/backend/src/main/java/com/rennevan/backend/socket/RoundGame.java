// A stand-in for the app's own servers: the round engine of the simulated cups and the card table.
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Json;
import com.rennevan.backend.SocketServer;
import com.rennevan.backend.State;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * One table of rounds, as the socket games of SimulateCupPresenter, SimulateNflPresenter, the
 * baseball and basketball presenters and PokerSocketPresenter expect it. A round opens for betting
 * (status 0, {@link #betSeconds}), is then played and settled (status 1, {@link #playSeconds}),
 * and the next round opens. Each phase change pushes cmd 102, one snapshot a client (its own stakes,
 * bonus and balance). Commands: 100 load (snapshot, 104 players; 106 to the others), 101 bet (101 to
 * the bettor, 105 to the others), 107 balance, 999 leave (999 to the others); after a settlement 103
 * lists the winners. A subclass gives the sides of a round, plays it and writes the app's model.
 */
abstract class RoundGame {
    static final int[] BET_LEVELS = {2000, 4000, 10000, 20000};

    /** One side a stake can go on: a team or a card option. */
    static final class Side {
        final int id;
        final String name;
        final double odds;
        double amount;
        final JsonObject play = new JsonObject();

        Side(int id, String name, double odds) {
            this.id = id;
            this.name = name;
            this.odds = odds;
        }
    }

    final Random random = new Random();
    SocketServer server;
    long issue;
    int round = 1;
    int status;
    long phaseStart;
    final List<Side> sides = new ArrayList<>();
    final Set<Integer> winners = new HashSet<>();
    /** Stakes of the round: uid to side id to amount. */
    final Map<Long, Map<Integer, Double>> stakes = new HashMap<>();
    /** Winnings of the last settlement by uid. */
    final Map<Long, Double> bonus = new HashMap<>();
    final Map<Long, SocketServer.Client> players = new LinkedHashMap<>();

    abstract int betSeconds();

    abstract int playSeconds();

    /** The betting phase: betSeconds(), or the setting backend.betSeconds (a shorter wait for a test). */
    int betTime() {
        return Integer.getInteger("backend.betSeconds", betSeconds());
    }

    /** "teamId" or "option": the name of the side in a bet. */
    abstract String sideKey();

    /** Fills {@link #sides} for the current issue and round. */
    abstract void openRound();

    /** Plays the round: fills {@link #winners} and what each side shows of the play. */
    abstract void play();

    /** The snapshot in the app's model; stakes, bonus and coin are those of u (none when null). */
    abstract JsonObject snapshot(State.User u);

    /** True when the round just played ends the issue. */
    abstract boolean lastRound();

    public void start(SocketServer s) {
        server = s;
        issue = 1;
        openRound();
        phaseStart = System.currentTimeMillis();
        s.on(100, (c, msg) -> {
            State.User u = c.user();
            c.send(100, snapshot(u));
            boolean joined = u != null && players.put(u.uid, c) == null;
            JsonArray list = new JsonArray();
            for (SocketServer.Client p : players.values()) {
                list.add(player(p.user()));
            }
            c.send(104, Json.obj("players", list));
            if (joined) {
                s.push(o -> o != c, 106, player(u));
            }
        });
        s.on(101, (c, msg) -> bet(c, msg.getAsJsonObject("data")));
        s.on(107, (c, msg) -> {
            State.User u = c.user();
            if (u != null) {
                c.send(107, Json.obj("coin", u.amount(State.COIN), "diamond", u.amount("diamond"),
                        "coupon", u.amount("coupon"), "exper", u.count("exper")));
            }
        });
        s.on(999, (c, msg) -> {
            State.User u = c.user();
            if (u != null && players.remove(u.uid) != null) {
                s.push(o -> o != c, 999, player(u));
            }
        });
        s.every(500, this::tick);
    }

    /** Moves on once the phase is over. */
    void tick() {
        long now = System.currentTimeMillis();
        if (status == 0 && now - phaseStart >= betTime() * 1000L) {
            winners.clear();
            play();
            settle();
            status = 1;
            phaseStart = now;
            pushSnapshots();
            pushWinners();
        } else if (status == 1 && now - phaseStart >= playSeconds() * 1000L) {
            if (lastRound()) {
                issue++;
                round = 1;
            } else {
                round++;
            }
            stakes.clear();
            openRound();
            status = 0;
            phaseStart = now;
            pushSnapshots();
        }
    }

    /** Pays each winning stake times its side's odds. */
    void settle() {
        bonus.clear();
        for (Map.Entry<Long, Map<Integer, Double>> e : stakes.entrySet()) {
            double win = 0;
            for (Side side : sides) {
                Double stake = e.getValue().get(side.id);
                if (stake != null && winners.contains(side.id)) {
                    win += Math.floor(stake * side.odds);
                }
            }
            State.User u = State.byUid(e.getKey());
            if (u != null && win > 0) {
                u.add(State.COIN, win, "Win");
                bonus.put(u.uid, win);
            }
        }
    }

    void pushSnapshots() {
        for (SocketServer.Client c : server.clients()) {
            c.send(102, snapshot(c.user()));
        }
    }

    void pushWinners() {
        JsonArray msgs = new JsonArray();
        for (Map.Entry<Long, Double> e : bonus.entrySet()) {
            State.User u = State.byUid(e.getKey());
            JsonObject m = player(u);
            m.addProperty("msg", u.username + " +" + e.getValue().longValue());
            m.addProperty("bonus", e.getValue().longValue());
            m.addProperty("showTime", 5);
            m.addProperty("username", u.username);
            msgs.add(m);
        }
        if (msgs.size() > 0) {
            server.push(103, Json.obj("msgs", msgs));
        }
    }

    void bet(SocketServer.Client c, JsonObject data) {
        State.User u = c.user();
        int sideId = data.has(sideKey()) ? data.get(sideKey()).getAsInt() : 0;
        double amount = data.has("betAmount") ? data.get("betAmount").getAsDouble() : 0;
        int level = data.has("betLevel") ? data.get("betLevel").getAsInt() : 1;
        Side side = side(sideId);
        if (u == null) {
            c.error(101, 401, "Please sign in");
        } else if (status != 0 || side == null || amount <= 0
                || !data.has("issue") || data.get("issue").getAsLong() != issue) {
            c.error(101, 4002, "Betting is closed");
        } else if (!u.spend(State.COIN, amount, "Bet")) {
            c.error(101, 4001, "Not enough coins");
        } else {
            side.amount += amount;
            double sum = stakes.computeIfAbsent(u.uid, k -> new HashMap<>()).merge(sideId, amount, Double::sum);
            JsonObject reply = Json.obj(sideKey(), sideId, "betAmount", amount, "betSum", sum, "coin", u.amount(State.COIN),
                    "uid", u.uid, "betLevel", level, sideKey().equals("option") ? "optionAmount" : "teamAmount", side.amount);
            c.send(101, reply);
            server.push(o -> o != c, 105, reply);
        }
    }

    Side side(int id) {
        for (Side s : sides) {
            if (s.id == id) {
                return s;
            }
        }
        return null;
    }

    /** The fields shared by every snapshot; myAmount of each side is added by {@link #sideJson}. */
    JsonObject base(State.User u, String title) {
        long going = (System.currentTimeMillis() - phaseStart) / 1000;
        Double won = u == null || status != 1 ? null : bonus.get(u.uid);
        return Json.obj("issue", issue, "issueText", "No. " + issue, "round", round, "status", status,
                "fullTime", status == 0 ? betTime() : playSeconds(), "goingTime", going, "title", title,
                "bonus", won == null ? 0 : won, "coin", u == null ? -1 : u.amount(State.COIN),
                "betLevels", Json.tree(BET_LEVELS), "sendTime", System.currentTimeMillis() / 1000, "cmd", 102);
    }

    JsonObject sideJson(Side side, State.User u) {
        Map<Integer, Double> mine = u == null ? null : stakes.get(u.uid);
        JsonObject o = side.play.deepCopy();
        o.addProperty("amount", side.amount);
        o.addProperty("myAmount", mine == null ? 0 : mine.getOrDefault(side.id, 0.0));
        o.addProperty("odds", side.odds);
        return o;
    }

    static JsonObject player(State.User u) {
        return Json.obj("uid", u.uid, "userName", u.username, "avatar", u.avatar, "avatarFrame", "",
                "level", u.level, "exper", 0, "userIdentity", 1);
    }
}

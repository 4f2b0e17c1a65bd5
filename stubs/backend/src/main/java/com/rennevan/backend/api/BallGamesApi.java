// A stand-in for the app's own servers: betting on football, basketball, American football and baseball.
package com.rennevan.backend.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Json;
import com.rennevan.backend.Req;
import com.rennevan.backend.State;
import com.rennevan.backend.socket.MatchGame;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The bet routes of the four sports (football's under MatchTrade/, MatchInfo/ and Match/, the
 * others under Basketball/, AmericanFootball/ and Baseball/) over the matches of
 * {@link MatchGame}. A bet takes the stake from the user's coins and keeps an order in the user's
 * list "ballBets" (status 1 open, 2 settled, 3 cashed out); {@link #settle} pays the orders of the
 * finished matches (stake x odds x (1 + the match's extraBonusPercent / 1000), rounded as the app
 * shows it, when the selection won by the final score) and queues each win for Notice/Award.
 * Cash-out pays stake x price / current lay odds, rounded. Each order gives a spin of the match's
 * jackpot once the match has ended; a spin wins 1% of the pool.
 */
public class BallGamesApi implements Api {
    private static final String[] PREFIX = {"", "MatchTrade", "Basketball", "AmericanFootball", "Baseball"};
    private static final String[] AWARDS = {"", "matchAwards", "basketballAwards", "americanFootballAwards", "baseballAwards"};
    private static final Map<Integer, String> PLAY_NAMES = new LinkedHashMap<>();
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    static {
        String[] names = {"100", "Match Odds", "151", "Match Winner", "110", "Handicap", "111", "Handicap", "120",
                "Over/Under", "121", "Over/Under", "350", "Next Goal", "510", "Comeback", "410", "Total Goals", "130",
                "Odd/Even", "140", "Correct Score", "360", "5-Minute Goal", "850", "Point Range"};
        for (int i = 0; i < names.length; i += 2) {
            PLAY_NAMES.put(Integer.parseInt(names[i]), names[i + 1]);
        }
    }

    @Override
    public void register(Http http) {
        for (int sport = 1; sport <= 4; sport++) {
            int sp = sport;
            String p = PREFIX[sport], info = sport == 1 ? "MatchInfo" : p, match = sport == 1 ? "Match" : p;
            http.route("POST", sport == 1 ? "matchtrade/bet" : p + "/Bet", r -> bet(r, sp));
            http.route("POST", p + "/CashOut/Order", r -> cashOut(r));
            http.route("POST", p + "/Advert", r -> advert(r));
            http.route(p + "/MatchBetRecord", r -> {
                int id = r.getInt("matchId", 0);
                return Json.obj("match", MatchGame.match(id), "orders", page(orders(r.needUser(), id, sp, 0), r));
            });
            http.route(p + "/MatchBetNum", r -> Json.obj("num", orders(r.needUser(), r.getInt("matchId", 0), sp, 1).size()));
            http.route(p + "/Jackpot/Get", r -> spin(r, r.getInt("id", 0)));
            http.route(info + "/Jackpot", r -> jackpotInfo(r.needUser(), r.getInt("id", 0)));
            http.route(info + "/BetList", r -> {
                JsonArray out = new JsonArray();
                List<Integer> ids = new ArrayList<>();
                for (JsonObject o : orders(r.needUser(), 0, sp, 0)) {
                    int id = o.get("matchId").getAsInt();
                    if (!ids.contains(id)) {
                        ids.add(id);
                        out.add(Json.obj("matchId", id));
                    }
                }
                return out;
            });
            http.route(p + "/BetRecord", r -> betRecord(r, sp));
            http.route(match + "/Rank/Bet", r -> rank(r, sp));
        }
        http.route("Match/Lineup", r -> lineup(r.getInt("matchId", 0), 11));
        http.route("Basketball/Lineup", r -> lineup(r.getInt("matchId", 0), 5));
        http.route("Match/Stat/Primary", r -> {
            int m = MatchGame.minute(r.getInt("matchId", 0));
            return Json.obj("home", Json.obj("attacks", m + 3, "dangerAttacks", m / 2 + 1, "onTarget", m / 15, "offTarget", m / 12),
                    "guest", Json.obj("attacks", m, "dangerAttacks", m / 3, "onTarget", m / 20, "offTarget", m / 18));
        });
        http.route("Match/Case/Primary", r -> casePrimary(r.getInt("matchId", 0)));
    }

    /** The orders of a user, newest first: of one match (or any, matchId 0) of a sport (or any, 0); status 0 = any. */
    private static List<JsonObject> orders(State.User u, int matchId, int sport, int status) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (u.list("ballBets")) {
            for (JsonObject o : u.list("ballBets")) {
                if ((matchId == 0 || o.get("matchId").getAsInt() == matchId) && (sport == 0 || o.get("matchId").getAsInt() / 1000 == sport)
                        && (status == 0 || o.get("status").getAsInt() == status)) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    private static JsonArray page(List<JsonObject> rows, Req r) {
        int limit = r.getInt("limit", 20), from = Math.max(0, r.getInt("page", r.getInt("pager", 0))) * limit;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + limit; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static Object bet(Req r, int sport) {
        State.User u = r.needUser();
        JsonObject match = MatchGame.match(r.getInt("matchId", 0));
        if (match == null || match.get("sportType").getAsInt() != sport) {
            return Answer.error(4004, "No such match");
        }
        if (match.get("state").getAsInt() == 1) {
            return Answer.error(4005, "This match has ended");
        }
        JsonObject pick = Json.GSON.fromJson(r.get("content", "[{}]"), JsonArray.class).get(0).getAsJsonObject();
        int playType = pick.has("playType") ? pick.get("playType").getAsInt() : 0;
        int option = pick.has("option") ? pick.get("option").getAsInt() : 0;
        JsonObject selection = selection(match, playType, option);
        if (selection == null) {
            return Answer.error(4006, "This selection is not on offer");
        }
        double amount = r.getDouble("amount", 0);
        if (amount < MatchGame.BET_LEVELS[0]) {
            return Answer.error(4002, "The least stake is " + MatchGame.BET_LEVELS[0] + " coins");
        }
        if (!u.spend(State.COIN, amount)) {
            return Answer.error(4001, "Not enough coins");
        }
        int id = NEXT_ID.getAndIncrement();
        long now = System.currentTimeMillis() / 1000;
        double price = selection.get("backOdds").getAsDouble();
        int matchId = match.get("matchId").getAsInt();
        u.list("ballBets").add(0, Json.obj("id", id, "matchId", matchId, "playType", playType,
                "playName", PLAY_NAMES.getOrDefault(playType, ""), "selection", option,
                "selectionName", selectionName(match, playType, option), "fillPrice", price, "fillAmount", amount,
                "submittedTime", now, "bonus", 0, "cashOutBonus", 0, "status", 1,
                "placedResult", match.get("homeTeamScore").getAsString() + "," + match.get("guestTeamScore").getAsString(),
                "minute", MatchGame.minute(matchId), "advertBonus", Math.floor(amount / 10), "spun", 0));
        return Json.obj("projectId", id, "submittedTime", now, "coin", u.amount(State.COIN),
                "advertBounsMax", Math.floor(amount / 10), "tips", "Your bet is placed",
                "orders", Json.arr(Json.obj("id", id, "orderNo", "B" + id, "submittedTime", now, "fillPrice", price, "coin", amount)));
    }

    private static JsonObject selection(JsonObject match, int playType, int option) {
        for (JsonElement p : match.getAsJsonArray("plays")) {
            if (p.getAsJsonObject().get("playType").getAsInt() == playType) {
                for (JsonElement s : p.getAsJsonObject().getAsJsonArray("selections")) {
                    if (s.getAsJsonObject().get("selectionId").getAsInt() == option) {
                        return s.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static String selectionName(JsonObject m, int playType, int option) {
        switch (playType) {
            case 100: case 151: case 350: case 510: case 110: case 111:
                return option == 1 || option == 90111 ? m.get("homeTeamName").getAsString()
                        : option == -1 || option == 90113 ? m.get("guestTeamName").getAsString() : playType == 350 ? "No goal" : "Draw";
            case 120: case 121:
                return (option % 10 == 1 ? "Over " : "Under ") + (option / 10000 - 1) + ".5";
            case 130:
                return option == 1 ? "Odd" : "Even";
            case 410:
                return option == -1 ? "7+" : String.valueOf(option - 1);
            case 140:
                return option < 10 ? "Other" : (option % 10000 - 1) + "-" + (option / 10000 - 1);
            case 360:
                return "Goal in 5 minutes";
            default:
                return String.valueOf(option);
        }
    }

    /** Whether an order won, by the score at the end (and, for next goal and 5-minute goal, the goals' minutes). */
    static boolean won(JsonObject o, int[] s) {
        int sel = o.get("selection").getAsInt(), h = s[0], g = s[1], total = h + g, minute = o.get("minute").getAsInt();
        switch (o.get("playType").getAsInt()) {
            case 100: case 151:
                return sel == Integer.signum(h - g);
            case 510: case 110: case 111:
                return h != g && (sel == 1 || sel == 90111) == h > g;
            case 120: case 121:
                return (sel % 10 == 1) == total > sel / 10000 - 1;
            case 130:
                return (sel == 1) == (total % 2 == 1);
            case 410:
                return sel == (total > 6 ? -1 : total + 1);
            case 140:
                // the scores on offer are those of up to two goals; 2, 3 and 4 are any other home win, draw, away win
                return sel > 10 ? sel == (g + 1) * 10000 + h + 1 : total > 2 && sel == (h > g ? 2 : h == g ? 3 : 4);
            case 850:
                return sel == Math.max(1, Math.min(12, (total - 141) / 10 + 1));
            case 350:
                for (int[] goal : MatchGame.GOALS) {
                    if (goal[0] > minute && goal[0] <= MatchGame.minute(o.get("matchId").getAsInt())) {
                        return sel == goal[1];
                    }
                }
                return sel == 0;
            case 360:
                for (int[] goal : MatchGame.GOALS) {
                    if (goal[0] > minute && goal[0] <= minute + 5) {
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /** Pays the open orders of every finished match (and the 5-minute bets whose five minutes are over). */
    public static synchronized void settle() {
        for (State.User u : State.users()) {
            for (JsonObject o : new ArrayList<>(u.list("ballBets"))) {
                int matchId = o.get("matchId").getAsInt();
                boolean fiveOver = o.get("playType").getAsInt() == 360 && MatchGame.minute(matchId) >= o.get("minute").getAsInt() + 5;
                if (o.get("status").getAsInt() != 1 || !MatchGame.isFinished(matchId) && !fiveOver) {
                    continue;
                }
                JsonObject m = MatchGame.match(matchId);
                double bonus = won(o, MatchGame.score(matchId, MatchGame.minute(matchId)))
                        ? Math.rint(o.get("fillAmount").getAsDouble() * o.get("fillPrice").getAsDouble()
                        * (m.get("extraBonusPercent").getAsInt() / 1000F + 1)) : 0;
                o.addProperty("status", 2);
                o.addProperty("bonus", bonus);
                if (bonus > 0) {
                    u.add(State.COIN, bonus);
                    NoticeApi.addAward(u, AWARDS[matchId / 1000], Json.obj("id", o.get("id"), "projectNo", "B" + o.get("id"),
                            "matchId", matchId, "matchTime", m.get("matchTime"), "amount", o.get("fillAmount"),
                            "fillAmount", o.get("fillAmount"), "bonus", bonus, "advertBonus", 0,
                            "rewardTime", System.currentTimeMillis() / 1000, "matchState", m.get("state"),
                            "matchStage", m.get("stage"), "matchStartTime", m.get("startTime"),
                            "homeTeamName", m.get("homeTeamName"), "guestTeamName", m.get("guestTeamName"),
                            "homeTeamScore", m.get("homeTeamScore"), "guestTeamScore", m.get("guestTeamScore"),
                            "createdAt", System.currentTimeMillis() / 1000));
                }
            }
        }
    }

    private static Object cashOut(Req r) {
        State.User u = r.needUser();
        JsonObject order = null;
        for (JsonObject o : orders(u, 0, 0, 0)) {
            if (o.get("id").getAsInt() == r.getInt("orderId", 0)) {
                order = o;
            }
        }
        JsonObject m = order == null ? null : MatchGame.match(order.get("matchId").getAsInt());
        JsonObject sel = m == null ? null : selection(m, order.get("playType").getAsInt(), order.get("selection").getAsInt());
        if (sel == null || order.get("status").getAsInt() != 1 || m.get("state").getAsInt() == 1) {
            return Answer.error(4007, "This bet can no longer be sold");
        }
        // rounded as the app shows it on the sell button
        double value = Math.rint(order.get("fillAmount").getAsDouble() * order.get("fillPrice").getAsDouble()
                / sel.get("layOdds").getAsDouble());
        order.addProperty("status", 3);
        order.addProperty("cashOutBonus", value);
        u.add(State.COIN, value);
        return Json.obj("coin", u.amount(State.COIN), "submittedTime", System.currentTimeMillis() / 1000,
                "tips", "Sold for " + (long) value + " coins");
    }

    private static Object advert(Req r) {
        State.User u = r.needUser();
        for (JsonObject o : orders(u, 0, 0, 0)) {
            if (o.get("id").getAsInt() == r.getInt("projectId", 0) && o.get("advertBonus").getAsDouble() > 0) {
                u.add(State.COIN, o.get("advertBonus").getAsDouble());
                o.addProperty("advertBonus", 0);
                return Json.obj("coin", u.amount(State.COIN));
            }
        }
        return Answer.error(4008, "This reward was already received");
    }

    /** The jackpot pool of a match: 10000 coins and a tenth of every stake on it. */
    public static long jackpot(int matchId) {
        double sum = 10000;
        for (State.User u : State.users()) {
            for (JsonObject o : orders(u, matchId, matchId / 1000, 0)) {
                sum += o.get("fillAmount").getAsDouble() / 10;
            }
        }
        return (long) sum;
    }

    private static JsonObject jackpotInfo(State.User u, int matchId) {
        int chances = 0;
        double won = 0;
        for (JsonObject o : orders(u, matchId, matchId / 1000, 0)) {
            chances += 1 - o.get("spun").getAsInt();
            won += o.has("spinBonus") ? o.get("spinBonus").getAsDouble() : 0;
        }
        JsonObject m = MatchGame.match(matchId);
        boolean ended = m != null && m.get("state").getAsInt() == 1;
        return Json.obj("jackpot", jackpot(matchId), "myBonus", (long) won, "myChance", chances,
                "matchState", m == null ? 0 : m.get("state").getAsInt(),
                "endTime", ended ? MatchGame.kickoff(matchId) + 105 * 60 + 86400 : 0);
    }

    private static Object spin(Req r, int matchId) {
        State.User u = r.needUser();
        JsonObject m = MatchGame.match(matchId);
        if (m == null || m.get("state").getAsInt() != 1) {
            return Answer.error(4009, "The draw opens when the match ends");
        }
        for (JsonObject o : orders(u, matchId, matchId / 1000, 0)) {
            if (o.get("spun").getAsInt() == 0) {
                long bonus = jackpot(matchId) / 100;
                o.addProperty("spun", 1);
                o.addProperty("spinBonus", bonus);
                u.add(State.COIN, bonus);
                return Json.obj("bonus", bonus, "leftChance", jackpotInfo(u, matchId).get("myChance").getAsInt(),
                        "memberInfo", Json.obj("coin", u.amount(State.COIN), "diamond", u.amount("diamond"),
                                "money", u.amount(State.MONEY), "items", Json.arr()));
            }
        }
        return Answer.error(4010, "No spins left");
    }

    private static Object betRecord(Req r, int sport) {
        State.User u = r.needUser();
        int type = r.getInt("type", 0);
        Map<Integer, JsonObject> byMatch = new LinkedHashMap<>();
        for (JsonObject o : orders(u, 0, sport, 0)) {
            boolean settled = o.get("status").getAsInt() != 1;
            if (type == 1 && settled || type == 2 && !settled) {
                continue;
            }
            JsonObject row = byMatch.computeIfAbsent(o.get("matchId").getAsInt(), id -> {
                JsonObject m = MatchGame.match(id);
                return Json.obj("match", Json.obj("matchId", id, "homeTeamName", m.get("homeTeamName"),
                        "guestTeamName", m.get("guestTeamName"), "homeTeamScore", m.get("homeTeamScore"),
                        "guestTeamScore", m.get("guestTeamScore"), "state", m.get("state")), "orders", new JsonArray());
            });
            row.getAsJsonArray("orders").add(o);
        }
        return page(new ArrayList<>(byMatch.values()), r);
    }

    private static Object rank(Req r, int sport) {
        State.User me = r.needUser();
        int matchId = r.getInt("matchId", 0), type = r.getInt("type", 1);
        List<JsonObject> rows = new ArrayList<>();
        JsonObject mine = null;
        for (State.User u : State.users()) {
            double stake = 0, settled = 0, wins = 0;
            List<JsonObject> orders = orders(u, matchId, sport, 0);
            for (JsonObject o : orders) {
                stake += o.get("fillAmount").getAsDouble();
                settled += o.get("status").getAsInt() == 2 ? 1 : 0;
                wins += o.get("bonus").getAsDouble() > 0 ? 1 : 0;
            }
            if (!orders.isEmpty()) {
                JsonObject row = Json.obj("username", u.username, "avatar", u.avatar, "avatarFrame", "", "userIdentity", 0,
                        "sum", type == 2 ? (settled == 0 ? 0 : Math.floor(wins * 10000 / settled)) : stake, "uid", u.uid);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Double.compare(b.get("sum").getAsDouble(), a.get("sum").getAsDouble()));
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).addProperty("rank", i + 1);
            if (rows.get(i).get("uid").getAsLong() == me.uid) {
                mine = rows.get(i);
            }
        }
        return Json.obj("list", page(rows, r), "my", mine);
    }

    private static JsonObject lineup(int matchId, int starters) {
        JsonObject m = MatchGame.match(matchId);
        if (m == null) {
            return Json.obj("home", Json.arr(), "guest", Json.arr());
        }
        int[] positions = starters == 11 ? new int[]{1, 2, 2, 2, 2, 3, 3, 3, 4, 4, 4} : new int[]{2, 2, 3, 4, 4};
        JsonObject out = new JsonObject();
        for (String side : new String[]{"home", "guest"}) {
            JsonArray players = new JsonArray();
            // the guest side of a basketball or baseball match lists one substitute fewer
            for (int n = 1; n <= starters + (starters == 5 && side.equals("guest") ? 2 : 3); n++) {
                players.add(Json.obj("playerName", m.get(side + "TeamName").getAsString().split(" ")[1] + " " + n,
                        "position", n > starters ? 5 : positions[n - 1], "sequence", n,
                        "isSubstitute", n > starters ? 1 : 0));
            }
            out.add(side, players);
        }
        return out;
    }

    private static JsonObject casePrimary(int matchId) {
        int minute = MatchGame.minute(matchId);
        int[] s = MatchGame.score(matchId, minute);
        JsonArray cases = new JsonArray();
        int caseId = 1;
        for (int[] goal : MatchGame.GOALS) {
            if (goal[0] <= minute) {
                cases.add(Json.obj("caseId", caseId++, "caseType", goal[1] > 0 ? 101029 : 102053, "caseMinutes", goal[0],
                        "relatedCaseId", 0, "relatedCaseType", 0, "stage", goal[0] < 45 ? 2 : 8, "detail",
                        Json.obj("playerPrimary", Json.obj("playerName", (goal[1] > 0 ? "Home " : "Guest ") + 9))));
            }
        }
        if (minute >= 30) {
            cases.add(Json.obj("caseId", caseId, "caseType", 101034, "caseMinutes", 30, "relatedCaseId", 0,
                    "relatedCaseType", 0, "stage", 2, "detail", Json.obj("playerPrimary", Json.obj("playerName", "Home 4"))));
        }
        return Json.obj("home", Json.obj("corner", minute / 10, "yellow", minute >= 30 ? 1 : 0, "red", 0, "substitution", 0,
                "goal", s[0], "penalty", 0), "guest", Json.obj("corner", minute / 15, "yellow", 0, "red", 0,
                "substitution", 0, "goal", s[1], "penalty", 0), "cases", cases);
    }
}

// A stand-in for the app's own servers: the match socket server (match lists, one match's markets, live state).
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Json;
import com.rennevan.backend.SocketGame;
import com.rennevan.backend.SocketServer;
import com.rennevan.backend.api.BallGamesApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The match server of MatchSocketController. Load cmds: 7 hot list (MainPresenter: football, then
 * basketball), 6 list of data.sportType (1 football, 2 basketball, 3 American football, 4
 * baseball), 1 one match (data.condition = matchId), answered as MatchModel / MatchBetInfoModel
 * JSON. Pushes: cmd 6 (update 1, the matches of the sport a client listed), cmd 2 (the
 * markets of the match a client opened) and, for football, cmd 4 (its live cases).
 * <p>
 * Four matches a sport on a plain clock: match i kicks off (i * 2 h - 20 min) after the stand-in
 * started, so match 0 is in play at once. A match runs 45 min, 15 min break, 45 min (stages 2, 4,
 * 8) and then is finished (state 1), when {@link BallGamesApi#settle} pays its bets. The scores
 * follow a fixed plan (football goals at 15' home, 55' guest, 80' home); {@link #finish} ends a
 * match at once (tests), until the stand-in starts again.
 */
public class MatchGame implements SocketGame {
    public static final int[] BET_LEVELS = {200, 500, 1000, 5000};
    private static final String[][] TEAMS = {
            {"Football League", "Red Lions", "Blue Eagles", "Green Wolves", "Golden Bears", "White Falcons",
                    "Black Panthers", "Silver Sharks", "Orange Tigers"},
            {"Basketball League", "City Hawks", "Bay Rockets", "Lake Giants", "Hill Kings", "River Bulls",
                    "Coast Suns", "Metro Stars", "Valley Jets"},
            {"American Football League", "Iron Rams", "Storm Chargers", "Fire Colts", "Stone Bisons",
                    "Sky Ravens", "Thunder Broncos", "Desert Cardinals", "Harbor Pirates"},
            {"Baseball League", "Pine Cubs", "Bay Mariners", "Steel Pilots", "Sun Rangers", "Oak Tigers",
                    "Lake Twins", "Red Socks", "Blue Jays"},
    };
    /** Football goals: minute, then 1 home or -1 guest. */
    public static final int[][] GOALS = {{15, 1}, {55, -1}, {80, 1}};
    /** Play types and their selection ids (FootballOption), football then the others. */
    private static final int[][] FOOTBALL_PLAYS = {{100, 1, 0, -1}, {110, 90111, 90113},
            {120, 10511, 10513, 20511, 20513, 30511, 30513}, {350, 1, 0, -1}, {510, 1, -1},
            {410, 1, 2, 3, 4, 5, 6, 7, -1}, {130, 1, -1}, {140, 10001, 10002, 20001, 20002, 10003, 30001, 2, 3, 4}};
    private static final int[][] OTHER_PLAYS = {{151, 1, -1}, {111, 90111, 90113},
            {121, 10511, 10513, 20511, 20513, 30511, 30513}, {130, 1, -1}};
    private static final int[] POINT_RANGE = {850, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    private static final int[] LIVE_CASES = {101024, 102048, 101051, 102075, 101026, 102050};
    private static final long START = System.currentTimeMillis() / 60000 * 60;
    private static final Map<Integer, Long> FINISHED = new ConcurrentHashMap<>();

    /** Kick-off of a match, seconds. */
    public static long kickoff(int matchId) {
        return START + (matchId % 1000 - 1) * 7200L - 1200;
    }

    /** Minutes played (0 before kick-off, 90 at most), by the clock or {@link #finish}. */
    public static int minute(int matchId) {
        long now = Math.min(System.currentTimeMillis() / 1000, FINISHED.getOrDefault(matchId, Long.MAX_VALUE));
        long m = (now - kickoff(matchId)) / 60;
        return (int) Math.max(0, Math.min(90, m < 45 ? m : m < 60 ? 45 : m - 15));
    }

    public static boolean isFinished(int matchId) {
        return FINISHED.containsKey(matchId) || System.currentTimeMillis() / 1000 >= kickoff(matchId) + 105 * 60;
    }

    /** Ends a match now with the score it has, and settles its bets. */
    public static void finish(int matchId) {
        FINISHED.putIfAbsent(matchId, System.currentTimeMillis() / 1000);
        BallGamesApi.settle();
    }

    /** The score at a minute: {home, guest}. */
    public static int[] score(int matchId, int minute) {
        switch (matchId / 1000) {
            case 1:
                int[] s = new int[2];
                for (int[] goal : GOALS) {
                    if (goal[0] <= minute) {
                        s[goal[1] > 0 ? 0 : 1]++;
                    }
                }
                return s;
            case 2:
                return new int[]{2 * minute + minute / 3, 2 * minute + minute / 4};
            case 3:
                return new int[]{7 * (minute / 25), 3 * (minute / 20)};
            default:
                return new int[]{minute / 20, minute / 30};
        }
    }

    /** One match (MatchBetInfoModel JSON) as it stands now, or null. */
    public static JsonObject match(int matchId) {
        int sport = matchId / 1000, i = matchId % 1000 - 1;
        if (sport < 1 || sport > 4 || i < 0 || i > 3) {
            return null;
        }
        String[] t = TEAMS[sport - 1];
        long now = System.currentTimeMillis() / 1000, kick = kickoff(matchId);
        boolean finished = isFinished(matchId), live = !finished && now >= kick;
        int minute = minute(matchId);
        int[] sc = score(matchId, minute);
        int stage = finished ? 16 : !live ? 0 : now < kick + 2700 ? 2 : now < kick + 3600 ? 4 : 8;
        JsonArray timeline = new JsonArray();
        if (live || finished) {
            timeline.add(Json.obj("time", kick, "stop", 0));
        }
        JsonArray plays = new JsonArray();
        List<int[]> types = new ArrayList<>(Arrays.asList(sport == 1 ? FOOTBALL_PLAYS : OTHER_PLAYS));
        if (sport == 2) {
            types.add(POINT_RANGE);
        }
        if (sport == 1 && live) {
            types.add(new int[]{360, 1});
        }
        for (int[] type : types) {
            JsonArray selections = new JsonArray();
            for (int s = 1; s < type.length; s++) {
                double back = (150 + 35 * ((i + s) % 4) + 40 * (s % 3)) / 100.0;
                selections.add(Json.obj("selectionId", type[s], "backOdds", back, "layOdds", back + 0.1, "v1", 0,
                        "v2", 0, "v3", 0, "maxStakeLimit", 5000, "state", finished ? 4 : 1));
            }
            plays.add(Json.obj("marketId", matchId * 1000 + type[0], "playType", type[0], "state", finished ? 4 : 1,
                    "verifyResult", sc[0] + "," + sc[1], "selections", selections));
        }
        return Json.obj("matchId", matchId, "sportType", sport, "hot", i < 2 ? 1 : 0, "competitionName", t[0],
                "matchTime", kick, "startTime", stage == 8 ? kick + 3600 : kick, "state", finished ? 1 : live ? 3 : 0,
                "stage", stage, "homeTeamName", t[1 + 2 * i], "guestTeamName", t[2 + 2 * i], "homeTeamIcon", "",
                "guestTeamIcon", "", "superLeague", i == 0 ? 1 : 0, "leagueIcon", "", "joinUserNum", 0, "joinPool", 0,
                "jackpotPercent", 10, "jackpot", BallGamesApi.jackpot(matchId), "extraBonusPercent", i == 0 ? 50 : 0,
                "score", live || finished ? sc[0] + ":" + sc[1] : "", "homeTeamScore", String.valueOf(sc[0]),
                "guestTeamScore", String.valueOf(sc[1]), "timeline", timeline, "betLevels", Json.tree(BET_LEVELS),
                "plays", plays);
    }

    /** The matches of a sport type (1 football, 2 basketball, 3 American football, 4 baseball). */
    public static List<JsonObject> matches(int sportType) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            out.add(match(sportType * 1000 + i));
        }
        return out;
    }

    @Override
    public String server() {
        return "match";
    }

    @Override
    public void start(SocketServer s) {
        FINISHED.clear(); // each start of the stand-in plays the matches by the clock again
        s.on(7, (c, msg) -> {
            c.send(7, list(1, true, false));
            c.send(7, list(2, true, false));
        });
        s.on(6, (c, msg) -> {
            c.attrs.put("sport", sport(msg));
            c.send(6, list(sport(msg), false, false));
        });
        s.on(1, (c, msg) -> {
            JsonObject data = msg.getAsJsonObject("data");
            JsonObject m = match(data.has("condition") ? data.get("condition").getAsInt() : 0);
            if (m == null) {
                c.error(1, 404, "No such match");
            } else {
                c.attrs.put("match", m.get("matchId").getAsInt());
                c.send(1, m);
            }
        });
        s.on(999, (c, msg) -> { });
        s.every(10_000, () -> {
            BallGamesApi.settle();
            long tick = System.currentTimeMillis() / 10_000;
            for (int sport = 1; sport <= 4; sport++) {
                int sp = sport;
                s.push(c -> Integer.valueOf(sp).equals(c.attrs.get("sport")), 6, list(sport, false, true));
            }
            for (SocketServer.Client c : s.clients()) {
                Object id = c.attrs.get("match");
                JsonObject m = id == null ? null : match((Integer) id);
                if (m == null || m.get("state").getAsInt() != 3) {
                    continue;
                }
                c.send(2, m);
                if (m.get("sportType").getAsInt() == 1) {
                    int type = LIVE_CASES[(int) (tick % LIVE_CASES.length)];
                    c.send(4, Json.obj("matchId", id, "update", 1, "noUpdate", 0, "condition", String.valueOf(id),
                            "cases", Json.obj("matchId", id, "cases", Json.arr(Json.obj("caseId", tick, "caseType", type,
                                    "caseTime", tick * 10, "caseMinutes", minute((Integer) id), "relatedCaseId", 0,
                                    "relatedCaseType", 0)))));
                }
            }
        });
    }

    private static int sport(JsonObject msg) {
        JsonObject data = msg.getAsJsonObject("data");
        return data.has("sportType") ? data.get("sportType").getAsInt() : 1;
    }

    private static JsonObject list(int sportType, boolean hotOnly, boolean update) {
        JsonArray list = new JsonArray();
        for (JsonObject m : matches(sportType)) {
            if (!hotOnly || m.get("hot").getAsInt() == 1) {
                list.add(m);
            }
        }
        return Json.obj("sportType", sportType, "running", 1, "update", update ? 1 : 0, "noUpdate", 0,
                "condition", "", "betLevels", Json.tree(BET_LEVELS), "list", list);
    }
}

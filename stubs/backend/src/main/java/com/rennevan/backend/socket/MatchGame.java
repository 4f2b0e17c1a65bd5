// A stand-in for the app's own servers: the match socket server (match lists and one match's markets).
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Json;
import com.rennevan.backend.SocketGame;
import com.rennevan.backend.SocketServer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The match server of MatchSocketController. Load cmds: 7 hot list (MainPresenter: football, then
 * basketball), 6 list of data.sportType (1 football, 2 basketball, 3 American football, 4
 * baseball), 1 one match (data.condition = matchId), answered as MatchModel / MatchBetInfoModel
 * JSON. The matches are plain: four a sport, not started, two hours apart from the stand-in's
 * start, one market each (football: playType 100, home -1 / draw 0 / away 1; the others: 151,
 * home -1 / away 1) with fixed odds. Other parts find them through {@link #match} and {@link #matches}.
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
    private static final Map<Integer, JsonObject> MATCHES = new LinkedHashMap<>();

    static {
        long start = (System.currentTimeMillis() / 3600000 + 1) * 3600;
        for (int sport = 1; sport <= 4; sport++) {
            String[] t = TEAMS[sport - 1];
            for (int i = 0; i < 4; i++) {
                int id = sport * 1000 + i + 1;
                JsonArray selections = new JsonArray();
                int[] sides = sport == 1 ? new int[]{-1, 0, 1} : new int[]{-1, 1};
                for (int s = 0; s < sides.length; s++) {
                    selections.add(Json.obj("selectionId", sides[s], "backOdds", (150 + 35 * ((i + s) % 4) + 40 * s) / 100.0,
                            "layOdds", 0, "v1", 0, "v2", 0, "v3", 0, "maxStakeLimit", 5000, "state", 0));
                }
                JsonObject play = Json.obj("marketId", id * 10 + 1, "playType", sport == 1 ? 100 : 151, "state", 1,
                        "verifyResult", "", "selections", selections);
                MATCHES.put(id, Json.obj("matchId", id, "sportType", sport, "hot", i < 2 ? 1 : 0,
                        "competitionName", t[0], "matchTime", start + (i + 1) * 7200L, "startTime", 0, "state", 0,
                        "stage", 0, "homeTeamName", t[1 + 2 * i], "guestTeamName", t[2 + 2 * i], "homeTeamIcon", "",
                        "guestTeamIcon", "", "superLeague", 0, "leagueIcon", "", "joinUserNum", 0, "joinPool", 0,
                        "jackpotPercent", 0, "jackpot", 0, "extraBonusPercent", 0, "score", "", "timeline", Json.arr(),
                        "betLevels", Json.tree(BET_LEVELS), "plays", Json.arr(play)));
            }
        }
    }

    /** One match (MatchBetInfoModel JSON, a copy), or null. */
    public static JsonObject match(int matchId) {
        JsonObject m = MATCHES.get(matchId);
        return m == null ? null : m.deepCopy();
    }

    /** The matches of a sport type (1 football, 2 basketball, 3 American football, 4 baseball), copies. */
    public static List<JsonObject> matches(int sportType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : MATCHES.values()) {
            if (m.get("sportType").getAsInt() == sportType) {
                out.add(m.deepCopy());
            }
        }
        return out;
    }

    @Override
    public String server() {
        return "match";
    }

    @Override
    public void start(SocketServer s) {
        s.on(7, (c, msg) -> {
            c.send(7, list(1, true));
            c.send(7, list(2, true));
        });
        s.on(6, (c, msg) -> c.send(6, list(sport(msg), false)));
        s.on(1, (c, msg) -> {
            JsonObject data = msg.getAsJsonObject("data");
            JsonObject m = match(data.has("condition") ? data.get("condition").getAsInt() : 0);
            if (m == null) {
                c.error(1, 404, "No such match");
            } else {
                c.send(1, m);
            }
        });
        s.on(999, (c, msg) -> { });
    }

    private static int sport(JsonObject msg) {
        JsonObject data = msg.getAsJsonObject("data");
        return data.has("sportType") ? data.get("sportType").getAsInt() : 1;
    }

    private static JsonObject list(int sportType, boolean hotOnly) {
        JsonArray list = new JsonArray();
        for (JsonObject m : matches(sportType)) {
            if (!hotOnly || m.get("hot").getAsInt() == 1) {
                list.add(m);
            }
        }
        return Json.obj("sportType", sportType, "running", 1, "update", 0, "noUpdate", 0, "condition", "",
                "betLevels", Json.tree(BET_LEVELS), "list", list);
    }
}

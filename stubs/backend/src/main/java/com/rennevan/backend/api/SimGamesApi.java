// A stand-in for the app's own servers: the simulated cups, the card table, the crypto game and the chat rooms.
package com.rennevan.backend.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.Req;
import com.rennevan.backend.State;
import com.rennevan.backend.socket.CryptoGame;
import com.rennevan.backend.socket.CupGame;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * History (SimulateCupBillModel: the champions the socket games played, newest first, pages of
 * limit from page 0), Rules (RulesModel), the crypto game (Cryptocurrency/*, see CryptoGame) and the
 * chat room's info, report missions and reports (Chat/*). A report counts at once; the missions
 * pay coins (item 1) or horns (item 23) at 1, 3, 5, 15 and 60 reports.
 */
public class SimGamesApi implements Api {
    private static final int[] MISSION_TARGETS = {1, 3, 5, 15, 60};
    private static final int[][] MISSION_PRIZES = {{1, 2000}, {23, 1}, {23, 2}, {1, 20000}, {23, 10}};

    @Override
    public void register(Http http) {
        http.route("SimulateCup/History", r -> history(r, "simulateCup"));
        http.route("AmericanFootballCup/History", r -> history(r, "americanFootballCup"));
        http.route("BaseballCup/History", r -> history(r, "baseballCup"));
        http.route("BasketballCup/History", r -> history(r, "basketballCup"));
        http.route("AmericanFootballCup/Rules", r -> rules("Super Bowl",
                "Eight teams play three rounds: divisional, championship and the Super Bowl.",
                "Before each match, choose a chip and tap a team to stake it. Betting closes when the countdown ends.",
                "The team with more points wins; a winning stake pays the stake times the team's odds."));
        http.route("BaseballCup/Rules", r -> rules("World Series",
                "Eight teams play three rounds: LDS, LCS and the World Series, nine innings each.",
                "Before each match, choose a chip and tap a team to stake it. Betting closes when the countdown ends.",
                "The team with more runs wins; a winning stake pays the stake times the team's odds."));
        http.route("BasketballCup/Rules", r -> rules("Finals",
                "Eight teams play three rounds: quarter-finals, semi-finals and the final, four quarters each.",
                "Before each match, choose a chip and tap a team to stake it. Betting closes when the countdown ends.",
                "The team with more points wins; a winning stake pays the stake times the team's odds."));
        http.route("Poker/Rules", r -> rules("How to play",
                "One card of a 52-card deck is dealt each round.",
                "Red or black: hearts and diamonds are red, spades and clubs black.",
                "Small or big: A to 6 is small, 8 to K is big.",
                "7: the card is a 7, which pays 20 times; on a 7, red, black, small and big all lose."));
        http.route("Cryptocurrency/GameRecord", r -> {
            JsonArray games = new JsonArray();
            for (Map.Entry<Integer, String> g : new java.util.TreeMap<>(CryptoGame.games()).entrySet()) {
                games.add(Json.obj("gameId", g.getKey(), "icon", "", "name", g.getValue()));
            }
            return games;
        });
        http.route("Cryptocurrency/CurrentIssue", r -> {
            CryptoGame.settle(r.needUser());
            return CryptoGame.currentIssue(r.getInt("gameId", 23));
        });
        http.route("POST", "Cryptocurrency/BetIssue", r -> {
            State.User u = r.needUser();
            String refused = CryptoGame.bet(u, r.getInt("gameId", 0), r.getLong("issueId", -1), r.getLong("coin", 0),
                    r.getInt("selection", 0));
            return refused != null ? Answer.error(4001, refused) : Json.obj("restCoin", u.amount(State.COIN));
        });
        http.route("Cryptocurrency/BetRecord", r -> {
            State.User u = r.needUser();
            CryptoGame.settle(u);
            int gameId = r.getInt("gameId", 23);
            JsonArray rows = new JsonArray();
            for (JsonObject b : u.list("gameFiBets")) {
                if (b.get("gameId").getAsInt() == gameId) {
                    rows.add(b);
                }
            }
            return page(r, rows);
        });
        http.route("Cryptocurrency/RewardRecord", r -> {
            int gameId = r.getInt("gameId", 23);
            int limit = r.getInt("limit", 20);
            long last = System.currentTimeMillis() / 1000 / 300 - 2 - (long) r.getInt("page", 0) * limit;
            JsonArray rows = new JsonArray();
            for (long k = last; k > last - limit; k--) {
                rows.add(Json.obj("issueTime", (k + 1) * 300, "openPrice", String.valueOf(CryptoGame.price(gameId, (k + 1) * 5)),
                        "openSelection", CryptoGame.result(gameId, k), "openTime", (k + 1) * 300));
            }
            return rows;
        });
        http.route("Chat/Info", r -> Json.obj("canAccusation", 1, "canChat", 1, "isLevelAchieve", 1, "isOpen", 1,
                "minChatLevel", 1, "chatTimes", 5, "chatSecond", 10, "accusationSecond", 0, "minRedEnvelopeLevel", 1,
                "maxRedEnvelopeSendCount", 10, "minRedEnvelopeNum", 1, "maxRedEnvelopeNum", 20,
                "minRedEnvelopeCoinNum", 1000, "maxRedEnvelopeCashNum", 0, "maxRedEnvelopeReceiveCount", 10,
                "minRedEnvelopeReceiveLevel", 1));
        http.route("POST", "Chat/Accusation", r -> {
            r.needUser().add("chatReports", 1);
            return null;
        });
        http.route("Chat/Missions", r -> {
            State.User u = r.needUser();
            JsonArray list = new JsonArray();
            for (int i = 0; i < MISSION_TARGETS.length; i++) {
                int done = (int) u.amount("chatReports");
                int status = claimed(u).contains(i) ? 2 : done >= MISSION_TARGETS[i] ? 1 : 0;
                list.add(Json.obj("missionId", i + 1, "title", MISSION_TARGETS[i] + " times", "recordId", i + 1,
                        "targetValue", MISSION_TARGETS[i], "currentValue", done, "status", status, "prizeItem",
                        Json.obj("itemId", MISSION_PRIZES[i][0], "itemName", MISSION_PRIZES[i][0] == 1 ? "Coins" : "Horn",
                                "itemPic", Items.pic(MISSION_PRIZES[i][0]), "itemNum", MISSION_PRIZES[i][1], "proType", 0, "isExperLimit", 0)));
            }
            return Json.obj("list", list);
        });
        http.route("POST", "Chat/Receive", r -> {
            State.User u = r.needUser();
            int i = r.getInt("recordId", 0) - 1;
            if (i < 0 || i >= MISSION_TARGETS.length || u.amount("chatReports") < MISSION_TARGETS[i]
                    || !claimed(u).add(i)) {
                return Answer.error(4001, "Not completed");
            }
            int[] prize = MISSION_PRIZES[i];
            u.add(prize[0] == 1 ? State.COIN : "horn", prize[1]);
            return Json.obj("memberInfo", Json.obj("coin", u.amount(State.COIN), "horn", (int) u.amount("horn"),
                    "items", Json.arr(Json.obj("itemId", prize[0], "itemNum", prize[1], "itemName",
                            prize[0] == 1 ? "Coins" : "Horn", "itemPic", Items.pic(prize[0]), "proType", 0))));
        });
    }

    @SuppressWarnings("unchecked")
    private static synchronized Set<Integer> claimed(State.User u) {
        return (Set<Integer>) u.values.computeIfAbsent("chatMissionsClaimed", k -> new HashSet<Integer>());
    }

    private static Object history(Req r, String server) {
        return page(r, Json.list(CupGame.history(server)));
    }

    private static JsonArray page(Req r, JsonArray rows) {
        int limit = r.getInt("limit", 20);
        int from = r.getInt("page", 0) * limit;
        JsonArray out = new JsonArray();
        for (int i = from; i < rows.size() && i < from + limit; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static JsonObject rules(String title, String... items) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < items.length; i++) {
            list.add(Json.obj("title", String.valueOf(i + 1), "content", items[i]));
        }
        return Json.obj("ruleTitle", title, "ruleItem", list);
    }
}

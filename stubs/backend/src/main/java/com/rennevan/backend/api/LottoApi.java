// A stand-in for the app's own servers: the three number lotteries (Lotto, Pick, 5-Ball).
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * Each game draws on a fixed period (issue n runs from shift+n*period to shift+(n+1)*period seconds and stops
 * selling 30 s before): Lotto daily and Pick every 3 hours, so that the app's "this draw is closed" prompt
 * (shown for 30 minutes after a close) is left for the time just after one; a draw is a plain value made
 * from the issue number. An order costs its lines' price (twice for a Pick box 3-way line) times stake and
 * draws. Orders are kept per user ("lottoOrders", "pickOrders", "ball5Orders", "ball5Multi") and settled
 * against the fixed prize table of Lotto/Rule, Pick/Rule and Ball5/Rule once drawn: a win pays coins and is
 * queued for the user's next Notice/Award (Notice/Ball5Award for 5-Ball), whose bonus adds up the wins.
 */
public class LottoApi implements Api {
    /** Seconds by which every game's periods are moved (0: they start on multiples of the period); a test sets it to place "now" in a period. */
    public static volatile long shift;
    static final Game LOTTO = new Game("Lotto", "lotto", 86400, 20,
            new String[][]{{"6|1", "100000"}, {"6|0", "20000"}, {"5|1", "3000"}, {"5|0", "200"}, {"4|1", "200"},
                    {"4|0", "10"}, {"3|1", "10"}, {"2|1", "5"}, {"1|1", "5"}, {"0|1", "5"}});
    static final Game PICK = new Game("Pick", "pick", 10800, 10, new String[][]{{"1", "1000"}, {"2", "320"}, {"3", "160"}});
    static final Game BALL5 = new Game("Ball5", "ball5", 300, 10, new String[][]{{"1", "540"}, {"2", "130"}, {"3", "1170"}});

    static final class Game {
        final String name;
        final String key;
        final long period;
        final double linePrice;
        final String[][] rule;

        Game(String name, String key, long period, double linePrice, String[][] rule) {
            this.name = name;
            this.key = key;
            this.period = period;
            this.linePrice = linePrice;
            this.rule = rule;
        }

        long now() {
            return System.currentTimeMillis() / 1000;
        }

        int issue() {
            return (int) ((now() - shift) / period);
        }

        long openTime(int issue) {
            return shift + (issue + 1) * period;
        }

        /** The draw of an issue: Lotto "01,..,06|07", Pick "d,d,d", 5-Ball five of 1-11 in draw order. */
        String openCode(int issue) {
            Random random = new Random(issue * 31L + key.hashCode());
            if (this == PICK) {
                return random.nextInt(10) + "," + random.nextInt(10) + "," + random.nextInt(10);
            }
            List<Integer> balls = pickDistinct(random, this == LOTTO ? 33 : 11, this == LOTTO ? 6 : 5);
            if (this == BALL5) {
                return join(balls, "%d");
            }
            balls.sort(null);
            return join(balls, "%02d") + "|" + String.format("%02d", random.nextInt(16) + 1);
        }

        double prize(String tier) {
            for (String[] row : rule) {
                if (row[0].equals(tier)) return Double.parseDouble(row[1]);
            }
            return 0;
        }

        /** The prize of one line of a ticket against a draw, by the rule table. */
        double linePrize(String betCode, String openCode) {
            String[] bet = betCode.split("\\|");
            List<Integer> nums = ints(bet[0]);
            List<Integer> draw = ints(openCode.split("\\|")[0]);
            if (this == LOTTO) {
                int reds = 0;
                for (Integer n : nums) if (draw.contains(n)) reds++;
                int blue = ints(bet[1]).equals(ints(openCode.split("\\|")[1])) ? 1 : 0;
                return prize(reds + "|" + blue);
            }
            String type = bet.length > 1 ? bet[1] : "1";
            if (this == PICK) {
                // straight: same digits in order; box 3-way ("4,7|2"): the draw is those two digits,
                // one twice; box 6-way: the draw is those three distinct digits in any order
                if (type.equals("1")) return nums.equals(draw) ? prize(type) : 0;
                Set<Integer> digits = new HashSet<>(draw);
                return digits.size() == (type.equals("2") ? 2 : 3) && digits.equals(new HashSet<>(nums)) ? prize(type) : 0;
            }
            if (type.equals("1")) return draw.containsAll(nums) ? prize(type) : 0;
            return draw.subList(0, nums.size()).equals(nums) ? prize(type) : 0;
        }
    }

    @Override
    public void register(Http http) {
        for (Game g : new Game[]{LOTTO, PICK, BALL5}) {
            http.route(g.name + "Issue/Issue", r -> issue(g));
            http.route(g.name + "Issue/History", r -> history(g, r.getInt("limit", 20), r.getInt("page", 0)));
            http.route(g.name + "/Rule", r -> rule(g));
            http.route(g.name + "/Projects", r -> projects(g, r));
            http.route("POST", g.name + "/PlaceOrder", r -> placeOrder(g, r));
            http.route("POST", g.name + "Issue/CheckNums", r -> checkNums(g, r));
            http.route("POST", g.name + "/Advert", r -> {
                State.User u = r.needUser();
                if (u.values.putIfAbsent(g.key + "Advert" + r.getInt("projectId", 0), true) != null) {
                    return Answer.error(4005, "The bonus of this ticket was given already");
                }
                u.add(State.COIN, 10);
                return Json.obj("coin", u.amount(State.COIN), "bonus", 10);
            });
        }
        http.route("Ball5Issue/Tips", r -> tips());
        http.route("POST", "Ball5Issue/DayLastIssue", r -> history(BALL5, 48, 0));
        http.route("POST", "Ball5/MultiRecord", r -> {
            State.User u = r.needUser();
            settle(u);
            return page(u.list("ball5Multi"), r.getInt("Limit", 20), r.getInt("Page", 0));
        });
        http.route("POST", "Ball5/MultiDetail", r -> {
            State.User u = r.needUser();
            settle(u);
            JsonArray details = new JsonArray();
            for (JsonObject m : u.list("ball5Multi")) {
                if (m.get("id").getAsInt() == r.getInt("IssueOrderId", 0)) details = m.getAsJsonArray("details");
            }
            return details;
        });
        http.every(2000, () -> State.users().forEach(LottoApi::settle));
    }

    static JsonObject issue(Game g) {
        int issue = g.issue();
        JsonObject d = Json.obj("issue", issue, "stopTime", g.openTime(issue) - 30, "openTime", g.openTime(issue),
                "prevIssue", issue - 1, "prevStopTime", g.openTime(issue - 1) - 30, "prevOpenTime", g.openTime(issue - 1),
                "prevOpenCode", g.openCode(issue - 1), "openCode", "", "linePrice", g.linePrice, "jackpot", 1000000,
                "pickJackpots", Json.arr(1000, 320, 160), "maxMultiple", 100, "maxLines", 10, "maxDraw", 500, "freeCount", 0,
                "machineCount", Json.arr(1, 3, 5, 10), "multipleList", Json.arr(1, 2, 5, 10, 20),
                "multiDrawList", Json.arr(1, 5, 10, 20, 50), "codeBlack", Json.arr());
        return d;
    }

    /**
     * The hot and cold numbers of the last day's 5-Ball draws, per play type: Lucky 5 counts the five numbers
     * anywhere in a draw, Straight 2 and 3 the numbers in the first two or three places.
     */
    private static JsonObject tips() {
        JsonArray tips = new JsonArray();
        for (int type = 1; type <= 3; type++) {
            int places = type == 1 ? 5 : type;
            int[] drawn = new int[12];
            for (int i = BALL5.issue() - 1, n = 0; i > 0 && n < 86400 / BALL5.period; i--, n++) {
                for (Integer ball : ints(BALL5.openCode(i)).subList(0, places)) drawn[ball]++;
            }
            List<Integer> balls = new ArrayList<>();
            for (int ball = 1; ball <= 11; ball++) balls.add(ball);
            balls.sort((a, b) -> drawn[b] - drawn[a]);
            List<Integer> least = new ArrayList<>(balls.subList(11 - places, 11));
            java.util.Collections.reverse(least);
            tips.add(Json.obj("playType", type, "mostCode", join(balls.subList(0, places), "%d"), "leastCode", join(least, "%d")));
        }
        return Json.obj("tips", tips);
    }

    private static JsonArray history(Game g, int limit, int page) {
        JsonArray list = new JsonArray();
        int last = g.issue() - 1 - page * limit;
        for (int i = last; i > last - limit && i > 0; i--) {
            list.add(Json.obj("issue", i, "openCode", g.openCode(i), "openTime", g.openTime(i), "status", 2));
        }
        return list;
    }

    private static JsonArray rule(Game g) {
        JsonArray list = new JsonArray();
        for (String[] row : g.rule) {
            list.add(Json.obj("numCount", row[0], "itemNum", Double.parseDouble(row[1])));
        }
        return list;
    }

    private static Object projects(Game g, Req r) {
        State.User u = r.needUser();
        settle(u);
        int status = r.getInt("Status", -1);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : u.list(g.key + "Orders")) {
            if (status <= 0 || o.get("status").getAsInt() == status) list.add(o);
        }
        return page(list, r.getInt("Limit", 20), r.getInt("Page", 0));
    }

    private static Object placeOrder(Game g, Req r) {
        State.User u = r.needUser();
        int issue = g.issue();
        if (r.getInt("Issue", issue) != issue || g.now() >= g.openTime(issue) - 30) {
            return Answer.error(4002, "This draw is closed, please try the next one");
        }
        JsonArray codes = Json.GSON.fromJson(r.get("BetCodes", "[]"), JsonArray.class);
        int multiple = r.getInt("Multiple", 1);
        int issueCount = Math.max(1, r.getInt("IssueCount", 1));
        double total = 0;
        for (JsonElement code : codes) {
            total += g.linePrice * (g == PICK && code.getAsString().endsWith("|2") ? 2 : 1) * multiple * issueCount;
        }
        if (codes.size() == 0 || multiple < 1 || !u.spend(State.COIN, total)) {
            return codes.size() == 0 ? Answer.error(4003, "Choose your numbers") : Answer.error(4001, "Not enough coins");
        }
        int id = u.count(g.key + "OrderId") + 1;
        u.values.put(g.key + "OrderId", id);
        long now = g.now();
        JsonArray orders = new JsonArray();
        for (int i = 0; i < codes.size(); i++) {
            orders.add(Json.obj("orderId", id * 100 + i, "id", id * 100 + i, "orderNo", "" + (id * 100 + i),
                    "betCode", codes.get(i).getAsString(), "createdAt", now, "submited", now, "bonus", 0,
                    "amount", total / codes.size() / issueCount));
        }
        JsonObject order = Json.obj("projectNo", g.key.toUpperCase() + issue + "-" + id, "issue", issue, "openCode", "",
                "openTime", g.openTime(issue), "status", 1, "choiceForm", r.getInt("ChoiceForm", 0), "choiceFrom",
                r.getInt("ChoiceForm", 0), "lines", codes.size(), "multiple", multiple, "createdAt", now,
                "amount", total / issueCount, "bonus", 0, "orderCount", codes.size(), "orders", orders);
        if (issueCount > 1) {
            JsonArray betCodes = new JsonArray();
            codes.forEach(betCodes::add);
            u.list("ball5Multi").add(0, Json.obj("id", id, "status", 1, "openCode", "", "type", r.getInt("Type", 1),
                    "curCount", 0, "issueCount", issueCount, "betCodes", betCodes, "createdAt", now, "bonus", 0,
                    "amount", total / issueCount, "lines", codes.size(), "multiple", multiple, "details", new JsonArray(),
                    "order", order));
        } else {
            u.list(g.key + "Orders").add(0, order);
        }
        return Json.obj("coin", u.amount(State.COIN), "projectId", id, "advertBounsMax", 50, "tips", "",
                "openTime", g.openTime(issue), "orders", orders);
    }

    private static Object checkNums(Game g, Req r) {
        int issue = r.getInt("Issue", 0);
        if (issue <= 0 || issue >= g.issue()) {
            return Answer.error(4004, "This draw has not been made yet");
        }
        String openCode = g.openCode(issue);
        JsonArray results = new JsonArray();
        for (JsonElement code : Json.GSON.fromJson(r.get("OpenCodes", "[]"), JsonArray.class)) {
            String bet = code.getAsString();
            List<Integer> nums = ints(bet.split("\\|")[0]);
            int matches = 0;
            for (Integer n : ints(openCode.split("\\|")[0])) if (nums.contains(n)) matches++;
            results.add(Json.obj("openCode", bet, "matches", matches, "prize", (int) g.linePrize(bet, openCode)));
        }
        return Json.obj("issue", issue, "openTime", g.openTime(issue), "openCode", openCode, "results", results);
    }

    /** Settles the user's drawn orders: bonus by the rule table, coins paid, the win queued for the notice. */
    static synchronized void settle(State.User u) {
        for (Game g : new Game[]{LOTTO, PICK, BALL5}) {
            for (JsonObject o : u.list(g.key + "Orders")) {
                if (o.get("status").getAsInt() == 1 && o.get("issue").getAsInt() < g.issue()) {
                    settleOrder(u, g, o, o.get("issue").getAsInt(), true);
                }
            }
        }
        for (JsonObject m : u.list("ball5Multi")) {
            JsonObject order = m.getAsJsonObject("order");
            int start = order.get("issue").getAsInt();
            while (m.get("status").getAsInt() == 1 && start + m.get("curCount").getAsInt() < BALL5.issue()) {
                int issue = start + m.get("curCount").getAsInt();
                double bonus = settleOrder(u, BALL5, order.deepCopy(), issue, true);
                for (JsonElement code : m.getAsJsonArray("betCodes")) {
                    double line = BALL5.linePrize(code.getAsString(), BALL5.openCode(issue)) * m.get("multiple").getAsInt();
                    m.getAsJsonArray("details").add(Json.obj("issue", issue, "betCode", code.getAsString(),
                            "status", line > 0 ? 2 : 3, "bonus", (int) line, "createdAt", BALL5.openTime(issue)));
                }
                m.addProperty("curCount", m.get("curCount").getAsInt() + 1);
                m.addProperty("bonus", m.get("bonus").getAsDouble() + bonus);
                m.addProperty("openCode", BALL5.openCode(issue));
                if (m.get("curCount").getAsInt() >= m.get("issueCount").getAsInt()) {
                    m.addProperty("status", 3);
                } else if (bonus > 0 && m.get("type").getAsInt() == 2) {
                    m.addProperty("status", 2);
                }
            }
        }
    }

    private static double settleOrder(State.User u, Game g, JsonObject o, int issue, boolean notify) {
        String openCode = g.openCode(issue);
        int multiple = o.get("multiple").getAsInt();
        double total = 0;
        JsonArray awards = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("orders")) {
            JsonObject line = e.getAsJsonObject();
            double bonus = g.linePrize(line.get("betCode").getAsString(), openCode) * multiple;
            line.addProperty("bonus", (int) bonus);
            total += bonus;
            if (bonus > 0) {
                awards.add(Json.obj("orderId", line.get("orderId").getAsInt(), "openCode", line.get("betCode").getAsString(), "bonus", bonus));
            }
        }
        o.addProperty("status", 2);
        o.addProperty("openCode", openCode);
        o.addProperty("bonus", total);
        if (total > 0 && notify) {
            u.add(State.COIN, total);
            awards.forEach(a -> NoticeApi.addAward(u, g.key + "Awards", a.getAsJsonObject()));
            NoticeApi.addToAward(u, g.key + "Bonus", total);
            NoticeApi.setAward(u, g.key + "OpenCode", openCode);
            NoticeApi.setAward(u, g.key + "OpenTime", g.openTime(issue));
            if (g == BALL5) NoticeApi.setAward(u, "ball5Issue", issue);
        }
        return total;
    }

    private static JsonArray page(List<JsonObject> list, int limit, int page) {
        JsonArray out = new JsonArray();
        for (int i = page * limit; i < list.size() && i < (page + 1) * limit; i++) out.add(list.get(i));
        return out;
    }

    static List<Integer> pickDistinct(Random random, int max, int count) {
        List<Integer> all = new ArrayList<>();
        for (int i = 1; i <= max; i++) all.add(i);
        java.util.Collections.shuffle(all, random);
        return new ArrayList<>(all.subList(0, count));
    }

    static List<Integer> ints(String csv) {
        List<Integer> out = new ArrayList<>();
        for (String s : csv.split(",")) {
            if (!s.trim().isEmpty()) out.add(Integer.parseInt(s.trim()));
        }
        return out;
    }

    private static String join(List<Integer> nums, String format) {
        StringBuilder sb = new StringBuilder();
        for (Integer n : nums) sb.append(sb.length() == 0 ? "" : ",").append(String.format(format, n));
        return sb.toString();
    }
}

// A stand-in for the app's own servers: the prize draws' HTTP side and the prizes won.
package com.rennevan.backend.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;
import com.rennevan.backend.socket.TreasureGame;

import java.util.ArrayList;
import java.util.List;

/**
 * Treasure/Rules (TreasureRulesModel: how the winning number is worked out), Treasure/Goods
 * (TreasureProductInfoModel of a prize), Treasure/History (TreasureHistoryModel: a prize's finished
 * issues, or the one of an issue number), Treasure/OpenDetail (TreasureDrawResultsModel: the numbers
 * the winning number came from), Treasure/Projects (TreasureRecordModel: the user's entries by issue;
 * type 1 the issues not drawn yet, 2 the finished ones), Account/Prizes (MyPrizesModel: what the user
 * won, from u.list "treasurePrizes"), Account/Prize/Set (claim with a delivery address) and
 * Account/Prize/Confirm (claim: cash goes to the user's PayPal account, in-app items to the balance).
 * The draws themselves are {@link TreasureGame}'s.
 */
public class TreasureApi implements Api {

    @Override
    public void register(Http http) {
        http.route("Treasure/Rules", r -> Json.obj("title", "How the winning number is drawn", "contents", Json.arr(
                "Every entry gets a number, from " + TreasureGame.FIRST_NUMBER + " on.",
                "When all entries of a round are sold, the buy times (in seconds) of its last 20 entries are added up.",
                "The sum is divided by the number of entries; the remainder plus " + TreasureGame.FIRST_NUMBER + " is the winning number.",
                "The holder of the winning number wins the prize. A round not sold out in time is cancelled and paid back.")));
        http.route("Treasure/Goods", r -> {
            for (TreasureGame.Pub p : game().pubs()) {
                if (p.goodsId == r.getInt("id", 0)) {
                    return Json.obj("clickType", 0, "clickValue", "", "contents", Json.arr(
                            Json.obj("type", 2, "content", p.title + " (" + p.specifications + ")", "fontSize", 14, "fontColor", 51, "width", 0, "height", 0),
                            Json.obj("type", 1, "content", "", "fontSize", 0, "fontColor", 0, "width", 750, "height", 500),
                            Json.obj("type", 2, "content", description(p), "fontSize", 12, "fontColor", 102, "width", 0, "height", 0)));
                }
            }
            return Answer.error(404, "This prize does not exist");
        });
        http.route("Treasure/History", r -> {
            List<JsonObject> list = new ArrayList<>();
            int issue = r.getInt("issue", 0);
            for (TreasureGame.Issue i : game().issues()) {
                if (i.pub.pubId == r.getInt("id", 0) && (i.status == TreasureGame.OPENED || i.status == TreasureGame.CANCEL)
                        && (issue <= 0 || i.issue == issue)) {
                    JsonObject winner = new JsonObject();
                    synchronized (game()) {
                        for (TreasureGame.Order o : i.orders) {
                            if (o.uid == i.winnerUid) {
                                winner = Json.obj("winnerName", o.username, "winnerBuyNum", i.bought(o.uid));
                            }
                        }
                    }
                    JsonObject row = Json.obj("issue", i.issue, "time", i.openTime, "status", i.status, "title", i.pub.title,
                            "openNo", i.openNo);
                    winner.entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
                    list.add(row);
                }
            }
            return page(list, r.getInt("page", 0), r.getInt("limit", 20));
        });
        http.route("Treasure/OpenDetail", r -> {
            TreasureGame.Issue i = game().issue(r.getInt("id", 0));
            if (i == null || i.status != TreasureGame.OPENED) {
                return Answer.error(400, "This round has not been drawn yet");
            }
            JsonArray orders = new JsonArray();
            long sum = 0;
            synchronized (game()) {
                for (int k = 0; k < i.orders.size() && k < 20; k++) {
                    TreasureGame.Order o = i.orders.get(k);
                    orders.add(Json.obj("id", o.id, "username", o.username, "avatar", "", "avatarFrame", "", "level", o.level,
                            "userIdentity", 0, "buyNum", o.num, "buyTime", o.time, "utcDate", utc(o.time)));
                    sum += o.time;
                }
            }
            return Json.obj("openSeedTitle", "Sum of the last entries' times", "openSeedTime", i.openTime,
                    "openSeedFrom", sum + " % " + i.sold() + " + " + TreasureGame.FIRST_NUMBER,
                    "openSeedValue", i.openNo, "orders", orders);
        });
        http.route("Treasure/Projects", r -> {
            State.User u = r.needUser();
            int type = r.getInt("type", 0);
            List<JsonObject> list = new ArrayList<>();
            for (TreasureGame.Issue i : game().issues()) {
                int bought;
                synchronized (game()) {
                    bought = i.bought(u.uid);
                }
                boolean finished = i.status == TreasureGame.OPENED || i.status == TreasureGame.CANCEL;
                if (bought > 0 && (type == 0 || (type == 1) != finished)) {
                    int status = i.status == TreasureGame.OPENED ? (i.winnerUid == u.uid ? 4 : 2) : i.status == TreasureGame.CANCEL ? -2 : 1;
                    String text = status == -2 ? "Cancelled, paid back" : i.status == TreasureGame.OPENING ? "Drawing" : "Waiting for the draw";
                    list.add(Json.obj("issueId", i.issueId, "issue", i.issue, "title", i.pub.title, "goodsIcon", "",
                            "buyNum", bought, "status", status, "statusText", text));
                }
            }
            return page(list, r.getInt("page", 0), r.getInt("limit", 20));
        });
        http.route("Account/Prizes", r -> page(r.needUser().list("treasurePrizes"), r.getInt("page", 0), r.getInt("limit", 20)));
        http.route("POST", "Account/Prize/Set", r -> {
            State.User u = r.needUser();
            JsonObject prize = unclaimed(u, r.getInt("id", 0));
            if (r.getInt("addressId", 0) <= 0) {
                return Answer.error(400, "Please choose a delivery address first");
            }
            prize.addProperty("addressId", r.getInt("addressId", 0));
            return claim(prize, "Will be shipped to your address");
        });
        http.route("POST", "Account/Prize/Confirm", r -> {
            State.User u = r.needUser();
            JsonObject prize = unclaimed(u, r.getInt("id", 0));
            int itemId = prize.get("itemId").getAsInt();
            if (prize.get("requireInfo").getAsInt() == 2) {
                return Answer.error(400, "Please choose a delivery address first");
            }
            if (itemId == 0) {
                String paypal = String.valueOf(u.values.getOrDefault("paypal", ""));
                if (paypal.isEmpty()) {
                    return Answer.error(400, "Please bind your PayPal account first");
                }
                return claim(prize, "Paid to PayPal " + paypal);
            }
            HomeApi.grant(u, itemId, prize.get("itemNum").getAsDouble(), "Prize: " + prize.get("shortName").getAsString());
            return claim(prize, "Added to your balance");
        });
    }

    static TreasureGame game() {
        return TreasureGame.instance();
    }

    private static String description(TreasureGame.Pub p) {
        return "Entries cost $" + p.unitPrice + "; " + p.totalUnit + " entries a round, up to " + p.userLimit
                + " for one player. " + (p.itemId == 0 ? "Paid to your PayPal account."
                : p.requireInfo == 2 ? "Shipped to your address." : "Added to your balance.");
    }

    private static String utc(long seconds) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return f.format(new java.util.Date(seconds * 1000));
    }

    /** The user's prize with this id that is not claimed yet (status 1 or 3), or a refusal. */
    private static JsonObject unclaimed(State.User u, int id) {
        for (JsonObject p : new ArrayList<>(u.list("treasurePrizes"))) {
            if (p.get("id").getAsInt() == id) {
                if (p.get("status").getAsInt() == 2) {
                    throw new com.rennevan.backend.Req.Failure(Answer.error(400, "This prize is claimed already"));
                }
                return p;
            }
        }
        throw new com.rennevan.backend.Req.Failure(Answer.error(404, "No such prize"));
    }

    /** ReceivePrizeModel: the prize's new status and text. */
    private static JsonObject claim(JsonObject prize, String text) {
        prize.addProperty("status", 2);
        prize.addProperty("statusText", text);
        return Json.obj("status", 2, "statusText", text);
    }

    static JsonArray page(List<JsonObject> list, int page, int limit) {
        JsonArray a = new JsonArray();
        for (int k = page * limit; k < list.size() && k < (page + 1) * limit; k++) {
            a.add(list.get(k));
        }
        return a;
    }
}

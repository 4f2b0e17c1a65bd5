// A stand-in for the app's own servers: the coin shop's recharge orders and the home video reward.
package com.rennevan.backend.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Api;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Recharge (RechargeInfoModel: three coin packs (rechargeType 1), two special offers (rechargeType 2,
 * coins plus a cash gift in cents, OFFER_LIMIT of each a day: Common/Index's discountNum counts those the
 * user can still buy), a treasure voucher pack (rechargeType 3) and a horn pack for the chat room
 * (rechargeType 4, coins plus horns), each with a Play Store id; "type" is the rechargeType, as the app
 * looks the horn pack up by type 4), Recharge/DiscountList (no offers), Recharge/Go (RechargeGoModel: an order number; a way other than
 * Google (2) gets a thirdPayUrl, Recharge/Pay, which pays nothing), Recharge/Callback
 * (RechargeCallbackModel: orderStatus 1 = paid credits the order's item once, payStatus 1; anything else
 * payStatus 0) and WatchAdvert/AfterWatch (WatchAdvertRewardModel: 100 coins, next video in 60 s).
 */
public class RechargeApi implements Api {
    static final int VIDEO_REWARD_COINS = 100;
    /** How many of each special offer a user may buy a day. */
    static final int OFFER_LIMIT = 1;
    private static final Map<String, JsonObject> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT = new AtomicInteger(1000);
    /** The app's PrizeType.Horn. */
    private static final int HORN = 23;

    /** The items of Recharge for the user (null: none signed in): id, rechargeType, title, coins (vouchers for type 3), price before, price, gift (cents; horns for type 4). */
    static List<JsonObject> items(State.User u) {
        Object[][] rows = {{1, 1, "1000 coins", 1000, 0.99, 0.99, 0}, {2, 1, "6000 coins", 6000, 4.99, 4.99, 0},
                {3, 1, "13000 coins", 13000, 9.99, 9.99, 0}, {11, 2, "Starter offer", 5000, 4.99, 1.99, 100},
                {12, 2, "Big offer", 20000, 14.99, 7.99, 500}, {21, 3, "Treasure vouchers", 5, 4.99, 4.99, 0},
                {31, 4, "Horns", 1000, 1.99, 0.99, 10}};
        List<JsonObject> list = new ArrayList<>();
        for (Object[] row : rows) {
            int type = (Integer) row[1];
            list.add(Json.obj("id", row[0], "type", type, "rechargeType", type, "title", row[2], "iapId", "pack_" + row[0],
                    "money", row[4], "moneyPay", row[5], "itemNum", row[3], "itemPic", Items.pic(type == 3 ? Items.TICKET : Items.COIN), "discount", "",
                    "promotionId", 0, "promotionLimit", type == 1 ? 99 : type == 2 ? OFFER_LIMIT - (u == null ? 0 : u.count("bought" + row[0] + "/" + day())) : 1,
                    "promotionImgUrl", "", "avatarFrameDay", 0,
                    "giftItemId", type == 3 ? Items.TICKET : type == 4 ? HORN : Items.DOLLAR, "giftItemNum", type == 3 ? 2 : (Integer) row[6],
                    "giftItemPic", Items.pic(type == 3 ? Items.TICKET : type == 4 ? HORN : Items.DOLLAR), "giftPrize", type == 3 ? 1 : 0, "giftLimit", type == 3 ? 1 : 0,
                    "giftEndTime", type == 3 ? System.currentTimeMillis() / 1000 + 86400 : 0, "paymentInfo", Json.arr()));
        }
        return list;
    }

    /** The special offers the user can still buy today (Common/Index's discountNum). */
    static int offersLeft(State.User u) {
        int left = 0;
        for (JsonObject item : items(u)) {
            left += item.get("rechargeType").getAsInt() == 2 && item.get("promotionLimit").getAsInt() > 0 ? 1 : 0;
        }
        return left;
    }

    private static long day() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    @Override
    public void register(Http http) {
        http.route("Recharge", r -> Json.arr(items(r.user()).toArray()));
        http.route("Recharge/DiscountList", r -> Json.arr());
        http.route("POST", "Recharge/Go", r -> {
            r.needUser();
            int id = r.getInt("id", 0);
            int payType = r.getInt("payType", 0);
            for (JsonObject item : items(r.user())) {
                if (item.get("id").getAsInt() == id) {
                    String rechargeNo = "R" + NEXT.incrementAndGet();
                    ORDERS.put(rechargeNo, item);
                    return Json.obj("id", id, "payment", payType, "rechargeNo", rechargeNo, "identifier", item.get("iapId"),
                            "thirdPayUrl", payType == 2 ? "" : Backend.url("trade") + "Recharge/Pay?rechargeNo=" + rechargeNo, "callback", "");
                }
            }
            return Answer.error(4004, "No such recharge item");
        });
        http.route("Recharge/Pay", r -> Json.obj("rechargeNo", r.get("rechargeNo", ""), "payStatus", 0,
                "tips", "No payment can be made in the stand-in: nothing is paid"));
        http.route("POST", "Recharge/Callback", r -> {
            State.User u = r.needUser();
            JsonObject item = r.getInt("orderStatus", 0) == 1 ? ORDERS.remove(r.get("rechargeNo", "")) : null;
            JsonArray given = new JsonArray();
            if (item != null && item.get("rechargeType").getAsInt() == 3) {
                u.values.merge("treasureVouchers", item.get("itemNum").getAsInt(), (a, b) -> (Integer) a + (Integer) b);
            } else if (item != null) {
                given.add(Items.grant(u, Items.COIN, item.get("itemNum").getAsInt(), "Recharge"));
            }
            if (item != null && item.get("rechargeType").getAsInt() == 2) {
                given.add(Items.grant(u, Items.DOLLAR, item.get("giftItemNum").getAsInt() / 100.0, "Recharge gift"));
                u.values.merge("bought" + item.get("id").getAsInt() + "/" + day(), 1, (a, b) -> (Integer) a + (Integer) b);
            } else if (item != null && item.get("rechargeType").getAsInt() == 4) {
                u.add("horn", item.get("giftItemNum").getAsInt());
            }
            JsonObject member = Json.obj("items", given, "coin", Json.num(u.amount(State.COIN)), "money", Json.num(u.amount(State.MONEY)),
                    "horn", (int) u.amount("horn"));
            return Json.obj("payStatus", item != null ? 1 : 0, "tips", item != null ? "Recharge succeeded" : "Not paid", "memberInfo", member);
        });
        http.route("POST", "WatchAdvert/AfterWatch", r -> {
            State.User u = r.needUser();
            return Json.obj("memberInfo", Json.obj("items", Json.arr(Items.grant(u, Items.COIN, VIDEO_REWARD_COINS)),
                    "coin", Json.num(u.amount(State.COIN)), "money", Json.num(u.amount(State.MONEY))),
                    "nextSeconds", 60, "watchCount", 1, "itemNum", VIDEO_REWARD_COINS);
        });
    }
}

// A stand-in for the app's own servers: prize items (the app's PrizeType codes) and granting them.
package com.rennevan.backend;

import com.google.gson.JsonObject;
import com.rennevan.backend.api.UserInfoApi;

/**
 * Items as the app's NewRegisterItemsBean reads them, by the app's PrizeType ids (1 coin, 2 diamond,
 * 3 dollar (in cents), 10 ticket, 11 coupon, 13 experience); grant adds one to the user's balances
 * (experience to the user's "exper", which raises the level: UserInfoApi.addExper).
 */
public final class Items {
    public static final int COIN = 1;
    public static final int DIAMOND = 2;
    public static final int DOLLAR = 3;
    public static final int TICKET = 10;
    public static final int COUPON = 11;
    public static final int EXPER = 13;

    private Items() {
    }

    /** The balance name of an item id ("coin", "money", ...), or "item<id>" for other items. */
    public static String balance(int itemId) {
        switch (itemId) {
            case COIN: return State.COIN;
            case DIAMOND: return "diamond";
            case DOLLAR: return State.MONEY;
            case TICKET: return "ticket";
            case COUPON: return "coupon";
            case EXPER: return "exper";
            default: return "item" + itemId;
        }
    }

    /** {itemId, itemName, itemNum, itemPic, ...} for the app's item lists; the app reads cash (DOLLAR) in cents. */
    public static JsonObject item(int itemId, double num) {
        num = itemId == DOLLAR ? Math.round(num * 100) : num;
        String name = itemId == COIN ? "Coins" : itemId == DOLLAR ? "Cash" : itemId == DIAMOND ? "Diamonds"
                : itemId == EXPER ? "Experience" : itemId == TICKET ? "Tickets" : itemId == COUPON ? "Coupons" : "Item";
        return Json.obj("itemId", itemId, "itemName", name, "itemNum", Json.num(num), "itemMaxNum", 0,
                "itemPic", "", "itemUnit", itemId == DOLLAR ? "$" : "", "itemDetail", "", "isGuide", false,
                "boxBackType", 0, "isExperLimit", 0, "clickType", 0, "clickValue", "", "proType", 0, "itemPicGuide", 0);
    }

    /** Adds the item to the user's balances and returns its JSON. */
    public static JsonObject grant(State.User u, int itemId, double num) {
        return grant(u, itemId, num, "Reward");
    }

    /** Adds the item to the user's balances, kept in the records under the comment, and returns its JSON. */
    public static JsonObject grant(State.User u, int itemId, double num, String comment) {
        if (itemId == EXPER) {
            UserInfoApi.addExper(u, (int) num);
            return item(itemId, num);
        }
        u.add(balance(itemId), num, comment);
        return item(itemId, num);
    }
}

// A stand-in for the app's own servers: prize items (the app's PrizeType codes) and granting them.
package com.rennevan.backend;

import com.google.gson.JsonObject;
import com.rennevan.backend.api.UserInfoApi;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Items as the app's NewRegisterItemsBean reads them, by the app's PrizeType ids (1 coin, 2 diamond,
 * 3 dollar (in cents), 10 ticket, 11 coupon, 13 experience); grant adds one to the user's balances
 * (experience to the user's "exper", which raises the level: UserInfoApi.addExper). Each item type
 * has a picture of its own: a plain solid disc of its colour (pic).
 */
public final class Items {
    public static final int COIN = 1;
    public static final int DIAMOND = 2;
    public static final int DOLLAR = 3;
    public static final int TICKET = 10;
    public static final int COUPON = 11;
    public static final int EXPER = 13;
    /** Each item's picture, by item id; OTHER_PIC for other items (horns, gifts). */
    private static final Map<Integer, String> PICS = Map.of(COIN, disc(0xFFC400, 64), DIAMOND, disc(0x29B6F6, 64),
            DOLLAR, disc(0x43A047, 64), TICKET, disc(0x8D6E63, 64), COUPON, disc(0xCD77D8, 64), EXPER, disc(0xE53935, 64));
    private static final String OTHER_PIC = disc(0x9E9E9E, 64);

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
                "itemPic", pic(itemId), "itemUnit", itemId == DOLLAR ? "$" : "", "itemDetail", "", "isGuide", false,
                "boxBackType", 0, "isExperLimit", 0, "clickType", 0, "clickValue", "", "proType", 0, "itemPicGuide", 0);
    }

    /** The picture of an item type (itemPic, prizeItemPic, giftItemPic ...), as a data URL. */
    public static String pic(int itemId) {
        return PICS.getOrDefault(itemId, OTHER_PIC);
    }

    /** A plain solid disc of the colour, size pixels wide, as a PNG data URL (item pictures, the turntables' wheel). */
    public static String disc(int rgb, int size) {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(rgb));
        g.fillOval(0, 0, size, size);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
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

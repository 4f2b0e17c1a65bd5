// A stand-in for the app's own servers: the chat rooms of the games (ChatRoomDialog, ChatRoomPresenter).
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennevan.backend.Json;
import com.rennevan.backend.SocketGame;
import com.rennevan.backend.SocketServer;
import com.rennevan.backend.State;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One room a gameId. Commands: 200 enter (InChatModel: the user's level and horns), 202 history
 * (the room's last 50 messages and its gifts), 201 a message (chatType 1; 2 is a horn message, which
 * takes one of the user's horns) sent to the room, 203 an emoji reply to a message, 205 a gift of
 * coins split into num shares (the coins are taken from the sender), 206 taking a share of a gift
 * (once a user; it answers the taker with RobRedEnvelopeModel), 999 leaving (no answer).
 */
public class ChatGame implements SocketGame {
    public static final int MAX_GIFT_SHARES = 20;
    private final Map<Integer, List<JsonObject>> mMessages = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> mGifts = new ConcurrentHashMap<>();
    private long mNextGift = 1;

    @Override
    public String server() {
        return "chat";
    }

    @Override
    public void start(SocketServer s) {
        s.on(200, (c, msg) -> {
            JsonObject data = msg.getAsJsonObject("data");
            if (data.has("gameId")) {
                c.attrs.put("gameId", data.get("gameId").getAsInt());
            }
            State.User u = c.user();
            if (u != null) {
                c.send(200, Json.obj("avatar", u.avatar, "avatarFrame", "", "canAccusation", 1, "canChat", 1, "exper", 0,
                        "isOpen", 1, "level", u.level, "uid", u.uid, "userIdentity", 1, "userName", u.username,
                        "countryFlag", "", "horn", (int) u.amount("horn"), "surplusReceiveCount", 10));
            }
        });
        s.on(202, (c, msg) -> {
            int room = room(c);
            c.send(202, Json.obj("list", Json.list(messages(room)), "redEnvelopeList", Json.list(gifts(room))));
        });
        s.on(201, (c, msg) -> {
            State.User u = c.user();
            JsonObject data = msg.getAsJsonObject("data");
            int chatType = data.has("chatType") ? data.get("chatType").getAsInt() : 1;
            if (u == null || (chatType == 2 && !u.spend("horn", 1))) {
                c.error(201, 4001, "No horn left");
                return;
            }
            JsonObject m = Json.obj("chatTime", data.get("chatTime").getAsLong(), "content", data.get("content").getAsString(),
                    "contentType", 1, "uid", u.uid, "userAvatar", u.avatar, "userAvatarFrame", "", "userLevel", u.level,
                    "username", u.username, "countryFlag", "", "chatType", chatType, "isRobot", 0,
                    "answerEmojiDic", new JsonObject(), "answerEmoji", new JsonObject(), "clickType", 0, "clickValue", "");
            for (String k : new String[]{"prevUid", "prevChatTime", "prevContent", "prevUserName"}) {
                if (data.has(k)) {
                    m.add(k, data.get(k));
                }
            }
            int room = room(c);
            List<JsonObject> list = messages(room);
            synchronized (list) {
                list.add(m);
                if (list.size() > 50) {
                    list.remove(0);
                }
            }
            push(s, room, 201, m);
        });
        s.on(203, (c, msg) -> {
            State.User u = c.user();
            JsonObject data = msg.getAsJsonObject("data");
            if (u == null) {
                return;
            }
            String emoji = data.get("emojiId").getAsString();
            long prevUid = data.get("prevUid").getAsLong();
            long prevTime = data.get("prevChatTime").getAsLong();
            int room = room(c);
            for (JsonObject m : messages(room)) {
                if (m.get("uid").getAsLong() == prevUid && m.get("chatTime").getAsLong() == prevTime) {
                    m.getAsJsonObject("answerEmojiDic").addProperty(String.valueOf(u.uid), emoji);
                    JsonObject counts = m.getAsJsonObject("answerEmoji");
                    counts.addProperty(emoji, (counts.has(emoji) ? counts.get(emoji).getAsInt() : 0) + 1);
                }
            }
            push(s, room, 203, Json.obj("chatTime", data.has("chatTime") ? data.get("chatTime").getAsLong() : 0,
                    "emojiId", emoji, "prevChatTime", prevTime, "prevUid", prevUid, "uid", u.uid));
        });
        s.on(205, (c, msg) -> {
            State.User u = c.user();
            JsonObject data = msg.getAsJsonObject("data");
            int coin = data.has("coin") ? data.get("coin").getAsInt() : 0;
            int num = data.has("num") ? data.get("num").getAsInt() : 0;
            if (u == null || coin <= 0 || num < 1 || num > MAX_GIFT_SHARES || coin < num) {
                c.error(205, 4002, "Invalid gift");
            } else if (!u.spend(State.COIN, coin, "Chat gift")) {
                c.error(205, 4001, "Not enough coins");
            } else {
                JsonObject gift = Json.obj("avatar", u.avatar, "avatarFrame", "", "createdAt", System.currentTimeMillis() / 1000,
                        "details", new JsonArray(), "firstUid", 0, "ip", "", "level", u.level, "nextRobotReceiveTime", 0,
                        "redEnvelopeId", mNextGift++, "result", 0, "surplusCoin", coin, "surplusMoney", 0, "surplusNum", num,
                        "totalCoin", coin, "totalMoney", 0, "totalNum", num, "uid", u.uid, "userName", u.username, "countryFlag", "");
                int room = room(c);
                gifts(room).add(gift);
                push(s, room, 205, gift);
            }
        });
        s.on(999, (c, msg) -> {
            // leaving the room: no answer
        });
        s.on(206, (c, msg) -> {
            State.User u = c.user();
            long id = msg.getAsJsonObject("data").get("redEnvelopeId").getAsLong();
            JsonObject gift = null;
            for (JsonObject g : gifts(room(c))) {
                if (g.get("redEnvelopeId").getAsLong() == id) {
                    gift = g;
                }
            }
            if (u == null || gift == null) {
                c.error(206, 4002, "No such gift");
                return;
            }
            JsonObject detail = null;
            synchronized (gift) {
                for (JsonElement d : gift.getAsJsonArray("details")) {
                    if (d.getAsJsonObject().get("uid").getAsLong() == u.uid) {
                        detail = d.getAsJsonObject();
                    }
                }
                int left = gift.get("surplusNum").getAsInt();
                if (detail == null && left > 0) {
                    int surplus = gift.get("surplusCoin").getAsInt();
                    int share = left == 1 ? surplus : surplus / left;
                    detail = Json.obj("userName", u.username, "avatar", u.avatar, "avatarFrame", "", "channel", 1,
                            "coin", share, "createdAt", System.currentTimeMillis() / 1000, "level", u.level, "money", 0,
                            "platform", 1, "redEnvelopeId", id, "uid", u.uid, "countryFlag", "");
                    gift.getAsJsonArray("details").add(detail);
                    gift.addProperty("surplusNum", left - 1);
                    gift.addProperty("surplusCoin", surplus - share);
                    u.add(State.COIN, share, "Chat gift received");
                }
            }
            c.send(206, Json.obj("receiveDetail", detail, "redInfo", gift, "surplusReceiveCount", 10));
        });
    }

    private static int room(SocketServer.Client c) {
        Object room = c.attrs.get("gameId");
        return room instanceof Integer ? (Integer) room : 0;
    }

    private static void push(SocketServer s, int room, int cmd, JsonObject data) {
        s.push(o -> room(o) == room, cmd, data);
    }

    private List<JsonObject> messages(int room) {
        return mMessages.computeIfAbsent(room, k -> new ArrayList<>());
    }

    private List<JsonObject> gifts(int room) {
        return mGifts.computeIfAbsent(room, k -> new ArrayList<>());
    }
}

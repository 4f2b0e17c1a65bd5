// A stand-in for the app's own servers: the prize draws (treasure socket server).
package com.rennevan.backend.socket;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennevan.backend.Json;
import com.rennevan.backend.SocketGame;
import com.rennevan.backend.SocketServer;
import com.rennevan.backend.State;
import com.rennevan.backend.api.NoticeApi;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Prize draws: four prizes, each sold in issues of a fixed number of entries. An issue sells
 * (status 1) until its entries are sold out, then draws (2) for DRAW_SECONDS and opens (3), or is
 * cancelled (4, cash returned) when its sale time ends first; the prize's next issue is on pre-sale
 * (6) for PRE_SALE_SECONDS. The winning number is a plain value anyone can check: the buy times
 * (seconds) of the issue's last 20 entries added up, modulo the entries sold, plus the first number.
 * Entries are paid with cash, the user's free entries (got by a video or coins) and $1 vouchers.
 * <p>
 * Commands (data fields as the app's TreasureDetailPresenter and TreasureListPresenter send and
 * read them): 110 the list (then 111 pushes a changed draw), 100 one issue (then 102 pushes its
 * changes, 103 status changes, 105 new entries, 114/115 the barrage), 101 buy, 104 more entries,
 * 107 the user's balances, 108 reminder, 116 a free entry, 117 unfreeze. The HTTP side (api/TreasureApi)
 * reads the same state through {@link #instance()}; every method that touches it is synchronized.
 */
public class TreasureGame implements SocketGame {
    static final int DRAW_SECONDS = 20;
    static final int PRE_SALE_SECONDS = 30;
    static final int SALE_SECONDS = 24 * 3600;
    public static final int FIRST_NUMBER = 100000001;
    static final int ADVERT_FREE = 3;
    static final int COIN_FREE = 3;
    static final int FREE_USE_COIN = 500;
    /** The value of one voucher; the user's voucher count is u.values "treasureVouchers". */
    static final double VOUCHER = 1.0;

    public static final int SELLING = 1;
    public static final int OPENING = 2;
    public static final int OPENED = 3;
    public static final int CANCEL = 4;
    public static final int PRE_SELL = 6;

    private static volatile TreasureGame sInstance;

    /** A prize: what is won (itemId 0 cash paid to PayPal; itemNum of an in-app item; else goods). */
    public static final class Pub {
        public final int pubId;
        public final int goodsId;
        public final String title;
        public final String specifications;
        public final double unitPrice;
        public final int totalUnit;
        public final int userLimit;
        public final int singleLimit;
        public final int itemId;
        public final int itemNum;
        /** 2: a delivery address is needed to claim it. */
        public final int requireInfo;
        int round;

        Pub(int pubId, String title, String specifications, double unitPrice, int totalUnit, int userLimit,
            int singleLimit, int itemId, int itemNum, int requireInfo) {
            this.pubId = pubId;
            this.goodsId = 10 + pubId;
            this.title = title;
            this.specifications = specifications;
            this.unitPrice = unitPrice;
            this.totalUnit = totalUnit;
            this.userLimit = userLimit;
            this.singleLimit = singleLimit;
            this.itemId = itemId;
            this.itemNum = itemNum;
            this.requireInfo = requireInfo;
        }
    }

    /** One purchase: its entry numbers are first .. first + num - 1. */
    public static final class Order {
        public final int id;
        public final long uid;
        public final String username;
        public final int level;
        public final int num;
        public final int first;
        public final long time;
        /** How it was paid, given back when the issue is cancelled. */
        double cash;
        int free;
        int vouchers;

        Order(int id, State.User u, int num, int first, long time) {
            this.id = id;
            this.uid = u.uid;
            this.username = u.username;
            this.level = u.level;
            this.num = num;
            this.first = first;
            this.time = time;
        }
    }

    public static final class Issue {
        public final int issueId;
        public final int issue;
        public final Pub pub;
        public int status;
        public long startTime;
        public long endTime;
        public long openTime;
        public String openNo = "";
        public long winnerUid;
        /** Newest first. */
        public final List<Order> orders = new ArrayList<>();
        final Set<Long> bookers = new LinkedHashSet<>();

        Issue(int issueId, Pub pub) {
            this.issueId = issueId;
            this.pub = pub;
            this.issue = pub.pubId * 10000 + (++pub.round);
        }

        public int sold() {
            int n = 0;
            for (Order o : orders) {
                n += o.num;
            }
            return n;
        }

        public int bought(long uid) {
            int n = 0;
            for (Order o : orders) {
                if (o.uid == uid) {
                    n += o.num;
                }
            }
            return n;
        }

        Order winner() {
            for (Order o : orders) {
                int no = Integer.parseInt(openNo);
                if (no >= o.first && no < o.first + o.num) {
                    return o;
                }
            }
            return null;
        }
    }

    private final List<Pub> mPubs = new ArrayList<>();
    /** Every issue, oldest first. */
    private final List<Issue> mIssues = new ArrayList<>();
    /** Barrage lines, newest first. */
    private final List<JsonObject> mTips = new ArrayList<>();
    private final Set<Long> mForeverBookers = new LinkedHashSet<>();
    private int mNextIssueId = 1;
    private int mNextOrderId = 1;
    private SocketServer mServer;

    public TreasureGame() {
        mPubs.add(new Pub(1, "Wireless earbuds", "White", 0.1, 10, 10, 10, 100, 1, 2));
        mPubs.add(new Pub(2, "Game console", "1 TB", 1.0, 100, 20, 10, 101, 1, 2));
        mPubs.add(new Pub(3, "$5 PayPal cash", "Cash", 0.05, 5, 5, 5, 0, 5, 0));
        mPubs.add(new Pub(4, "1000 coins", "Coins", 0.01, 5, 5, 5, 1, 1000, 0));
        long now = now();
        for (Pub p : mPubs) {
            Issue i = newIssue(p, now);
            if (p.pubId == 2) {
                // The console goes on sale in ten minutes: the list and the detail show a pre-sale.
                i.status = PRE_SELL;
                i.startTime = now + 600;
                i.endTime = i.startTime + SALE_SECONDS;
            }
        }
        sInstance = this;
    }

    /** The running game (the one of the last start). */
    public static TreasureGame instance() {
        return sInstance;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public String server() {
        return "treasure";
    }

    @Override
    public void start(SocketServer s) {
        mServer = s;
        s.on(110, (c, msg) -> {
            c.attrs.put("treasureList", true);
            c.send(110, list());
        });
        s.on(100, (c, msg) -> enter(c, msg.getAsJsonObject("data")));
        s.on(101, (c, msg) -> buy(c, msg.getAsJsonObject("data")));
        s.on(104, (c, msg) -> c.send(104, moreBuyers(msg.getAsJsonObject("data"))));
        s.on(107, (c, msg) -> {
            if (c.user() != null) {
                c.send(107, userInfo(c.user()));
            }
        });
        s.on(108, (c, msg) -> remind(c, msg.getAsJsonObject("data")));
        s.on(116, (c, msg) -> freeEntry(c, msg.getAsJsonObject("data")));
        s.on(117, (c, msg) -> c.send(117, Json.obj("issueId", get(msg.getAsJsonObject("data"), "issueId", 0))));
        s.on(999, (c, msg) -> c.attrs.remove("treasureIssue"));
        s.every(1000, this::tick);
    }

    // ---------------------------------------------------------------- state

    private Issue newIssue(Pub p, long now) {
        Issue i = new Issue(mNextIssueId++, p);
        i.status = SELLING;
        i.startTime = now;
        i.endTime = now + SALE_SECONDS;
        mIssues.add(i);
        return i;
    }

    public synchronized List<Pub> pubs() {
        return new ArrayList<>(mPubs);
    }

    public synchronized Issue issue(int issueId) {
        for (Issue i : mIssues) {
            if (i.issueId == issueId) {
                return i;
            }
        }
        return null;
    }

    /** The newest issue of a prize. */
    public synchronized Issue current(Pub p) {
        Issue last = null;
        for (Issue i : mIssues) {
            if (i.pub == p) {
                last = i;
            }
        }
        return last;
    }

    /** The prize's issues before the given one, newest first. */
    public synchronized Issue previous(Issue issue) {
        Issue prev = null;
        for (Issue i : mIssues) {
            if (i == issue) {
                return prev;
            }
            if (i.pub == issue.pub) {
                prev = i;
            }
        }
        return null;
    }

    /** Every issue, newest first (a copy). */
    public synchronized List<Issue> issues() {
        List<Issue> list = new ArrayList<>(mIssues);
        java.util.Collections.reverse(list);
        return list;
    }

    Pub pub(int pubId) {
        for (Pub p : mPubs) {
            if (p.pubId == pubId) {
                return p;
            }
        }
        return null;
    }

    /** Free entries and their counters of a user: values "treasureFree", "treasureAdvertGet", "treasureCoinGet". */
    static int count(State.User u, String name) {
        return u.count(name);
    }

    /**
     * The first {@code limit} of the last 20 orders' times summed, modulo the entries sold, plus the
     * first number: the plain rule that picks the winning number (see Treasure/Rules).
     */
    public static int winningNumber(List<Order> orders, int sold) {
        long sum = 0;
        for (int k = 0; k < orders.size() && k < 20; k++) {
            sum += orders.get(k).time;
        }
        return (int) (FIRST_NUMBER + sum % sold);
    }

    // ---------------------------------------------------------------- JSON

    JsonObject listBean(Issue i) {
        Pub p = i.pub;
        return Json.obj("pubId", p.pubId, "issueId", i.issueId, "issue", i.issue, "goodsId", p.goodsId,
                "title", p.title, "specifications", p.specifications, "icon", "", "banner", Json.arr(""),
                "status", i.status, "unitPrice", Json.num(p.unitPrice), "totalUnit", p.totalUnit,
                "leftUnit", p.totalUnit - i.sold());
    }

    synchronized JsonObject list() {
        JsonArray top = new JsonArray();
        JsonArray list = new JsonArray();
        for (Pub p : mPubs) {
            (p.pubId <= 2 ? top : list).add(listBean(current(p)));
        }
        return Json.obj("top", top, "list", list);
    }

    static JsonObject buyer(Order o) {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return Json.obj("id", o.id, "username", o.username, "avatar", "", "avatarFrame", "", "level", o.level,
                "userIdentity", 0, "buyNum", o.num, "buyTime", o.time, "utcDate", utc.format(new Date(o.time * 1000)));
    }

    static JsonArray numbers(Order o) {
        JsonArray a = new JsonArray();
        for (int n = 0; n < o.num; n++) {
            a.add(String.valueOf(o.first + n));
        }
        return a;
    }

    static JsonArray vouchers(State.User u) {
        int count = u.count("treasureVouchers");
        return count > 0 ? Json.arr(Json.obj("id", 1, "count", count, "amount", Json.num(VOUCHER),
                "exchangeCash", Json.num(count * VOUCHER))) : new JsonArray();
    }

    static JsonObject winner(Issue i, JsonObject to) {
        Order w = i.winnerUid == 0 ? null : i.winner();
        to.addProperty("openNo", i.openNo);
        to.addProperty("openTime", i.openTime);
        to.addProperty("winnerName", w == null ? "" : w.username);
        to.addProperty("winnerAvatar", "");
        to.addProperty("winnerAvatarFrame", "");
        to.addProperty("winnerIdentity", 0);
        to.addProperty("winnerBuyNum", w == null ? 0 : i.bought(w.uid));
        return to;
    }

    boolean booked(Issue i, long uid) {
        return i.bookers.contains(uid) || mForeverBookers.contains(uid * 100 + i.pub.pubId);
    }

    int bookNum(Issue i) {
        int n = i.bookers.size();
        for (long key : mForeverBookers) {
            if (key % 100 == i.pub.pubId && !i.bookers.contains(key / 100)) {
                n++;
            }
        }
        return n;
    }

    /** TreasureDetailModel of an issue as the user sees it. */
    synchronized JsonObject detail(Issue i, State.User u, int historyLimit) {
        Pub p = i.pub;
        long uid = u == null ? 0 : u.uid;
        JsonObject d = listBean(i);
        d.remove("icon");
        d.addProperty("startTime", i.startTime);
        d.addProperty("endTime", i.endTime);
        d.addProperty("userLimit", p.userLimit);
        d.addProperty("singleLimit", p.singleLimit);
        d.addProperty("buyNum", i.bought(uid));
        JsonArray myBuy = new JsonArray();
        JsonArray buyers = new JsonArray();
        for (Order o : i.orders) {
            if (o.uid == uid) {
                myBuy.add(Json.obj("buyTime", o.time, "buyNoes", numbers(o)));
            }
            if (buyers.size() < historyLimit) {
                buyers.add(buyer(o));
            }
        }
        d.add("myBuy", myBuy);
        d.add("buyers", buyers);
        d.add("myVouchers", u == null ? new JsonArray() : vouchers(u));
        d.addProperty("frozenTime", 0);
        d.addProperty("booked", booked(i, uid) ? 1 : 0);
        d.addProperty("bookNum", bookNum(i));
        d.addProperty("bookEndTime", i.status == PRE_SELL ? i.startTime : 0);
        d.addProperty("isWinner", i.winnerUid != 0 && i.winnerUid == uid ? 1 : 0);
        winner(i, d);
        Issue last = previous(i);
        if (last != null) {
            d.add("lastIssue", winner(last, Json.obj("issueId", last.issueId, "status", last.status)));
        }
        Issue cur = current(p);
        d.addProperty("currentIssueId", cur.issueId);
        d.addProperty("currentIssue", cur.issue);
        d.addProperty("currentStatus", cur.status);
        d.addProperty("currentStartTime", cur.startTime);
        d.addProperty("currentBooked", booked(cur, uid) ? 1 : 0);
        d.addProperty("currentBookEndTime", cur.status == PRE_SELL ? cur.startTime : 0);
        if (u != null) {
            free(u, d);
        }
        return d;
    }

    static JsonObject free(State.User u, JsonObject to) {
        to.addProperty("freeCount", count(u, "treasureFree"));
        to.addProperty("advertFreeCount", ADVERT_FREE);
        to.addProperty("coinFreeCount", COIN_FREE);
        to.addProperty("freeUseCoin", FREE_USE_COIN);
        to.addProperty("advertGetCount", count(u, "treasureAdvertGet"));
        to.addProperty("coinGetCount", count(u, "treasureCoinGet"));
        return to;
    }

    /** SocketUpdateUserInfoModel of a user. */
    static JsonObject userInfo(State.User u) {
        JsonObject d = Json.obj("money", Json.num(u.amount(State.MONEY)), "coin", Json.num(u.amount(State.COIN)),
                "coupon", Json.num(u.amount("coupon")), "diamond", Json.num(u.amount("diamond")), "exper", u.count("exper"),
                "vouchers", vouchers(u));
        return free(u, d);
    }

    JsonObject tip(int type, State.User u, String text) {
        JsonObject t = Json.obj("type", type, "username", u.username, "avatar", "", "avatarFrame", "",
                "level", u.level, "userIdentity", 0, "tip", text);
        mTips.add(0, t);
        if (mTips.size() > 20) {
            mTips.remove(20);
        }
        return t;
    }

    // ---------------------------------------------------------------- commands

    static int get(JsonObject data, String name, int def) {
        return data != null && data.has(name) && !data.get(name).isJsonNull() ? data.get(name).getAsInt() : def;
    }

    static double get(JsonObject data, String name, double def) {
        return data != null && data.has(name) && !data.get(name).isJsonNull() ? data.get(name).getAsDouble() : def;
    }

    private synchronized void enter(SocketServer.Client c, JsonObject data) {
        Issue i = issue(get(data, "issueId", -1));
        if (i == null) {
            Pub p = pub(get(data, "pubId", -1));
            if (p == null) {
                c.error(100, 4041, "This draw does not exist");
                return;
            }
            i = current(p);
        }
        c.attrs.put("treasureIssue", i.issueId);
        c.send(100, detail(i, c.user(), get(data, "historyLimit", 20)));
        c.send(114, Json.obj("tips", Json.list(mTips)));
    }

    private synchronized void buy(SocketServer.Client c, JsonObject data) {
        State.User u = c.user();
        Issue i = issue(get(data, "issueId", -1));
        if (u == null) {
            c.error(101, 4010, "Please log in first");
            return;
        }
        String refused = refuse(u, i, data);
        if (refused != null) {
            c.error(101, 4001, refused);
            return;
        }
        int num = get(data, "buyNum", 0);
        int free = get(data, "freeCount", 0);
        int vouchers = get(data, "voucherQuantity", 0);
        u.spend(State.MONEY, get(data, "buyMoney", 0.0), "Prize draw entries");
        u.values.put("treasureFree", count(u, "treasureFree") - free);
        u.values.put("treasureVouchers", count(u, "treasureVouchers") - vouchers);
        Order o = new Order(mNextOrderId++, u, num, FIRST_NUMBER + i.sold(), now());
        o.cash = get(data, "buyMoney", 0.0);
        o.free = free;
        o.vouchers = vouchers;
        i.orders.add(0, o);
        JsonObject tip = tip(0, u, "joined " + i.pub.title + " with " + num + (num == 1 ? " entry" : " entries"));
        c.send(101, Json.obj("issueId", i.issueId, "issue", i.issue, "leftUnit", i.pub.totalUnit - i.sold(),
                "money", Json.num(u.amount(State.MONEY)), "frozenTime", 0,
                "buyNoes", Json.obj("buyTime", o.time, "buyNoes", numbers(o)), "vouchers", vouchers(u)));
        mServer.push(x -> Integer.valueOf(i.issueId).equals(x.attrs.get("treasureIssue")), 105,
                Json.obj("issueId", i.issueId, "leftUnit", i.pub.totalUnit - i.sold(), "buyers", Json.arr(buyer(o))));
        mServer.push(x -> x.attrs.containsKey("treasureIssue"), 115, tip);
        if (i.sold() == i.pub.totalUnit) {
            i.status = OPENING;
            i.openTime = now() + DRAW_SECONDS;
            statusChanged(i);
        }
        pushListItem(i);
    }

    /** Why the purchase cannot be made, or null: the draw's limits, then the user's means. */
    synchronized String refuse(State.User u, Issue i, JsonObject data) {
        if (i == null || i.status != SELLING) {
            return "This round is not on sale";
        }
        Pub p = i.pub;
        int num = get(data, "buyNum", 0);
        int free = get(data, "freeCount", 0);
        int vouchers = get(data, "voucherQuantity", 0);
        double cash = get(data, "buyMoney", 0.0);
        double voucherMoney = get(data, "voucherMoney", 0.0);
        if (num < 1 || num > p.singleLimit) {
            return "You may buy 1 to " + p.singleLimit + " entries at a time";
        }
        if (num > p.totalUnit - i.sold()) {
            return "Only " + (p.totalUnit - i.sold()) + " entries are left";
        }
        if (i.bought(u.uid) + num > p.userLimit) {
            return "You may place at most " + p.userLimit + " entries in this round";
        }
        if (free < 0 || free > num || free > count(u, "treasureFree")) {
            return "You do not have so many free entries";
        }
        if (vouchers < 0 || vouchers > count(u, "treasureVouchers") || voucherMoney > vouchers * VOUCHER + 0.001) {
            return "You do not have so many vouchers";
        }
        if (Math.abs((num - free) * p.unitPrice - cash - voucherMoney) > 0.001) {
            return "The price has changed, please try again";
        }
        if (u.amount(State.MONEY) + 0.0001 < cash) {
            return "Not enough cash";
        }
        return null;
    }

    private synchronized JsonObject moreBuyers(JsonObject data) {
        Issue i = issue(get(data, "issueId", -1));
        int lastId = get(data, "lastId", Integer.MAX_VALUE);
        int limit = get(data, "limit", 20);
        JsonObject d = Json.obj("issueId", i == null ? 0 : i.issueId);
        JsonArray buyers = new JsonArray();
        if (i != null) {
            for (Order o : i.orders) {
                if (o.id < lastId && buyers.size() < limit) {
                    buyers.add(buyer(o));
                }
            }
        }
        if (buyers.size() > 0) {
            d.add("buyers", buyers);
        }
        return d;
    }

    private synchronized void remind(SocketServer.Client c, JsonObject data) {
        State.User u = c.user();
        Pub p = pub(get(data, "pubId", -1));
        if (u == null || p == null) {
            c.error(108, 4001, "Please log in first");
            return;
        }
        Issue i = issue(get(data, "issueId", -1));
        if (i == null) {
            i = current(p);
        }
        if (get(data, "cancel", 0) == 1) {
            for (Issue x : mIssues) {
                if (x.pub == p) {
                    x.bookers.remove(u.uid);
                }
            }
            mForeverBookers.remove(u.uid * 100 + p.pubId);
        } else if (data.has("issueId")) {
            i.bookers.add(u.uid);
        } else {
            mForeverBookers.add(u.uid * 100 + p.pubId);
        }
        c.send(108, Json.obj("issueId", i.issueId, "bookNum", bookNum(i)));
    }

    private synchronized void freeEntry(SocketServer.Client c, JsonObject data) {
        State.User u = c.user();
        int type = get(data, "type", 0);
        int n = Math.max(1, get(data, "count", 1));
        if (u == null) {
            c.error(116, 4010, "Please log in first");
            return;
        }
        if (type == 1) {
            if (count(u, "treasureAdvertGet") >= ADVERT_FREE) {
                c.error(116, 4002, "No more free entries by video today");
                return;
            }
            u.values.put("treasureAdvertGet", count(u, "treasureAdvertGet") + 1);
        } else if (type == 2) {
            if (count(u, "treasureCoinGet") >= COIN_FREE) {
                c.error(116, 4002, "No more free entries by coins today");
                return;
            }
            if (!u.spend(State.COIN, FREE_USE_COIN, "Prize draw free entry")) {
                c.error(116, 4003, "Not enough coins");
                return;
            }
            u.values.put("treasureCoinGet", count(u, "treasureCoinGet") + 1);
        } else {
            c.error(116, 4001, "Unknown way to get a free entry");
            return;
        }
        u.values.put("treasureFree", count(u, "treasureFree") + n);
        c.send(116, Json.obj("type", type, "count", count(u, "treasureFree")));
        if (type == 2) {
            c.send(107, userInfo(u));
        }
    }

    // ---------------------------------------------------------------- time

    synchronized void tick() {
        long now = now();
        for (Issue i : new ArrayList<>(mIssues)) {
            if (i.status == PRE_SELL && now >= i.startTime) {
                i.status = SELLING;
                statusChanged(i);
                pushListItem(i);
            } else if (i.status == SELLING && now >= i.endTime) {
                cancel(i);
            } else if (i.status == OPENING && now >= i.openTime) {
                draw(i);
            }
        }
    }

    /** The sale time ended before the entries were sold out: everything paid goes back. */
    private void cancel(Issue i) {
        i.status = CANCEL;
        for (Order o : i.orders) {
            State.User u = State.byUid(o.uid);
            if (u != null) {
                u.add(State.MONEY, o.cash, "Prize draw cancelled");
                u.values.put("treasureFree", count(u, "treasureFree") + o.free);
                u.values.put("treasureVouchers", count(u, "treasureVouchers") + o.vouchers);
            }
        }
        statusChanged(i);
        next(i);
    }

    /** Opens the issue: the winning number by the plain rule, the prize to its holder, then the next issue. */
    synchronized void draw(Issue i) {
        i.openNo = String.valueOf(winningNumber(i.orders, i.sold()));
        i.openTime = now();
        Order w = i.winner();
        i.status = OPENED;
        if (w != null) {
            i.winnerUid = w.uid;
            State.User u = State.byUid(w.uid);
            if (u != null) {
                Pub p = i.pub;
                u.list("treasurePrizes").add(0, Json.obj("id", i.issueId, "issueId", i.issueId, "itemId", p.itemId,
                        "itemNum", p.itemNum, "shortName", p.title, "goodsIcon", "", "requireInfo", p.requireInfo,
                        "addressId", 0, "status", 1, "statusText", "Waiting to be claimed"));
                NoticeApi.addAward(u, "treasureAwards", Json.obj("issue", i.issue, "icon", "", "shortName", p.title));
                mServer.push(x -> x.attrs.containsKey("treasureIssue"), 115, tip(1, u, "won " + p.title));
            }
        }
        next(i);
    }

    /** The prize's next issue goes on pre-sale; viewers of the finished issue are moved to it. */
    private void next(Issue done) {
        Issue n = newIssue(done.pub, now());
        n.status = PRE_SELL;
        n.startTime = now() + PRE_SALE_SECONDS;
        n.endTime = n.startTime + SALE_SECONDS;
        for (SocketServer.Client c : mServer.clients()) {
            if (Integer.valueOf(done.issueId).equals(c.attrs.get("treasureIssue"))) {
                c.attrs.put("treasureIssue", n.issueId);
                c.send(102, detail(n, c.user(), 20));
            }
        }
        pushListItem(n);
    }

    private void statusChanged(Issue i) {
        mServer.push(x -> Integer.valueOf(i.issueId).equals(x.attrs.get("treasureIssue")), 103,
                Json.obj("issueId", i.issueId, "status", i.status, "openTime", i.openTime));
    }

    private void pushListItem(Issue i) {
        mServer.push(x -> x.attrs.containsKey("treasureList"), 111, listBean(i));
    }
}

// A stand-in for the app's own servers: the badges, the win and level-up notices and the marquee.
package com.rennevan.backend.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Notice/Badge (BadgeModel: each count is the user's count of that name, which other routes set),
 * Notice/Award and Notice/Ball5Award (NoticeAwardModel: what {@link #addAward} and
 * {@link #setAward} queued for the user, given once), Level/LevelUpNotice (NoticeLevelUpModel: the
 * user's level once it rose, with that level's perks), Notice/Tips (MainTipsModel: the last {@link #tip}s of all users),
 * Treasure/SuperprizeNotify (SuperPrizeModel: none), promotion and promotion/showPromotion (no
 * promotion running).
 */
public class NoticeApi implements Api {
    private static final String[] BADGES = {"missionNum", "growMissionNum", "newMissinoNum", "messageNum",
            "noticeNum", "feedBackNum", "partyNum", "praiseAlert", "dayMissionNum", "newGrowMissionNum",
            "newDayMissionNum", "newUserMissinoNum"};
    private static final String[] AWARD_LISTS = {"matchAwards", "lottoAwards", "pickAwards", "ball5Awards",
            "basketballAwards", "americanFootballAwards", "baseballAwards", "treasureAwards", "guessBallAwards"};
    private static final List<JsonObject> TIPS = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void register(Http http) {
        http.route("Notice/Badge", r -> {
            State.User u = r.needUser();
            JsonObject d = Json.obj("praiseUrl", "");
            for (String b : BADGES) {
                d.addProperty(b, u.count(b));
            }
            return d;
        });
        http.route("Notice/Award", r -> award(r.needUser(), "noticeAward"));
        http.route("Notice/Ball5Award", r -> award(r.needUser(), "ball5Award"));
        http.route("Level/LevelUpNotice", r -> {
            State.User u = r.needUser();
            int shown = (Integer) u.values.getOrDefault("levelShown", 1);
            u.values.put("levelShown", u.level);
            JsonObject level = UserInfoApi.level(u.level);
            return Json.obj("level", u.level > shown ? u.level : 0, "currentLuckyManType", u.level > shown ? level.get("luckyManType") : 0,
                    "goldReward", level.get("goldReward"), "cashReward", level.get("cashReward"),
                    "withdrawalChargeRate", level.get("withdrawalChargeRate"));
        });
        http.route("Notice/Tips", r -> {
            synchronized (TIPS) {
                return Json.obj("list", Json.list(new ArrayList<>(TIPS)));
            }
        });
        http.route("Treasure/SuperprizeNotify", r -> Json.arr());
        http.route("promotion", r -> JsonNull.INSTANCE);
        http.route("promotion/showPromotion", r -> JsonNull.INSTANCE);
    }

    /** Queues a win for the user's next Notice/Award: list is one of AWARD_LISTS ("matchAwards", ...). */
    public static synchronized void addAward(State.User u, String list, JsonObject award) {
        pending(u, list.equals("ball5Awards") ? "ball5Award" : "noticeAward").getAsJsonArray(list).add(award);
    }

    /** Sets a single field of the user's next Notice/Award ("lottoBonus", "lottoOpenCode", "axieAwards", ...). */
    public static synchronized void setAward(State.User u, String field, Object value) {
        pending(u, field.startsWith("ball5") ? "ball5Award" : "noticeAward").add(field, Json.tree(value));
    }

    /** Adds to a sum of the user's next Notice/Award ("lottoBonus", ...): the wins it tells of add up. */
    public static synchronized void addToAward(State.User u, String field, double amount) {
        JsonObject d = pending(u, field.startsWith("ball5") ? "ball5Award" : "noticeAward");
        d.addProperty(field, d.get(field).getAsDouble() + amount);
    }

    /** Adds a line to the home screen's marquee (Notice/Tips); the last 20 are kept. */
    public static void tip(State.User u, String content, String prizeName) {
        synchronized (TIPS) {
            TIPS.add(0, Json.obj("content", content, "prizeName", prizeName, "time", System.currentTimeMillis() / 1000,
                    "userName", u.username, "clickType", 0, "clickValue", ""));
            if (TIPS.size() > 20) {
                TIPS.remove(20);
            }
        }
    }

    private static JsonObject pending(State.User u, String name) {
        return (JsonObject) u.values.computeIfAbsent(name, k -> {
            JsonObject d = Json.obj("lottoBonus", 0, "pickBonus", 0, "ball5Bonus", 0, "ball5Issue", 0,
                    "lottoOpenCode", "", "pickOpenCode", "", "ball5OpenCode", "", "lottoOpenTime", 0,
                    "pickOpenTime", 0, "ball5OpenTime", 0, "ball5AdvertBonus", 0, "lottoAdvertBonus", 0, "pickAdvertBonus", 0);
            for (String list : AWARD_LISTS) {
                d.add(list, Json.arr());
            }
            return d;
        });
    }

    private static synchronized JsonElement award(State.User u, String name) {
        JsonObject d = pending(u, name);
        u.values.remove(name);
        return d;
    }
}

// A stand-in for the app's own servers: which ads the app shows, and the rewards for watched ads.
package com.rennevan.backend.api;

import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;

/**
 * Advert?location= (AdAlertViewModel: location 5, the rewarded videos, names one Google ad unit,
 * AdMob's public test unit, which the ad stand-ins load at once; other locations have no banner),
 * Advert/Configs (no interstitial chances), Advert/Track and Advert/TrackNew (accepted),
 * Advert/ReceiveNew and Advert/Receive (50 coins for a watched video: AdvertReceiveModel).
 */
public class AdvertApi implements Api {
    public static final int VIDEO_REWARD_COINS = 50;

    @Override
    public void register(Http http) {
        http.route("Advert", r -> r.getInt("location", 0) != 5 ? Json.arr()
                : Json.arr(Json.obj("id", 1, "type", 4, "adIdentifier", "ca-app-pub-3940256099942544/5224354917",
                        "adUrl", "", "packageId", "", "clickType", 0, "clickValue", "", "adFooter", "", "height", 0,
                        "probability", 100, "showtime", 0, "arrange", 1, "startTime", 0, "endTime", 0, "interval", 0,
                        "shieldBit", 0)));
        http.route("Advert/Configs", r -> Json.obj("list", Json.arr()));
        http.route("Advert/Track", r -> null);
        http.route("Advert/TrackNew", r -> null);
        http.route("Advert/ReceiveNew", r -> receive(r.needUser()));
        http.route("Advert/Receive", r -> receive(r.needUser()));
    }

    private static Object receive(State.User u) {
        return Json.obj("memberInfo", Json.obj("items", Json.arr(Items.grant(u, Items.COIN, VIDEO_REWARD_COINS)),
                "coin", Json.num(u.amount(State.COIN)), "money", Json.num(u.amount(State.MONEY))));
    }
}

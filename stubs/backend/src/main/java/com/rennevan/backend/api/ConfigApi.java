// A stand-in for the app's own servers: the host configuration and the server clock.
package com.rennevan.backend.api;

import com.google.gson.JsonObject;
import com.rennevan.backend.Api;
import com.rennevan.backend.Backend;
import com.rennevan.backend.Http;
import com.rennevan.backend.Json;

import java.util.Map;

/** Config (HostConfigModel: every host is this stand-in) and common/time (ServiceTimeModel). */
public class ConfigApi implements Api {
    @Override
    public void register(Http http) {
        http.route("Config", r -> {
            JsonObject data = Json.obj("configHost", Backend.url("config"), "tradeHost", Backend.url("trade"),
                    "infoHost", Backend.url("info"), "partyHost", Backend.url("party"));
            for (Map.Entry<String, Integer> e : Backend.SOCKET_PORTS.entrySet()) {
                data.add(e.getKey() + "Host", Json.obj("host", Backend.HOST, "port", e.getValue()));
            }
            return data;
        });
        http.route("common/time", r -> Json.obj("time", System.currentTimeMillis() / 1000));
    }
}

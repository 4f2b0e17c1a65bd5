// A stand-in for the app's own servers: verifying the e-mail of a signed-in user.
package com.rennevan.backend.api;

import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.State;

import java.util.UUID;

/**
 * Account/Email (SetEmailModel: keeps the address and "sends" a verification link, which is logged and
 * kept for {@link #link}), Account/Email/Verify (what opening the link does: the address is verified)
 * and Account/Email/Check (EmailCheckModel: emailVfStatus 1 once verified; the reward, the
 * vfEmailItem of Common/LoginTips, is given with the first check after it).
 */
public class EmailApi implements Api {
    static final int REWARD_COINS = 100;

    @Override
    public void register(Http http) {
        http.route("POST", "Account/Email", r -> {
            State.User u = r.needUser();
            String email = r.get("email", "").trim();
            if (!email.contains("@")) {
                return Answer.error(400, "Please enter a valid e-mail");
            }
            String token = UUID.randomUUID().toString();
            u.values.put("pendingEmail", email);
            State.shared.put("emailLink:" + token, u.uid);
            State.shared.put("emailLinkOf:" + u.uid, token);
            System.out.println("backend stand-in: verification link for " + email + ": "
                    + "http://127.0.0.1:17080/info/Account/Email/Verify?token=" + token);
            return Json.obj("codeX", "", "timeLeft", 60);
        });
        http.route("Account/Email/Verify", r -> {
            Object uid = State.shared.remove("emailLink:" + r.get("token", ""));
            State.User u = uid == null ? null : State.byUid((Long) uid);
            if (u == null || !u.values.containsKey("pendingEmail")) {
                return Answer.error(400, "This link is not valid");
            }
            u.email = (String) u.values.remove("pendingEmail");
            u.values.put("emailVfStatus", 1);
            return Json.obj("email", u.email);
        });
        http.route("Account/Email/Check", r -> {
            State.User u = r.needUser();
            if (u.count("emailVfStatus") != 1) {
                return Json.obj("emailVfStatus", 0, "email", u.values.getOrDefault("pendingEmail", u.email),
                        "memberInfo", StoreApi.member(u), "items", Json.arr(), "awardMsg", "");
            }
            JsonObject reward = u.values.putIfAbsent("emailRewarded", true) == null
                    ? Items.grant(u, Items.COIN, REWARD_COINS) : null;
            JsonObject[] items = reward == null ? new JsonObject[0] : new JsonObject[]{reward};
            return Json.obj("emailVfStatus", 1, "email", u.email, "items", Json.arr((Object[]) items), "awardMsg", "",
                    "memberInfo", StoreApi.member(u, items));
        });
    }

    /** The link last sent to this user ("" when none), e.g. for a test that opens it. */
    public static String link(State.User u) {
        Object token = State.shared.get("emailLinkOf:" + u.uid);
        return token == null ? "" : "Account/Email/Verify?token=" + token;
    }
}

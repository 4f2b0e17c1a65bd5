// A stand-in for the app's own servers: sign-in, token refresh, sign-out and the user's data.
package com.rennevan.backend.api;

import com.google.gson.JsonObject;
import com.rennevan.backend.Answer;
import com.rennevan.backend.Api;
import com.rennevan.backend.Http;
import com.rennevan.backend.Items;
import com.rennevan.backend.Json;
import com.rennevan.backend.Req;
import com.rennevan.backend.State;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * POST oauth (LoginModel): userType 999 tourist (account = the tourist uid the app saved, 0 the
 * first time), 100 phone ("code-phone" with the code of oauth/send as accessKey), 108 e-mail
 * (isRegister 1 with the code of oauth/send keeps the password hash; later logins check it: 208
 * no such account, 304 a wrong password),
 * others (Facebook 104, Google 107, WeChat 102) by account or, when empty, by accessKey, as the
 * sign-in SDK handed them over. Oauth/Token, Oauth/Logout, Account/UserCenter (UserInfoModel),
 * oauth/send and Oauth/ResendDeviceAuth (LoginSendAutoCodeModel: the code is logged and kept, see
 * {@link #code}), Account/DeviceOauth (the code a device waits for: a login from another uuid than
 * the account's last one answers 423 until deviceAuth 1 brings that code), Account/Username,
 * Account/Language, Common/ReportToken, Account/SendEmail (type 1 sign-up: 208 for a registered address, 304 for
 * one that another account has verified; type 2 reset: only for a registered address), Account/CheckCode, Account/FindPwd,
 * Oauth/Captcha (four digits; oauth/send and Oauth/GetCode answer 417 to a wrong one),
 * Oauth/GetCode (the code to send by SMS), Oauth/CheckPhoneCode (that code counts as received and
 * binds the phone to the signed-in user), Account/Mobile.
 */
public class AccountApi implements Api {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String PASSWORD = "password:email:";
    /** Shared key: the account (of a 423 answer) to the user account that waits for its device code. */
    private static final String DEVICE = "device:";
    /** Where the app's "send an SMS yourself" way of Oauth/GetCode tells the user to send the code. */
    private static final String SMS_NUMBER = "+1 555 0100";
    /** Digits 0-9 in a 3x5 pixel font, row by row. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};

    @Override
    public void register(Http http) {
        http.route("oauth", AccountApi::login);
        http.route("Oauth/Token", r -> {
            State.User u = State.byToken(r.token());
            if (u == null) {
                return Answer.error(401, "Please log in again");
            }
            return login(u);
        });
        http.route("Oauth/Logout", r -> {
            State.User u = State.byToken(r.get("token", r.token()));
            if (u != null) {
                State.signOut(u);
            }
            return null;
        });
        http.route("Account/UserCenter", r -> user(r.needUser()));
        http.route("Oauth/ResendDeviceAuth", r -> codeData(r.get("account", "")));
        http.route("Account/SendEmail", r -> {
            String email = r.get("email", "");
            boolean registered = State.shared.containsKey(PASSWORD + email.toLowerCase());
            if (r.getInt("type", 1) == 2) {
                return registered ? codeData(email) : Answer.error(400, "No account with this e-mail");
            } else if (registered) {
                return Answer.error(208, "This e-mail is registered already");
            }
            boolean bound = State.users().stream().anyMatch(x -> x.email.equalsIgnoreCase(email) && x.count("emailVfStatus") == 1);
            return bound ? Answer.error(304, "This e-mail is bound to another account") : codeData(email);
        });
        http.route("Account/CheckCode", r -> code(r.get("email", "")).equals(r.get("code"))
                ? null : Answer.error(400, "Wrong verification code"));
        http.route("Account/FindPwd", r -> {
            String email = r.get("account", "");
            if (!State.shared.containsKey(PASSWORD + email.toLowerCase())) {
                return Answer.error(400, "No account with this e-mail");
            }
            if (!code(email).equals(r.get("code"))) {
                return Answer.error(400, "Wrong verification code");
            }
            State.shared.put(PASSWORD + email.toLowerCase(), r.get("pwd", ""));
            return null;
        });
        http.route("Oauth/Captcha", r -> captcha(r.getInt("width", 240), r.getInt("height", 80)));
        http.route("oauth/send", r -> {
            Object captcha = checkCaptcha(r);
            return captcha != null ? captcha : codeData(r.get("account", ""));
        });
        http.route("Oauth/GetCode", r -> {
            Object captcha = checkCaptcha(r);
            return captcha != null ? captcha : Json.obj("timeLeft", 300, "code", newCode(r.get("phone", "")), "toPhone", SMS_NUMBER);
        });
        http.route("Oauth/CheckPhoneCode", r -> {
            String phone = r.get("phone", "");
            boolean sent = !code(phone).isEmpty() && code(phone).equals(r.get("code"));
            State.User u = r.user();
            if (sent && u != null) {
                u.mobile = phone;
            }
            return Json.obj("status", sent ? 1 : 0);
        });
        http.route("Account/Mobile", r -> {
            State.User u = r.needUser();
            String mobile = r.get("mobile", "");
            if (code(mobile).isEmpty() || !code(mobile).equals(r.get("code"))) {
                return Answer.error(400, "Wrong verification code");
            }
            u.mobile = mobile;
            return null;
        });
        http.route("Account/DeviceOauth", r -> {
            State.User u = r.user();
            String waiting = u == null ? "" : State.shared.entrySet().stream().filter(e -> e.getKey().startsWith(DEVICE)
                    && u.account.equals(e.getValue())).map(e -> e.getKey().substring(DEVICE.length())).findFirst().orElse("");
            return Json.obj("length", code(waiting).length(), "account", waiting, "timeLeft", 60, "code", code(waiting));
        });
        http.route("Account/Username", r -> {
            State.User u = r.needUser();
            String name = r.get("name", "").trim();
            if (name.isEmpty()) {
                return Answer.error(400, "Please enter a name");
            }
            u.username = name;
            u.values.put("editNameNum", Math.max(0, (Integer) u.values.getOrDefault("editNameNum", 1) - 1));
            return null;
        });
        http.route("Account/Language", r -> {
            State.User u = r.needUser();
            u.values.put("lang", r.get("lang", "en"));
            return null;
        });
        http.route("Common/ReportToken", r -> {
            State.User u = r.user();
            if (u != null) {
                u.values.put("pushToken", r.get("token", ""));
            }
            return null;
        });
    }

    /** The code last sent to this account (phone or e-mail; "" when none), e.g. for a test. */
    public static String code(String account) {
        return (String) State.shared.getOrDefault("code:" + account, "");
    }

    /** Makes, keeps and logs a new code for the account, as if sent by SMS or e-mail. */
    public static String newCode(String account) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        State.shared.put("code:" + account, code);
        System.out.println("backend stand-in: verification code for " + account + ": " + code);
        return code;
    }

    private static JsonObject codeData(String account) {
        newCode(account);
        return Json.obj("length", 6, "account", account, "timeLeft", 60, "code", "");
    }

    /** A captcha of four digits drawn in a plain pixel font: {token, image (base64 PNG)}. */
    private static JsonObject captcha(int width, int height) throws Exception {
        String text = String.format("%04d", RANDOM.nextInt(10000));
        String token = Long.toHexString(RANDOM.nextLong());
        State.shared.put("captcha:" + token, text);
        BufferedImage img = new BufferedImage(Math.max(width, 40), Math.max(height, 20), BufferedImage.TYPE_INT_RGB);
        int cell = Math.max(1, Math.min(img.getHeight() / 7, img.getWidth() / 18));
        int x0 = (img.getWidth() - 15 * cell) / 2;
        int y0 = (img.getHeight() - 5 * cell) / 2;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int cx = (x - x0) / cell;
                int cy = (y - y0) / cell;
                boolean on = x >= x0 && y >= y0 && cx < 15 && cy < 5 && cx % 4 < 3
                        && DIGITS[text.charAt(cx / 4) - '0'].charAt(cy * 3 + cx % 4) == '1';
                img.setRGB(x, y, on ? 0x203040 : 0xE8EEF4);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return Json.obj("token", token, "image", Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    /** null when the request carries no captcha or the right one; else the app's 417 answer. */
    private static Object checkCaptcha(Req r) {
        String token = r.get("captchaToken");
        if (token == null || token.isEmpty()) {
            return null;
        }
        Object text = State.shared.remove("captcha:" + token);
        return text != null && text.equals(r.get("captcha")) ? null : Answer.error(417, "Wrong picture code, try again");
    }

    private static Object login(Req r) {
        String type = r.get("userType", "999");
        String account = r.get("account", "");
        String key;
        if ("1".equals(r.get("deviceAuth"))) {
            key = (String) State.shared.get(DEVICE + account);
            if (key == null || !code(account).equals(r.get("accessKey"))) {
                return Answer.error(400, "Wrong verification code");
            }
            State.shared.remove(DEVICE + account);
            State.shared.remove("code:" + account);
        } else if (type.equals("999")) {
            State.User old = State.byUid(r.getLong("account", 0));
            key = old != null ? old.account : "tourist:" + System.nanoTime();
        } else if (type.equals("100")) {
            if (code(account).isEmpty() || !code(account).equals(r.get("accessKey"))) {
                return Answer.error(400, "Wrong verification code");
            }
            State.shared.remove("code:" + account);
            key = "phone:" + account;
        } else if (type.equals("108")) {
            key = "email:" + account.toLowerCase();
            String pass = (String) State.shared.get(PASSWORD + account.toLowerCase());
            if ("1".equals(r.get("isRegister"))) {
                if (code(account).isEmpty() || !code(account).equals(r.get("code"))) {
                    return Answer.error(400, "Wrong verification code");
                }
                State.shared.put(PASSWORD + account.toLowerCase(), r.get("password", ""));
            } else if (pass == null) {
                return Answer.code(208, "No account with this e-mail", null);
            } else if (!pass.equals(r.get("password"))) {
                return Answer.code(304, "Wrong password", null);
            }
        } else {
            key = type + ":" + (account.isEmpty() ? r.get("accessKey", "") : account);
        }
        // An account last used on another device (the app's uuid) waits for the code that
        // Account/DeviceOauth shows on that device (or Oauth/ResendDeviceAuth sends again).
        String device = r.get("uuid", "");
        State.User known = State.users().stream().filter(x -> x.account.equals(key)).findFirst().orElse(null);
        if (known != null && !type.equals("999") && r.get("deviceAuth") == null && !device.isEmpty()
                && !device.equals(known.values.getOrDefault("device", device))) {
            State.shared.put(DEVICE + account, key);
            return Answer.code(423, "Enter the code shown on your other device", codeData(account));
        }
        State.User u = State.signIn(key);
        if (!device.isEmpty()) {
            u.values.put("device", device);
        }
        if (key.startsWith("phone:")) {
            u.mobile = key.substring(6);
        } else if (key.startsWith("email:")) {
            u.email = account;
            u.values.put("emailVfStatus", 1);
        }
        u.values.put("userType", r.getInt("userType", 999));
        return login(u);
    }

    /** The data of a LoginModel for this user (what oauth and Oauth/Token answer). */
    public static JsonObject login(State.User u) {
        JsonObject d = user(u);
        d.addProperty("account", u.account);
        d.addProperty("newUser", u.newUser);
        d.addProperty("goBitEx", 0);
        d.addProperty("showBit", 0);
        d.addProperty("todaySign", u.count("todaySign"));
        d.addProperty("loginType", String.valueOf(u.values.getOrDefault("userType", 999)));
        d.add("newRegisterItems", Json.arr());
        d.addProperty("length", 0);
        d.addProperty("timeLeft", 0);
        d.add("token", Json.obj("expires", 30 * 24 * 3600, "tokenType", "Bearer", "tokenValue", u.token));
        return d;
    }

    /**
     * The whole LoginModel JSON for this user, as the app keeps it under GOALON_LOGIN_INFO_KEY: a
     * test that starts with a stored user signs in with State.signIn and stores this.
     */
    public static String loginModelJson(State.User u) {
        return Answer.ok(login(u)).body.toString();
    }

    /** The data of a UserInfoModel for this user (Account/UserCenter); it offers two ways to pay, Google Play (2) and a card page (5). */
    public static JsonObject user(State.User u) {
        JsonObject item = Json.obj("itemId", 1, "itemName", "Coins", "itemPic", Items.pic(Items.COIN), "itemNum", 100);
        int level = u.level;
        JsonObject d = Json.obj("uid", u.uid, "username", u.username, "avatar", u.avatar, "avatarFrameId",
                u.values.getOrDefault("avatarFrameId", 0), "avatarFrame", u.values.getOrDefault("avatarFrame", ""),
                "gender", u.gender, "realName", "", "mobile", u.mobile, "email", u.email,
                "emailVfStatus", u.count("emailVfStatus"), "userType", u.values.getOrDefault("userType", 999),
                "userIdentity", 0, "goBit", 0, "editNameNum", u.values.getOrDefault("editNameNum", 1),
                "editAvatarNum", u.values.getOrDefault("editAvatarNum", 1), "invitedStatus", u.count("invitedStatus"),
                "myInviteCode", "G" + u.uid, "paypal", u.values.getOrDefault("paypal", ""),
                "paymentList", Json.arr(Json.obj("payType", 2, "name", "Google Play", "icon", ""),
                        Json.obj("payType", 5, "name", "Card", "icon", "")), "luckyEndAt", 0, "isPushImage", 0, "createdAt", u.createdAt / 1000,
                "level", level, "exper", u.count("exper"), "totalExper", u.count("exper"),
                "currentLevelExper", (level - 1) * 1000, "nextExper", level * 1000,
                "withdrawTreasure", 0, "yesterdayDividend", Json.num(HomeApi.dividend(u)), "rechargeAmount", 0,
                "vfEmailItem", item, "bindPaypalItem", item, "inviteItem", item);
        for (String name : new String[]{State.COIN, State.MONEY, "coldMoney", "diamond", "point", "ticket", "coupon"}) {
            d.add(name, Json.num(u.amount(name)));
        }
        return d;
    }
}

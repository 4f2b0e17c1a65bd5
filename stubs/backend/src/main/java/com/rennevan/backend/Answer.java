// A stand-in for the app's own servers: an HTTP answer in the app's {code, message, data} form.
package com.rennevan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** A body {code, message, data} with its HTTP status. */
public final class Answer {
    public final int status;
    public final JsonObject body;

    private Answer(int status, int code, String message, Object data) {
        this.status = status;
        body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        JsonElement d = data == null ? new JsonObject() : Json.tree(data);
        body.add("data", d);
    }

    /** HTTP 200, code 200, the data. */
    public static Answer ok(Object data) {
        return new Answer(200, 200, "success", data);
    }

    /** HTTP 200, code 200, the data and a message that the app shows. */
    public static Answer ok(Object data, String message) {
        return new Answer(200, 200, message, data);
    }

    /** HTTP 200 with another code in the body, for callers that read the body's code. */
    public static Answer code(int code, String message, Object data) {
        return new Answer(200, code, message, data);
    }

    /**
     * An error with {code, message}: HTTP status = code when 400..599, else 400; the app's BaseParentSubscriber passes the body's
     * code and message to onHttpException (e.g. 401 on a token refresh logs the user out).
     */
    public static Answer error(int code, String message) {
        return new Answer(code >= 400 && code < 600 ? code : 400, code, message, null);
    }
}

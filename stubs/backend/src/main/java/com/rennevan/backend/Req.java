// A stand-in for the app's own servers: one HTTP request as its routes read it.
package com.rennevan.backend;

import java.util.Map;

/** One request: its service, method, path, parameters (query, form and multipart text) and user. */
public final class Req {
    /** trade, info, config or party. */
    public final String service;
    public final String method;
    /** The path below the service, as the app's ApiService names it, e.g. "Common/Index". */
    public final String path;
    public final Map<String, String> params;
    /** Header names in lower case. */
    public final Map<String, String> headers;

    Req(String service, String method, String path, Map<String, String> params, Map<String, String> headers) {
        this.service = service;
        this.method = method;
        this.path = path;
        this.params = params;
        this.headers = headers;
    }

    public String get(String name) {
        return params.get(name);
    }

    public String get(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int getInt(String name, int def) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public long getLong(String name, long def) {
        try {
            return Long.parseLong(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    public double getDouble(String name, double def) {
        try {
            return Double.parseDouble(params.get(name).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The token of the Authorization header ("<tokenType> <tokenValue>"), or null. */
    public String token() {
        String auth = headers.get("authorization");
        if (auth == null || auth.isEmpty()) {
            return null;
        }
        int space = auth.lastIndexOf(' ');
        return space < 0 ? auth : auth.substring(space + 1);
    }

    /** The signed-in user of this request, or null. */
    public State.User user() {
        return State.byToken(token());
    }

    /** The signed-in user; throws an answer 401 (the app then signs out) when there is none. */
    public State.User needUser() {
        State.User u = user();
        if (u == null) {
            throw new Failure(Answer.error(401, "Please log in"));
        }
        return u;
    }

    /** Thrown by a route to send that answer instead of its data. */
    public static final class Failure extends RuntimeException {
        public final Answer answer;

        public Failure(Answer answer) {
            super(answer.body.toString(), null, false, false);
            this.answer = answer;
        }
    }
}

// A stand-in for the app's own servers: the HTTP server of its four API services.
package com.rennevan.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves /trade/, /info/, /config/ and /party/ (the app's four Retrofit services) from one route
 * table: a path is looked up without its service prefix, case-insensitively, first as
 * "METHOD path", then as "path". An unknown path gets HTTP 404 and is logged.
 */
public final class Http {
    static volatile boolean sLogAll = Boolean.getBoolean("backend.log");
    private static final Pattern SERVICE = Pattern.compile("^/(trade|info|config|party)/(.*)$");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final Map<String, Route> mRoutes = new ConcurrentHashMap<>();
    private final HttpServer mServer;
    private final ExecutorService mPool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-http");
        t.setDaemon(true);
        return t;
    });

    private final ScheduledExecutorService mTimer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-http-timer");
        t.setDaemon(true);
        return t;
    });

    Http(String host, int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName(host), port), 0);
        mServer.createContext("/", this::handle);
        mServer.setExecutor(mPool);
    }

    /** Registers a route for any method; path as in ApiService, e.g. "Common/Index". */
    public void route(String path, Route route) {
        put(path.toLowerCase(Locale.ROOT), route);
    }

    /** Registers a route for one method (GET or POST) where one path serves both. */
    public void route(String method, String path, Route route) {
        put(method.toUpperCase(Locale.ROOT) + " " + path.toLowerCase(Locale.ROOT), route);
    }

    private void put(String key, Route route) {
        if (mRoutes.put(key, route) != null) {
            System.out.println("backend stand-in: route " + key + " registered twice; the later one answers");
        }
    }

    /** Runs the task every ms milliseconds on one timer thread of the HTTP side, until the stand-in stops. */
    public void every(long ms, Runnable task) {
        mTimer.scheduleWithFixedDelay(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }, ms, ms, TimeUnit.MILLISECONDS);
    }

    void start() {
        mServer.start();
    }

    void stop() {
        mServer.stop(0);
        mPool.shutdownNow();
        mTimer.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        String name = ex.getRequestURI().getRawPath();
        try {
            Matcher m = SERVICE.matcher(ex.getRequestURI().getPath());
            Req req = m.matches() ? request(ex, m.group(1), m.group(2).replaceAll("/+$", "")) : null;
            Route route = req == null ? null : mRoutes.get(ex.getRequestMethod() + " " + req.path.toLowerCase(Locale.ROOT));
            if (route == null && req != null) {
                route = mRoutes.get(req.path.toLowerCase(Locale.ROOT));
            }
            if (route == null) {
                System.out.println("backend stand-in: no route for " + ex.getRequestMethod() + " " + name);
                answer = Answer.error(404, "Not in the stand-in: " + name);
            } else {
                Object data = route.answer(req);
                answer = data instanceof Answer ? (Answer) data : Answer.ok(data);
            }
        } catch (Req.Failure f) {
            answer = f.answer;
        } catch (Exception e) {
            e.printStackTrace();
            answer = Answer.error(500, String.valueOf(e));
        }
        if (sLogAll) {
            System.out.println("backend stand-in: " + ex.getRequestMethod() + " " + name + " -> " + answer.status);
        }
        byte[] body = answer.body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(answer.status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req request(HttpExchange ex, String service, String path) throws IOException {
        Map<String, String> params = new HashMap<>();
        decodeForm(ex.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            decodeMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params);
        } else if (body.length > 0) {
            decodeForm(new String(body, StandardCharsets.UTF_8), params);
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
        }
        return new Req(service, ex.getRequestMethod(), path, params, headers);
    }

    private static void decodeForm(String raw, Map<String, String> params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IllegalArgumentException | IOException e) {
                params.put(k, v);
            }
        }
    }

    /** Keeps the text parts of a multipart body; a file part is kept as its file name. */
    private static void decodeMultipart(byte[] body, String boundary, Map<String, String> params) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = file.find() ? file.group(1) : part.substring(split + 4).replaceAll("\r\n$", "");
            params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}

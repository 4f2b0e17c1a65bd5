// A stand-in for the app's own servers: starts its HTTP API and its socket servers on 127.0.0.1.
package com.rennevan.backend;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

/**
 * Starts and stops the stand-in. The HTTP API serves the app's four Retrofit services under
 * /trade/, /info/, /config/ and /party/ of one port; each socket host of the Config answer gets a
 * TLS socket server of its own. Route classes in the package com.rennevan.backend.api (each an
 * {@link Api}) and socket handlers in com.rennevan.backend.socket (each a {@link SocketGame}) are
 * found and registered at start.
 */
public final class Backend {
    public static final String HOST = "127.0.0.1";
    public static final int HTTP_PORT = 17080;
    /** The socket servers by the name of their Config field, less "Host": name to port. */
    public static final Map<String, Integer> SOCKET_PORTS = new LinkedHashMap<>();

    static {
        SOCKET_PORTS.put("match", 17101);
        SOCKET_PORTS.put("simulateCup", 17102);
        SOCKET_PORTS.put("infoServer", 17103);
        SOCKET_PORTS.put("treasure", 17104);
        SOCKET_PORTS.put("poker", 17105);
        SOCKET_PORTS.put("chat", 17106);
        SOCKET_PORTS.put("americanFootballCup", 17107);
        SOCKET_PORTS.put("baseballCup", 17108);
        SOCKET_PORTS.put("basketballCup", 17109);
        SOCKET_PORTS.put("crypto", 17110);
    }

    private static Http sHttp;
    private static final Map<String, SocketServer> sSockets = new LinkedHashMap<>();

    private Backend() {
    }

    /** The base URL of one of the services trade, info, config and party, ending in "/". */
    public static String url(String service) {
        return "http://" + HOST + ":" + HTTP_PORT + "/" + service + "/";
    }

    /** The socket server of that name (a key of SOCKET_PORTS), or null when not started. */
    public static synchronized SocketServer socket(String name) {
        return sSockets.get(name);
    }

    /** Starts everything; does nothing when already started. */
    public static synchronized void start() {
        if (sHttp != null) {
            return;
        }
        try {
            Http http = new Http(HOST, HTTP_PORT);
            for (Class<?> c : classes("com.rennevan.backend.api")) {
                if (Api.class.isAssignableFrom(c)) {
                    ((Api) c.getDeclaredConstructor().newInstance()).register(http);
                }
            }
            for (Map.Entry<String, Integer> e : SOCKET_PORTS.entrySet()) {
                sSockets.put(e.getKey(), new SocketServer(e.getKey(), HOST, e.getValue()));
            }
            for (Class<?> c : classes("com.rennevan.backend.socket")) {
                if (SocketGame.class.isAssignableFrom(c)) {
                    SocketGame game = (SocketGame) c.getDeclaredConstructor().newInstance();
                    sSockets.get(game.server()).add(game);
                }
            }
            http.start();
            sHttp = http;
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /** Stops everything; the State stays until State.reset(). */
    public static synchronized void stop() {
        if (sHttp != null) {
            sHttp.stop();
            sHttp = null;
        }
        for (SocketServer s : sSockets.values()) {
            s.stop();
        }
        sSockets.clear();
        SocketServer.shutdown();
    }

    /** The classes of one package (not its sub-packages), from a folder or a jar, sorted by name. */
    static List<Class<?>> classes(String pkg) throws Exception {
        String dir = pkg.replace('.', '/');
        ClassLoader loader = Backend.class.getClassLoader();
        List<String> names = new ArrayList<>();
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (url.getProtocol().equals("file")) {
                String[] files = new File(url.toURI()).list();
                if (files != null) {
                    Collections.addAll(names, files);
                }
            } else if (url.getProtocol().equals("jar")) {
                for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries())) {
                    String n = e.getName();
                    if (n.startsWith(dir + "/") && n.indexOf('/', dir.length() + 1) < 0) {
                        names.add(n.substring(dir.length() + 1));
                    }
                }
            }
        }
        Collections.sort(names);
        List<Class<?>> out = new ArrayList<>();
        for (String n : names) {
            if (n.endsWith(".class") && n.indexOf('$') < 0) {
                out.add(Class.forName(pkg + "." + n.substring(0, n.length() - 6), true, loader));
            }
        }
        return out;
    }

    /** Starts the stand-in and runs until the process is ended; logs every request. */
    public static void main(String[] args) throws Exception {
        Http.sLogAll = true;
        start();
        System.out.println("backend stand-in: HTTP http://" + HOST + ":" + HTTP_PORT + "/{trade,info,config,party}/");
        System.out.println("backend stand-in: TLS sockets " + SOCKET_PORTS);
        Thread.currentThread().join();
    }
}

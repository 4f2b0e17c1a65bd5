// A stand-in for the app's own servers: starts its HTTP API and its socket servers on 127.0.0.1.
package com.rennevan.backend;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;

/**
 * Starts and stops the stand-in. The HTTP API serves the app's four Retrofit services under
 * /trade/, /info/, /config/ and /party/ of one port; each socket host of the Config answer gets a
 * TLS socket server of its own. Route classes in the package com.rennevan.backend.api (each an
 * {@link Api}) and socket handlers in com.rennevan.backend.socket (each a {@link SocketGame}) are
 * found and registered at start (abstract classes and other classes there are left alone).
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

    /** The system property that holds the stop of the running copy (a Runnable). */
    private static final String RUNNING = "backend.standin.running";
    private static final Runnable STOP = Backend::stop;
    private static Http sHttp;
    private static FileChannel sLockFile;
    private static FileLock sLock;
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

    /**
     * Starts everything; does nothing when already started. A copy of the stand-in that another
     * class loader of this JVM started (another Robolectric sandbox) is stopped first, as it holds
     * the ports.
     */
    public static synchronized void start() {
        if (sHttp != null) {
            return;
        }
        Object other = System.getProperties().get(RUNNING);
        if (other instanceof Runnable) {
            ((Runnable) other).run();
        }
        try {
            lockPorts();
            Http http = new Http(HOST, HTTP_PORT);
            for (Class<?> c : classes("com.rennevan.backend.api")) {
                if (Api.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                    ((Api) c.getDeclaredConstructor().newInstance()).register(http);
                }
            }
            for (Map.Entry<String, Integer> e : SOCKET_PORTS.entrySet()) {
                sSockets.put(e.getKey(), new SocketServer(e.getKey(), HOST, e.getValue()));
            }
            for (Class<?> c : classes("com.rennevan.backend.socket")) {
                if (SocketGame.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                    SocketGame game = (SocketGame) c.getDeclaredConstructor().newInstance();
                    sSockets.get(game.server()).add(game);
                }
            }
            http.start();
            sHttp = http;
            System.getProperties().put(RUNNING, STOP);
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }

    /**
     * Waits (up to ten minutes) until no other JVM of this machine runs the stand-in, as the ports
     * are fixed: a file lock in the temporary folder, held until stop() or the JVM's end.
     */
    private static void lockPorts() throws Exception {
        sLockFile = FileChannel.open(Paths.get(System.getProperty("java.io.tmpdir"), "backend-standin.lock"),
                StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        long end = System.currentTimeMillis() + 600_000;
        sLock = sLockFile.tryLock();
        if (sLock == null) {
            System.out.println("backend stand-in: waiting for another JVM's stand-in to stop");
        }
        while (sLock == null) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("another JVM runs the backend stand-in");
            }
            Thread.sleep(500);
            sLock = sLockFile.tryLock();
        }
    }

    /** Stops everything; the State stays until State.reset(). */
    public static synchronized void stop() {
        System.getProperties().remove(RUNNING, STOP);
        if (sHttp != null) {
            sHttp.stop();
            sHttp = null;
        }
        for (SocketServer s : sSockets.values()) {
            s.stop();
        }
        sSockets.clear();
        SocketServer.shutdown();
        try {
            if (sLockFile != null) {
                sLockFile.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        sLockFile = null;
        sLock = null;
    }

    /** The classes of one package (not its sub-packages), from a folder or a jar, sorted by name. */
    static List<Class<?>> classes(String pkg) throws Exception {
        String dir = pkg.replace('.', '/');
        ClassLoader loader = Backend.class.getClassLoader();
        // a set: Robolectric's sandbox loader lists the same folder again after its parent's
        Set<String> names = new TreeSet<>();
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

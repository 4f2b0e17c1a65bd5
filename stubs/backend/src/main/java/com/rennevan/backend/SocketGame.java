// A stand-in for the app's own servers: the commands of one of its socket servers.
package com.rennevan.backend;

/**
 * Answers the commands of one socket server. Put the class in com.rennevan.backend.socket with a
 * public no-argument constructor; Backend.start() calls start once on its server.
 */
public interface SocketGame {
    /** The server this serves: a key of Backend.SOCKET_PORTS ("match", "poker", ...). */
    String server();

    /** Registers commands with s.on(cmd, (client, msg) -> ...) and starts timers with s.every(...). */
    void start(SocketServer s);
}

// A stand-in for the app's own servers: one TLS socket server speaking the app's frame format.
package com.rennevan.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.io.InputStream;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.zip.Inflater;

import javax.net.ssl.KeyManagerFactory;

/**
 * A TLS server (certificate for IP 127.0.0.1, see backend/README in the resources) with the app's
 * frame: little-endian int32 tag (0x41414141 plain, 0x41414142 zlib) + int32 body length + body.
 * A client sends {cmd, uid, token, lang, version, uuid, data}; it gets
 * {retCode, retMsg, serviceId, retData:{cmd, ...}}. Heartbeat cmd 10 is answered here. Every
 * server's commands and timers run on one thread, so a game's own fields need no locks.
 */
public final class SocketServer {
    static final int PLAIN = 0x41414141;
    static final int ZLIB = 0x41414142;
    private static EventLoopGroup sGroup;
    private static SslContext sSsl;

    public final String name;
    public final int port;
    private final Channel mChannel;
    private final Map<Integer, Command> mCommands = new ConcurrentHashMap<>();
    private final List<Client> mClients = new CopyOnWriteArrayList<>();
    private final List<ScheduledFuture<?>> mTimers = new CopyOnWriteArrayList<>();

    /** A command's answer: msg is the whole message, its "data" the command's own fields. */
    public interface Command {
        void run(Client client, JsonObject msg) throws Exception;
    }

    SocketServer(String name, String host, int port) throws Exception {
        this.name = name;
        this.port = port;
        on(10, (c, msg) -> c.send(10, new JsonObject()));
        mChannel = new ServerBootstrap().group(group()).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        Client client = new Client(ch);
                        ch.pipeline().addLast(sSsl.newHandler(ch.alloc()))
                                .addLast(new LengthFieldBasedFrameDecoder(ByteOrder.LITTLE_ENDIAN, 10 * 1024 * 1024, 4, 4, 0, 0, true))
                                .addLast(new SimpleChannelInboundHandler<ByteBuf>() {
                                    @Override
                                    public void channelActive(ChannelHandlerContext ctx) {
                                        mClients.add(client);
                                    }

                                    @Override
                                    public void channelInactive(ChannelHandlerContext ctx) {
                                        mClients.remove(client);
                                    }

                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) {
                                        int tag = frame.readIntLE();
                                        byte[] body = new byte[frame.readIntLE()];
                                        frame.readBytes(body);
                                        receive(client, tag == ZLIB ? inflate(body) : body);
                                    }

                                    @Override
                                    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
                                        System.out.println("backend stand-in: socket " + SocketServer.this.name + ": " + cause);
                                        ctx.close();
                                    }
                                });
                    }
                }).bind(host, port).sync().channel();
    }

    private static synchronized EventLoopGroup group() throws Exception {
        if (sSsl == null) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = SocketServer.class.getResourceAsStream("/backend/backend-key.p12")) {
                ks.load(in, "standin".toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, "standin".toCharArray());
            sSsl = SslContextBuilder.forServer(kmf).build();
        }
        if (sGroup == null) {
            sGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("backend-socket", true));
        }
        return sGroup;
    }

    static synchronized void shutdown() {
        if (sGroup != null) {
            sGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
            sGroup = null;
        }
    }

    void add(SocketGame game) {
        game.start(this);
    }

    void stop() {
        for (ScheduledFuture<?> t : mTimers) {
            t.cancel(false);
        }
        for (Client c : mClients) {
            c.channel.close();
        }
        mChannel.close().syncUninterruptibly();
    }

    /** Answers cmd with this command (a later registration replaces an earlier one). */
    public void on(int cmd, Command command) {
        mCommands.put(cmd, command);
    }

    /** The connected clients. */
    public List<Client> clients() {
        return new ArrayList<>(mClients);
    }

    /** Sends cmd with data to every connected client. */
    public void push(int cmd, Object data) {
        push(c -> true, cmd, data);
    }

    /** Sends cmd with data to the connected clients that pass the filter (e.g. one room). */
    public void push(Predicate<Client> to, int cmd, Object data) {
        for (Client c : mClients) {
            if (to.test(c)) {
                c.send(cmd, data);
            }
        }
    }

    /** Runs the task every ms milliseconds on the socket thread, until the stand-in stops. */
    public ScheduledFuture<?> every(long ms, Runnable task) {
        ScheduledFuture<?> f = sGroup.next().scheduleAtFixedRate(guard(task), ms, ms, TimeUnit.MILLISECONDS);
        mTimers.add(f);
        return f;
    }

    /** Runs the task once after ms milliseconds on the socket thread. */
    public ScheduledFuture<?> later(long ms, Runnable task) {
        ScheduledFuture<?> f = sGroup.next().schedule(guard(task), ms, TimeUnit.MILLISECONDS);
        mTimers.add(f);
        return f;
    }

    private Runnable guard(Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        };
    }

    private void receive(Client client, byte[] body) {
        JsonObject msg;
        try {
            msg = Json.parse(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            System.out.println("backend stand-in: socket " + name + ": not JSON");
            return;
        }
        int cmd = msg.has("cmd") ? msg.get("cmd").getAsInt() : 0;
        if (msg.has("uid") && !msg.get("uid").isJsonNull()) {
            client.uid = msg.get("uid").getAsLong();
        }
        if (msg.has("token") && !msg.get("token").isJsonNull()) {
            client.token = msg.get("token").getAsString();
        }
        if (!msg.has("data") || !msg.get("data").isJsonObject()) {
            msg.add("data", new JsonObject());
        }
        Command command = mCommands.get(cmd);
        if (command == null) {
            System.out.println("backend stand-in: socket " + name + ": no handler for cmd " + cmd);
            return;
        }
        if (Http.sLogAll && cmd != 10) {
            System.out.println("backend stand-in: socket " + name + ": cmd " + cmd);
        }
        try {
            command.run(client, msg);
        } catch (Exception e) {
            e.printStackTrace();
            client.error(cmd, 500, String.valueOf(e));
        }
    }

    private static byte[] inflate(byte[] body) {
        Inflater inflater = new Inflater();
        inflater.setInput(body);
        try (java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream()) {
            byte[] buf = new byte[4096];
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && inflater.needsInput()) {
                    break;
                }
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return body;
        } finally {
            inflater.end();
        }
    }

    /** One connected app. uid and token are those of its last message. */
    public static final class Client {
        public final Channel channel;
        public volatile long uid;
        public volatile String token;
        /** What a game keeps for this client (its room, its game id, ...). */
        public final Map<String, Object> attrs = new ConcurrentHashMap<>();

        Client(Channel channel) {
            this.channel = channel;
        }

        /** The signed-in user of this client, or null. */
        public State.User user() {
            State.User u = State.byToken(token);
            return u != null ? u : State.byUid(uid);
        }

        /** Sends {retCode:200, retMsg, serviceId:1, retData:{cmd, ...data}}; data is a JSON object. */
        public void send(int cmd, Object data) {
            send(1, cmd, data);
        }

        public void send(int serviceId, int cmd, Object data) {
            JsonElement d = data == null ? new JsonObject() : Json.tree(data);
            JsonObject retData = d.isJsonObject() ? d.getAsJsonObject().deepCopy() : Json.obj("data", d);
            retData.addProperty("cmd", cmd);
            write(Json.obj("retCode", 200, "retMsg", "success", "serviceId", serviceId, "retData", retData));
        }

        /** Sends an error for cmd; the app gives it to a waiting handle or to OnErrorReturned. */
        public void error(int cmd, int code, String message) {
            write(Json.obj("retCode", code, "retMsg", message, "serviceId", 1, "retData", Json.obj("cmd", cmd)));
        }

        private void write(JsonObject message) {
            byte[] body = message.toString().getBytes(StandardCharsets.UTF_8);
            ByteBuf buf = channel.alloc().buffer(8 + body.length);
            buf.writeIntLE(PLAIN).writeIntLE(body.length).writeBytes(body);
            channel.writeAndFlush(buf);
        }
    }
}

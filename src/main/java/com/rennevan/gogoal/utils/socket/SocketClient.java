/*
 * Keeps a TLS socket connection to one host and port and exchanges JSON commands over it, driven
 * by a single background thread shared by all clients. Callers queue ClientRequests with
 * SendRequest, optionally with a SocketHandle keyed by command number. The thread, once a second
 * or when woken, expires old handles, connects or closes as needed, and writes queued requests
 * once a handshake has set the connection context. Replies arrive on the Netty event loop, are
 * parsed and posted to an Android Handler, which runs delegate or per-request callbacks on its own
 * thread. Queue, handle map and context are guarded by the sClients lock.
 */
package com.rennevan.gogoal.utils.socket;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.Installation;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.model.LoginModel;
import com.rennevan.gogoal.utils.LogUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.IdleStateHandler;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;

public class SocketClient implements SocketChannelHandle.ChannelHandleDelegate {
    private static final String TAG = "SocketClient";
    /**
     * Seconds a registered SocketHandle may wait before CheckHandleTimeout fails it; the test is
     * strict, so a handle stamped at second 100 is failed on the first poll at 121 or later.
     */
    final static int SOCKET_TIMEOUT = 20;
    /**
     * Seconds without any received frame after which CheckConnect closes an open connection.
     */
    final static int CLOSE_INTERVAL = 60;
    /**
     * One event-loop thread for every client's channels, so reads and pipeline events of all
     * clients run one after another on it.
     */
    private static final NioEventLoopGroup sLoopGroup = new NioEventLoopGroup(1);

    /**
     * Registry walked by the polling thread; its monitor is also the lock for each client's
     * request queue, handle map and connection context.
     */
    private static final List<SocketClient> sClients = new ArrayList<SocketClient>();

    private static final Thread sThread = new Thread(SocketClient::SocketThread);

    /**
     * Endless poll loop. Under the sClients lock each client first expires handles, then decides
     * whether to connect or close, and flushes its queue only when a context exists, so requests
     * made while offline wait in the queue. The one-second wait is cut short by the notify in
     * SendRequest.
     */
    public static void SocketThread() {
        while (true) {
            synchronized (sClients) {
                for (SocketClient client : sClients) {
                    client.CheckHandleTimeout();
                    client.CheckConnect();

                    if (client.Connected()) {
                        client.SendRequests();
                    }
                }
            }

            synchronized (sThread) {
                try {
                    sThread.wait(1000);
                } catch (Exception ex) {
                    Log.e("SocketThread", "Exception: " + ex.toString());
                }
            }
        }
    }

    static {
        // The polling thread starts once, when the class is initialised, and loops for the life of
        // the process.
        sThread.start();
    }

    private final String mHost;
    private final int mPort;
    private final Gson mWriterGson = new Gson();
    /**
     * Set by OnChannelActive after a successful TLS handshake and cleared by OnChannelInactive;
     * its being non-null is what Connected reports, and SendMsg writes through it.
     */
    private ChannelHandlerContext mConnCtx;
    /**
     * Stored on connect success so DisconnectServer can also close a channel whose handshake has
     * not yet set mConnCtx.
     */
    private SocketChannel mSocketChannel;
    /**
     * Prevents overlapping connect attempts; the connect listener clears it whatever the outcome.
     */
    private boolean mConnecting;
    private SocketClientDelegate mDelegate;
    private final Queue<ClientRequest> mRequestQueue = new LinkedList<ClientRequest>();
    /**
     * One pending handle per command number: a second request with the same Cmd replaces the
     * earlier handle, and replies are matched by retData.cmd.
     */
    private final Map<Integer, HandleRequest> mHandles = new HashMap<Integer, HandleRequest>();
    /**
     * DATA messages received while no delegate was set; replayed by RegistDelegate and emptied
     * when a DISCONNECT is handled.
     */
    private final List<Message> mWaitMessages = new ArrayList<Message>();
    /**
     * This and the other timestamps here are whole seconds since the epoch.
     */
    private long mLastResponse;
    private long mLastConnect;
    /**
     * True from RegistDelegate until the next activation, so the first handshake after registering
     * does not post RECONNECT.
     */
    private boolean mFirstConnect;
    /**
     * Second at which EndRunning was called; nonzero marks a pending shutdown that CheckConnect
     * carries out.
     */
    private long mEnding;
    private Bootstrap mBootstrap;
    /**
     * While true, or while requests are queued, CheckConnect keeps reconnecting.
     */
    private boolean mRunning;

    public SocketClient(String host, int port) {
        mHost = host;
        mPort = port;

        mBootstrap = new Bootstrap();
        // TCP_NODELAY sends small frames at once, and a connect attempt fails after 3000 ms.
        mBootstrap.channel(NioSocketChannel.class).group(sLoopGroup)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 3 * 1000)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel socketChannel) throws Exception {
                        SslContext sslContext = SslContextBuilder.forClient().build();
                        // The engine is given host and port, and with the HTTPS identification
                        // algorithm set below the server certificate is checked against mHost.
                        SSLEngine engine = sslContext.newEngine(socketChannel.alloc(), mHost, mPort);
                        engine.setUseClientMode(true);
                        SSLParameters sslParameters = engine.getSSLParameters();
                        sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
                        engine.setSSLParameters(sslParameters);


                        ChannelPipeline pipeline = socketChannel.pipeline();
                        pipeline.addLast(new SslHandler(engine));
                        // Inbound bytes pass TLS first, then idle detection, then the frame
                        // codecs, and SocketChannelHandle last receives whole byte[] frames; the
                        // idle handler raises writer-idle after 30 seconds without writes, and 0
                        // turns off reader and all-idle detection.
                        pipeline.addLast(new IdleStateHandler(0, 30, 0));
                        // String based
                        pipeline.addLast(new MessageFrameEncoder());
                        pipeline.addLast(new MessageFrameByteDecoder(10 * 1024 * 1024));
                        pipeline.addLast(new SocketChannelHandle(SocketClient.this));
                    }
                });
        // Registering here makes the polling thread see the client from the next loop on.
        SocketClient.AddClient(this);
    }

    /**
     * Buffered DATA messages are replayed synchronously on the caller's thread, then cleared;
     * buffered entries whose obj is null, from replies without retData, are skipped but still
     * cleared.
     */
    public void RegistDelegate(SocketClientDelegate delegate) {
        Log.i(TAG, "RegistDelegate ");
        mDelegate = delegate;
        mFirstConnect = true;

        for (Message msg : mWaitMessages) {
            if (msg.obj instanceof String) {
                mDelegate.OnReceiveCommand(msg.arg1, (String) msg.obj, msg.arg2);
            }
        }

        mWaitMessages.clear();
    }

    /**
     * Only the delegate currently registered can cancel; this drops every pending Handler message,
     * including queued handle callbacks, and schedules shutdown rather than closing at once.
     */
    public void CancelDelegate(SocketClientDelegate delegate) {
        Log.e("SocketClient", "CancelDelegate ---------- = " + ( delegate == mDelegate) + " ， de = " +  delegate + " , m = " + mDelegate);
        if (delegate == mDelegate) {
            mDelegate = null;
            this.Handler.removeCallbacksAndMessages(null);

            EndRunning();
        }
    }

    boolean Connected() {
        return mConnCtx != null;
    }

    /**
     * The listener runs on the event loop. Success only posts CONNECT_SUCCESS and stores the
     * channel; Connected stays false until the handshake sets mConnCtx. mLastConnect is stamped
     * when the attempt starts, which paces retries in CheckConnect.
     */
    void ConnectServer() {
        if (mConnecting)
            return;

        mConnecting = true;
        mBootstrap.connect(new InetSocketAddress(mHost, mPort)).addListener((ChannelFutureListener) future -> {
            mConnecting = false;
            if (future.isSuccess()) {
                Message msg = new Message();
                msg.what = SocketClient.HANDLE_MSG_TYPE.CONNECT_SUCCESS;
                this.Handler.sendMessage(msg);
                mSocketChannel = (SocketChannel) future.channel();
                Log.e("SocketClient", "future connect success " + mHost + " " + mPort);
            } else {
                Log.e("SocketClient", "future connect failed " + mHost + " " + mPort);
                future.channel().close();

                mConnCtx = null;
            }
        });

        mLastConnect = System.currentTimeMillis() / 1000;
    }

    /**
     * Closing leads to channelInactive, and OnChannelInactive then clears mConnCtx.
     */
    void DisconnectServer() {
        if (mConnCtx != null)
            mConnCtx.close();

        if (mSocketChannel != null) mSocketChannel.close();
    }

    // 检查连接状态。如果没有发送和接收数据，需要在60秒后关闭
    void CheckConnect() {
        // Called only by the polling thread under the sClients lock; the shutdown check comes
        // first so a pending EndRunning wins over reconnecting.
        long now = System.currentTimeMillis() / 1000;

        if (mEnding > 0) { // 处于结束状态
            if (!Connected()) { // 断开连接
                mEnding = 0;
                mRunning = false;
            } else if (now - mEnding > 3) { // 需要断开连接
                mEnding = 0;
                mRunning = false;

                DisconnectServer();
            }

            return;
        }

        // An idle client with nothing queued also skips the silence check below, so its open
        // connection stays up.
        if (!mRunning && mRequestQueue.size() == 0) { // 无需检查连接
            return;
        }

        // Retry pacing example: with mLastConnect at 100, the next attempt can start at 106 at the
        // earliest.
        if (!Connected()) { // 如果没有连接，则尝试连接
            if (now - mLastConnect > 5) // 5秒后进行重连
                ConnectServer();

            return;
        }

        if (now - mLastResponse > CLOSE_INTERVAL) { // 60秒没有任何回复，则断开连接
            Log.e("xxx", "TcpClient disconnect");
            DisconnectServer();
            return;
        }
    }

    /**
     * Callable from any thread: queueing under the sClients lock keeps it apart from the poll
     * thread, and zeroing mEnding cancels a pending shutdown. With a null handle, the reply goes
     * to the delegate as DATA or ERROR.
     */
    public void SendRequest(ClientRequest req, SocketHandle handle) {
        synchronized (sClients) {
            mRequestQueue.add(req);
            if (handle != null) {
                mHandles.put(req.Cmd, new HandleRequest(System.currentTimeMillis() / 1000, handle));
            }

            Log.e("SocketClient", "SendRequest------------ " + req.Cmd + " "+ req.Data);
            mRunning = true;
            mEnding = 0;

            // notify needs the sThread monitor; it wakes the poll thread from its one-second wait.
            synchronized (sThread) {
                sThread.notify();
            }
        }
    }

    void DoSendRequest(ClientRequest req) {
        SendMsg(req);
    }

    /**
     * Called only by the poll thread, under the sClients lock and only when connected; requests go
     * out in FIFO order and the queue is then emptied.
     */
    void SendRequests() {
        for (ClientRequest r : mRequestQueue) {
            DoSendRequest(r);
        }

        mRequestQueue.clear();
    }

    /**
     * Wraps the request in an envelope: cmd, uid and token when a login exists, language, app
     * version, installation id, data and, if present, locations. Example: a heartbeat
     * ClientRequest(10) has null Data, so it is sent with "data":{} and no locations field.
     */
    void SendMsg(ClientRequest req) {
        JsonObject json = new JsonObject();
        json.addProperty("cmd", req.Cmd);
        if (null != LoginModel.getLoginModel() && null != LoginModel.getLoginModel().getData()) {
            json.addProperty("uid", LoginModel.getLoginModel().getData().getUid());
        }

        if (null != LoginModel.getLoginModel() && null != LoginModel.getLoginModel().getData()) {
            json.addProperty("token", LoginModel.getLoginModel().getData().getToken().getTokenValue());
        }

        json.addProperty("lang", LanguageType.getSaveLanguage(BaseApplication.getContext()));
        json.addProperty("version", BaseApplication.getVersion());
        json.addProperty("uuid", Installation.id(FacebookSdk.getApplicationContext()));
        if (req.Data != null) json.add("data", req.Data);
        else json.add("data", new JsonObject());
        if (req.Locations != null) json.add("locations", req.Locations);

        SendMsg(mWriterGson.toJson(json));
    }

    /**
     * getBytes uses the platform default charset, as does the new String(data) decoding in
     * OnChannelRead.
     */
    void SendMsg(String content) {
        // the content carries the login token, so only its size is logged
        Log.i(TAG, "SendMsg：" + content.length());
        ByteBuf byteBuf = Unpooled.copiedBuffer(content.getBytes());
        mConnCtx.writeAndFlush(byteBuf);
    }

    /**
     * Only records the time; the poll thread closes the connection a few seconds later unless
     * SendRequest runs first.
     */
    public void EndRunning() {
        mEnding = System.currentTimeMillis() / 1000;
    }

    /**
     * Unlike EndRunning this drops queued requests and closes at once; registered handles stay in
     * mHandles and are failed once SOCKET_TIMEOUT passes.
     */
    public void ForceClose() {
        synchronized (sClients) {
            mRequestQueue.clear();
            mRunning = false;

            DisconnectServer();
        }
    }

    /**
     * Runs on the Handler's thread. Without a delegate only DATA is kept, copied with
     * Message.obtain since the looper recycles the original after dispatch; other types, HANDLE
     * callbacks included, are dropped.
     */
    void HandleMesssageOnUiThread(Message msg) {
        if (msg.what == HANDLE_MSG_TYPE.DISCONNECT) {
            mWaitMessages.clear();
        }

        if (mDelegate == null) {
            if (msg.what == HANDLE_MSG_TYPE.DATA) {
                mWaitMessages.add(Message.obtain(msg));
            }
            return;
        }

        switch (msg.what) {
            case HANDLE_MSG_TYPE.CONNECT_SUCCESS:
                mDelegate.OnConnectSuccess();
                break;
            case HANDLE_MSG_TYPE.DATA:
                mDelegate.OnReceiveCommand(msg.arg1, (String) msg.obj, msg.arg2);
                break;
            // The callback receives data, message and code; ServiceId is carried but not passed
            // on.
            case HANDLE_MSG_TYPE.HANDLE: {
                SocketHandleObj obj = (SocketHandleObj) msg.obj;
                obj.Handle.Handle(obj.Data, obj.Msg, obj.Code);
            }
            break;
            case HANDLE_MSG_TYPE.RECONNECT:
                mDelegate.OnReconnect();
                break;
            case HANDLE_MSG_TYPE.BREAK: {
                mDelegate.OnBreak();
            }
            break;
            case HANDLE_MSG_TYPE.DISCONNECT:
                mDelegate.OnDisconnect();
                break;
            case HANDLE_MSG_TYPE.ERROR: {
                // arg1 holds retCode and arg2 the command, matching OnErrorReturned's parameter
                // order.
                mDelegate.OnErrorReturned(msg.arg1, (String) msg.obj, msg.arg2);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Keys are collected and removed after the loop, because removing from a HashMap while
     * iterating its keySet throws ConcurrentModificationException. Each expired handle gets code
     * 0, "Connection timeout" and null data.
     */
    void CheckHandleTimeout() {
        long now = System.currentTimeMillis() / 1000;
        if (mHandles.size() > 0) {
            List<Integer> timeOutKeys = new ArrayList<Integer>();
            for (int key : mHandles.keySet()) {
                HandleRequest handleRequest = mHandles.get(key);
                // Example: a handle stamped at 100 is failed at now = 121, since 21 > 20.
                if (now - handleRequest.HandleTimestamp > SOCKET_TIMEOUT) {
                    Message msg = new Message();
                    msg.what = SocketClient.HANDLE_MSG_TYPE.HANDLE;
                    msg.obj = new SocketHandleObj(handleRequest.Handle, 0, "Connection timeout", null , 0);
                    this.Handler.sendMessage(msg);
                    timeOutKeys.add(key);
                }
            }

            for (Integer timeOutKey : timeOutKeys) {
                mHandles.remove(timeOutKey);
            }
        }
    }

    /**
     * Called on the event loop once TLS succeeds. Resetting mLastResponse gives a new connection
     * the full CLOSE_INTERVAL before the silence check; after the first activation, later ones
     * post RECONNECT.
     */
    @Override
    public void OnChannelActive(ChannelHandlerContext ctx) {
        synchronized (sClients) {
            mConnCtx = ctx;
            mLastResponse = System.currentTimeMillis() / 1000;

            Log.i(TAG, "OnChannelActive: " + mFirstConnect);
            if (mFirstConnect) mFirstConnect = false;
            else {
                Message msg = new Message();
                msg.what = SocketClient.HANDLE_MSG_TYPE.RECONNECT;
                this.Handler.sendMessage(msg);
            }
        }
    }

    /**
     * Handling DISCONNECT also discards buffered DATA messages.
     */
    @Override
    public void OnChannelInactive(ChannelHandlerContext ctx) {
        synchronized (sClients) {
            mConnCtx = null;
            Message msg = new Message();
            msg.what = SocketClient.HANDLE_MSG_TYPE.DISCONNECT;
            this.Handler.sendMessage(msg);
        }
    }

    /**
     * Reader-idle detection is set to 0 in the pipeline, which disables it, so only OnWriterIdle
     * sends heartbeats.
     */
    @Override
    public void OnReaderIdle() {
        synchronized (sClients) {
            SendMsg(new ClientRequest(SOCKET_COMMAND.SOCKET_COMMAND_BREAK));
        }
    }

    /**
     * After 30 seconds without writes, a heartbeat goes out directly through SendMsg, bypassing
     * the request queue.
     */
    @Override
    public void OnWriterIdle() {
        synchronized (sClients) {
            SendMsg(new ClientRequest(SOCKET_COMMAND.SOCKET_COMMAND_BREAK));
        }
    }

    /**
     * Runs on the event loop. Every frame, heartbeats included, refreshes mLastResponse. The frame
     * must parse as a JSON object, otherwise this throws. Missing fields default to retCode 0,
     * serviceId 1, retMsg null and cmd 0.
     */
    @Override
    public void OnChannelRead(ChannelHandlerContext ctx, byte[] data) {
        mLastResponse = System.currentTimeMillis() / 1000;
        String realString = new String(data);
        LogUtil.showLargeLogE(realString, 4000000, TAG);


        JsonParser parser = new JsonParser();
        JsonObject jo = parser.parse(realString).getAsJsonObject();

        int code = 0;
        if (jo.has("retCode") && jo.get("retCode").isJsonPrimitive()) {
            code = jo.get("retCode").getAsInt();
        }

        int serviceId = 1;
        if (jo.has("serviceId") && jo.get("serviceId").isJsonPrimitive()) {
            serviceId = jo.get("serviceId").getAsInt();
        }

        String msg = null;
        if (jo.has("retMsg") && jo.get("retMsg").isJsonPrimitive()) {
            msg = jo.get("retMsg").getAsString();
        }

        int cmdInt = 0;

        String data_msg = null;

        // The command comes from inside retData, not the envelope; data_msg is the whole retData
        // object serialized again.
        if (jo.has("retData") && jo.get("retData").isJsonObject()) {
            JsonObject cmd = jo.get("retData").getAsJsonObject();
            data_msg = cmd.toString();
            if (cmd.has("cmd") && cmd.get("cmd").isJsonPrimitive())
                cmdInt = cmd.get("cmd").getAsInt();
        }

        // A reply whose retData.cmd is 10 is posted as BREAK before any handle lookup, so it never
        // completes a handle.
        if (cmdInt == SOCKET_COMMAND.SOCKET_COMMAND_BREAK) { // 心跳数据
            Message breakMsg = new Message();
            breakMsg.what = SocketClient.HANDLE_MSG_TYPE.BREAK;
            this.Handler.sendMessage(breakMsg);
            return;
        }

        synchronized (sClients) {
            // A registered handle takes the reply whatever its retCode and is removed, so it fires
            // once. Otherwise retCode 200 goes to the delegate as DATA and any other code, the
            // default 0 included, as ERROR; e.g. retCode 500 with retData.cmd 3 and no handle for
            // 3 yields ERROR with arg1 500 and arg2 3.
            if (mHandles.containsKey(cmdInt)) {
                HandleRequest handleRequest = mHandles.get(cmdInt);
                SocketHandle handle = handleRequest.Handle;
                mHandles.remove(cmdInt);

                Message handleMsg = new Message();
                handleMsg.what = SocketClient.HANDLE_MSG_TYPE.HANDLE;
                handleMsg.obj = new SocketHandleObj(handle, code, msg, data_msg, serviceId);
                this.Handler.sendMessage(handleMsg);
            } else {
                Message infoMsg = new Message();
                if (code != 200) {
                    infoMsg.what = SocketClient.HANDLE_MSG_TYPE.ERROR;
                    infoMsg.arg1 = code;
                    infoMsg.arg2 = cmdInt;
                    infoMsg.obj = msg;
                } else {
                    infoMsg.what = SocketClient.HANDLE_MSG_TYPE.DATA;
                    infoMsg.arg1 = cmdInt;
                    infoMsg.arg2 = serviceId;
                    infoMsg.obj = data_msg;
                }

                this.Handler.sendMessage(infoMsg);
            }
        }
    }

    protected static SocketClient AddClient(SocketClient client) {
        synchronized (sClients) {
            sClients.add(client);
        }

        return client;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread constructing the client, which
     * must have one; all delegate and handle callbacks run on that thread.
     */
    public final Handler Handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            HandleMesssageOnUiThread(msg);
        }
    };

    public interface SocketClientDelegate {
        void OnReceiveCommand(int cmd, String data, int serviceId);

        void OnReconnect();

        void OnDisconnect();

        void OnConnectSuccess();

        void OnBreak();

        void OnErrorReturned(int retCode, String data, int cmd);
    }

    /**
     * Called once per registered request, with retData JSON, retMsg and retCode, or with null
     * data, "Connection timeout" and code 0 on expiry.
     */
    public interface SocketHandle {
        void Handle(String data, String err, int code);
    }

    /**
     * HandleTimestamp is the registration second compared against SOCKET_TIMEOUT.
     */
    protected static class HandleRequest {
        public SocketHandle Handle;
        public long HandleTimestamp;

        public HandleRequest(long timestamp, SocketHandle handle) {
            HandleTimestamp = timestamp;
            Handle = handle;
        }
    }

    /**
     * Values of Message.what posted to Handler and switched on in HandleMesssageOnUiThread.
     */
    static class HANDLE_MSG_TYPE {
        public static final int CONNECT_SUCCESS = 4;
        //消息数据到达
        public static final int DATA = 1;
        //重新连接
        public static final int RECONNECT = 2;
        //处理回调
        public static final int HANDLE = 3;
        //消息连接没有断掉
        public static final int BREAK = 10;
        //连接失败
        public static final int DISCONNECT = -1;
        //返回存在错误
        public static final int ERROR = 0xfffffffd;// -3;
    }

    /**
     * Data and Locations may be null: SendMsg sends an empty object for null Data and omits null
     * Locations.
     */
    public static class ClientRequest {
        public int Cmd;
        public JsonElement Data;
        public JsonElement Locations;

        public ClientRequest(int cmd) {
            Cmd = cmd;
        }

        public ClientRequest(int cmd, JsonElement data) {
            Cmd = cmd;
            Data = data;
        }

        public ClientRequest(int cmd, JsonElement data, JsonElement locations) {
            Cmd = cmd;
            Data = data;
            Locations = locations;
        }
    }

    /**
     * Command numbers sent as cmd and matched against retData.cmd. Values repeat across groups
     * (100 to 105), and mHandles keys by number alone, so one client holds at most one pending
     * handle per number.
     */
    public static class SOCKET_COMMAND {
        /**
         * Heartbeat command, sent on writer idle; replies carrying it become BREAK messages.
         */
        public static final int SOCKET_COMMAND_BREAK = 10;

        // 比赛相关
        public static final int SOCKET_COMMAND_NONE = 0;
        public static final int SOCKET_COMMAND_MATCH_INFO = 1;
        public static final int SOCKET_COMMAND_PLAYS_INFO = 2;
        public static final int SOCKET_COMMAND_MATCH_STATS = 3;
        public static final int SOCKET_COMMAND_MATCH_CASES = 4;
        public static final int SOCKET_COMMAND_MATCH_STATUS = 5;
        public static final int SOCKET_COMMAND_MATCH_LIST = 6;
        public static final int SOCKET_COMMAND_MATCH_HOT_LIST = 7;

        // 娱乐相关
        public static final int SOCKET_COMMAND_LEAVE = 999;
        public static final int SOCKET_COMMAND_GAME_IN = 100;
        public static final int SOCKET_COMMAND_GAME_BET = 101;
        public static final int SOCKET_COMMAND_GAME_DATA = 102;
        public static final int SOCKET_COMMAND_MSG_LIST = 103;
        public static final int SOCKET_COMMAND_PLAYER_LIST = 104;
        public static final int SOCKET_COMMAND_TEAM_BET = 105;
        public static final int SOCKET_COMMAND_UER_SIT = 106;

        /**
         *  投资聪明钱 -----
         */
        public static final int SOCKET_TREASURE_IN = 100;
        public static final int SOCKET_TREASURE_BUY = 101;
        public static final int SOCKET_TREASURE_STATUS = 103;
        public static final int SOCKET_TREASURE_FREE_ORDERS = 116;
        public static final int SOCKET_TREASURE_OPEN = 102;
        public static final int SOCKET_TREASURE_BROADCAST = 105;
        public static final int SOCKET_TREASURE_ORDERS = 104;
        public static final int SOCKET_TREASURE_REFRESH = 107;
        public static final int SOCKET_TREASURE_BOOK = 108;
        public static final int SOCKET_TREASURE_BOOK_INFO = 109;
        public static final int SOCKET_TREASURE_LIST = 110;
        public static final int SOCKET_TREASURE_LIST_UPDATE = 111;
        public static final int SOCKET_TREASURE_DRAW_BARRAGE = 114;
        public static final int SOCKET_TREASURE_DRAW_BARRAGE_UPDATE = 115;
        public static final int SOCKET_TREASURE_BUY_THAW = 117;
    }

    /**
     * Carries a handle with its reply fields through the Handler so the callback runs on the
     * Handler's thread.
     */
    private class SocketHandleObj {
        public SocketHandle Handle;
        public int Code;
        public String Data;
        public String Msg;
        public int ServiceId;

        public SocketHandleObj(SocketHandle handle, int code, String msg, String data, int serviceId) {
            Handle = handle;
            Code = code;
            Msg = msg;
            Data = data;
            ServiceId = serviceId;
        }
    }


}

/*
 * Bridges Netty pipeline events to a ChannelHandleDelegate: decoded byte-array frames, channel
 * close, idle timeouts and TLS handshake completion each become one delegate call. The delegate
 * hears of a usable connection only when the TLS handshake succeeds, not when the TCP channel
 * becomes active, so it gets a context only after encryption is in place.
 */
package com.rennevan.gogoal.utils.socket;

import android.util.Log;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.ssl.SslHandshakeCompletionEvent;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class SocketChannelHandle extends SimpleChannelInboundHandler<byte[]> {
    ChannelHandleDelegate mDelegate;

    public SocketChannelHandle(ChannelHandleDelegate delegate) {
        // With false, the base class does not release each message after channelRead0 returns, so
        // the byte array reaches the delegate untouched.
        super(false);

        mDelegate = delegate;
    }


    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);

        Log.i("SocketChannelHandle", "Connect success");
    }


    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);

        Log.i("SocketChannelHandle", "Connect closed");
        mDelegate.OnChannelInactive(ctx);
    }


    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Calling super first passes the event on to any later handlers before it is inspected
        // here.
        super.userEventTriggered(ctx, evt);
        Log.i("SocketChannelHandle", "Connect event: " + evt.toString());
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            // Only reader-idle and writer-idle states are mapped; an ALL_IDLE event results in no
            // delegate call.
            if (event.state() == IdleState.READER_IDLE) {
                mDelegate.OnReaderIdle();
            } else if (event.state() == IdleState.WRITER_IDLE) {
                mDelegate.OnWriterIdle();
            }
        }
        else if (evt instanceof SslHandshakeCompletionEvent) {
            SslHandshakeCompletionEvent event = (SslHandshakeCompletionEvent)evt;
            Log.i("SocketChannelHandle", "Connect event: 2" + event.isSuccess());
            // A failed handshake is only logged here and makes no delegate call.
            if (event.isSuccess()) {
                mDelegate.OnChannelActive(ctx);
            }
        }
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, byte[] msg) throws Exception {
        mDelegate.OnChannelRead(ctx, msg);
    }

    public interface ChannelHandleDelegate {
        void OnChannelActive(ChannelHandlerContext ctx);
        void OnChannelInactive(ChannelHandlerContext ctx);
        void OnChannelRead(ChannelHandlerContext ctx, byte[] data);
        void OnReaderIdle();
        void OnWriterIdle();
    }
}

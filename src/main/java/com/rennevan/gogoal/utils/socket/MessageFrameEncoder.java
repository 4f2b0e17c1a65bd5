/*
 * Netty outbound encoder that frames each buffer with an 8-byte header, SOCKET_HEADER_FLAG
 * followed by the body length, both little-endian, matching the layout MessageFrameByteDecoder
 * reads.
 */
package com.rennevan.gogoal.utils.socket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageEncoder;
import io.netty.util.internal.ObjectUtil;

import java.nio.ByteOrder;
import java.util.List;

//编码器
 
public class MessageFrameEncoder extends MessageToMessageEncoder<ByteBuf> {
    private final ByteOrder mByteOrder = ByteOrder.LITTLE_ENDIAN;
    @Override
    protected void encode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
        final int length = msg.readableBytes();//消息内容长度
        ObjectUtil.checkPositiveOrZero(length, "length");//检测是否大于等于0
        ByteBuf header = ctx.alloc()
                .buffer(8);//8个字节的头
        header.writeIntLE(MessageFrameByteDecoder.SOCKET_HEADER_FLAG);
        header.writeIntLE(length);

        out.add(header);
        // Header and body go out as two buffers. The retain is needed because
        // MessageToMessageEncoder releases the input after encode returns.
        out.add(msg.retain());
    }
}

/*
 * Checks the socket frame codec on Netty EmbeddedChannels. The encoder writes the header and the
 * body as two outbound buffers. The decoder rebuilds a frame from inbound bytes split at any
 * point, inflates bodies tagged as compressed, and throws when a body is longer than its limit.
 * ZLibUtils is tested on its own. The frame helper builds raw bytes by hand, so the decoder tests
 * do not depend on the encoder.
 */
package com.rennevan.gogoal.utils.socket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.TooLongFrameException;

/**
 * The socket frame: int32 LE tag + int32 LE body length + body; tag 0x41414142 = zlib body.
 */
public class FrameCodecTest {

    /**
     * Writes the tag and length little-endian, matching what the decoder reads, and copies the
     * result to an array so tests can slice it at any offset. For example, a 64-byte body gives 72
     * bytes.
     */
    private static byte[] frame(int tag, byte[] body) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeIntLE(tag).writeIntLE(body.length).writeBytes(body);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        return bytes;
    }

    @Test
    public void outgoingFrameIsPlainAndReadsBack() {
        byte[] body = "{\"cmd\":7}".getBytes(StandardCharsets.UTF_8);
        EmbeddedChannel out = new EmbeddedChannel(new MessageFrameEncoder());
        out.writeOutbound(Unpooled.copiedBuffer(body));
        // The encoder emits the header and the payload as separate buffers, in that order.
        ByteBuf header = out.readOutbound();
        ByteBuf payload = out.readOutbound();
        assertEquals(MessageFrameByteDecoder.SOCKET_HEADER_FLAG, header.readIntLE());
        assertEquals(body.length, header.readIntLE());

        EmbeddedChannel in = new EmbeddedChannel(new MessageFrameByteDecoder(1024));
        // The two readIntLE calls moved the header's reader index, so resetReaderIndex rewinds it
        // to give the decoder all 8 bytes. wrappedBuffer joins the header and the payload into one
        // inbound buffer.
        in.writeInbound(Unpooled.wrappedBuffer(Unpooled.copiedBuffer(header.resetReaderIndex()), payload));
        assertArrayEquals(body, (byte[]) in.readInbound());
    }

    @Test
    public void compressedFrameSplitOverReadsIsInflated() {
        byte[] json = "{\"retCode\":200,\"retData\":{\"cmd\":6,\"list\":[1,2,3,4,5,6,7,8,9]}}".getBytes(StandardCharsets.UTF_8);
        byte[] bytes = frame(MessageFrameByteDecoder.SOCKET_COMPRESS_FLAG, ZLibUtils.compress(json));
        EmbeddedChannel in = new EmbeddedChannel(new MessageFrameByteDecoder(1024));
        in.writeInbound(Unpooled.copiedBuffer(bytes, 0, 5));
        // 5 bytes is less than the 8-byte header, so the decoder waits and emits nothing.
        assertNull(in.readInbound());
        in.writeInbound(Unpooled.copiedBuffer(bytes, 5, bytes.length - 5));
        assertArrayEquals(json, (byte[]) in.readInbound());
    }

    @Test
    public void tooLongFrameFailsFast() {
        // The 16-byte limit is below the 64-byte body written next, and EmbeddedChannel rethrows
        // the decoder's TooLongFrameException from writeInbound.
        EmbeddedChannel in = new EmbeddedChannel(new MessageFrameByteDecoder(16));
        try {
            in.writeInbound(Unpooled.copiedBuffer(frame(MessageFrameByteDecoder.SOCKET_HEADER_FLAG, new byte[64])));
            fail();
        } catch (TooLongFrameException expected) {
        }
    }

    @Test
    public void zlibRoundTripAndBadInputKeptAsIs() {
        byte[] data = "hello hello hello hello".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, ZLibUtils.decompress(ZLibUtils.compress(data)));
        byte[] notZlib = {1, 2, 3};
        // Input that is not zlib comes back unchanged instead of throwing.
        assertArrayEquals(notZlib, ZLibUtils.decompress(notZlib));
    }
}

/*
 * Netty inbound decoder that splits a byte stream into frames made of a 4-byte tag, a 4-byte
 * little-endian body length, then the body. It returns null until a whole frame is buffered. It
 * then returns the body bytes, decompressed through ZLibUtils when the tag equals
 * SOCKET_COMPRESS_FLAG. Bad lengths raise CorruptedFrameException or TooLongFrameException. A
 * frame over the configured maximum puts the decoder into a discard mode whose state is kept in
 * three fields across calls.
 */
package com.rennevan.gogoal.utils.socket;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;
import io.netty.handler.codec.TooLongFrameException;

import java.nio.ByteOrder;
import java.util.List;

/**
 * 将原始数据(自定义的格式)转换为byte数组
 *
 */
public class MessageFrameByteDecoder extends ByteToMessageDecoder {
    /**
     * MessageFrameEncoder writes this as the tag of every outgoing frame; incoming frames with any
     * tag other than SOCKET_COMPRESS_FLAG are returned without decompression.
     */
    public static final int SOCKET_HEADER_FLAG = 1094795585;  // 0x41414141
    public static final int SOCKET_COMPRESS_FLAG = 1094795586;  // 0x41414142

    private final boolean mFailFast;
    private final ByteOrder mByteOrder = ByteOrder.LITTLE_ENDIAN;
    private final int mMaxFrameLength;
    private final int mLengthFieldOffset;
    private final int mLengthFieldLength;
    private final int mLengthFieldEndOffset;

    /**
     * Bytes of an oversized frame still to be skipped on later calls.
     */
    long mBytesToDiscard;
    /**
     * Set while an oversized frame has not yet been fully skipped; decode checks it first on each
     * call.
     */
    boolean mDiscardingTooLongFrame;
    long mTooLongFrameLength;

    /**
     * The length field always sits at bytes 4 to 7 and fail-fast is on, so an oversized frame
     * throws as soon as it is seen.
     */
    public MessageFrameByteDecoder(int maxFrameLength) {
        mLengthFieldOffset = 4;
        mLengthFieldLength = 4;
        mLengthFieldEndOffset = mLengthFieldOffset + mLengthFieldLength;
        mMaxFrameLength = maxFrameLength;
        mFailFast = true;
    }

    @Override
    protected final void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // A null result means more bytes are needed, and ByteToMessageDecoder calls again when
        // more data arrives.
        Object decoded = decode(ctx, in);
        if (decoded != null) {
            out.add(decoded);
        }
    }

    private void mDiscardingTooLongFrame(ByteBuf in) {
        long bytesToDiscard = this.mBytesToDiscard;
        // Skips at most what is buffered now and carries the remainder into the next call.
        int localBytesToDiscard = (int) Math.min(bytesToDiscard, in.readableBytes());
        in.skipBytes(localBytesToDiscard);
        bytesToDiscard -= localBytesToDiscard;
        this.mBytesToDiscard = bytesToDiscard;

        failIfNecessary(false);
    }

    private static void failOnNegativeLengthField(ByteBuf in, long frameLength, int lengthFieldEndOffset) {
        in.skipBytes(lengthFieldEndOffset);
        throw new CorruptedFrameException(
                "negative pre-adjustment length field: " + frameLength);
    }

    private static void failOnFrameLengthLessThanLengthFieldEndOffset(ByteBuf in,
                                                                     long frameLength,
                                                                     int lengthFieldEndOffset) {
        in.skipBytes(lengthFieldEndOffset);
        throw new CorruptedFrameException(
                "Adjusted frame length (" + frameLength + ") is less " +
                        "than mLengthFieldEndOffset: " + lengthFieldEndOffset);
    }

    private void exceededFrameLength(ByteBuf in, long frameLength) {
        // Example with a maximum of 1024: a 2000-byte frame with 500 bytes buffered leaves 1500 to
        // discard, skips the 500 and throws. If 2500 bytes are buffered, the 2000 are skipped at
        // once and the state resets.
        long discard = frameLength - in.readableBytes();
        mTooLongFrameLength = frameLength;

        if (discard < 0) {
            // buffer contains more bytes then the frameLength so we can discard all now
            in.skipBytes((int) frameLength);
        } else {
            // Enter the discard mode and discard everything received so far.
            mDiscardingTooLongFrame = true;
            mBytesToDiscard = discard;
            in.skipBytes(in.readableBytes());
        }
        failIfNecessary(true);
    }

    private static void failOnFrameLengthLessThanInitialBytesToStrip(ByteBuf in,
                                                                     long frameLength,
                                                                     int initialBytesToStrip) {
        in.skipBytes((int) frameLength);
        throw new CorruptedFrameException(
                "Adjusted frame length (" + frameLength + ") is less " +
                        "than initialBytesToStrip: " + initialBytesToStrip);
    }

    protected Object decode(ChannelHandlerContext ctx, ByteBuf in) throws Exception {
        if (mDiscardingTooLongFrame) {
            mDiscardingTooLongFrame(in);
        }

        if (in.readableBytes() < mLengthFieldEndOffset) {//接收数据不够最小需要接收字节
            return null;//如果接收数据不够mLengthFieldEndOffset个字节，则不处理接收数据直接返回null
        }

        int actualLengthFieldOffset = in.readerIndex() + mLengthFieldOffset;//数据头长度字段偏移量
        // Both header words are read with index-based getters, so the reader index does not move
        // until a whole frame is taken.
        int frameTag = getUnadjustedFrameLength(in, in.readerIndex());//Socket压缩tag
        // The unsigned value is cast to int, so a length of 2^31 or more becomes negative and is
        // rejected below.
        int frameLength = getUnadjustedFrameLength(in, actualLengthFieldOffset);//数据协议长度，这里指协议内容长度，不包括协议头和数据头长度

        // 长度字段为负，协议出现了错误
        if (frameLength < 0) {//数据头长度字段值
            failOnNegativeLengthField(in, frameLength, mLengthFieldEndOffset);
        }

        //数据头长度 mLengthFieldEndOffset + 数据协议长度lengthField = 整个包的数据总大小
        frameLength += mLengthFieldEndOffset;
        // Also catches int overflow, since a length near Integer.MAX_VALUE plus 8 wraps to a
        // negative number.
        if (frameLength < mLengthFieldEndOffset) {//接收数据包实际大小小于设定的数据头大小
            failOnFrameLengthLessThanLengthFieldEndOffset(in, frameLength, mLengthFieldEndOffset);
        }

        if (frameLength > mMaxFrameLength) {//接收的数据大于设定的数据包最大大小
            exceededFrameLength(in, frameLength);
            return null;
        }

        if (in.readableBytes() < frameLength) {//如果接收的数据小于当前数据包则不处理，直接返回null
            return null;
        }

        //否则按正常情况接受数据，此时的参数lengthFieldEndOffset表示数据体的开始位置
        // ready, extract frame
        int readerIndex = in.readerIndex();//当前读取位置

        // Example: a length field of 20 gives frameLength 28. Once 28 bytes are buffered, the 20
        // bytes after the header are extracted and the reader moves past all 28.
        Object frame = extractFrame(ctx, frameTag, in, readerIndex + mLengthFieldEndOffset, frameLength - mLengthFieldEndOffset);
        in.readerIndex(readerIndex + frameLength);
        return frame;
    }

    /**
     * 从接收的数据中读取无符号小端整数并转换成整型
     */
    protected int getUnadjustedFrameLength(ByteBuf buf, int offset) {
        return (int) buf.getUnsignedIntLE(offset);
    }

    private void failIfNecessary(boolean firstDetectionOfTooLongFrame) {
        if (mBytesToDiscard == 0) {
            // Reset to the initial state and tell the handlers that
            // the frame was too large.
            long tooLongFrameLength = mTooLongFrameLength;
            mTooLongFrameLength = 0;
            mDiscardingTooLongFrame = false;
            // With mFailFast true, only the first detection throws; the later call that finishes
            // discarding just resets the state.
            if (!mFailFast || firstDetectionOfTooLongFrame) {
                fail(tooLongFrameLength);
            }
        } else {
            // Keep discarding and notify handlers if necessary.
            if (mFailFast && firstDetectionOfTooLongFrame) {
                fail(mTooLongFrameLength);
            }
        }
    }

    /**
     * 这里是决定怎么获取数据
     */
    protected Object extractFrame(ChannelHandlerContext ctx, int frameTag, ByteBuf buffer, int index, int length) {
        // Copies the body into a new array, which leaves the reader at the end of the frame.
        byte[] bytes = new byte[length];
        buffer.readerIndex(index);//每次反序列化之前标记下读取的位置先
        buffer.readBytes(bytes);
        return frameTag == SOCKET_COMPRESS_FLAG ? ZLibUtils.decompress(bytes) : bytes;
    }

    private void fail(long frameLength) {
        // A positive length puts the full size in the message; otherwise the message only says
        // that discarding is under way.
        if (frameLength > 0) {
            throw new TooLongFrameException(
                    "Adjusted frame length exceeds " + mMaxFrameLength +
                            ": " + frameLength + " - discarded");
        } else {
            throw new TooLongFrameException(
                    "Adjusted frame length exceeds " + mMaxFrameLength +
                            " - discarding");
        }
    }
}

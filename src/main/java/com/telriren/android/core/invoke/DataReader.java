/*
 * The caller passes its own buffer, and that buffer's byte order decides how the bytes are
 * combined. Each read refills the buffer from the channel at an absolute position, so the
 * channel's own position is left as it was. The buffer needs room for at least four bytes for
 * readInt.
 */
package com.telriren.android.core.invoke;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Reads unsigned numbers at absolute positions of a file, in the byte order of the given buffer.
 */
public class DataReader {
    private final FileChannel channel;

    public DataReader(FileChannel channel) {
        this.channel = channel;
    }

    private void fill(ByteBuffer buffer, long position, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        int read = 0;
        // A positional read may return fewer bytes than asked, so this loops until length bytes
        // are in. A negative count means the file ended first.
        while (read < length) {
            int n = channel.read(buffer, position + read);
            if (n < 0) {
                throw new java.io.EOFException();
            }
            read += n;
        }
        buffer.position(0);
    }

    public int readByte(ByteBuffer buffer, long position) throws IOException {
        fill(buffer, position, 1);
        return buffer.get() & 0xFF;
    }

    public int readShort(ByteBuffer buffer, long position) throws IOException {
        fill(buffer, position, 2);
        return buffer.getShort() & 0xFFFF;
    }

    public long readInt(ByteBuffer buffer, long position) throws IOException {
        fill(buffer, position, 4);
        return buffer.getInt() & 0xFFFFFFFFL;
    }
}

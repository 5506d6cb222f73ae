/*
 * The name is built one byte at a time, and each byte is cast to a char from 0 to 255. A
 * multi-byte UTF-8 character therefore comes out as several chars.
 */
package com.telriren.android.core.invoke;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A zero-terminated name read from the record file, id bytes into the name block. */
public class SystemInfoString extends Records.RecordString {
    private static final int MAX_LENGTH = 256;

    public SystemInfoString(DataReader proxy, Records.RecordSource record, int id) throws IOException {
        Records.RecordBlock names = record.readBlock(record.flagsExtra, record.blockSize);
        ByteBuffer buffer = ByteBuffer.allocate(4);
        StringBuilder builder = new StringBuilder();
        long position = names.blockOffset + id;
        // Stops at the first zero byte or after 256 bytes, whichever comes first. A name with no
        // terminator is cut to 256 chars.
        for (int i = 0; i < MAX_LENGTH; i++) {
            int c = proxy.readByte(buffer, position + i);
            if (c == 0) {
                break;
            }
            builder.append((char) c);
        }
        value = builder.toString();
    }
}

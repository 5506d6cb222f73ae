/*
 * All header fields are taken once, in the constructor. The reader is kept so that the entry,
 * block and string objects created later go back to the same file with the same byte order.
 */
package com.telriren.android.core.invoke;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SystemInfoHeader extends Records.RecordSource {

    private final DataReader proxy;

    // Reads the header fields at fixed offsets using the given byte order.
    public SystemInfoHeader( boolean bigEndian, DataReader proxy) throws IOException {

        this.bigEndian = bigEndian;
        this.proxy = proxy;
        // Four bytes cover the widest field read here. The order must be set before the first
        // read, or every multi-byte field is read in the buffer's default order.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN );
        packageVersion = proxy.readShort(buffer, 16L);
        dataOffset = proxy.readInt(buffer, 28L);
        dataLength = proxy.readInt(buffer, 32L);
        entrySize = proxy.readShort(buffer, 42L);
        recordCount = proxy.readShort(buffer, 44L);
        blockSize = proxy.readShort(buffer, 46L);
        riskFlags = proxy.readShort(buffer, 48L);
        flagsExtra = proxy.readShort(buffer, 50L);
    }

    @Override
    public Records.RecordEntry readEntry(long entry) throws IOException {
        return new SystemInfoEntry(proxy,this, entry);
    }

    @Override
    public Records.RecordBlock readBlock(long id, int length) throws IOException {
        return new SystemInfoBlock(proxy,this, id, length);
    }

    @Override
    public Records.RecordString readString(int id) throws IOException {
        // The name is looked up through the block numbered by flagsExtra, so it relies on the
        // header fields read in the constructor.
        return new SystemInfoString(proxy,this, id);
    }

}

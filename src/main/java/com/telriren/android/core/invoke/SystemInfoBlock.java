package com.telriren.android.core.invoke;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** One block of a record file: its header lies at the data length offset, one blockSize apart. */
public class SystemInfoBlock extends Records.RecordBlock {

    public SystemInfoBlock(DataReader proxy, Records.RecordSource record, long id, int length)
            throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(record.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long base = record.dataLength + (long) length * id;
        blockName = proxy.readInt(buffer, base);
        blockType = proxy.readInt(buffer, base + 4);
        blockOffset = proxy.readInt(buffer, base + 16);
        blockSize = proxy.readInt(buffer, base + 20);
    }
}

package com.telriren.android.core.invoke;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SystemInfoEntry extends Records.RecordEntry {

    public SystemInfoEntry(DataReader proxy, Records.RecordSource record, long entry)
            throws IOException {

        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(record.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN );
        // Entries are laid out back to back starting at the data offset.
        long size = record.entrySize * entry;
        entryId = proxy.readInt(buffer, record.dataOffset + size);
        entryType = proxy.readInt(buffer, record.dataOffset + size + 4);
        entryOffset = proxy.readInt(buffer, record.dataOffset + size + 8);
        entryLength = proxy.readInt(buffer, record.dataOffset + size + 20);
    }
}

package com.telriren.android.core.invoke;

import java.io.IOException;

/**
 * The parts of a binary record file (a header, its fixed-size entries, blocks and names) that
 * SystemInfoHeader and SystemInfoEntry read through a DataReader.
 */
public class Records {

    public abstract static class RecordSource {
        public boolean bigEndian;
        public int packageVersion;
        public long dataOffset;
        public long dataLength;
        /** Size of one entry. */
        public int entrySize;
        public int recordCount;
        /** Size of one block. */
        public int blockSize;
        public int riskFlags;
        public int flagsExtra;

        public abstract RecordEntry readEntry(long entry) throws IOException;

        public abstract RecordBlock readBlock(long id, int length) throws IOException;

        public abstract RecordString readString(int id) throws IOException;
    }

    public abstract static class RecordEntry {
        public long entryId;
        public long entryType;
        public long entryOffset;
        public long entryLength;
    }

    public abstract static class RecordBlock {
        public long blockName;
        public long blockType;
        public long blockOffset;
        public long blockSize;
    }

    public abstract static class RecordString {
        public String value;
    }
}

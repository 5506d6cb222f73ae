/*
 * Keeps the passed array reference as is and renders it as Base64 or uppercase hex through
 * ByteUtils.
 */
package app.codec;

public class EncodedBytes {
    public static final byte VERSION = 1;
    public static final String EMPTY = "";
    public final byte[] data;
    
    public EncodedBytes(byte[] initData) {
        this.data = initData;
    }
    
    public final String toBase64() {
        return ByteUtils.encodeBase64(this.data);
    }
    
    public final String toHex() {
        return ByteUtils.toHex(this.data);
    }
}

package app.bytes2;

import okio.ByteString;

/**
 * Standard Base64 alphabet as bytes, indexed by a 6-bit value, for example 0 is 'A' and 26 is 'a'.
 */
public abstract class Base642 {
    public static final byte[] alphabet;

    static {
        // Reading EMPTY initializes ByteString before the alphabets are built.
        ByteString empty = ByteString.EMPTY;
        alphabet = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}

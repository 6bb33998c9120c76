/*
 * Maps each okhttp3 Protocol ordinal to a case number from 1 to 6 for switch statements. Protocols
 * not listed here keep 0.
 */
package app.network2;

import okhttp3.Protocol;

public abstract class ProtocolSwitchMap {
    public static final int[] $SwitchMap$okhttp3$Protocol;

    static {
        int[] is = new int[Protocol.values().length];
        // Each entry is guarded so the table still loads if the Protocol enum on the classpath
        // lacks that constant. For example, HTTP_2 maps to 4.
        try {
            is[Protocol.HTTP_1_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP_1_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.SPDY_3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.HTTP_2.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.H2_PRIOR_KNOWLEDGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Protocol.QUIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$okhttp3$Protocol = is;
    }
}

package torrevo;

import com.google.crypto.tink.shaded.protobuf.c1_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.crypto.tink.shaded.protobuf.g1_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.r_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class KeySizeMessage extends z_2 {
    private static final KeySizeMessage DEFAULT_INSTANCE = new KeySizeMessage();
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile c1_2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        z_2.w(KeySizeMessage.class, DEFAULT_INSTANCE);
    }

    public static KeySizeMessageBuilder newBuilder() {
        return (KeySizeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizeMessage parseFrom(k_2 bytes, r_2 registry) throws f0_2 {
        return (KeySizeMessage) z_2.u(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setKeySize(KeySizeMessage keySizeMessage, int keySize) {
        keySizeMessage.keySize_ = keySize;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.z_2
    public final Object k(int i) {
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new g1_2(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeySizeMessage();
            case 4:
                return new KeySizeMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                c1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new y_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}

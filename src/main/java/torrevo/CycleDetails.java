package torrevo;

import com.google.crypto.tink.shaded.protobuf.c1_2;
import com.google.crypto.tink.shaded.protobuf.f0_2;
import com.google.crypto.tink.shaded.protobuf.g1_2;
import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.k_2;
import com.google.crypto.tink.shaded.protobuf.r_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.google.crypto.tink.shaded.protobuf.z_2;

public final class CycleDetails extends z_2 {
    private static final CycleDetails DEFAULT_INSTANCE = new CycleDetails();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile c1_2 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private k_2 keyValue_ = k_2.e;

    static {
        z_2.w(CycleDetails.class, DEFAULT_INSTANCE);
    }

    public static void setKeyValue(CycleDetails cycleDetails, j_2 keyValue) {
        cycleDetails.getClass();
        cycleDetails.keyValue_ = keyValue;
    }

    public static KeyValueMessageBuilder newBuilder() {
        return (KeyValueMessageBuilder) DEFAULT_INSTANCE.j();
    }

    public static CycleDetails parseFrom(k_2 bytes, r_2 registry) throws f0_2 {
        return (CycleDetails) z_2.u(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void clearVersion(CycleDetails cycleDetails) {
        cycleDetails.version_ = 0;
    }

    public final k_2 getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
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
                return new g1_2(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new CycleDetails();
            case 4:
                return new KeyValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                c1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (CycleDetails.class) {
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

/*
 * A protocol buffer lite message with an int version (field 1) and a bytes keyValue (field 3). A
 * default instance is registered with the runtime when the class loads. parseFrom, newBuilder and
 * the runtime itself all go through dynamicMethod, which answers each runtime request by its
 * ordinal. The static setters and clearVersion write the fields of a given message directly.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class CycleDetails extends GeneratedMessageLite {
    private static final CycleDetails DEFAULT_INSTANCE = new CycleDetails();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(CycleDetails.class, DEFAULT_INSTANCE);
    }

    public static void setKeyValue(CycleDetails cycleDetails, ByteString keyValue) {
        // Throws NullPointerException when the message is null. The ByteString argument is not
        // checked here.
        cycleDetails.getClass();
        cycleDetails.keyValue_ = keyValue;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CycleDetails parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (CycleDetails) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void clearVersion(CycleDetails cycleDetails) {
        cycleDetails.version_ = 0;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method == null) {
            throw null;
        }
        switch (method.ordinal()) {
            // Ordinals follow MethodToInvoke. Ordinal 0 reports the memoized is-initialized flag
            // as 1, meaning the message is always initialized. Ordinal 1, which sets that flag,
            // does nothing. Ordinal 2 supplies the field layout, and ordinals 3 to 5 give a new
            // instance, a builder and the default instance.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new CycleDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER builds one shared parser lazily.
                // The second read inside the lock stops two threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CycleDetails.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

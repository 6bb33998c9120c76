/*
 * A protocol buffer lite message with two int fields, keySize (field 2) and version (field 3). It
 * follows the same pattern as the other message: a default instance is registered at class load,
 * and a dynamicMethod switch serves the runtime's requests by ordinal. Only keySize has a static
 * setter and a getter here. In this class, version is reached only through the field names handed
 * to the runtime.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeySizeMessage extends GeneratedMessageLite {
    private static final KeySizeMessage DEFAULT_INSTANCE = new KeySizeMessage();
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(KeySizeMessage.class, DEFAULT_INSTANCE);
    }

    public static KeySizeMessageBuilder newBuilder() {
        return (KeySizeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeySizeMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (KeySizeMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static void setKeySize(KeySizeMessage keySizeMessage, int keySize) {
        // An int needs no null check, so unlike the bytes setter this writes straight through. Any
        // value, including a negative one, is kept.
        keySizeMessage.keySize_ = keySize;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override // GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method == null) {
            throw null;
        }
        switch (method.ordinal()) {
            case 0:
                // Returning 1 marks the message as always initialized, since there are no required
                // fields to check.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeySizeMessage();
            case 4:
                return new KeySizeMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read lets later calls skip the lock once the parser exists. The
                // re-read under the lock keeps it to a single instance.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeySizeMessage.class) {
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

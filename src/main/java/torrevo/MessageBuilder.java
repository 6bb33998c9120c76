/*
 * Builder for CycleDetails, created by that message's newBuilder through its NEW_BUILDER case.
 * Both overrides just call the inherited version and are marked final.
 */
package torrevo;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    @Override // GeneratedMessageLite.Builder, MessageLiteOrBuilder
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    @Override // GeneratedMessageLite.Builder, java.lang.Object
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    /**
     * Takes the message's default instance, which the inherited builder uses as the prototype for
     * a new mutable message.
     */
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}

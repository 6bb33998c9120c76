package hq;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CheckRegistrationEmailResponseApiModel {
    public final CheckRegistrationEmailStatusApiModel password;
    @NotNull
    public static final CredentialsCompanion Companion = new CredentialsCompanion();
    public static final KSerializer[] childSerializers = new KSerializer[]{CheckRegistrationEmailStatusApiModel.Companion.serializer()};

    /**
     * n is the bit mask of decoded fields; bit 0 stands for password, the only field.
     */
    public CheckRegistrationEmailResponseApiModel(int n, CheckRegistrationEmailStatusApiModel checkRegistrationEmailStatusApiModel) {
        // the single required field must be present in the decoded mask
        if ((n & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, CheckRegistrationEmailResponseApiModelSerializer.INSTANCE.getDescriptor());
            // Should throwMissingFields return, throw null still aborts construction with a
            // NullPointerException.
            throw null;
        }
        this.password = checkRegistrationEmailStatusApiModel;
    }

    /** The serializers of the elements, under the name the serializer reads. */
    public static final KSerializer[] serializers = childSerializers;

    /** The "status" element (held in the password field). */
    public final CheckRegistrationEmailStatusApiModel getStatus() {
        return password;
    }
}

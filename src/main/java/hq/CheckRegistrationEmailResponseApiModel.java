package hq;

import org.jetbrains.annotations.NotNull;

import serial.codec.KSerializer;
import serial.codec.Serializable2;
import app.sylalio.ui.BillingComposablesKt;

@Serializable2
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
            BillingComposablesKt.throwMissingFields(n, 1, CheckRegistrationEmailResponseApiModelSerializer.descriptor);
            // Should throwMissingFields return, throw null still aborts construction with a
            // NullPointerException.
            throw null;
        }
        this.password = checkRegistrationEmailStatusApiModel;
    }
}

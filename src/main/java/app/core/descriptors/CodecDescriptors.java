/*
 * Wraps the CheckRegistrationEmailResponseApiModel singleton in one Compose ComposableLambdaImpl.
 * It is created once at class load with a fixed key and false.
 */
package app.core.descriptors;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CodecDescriptors {
    public static final ComposableLambdaImpl descriptor;

    static {
        CheckRegistrationEmailResponseApiModel source = CheckRegistrationEmailResponseApiModel.INSTANCE;
        descriptor = new ComposableLambdaImpl(-1697698287, false, source);
    }
}

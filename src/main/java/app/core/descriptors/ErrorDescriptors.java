/*
 * Wraps the DefinitionModuleKeys singleton in a single Compose ComposableLambdaImpl created at
 * class load.
 */
package app.core.descriptors;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ErrorDescriptors {
    public static final ComposableLambdaImpl descriptor;

    static {
        DefinitionModuleKeys source = DefinitionModuleKeys.INSTANCE;
        descriptor = new ComposableLambdaImpl(-1788551533, false, source);
    }
}

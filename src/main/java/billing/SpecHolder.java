package billing;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds a shared {@link ComposableLambdaImpl} built from {@link EmptyButtonContent}.
 */
public abstract class SpecHolder {

    /**
     * A single shared instance is created when the class loads, and every user reads that same
     * block.
     */
    public static final ComposableLambdaImpl defaultSpec = new ComposableLambdaImpl(1076495256, false, EmptyButtonContent.INSTANCE);
}

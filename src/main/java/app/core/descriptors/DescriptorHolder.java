/*
 * Creates two static Compose ComposableLambdaImpl values at class load, one wrapping
 * PrimaryContent and one wrapping SecondaryContent, each with its own key.
 */
package app.core.descriptors;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DescriptorHolder {
    public static final ComposableLambdaImpl primaryDescriptor = new ComposableLambdaImpl(235934467, false, PrimaryContent.INSTANCE);
    public static final ComposableLambdaImpl secondaryDescriptor = new ComposableLambdaImpl(-1692997206, false, SecondaryContent.INSTANCE);
}

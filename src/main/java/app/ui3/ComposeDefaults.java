/*
 * Holds one LambdaHolder wrapping AnimatedVisibilityContent, created once when the class loads.
 */
package app.ui3;

import lambdas.LambdaHolder;

public abstract class ComposeDefaults {
    public static final LambdaHolder defaultStyle = new LambdaHolder(AnimatedVisibilityContent.INSTANCE, false, -1772307772);
}

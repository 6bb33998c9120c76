package app.onboarding2;

import composition.LayoutNode;

/**
 * Shared static composable lambdas, created once when the class is loaded.
 */
public abstract class ComposableLambdas {
    /**
     * The integer is the lambda's fixed key and must stay stable between builds.
     */
    public static final LayoutNode headerLambda = new LayoutNode(FinishedWorkoutsItem.INSTANCE, false, 1359561988);
    public static final LayoutNode footerLambda = new LayoutNode(SpacerItem.INSTANCE, false, 244379908);
}

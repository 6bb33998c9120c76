package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable lambda instances; the int arguments are their composition keys.
public abstract class NavigatorDefaults {
    public static final ComposableLambdaImpl disposeBehaviorNested;
    public static final ComposableLambdaImpl disposeBehaviorDefault;

    static {
        ey.a nested = ey.a.e;
        // Built once at class load and shared by every caller; both keys are fixed literals.
        disposeBehaviorNested = new ComposableLambdaImpl(-2123251383, false, nested);

        ey.a steps = ey.a.i;
        disposeBehaviorDefault = new ComposableLambdaImpl(-1321178729, false, steps);
    }
}

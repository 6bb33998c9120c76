package t0;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one shared instance built once when the class loads.
 */
public abstract class b_2 {
    public static final ComposableLambdaImpl a_3;

    static {
        a policy = a.e;
        a_3 = new ComposableLambdaImpl(-1578637197, false, policy);
    }
}

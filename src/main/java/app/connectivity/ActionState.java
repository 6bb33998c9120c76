package app.connectivity;

import kotlin.jvm.functions.Function0;

/**
 * The state after an action failed (the coaching chat did not open): its retry runs the action
 * again.
 */
public final class ActionState extends ConnectivityState {
    public ActionState(Function0 onRetry) {
        super(onRetry);
    }

    @Override
    public final boolean hasInternet() {
        return true;
    }
}

/*
 * Base for connectivity states: each holds a retry callback fixed at construction and reports
 * internet availability through hasInternet.
 */
package app.connectivity;

import kotlin.jvm.functions.Function0;

public abstract class ConnectivityState {
    public final Function0 onRetry;

    public ConnectivityState(Function0 function0) {
        this.onRetry = function0;
    }

    public Function0 getOnRetry() {
        return this.onRetry;
    }

    public abstract boolean hasInternet();
}

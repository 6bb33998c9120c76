/*
 * Base state holding a retry callback fixed at construction; subclasses decide what isOnline
 * reports.
 */
package auth.result;

import kotlin.jvm.functions.Function0;

public abstract class ErrorStateWithRetry {
    public final Function0 retryAction;

    public ErrorStateWithRetry(Function0 retryAction) {
        this.retryAction = retryAction;
    }

    public Function0 getRetryAction() {
        return this.retryAction;
    }

    public abstract boolean isOnline();
}

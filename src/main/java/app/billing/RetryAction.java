/*
 * Exposes a no-argument function that callers run as the retry step.
 */
package app.billing;

import kotlin.jvm.functions.Function0;

public interface RetryAction {
    Function0 getRetryAction();
}

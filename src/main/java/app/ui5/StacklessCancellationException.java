/*
 * CancellationException that records no stack frames when it is thrown or created.
 */
package app.ui5;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls fillInStackTrace, so this override replaces the stack with
        // an empty array and super is never asked to capture frames.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}

/*
 * Singleton marker with no data: every ProgressPassed equals every other, hashCode is a fixed
 * constant, and toString gives Passed.
 */
package app.paywall.timer;

import app.lambdas.ComposableLambdas;

public final class ProgressPassed extends ComposableLambdas {
    public static final ProgressPassed INSTANCE = new ProgressPassed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProgressPassed;
    }

    @Override
    public final int hashCode() {
        return -1536264331;
    }

    @Override
    public final String toString() {
        return "Passed";
    }
}

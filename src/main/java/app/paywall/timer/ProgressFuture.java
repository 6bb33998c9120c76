/*
 * Singleton marker with no data: every ProgressFuture equals every other, hashCode is a fixed
 * constant, and toString gives Future.
 */
package app.paywall.timer;

import app.lambdas.ComposableLambdas;

public final class ProgressFuture extends ComposableLambdas {
    public static final ProgressFuture INSTANCE = new ProgressFuture();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProgressFuture;
    }

    @Override
    public final int hashCode() {
        return -1804053304;
    }

    @Override
    public final String toString() {
        return "Future";
    }
}

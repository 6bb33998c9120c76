/*
 * Singleton LaunchState printed as Paywall. All instances are equal and share one constant hash,
 * so callers use INSTANCE.
 */
package app.subscription;

public final class PaywallState implements LaunchState {
    public static final PaywallState INSTANCE = new PaywallState();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaywallState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1829218355;
    }

    @Override
    public final String toString() {
        return "Paywall";
    }
}

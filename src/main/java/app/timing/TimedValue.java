/*
 * Pairs a fixed start time in milliseconds with a mutable elapsed value that starts at 0 and is
 * changed by callers.
 */
package app.timing;

public final class TimedValue {
    public long elapsed;
    public final long startMillis;

    public TimedValue(long startMillis) {
        this.startMillis = startMillis;
    }
}

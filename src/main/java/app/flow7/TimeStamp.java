/*
 * Immutable wrapper around a single long timestamp set at construction.
 */
package app.flow7;

public final class TimeStamp {
    public final long timestamp;

    public TimeStamp(long j) {
        this.timestamp = j;
    }
}

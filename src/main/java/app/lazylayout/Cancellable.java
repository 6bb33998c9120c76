/*
 * Lets a caller cancel work it asked for, such as a queued prefetch.
 */
package app.lazylayout;

public interface Cancellable {
    void cancel();
}

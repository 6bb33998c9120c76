/*
 * Cancellable with nothing to cancel, returned when no prefetch host is attached.
 */
package app.lazylayout;

public final class NoOpCancellable implements Cancellable {

    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void cancel() {}
}

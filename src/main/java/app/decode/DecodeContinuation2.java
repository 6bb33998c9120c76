/*
 * Decodes a fetched source under a permit of the shared semaphore, keeping its step and semaphore
 * in a DecodeContinuation frame between suspensions; the steps themselves run in
 * PermitDecoder.resume.
 */
package app.decode;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;

import app.fetch.FetchResult;
import app.keys.ImageOptions;

/** A PermitDecoder resumed through DecodeContinuation; a frame whose label has the sign bit set is resuming. */
public final class DecodeContinuation2 extends PermitDecoder {
    public DecodeContinuation2(FetchResult source, ImageOptions options, Semaphore loader, boolean enabled) {
        super(source, options, loader, enabled);
    }

    @Override
    public final Object decode(Continuation continuation) {
        final DecodeContinuation frame = continuation instanceof DecodeContinuation && ((DecodeContinuation) continuation).label < 0
                ? (DecodeContinuation) continuation : new DecodeContinuation(this, continuation);
        // Clears the sign bit so resume sees the plain step number, 0 to 2.
        frame.label &= Integer.MAX_VALUE;
        // Only a fresh frame takes this decoder's semaphore.
        if (frame.loader == null) frame.loader = loader;
        return resume(frame.label, frame.result, frame.loader, frame, label -> frame.label = label);
    }
}

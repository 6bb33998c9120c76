/*
 * Runs the same permit-guarded decode as its sibling but keeps its progress in a
 * ResponseDecodeContinuation frame, so each step and the held semaphore survive suspension.
 */
package app.decode;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Semaphore;

import app.fetch.FetchResult;
import app.keys.ImageOptions;

/** A PermitDecoder resumed through ResponseDecodeContinuation; a frame whose label has the sign bit set is resuming. */
public final class SourceDecoder extends PermitDecoder {
    public SourceDecoder(FetchResult source, ImageOptions options, Semaphore loader, boolean enabled) {
        super(source, options, loader, enabled);
    }

    @Override
    public final Object decode(Continuation continuation) {
        // A frame is reused only when it is this type and marked as resuming by a negative label;
        // any other continuation is wrapped in a new frame.
        final ResponseDecodeContinuation frame = continuation instanceof ResponseDecodeContinuation && ((ResponseDecodeContinuation) continuation).label < 0
                ? (ResponseDecodeContinuation) continuation : new ResponseDecodeContinuation(this, continuation);
        frame.label &= Integer.MAX_VALUE;
        if (frame.loader == null) frame.loader = loader;
        return resume(frame.label, frame.result, frame.loader, frame, label -> frame.label = label);
    }
}

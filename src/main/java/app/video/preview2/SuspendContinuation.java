package app.video.preview2;

import app.coroutines.Continuation;
import app.coroutines.jvm.ContinuationImpl;

/**
 * Continuation for VideoPreviewFetcher.fetchVideoPreview.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final VideoPreviewFetcher owner;

    public SuspendContinuation(VideoPreviewFetcher videoPreviewFetcher, Continuation continuation) {
        super(continuation);
        this.owner = videoPreviewFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets label's sign bit, then re-enters fetchVideoPreview with
        // this same continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchVideoPreview(0, this);
    }
}

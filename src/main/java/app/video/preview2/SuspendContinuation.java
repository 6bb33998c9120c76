package app.video.preview2;

import app.coroutines.Continuation;
import app.coroutines.jvm.ContinuationImpl;

/**
 * Continuation for VideoPreviewFetcher.getVideoPreview.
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
        // Keeps the resumed value and sets label's sign bit, then re-enters getVideoPreview with
        // this same continuation.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getVideoPreview(0, this);
    }
}

/*
 * Resumes a suspended BelreBexFetcher.fetchCurrentPhase call. invokeSuspend stores the delivered
 * value, sets the sign bit of label, and re-enters fetchCurrentPhase with this same frame.
 */
package app.belrebex;

public final class SyncStepContinuation extends zc0.c_2 {

    public int label;

    public final BelreBexFetcher source;

    public Object result;

    public SyncStepContinuation(BelreBexFetcher source, xc0.a continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.fetchCurrentPhase(this);
    }
}

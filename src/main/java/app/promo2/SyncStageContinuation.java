package app.promo2;

/**
 * Continuation frame for getPromoProductId; result receives the value the suspended call resumes
 * with.
 */
public final class SyncStageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public final GetPromoProductIdUseCase source;

    public Object result;

    public SyncStageContinuation(GetPromoProductIdUseCase source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so getPromoProductId reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return source.getPromoProductId(this);
    }
}

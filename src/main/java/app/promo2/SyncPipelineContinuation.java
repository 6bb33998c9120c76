package app.promo2;

import promo.config.FreePromoAccessConfigModel;

/**
 * Continuation frame for getFreePromoAccessCode; codes keeps the config model across a suspension
 * point.
 */
public final class SyncPipelineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public FreePromoAccessConfigModel codes;

    public int label;

    public final GetFreePromoAccessCodeUseCase source;

    public Object result;

    public SyncPipelineContinuation(GetFreePromoAccessCodeUseCase source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so getFreePromoAccessCode reuses this frame and its
        // saved codes.
        this.label |= Integer.MIN_VALUE;
        return source.getFreePromoAccessCode(this);
    }
}

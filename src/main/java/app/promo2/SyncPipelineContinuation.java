/*
 * Resumes GetFreePromoAccessCodeUseCase.getFreePromoAccessCode by storing the delivered value in
 * result, setting label's sign bit, and calling it again with this frame. codes can hold a
 * FreePromoAccessConfigModel for that call.
 */
package app.promo2;

import promo.config.FreePromoAccessConfigModel;

public final class SyncPipelineContinuation extends zc0.c_2 {

    public FreePromoAccessConfigModel codes;

    public int label;

    public final GetFreePromoAccessCodeUseCase source;

    public Object result;

    public SyncPipelineContinuation(GetFreePromoAccessCodeUseCase source, xc0.a continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.getFreePromoAccessCode(this);
    }
}

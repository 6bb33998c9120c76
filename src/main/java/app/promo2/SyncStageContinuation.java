/*
 * Resumes GetPromoProductIdUseCase.getPromoProductId by storing the delivered value in result,
 * setting the sign bit of label, and passing this same frame back in.
 */
package app.promo2;

public final class SyncStageContinuation extends zc0.c_2 {

    public int label;

    public final GetPromoProductIdUseCase source;

    public Object result;

    public SyncStageContinuation(GetPromoProductIdUseCase source, xc0.a continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.getPromoProductId(this);
    }
}

/*
 * Resumes HasFreePromoAccessUseCase.hasFreePromoAccess by storing the delivered value in result,
 * setting the sign bit of label, and passing this same frame back in.
 */
package app.promo2;

public final class SyncRunnerContinuation extends zc0.c_2 {

    public int label;

    public final HasFreePromoAccessUseCase source;

    public Object result;

    public SyncRunnerContinuation(HasFreePromoAccessUseCase source, xc0.a continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.hasFreePromoAccess(this);
    }
}

/*
 * Resumption frame for StartupViewModel.checkQuizPromoAccess: it stores the resumed value and
 * calls back into the host with itself.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for StartupViewModel.checkQuizPromoAccess. */
public final class SuspendingCallback extends ContinuationImpl {
    
    public final StartupViewModel host;
    public Object result;
    public int label;
    public StartupViewModel caller;
    
    public SuspendingCallback(StartupViewModel host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so a label of 2 becomes 0x80000002
        // for the re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this.host.checkQuizPromoAccess(this);
    }
}

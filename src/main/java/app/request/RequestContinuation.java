/*
 * Resumption frame for SettingsSyncUseCase.sync, holding the last suspension result and the state
 * label that sync reads when it is re-entered.
 */
package app.request;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public RequestContinuation(SettingsSyncUseCase settingsSyncUseCase, Continuation completion) {
        super(completion);
        this.owner = settingsSyncUseCase;
    }

    public String url;

    public SettingsSyncUseCase useCase;

    public Object result;

    public int label;

    public final SettingsSyncUseCase owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so sync reuses this frame instead of
        // allocating a new one.
        this.label = Integer.MIN_VALUE | this.label;
        // The null argument is a placeholder; on re-entry sync takes its state from this frame.
        return this.owner.sync(null, this);
    }
}

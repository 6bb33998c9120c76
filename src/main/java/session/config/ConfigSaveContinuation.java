/*
 * Resume frame for ConfigSaveOwner.save. It holds the resume result and step counter, and when
 * resumed it re-enters save with itself.
 */
package session.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigSaveContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigSaveOwner owner;

    public ConfigSaveContinuation(ConfigSaveOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets save tell a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, null, this);
    }
}

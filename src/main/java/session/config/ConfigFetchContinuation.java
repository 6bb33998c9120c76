package session.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of fetchConfig so it can resume after a suspension point.
 */
public final class ConfigFetchContinuation
        extends ContinuationImpl {
    public Object savedValue;
    public kotlinx.coroutines.sync.Mutex listener;
    public Object result;
    public int label;
    public final ConfigFetchOwner owner;

    public ConfigFetchContinuation(ConfigFetchOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells fetchConfig this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}

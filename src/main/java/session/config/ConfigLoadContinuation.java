package session.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of ConfigParser.load across suspension points.
 */
public final class ConfigLoadContinuation
        extends ContinuationImpl {
    public ConfigParser parser;
    public Object result;
    public int label;
    public final ConfigParser owner;

    public ConfigLoadContinuation(ConfigParser owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption so load reuses this object instead of wrapping again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}

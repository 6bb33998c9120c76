package session.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.firebase.sessions.settings.SessionsSettings;

/**
 * Holds the suspended state of SessionsSettings.updateSettings across suspension points.
 */
public final class ConfigLoadContinuation
        extends ContinuationImpl {
    public SessionsSettings parser;
    public Object result;
    public int label;
    public final SessionsSettings owner;

    public ConfigLoadContinuation(SessionsSettings owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumption so updateSettings reuses this object instead of wrapping again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSettings(this);
    }
}

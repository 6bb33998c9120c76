package session.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.firebase.sessions.settings.RemoteSettings;

/**
 * Holds the suspended state of RemoteSettings.updateSettings so it can resume after a suspension point.
 */
public final class ConfigFetchContinuation
        extends ContinuationImpl {
    public Object savedValue;
    public kotlinx.coroutines.sync.Mutex listener;
    public Object result;
    public int label;
    public final RemoteSettings owner;

    public ConfigFetchContinuation(RemoteSettings owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells updateSettings this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSettings(this);
    }
}

/*
 * Coroutine body that writes a failed remote-config fetch to the Android error log under the tag
 * SessionConfigFetcher. invoke casts the message to String and has create copy it into a fresh
 * instance. It then runs invokeSuspend once, which logs the message and returns without
 * suspending.
 */
package session.config;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigFetchErrorLogger
        extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the copy; it holds the text of the single error being logged.
     */
    public Object errorMessage;

    public ConfigFetchErrorLogger(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies always get arity 2 to match invoke's two arguments, whatever arity this instance
        // was given.
        ConfigFetchErrorLogger configFetchErrorLogger = new ConfigFetchErrorLogger(2, completion);
        configFetchErrorLogger.errorMessage = value;
        return configFetchErrorLogger;
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        return ((ConfigFetchErrorLogger) this.create(((String) message), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null message is concatenated as the text null instead of throwing.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + ((String) this.errorMessage));
        return Unit.INSTANCE;
    }
}

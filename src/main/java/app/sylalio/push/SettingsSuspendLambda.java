/*
 * Suspend lambda with three arguments. It logs a User, a name and a flag through Logger, then
 * returns all three as an Object array.
 */
package app.sylalio.push;

import app.billing2.OfferLogMessage;
import kotlin.jvm.functions.Function4;
import app.log.Logger;
import user.User;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SettingsSuspendLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean enabled;
    public String name;
    public User settings;


    public SettingsSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }


    @Override
    public final Object invoke(Object offer, Object nameValue, Object enabledValue, Object continuation) {
        // Each call builds a new lambda instance, so calls share no state. A non-User or
        // non-String argument fails the cast, and a null enabledValue throws on unboxing.
        SettingsSuspendLambda lambda = new SettingsSuspendLambda(4, (Continuation) continuation);
        lambda.settings = (User) offer;
        lambda.name = (String) nameValue;
        lambda.enabled = ((Boolean) enabledValue).booleanValue();
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If obj holds a failure, it is rethrown here before any logging.
        ResultKt.throwOnFailure(obj);
        User settings = this.settings;
        String name = this.name;
        boolean enabled = this.enabled;
        // OfferLogMessage is passed to debugLazy together with the values it reports.
        Logger.INSTANCE.debugLazy(null, new OfferLogMessage(settings, name, enabled), 3);
        // The array order is user, name, boxed flag.
        return new Object[]{settings, name, Boolean.valueOf(enabled)};
    }
}

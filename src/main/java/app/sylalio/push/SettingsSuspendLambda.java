package app.sylalio.push;

import app.billing2.OfferLogMessage;
import app.compose.animation.ComposableContent;
import app.log.Logger;
import app.offer.OfferUi;
import kotlin.Unit;
import tc0.ResultKt;
import xc0.Continuation;
import app.coroutines.internal.CoroutineSingletons;
import zc0.SuspendLambda;

public final class SettingsSuspendLambda extends SuspendLambda implements ComposableContent {
    public boolean enabled;
    public String name;
    public OfferUi settings;


    public SettingsSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }


    @Override
    public final Object invoke(Object offer, Object nameValue, Object enabledValue, Object continuation) {
        SettingsSuspendLambda lambda = new SettingsSuspendLambda(4, (Continuation) continuation);
        lambda.settings = (OfferUi) offer;
        lambda.name = (String) nameValue;
        lambda.enabled = ((Boolean) enabledValue).booleanValue();
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OfferUi settings = this.settings;
        String name = this.name;
        boolean enabled = this.enabled;
        Logger.debugLazy(null, new OfferLogMessage(settings, name, enabled), 3);
        return new Object[]{settings, name, Boolean.valueOf(enabled)};
    }
}

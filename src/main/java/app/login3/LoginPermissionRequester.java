/*
 * Coroutine body that asks a login launcher for the permissions public_profile and email every
 * time it runs. Each emitted Unit goes through invoke, which makes a new instance via create that
 * shares the same launcher. invoke then runs invokeSuspend once. The emitted value itself is
 * ignored, and the call never suspends.
 */
package app.login3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class LoginPermissionRequester
        extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.activity.result.ActivityResultLauncher facebookLogin;

    public LoginPermissionRequester(androidx.activity.result.ActivityResultLauncher facebookLogin, Continuation completion) {
        super(2, completion);
        this.facebookLogin = facebookLogin;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming Unit is dropped; only the launcher carries over to the copy.
        return new LoginPermissionRequester(this.facebookLogin, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoginPermissionRequester) this.create(((Unit) value), ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Request list is rebuilt on every run and holds exactly these two permission names, in
        // this order.
        List permissions = CollectionsKt.listOf(new String[]{"public_profile", "email"});
        // Hands the list to the launcher as its input; any outcome comes back through the
        // launcher's own result callback, not through this coroutine.
        this.facebookLogin.launch(permissions);
        return Unit.INSTANCE;
    }
}

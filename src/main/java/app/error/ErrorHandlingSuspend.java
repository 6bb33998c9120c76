/*
 * Three-argument suspend lambda that runs a callback after a flow ends, with the behaviour chosen
 * by kind. invoke casts the collector, throwable and continuation and passes them to handleError.
 * handleError builds a fresh instance with the same callback and kind, stores the throwable in
 * cause and runs invokeSuspend on it at once. Kind 0 runs the callback unless the cause is a
 * cancellation. Any other kind runs it only when the cause is null.
 */
package app.error;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlingSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable cause;
    public final int kind;
    public final Function0 function;

    public ErrorHandlingSuspend(Function0 function0, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.function = function0;
    }

    public final Object handleError(FlowCollector flowCollector, Throwable throwable, Continuation continuation) {
        // The collector argument is not used. Only the throwable and the continuation reach the
        // new instance.
        switch (this.kind) {
            case 0:
                // A fresh instance per call leaves this object's cause untouched, so repeated
                // calls never see each other's throwable.
                ErrorHandlingSuspend errorHandlingSuspend = new ErrorHandlingSuspend(this.function, continuation, 0);
                errorHandlingSuspend.cause = throwable;
                return errorHandlingSuspend.invokeSuspend(Unit.INSTANCE);
            default:
                ErrorHandlingSuspend errorHandlingSuspend2 = new ErrorHandlingSuspend(this.function, continuation, 1);
                errorHandlingSuspend2.cause = throwable;
                return errorHandlingSuspend2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows only if obj is a failed Result. handleError always passes Unit, so this
                // check passes on that path.
                ResultKt.throwOnFailure(obj);
                // Runs on normal completion and on any failure other than cancellation.
                if (!(this.cause instanceof CancellationException)) {
                    // For example, a null cause or an IOException runs the callback, but a
                    // CancellationException skips it.
                    this.function.invoke();
                }
                return Unit.INSTANCE;
            // Kind 1 and every other kind value land here.
            default:
                ResultKt.throwOnFailure(obj);
                // Runs only when completed without a failure.
                if (this.cause == null) {
                    this.function.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        return handleError((FlowCollector) collector, (Throwable) throwable, (Continuation) continuation);
    }
}

/*
 * Suspend predicate over UI interactions. It answers true only for the start of a drag and false
 * for every other interaction, and it finishes without ever suspending.
 */
package app.pager.ui;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.DragInteraction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SourceTypeCheck extends SuspendLambda implements Function2<Interaction, Continuation<? super Boolean>, Object> {
    public Object value;

    public SourceTypeCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        SourceTypeCheck sourceTypeCheck = new SourceTypeCheck(2, continuation);
        sourceTypeCheck.value = value;
        return sourceTypeCheck;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Interaction interactionEvent, Continuation<? super Boolean> continuation) {
        // Runs the check at once on the new instance, with Unit as the resume value.
        return ((SourceTypeCheck) create(interactionEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before the check.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(((Interaction) this.value) instanceof DragInteraction.Start);
    }
}

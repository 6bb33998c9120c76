/*
 * Suspend handler for UI interactions that sets a shared boolean state to false when a drag
 * starts. Every other interaction leaves the state as it is, and the handler never suspends.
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

import androidx.compose.runtime.MutableState;

public final class ToggleFlagJob extends SuspendLambda implements Function2<Interaction, Continuation<? super Unit>, Object> {
    public Object value;
    public final MutableState $flag;

    public ToggleFlagJob(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$flag = mutableState;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same flag and holds the interaction, so each invocation works on its
        // own instance while writing to one shared state.
        ToggleFlagJob toggleFlagJob = new ToggleFlagJob(this.$flag, continuation);
        toggleFlagJob.value = value;
        return toggleFlagJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Interaction interactionEvent, Continuation<? super Unit> continuation) {
        // Creates that copy and runs it at once, with Unit as the resume value.
        return ((ToggleFlagJob) create(interactionEvent, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // This handler only ever sets false, never true.
        if (((Interaction) this.value) instanceof DragInteraction.Start) {
            this.$flag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Continuation frame for the suspending StringResources.findPendingItem: on resume it keeps the
 * result and calls that method again, passing itself.
 */
package app.paywall.timer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.billing.ui3.StringResources;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class RetryContinuation extends ContinuationImpl {
    public AwaitPointerEventScope sink;
    public int label;
    public Object result;
    public int state;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, which is the Kotlin convention for
        // re-entering a suspend function that already has a frame.
        this.state |= Integer.MIN_VALUE;
        return StringResources.findPendingItem(null, this);
    }
}

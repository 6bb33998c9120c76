/*
 * Suspend block that moves the list state in composeUtils to a new position without suspending. It
 * stores index and otherIndex through setPosition, clears pendingValue, resets the three fields of
 * pool q, and calls j() on node n when n is set. These steps match DefinitionModuleKeys.h one for
 * one, so a change to either should be made in both.
 */
package app.ui.internal;

import c2.d1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Moves the list to the given index and offset, then forces a remeasure
public final class CallbackOwner extends zc0.i_2 implements Function2 {
    public final f0.i0_2 composeUtils;
    public final int index;
    public final int otherIndex;

    public CallbackOwner(f0.i0_2 composeUtils, int index, int otherIndex, xc0.a continuation) {
        super(2, continuation);
        this.composeUtils = composeUtils;
        this.index = index;
        this.otherIndex = otherIndex;
    }

    @Override
    public final xc0.a create(Object obj, xc0.a continuation) {
        // The scope argument is not kept; only the captured state and the two ints carry over.
        return new CallbackOwner(this.composeUtils, this.index, this.otherIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackOwner) create((b0.x1_2) obj, (xc0.a) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yc0.a coroutineSingletons = yc0.a.COROUTINE_SUSPENDED;
        tc0.t_2.b(obj);
        f0.i0_2 state = this.composeUtils;
        BelreBexType generation = state.c_3;
        int index = this.index;

        generation.setPosition(index, otherIndex);
        generation.pendingValue = null;
        f0.k_2 pool = state.q;
        pool.a_3.clear();
        pool.b = g0.h0_2.a;
        pool.c = -1;
        d1_2 node = state.n;
        if (node != null) {
            ((androidx.compose.ui.node.a) node).j();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Shared defaults for the list state: an empty WheelData and a default spacing of 1. rememberState
 * reads its index and offset through the composer and hands a saver and an f0.k0_2 factory to
 * k30.a.L, which yields the f0.i0_2 state.
 */
package app.ui.internal;

import app.ui.l1_2;

import kotlin.jvm.functions.Function0;

public abstract class ListStateDefaults {
    public static final WheelData emptyWheelData;
    public static final float defaultSpacing;

    static {
        defaultSpacing = (float) 1;
        FieldKindD emptyMap = new FieldKindD(0);
        uc0.m0_2 emptyList = uc0.m0_2.d;
        l1_2 orientation = l1_2.Vertical;
        // No first item, no visible items, 0 items, vertical orientation and a 0 by 0 measure
        // result. consumeScroll on this instance always returns false because the list is empty.
        emptyWheelData = new WheelData(null, 0, false, 0.0f,
                emptyMap,
                0.0f,
                false,
                emptyList,
                0,
                0,
                0,
                orientation, 0, 0);
    }

    // Restores a saved state or creates one from the initial index and offset.
    // Bits 1 and 2 of i make the index and the offset default to 0.
    public static final f0.i0_2 rememberState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, x0.n_2 composer, int i) {
        x0.r_2 composerImpl = (x0.r_2) composer;
        composerImpl.V(1470655220);
        // Example: i 2 with index 5 and offset 10 yields index 5 and offset 0; i 3 zeroes both.
        if ((i & 1) != 0) {
            firstVisibleItemIndex = 0;
        }
        if ((i & 2) != 0) {
            firstVisibleItemScrollOffset = 0;
        }
        Object[] inputs = new Object[0];

        g1.p_2 saver = f0.i0_2.A;
        composerImpl.V(-1648357620);

        boolean changed = composerImpl.e(firstVisibleItemIndex) | composerImpl.e(firstVisibleItemScrollOffset);

        Object cached = composerImpl.K();
        // A new factory replaces the stored one when changed is true or the stored value is
        // x0.m_2.d; otherwise the earlier factory is reused.
        if (changed || cached == x0.m_2.d) {
            cached = new f0.k0_2(firstVisibleItemIndex, firstVisibleItemScrollOffset, 0);
            composerImpl.h0(cached);
        }
        Function0 function0 = (Function0) cached;
        composerImpl.t(false);

        f0.i0_2 state = (f0.i0_2) k30.a.L(inputs, saver, null, function0, composerImpl, 4);

        composerImpl.t(false);
        return state;
    }
}

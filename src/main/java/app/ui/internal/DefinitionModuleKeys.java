/*
 * Exposes the list state in composeUtils through the g0.k_2 interface. Counts and positions come
 * from composeUtils and from the WheelData returned by j(), which each method reads afresh. g
 * turns an index and an offset into a pixel distance from the current position. h moves to a new
 * position using the same reset steps as CallbackOwner.
 */
package app.ui.internal;

import c2.d1_2;

import java.util.List;

public final class DefinitionModuleKeys implements g0.k_2 {
    public final f0.i0_2 composeUtils;

    public DefinitionModuleKeys(f0.i0_2 composeUtils) {
        this.composeUtils = composeUtils;
    }

    @Override
    public final int a() {
        return ((WheelData) this.composeUtils.j()).itemCount;
    }

    @Override
    public final int b() {
        return this.composeUtils.i();
    }

    @Override
    public final int c() {
        return this.composeUtils.h();
    }

    // Average size of the visible items plus the padding after the content.
    @Override
    public final int d() {
        f0.w_2 wheelState = this.composeUtils.j();
        List list = ((WheelData) wheelState).items;
        int size = list.size();
        int sumOfItemSizes = 0;
        for (int i = 0; i < size; i++) {
            sumOfItemSizes += ((f0.z_2) list.get(i)).p;
        }
        // The list must not be empty, or the division throws ArithmeticException. Example: sizes
        // 40 and 45 give 85 / 2 = 42, and a padding of 8 makes 50.
        return sumOfItemSizes / list.size() + ((WheelData) wheelState).afterContentPadding;
    }

    @Override
    public final int e() {
        f0.m_2 lastItem = (f0.m_2) uc0.k0_2.V(((WheelData) this.composeUtils.j()).items);
        // With no visible item the result is 0.
        return lastItem != null ? ((f0.z_2) lastItem).a_3 : 0;
    }

    // Offset of the visible item with the given index, or 0 when it is not visible.
    @Override
    public final int f(int index) {
        List list = ((WheelData) this.composeUtils.j()).items;
        int size = list.size();
        Object found = null;
        // The first visible item whose a_3 equals index wins.
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (((f0.z_2) item).a_3 == index) {
                found = item;
                break;
            }
        }
        return found != null ? ((f0.z_2) found).o : 0;
    }

    @Override
    public final float g(int index, int offset) {
        int averageItemSize = d();
        int indexDelta = index - this.composeUtils.h();
        int newSize = Math.min(Math.abs(offset), averageItemSize);

        // Example: average 50, and index 10 with h() at 7, give 150. An offset of -80 is clamped
        // to -50, and with i() at 20 the result is 150 - 50 - 20 = 80.
        return (float) (averageItemSize * indexDelta)
                + (offset < 0 ? newSize * -1 : newSize) - this.composeUtils.i();
    }

    @Override
    public final void h(int index, int scrollOffset) {
        f0.i0_2 state = this.composeUtils;
        BelreBexType position = state.c_3;
        position.setPosition(index, scrollOffset);
        position.pendingValue = null;
        f0.k_2 pool = state.q;
        pool.a_3.clear();
        pool.b = g0.h0_2.a;
        pool.c = -1;
        d1_2 node = state.n;
        if (node != null) {
            ((androidx.compose.ui.node.a) node).j();
        }
    }
}

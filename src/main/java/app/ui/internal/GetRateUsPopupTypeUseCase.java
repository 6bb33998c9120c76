/*
 * Prefetch bounds for the list state in composeUtils. They reach prefetchCount items beyond the
 * visible ones on each side and are clamped to the item range. c calls j() on node n when n is
 * set.
 */
package app.ui.internal;

import c2.d1_2;

import java.util.Collection;

public final class GetRateUsPopupTypeUseCase implements g0.a0_2 {
    public final f0.i0_2 composeUtils;
    public final int prefetchCount;

    public GetRateUsPopupTypeUseCase(f0.i0_2 composeUtils, int i) {
        this.composeUtils = composeUtils;
        this.prefetchCount = i;
    }

    @Override
    public final int a() {
        return ((WheelData) this.composeUtils.j()).itemCount;
    }

    @Override
    public final int b() {
        // Example: 100 items, last visible index 40 and prefetchCount 2 give 42; a last index of
        // 98 gives 99.
        return Math.min(this.a() - 1, ((f0.z_2) uc0.k0_2.U(((WheelData) this.composeUtils.j()).items)).a_3 + this.prefetchCount);
    }

    @Override
    public final void c() {
        d1_2 node = this.composeUtils.n;
        if (node != null) {
            ((androidx.compose.ui.node.a) node).j();
        }

    }

    @Override
    public final boolean d() {
        return !((Collection) ((WheelData) this.composeUtils.j()).items).isEmpty();
    }

    @Override
    public final int e() {
        // Example: h() at 1 with prefetchCount 2 gives 0 instead of -1.
        return Math.max(0, this.composeUtils.h() - this.prefetchCount);
    }
}

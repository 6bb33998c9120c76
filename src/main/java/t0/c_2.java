package t0;

import x0.n0_2;

/**
 * Dispose does nothing, so releasing this handle has no effect.
 */
public final class c_2 implements n0_2 {
    @Override
    public final void dispose() {
    }
}

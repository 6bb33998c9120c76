/*
 * Disposable effect result whose dispose does nothing, so disposing it releases nothing.
 */
package t0;

import androidx.compose.runtime.DisposableEffectResult;

public final class c_2 implements DisposableEffectResult {
    @Override
    public final void dispose() {
    }
}

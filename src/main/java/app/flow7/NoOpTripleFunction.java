/*
 * Shared three-argument function that ignores all its arguments and always returns null wherever
 * an AnimatedVisibilityContentFn is expected.
 */
package app.flow7;

import app.compose.animation.AnimatedVisibilityContentFn;

public final class NoOpTripleFunction implements AnimatedVisibilityContentFn {
    public static final NoOpTripleFunction INSTANCE = new NoOpTripleFunction();

    @Override // app.compose.animation.AnimatedVisibilityContentFn
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}

package app.compose.animation;

import lambdas.CallbackRef;

/**
 * CallbackRef with five untyped arguments followed by a boxed Integer as the sixth.
 */
public interface SixArgFunction extends CallbackRef {
    Object renderFrame(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Integer num);
}

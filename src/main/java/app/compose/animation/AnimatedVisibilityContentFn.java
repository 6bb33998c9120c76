package app.compose.animation;

import lambdas.CallbackRef;

/**
 * CallbackRef taking three untyped arguments and returning an untyped result.
 */
public interface AnimatedVisibilityContentFn extends CallbackRef {
    Object invoke(Object obj, Object obj2, Object obj3);
}

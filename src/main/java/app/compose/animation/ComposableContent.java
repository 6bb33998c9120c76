package app.compose.animation;

import lambdas.CallbackRef;

/**
 * CallbackRef that takes four untyped arguments and returns an untyped result.
 */
public interface ComposableContent extends CallbackRef {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}

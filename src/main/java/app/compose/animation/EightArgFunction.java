package app.compose.animation;

import lambdas.CallbackRef;

/**
 * CallbackRef that takes eight untyped arguments and returns an untyped result.
 */
public interface EightArgFunction extends CallbackRef {
    Object invokeEight(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8);
}

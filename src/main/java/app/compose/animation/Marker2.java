package app.compose.animation;

import lambdas.CallbackRef;

/**
 * Second marker sub-interface of CallbackRef that adds no members.
 */
public interface Marker2 extends CallbackRef {
}

package app.compose.animation;

import lambdas.CallbackRef;

/**
 * Marker sub-interface of CallbackRef that adds no members.
 */
public interface Marker extends CallbackRef {
}

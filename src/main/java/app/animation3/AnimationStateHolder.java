package app.animation3;

import app.support3.ComposeState;

/**
 * Adds no members, so an implementation is simply a ComposeState.
 */
public interface AnimationStateHolder extends ComposeState {
}

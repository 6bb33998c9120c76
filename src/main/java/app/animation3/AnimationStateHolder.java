/*
 * Marks an animation state as a Compose State, adding no members.
 */
package app.animation3;

import androidx.compose.runtime.State;

public interface AnimationStateHolder extends State {
}

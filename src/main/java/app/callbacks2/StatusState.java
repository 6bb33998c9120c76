/*
 * An abstract base shared by the Idle, Loading and Error singletons. It declares nothing itself.
 */
package app.callbacks2;

public abstract class StatusState {
}

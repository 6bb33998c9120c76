/*
 * EventListener that overrides nothing, so every callback does nothing.
 */
package image.loader;

public final class NoOpEventListener
implements EventListener {
}

/*
 * Merges the Renderer and Callback contracts, so one object both renders and receives events.
 */
package app.core2;

public interface RenderCallback extends Renderer, Callback {}

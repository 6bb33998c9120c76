/*
 * Member-less marker interface; implementing it adds no behavior or obligations.
 */
package app.flow.window;

public interface WindowMarker {}

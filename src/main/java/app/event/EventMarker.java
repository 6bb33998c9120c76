/*
 * An empty interface: it declares no methods, so it carries only its type.
 */
package app.event;

public interface EventMarker {}

/*
 * Empty marker interface; declares no members and only tags implementers.
 */
package app.flow.events;

public interface EventMarker {
}

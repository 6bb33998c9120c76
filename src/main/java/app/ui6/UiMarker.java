/*
 * Member-free interface: implementers gain a shared type and nothing else.
 */
package app.ui6;

public interface UiMarker {
}

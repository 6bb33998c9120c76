/*
 * Single shared UiMarker instance, created once at class load.
 */
package ui.state2;

public final class UiMarkerObject implements UiMarker {
    public static final UiMarkerObject INSTANCE;

    static {
        INSTANCE = new UiMarkerObject();
    }
}

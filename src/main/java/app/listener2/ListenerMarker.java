/*
 * Declares a memberless interface that extends NetMarker and adds nothing of its own.
 */
package app.listener2;

import app.net.NetMarker;

public interface ListenerMarker extends NetMarker {
}

/*
 * Class with no members whose only content is implementing Marker.
 */
package qg;

import app.contract.Marker;

public final class Placeholder implements Marker {
}

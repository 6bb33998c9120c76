/*
 * Marker type with no members, extended by Matcher.
 */
package reflect.kinds;

public interface KMarkerB {
}

/*
 * Marker type with no members; KTypeRef returns it as a classifier.
 */
package reflect.kinds;

public interface KMarkerA {
}

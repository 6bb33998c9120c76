/*
 * Three distinct shared instances, told apart only by reference, since the class holds no state.
 */
package app.compose.resources;

public final class ScopeMarker {

  final public static ScopeMarker first = new ScopeMarker();

  final public static ScopeMarker second = new ScopeMarker();

  final public static ScopeMarker third = new ScopeMarker();

}

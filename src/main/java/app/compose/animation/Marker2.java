/*
 * Declares a second empty marker interface extending Kotlin's Function, with no methods.
 */
package app.compose.animation;

import kotlin.Function;

public interface Marker2 extends Function {
}

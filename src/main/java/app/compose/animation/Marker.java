/*
 * Declares an empty interface that only marks implementers as Kotlin Function values.
 */
package app.compose.animation;

import kotlin.Function;

public interface Marker extends Function {
}

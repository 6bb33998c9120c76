/*
 * Declares a Kotlin Function type with a four-argument invoke over plain Objects.
 */
package app.compose.animation;

import kotlin.Function;

public interface ComposableContent extends Function {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}

/*
 * Declares a three-argument Kotlin function type whose invoke takes and returns plain Objects.
 */
package app.compose.animation;

import kotlin.Function;

public interface AnimatedVisibilityContentFn extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3);
}

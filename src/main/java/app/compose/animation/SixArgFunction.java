/*
 * Declares a Kotlin Function type whose renderFrame takes five Objects and an Integer.
 */
package app.compose.animation;

import kotlin.Function;

public interface SixArgFunction extends Function {
    Object renderFrame(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Integer num);
}

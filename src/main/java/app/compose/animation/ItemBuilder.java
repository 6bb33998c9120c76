/*
 * Declares a Kotlin Function type whose invokeFive takes five Objects and returns one.
 */
package app.compose.animation;

import kotlin.Function;

public interface ItemBuilder extends Function {
    Object invokeFive(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}

/*
 * Declares a Kotlin Function type whose invokeSeven takes seven Objects and returns one.
 */
package app.compose.animation;

import kotlin.Function;

public interface SevenArgFunction extends Function {
    Object invokeSeven(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7);
}

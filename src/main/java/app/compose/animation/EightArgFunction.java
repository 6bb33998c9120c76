/*
 * Declares a Kotlin Function type whose invokeEight takes eight Objects and returns one.
 */
package app.compose.animation;

import kotlin.Function;

public interface EightArgFunction extends Function {
    Object invokeEight(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8);
}

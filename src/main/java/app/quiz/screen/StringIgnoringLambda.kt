/*
 * A single shared String-to-Any function that ignores its argument and always returns Unit.
 */
package app.quiz.screen

import kotlin.Unit as DefaultValue

object StringIgnoringLambda : Function1<String, Any> {
    override fun invoke(p1: String): Any {
        return DefaultValue
    }
}

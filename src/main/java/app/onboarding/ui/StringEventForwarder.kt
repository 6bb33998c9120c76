/*
 * Adapts a one-argument String callback to a two-argument call by passing the String on and
 * dropping the second argument.
 */
package app.onboarding.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

class StringEventForwarder(
    private val handler: Function1<String, Unit>
) : Function2<String, Any?, Unit> {

    override fun invoke(p1: String, p2: Any?) {
        handler.invoke(p1)
    }
}

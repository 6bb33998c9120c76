/*
 * Holds a Context and changed flags so that a composable can be run again with them.
 * habitCompleted 0 picks CardSwipper, and any other value picks CongratsContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package lambdas

import android.content.Context
import paywall.Clock
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import screens.CongratsScreenKt

/**
 * Restarts a composable that takes a [Context]; [habitCompleted] selects which one.
 */
class ContextLambda(val primary: Context, val color: Int, val habitCompleted: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The passed Int is not read. The field named color holds the captured changed flags,
        // which are sent with bit 0 set.
        when (habitCompleted) {
            0 -> Clock.CardSwipper(primary, p1, updateChangedFlags(color or 1))

            else -> CongratsScreenKt.CongratsContent(primary, p1, updateChangedFlags(color or 1))
        }
    }
}

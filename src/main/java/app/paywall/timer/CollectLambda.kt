/*
 * Suspends inside a pointer-event scope until awaitUp returns, then passes on its possibly null
 * result.
 */
package app.paywall.timer

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import gestures.awaitUp

internal class CollectLambda {
    suspend operator fun AwaitPointerEventScope.invoke(): PointerInputChange? {
        return awaitUp()
    }
}

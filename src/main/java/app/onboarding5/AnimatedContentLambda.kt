/*
 * Stateless function object whose invoke passes the index, a full-size crop-scaled modifier and
 * the composer to l_2.b, ignoring the animated-content scope.
 */
package app.onboarding5

import kotlin.jvm.functions.Function4
import t20.l_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize

object AnimatedContentLambda : Function4<AnimatedContentScope, Int, n_2, Int, Unit> {
    override fun invoke(
        trackBody: AnimatedContentScope,
        index: Int,
        implicitReceiver: n_2,
        pandingIntent: Int,
    ) {
        // Infix calls share one precedence and bind left to right, so the flag argument is
        // ((pandingIntent shr 3) and 0xe) or 0x1801b0.
        l_2.b(
            index,
            androidx.compose.ui.Modifier.fillMaxSize(1f),
            androidx.compose.ui.layout.ContentScale.Crop,
            null,
            implicitReceiver,
            pandingIntent shr 3 and 0xe or 0x1801b0,
            4024,
        )
    }
}

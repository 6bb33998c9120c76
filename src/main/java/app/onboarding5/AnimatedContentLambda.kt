package app.onboarding5

import androidx.compose.foundation.layout.c_2
import kotlin.jvm.functions.Function4
import t20.l_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.animation.AnimatedContentScope

object AnimatedContentLambda : Function4<AnimatedContentScope, Int, n_2, Int, Unit> {
    override fun invoke(
        trackBody: AnimatedContentScope,
        index: Int,
        implicitReceiver: n_2,
        pandingIntent: Int,
    ) {
        l_2.b(
            index,
            c_2.d(androidx.compose.ui.Modifier, 1f),
            androidx.compose.ui.layout.ContentScale.Crop,
            null,
            implicitReceiver,
            pandingIntent shr 3 and 0xe or 0x1801b0,
            4024,
        )
    }
}

package app.onboarding5

import androidx.compose.foundation.layout.c_2
import app.compose.animation.d_2
import modifier.m_2
import t20.l_2
import x0.n_2
import app.ui.anim.r_2

object AnimatedContentLambda : d_2<r_2, Int, n_2, Int, Unit> {
    override fun invoke(
        trackBody: r_2,
        index: Int,
        implicitReceiver: n_2,
        pandingIntent: Int,
    ) {
        l_2.b(
            index,
            c_2.d(m_2.d, 1f),
            c2.k_2.a,
            null,
            implicitReceiver,
            pandingIntent shr 3 and 0xe or 0x1801b0,
            4024,
        )
    }
}

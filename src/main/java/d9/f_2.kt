package d9

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The app's merged static helpers of d9, under their minified names. */
@Suppress("ClassName")
object f_2 {
    /** A shade from clear at the top to black at the bottom of [scope]'s cached size, drawn behind the content. */
    @JvmStatic
    fun Q0(scope: CacheDrawScope): Brush =
        Brush.verticalGradient(listOf(Color.Transparent, Color.Black), 0f, scope.size.height)
}

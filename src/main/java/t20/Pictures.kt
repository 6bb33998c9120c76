package t20

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import home.composeIn

/** The app's pictures in the compiled form app.onboarding5.AnimatedContentLambda calls. */
object l_2 {
    /**
     * The drawable [drawable] (a resource id) drawn in [modifier], scaled by [contentScale] and tinted by
     * [colorFilter], if any.
     */
    @JvmStatic
    fun b(drawable: Int, modifier: Modifier, contentScale: ContentScale, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            Image(painterResource(drawable), null, modifier, contentScale = contentScale, colorFilter = colorFilter)
        }
}

package layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.animation.AnimatedVisibilityContentFn
import home.composeIn

/** Layouts in the compiled form their restart lambda (app.compose.lambdas.ContentDispatchLambda) calls. */
object ContentLayouts {
    /**
     * [content] on a [color] (packed) background, inset by [padding] (none when null); the content gets the
     * padding, its Composer and no changed flags.
     */
    fun paddedContent(
        modifier: Modifier?,
        color: Long,
        padding: PaddingValues?,
        content: AnimatedVisibilityContentFn,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composeIn(composer) {
        val inner = padding ?: PaddingValues()
        Box((modifier ?: Modifier).background(Color(color.toULong())).padding(inner)) {
            content.invoke(inner, currentComposer, 0)
        }
    }
}

package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/** The content a [Screen] draws inside its shape. */
typealias BodyContent = @Composable () -> Unit

/**
 * A selectable cell of [Screen.render]'s size: its restart lambda (app.ui5.ContentLambda) hands the same
 * arguments back in, in the compiled form.
 */
class Screen {

    /**
     * Draws [content] centred in a [width] by [height] dp box clipped to [shape], filled with the accent colour
     * when [selected] and a light shade of it otherwise; a cell that is not [enabled] is drawn faded.
     */
    fun render(
        enabled: Boolean,
        selected: Boolean,
        shape: Shape,
        content: BodyContent,
        modifier: Modifier,
        width: Float,
        height: Float,
        composer: Composer,
        changed: Int,
        changedDefault: Int,
    ) = composeIn(composer) {
        val accent = AppTheme.colors.accent
        Box(
            modifier.size(width.dp, height.dp).alpha(if (enabled) 1f else 0.4f).clip(shape)
                .background(if (selected) accent else accent.copy(alpha = 0.1f)),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}

package n20

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/**
 * A category's name in its colour ([colorBand], a packed Color), set off by [categoryOffset] dp and turned by
 * [rotation]'s degrees as it animates, in the compiled form its restart lambda (we.CategoryRotationContent) calls.
 */
@Suppress("UNUSED_PARAMETER")
fun CategoryRotation(
    modifier: Modifier?, categoryName: String, categoryOffset: Int, rotation: State<Float>, colorBand: Long,
    composer: Composer, changed: Int, defaults: Int,
) {
    composeIn(composer) {
        Box((modifier ?: Modifier).offset(y = categoryOffset.dp).rotate(rotation.value).testTag("category_rotation")) {
            Text(categoryName, color = Color(colorBand.toULong()), style = AppTheme.typography.headlineSmallMedium)
        }
    }
}

package style

import androidx.compose.ui.graphics.Color

/** A text style being built; its colour stays unspecified until a caller sets one. */
class StyleBuilder {
    var color: Long = Color.Unspecified.value.toLong()
}

package graphics

import androidx.compose.ui.graphics.Color

/** A colour handed on as its packed value (app.ui3.ColorProvider's pick), read back as a Compose [color]. */
class ColorStop(val packed: Long) {
    val color: Color get() = Color(packed.toULong())
}

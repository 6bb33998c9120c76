package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's colours as the settings screens read them (LocalAppColors.current.text.primary). */
val LocalAppColors = staticCompositionLocalOf { AppTheme.colors }

/** The app's text styles as the settings screens read them (LocalAppTypography.current.heading). */
val LocalAppTypography = staticCompositionLocalOf { AppTheme.typography }

/** The app's shapes as the billing card reads them (LocalAppShapes.current.button). */
class AppShapes(val button: Shape)

val LocalAppShapes = staticCompositionLocalOf { AppShapes(button = RoundedCornerShape(12.dp)) }

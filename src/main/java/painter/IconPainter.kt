package painter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** The painter of a drawable of the app's Compose resources. */
@Composable
fun rememberIconPainter(icon: DrawableResource): Painter = painterResource(icon)

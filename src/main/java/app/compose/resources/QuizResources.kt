package app.compose.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.ui.common.rememberUrlPainter

/** The app's string with the resource key [key], its placeholders filled with [args]: [app.ui.common.localizedString]. */
@Composable
fun localizedString(key: String, vararg args: Any): String = app.ui.common.localizedString(key, *args)

/** The picture at [url]: [rememberUrlPainter]. */
@Composable
fun localizedPainter(url: String): Painter = rememberUrlPainter(url)

/** [px] pixels in dp: [app.ui.common.pxToDp]. */
@Composable
fun pxToDp(px: Int): Dp = app.ui.common.pxToDp(px)

package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import app.units.pxToDp
import coil.compose.rememberAsyncImagePainter
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.allStringResources

/**
 * The app's string with the resource key [key], in the current language, its placeholders filled
 * with [args]; a key that names no string is shown as it stands.
 */
@Composable
fun localizedString(key: String, vararg args: Any): String =
    Res.allStringResources[key]?.let { stringResource(it, *args) } ?: key

/** [px] pixels in dp, at the screen's density. */
@Composable
fun pxToDp(px: Int): Dp = px.pxToDp()

/** The picture at [url], loaded as it is shown. */
@Composable
fun rememberUrlPainter(url: String): Painter = rememberAsyncImagePainter(url)

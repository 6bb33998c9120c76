package app.paywall2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.layout3.ScreenProperties

/** A paywall screen's paddings in dp, as its content is offset by them (top, bottom, start, end). */
class ScreenSpacing(val top: Dp, val bottom: Dp, val start: Dp, val end: Dp)

/** The screen's config paddings ([ScreenProperties.paddings]) in dp. */
val ScreenProperties.spacing: ScreenSpacing
    get() = ScreenSpacing(paddings.top.dp, paddings.bottom.dp, paddings.start.dp, paddings.end.dp)

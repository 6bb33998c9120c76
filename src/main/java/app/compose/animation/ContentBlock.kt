package app.compose.animation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/** A screen's content, handed the paddings it is laid out within. */
typealias ContentBlock = @Composable (PaddingValues) -> Unit

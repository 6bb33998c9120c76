package app.ui.composables

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Extent of one review card along the reviews row; with its 16 dp gap it is one scroll step (PagerScrollCoroutine). */
val ReviewItemHeight: Dp = 272.dp

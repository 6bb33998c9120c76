package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState

/**
 * Keeps the reviews info screen's loader flag while the screen is shown and clears it when the screen
 * leaves the composition, so the loader and the reviews hide with it (QuizReviewsInfoScreenKt.kt).
 */
@Composable
fun LoaderStateEffect(showLoader: MutableState<Boolean>) {
    DisposableEffect(showLoader) {
        onDispose { showLoader.value = false }
    }
}

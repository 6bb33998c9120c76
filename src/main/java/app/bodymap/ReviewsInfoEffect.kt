package app.bodymap

import androidx.compose.runtime.MutableState
import app.paywall.resources.StringResources

/**
 * Reads the loading-circle Lottie JSON from bundled resources and stores it in imagePath as UTF-8
 * text.
 */
suspend fun ReviewsInfoEffect(imagePath: MutableState<String>) {
    imagePath.value = StringResources.readBytes("files/lottie/loading_circle.json")
        .decodeToString()

    QuizReviewsScreens.ItemSpacing
}

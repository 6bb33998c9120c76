package app.bodymap

import androidx.compose.runtime.mutableStateOf

/** The quiz's reviews screen's sizes: one step of its reviews row, a card's width in dp (the gap comes on top). */
object QuizReviewsScreens {
    const val ItemSpacing = 272f
}

/** The reviews screen's loading animation, its Lottie JSON, as [ReviewsInfoEffect] reads it. */
suspend fun loadReviewsAnimationJson(): String {
    val json = mutableStateOf("")
    ReviewsInfoEffect(json)
    return json.value
}

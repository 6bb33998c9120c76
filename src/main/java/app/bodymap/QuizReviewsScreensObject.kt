package app.bodymap

import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The quiz's reviews screen's sizes: one step of its reviews row, a card's width in dp (the gap comes on top). */
object QuizReviewsScreens {
    const val ItemSpacing = 272f

    /** A review card's place while the reviews load (app.ui3.ScreenActionLambda's kind 25): a grey card [ItemSpacing] dp wide. */
    @JvmStatic
    fun ReviewsRowPlaceholder(composer: androidx.compose.runtime.Composer, changed: Int) = home.composeIn(composer) {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.width(ItemSpacing.dp).height(120.dp)
                .background(androidx.compose.ui.graphics.Color(0xFFE0E0E0), RoundedCornerShape(16.dp)),
        )
    }
}

/** The reviews screen's loading animation, its Lottie JSON, as [ReviewsInfoEffect] reads it. */
suspend fun loadReviewsAnimationJson(): String {
    val json = mutableStateOf("")
    ReviewsInfoEffect(json)
    return json.value
}

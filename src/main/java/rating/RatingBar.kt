package rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import home.composeIn

/** [maxRating] stars, the first [rating] of them filled; a tap on the n-th chooses n (test tag "rating_n"). */
@Composable
fun RatingBar(rating: Int, maxRating: Int, onRatingSelected: (Int) -> Unit) {
    Row {
        for (star in 1..maxRating) {
            Text(
                "★",
                color = if (star <= rating) Color(0xFFF5A623) else Color(0xFFBDBDBD),
                fontSize = 36.sp,
                modifier = Modifier.testTag("rating_$star").clickable { onRatingSelected(star) }.padding(6.dp),
            )
        }
    }
}

/**
 * [RatingBar] in the compiled form its restart lambda (app.ui.composables.ScreenContentLambda2's last case) calls;
 * the JVM name differs, as the composable compiles to the same signature.
 */
@JvmName("RatingBarRestart")
fun RatingBar(rating: Int, maxRating: Int, onRatingSelected: (Int) -> Unit, composer: Composer, changed: Int) =
    composeIn(composer) { RatingBar(rating, maxRating, onRatingSelected) }

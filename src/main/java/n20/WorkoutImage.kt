package n20

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import home.composeIn

/**
 * A workout's picture at [imageUrl], [tileWidthDp] by [tileHeightDp] dp with rounded corners, described by
 * its [workoutName], in the compiled form its restart lambda (we.WorkoutImageContent) calls.
 */
@Suppress("UNUSED_PARAMETER")
fun WorkoutImage(
    modifier: Modifier?, imageUrl: String, workoutName: String, tileWidthDp: Int, tileHeightDp: Int, tag: Int,
    bucketIndex: Int, composer: Composer, changed: Int, defaults: Int,
) {
    composeIn(composer) { WorkoutImage(modifier ?: Modifier, imageUrl, workoutName, tileWidthDp, tileHeightDp) }
}

/** The picture of [WorkoutImage], for the composables that draw one in a card (s3.WorkoutCard). */
@Composable
fun WorkoutImage(modifier: Modifier, imageUrl: String, workoutName: String, tileWidthDp: Int, tileHeightDp: Int) {
    AsyncImage(
        model = imageUrl,
        contentDescription = workoutName,
        contentScale = ContentScale.Crop,
        modifier = modifier.size(tileWidthDp.dp, tileHeightDp.dp).clip(RoundedCornerShape(12.dp)),
    )
}

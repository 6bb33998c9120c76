package app.ui.composables

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.bodymap.ReviewRowItem
import home.composeIn

/**
 * A review's card in the compiled form its restart lambda (ScreenContentLambda2's case 0) calls: the author
 * ([titleRes]) and the review ([reviewRes]), string resources, on the quiz's built review card.
 */
fun ReviewItem(modifier: Modifier, titleRes: Int, composer: Composer, reviewRes: Int, changed: Int) =
    composeIn(composer) { ReviewRowItem(modifier, stringResource(titleRes), stringResource(reviewRes)) }

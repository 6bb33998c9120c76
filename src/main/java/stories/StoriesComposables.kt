package stories

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import home.composeIn
import theme.AppTheme

/**
 * The slides' composables that lambdas.ScreenLambda restarts (cases 5 and 6), in the compiled
 * form: a Composer and the changed mask as the last arguments.
 */
object StoriesComposables {
    /** The last slide's done mark, centred in the slide's box ([scope]). */
    fun FinalSlideContent(scope: BoxScope, composer: Composer, changed: Int) {
        composeIn(composer) {
            with(scope) {
                Image(painterResource(R.drawable.ic_workout_feedback_done), null, Modifier.size(96.dp).align(Alignment.Center))
            }
        }
    }

    /**
     * The slides' progress: one bar a slide of [pager], those up to the current one in the accent
     * colour, the rest in the secondary text colour.
     */
    fun MediaLayerLongPressActionSheet(pager: PagerState, composer: Composer, changed: Int) {
        composeIn(composer) {
            Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                repeat(pager.pageCount) { page ->
                    val color = if (page <= pager.currentPage) AppTheme.colors.accent else AppTheme.colors.text.secondary
                    Box(Modifier.weight(1f).height(3.dp).background(color, RoundedCornerShape(2.dp)))
                }
            }
        }
    }
}

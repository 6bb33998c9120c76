/*
 * Draws a column holding a SegmentedProgressBar for tag and state, padded 24 dp at the sides and
 * 32 dp on top. Below it, content is called with the model's current index; because that index is
 * read during composition, the content recomposes when it changes.
 */
package app.paywall.timer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import progressbar.SegmentedProgressBar

internal class ComposableContent(
    val tag: Int,
    val state: EmptyStateModel,
    val content: @Composable ColumnScope.(Int) -> Unit
) {
    @Composable
    operator fun invoke(page: Int) {
        Column {
            SegmentedProgressBar(
                tag,
                state,
                Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp)
            )
            content(state.currentIndex.intValue)
        }
    }
}

/*
 * Fills a lazy list with one 255 dp wide, card-clipped cell per entry in content.reviews. Variant
 * 0 draws each cell with HeaderLayoutCompositionLambda and any other variant uses ReviewCard.
 */
package app.quiz.summary

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.quiz.recap.ItemSelector
import app.quiz.widgets.HeaderLayoutCompositionLambda
import app.summary.widgets.ReviewCard
import app.theme.LocalAppShapes

class LazyRowContent(
    private val content: ProgressContent,
    private val variant: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        when (variant) {
            0 -> {
                // With key set to null, items are keyed by position, so reordering reviews does
                // not move item state with them. NullSelector gives every item the same null
                // content type.
                lazyRow.items(
                    items = content.reviews,
                    key = null,
                    contentType = NullSelector
                ) { item ->
                    HeaderLayoutCompositionLambda(
                        Modifier.width(255.dp).clip(LocalAppShapes.current.card),
                        item.name,
                        item.text
                    )
                }
            }

            else -> {
                // This branch supplies content types through ItemSelector instead of NullSelector;
                // the width and clip match variant 0.
                lazyRow.items(
                    items = content.reviews,
                    key = null,
                    contentType = ItemSelector
                ) { item ->
                    ReviewCard(
                        Modifier.width(255.dp).clip(LocalAppShapes.current.card),
                        item.name,
                        item.text
                    )
                }
            }
        }
    }
}

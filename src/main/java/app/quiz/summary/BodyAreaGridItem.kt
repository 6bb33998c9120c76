/*
 * Renders one grid cell in a row as a weighted InfoCard that shows the item's title and
 * description on the theme's surface color. It skips that work when neither the row scope nor the
 * item has changed.
 */
package app.quiz.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.InfoCard
import grid.GridItem

object BodyAreaGridItem : (RowScope, GridItem, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(rowScope: RowScope, item: GridItem, composer: Composer, changed: Int) {
        // dirty merges the caller's changed flags with the composer's own check of each argument,
        // and fills only a slot the caller left empty.
        var dirty = changed
        if ((changed and 14) == 0) {
            dirty = dirty or if (composer.changed(rowScope)) 4 else 2
        }
        if ((changed and 112) == 0) {
            dirty = dirty or if (composer.changed(item)) 32 else 16
        }
        // Example: changed = 128 with both arguments reported unchanged gives 128 | 2 | 16 = 146,
        // which still equals 146 after the mask, so the group is skipped.
        if ((dirty and 731) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = with(rowScope) { Modifier.weight(1f, true) }
            InfoCard(
                modifier
                    .background(app.quiz.theme.QuizThemeColors(composer.consume(app.theme3.LocalColors)).surface)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                item.title,
                item.description,
                false,
                composer,
                0,
                8
            )
        }
    }
}

package itemlist

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import home.composeIn

/**
 * A lazy list of [items] (app.ui3.ScreenComposableLambda's default kind), each drawn by [itemContent] in
 * its item scope. [default] bit 1 is [modifier].
 */
fun ItemList(
    items: List<*>,
    modifier: Modifier?,
    itemContent: Function4<Any?, Any?, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        LazyColumn(modifier ?: Modifier) {
            items(items) { item -> itemContent(this, item, currentComposer, 0) }
        }
    }
}

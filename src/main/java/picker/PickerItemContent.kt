package picker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import home.composeIn

/**
 * A wheel's item (app.events.DispatchLambda's picker rows, kind 1): the item at its index drawn by
 * [itemBuilder] (a composable BoxScope.(item, index) lambda in its compiled form) in a box of the
 * wheel's [itemHeight], centred. [itemHeightPx] and [visibleItems] are the wheel's, handed along.
 */
class PickerItemContent(
    private val items: List<Any>,
    private val itemHeightPx: State<Int>,
    private val visibleItems: State<Int>,
    private val itemHeight: State<Dp>,
    private val itemBuilder: Function5<Any?, Any?, Any?, Any?, Any?, Any?>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        composeIn(composer) {
            Box(Modifier.height(itemHeight.value), contentAlignment = Alignment.Center) {
                itemBuilder(this, items[index], index, currentComposer, 0)
            }
        }
    }
}

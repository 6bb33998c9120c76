package app.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Dp

/**
 * The shared pieces of the compiled Layout calls (Column, Row, Box, FlowRow) and of two remembered
 * layout callbacks, as app.billing.ComposeScreenLambda calls them; the layout pieces hand on to
 * xd0.u_2, which does what Layout's inline expansion does.
 */
object BooleanHashing {
    /** The node's compound key hash, remembered and set on the node (Layout's key-hash update). */
    @JvmStatic
    fun applyCompositeKeyHash(remembered: Int, composer: Composer, keyHash: Int, setter: Function2<*, *, *>) =
        xd0.u_2.u(remembered, composer, keyHash, setter)

    /** The node's modifier materialized, then the content's group [key] started. */
    @JvmStatic
    fun materializeAndStartGroup(composer: Composer, materializer: Function3<*, *, *, *>, invokeComposer: Composer, changed: Int, key: Int) =
        xd0.u_2.z(composer, materializer, invokeComposer, changed, key)

    /** Closes four groups in order: the node where a flag is true, a replaceable group where it is false. */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        xd0.u_2.A(composer, first, second, third, fourth)

    /** [applyCompositeKeyHash] under the name the workout's animated rows (app.workout2.WorkoutAnimatedContent) call. */
    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, keyHash: Int, setter: Function2<*, *, *>) =
        applyCompositeKeyHash(remembered, composer, keyHash, setter)

    /** [materializeAndStartGroup] under the name app.workout2.WorkoutAnimatedContent calls. */
    @JvmStatic
    fun materializeContent(composer: Composer, materializer: Function3<*, *, *, *>, invokeComposer: Composer, changed: Int, key: Int) =
        materializeAndStartGroup(composer, materializer, invokeComposer, changed, key)

    /** [endGroups] under the name app.workout2.WorkoutAnimatedContent calls. */
    @JvmStatic
    fun endLayout(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        endGroups(composer, first, second, third, fourth)

    /**
     * The layout callback of a padding held in [state] (a Dp), made once and remembered in [composer]'s
     * current slot. Kind 6 follows the discounted price in the offer card's flow row: beside the old
     * price it takes the old price's 2 dp top padding so the two lines start level, wrapped onto a line
     * of its own it takes none. Kind 7 follows the discount badge's text: when the text overflows its
     * box the badge's side padding narrows to 4 dp so the percentage fits.
     */
    @JvmStatic
    fun rememberLayoutCallback(state: MutableState<*>, kind: Int, composer: Composer): Function1<*, Unit> {
        @Suppress("UNCHECKED_CAST")
        val padding = state as MutableState<Dp>
        val callback: Function1<*, Unit> = when (kind) {
            6 -> { coordinates: LayoutCoordinates ->
                padding.value = if (coordinates.positionInParent().x > 0f) PRICE_TOP_PADDING else Dp(0f)
            }
            7 -> { result: TextLayoutResult ->
                if (result.hasVisualOverflow) padding.value = NARROW_BADGE_PADDING
            }
            else -> throw IllegalArgumentException("No layout callback of kind $kind")
        }
        composer.updateRememberedValue(callback)
        return callback
    }

    private val PRICE_TOP_PADDING = Dp(2f)
    private val NARROW_BADGE_PADDING = Dp(4f)
}

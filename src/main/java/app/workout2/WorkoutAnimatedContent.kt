package app.workout2

import app.compose.animation.AnimatedVisibilityContentFn
import app.model.FlowItem
import app.billing.ui.ScreenComposables
import app.util.BooleanHashing
import app.workout.renderRowMarker
import e0.c0_2
import e0.o_2
import e0.p0_2
import e0.s1_2
import e0.t0_2
import modifier.m_2
import kotlin.jvm.internal.Intrinsics
import rd0.i0_2
import x0.n_2
import x0.r_2
import app.ui.anim.l0_2

/**
 * Content of an AnimatedVisibility slot.
 *
 * Kind 0 lays out a column of rows, each row repeating a marker [RowItem.count] times;
 * any other kind lays out the items in a flow row.
 */
internal class WorkoutAnimatedContent(
    private val kind: Int,
    private val items: List<Any?>,
) : AnimatedVisibilityContentFn {
    /**
     * Arguments arrive untyped; each cast throws ClassCastException if the caller passes another
     * type.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ) {
        renderContent(
            scope = p1 as l0_2,
            composer = p2 as n_2,
            `$changed` = (p3 as Number).toInt(),
        )
    }

    fun renderContent(
        scope: l0_2,
        composer: n_2,
        `$changed`: Int,
    ) {
        // Always zero, so materializeContent never receives caller change bits.
        val `$dirty` = 0
        val modifier = m_2.d
        val `$composer` = composer as r_2
        // Kind 0 expects every item to be a RowItem and any other kind expects FlowItem, otherwise
        // the casts fail mid-composition.
        when (kind) {
            0 -> {
                val columnModifier =
                    androidx.compose.foundation.layout.a.w(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                        10f,
                    )
                val arrangement = o_2.g(2f)
                `$composer`.V(-483455358)
                val measurePolicy =
                    c0_2.a(
                        arrangement,
                        j1.a.P,
                        `$composer`,
                    )
                `$composer`.V(-1323940314)
                val value = `$composer`.P
                val value2 = `$composer`.p()
                val constructor = e2.k_2.b
                val materializer = androidx.compose.ui.layout.a.j(columnModifier)
                // Checked once and reused for each row, since the applier does not change within
                // this call.
                val hasApplier = `$composer`.a is x0.e_2
                if (!hasApplier) {
                    kotlin.jvm.internal.p_2.F()
                    // Composition stops here when the applier is not an x0.e_2, before any node is
                    // started.
                    throw NullPointerException()
                }
                `$composer`.Y()
                // When O is true a new node is built with the constructor; otherwise the existing
                // node is reused via k0.
                if (`$composer`.O) {
                    `$composer`.o(constructor)
                } else {
                    `$composer`.k0()
                }
                // Measure policy and the p() value are written into the node before the key hash
                // and content, matching the row and flow branches.
                i0_2.Z(`$composer`, measurePolicy, e2.k_2.f)
                i0_2.Z(`$composer`, value2, e2.k_2.e)
                val function2 = e2.k_2.i
                // The hash is rewritten only on insertion or when the stored value differs from P,
                // avoiding redundant writes on recomposition.
                if (`$composer`.O || !Intrinsics.areEqual(`$composer`.K(), value)) {
                    BooleanHashing.updateCompositeKeyHash(value, `$composer`, value, function2)
                }
                BooleanHashing.materializeContent(`$composer`, materializer, `$composer`, `$dirty`, 2058660585)
                `$composer`.V(642443823)
                // Each row opens its own group, so an empty items list still yields an empty
                // column.
                for (i in items) {
                    val item = i as RowItem
                    val rowArrangement = o_2.g(2f)
                    `$composer`.V(693286680)
                    val rowMeasurePolicy = s1_2.a(
                        rowArrangement,
                        j1.a.M,
                        `$composer`,
                    )
                    `$composer`.V(-1323940314)
                    val value3 = `$composer`.P
                    val value4 = `$composer`.p()
                    val constructor2 = e2.k_2.b
                    val rowMaterializer = androidx.compose.ui.layout.a.j(modifier)
                    if (!hasApplier) {
                        kotlin.jvm.internal.p_2.F()
                        throw NullPointerException()
                    }
                    `$composer`.Y()
                    if (`$composer`.O) {
                        `$composer`.o(constructor2)
                    } else {
                        `$composer`.k0()
                    }
                    i0_2.Z(`$composer`, rowMeasurePolicy, e2.k_2.f)
                    i0_2.Z(`$composer`, value4, e2.k_2.e)
                    val function3 = e2.k_2.i
                    if (`$composer`.O || !Intrinsics.areEqual(`$composer`.K(), value3)) {
                        BooleanHashing.updateCompositeKeyHash(value3, `$composer`, value3, function3)
                    }
                    BooleanHashing.materializeContent(`$composer`, rowMaterializer, `$composer`, `$dirty`, 2058660585)
                    `$composer`.V(-1836033298)
                    // A count of zero or less renders no markers but still opens and closes the
                    // row.
                    for (index in 0 until item.count) {
                        renderRowMarker(12, 6, item.kind, `$composer`)
                    }
                    // Closes the row before the next item; moving it outside the loop would nest
                    // rows inside each other.
                    BooleanHashing.endLayout(`$composer`, false, false, true, false)
                    `$composer`.t(false)
                }
                // Closes the column opened above; every V/start call needs its matching end or
                // group nesting breaks.
                BooleanHashing.endLayout(`$composer`, false, false, true, false)
                `$composer`.t(false)
            }

            else -> {
                val arrangement = o_2.g(4f)
                val arrangement2 = o_2.g(4f)
                `$composer`.V(1098475987)
                // Int.MAX_VALUE places no limit on items per line, so wrapping depends only on
                // available width.
                val horizontal = p0_2.c(
                    arrangement,
                    arrangement2,
                    Int.MAX_VALUE,
                    `$composer`,
                )
                `$composer`.V(-1323940314)
                val value = `$composer`.P
                val value2 = `$composer`.p()
                val constructor = e2.k_2.b
                val materializer = androidx.compose.ui.layout.a.j(modifier)
                if (`$composer`.a !is x0.e_2) {
                    kotlin.jvm.internal.p_2.F()
                    throw NullPointerException()
                }
                `$composer`.Y()
                if (`$composer`.O) {
                    `$composer`.o(constructor)
                } else {
                    `$composer`.k0()
                }
                i0_2.Z(`$composer`, horizontal, e2.k_2.f)
                i0_2.Z(`$composer`, value2, e2.k_2.e)
                val function2 = e2.k_2.i
                if (`$composer`.O || !Intrinsics.areEqual(`$composer`.K(), value)) {
                    BooleanHashing.updateCompositeKeyHash(
                        value,
                        `$composer`,
                        value,
                        function2,
                    )
                }
                BooleanHashing.materializeContent(`$composer`, materializer, `$composer`, `$dirty`, 2058660585)
                val rowScope = t0_2.a
                `$composer`.V(2054065441)
                // Each element is cast to FlowItem; a RowItem here throws ClassCastException.
                for (element in items) {
                    ScreenComposables.renderFlowItem(
                        element as FlowItem,
                        `$composer`,
                        8,
                    )
                }
                BooleanHashing.endLayout(`$composer`, false, false, true, false)
                `$composer`.t(false)
            }
        }
    }
}

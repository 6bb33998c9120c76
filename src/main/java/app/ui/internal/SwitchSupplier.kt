@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.internal

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.State as n3_2
import androidx.compose.ui.geometry.Offset

class SwitchSupplier(
    val lazyValue: n3_2<*>,
    val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Any caseId above 5 filters a list, keeping only items whose e.d equals "composable"; an
        // empty list yields an empty list.
        return when (caseId) {
            0 -> androidx.compose.foundation.lazy.LazyListIntervalContent(lazyValue.value as Function1<androidx.compose.foundation.lazy.LazyListScope, Unit>)
            1 -> (lazyValue.value as Function0<*>).invoke() as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider?
            2 -> androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent(lazyValue.value as Function1<androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope, Unit>)
            3 -> lazyValue.value as Boolean
            // The inner when always matches 4 in this branch, so the value's packedValue is copied
            // straight into a new Offset.
            4 -> {
                val j =
                    when (caseId) {
                        4 -> (lazyValue.value as Offset).packedValue
                        else -> {
                            val lr = o0.l0_2.a
                            (lazyValue.value as Offset).packedValue
                        }
                    }
                Offset(j)
            }
            5 -> {
                // caseId is 5 here, so the inner when always takes its else branch; the result is
                // still the value's packedValue wrapped in a new Offset.
                val j =
                    when (caseId) {
                        4 -> (lazyValue.value as Offset).packedValue
                        else -> {
                            val lr = o0.l0_2.a
                            (lazyValue.value as Offset).packedValue
                        }
                    }
                Offset(j)
            }
            else ->
                (lazyValue.value as List<*>)
                    .filter { (it as androidx.navigation.NavBackStackEntry).destination.navigatorName == "composable" }
        }
    }
}

/*
 * Wraps the arguments of one TimedPaywallProgress call in a function object that takes a Composer
 * and an Int. Calling invoke forwards every stored field and the given composer. It ignores its
 * own flags argument and uses the flags captured at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.paywall.progress

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import d9.TimedPaywallProgress
import kotlin.jvm.functions.Function2

public class PaywallProgressAction constructor(
    private val minValue: Int,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val maxValue: Long,
    private val valueB: Long,
    private val modifier: Modifier,
    private val progress: () -> Unit,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set on changedFlags before updateChangedFlags rewrites it, while defaultFlags
        // is passed on unchanged.
        TimedPaywallProgress(
            maxValue = maxValue,
            valueB = valueB,
            progress = progress,
            modifier = modifier,
            minValue = minValue,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
            changed1 = defaultFlags,
        )
    }
}

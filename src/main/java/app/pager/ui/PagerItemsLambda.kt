/*
 * Holds every argument of one StringResources.InfinitePager call and repeats that call with the
 * supplied Composer each time it is invoked as a (Composer, Int) function. The file-level
 * suppression gives access to updateChangedFlags, which is internal to the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pager.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import pagercomponents.StringResources

internal class PagerItemsLambda(
    private val elements: List<*>,
    private val pageCount: Int,
    private val userScrollEnabled: Boolean,
    private val reverseLayout: Boolean,
    private val animationDuration: Long,
    private val initialIndex: Int,
    private val onPageChange: (Int) -> Unit,
    private val pageContent: (Int, Composer, Int) -> Unit,
    private val flags: Int,
    private val extraFlags: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is set in the first changed mask before updateChangedFlags adjusts it. The second
        // mask is passed on unchanged.
        StringResources.InfinitePager(
            elements = elements,
            pageCount = pageCount,
            userScrollEnabled = userScrollEnabled,
            reverseLayout = reverseLayout,
            animationDuration = animationDuration,
            initialIndex = initialIndex,
            onPageChange = onPageChange,
            pageContent = pageContent,
            composer = composer,
            changed0 = updateChangedFlags(flags or 1),
            changed1 = extraFlags
        )
    }
}

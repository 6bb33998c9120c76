/*
 * Replays one of three tutorial action composables with stored arguments. variantKind 0 picks
 * CloseAction, 1 picks GotItAction and any other value picks NavigateNextAction. Each receives tag
 * with its lowest bit set through updateChangedFlags, then bucketIndex, the composer, the modifier
 * and the click handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package we

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import s3.CloseAction
import s3.GotItAction
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import y60.NavigateNextAction

class TutorialActionLambda(
    @JvmField val modifier: Modifier,
    @JvmField val onClickLambda: () -> Unit,
    @JvmField val tag: Int,
    @JvmField val bucketIndex: Int,
    @JvmField val variantKind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * This constructor takes the handler before the modifier and fixes variantKind to 1, so
     * objects built through it always draw GotItAction.
     */
    constructor(
        onClickLambda: () -> Unit,
        modifier: Modifier,
        tag: Int,
        bucketIndex: Int
    ) : this(modifier, onClickLambda, tag, bucketIndex, 1)

    override fun invoke(p1: Composer, p2: Int) {
        when (variantKind) {
            0 -> CloseAction(
                updateChangedFlags(tag or 1),
                bucketIndex,
                p1,
                modifier,
                onClickLambda
            )

            1 -> GotItAction(
                updateChangedFlags(tag or 1),
                bucketIndex,
                p1,
                modifier,
                onClickLambda
            )

            else -> NavigateNextAction(
                updateChangedFlags(tag or 1),
                bucketIndex,
                p1,
                modifier,
                onClickLambda
            )
        }
    }
}

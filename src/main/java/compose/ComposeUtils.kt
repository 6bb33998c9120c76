package compose

import androidx.compose.foundation.pager.PagerState

/**
 * A looping pager's holder: [pager]'s state is the Compose pager whose pages a rotation index is
 * read from (app.pager.ui.RotationIndexJob).
 */
class ComposeUtils(@JvmField val pager: Pager) {
    /** The pager the rotation runs on. */
    class Pager(@JvmField val state: PagerState)
}

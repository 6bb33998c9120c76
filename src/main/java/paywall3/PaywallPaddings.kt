package paywall3

import design.Paddings

/**
 * All three padding sets default to zero on every side, so only the values given explicitly add
 * space.
 */
internal data class PaywallPaddings(
    val captionVerticalPaddings: Paddings = Paddings(
        top = 0,
        bottom = 0,
        start = 0,
        end = 0,
    ),
    val captionHorizontalPaddings: Paddings = Paddings(
        top = 0,
        bottom = 0,
        start = 0,
        end = 0,
    ),
    val trialInfoTimelinePaddings: Paddings = Paddings(
        top = 0,
        bottom = 0,
        start = 0,
        end = 0,
    )
)

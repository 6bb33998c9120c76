/*
 * Groups three padding sets for the paywall caption and the trial timeline; every default is
 * Paddings(0, 0, 0, 0).
 */
package paywall3

import app.layout3.Paddings

internal data class PaywallPaddings(
    val captionVerticalPaddings: Paddings = Paddings(
        0,
        0,
        0,
        0,
    ),
    val captionHorizontalPaddings: Paddings = Paddings(
        0,
        0,
        0,
        0,
    ),
    val trialInfoTimelinePaddings: Paddings = Paddings(
        0,
        0,
        0,
        0,
    )
)

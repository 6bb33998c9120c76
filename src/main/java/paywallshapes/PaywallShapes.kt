package paywallshapes

import androidx.compose.ui.graphics.Shape

/** The paywall's four shapes, in the order app.paywall.timer.LazyModuleProvider (case 28) builds them. */
class PaywallShapes(
    val shape0: Shape,
    val shape1: Shape,
    val shape2: Shape,
    val shape3: Shape,
)

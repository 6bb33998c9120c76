/*
 * Internal ScreenParams holding optional back and front conditional images, an optional title and
 * a lose-weight graph flag.
 */
package app.screen2

import app.model.element.ConditionalImage
import app.model.element.TextValueModel

internal data class MMFinalScreenParams(
    val backImage: ConditionalImage?,
    val frontImage: ConditionalImage?,
    val title: TextValueModel?,
    val isLoseWeightGraph: Boolean
) : ScreenParams

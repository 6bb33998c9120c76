/*
 * Implements ScreenParams with optional back and front conditional images, either possibly null.
 */
package app.screen2

import app.model.element.ConditionalImage

data class MMHalfwayScreenParams(
    val backImage: ConditionalImage?,
    val frontImage: ConditionalImage?
) : ScreenParams

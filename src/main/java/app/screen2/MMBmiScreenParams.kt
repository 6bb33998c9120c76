/*
 * Implements ScreenParams with a single optional conditional image for its screen.
 */
package app.screen2

import app.model.element.ConditionalImage

data class MMBmiScreenParams(
    val image: ConditionalImage?
) : ScreenParams

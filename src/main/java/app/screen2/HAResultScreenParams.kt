/*
 * Implements ScreenParams with a single optional conditional title for its screen.
 */
package app.screen2

import app.model.element.ConditionalString

data class HAResultScreenParams(val title: ConditionalString?) : ScreenParams

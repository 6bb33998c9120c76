/*
 * Pairs a raw value string with an optional display title; equality is structural.
 */
package app.onboarding

import app.model.element.TextValueModel

data class SystemValueWithTitle(
    val value: String,
    val title: TextValueModel?,
)

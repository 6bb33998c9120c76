/*
 * Describes a row of text fields with optional icon and spacing. Its elements are the concrete
 * TextFieldElementJsonModel type, so they decode without any polymorphic lookup.
 */
package app.paywall.json

import app.layout3.HorizontalAlignment
import app.layout3.VerticalAlignment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization uses this fully qualified path as the class's serial name. Only elements
 * is required. The icon aligns to Top by default, while the row itself centres vertically.
 */
@Serializable
@SerialName("apps.amo.paywall.feature.serialization.impl.model.elements.TextRowElementJsonModel")
data class TextRowElementJsonModel(
    val spacer: Int = 0,
    val iconRes: String? = null,
    val iconVerticalAlignment: VerticalAlignment = VerticalAlignment.Top,
    val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.Start,
    val verticalAlignment: VerticalAlignment = VerticalAlignment.Center,
    val elements: List<TextFieldElementJsonModel>,
)

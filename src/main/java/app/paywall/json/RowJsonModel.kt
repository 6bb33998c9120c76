/*
 * Describes one serializable row of nested layout elements. The file-level annotation makes
 * JsonModelSerializer encode and decode each element of the JsonModel-typed elements list.
 */
@file:UseSerializers(JsonModelSerializer::class)

package app.paywall.json

import app.layout3.HorizontalAlignment
import app.layout3.VerticalAlignment
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

/**
 * flowRow and elements have no defaults, so JSON that lacks either key fails to decode. Every
 * other key falls back to the default shown, such as Start and Center alignment.
 */
@Serializable
data class RowJsonModel(
    val type: ElementType = ElementType.Row,
    val flowRow: Boolean,
    /**
     * for FlowRow
     * */
    val flowRowSpacer: Int = 0,
    val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.Start,
    val verticalAlignment: VerticalAlignment = VerticalAlignment.Center,
    val elements: List<JsonModel>,
) : JsonModel()

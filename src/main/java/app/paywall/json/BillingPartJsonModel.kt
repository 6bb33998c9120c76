/*
 * Declares the serializable data for one billing part: an optional weight, paddings, horizontal
 * alignment and a required list of items. The file-level serializers are applied to any property
 * type they handle.
 */
@file:UseSerializers(InnerPaddingsSerializer::class, CornersSerializer::class, JsonModelSerializer::class)

package app.paywall.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.layout.CornersSerializer
import app.layout.InnerPaddingsSerializer
import app.layout3.HorizontalAlignment
import app.layout.PaddingsJsonModel

@Serializable
data class BillingPartJsonModel(
    val weight: Float? = null,
    val paddings: PaddingsJsonModel = PaddingsJsonModel.empty,
    val horizontalAlignment: HorizontalAlignment = HorizontalAlignment.Center,
    val items: List<JsonModel>,
)

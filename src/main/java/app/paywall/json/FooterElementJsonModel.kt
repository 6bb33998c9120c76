/*
 * Describes a footer button as serializable data: a required text field plus optional trial text,
 * button type, icons, paddings and colours.
 */
@file:UseSerializers(InnerPaddingsSerializer::class, CornersSerializer::class)

package app.paywall.json

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers
import app.layout.CornersSerializer
import app.layout.InnerPaddingsSerializer
import app.model.element.ButtonType
import app.layout.PaddingsJsonModel

/**
 * When the plugin serializer decodes this class, omitted keys take these defaults. Only textField
 * must be present.
 */
@Serializable
data class FooterElementJsonModel(
    val textField: TextFieldElementJsonModel,
    val trialTextField: TextFieldElementJsonModel? = null,
    val buttonType: ButtonType = ButtonType.Primary,
    val startIcon: String? = null,
    val endIcon: String? = null,
    val paddings: PaddingsJsonModel = PaddingsJsonModel.empty,
    val backgroundColor: String? = null,
    val blurColor: String? = null,
)

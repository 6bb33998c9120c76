package app.paywall.json

import kotlinx.serialization.Serializable
import layout.ButtonType
import app.layout.PaddingsJsonModel

/**
 * Footer button model; its defaults must match those applied in FooterElementJsonModelSerializer.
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

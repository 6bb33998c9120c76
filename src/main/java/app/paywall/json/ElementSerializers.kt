package app.paywall.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** BillingPartJsonModel's generated serializer, under the name the billing element's serializer uses. */
object BillingPartJsonModelSerializer : KSerializer<BillingPartJsonModel> by BillingPartJsonModel.serializer()

/** TextRowElementJsonModel's generated serializer, under the name the text row's serializer uses. */
object TextRowElementJsonModelSerializer : KSerializer<TextRowElementJsonModel> by TextRowElementJsonModel.serializer()

/** One trial-info line: its title and description, apart by spacer. */
@Serializable
data class TrialInfoElementJsonModel(
    val spacer: Int = 0,
    val title: TextFieldElementJsonModel,
    val description: TextFieldElementJsonModel,
)

/** TrialInfoElementJsonModel's generated serializer, under the name the trial info's serializer uses. */
object TrialInfoElementJsonModelSerializer : KSerializer<TrialInfoElementJsonModel> by TrialInfoElementJsonModel.serializer()

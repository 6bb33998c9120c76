package app.paywall.json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/*
 * Models of the paywall config whose companions (ButtonSerializer, ProgressSerializer,
 * SwitchSerializer, ToggleSerializer) hand out their serializers under these names; nothing
 * names any of their fields.
 */

@Serializable
class StringTypeSpacerJsonModel

/** StringTypeSpacerJsonModel's generated serializer, under the name ButtonSerializer uses. */
object StringTypeSpacerJsonModelSerializer :
    KSerializer<StringTypeSpacerJsonModel> by StringTypeSpacerJsonModel.serializer()

@Serializable
class TextJsonModel

/** TextJsonModel's generated serializer, under the name ToggleSerializer uses. */
object TextJsonModelSerializer : KSerializer<TextJsonModel> by TextJsonModel.serializer()

@Serializable
class TextColumnJsonModel

/** TextColumnJsonModel's generated serializer, as ProgressSerializer reads it (its static instance). */
object TextColumnJsonModelSerializer : KSerializer<TextColumnJsonModel> by TextColumnJsonModel.serializer() {
    @JvmField
    val instance: KSerializer<TextColumnJsonModel> = this
}

@Serializable
class SpecialOfferJsonModel

/** SpecialOfferJsonModel's generated serializer, as SwitchSerializer reads it (its static instance). */
object SpecialOfferJsonModelSerializer : KSerializer<SpecialOfferJsonModel> by SpecialOfferJsonModel.serializer() {
    @JvmField
    val instance: KSerializer<SpecialOfferJsonModel> = this
}

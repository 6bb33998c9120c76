package app.paywall.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * A paywall screen's element (LazyTypeBase), chosen by its JSON object's "type" value; a type
 * with no element model here fails the decode.
 */
object LazyTypeBaseSerializer : JsonContentPolymorphicSerializer<LazyTypeBase>(LazyTypeBase::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<LazyTypeBase> =
        when (val type = element.jsonObject["type"]?.jsonPrimitive?.content) {
            "TextField" -> TextFieldJsonModel.serializer()
            "TextRow" -> TextRowSerializer
            "Image" -> ImageSerializer
            "BillingContainer" -> BillingContainerSerializer
            "ListContainer" -> ListContainerSerializer
            "TrialInfo" -> TrialInfoSerializer
            "ShowAllPlans" -> ShowAllPlansSerializer
            else -> throw SerializationException("Unknown paywall element type $type")
        }
}

/**
 * An item of a billing part or row (JsonModel), chosen by its JSON object's "type" value.
 */
object JsonModelSerializer : JsonContentPolymorphicSerializer<JsonModel>(JsonModel::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<JsonModel> =
        when (val type = element.jsonObject["type"]?.jsonPrimitive?.content) {
            "Badge" -> BadgeSerializer
            "Row" -> RowSerializer
            "Spacer" -> SpacerJsonModelSerializer.INSTANCE
            else -> throw SerializationException("Unknown paywall item type $type")
        }
}

/*
 * Holds one button's data for serialization: its id, text, type and action, plus optional
 * condition, analytics and user-property fields. Defaults cover the optional fields: an empty
 * result text, waiting for an answer, null or an empty list. ButtonSerializer handles encoding and
 * decoding, and the companion supplies its element serializers.
 */
package app.content.serializable

import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel
import analytics.model.StringAnalyticsSerializableModel
import app.quiz.conditions.ConditionSerializableModel
import app.quiz.conditions.SerializableBase
import kotlinx.serialization.Serializable
import app.model.element.ButtonType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import analytics.model.CustomUserPropertySerializer
import analytics.model.StringAnalyticsSerializer
import app.quiz.conditions.ConditionSerializableModelSerializer

@Serializable(with = ButtonSerializer::class)
data class ButtonSerializableModel(
    val id: String,
    val text: TextValueSerializableModel,
    val resultText: TextValueSerializableModel = TextValueSerializableModel(),
    val buttonType: ButtonType,
    val action: ButtonActionType,
    val waitForAnswer: Boolean = true,
    val systemName: String? = null,
    val systemValue: String? = null,
    val condition: ConditionSerializableModel? = null,
    val conditionValue: SerializableBase? = null,
    val analytics: StringAnalyticsSerializableModel? = null,
    val analyticsValue: String? = null,
    val userPropertyName: String? = null,
    val userPropertyValue: String? = null,
    val customUserProperties: List<CustomUserPropertySerializableModel> = listOf(),
) : SerializableModel {
    /**
     * The unchecked cast lets one array type hold serializers of different value types. Entries
     * are matched by position, so inserting or reordering an entry shifts every later index and
     * pairs fields with the wrong serializer.
     */
    companion object {
        /** Element serializers by descriptor index, as ButtonSerializer reads them. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(
            String.serializer(),
            ColorSerializer,
            ColorSerializer,
            ButtonType.serializer(),
            ButtonActionType.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            ConditionSerializableModelSerializer,
            SerializableBase.serializer(),
            StringAnalyticsSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            ListSerializer(CustomUserPropertySerializer),
        ) as Array<KSerializer<Any>>
    }
}

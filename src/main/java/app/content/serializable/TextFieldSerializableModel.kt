/*
 * Describes a text field item with an id, optional placeholder, label and caption texts, size,
 * paddings, a condition, analytics and user properties, and it is read and written through
 * TextFieldSerializer. The companion array lists serializers by property index. Only two slots are
 * filled: index 8, a polymorphic serializer for analytics, and index 10, for the
 * customUserProperties list.
 */
@file:OptIn(InternalSerializationApi::class)

package app.content.serializable

import analytics.model.Alignment as AnalyticsSerializableModel
import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel
import analytics.model.CustomUserPropertySerializer
import analytics.model.DateAnalyticsSerializableModel
import analytics.model.DateAnalyticsSerializer
import analytics.model.IntegerAnalyticsSerializableModel
import analytics.model.IntegerAnalyticsSerializer
import analytics.model.StringAnalyticsSerializableModel
import analytics.model.StringAnalyticsSerializer
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = TextFieldSerializer::class)
data class TextFieldSerializableModel(
    val id: String,
    val systemName: String?,
    val placeholder: TextValueSerializableModel? = null,
    val label: TextValueSerializableModel? = null,
    val caption: TextValueSerializableModel? = null,
    val size: SizeModel,
    val paddings: Paddings,
    val condition: ConditionSerializableModel?,
    val analytics: AnalyticsSerializableModel?,
    val userPropertyName: String?,
    val customUserProperties: List<CustomUserPropertySerializableModel> = emptyList()
) : ContentSerializableModel {
    companion object {
        /**
         * There are eleven slots, one per property in declaration order. SealedClassSerializer
         * pairs each listed subclass with the serializer at the same position, so the two arrays
         * must keep the same length and order. Index 10 serializes the list with
         * CustomUserPropertySerializer.
         */
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null, null, null, null, null, null, null, null, SealedClassSerializer<AnalyticsSerializableModel>(
                "apps.amo.quiz.feature.serialization.impl.models.analytics.AnalyticsSerializableModel",
                AnalyticsSerializableModel::class,
                arrayOf(DateAnalyticsSerializableModel::class, IntegerAnalyticsSerializableModel::class, StringAnalyticsSerializableModel::class),
                arrayOf(
                    DateAnalyticsSerializer,
                    IntegerAnalyticsSerializer,
                    StringAnalyticsSerializer
                )
            ), null, ListSerializer(CustomUserPropertySerializer)    )
    }
}

/*
 * Describes a row layout: an id, scrollable content, spacing, padding, size, colour, condition and
 * analytics data, and a per-row element count. RowLayoutSerializer handles serialization. Its
 * serializer table reuses the list layout's table and appends one Int entry, which becomes
 * elementsInRow.
 */
package app.content.serializable

import analytics.model.Alignment
import app.content.serializable.Annotated as LayoutSerializableModel
import analytics.model.CustomUserPropertyModel as CustomUserPropertySerializableModel
import app.content.properties.PaddingSerializableModel as Paddings
import app.content.properties.SizeSerializableModel as SizeModel
import app.quiz.conditions.ConditionSerializableModel
import kotlinx.serialization.Serializable
import app.content.serializable.ColorSerializableModel as ColorModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Only customUserProperties has a default. Every nullable field must still be passed explicitly
 * when constructing.
 */
@Serializable(with = RowLayoutSerializer::class)
data class RowLayoutSerializableModel(
    val id: String,
    val systemName: String?,
    val scrollable: Boolean,
    val content: List<ContentSerializableModel>,
    val condition: ConditionSerializableModel?,
    val verticalSpacing: Int?,
    val horizontalSpacing: Int?,
    val containerPadding: Paddings,
    val analytics: Alignment?,
    val userPropertyName: String?,
    val customUserProperties: List<CustomUserPropertySerializableModel> = listOf(),
    val size: SizeModel,
    val backgroundColor: ColorModel?,
    val elementsInRow: Int?,
) : LayoutSerializableModel {
    /**
     * The plus operator builds a new array, so the appended entry's index equals the size of
     * ListLayoutSerializableModel.serializers.
     */
    companion object {
        /** Element serializers by descriptor index, as RowLayoutSerializer reads them: a list layout's, then elementsInRow. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>> =
            ListLayoutSerializableModel.serializers + (Int.serializer() as KSerializer<Any>)
    }
}

package app.content.serializable

import kotlinx.serialization.Serializable

/**
 * Serialized by the plugin. Every property except customUserProperties has no default, so input
 * must carry each key, even when its value is null; customUserProperties falls back to an empty
 * list.
 */
@Serializable
data class ListLayoutSerializableModel(
    override val id: String,
    override val systemName: String?,
    override val scrollable: Boolean,
    override val content: List<ContentSerializableModel>,
    override val condition: ConditionSerializableModel?,
    override val verticalSpacing: Int?,
    override val horizontalSpacing: Int?,
    override val containerPadding: Paddings,
    override val analytics: AnalyticsSerializableModel?,
    override val userPropertyName: String?,
    override val customUserProperties: List<CustomUserPropertySerializableModel> = listOf(),
    override val size: SizeModel,
    override val backgroundColor: ColorModel?
) : Annotated

/*
 * Holds analytics settings whose condition values are integers. IntegerAnalyticsSerializer decodes
 * into this class through the constructor that takes the seen bits.
 */
package analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = IntegerAnalyticsSerializer::class)
public data class IntegerAnalyticsSerializableModel(
	public val analyticsName: String?,
	public val analyticsParamName: String?,
	public val isConditional: Boolean,
	public val conditions: List<ConditionSerializableModel<*>>
) : Alignment {
	/**
	 * Used by the serializer: requireAllSeen verifies bits 1, 2, 4 and 8 before the primary
	 * constructor runs and before conditions!! is evaluated.
	 */
	public constructor(
		seen: Int,
		analyticsName: String?,
		analyticsParamName: String?,
		isConditional: Boolean,
		conditions: List<ConditionSerializableModel<*>>?,
	) : this(
		requireAllSeen(seen, IntegerAnalyticsSerializer.descriptor, analyticsName),
		analyticsParamName,
		isConditional,
		conditions!!,
	)

	public companion object {
		// Slot 3 wraps a ConditionModelSerializer over Int.serializer() in a list. Slots 0 to 2
		// stay null because IntegerAnalyticsSerializer builds those serializers directly.
		public val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
			null, null, null,
			ListSerializer(ConditionSerializableModel.serializer(Int.serializer()))
		)
	}
}

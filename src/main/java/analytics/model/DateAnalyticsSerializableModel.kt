/*
 * Holds analytics settings whose condition values are dates. DateAnalyticsSerializer decodes into
 * this class through the constructor that takes the seen bits.
 */
package analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = DateAnalyticsSerializer::class)
public data class DateAnalyticsSerializableModel(
	public val analyticsName: String?,
	public val analyticsParamName: String?,
	public val isConditional: Boolean,
	public val conditions: List<ConditionSerializableModel<*>>
) : Alignment {
	/**
	 * requireAllSeen checks that all four bits are set and returns analyticsName unchanged for the
	 * primary constructor.
	 */
	public constructor(
		seen: Int,
		analyticsName: String?,
		analyticsParamName: String?,
		isConditional: Boolean,
		conditions: List<ConditionSerializableModel<*>>?,
	) : this(
		requireAllSeen(seen, DateAnalyticsSerializer.descriptor, analyticsName),
		analyticsParamName,
		isConditional,
		conditions!!,
	)

	public companion object {
		// Only index 3 needs a prepared serializer: a list of conditions whose values use the
		// ISO-8601 LocalDate format.
		public val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
			null,
			null,
			null,
			ListSerializer(ConditionSerializableModel.serializer(kotlinx.datetime.serializers.LocalDateIso8601Serializer))
		)
	}
}

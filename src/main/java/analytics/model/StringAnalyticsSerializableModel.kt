/*
 * Holds analytics settings whose condition values are strings. Unlike the date and integer models,
 * its conditions list keeps the String type argument instead of a star projection.
 */
package analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = StringAnalyticsSerializer::class)
public data class StringAnalyticsSerializableModel(
	public val analyticsName: String?,
	public val analyticsParamName: String?,
	public val isConditional: Boolean,
	public val conditions: List<ConditionSerializableModel<String>>
) : Alignment {
	/**
	 * StringAnalyticsSerializer calls this after decoding. A mask other than 15 makes
	 * requireAllSeen throw, naming StringAnalyticsSerializer's descriptor fields.
	 */
	public constructor(
		seen: Int,
		analyticsName: String?,
		analyticsParamName: String?,
		isConditional: Boolean,
		conditions: List<ConditionSerializableModel<String>>?,
	) : this(
		requireAllSeen(seen, StringAnalyticsSerializer.descriptor, analyticsName),
		analyticsParamName,
		isConditional,
		conditions!!,
	)

	public companion object {
		// Only the conditions slot is filled: a list whose items are ConditionSerializableModel
		// values over String.serializer().
		public val fieldSerializers: Array<KSerializer<*>?> = arrayOf(
			null,
			null,
			null,
			ListSerializer(ConditionSerializableModel.serializer(String.serializer()))
		)
	}
}

/*
 * Defines a condition with an id, an operator, an optional value of type T and an optional result
 * string, plus the metadata its serializer needs. The companion's descriptor names the fields in
 * error reports. Its childSerializers array supplies the operator serializer by index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package analytics.model

import app.quiz.conditions.ConditionOperator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable
data class ConditionSerializableModel<T>(
	public val id: String,
	public val operator: ConditionOperator,
	public val conditionValue: T?,
	public val resultValue: String?
) {
	/**
	 * ConditionModelSerializer calls this with the seen bits. Arguments are evaluated left to
	 * right, so requireAllSeen runs before operator!! and a missing field raises the library's
	 * missing-field error first.
	 */
	public constructor(
		seen: Int,
		id: String?,
		operator: ConditionOperator?,
		conditionValue: T?,
		resultValue: String?,
	) : this(requireAllSeen(seen, descriptor, id)!!, operator!!, conditionValue, resultValue)

	override fun toString(): String =
		"AnalyticsConditionSerializableModel(id=" + id + ", operator=" + operator + ", conditionValue=" + conditionValue +
			", resultValue=" + resultValue + ")"

	public companion object : ConditionModelSerializerFactory() {
		public val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
			"apps.amo.quiz.feature.serialization.impl.models.analytics.AnalyticsConditionSerializableModel",
			null,
			4
		).also {
			it.addElement("id", false)
			it.addElement("operator", false)
			it.addElement("conditionValue", false)
			it.addElement("resultValue", false)
		}
		/**
		 * Indexed by field position. Only index 1 is filled, because the other serializers depend
		 * on T or are built inline by ConditionModelSerializer.
		 */
		public val childSerializers: Array<KSerializer<*>?> = arrayOf(
			null,
			ConditionOperator.serializer(),
			null,
			null
		)
	}
}

// All four fields are required; the low four bits of seen mark the ones that were read.
internal fun <V> requireAllSeen(seen: Int, descriptor: SerialDescriptor, first: V): V {
	// For example, seen = 11 (binary 1011) lacks bit 4, so conditionValue is the field reported
	// missing.
	if (15 != (seen and 0xf)) {
		kotlinx.serialization.internal.throwMissingFieldException(seen, 15, descriptor)
	}
	return first
}

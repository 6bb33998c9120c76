/*
 * Supplies ConditionSerializableModel.serializer(typeSerial) through the companion by wrapping the
 * element serializer in ConditionModelSerializer.
 */
package analytics.model

import kotlinx.serialization.KSerializer

public open class ConditionModelSerializerFactory {
	public open fun <T> serializer(
		typeSerial0: KSerializer<T>,
	): KSerializer<ConditionSerializableModel<T>> =
		ConditionModelSerializer<T>(
			typeSerial0
		)
}

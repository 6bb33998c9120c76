/*
 * Builds the polymorphic serializer for Alignment over the date, integer and string analytics
 * models.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package analytics.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

public object AnalyticsSerializers {
	/**
	 * Classes and serializers are paired by position, so both arrays must keep the same order;
	 * each serializer's descriptor name, such as DateAnalytics, marks the subtype in encoded data.
	 */
	public fun serializer(): KSerializer<Alignment> =
		SealedClassSerializer(
			"apps.amo.quiz.feature.serialization.impl.models.analytics.AnalyticsSerializableModel",
			Alignment::class,
			arrayOf(
				DateAnalyticsSerializableModel::class,
				IntegerAnalyticsSerializableModel::class,
				StringAnalyticsSerializableModel::class
			),
			arrayOf(
				DateAnalyticsSerializer,
				IntegerAnalyticsSerializer,
				StringAnalyticsSerializer
			),
			emptyArray()
		)
}

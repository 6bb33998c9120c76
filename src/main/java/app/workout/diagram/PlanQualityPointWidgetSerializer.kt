/*
 * Converts a ProgressSummary to and from a two-element structure: plan points at index 0 and
 * nullable today's workout points at index 1. It follows the kotlinx.serialization
 * generated-serializer contract, and the file annotations give it access to the library's internal
 * GeneratedSerializer and PluginGeneratedSerialDescriptor types. The descriptor built in init
 * fixes each element's name and index. childSerializers must list serializers in that same order,
 * and deserialize and serialize both address elements by these indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.workout.diagram

import app.model7.BodyQualityPointsApiModelSerializer
import app.model7.DimensionPair
import app.model7.Dimensions
import app.model7.PlanQualityPointsApiModelSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PlanQualityPointWidgetSerializer : GeneratedSerializer<ProgressSummary> {

    override val descriptor: SerialDescriptor

    init {
        val generatedSerializer = PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.quality.points.api.model.PlanQualityPointWidgetApiModel",
            this,
            2,
        )
        // Both elements are registered as not optional; these names are the keys used in encoded
        // form, and the order of the calls sets indices 0 and 1.
        generatedSerializer.addElement("plan4qPoints", false)
        generatedSerializer.addElement("todaysWorkoutPoints", false)
        descriptor = generatedSerializer
    }

    /**
     * Order matches the descriptor indices; only element 1 is wrapped with nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PlanQualityPointsApiModelSerializer,
        BodyQualityPointsApiModelSerializer.nullable,
    )

    override fun deserialize(decoder: Decoder): ProgressSummary {
        val descriptor2: SerialDescriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor2)
        // The result is ignored; elements are always read by index below.
        compositeDecoder.decodeSequentially()

        var loadMask = true
        var planQualityPoints: DimensionPair? = null
        var todayQualityPoints: Dimensions? = null
        // Bit 1 records index 0 and bit 2 records index 1, so input holding only
        // todaysWorkoutPoints ends with bitMask0 = 2 and planQualityPoints still null.
        var bitMask0 = 0

        while (true) {
            val index = compositeDecoder.decodeElementIndex(descriptor2)
            when (index) {
                0 -> {
                    // The current value is passed as the previous one, so a repeated key decodes
                    // again on top of it, and OR-ing the same bit leaves the mask unchanged.
                    planQualityPoints = compositeDecoder.decodeSerializableElement(descriptor2, 0, PlanQualityPointsApiModelSerializer, planQualityPoints) as DimensionPair?
                    bitMask0 = bitMask0 or 1
                }

                1 -> {
                    todayQualityPoints = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, BodyQualityPointsApiModelSerializer, todayQualityPoints) as Dimensions?
                    bitMask0 = bitMask0 or 2
                }

                -1 -> {
                    // Index -1 is the decoder's end-of-structure signal; clearing loadMask makes
                    // the check below exit the loop.
                    loadMask = false
                }

                else -> {
                    // Any index other than the two declared elements stops decoding with an
                    // exception.
                    throw UnknownFieldException(index)
                }
            }

            if (!loadMask) {
                break
            }
        }

        compositeDecoder.endStructure(descriptor2)
        // bitMask0 tells the model which elements were present.
        return ProgressSummary(
            bitMask0,
            planQualityPoints,
            todayQualityPoints,
        )
    }

    override fun serialize(encoder: Encoder, value: ProgressSummary) {
        val descriptor3: SerialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor3)

        val planQualityPoints = value.progressDetails
        compositeEncoder.encodeSerializableElement(
            descriptor3,
            0,
            PlanQualityPointsApiModelSerializer,
            planQualityPoints,
        )

        val todayQualityPoints = value.progressHistory
        // Element 1 is always written, as an explicit null when progressHistory is null, so the
        // output always carries both elements in index order.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor3,
            1,
            BodyQualityPointsApiModelSerializer,
            todayQualityPoints,
        )

        compositeEncoder.endStructure(descriptor3)
    }
}

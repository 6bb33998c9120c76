/*
 * A hand-written kotlinx serializer for SerializedBundle, published under the serial name of a
 * meal plan preferences model. Its three required elements, mealStyle, restrictions and
 * mealTimesPerDay, map to the header, items and trailer of SerializedBundle. serialize writes them
 * in index order through nullable wrappers of SerializedBundle.childSerializers. deserialize loops
 * over element indices, records which ones arrived in a bit mask and passes that mask to the
 * constructor. The suppressions give access to the internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.serial.bundle

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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
import mealplan.MealPlanRestrictionsApiModel as DietaryRestrictionType
import mealplan.MealStyleApiModel as DietaryPreferenceType
import mealplan.MealsPerDayApiModel as MealCountType

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object MealSettingsSerializer : GeneratedSerializer<SerializedBundle> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "app.sylalio.feature.plan.network.model.mealplan.MealPlanPreferencesApiModel",
            MealSettingsSerializer,
            elementsCount = 3,
        ).apply {
            // The order of these calls fixes indices 0 to 2 used in serialize and deserialize. The
            // names become the keys in formats such as JSON.
            addElement("mealStyle", isOptional = false)
            addElement("restrictions", isOptional = false)
            addElement("mealTimesPerDay", isOptional = false)
        }

    /**
     * SerializedBundle is not generic here, so there are no type-parameter serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Each child is wrapped as nullable so that null header, items or trailer values can be
     * written and read.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SerializedBundle.childSerializers as Array<KSerializer<Any>>
        return arrayOf(
            serializers[0].nullable,
            serializers[1].nullable,
            serializers[2].nullable,
        )
    }

    override fun serialize(
        encoder: Encoder,
        value: SerializedBundle,
    ) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        val serializers = SerializedBundle.childSerializers as Array<KSerializer<Any>>
        // Index 0 takes header, which deserialize reads back as mealStyle.
        output.encodeNullableSerializableElement(serialDesc, 0, serializers[0], value.header)
        output.encodeNullableSerializableElement(serialDesc, 1, serializers[1], value.items)
        output.encodeNullableSerializableElement(serialDesc, 2, serializers[2], value.trailer)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): SerializedBundle {
        val serialDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        val serializers = SerializedBundle.childSerializers as Array<KSerializer<Any>>
        // The result is not used; decoding always goes through the index loop, which accepts
        // fields in any order.
        input.decodeSequentially()
        var mealStyle: DietaryPreferenceType? = null
        var decoding: Boolean = true
        // Bits are 1 for mealStyle, 2 for restrictions and 4 for mealTimesPerDay. For example,
        // input holding only mealStyle and mealTimesPerDay yields 1 or 4 = 5.
        var seenMask: Int = 0
        var restrictions: List<DietaryRestrictionType>? = null
        var mealTimesPerDay: MealCountType? = null
        while (decoding) {
            val index: Int = input.decodeElementIndex(serialDesc)
            // -1 is CompositeDecoder.DECODE_DONE, which ends the structure. An index outside 0 to
            // 2 throws UnknownFieldException.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // A repeated key is decoded again, with the earlier value passed in as the
                    // previous one.
                    mealStyle = input.decodeNullableSerializableElement(serialDesc, 0, serializers[0], mealStyle) as DietaryPreferenceType?
                    seenMask = seenMask or 1
                }
                1 -> {
                    restrictions = input.decodeNullableSerializableElement(serialDesc, 1, serializers[1], restrictions) as List<DietaryRestrictionType>?
                    seenMask = seenMask or 2
                }
                2 -> {
                    mealTimesPerDay = input.decodeNullableSerializableElement(serialDesc, 2, serializers[2], mealTimesPerDay) as MealCountType?
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must follow the loop so the decoder can finish reading the structure.
        input.endStructure(serialDesc)
        // Fields that never arrived stay null, and the mask tells the constructor which ones were
        // present.
        return SerializedBundle(seenMask, mealStyle, restrictions, mealTimesPerDay)
    }
}

/*
 * Encodes and decodes ListBlock, imported as RegistrationMealSettingsApiModel, as three required
 * elements: a meal style, a list of restrictions whose items share the meal style's type, and a
 * meals-per-day value. Both directions take the element serializers from the model companion's
 * childSerializers array by index. deserialize accepts elements in any order, records each in a
 * three-bit mask and throws a missing-field error unless all three appear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model6

import app.model6.ListBlock as RegistrationMealSettingsApiModel
import mealplan.MealStyleApiModel as DietaryPreferenceType
import mealplan.MealsPerDayApiModel as MealCountType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RegistrationMealSettingsApiModelSerializer : GeneratedSerializer<RegistrationMealSettingsApiModel> {
    /**
     * Indices 0 to 2 here must match the companion array positions and the index arguments used in
     * serialize and deserialize.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.RegistrationMealSettingsApiModel", this, 3).apply {
            addElement("mealStyle", false)
            addElement("restrictions", false)
            addElement("mealTimesPerDay", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // All three companion entries are wrapped with nullable in descriptor order.
        val serializers = RegistrationMealSettingsApiModel.childSerializers as Array<KSerializer<Any>>
        return arrayOf(
            serializers[0].nullable,
            serializers[1].nullable,
            serializers[2].nullable,
        )
    }

    /**
     * Properties map to elements by position: header is written as mealStyle, entries as
     * restrictions and footer as mealTimesPerDay.
     */
    override fun serialize(encoder: Encoder, value: RegistrationMealSettingsApiModel) {
        val descriptor = descriptor

        val compositeOutput = encoder.beginStructure(descriptor)

        val serializers = RegistrationMealSettingsApiModel.childSerializers
        // Each element is written through the nullable path without a default check, so null
        // values are passed to the encoder rather than skipped.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            0,
            serializers[0],
            value.header,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            1,
            serializers[1],
            value.entries,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            2,
            serializers[2],
            value.footer,
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RegistrationMealSettingsApiModel {
        val descriptor = descriptor

        val cursor = decoder.beginStructure(descriptor)
        val serializers = RegistrationMealSettingsApiModel.childSerializers
        cursor.decodeSequentially()

        var readAllFields = true
        var bitField = 0

        var mealStyle: DietaryPreferenceType? = null
        var restrictions: List<DietaryPreferenceType>? = null
        var mealTimesPerDay: MealCountType? = null

        // The loop ends on -1; an index of 3 or more throws UnknownFieldException.
        loop@ while (readAllFields) {
            when (val index = cursor.decodeElementIndex(descriptor)) {
                -1 -> {
                    readAllFields = false
                }

                0 -> {
                    mealStyle = cursor.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        serializers[0],
                        mealStyle,
                    ) as DietaryPreferenceType?
                    bitField = bitField or 0x1
                }

                1 -> {
                    // The restrictions list is decoded whole; an empty list or an explicit null is
                    // stored as is and still sets bit 0x2.
                    restrictions = cursor.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        serializers[1],
                        restrictions,
                    ) as List<DietaryPreferenceType>?
                    bitField = bitField or 0x2
                }

                2 -> {
                    mealTimesPerDay = cursor.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        serializers[2],
                        mealTimesPerDay,
                    ) as MealCountType?
                    bitField = bitField or 0x4
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Closing the structure first means validation sees every element the input contained.
        cursor.endStructure(descriptor)

        // All three elements are required
        if ((bitField and 0x7) != 0x7) {
            // Example: mealStyle and mealTimesPerDay only gives 0x5; 0x5 and 0x7 is 0x5, so
            // restrictions is reported missing.
            throwMissingFieldException(bitField, 0x7, descriptor)
        }

        // bitField is exactly 0x7 here and precedes the three values in descriptor order.
        return RegistrationMealSettingsApiModel(
            bitField,
            mealStyle,
            restrictions,
            mealTimesPerDay,
        )
    }
}

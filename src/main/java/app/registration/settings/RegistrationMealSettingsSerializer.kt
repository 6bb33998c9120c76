// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.registration.settings

import mealplan.MealStyleApiModel as DietaryPreferenceType
import mealplan.MealsPerDayApiModel as MealCountType
import mealplan.MealPlanRestrictionsApiModel as DietaryRestrictionType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Maps RegistrationMealSettingsApiModel to three optional elements whose serializers all come from
 * the model's companion array. The types appear here under the import aliases
 * DietaryPreferenceType, DietaryRestrictionType and MealCountType.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object RegistrationMealSettingsSerializer : GeneratedSerializer<RegistrationMealSettingsApiModel> {
    /**
     * Element names are the wire keys and fix the indices 0 to 2. The array entries at those
     * indices must match mealStyle, restrictions and mealTimesPerDay, in that order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "app.sylalio.feature.registration.network.model.RegistrationMealSettingsApiModel",
    ) {
        // mealStyle is a single DietaryPreferenceType while restrictions is a list of
        // DietaryRestrictionType; both serializers come from the model's array.
        element("mealStyle", RegistrationMealSettingsApiModel.serializers[0].descriptor.nullable)
        element("restrictions", RegistrationMealSettingsApiModel.serializers[1].descriptor.nullable)
        element("mealTimesPerDay", RegistrationMealSettingsApiModel.serializers[2].descriptor.nullable)
    }

    /**
     * The casts restore each entry's element type, which the array's KSerializer<*> type hides, so
     * that nullable can wrap it. They are unchecked, so nothing verifies the entry at cast time.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        (RegistrationMealSettingsApiModel.serializers[0] as KSerializer<DietaryPreferenceType>).nullable,
        (RegistrationMealSettingsApiModel.serializers[1] as KSerializer<List<DietaryRestrictionType>>).nullable,
        (RegistrationMealSettingsApiModel.serializers[2] as KSerializer<MealCountType>).nullable,
    )

    override fun deserialize(decoder: Decoder): RegistrationMealSettingsApiModel =
        decoder.decodeStructure(descriptor) {
            // Bits are mealStyle 1, restrictions 2, mealTimesPerDay 4. Reading just restrictions
            // and mealTimesPerDay gives 6.
            var seen0 = 0
            var local0: DietaryPreferenceType? = null
            var local1: List<DietaryRestrictionType>? = null
            var local2: MealCountType? = null

            loop@ while (true) {
                // Keys come in input order until DECODE_DONE. Any index that is not 0 to 2 throws
                // UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The last value is handed back to the decoder for a repeated key. An
                        // explicit null is kept and still marks the key as seen.
                        local0 = decodeNullableSerializableElement(descriptor, 0, RegistrationMealSettingsApiModel.serializers[0] as KSerializer<DietaryPreferenceType>, local0)
                        seen0 = seen0 or (1)
                    }
                    1 -> {
                        // restrictions is decoded as a whole list through the array's list
                        // serializer. An empty list stays empty and is distinct from null.
                        local1 = decodeNullableSerializableElement(descriptor, 1, RegistrationMealSettingsApiModel.serializers[1] as KSerializer<List<DietaryRestrictionType>>, local1)
                        seen0 = seen0 or (2)
                    }
                    2 -> {
                        local2 = decodeNullableSerializableElement(descriptor, 2, RegistrationMealSettingsApiModel.serializers[2] as KSerializer<MealCountType>, local2)
                        seen0 = seen0 or (4)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The values and the bitmask go to the model's constructor together.
            RegistrationMealSettingsApiModel(seen0, local0, local1, local2)
        }

    override fun serialize(encoder: Encoder, obj: RegistrationMealSettingsApiModel) {
        // All three elements are written every time, nulls included, in index order.
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, RegistrationMealSettingsApiModel.serializers[0] as KSerializer<DietaryPreferenceType>, obj.mealStyle)
            encodeNullableSerializableElement(descriptor, 1, RegistrationMealSettingsApiModel.serializers[1] as KSerializer<List<DietaryRestrictionType>>, obj.restrictions)
            encodeNullableSerializableElement(descriptor, 2, RegistrationMealSettingsApiModel.serializers[2] as KSerializer<MealCountType>, obj.mealTimesPerDay)
        }
    }

    /**
     * The model has no type parameters, so there is nothing to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

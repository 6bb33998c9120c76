/*
 * Encodes and decodes Document, imported here as CurrentRegistrationDataApiModel, by delegating
 * each element to a nested serializer: entry 0 of the model companion's childSerializers array for
 * the first element and the sibling object serializers for the other four. serialize writes the
 * first three elements unconditionally and the last two only when the encoder asks for defaults or
 * the value is non-null. deserialize collects elements in any order into nullable locals, tracks
 * them in a five-bit mask, checks only the low three bits and hands the whole mask to the model's
 * constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model6

import app.model6.Document as CurrentRegistrationDataApiModel
import app.model6.PlanSettings as RegistrationBelreBexPreferencesApiModel
import app.model6.Metrics as RegistrationPersonalDetailsApiModel
import app.model6.ListBlock as RegistrationMealSettingsApiModel
import app.serial.extra.PlanCategory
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

/**
 * Five elements. planCategory, cycleDetails and belreBexPreferences must appear, while
 * personalDetails and mealSettings may be absent and then stay null.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CurrentRegistrationDataApiModelSerializer : GeneratedSerializer<CurrentRegistrationDataApiModel> {
    /**
     * Indices 0 to 4 set here are used unchanged by childSerializers, serialize and deserialize;
     * true on personalDetails and mealSettings matches the 0x7 mask, which leaves bits 0x8 and
     * 0x10 unchecked.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.CurrentRegistrationDataApiModel", this, 5).apply {
            addElement("planCategory", false)
            addElement("cycleDetails", false)
            addElement("belreBexPreferences", false)
            addElement("personalDetails", true)
            addElement("mealSettings", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The cast allows each companion entry to be wrapped with nullable; all five returned
        // serializers are nullable, matching the nullable element calls below.
        val serializers = CurrentRegistrationDataApiModel.childSerializers as Array<KSerializer<Any>>
        return arrayOf(
            serializers[0].nullable,
            RegistrationCycleDetailsApiModelSerializer.nullable,
            RegistrationBelreBexPreferencesApiModelSerializer.nullable,
            RegistrationPersonalDetailsApiModelSerializer.nullable,
            RegistrationMealSettingsApiModelSerializer.nullable,
        )
    }

    /**
     * Elements are matched to properties by position, not name: root becomes planCategory, info
     * cycleDetails, body belreBexPreferences, extra personalDetails and sidebar mealSettings.
     */
    override fun serialize(encoder: Encoder, value: CurrentRegistrationDataApiModel) {
        val descriptor = descriptor

        val compositeOutput = encoder.beginStructure(descriptor)

        // The three required elements go through the nullable path with no default check, so a
        // null value is still passed to the encoder.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            0,
            CurrentRegistrationDataApiModel.childSerializers[0],
            value.root,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            1,
            RegistrationCycleDetailsApiModelSerializer,
            value.info,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            2,
            RegistrationBelreBexPreferencesApiModelSerializer,
            value.body,
        )
        // Optional elements are written only when requested or when they differ from the null default
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 3) ||
            value.extra != null
        ) {
            // Example: extra null and an encoder not encoding defaults skips index 3 entirely;
            // decoding that output leaves personalDetails null and bit 0x8 clear, which still
            // passes.
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                3,
                RegistrationPersonalDetailsApiModelSerializer,
                value.extra,
            )
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 4) ||
            value.sidebar != null
        ) {
            compositeOutput.encodeNullableSerializableElement(
                descriptor,
                4,
                RegistrationMealSettingsApiModelSerializer,
                value.sidebar,
            )
        }
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CurrentRegistrationDataApiModel {
        val descriptor = descriptor

        val cursor = decoder.beginStructure(descriptor)
        // Element 0 is decoded with the same companion entry serialize used for root, so both
        // directions use one serializer for it.
        val serializers = CurrentRegistrationDataApiModel.childSerializers
        cursor.decodeSequentially()

        var readAllFields = true
        var bitField = 0

        var planCategory: PlanCategory? = null
        var cycleDetails: PageInfo? = null
        var belreBexPreferences: RegistrationBelreBexPreferencesApiModel? = null
        var personalDetails: RegistrationPersonalDetailsApiModel? = null
        var mealSettings: RegistrationMealSettingsApiModel? = null

        // Decoding stops only on -1; an index above 4 raises UnknownFieldException.
        loop@ while (readAllFields) {
            when (val index = cursor.decodeElementIndex(descriptor)) {
                -1 -> {
                    readAllFields = false
                }

                0 -> {
                    // The result is cast back to PlanCategory?; an explicit null stores null yet
                    // sets bit 0x1, so a present null satisfies the required check.
                    planCategory = cursor.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        serializers[0],
                        planCategory,
                    ) as PlanCategory?
                    bitField = bitField or 0x1
                }

                1 -> {
                    cycleDetails = cursor.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        RegistrationCycleDetailsApiModelSerializer,
                        cycleDetails,
                    )
                    bitField = bitField or 0x2
                }

                2 -> {
                    belreBexPreferences = cursor.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        RegistrationBelreBexPreferencesApiModelSerializer,
                        belreBexPreferences,
                    )
                    bitField = bitField or 0x4
                }

                3 -> {
                    // Bits 0x8 and 0x10 are recorded only to be passed to the constructor; the
                    // required check masks them out.
                    personalDetails = cursor.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        RegistrationPersonalDetailsApiModelSerializer,
                        personalDetails,
                    )
                    bitField = bitField or 0x8
                }

                4 -> {
                    mealSettings = cursor.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        RegistrationMealSettingsApiModelSerializer,
                        mealSettings,
                    )
                    bitField = bitField or 0x10
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // endStructure runs before the required check, so the structure is fully consumed even
        // when the check then throws.
        cursor.endStructure(descriptor)

        // The first three elements are required, the last two are optional
        if ((bitField and 0x7) != 0x7) {
            // Example: input with only planCategory and belreBexPreferences gives 0x5, so
            // cycleDetails is reported missing. A bitField of 0x1F passes the same as 0x7.
            throwMissingFieldException(bitField, 0x7, descriptor)
        }

        // The complete mask precedes the five values in element order; after the check its low
        // three bits are always set, while 0x8 and 0x10 show which optional elements appeared.
        return CurrentRegistrationDataApiModel(
            bitField,
            planCategory,
            cycleDetails,
            belreBexPreferences,
            personalDetails,
            mealSettings,
        )
    }
}

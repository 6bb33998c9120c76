// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package profile.api

import app.plan.network.BelreBexPreferencesApiModel
import app.plan.network.BelreBexPreferencesSerializer
import app.serial.bundle.MealSettingsSerializer
import app.serial.bundle.SerializedBundle
import `in`.PersonalDetailsModel
import `in`.PersonalDetailsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import payload.models.CycleTrackingSettingsModel
import payload.models.CycleTrackingSettingsSerializer
import kotlinx.serialization.builtins.nullable

/**
 * Reads and writes UpdateProfileApiModel under serial names that differ from its property names.
 * personalDetailsPreferences is written as "personalDetails" and mealPlanPreferences as
 * "mealSettings". Renaming an addElement entry changes the wire key, not the Kotlin property.
 * Element indices 0 to 3 must match across the descriptor, childSerializers, the when branches,
 * the bit masks and the encode order.
 */
object UpdateProfileApiSerializer : GeneratedSerializer<UpdateProfileApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.profile.api.model.UpdateProfileApiModel", this, 4).apply {
            addElement("belreBexPreferences", false)
            addElement("cycleTrackingSettings", false)
            addElement("personalDetails", false)
            addElement("mealSettings", false)
        }

    /**
     * Indices 0 and 1 are nullable and indices 2 and 3 are not, matching the model's property
     * types.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            BelreBexPreferencesSerializer.nullable,
            CycleTrackingSettingsSerializer.nullable,
            PersonalDetailsSerializer,
            MealSettingsSerializer
        )

    /**
     * Every element read sets bit 1 shl index in seenFields. The model constructor then demands
     * all four bits, so a body missing any key fails even if that property is nullable.
     */
    override fun deserialize(decoder: Decoder): UpdateProfileApiModel {
        var belreBexPreferences: BelreBexPreferencesApiModel? = null
        var cycleTrackingSettings: CycleTrackingSettingsModel? = null
        var personalDetails: PersonalDetailsModel? = null
        var mealSettings: SerializedBundle? = null
        var seenFields = 0
        var done = false

        val composite = decoder.beginStructure(descriptor)
        // The result of decodeSequentially is discarded, so decoding always runs through the index
        // loop.
        composite.decodeSequentially()

        while (!done) {
            val index = composite.decodeElementIndex(descriptor)

            when (index) {
                CompositeDecoder.DECODE_DONE -> done = true

                0 -> {
                    // An explicit null decodes to null and still sets bit 0x1, which satisfies the
                    // presence check.
                    belreBexPreferences = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = BelreBexPreferencesSerializer,
                        previousValue = belreBexPreferences
                    )
                    seenFields = seenFields or 0x1
                }

                1 -> {
                    cycleTrackingSettings = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = CycleTrackingSettingsSerializer,
                        previousValue = cycleTrackingSettings
                    )
                    seenFields = seenFields or 0x2
                }

                2 -> {
                    // A non-nullable deserializer is used here, so a value decoded here is never
                    // null.
                    personalDetails = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = PersonalDetailsSerializer,
                        previousValue = personalDetails
                    )
                    seenFields = seenFields or 0x4
                }

                3 -> {
                    mealSettings = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = MealSettingsSerializer,
                        previousValue = mealSettings
                    )
                    seenFields = seenFields or 0x8
                }

                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)

        // For example, all four keys with cycleTrackingSettings set to null gives mask 0xf, and
        // the value is built. Leaving out personalDetails gives 0xb, and the constructor throws a
        // missing-field exception.
        return UpdateProfileApiModel(
            seen = seenFields,
            belreBexPreferences = belreBexPreferences,
            cycleTrackingSettings = cycleTrackingSettings,
            personalDetailsPreferences = personalDetails,
            mealPlanPreferences = mealSettings
        )
    }

    /**
     * All four elements are written in index order. A null belreBexPreferences or
     * cycleTrackingSettings is passed to the encoder as null.
     */
    override fun serialize(
        encoder: Encoder,
        value: UpdateProfileApiModel
    ) {
        val structure = encoder.beginStructure(descriptor)

        structure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = BelreBexPreferencesSerializer,
            value = value.belreBexPreferences
        )

        structure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = CycleTrackingSettingsSerializer,
            value = value.cycleTrackingSettings
        )

        structure.encodeSerializableElement(
            descriptor = descriptor,
            index = 2,
            serializer = PersonalDetailsSerializer,
            value = value.personalDetailsPreferences
        )

        structure.encodeSerializableElement(
            descriptor = descriptor,
            index = 3,
            serializer = MealSettingsSerializer,
            value = value.mealPlanPreferences
        )

        structure.endStructure(descriptor)
    }

    /**
     * UpdateProfileApiModel has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}

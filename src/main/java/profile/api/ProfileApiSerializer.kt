// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package profile.api

import app.plan.network.BelreBexPreferencesApiModel
import app.plan.network.BelreBexPreferencesSerializer
import app.serial.extra.PlanCategory
import app.serial.bundle.MealSettingsSerializer
import app.serial.bundle.SerializedBundle
import `in`.PersonalDetailsModel
import `in`.PersonalDetailsSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import payload.models.CycleTrackingSettingsModel
import payload.models.CycleTrackingSettingsSerializer
import profile.ProfileApiModel

/**
 * Reads and writes ProfileApiModel in the same way as a plugin-generated serializer. Element
 * indices 0 to 8 tie four things together: the descriptor's addElement order, the childSerializers
 * array, the when branches in deserialize, and the encode calls in serialize. The seenFields bit
 * for element i is 1 shl i. Adding, removing or reordering an element means updating all of these,
 * including the element count passed to the descriptor.
 */
object ProfileApiSerializer : GeneratedSerializer<ProfileApiModel> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.profile.api.model.ProfileApiModel", this, 9).apply {
            // Element names become the keys in the encoded form. Passing false marks an element as
            // not optional, so decoders treat it as expected in the input.
            addElement("id", false)
            addElement("name", false)
            addElement("email", false)
            addElement("avatar", false)
            addElement("belreBexPreferences", false)
            addElement("cycleTrackingSettings", false)
            addElement("personalDetails", false)
            addElement("mealSettings", false)
            // planCategory is the only element marked optional. Input that leaves it out still
            // decodes, and bit 0x100 then stays clear in seenFields.
            addElement("planCategory", isOptional = true)
        }

    /**
     * The array follows descriptor order. Index 0 is a non-null string, indices 1 to 3 are
     * nullable strings, and index 5 is nullable. Index 8 is taken from
     * ProfileApiModel.childSerializers and made nullable here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ProfileApiModel.childSerializers
        return arrayOf(
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BelreBexPreferencesSerializer,
            CycleTrackingSettingsSerializer.nullable,
            PersonalDetailsSerializer,
            MealSettingsSerializer,
            childSerializers[8].nullable,
        )
    }

    /**
     * Elements may arrive in any order. Each one is stored in its local variable and sets its bit
     * in seenFields. For example, input holding only id, name and planCategory yields 0x1 or 0x2
     * or 0x100 = 0x103 (259). The locals start as null and are passed on unchecked, together with
     * that mask.
     */
    override fun deserialize(decoder: Decoder): ProfileApiModel {
        // Only index 8 is read from this array, to decode planCategory.
        val childSerializers = ProfileApiModel.childSerializers
        var id: String? = null
        var name: String? = null
        var email: String? = null
        var avatar: String? = null
        var belreBexPreferences: BelreBexPreferencesApiModel? = null
        var cycleTrackingSettings: CycleTrackingSettingsModel? = null
        var personalDetails: PersonalDetailsModel? = null
        var mealSettings: SerializedBundle? = null
        var planCategory: PlanCategory? = null
        var seenFields = 0
        var done = false

        // Every beginStructure is closed by the endStructure call after the loop.
        val composite = decoder.beginStructure(descriptor)
        // The result of decodeSequentially is discarded, so decoding always runs through the index
        // loop below.
        composite.decodeSequentially()

        while (!done) {
            // decodeElementIndex returns -1, which is CompositeDecoder.DECODE_DONE, once no
            // elements remain. That ends the loop.
            val index = composite.decodeElementIndex(descriptor)

            when (index) {
                -1 -> done = true

                0 -> {
                    // id is read as a plain non-null string.
                    id = composite.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 0x1
                }

                1 -> {
                    // Input may give an explicit null for name. Even then the bit is set, because
                    // the key was present.
                    name = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = StringSerializer,
                        previousValue = name
                    )
                    seenFields = seenFields or 0x2
                }

                2 -> {
                    email = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = StringSerializer,
                        previousValue = email
                    )
                    seenFields = seenFields or 0x4
                }

                3 -> {
                    avatar = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = StringSerializer,
                        previousValue = avatar
                    )
                    seenFields = seenFields or 0x8
                }

                4 -> {
                    // This element uses a non-nullable deserializer, unlike the nullable
                    // cycleTrackingSettings at index 5.
                    belreBexPreferences = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = BelreBexPreferencesSerializer,
                        previousValue = belreBexPreferences
                    )
                    seenFields = seenFields or 0x10
                }

                5 -> {
                    cycleTrackingSettings = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 5,
                        deserializer = CycleTrackingSettingsSerializer,
                        previousValue = cycleTrackingSettings
                    )
                    seenFields = seenFields or 0x20
                }

                6 -> {
                    personalDetails = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 6,
                        deserializer = PersonalDetailsSerializer,
                        previousValue = personalDetails
                    )
                    seenFields = seenFields or 0x40
                }

                7 -> {
                    mealSettings = composite.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 7,
                        deserializer = MealSettingsSerializer,
                        previousValue = mealSettings
                    )
                    seenFields = seenFields or 0x80
                }

                8 -> {
                    // The serializer from the childSerializers array is typed KSerializer<*>, so
                    // its result has to be cast back to PlanCategory?.
                    planCategory = composite.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 8,
                        deserializer = childSerializers[8],
                        previousValue = planCategory
                    ) as PlanCategory?
                    seenFields = seenFields or 0x100
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened before the loop. This runs only if no element threw.
        composite.endStructure(descriptor)

        // Any required value that never arrived reaches the constructor as null. The mask tells it
        // which elements were read.
        return ProfileApiModel(
            seen = seenFields,
            id = id,
            name = name,
            email = email,
            avatar = avatar,
            belreBexPreferences = belreBexPreferences,
            cycleTrackingSettings = cycleTrackingSettings,
            personalDetails = personalDetails,
            mealSettings = mealSettings,
            planCategory = planCategory
        )
    }

    /**
     * Elements 0 to 7 are always written, in index order. Nullable ones go through
     * encodeNullableSerializableElement, so a null value is passed to the encoder rather than
     * being skipped here.
     */
    override fun serialize(
        encoder: Encoder,
        value: ProfileApiModel
    ) {
        val structure = encoder.beginStructure(descriptor)

        structure.encodeStringElement(
            descriptor = descriptor,
            index = 0,
            value = value.id
        )

        structure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = StringSerializer,
            value = value.name
        )

        structure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 2,
            serializer = StringSerializer,
            value = value.email
        )

        structure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 3,
            serializer = StringSerializer,
            value = value.avatar
        )

        structure.encodeSerializableElement(
            descriptor = descriptor,
            index = 4,
            serializer = BelreBexPreferencesSerializer,
            value = value.belreBexPreferences
        )

        structure.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 5,
            serializer = CycleTrackingSettingsSerializer,
            value = value.cycleTrackingSettings
        )

        structure.encodeSerializableElement(
            descriptor = descriptor,
            index = 6,
            serializer = PersonalDetailsSerializer,
            value = value.personalDetails
        )

        structure.encodeSerializableElement(
            descriptor = descriptor,
            index = 7,
            serializer = MealSettingsSerializer,
            value = value.mealSettings
        )

        // planCategory is optional: it is skipped when it holds its default and defaults are not encoded.
        if (structure.shouldEncodeElementDefault(descriptor, 8) || value.planCategory != PlanCategory.RegularCycle) {
            // With default settings, a RegularCycle profile produces eight elements, while any
            // other category produces nine. The cast assumes that childSerializers[8] serializes
            // PlanCategory.
            structure.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 8,
                serializer = ProfileApiModel.childSerializers[8] as KSerializer<PlanCategory>,
                value = value.planCategory
            )
        }

        structure.endStructure(descriptor)
    }

    /**
     * ProfileApiModel has no type parameters, so no serializers are needed for them.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}

// Uses the serialization library's internal helpers in the same way as plugin-generated serializers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.registration.settings

import app.schedule.WorkoutDayEnum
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
 * Reads and writes RegistrationBelreBexPreferencesApiModel with the same shape the plugin
 * produces. Every element serializer is taken from the model's companion array by index, so the
 * descriptor, childSerializers, deserialize and serialize must all use the same indices 0 to 5.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object RegistrationBelreBexPreferencesSerializer :
    GeneratedSerializer<RegistrationBelreBexPreferencesApiModel> {
    /**
     * The serial name differs from this Kotlin class's package and is the type name that formats
     * see. Element names become the keys, such as JSON field names, so renaming one changes the
     * wire format.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "app.sylalio.feature.registration.network.model.RegistrationBelreBexPreferencesApiModel",
    ) {
        // goal and belreBexType are non-nullable elements, so a null for either fails while
        // decoding rather than in the model.
        element("goal", RegistrationBelreBexPreferencesApiModel.serializers[0].descriptor)
        element(
            "belreBexType",
            RegistrationBelreBexPreferencesApiModel.serializers[1].descriptor,
        )
        // The four optional elements wrap their descriptors as nullable, so an explicit null is
        // accepted for each of them.
        element(
            "workoutTypes",
            RegistrationBelreBexPreferencesApiModel.serializers[2].descriptor.nullable,
        )
        element(
            "workoutDays",
            RegistrationBelreBexPreferencesApiModel.serializers[3].descriptor.nullable,
        )
        element(
            "workoutFrequency",
            RegistrationBelreBexPreferencesApiModel.serializers[4].descriptor.nullable,
        )
        element(
            "fitnessInvolved",
            RegistrationBelreBexPreferencesApiModel.serializers[5].descriptor.nullable,
        )
    }

    /**
     * Same order and nullability as the descriptor. The casts are unchecked because the array is
     * typed KSerializer<*>; they only restore the element type so that nullable can be applied.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        RegistrationBelreBexPreferencesApiModel.serializers[0],
        RegistrationBelreBexPreferencesApiModel.serializers[1],
        (RegistrationBelreBexPreferencesApiModel.serializers[2] as KSerializer<List<WorkoutTypeEnum>>).nullable,
        (RegistrationBelreBexPreferencesApiModel.serializers[3] as KSerializer<List<WorkoutDayEnum>>).nullable,
        (RegistrationBelreBexPreferencesApiModel.serializers[4] as KSerializer<WorkoutFrequencyEnum>).nullable,
        (RegistrationBelreBexPreferencesApiModel.serializers[5] as KSerializer<FitnessInvolvementEnum>).nullable,
    )

    override fun deserialize(decoder: Decoder): RegistrationBelreBexPreferencesApiModel =
        decoder.decodeStructure(descriptor) {
            // seen0 collects one bit per element read, and the model's constructor checks it
            // later. The locals start null because a key may never arrive.
            var seen0 = 0
            var local0: BelreBexGoalEnum? = null
            var local1: BelreBexTypeEnum? = null
            var local2: List<WorkoutTypeEnum>? = null
            var local3: List<WorkoutDayEnum>? = null
            var local4: WorkoutFrequencyEnum? = null
            var local5: FitnessInvolvementEnum? = null

            loop@ while (true) {
                // Keys come in whatever order the input has them, and the loop runs until the
                // decoder reports DECODE_DONE. Any other index outside 0 to 5 throws
                // UnknownFieldException.
                val index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The previous value is handed back, so a repeated key goes through the
                        // decoder again, and the last decoded value is kept.
                        local0 = decodeSerializableElement(
                            descriptor,
                            0,
                            RegistrationBelreBexPreferencesApiModel.serializers[0] as KSerializer<BelreBexGoalEnum>,
                            local0,
                        )
                        // Bits are 1, 2, 4, 8, 16 and 32 for elements 0 to 5. Reading only goal
                        // and belreBexType gives seen0 = 3.
                        seen0 = seen0 or (1)
                    }
                    1 -> {
                        local1 = decodeSerializableElement(
                            descriptor,
                            1,
                            RegistrationBelreBexPreferencesApiModel.serializers[1] as KSerializer<BelreBexTypeEnum>,
                            local1,
                        )
                        seen0 = seen0 or (2)
                    }
                    2 -> {
                        // In this nullable variant, a literal null in the input is stored as null
                        // but still counts as seen.
                        local2 = decodeNullableSerializableElement(
                            descriptor,
                            2,
                            RegistrationBelreBexPreferencesApiModel.serializers[2] as KSerializer<List<WorkoutTypeEnum>>,
                            local2,
                        )
                        seen0 = seen0 or (4)
                    }
                    3 -> {
                        local3 = decodeNullableSerializableElement(
                            descriptor,
                            3,
                            RegistrationBelreBexPreferencesApiModel.serializers[3] as KSerializer<List<WorkoutDayEnum>>,
                            local3,
                        )
                        seen0 = seen0 or (8)
                    }
                    4 -> {
                        local4 = decodeNullableSerializableElement(
                            descriptor,
                            4,
                            RegistrationBelreBexPreferencesApiModel.serializers[4] as KSerializer<WorkoutFrequencyEnum>,
                            local4,
                        )
                        seen0 = seen0 or (16)
                    }
                    5 -> {
                        local5 = decodeNullableSerializableElement(
                            descriptor,
                            5,
                            RegistrationBelreBexPreferencesApiModel.serializers[5] as KSerializer<FitnessInvolvementEnum>,
                            local5,
                        )
                        seen0 = seen0 or (32)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // The constructor rejects the result unless all six bits are set, so an absent
            // optional key fails here rather than becoming null.
            RegistrationBelreBexPreferencesApiModel(seen0, local0, local1, local2, local3, local4, local5)
        }

    /**
     * Writes all six elements in index order every time. Nulls go to the nullable encoder, so the
     * format decides how a null is written.
     */
    override fun serialize(encoder: Encoder, obj: RegistrationBelreBexPreferencesApiModel) {
        encoder.encodeStructure(descriptor) {
            // goal and belreBexType use the non-null encoder because the model's properties cannot
            // be null.
            encodeSerializableElement(
                descriptor,
                0,
                RegistrationBelreBexPreferencesApiModel.serializers[0] as KSerializer<BelreBexGoalEnum>,
                obj.goal,
            )
            encodeSerializableElement(
                descriptor,
                1,
                RegistrationBelreBexPreferencesApiModel.serializers[1] as KSerializer<BelreBexTypeEnum>,
                obj.belreBexType,
            )
            encodeNullableSerializableElement(
                descriptor,
                2,
                RegistrationBelreBexPreferencesApiModel.serializers[2] as KSerializer<List<WorkoutTypeEnum>>,
                obj.workoutTypes,
            )
            encodeNullableSerializableElement(
                descriptor,
                3,
                RegistrationBelreBexPreferencesApiModel.serializers[3] as KSerializer<List<WorkoutDayEnum>>,
                obj.workoutDays,
            )
            encodeNullableSerializableElement(
                descriptor,
                4,
                RegistrationBelreBexPreferencesApiModel.serializers[4] as KSerializer<WorkoutFrequencyEnum>,
                obj.workoutFrequency,
            )
            encodeNullableSerializableElement(
                descriptor,
                5,
                RegistrationBelreBexPreferencesApiModel.serializers[5] as KSerializer<FitnessInvolvementEnum>,
                obj.fitnessInvolved,
            )
        }
    }

    /**
     * The model has no type parameters, so there are none to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

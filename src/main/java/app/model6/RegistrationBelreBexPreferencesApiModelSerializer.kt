/*
 * Encodes and decodes PlanSettings, imported as RegistrationBelreBexPreferencesApiModel, as a
 * six-element structure in which every element is required. All elements, including the two
 * list-valued ones, go through the matching entry of the model companion's childSerializers array,
 * so that array's order must follow the descriptor indices. serialize writes each element through
 * the nullable path with no default check; deserialize reads elements in any order, sets one bit
 * per index, rejects input unless all six bits are set and passes the mask on to the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model6

import app.model6.PlanSettings as RegistrationBelreBexPreferencesApiModel
import app.registration.settings.WorkoutTypeEnum
import app.schedule.WorkoutDayEnum as WeekdayEnum
import app.registration.settings.FitnessInvolvementEnum
import app.registration.settings.BelreBexGoalEnum
import app.registration.settings.BelreBexTypeEnum
import app.registration.settings.WorkoutFrequencyEnum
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
object RegistrationBelreBexPreferencesApiModelSerializer :
    GeneratedSerializer<RegistrationBelreBexPreferencesApiModel> {
    /**
     * The count 6 must equal the addElement calls; indices 0 to 5 here define the positions used
     * by childSerializers and by both methods below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("app.sylalio.feature.plan.generate.api.model.RegistrationBelreBexPreferencesApiModel", this, 6).apply {
            addElement("goal", false)
            addElement("belreBexType", false)
            addElement("workoutTypes", false)
            addElement("workoutDays", false)
            addElement("workoutFrequency", false)
            addElement("fitnessInvolved", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Each of the six companion entries is wrapped with nullable, in the same index order,
        // matching the nullable element calls in serialize and deserialize.
        val serializers = RegistrationBelreBexPreferencesApiModel.childSerializers as Array<KSerializer<Any>>
        return arrayOf(
            serializers[0].nullable,
            serializers[1].nullable,
            serializers[2].nullable,
            serializers[3].nullable,
            serializers[4].nullable,
            serializers[5].nullable,
        )
    }

    /**
     * Properties map to elements by position: goal and workoutTypes keep their names, while type
     * becomes belreBexType, items workoutDays, frequency workoutFrequency and involvement
     * fitnessInvolved.
     */
    override fun serialize(encoder: Encoder, value: RegistrationBelreBexPreferencesApiModel) {
        val descriptor = descriptor

        val compositeOutput = encoder.beginStructure(descriptor)

        val serializers = RegistrationBelreBexPreferencesApiModel.childSerializers
        // No shouldEncodeElementDefault check guards these calls, so every element is written even
        // when its value is null.
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            0,
            serializers[0],
            value.goal,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            1,
            serializers[1],
            value.type,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            2,
            serializers[2],
            value.workoutTypes,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            3,
            serializers[3],
            value.items,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            4,
            serializers[4],
            value.frequency,
        )
        compositeOutput.encodeNullableSerializableElement(
            descriptor,
            5,
            serializers[5],
            value.involvement,
        )
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): RegistrationBelreBexPreferencesApiModel {
        val descriptor = descriptor

        val cursor = decoder.beginStructure(descriptor)
        // The same companion array serialize used, so each element is read back with the
        // serializer that wrote it.
        val serializers = RegistrationBelreBexPreferencesApiModel.childSerializers
        cursor.decodeSequentially()

        var readAllFields = true
        var bitField = 0

        var goal: BelreBexGoalEnum? = null
        var belreBexType: BelreBexTypeEnum? = null
        var workoutTypes: List<WorkoutTypeEnum>? = null
        var workoutDays: List<WeekdayEnum>? = null
        var workoutFrequency: WorkoutFrequencyEnum? = null
        var fitnessInvolved: FitnessInvolvementEnum? = null

        // Elements may arrive in any order; -1 ends the loop and an index of 6 or more throws
        // UnknownFieldException.
        loop@ while (readAllFields) {
            when (val index = cursor.decodeElementIndex(descriptor)) {
                -1 -> {
                    readAllFields = false
                }

                0 -> {
                    // The result is cast back to the local's type; an explicit null still sets the
                    // bit and therefore counts as present.
                    goal = cursor.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        serializers[0],
                        goal,
                    ) as BelreBexGoalEnum?
                    bitField = bitField or 0x1
                }

                1 -> {
                    belreBexType = cursor.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        serializers[1],
                        belreBexType,
                    ) as BelreBexTypeEnum?
                    bitField = bitField or 0x2
                }

                2 -> {
                    // The list is decoded whole through its companion entry; an empty list is kept
                    // as is and still sets bit 0x4.
                    workoutTypes = cursor.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        serializers[2],
                        workoutTypes,
                    ) as List<WorkoutTypeEnum>?
                    bitField = bitField or 0x4
                }

                3 -> {
                    // workoutDays holds WorkoutDayEnum values under the local alias WeekdayEnum;
                    // the cast and bit 0x8 work as for workoutTypes.
                    workoutDays = cursor.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        serializers[3],
                        workoutDays,
                    ) as List<WeekdayEnum>?
                    bitField = bitField or 0x8
                }

                4 -> {
                    workoutFrequency = cursor.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        serializers[4],
                        workoutFrequency,
                    ) as WorkoutFrequencyEnum?
                    bitField = bitField or 0x10
                }

                5 -> {
                    fitnessInvolved = cursor.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        serializers[5],
                        fitnessInvolved,
                    ) as FitnessInvolvementEnum?
                    bitField = bitField or 0x20
                }

                else -> throw UnknownFieldException(index)
            }
        }

        // The structure is closed before validation, so a missing-field error is raised only after
        // all input for it has been read.
        cursor.endStructure(descriptor)

        // All six elements are required
        if ((bitField and 0x3F) != 0x3F) {
            // Example: no workoutDays leaves bit 0x8 clear, giving 0x37; 0x37 and 0x3F is 0x37,
            // not 0x3F, so workoutDays is reported missing.
            throwMissingFieldException(bitField, 0x3F, descriptor)
        }

        // Only bits 0x1 to 0x20 can be set, so bitField is exactly 0x3F here and precedes the six
        // values.
        return RegistrationBelreBexPreferencesApiModel(
            bitField,
            goal,
            belreBexType,
            workoutTypes,
            workoutDays,
            workoutFrequency,
            fitnessInvolved,
        )
    }
}

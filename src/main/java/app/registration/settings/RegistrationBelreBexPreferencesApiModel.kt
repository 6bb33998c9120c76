/*
 * Holds six registration preference answers, which can be built in two ways. The serializer calls
 * the constructor that takes a bitmask of the keys it read, while other code calls the plain
 * constructor. The companion's serializer array is shared with
 * RegistrationBelreBexPreferencesSerializer, which reads and writes the fields by the same index.
 */
package app.registration.settings

import app.schedule.WorkoutDayEnum
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = RegistrationBelreBexPreferencesSerializer::class)
class RegistrationBelreBexPreferencesApiModel {
    /**
     * goal and belreBexType are the only non-null fields; the other four may be null after
     * decoding when the input carried null for them.
     */
    val goal: BelreBexGoalEnum
    val belreBexType: BelreBexTypeEnum
    val workoutTypes: List<WorkoutTypeEnum>?
    val workoutDays: List<WorkoutDayEnum>?
    val workoutFrequency: WorkoutFrequencyEnum?
    val fitnessInvolved: FitnessInvolvementEnum?

    // Used by the serializer; all six fields must have been present in the input.
    @OptIn(InternalSerializationApi::class)
    constructor(
        seen0: Int,
        goal: BelreBexGoalEnum?,
        belreBexType: BelreBexTypeEnum?,
        workoutTypes: List<WorkoutTypeEnum>?,
        workoutDays: List<WorkoutDayEnum>?,
        workoutFrequency: WorkoutFrequencyEnum?,
        fitnessInvolved: FitnessInvolvementEnum?,
    ) {
        // Each field sets the bit 1 shl its index, so all six fields together give 63, and the
        // mask drops any higher bits. For example, a missing workoutDays (bit 8) leaves 55, and
        // the exception names the absent keys from the descriptor.
        if (63 != (seen0 and 0x3f)) {
            throwMissingFieldException(seen0, 63, RegistrationBelreBexPreferencesSerializer.descriptor)
        }
        // The bit check cannot catch a null value, so !! throws NullPointerException if null is
        // passed for goal or belreBexType.
        this.goal = goal!!
        this.belreBexType = belreBexType!!
        this.workoutTypes = workoutTypes
        this.workoutDays = workoutDays
        this.workoutFrequency = workoutFrequency
        this.fitnessInvolved = fitnessInvolved
    }

    /**
     * Does no presence check; the compiler already keeps goal and belreBexType non-null.
     */
    constructor(
        goal: BelreBexGoalEnum,
        belreBexType: BelreBexTypeEnum,
        workoutTypes: List<WorkoutTypeEnum>?,
        workoutDays: List<WorkoutDayEnum>?,
        workoutFrequency: WorkoutFrequencyEnum?,
        fitnessInvolved: FitnessInvolvementEnum?,
    ) {
        this.goal = goal
        this.belreBexType = belreBexType
        this.workoutTypes = workoutTypes
        this.workoutDays = workoutDays
        this.workoutFrequency = workoutFrequency
        this.fitnessInvolved = fitnessInvolved
    }

    companion object {
        /**
         * Index i here is element i of the serializer's descriptor, so reordering this array
         * remaps every field.
         */
        val serializers: Array<KSerializer<*>> = arrayOf(
            BelreBexGoalEnum.serializer(),
            BelreBexTypeEnum.serializer(),
            ListSerializer(WorkoutTypeEnum.serializer()),
            ListSerializer(WorkoutDayEnum.serializer()),
            WorkoutFrequencyEnum.serializer(),
            FitnessInvolvementEnum.serializer(),
        )
    }
}

package app.workout8

import android.os.Parcel
import android.os.Parcelable
import app.analytics.events.WorkoutSource
import app.equipment.Equipment
import app.workout5.FitnessLevel
import app.workout5.MuscleGroup
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field listed
 * here travels with the navigation arguments.
 */
@Parcelize
data class PlayerScreenNavArgsWrapper(
    val workoutId: String,
    val workoutSource: WorkoutSource,
    val previewWorkoutId: Int,
    val imageUrl: String?,
    val workoutName: String?,
    val workoutTypeAnalyticName: String?,
    val workoutAnalyticName: String?,
    val fitnessLevel: FitnessLevel?,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
    val strengthPoints: Int,
    val coordinationPoints: Int,
    val flexibilityPoints: Int,
    val endurancePoints: Int,
    val showInfoScreen: Boolean,
    val duration: String?,
    val calories: String?,
    val equipment: List<Equipment>?,
    val muscleGroup: MuscleGroup?
) : Parcelable {
    /** The intro's summary card (workout.WorkoutSummary): the workout's name over its duration. */
    val title: String? get() = workoutName
    val subtitle: String? get() = duration

    /** The card's four 4Q points: strength, coordination, flexibility, endurance. */
    val firstStat: Int get() = strengthPoints
    val secondStat: Int get() = coordinationPoints
    val thirdStat: Int get() = flexibilityPoints
    val fourthStat: Int get() = endurancePoints

    // What app.navigation.ComposableRoute's route 7 reads of the model (as playermodel.PlayerNavigationModel).
    // The program a workout belongs to is its progressive overload: its id and name; a workout of one is a
    // program's workout.
    val programId: String? get() = progressiveOverloadId
    val programName: String? get() = progressiveOverloadName
    val isProgramWorkout: Boolean get() = progressiveOverloadId != null

    // Where the workout stands in the program the model does not carry.
    val programWeek: Int? get() = null
    val programDay: Int? get() = null
    val weekCount: Int? get() = null
    val dayCount: Int? get() = null

    // The workout's level and source, and its mode: whether the intro shows. Its description, video and
    // exercises the model does not carry (the player loads the workout's video and time codes by its id,
    // and starts at the beginning), nor its trainer.
    val level: FitnessLevel? get() = fitnessLevel
    val source: WorkoutSource get() = workoutSource
    val mode: Boolean get() = showInfoScreen
    val description: String? get() = null
    val videoUrl: String? get() = null

    val position: Long? get() = null
    val exercises: List<String>? get() = null
    val trainerName: String? get() = null
    val trainerImageUrl: String? get() = null

    // @Parcelize's compiler plugin is not loaded in this build: the parcel is written by hand, in
    // constructor order, and CREATOR reads it back in the same order.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(workoutId)
        dest.writeString(workoutSource.name)
        dest.writeInt(previewWorkoutId)
        listOf(imageUrl, workoutName, workoutTypeAnalyticName, workoutAnalyticName).forEach(dest::writeString)
        dest.writeString(fitnessLevel?.name)
        dest.writeString(progressiveOverloadId)
        dest.writeString(progressiveOverloadName)
        intArrayOf(strengthPoints, coordinationPoints, flexibilityPoints, endurancePoints).forEach(dest::writeInt)
        dest.writeInt(if (showInfoScreen) 1 else 0)
        dest.writeString(duration)
        dest.writeString(calories)
        dest.writeInt(equipment?.size ?: -1)
        equipment?.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(muscleGroup?.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayerScreenNavArgsWrapper> {
            override fun newArray(size: Int) = arrayOfNulls<PlayerScreenNavArgsWrapper>(size)

            override fun createFromParcel(parcel: Parcel) = PlayerScreenNavArgsWrapper(
                parcel.readString()!!, WorkoutSource.valueOf(parcel.readString()!!), parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString()?.let { FitnessLevel.valueOf(it) }, parcel.readString(), parcel.readString(),
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 1,
                parcel.readString(), parcel.readString(),
                parcel.readInt().takeIf { it >= 0 }?.let { n -> List(n) { Equipment.CREATOR.createFromParcel(parcel) } },
                parcel.readString()?.let { MuscleGroup.valueOf(it) },
            )
        }
    }
}

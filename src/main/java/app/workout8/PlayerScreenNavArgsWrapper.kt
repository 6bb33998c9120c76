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

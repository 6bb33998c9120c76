/*
 * Holds a workout's summary fields, equipment, muscle group and target muscles so they can travel
 * through an Android Parcel, and exposes derived read-only properties for a description screen.
 * writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order, so any change to one must be mirrored in the other. Nullable enums are
 * stored as an int presence flag plus the constant name. Lists are stored as a size prefix
 * followed by each element. Equipment entries delegate to WorkoutEquipmentModel's own parcel code.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.workout5.FitnessLevel
import app.workout5.MuscleGroup
import app.model.payload.WorkoutExtraModel as TargetMuscle

data class WorkoutDescriptionNavigationModel(
    val workoutId: String,
    val previewWorkoutId: Int,
    val workoutName: String,
    val workoutTypeName: String,
    val duration: String,
    val calories: String,
    val imageUrl: String,
    val workoutTypeAnalyticName: String?,
    val workoutAnalyticName: String?,
    val fitnessLevel: FitnessLevel?,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?,
    val strengthPoints: Int,
    val coordinationPoints: Int,
    val flexibilityPoints: Int,
    val endurancePoints: Int,
    val equipment: List<WorkoutEquipmentModel>,
    val muscleGroup: MuscleGroup?,
    val targetMuscles: List<TargetMuscle>,
) : Parcelable {

    // What app.navigation.ComposableRoute's route 9 reads of the model for the description's header and
    // its workout.WorkoutDescriptionScreen details. The header: the workout's id, name, type and duration
    // text; its video the model does not carry (the description loads the workout's video preview itself).
    val id: String get() = workoutId
    val title: String get() = workoutName
    val subtitle: String get() = workoutTypeName
    /**
     * Always null, even though imageUrl is stored, so callers must not treat it as a fallback.
     */
    val videoUrl: String? get() = null
    val durationText: String get() = duration

    // The details: name, level, type (its category) and target muscles; the length in seconds is not carried.
    val name: String get() = workoutName
    /**
     * Always null, because the length exists only as the preformatted duration string, which is
     * never parsed.
     */
    val durationSeconds: Int? get() = null
    val level: FitnessLevel? get() = fitnessLevel
    /**
     * Returns the same value as subtitle, so the two always agree.
     */
    val category: String get() = workoutTypeName
    val muscles: List<TargetMuscle> get() = targetMuscles

    // Nor are sets, reps, rest, instructions and tips (the description loads the workout's exercises itself).
    val sets: Int? get() = null
    val reps: Int? get() = null
    val restSeconds: Int? get() = null
    val instructions: String? get() = null
    val tips: String? get() = null

    /**
     * Zero, because only strings and ints are written and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The read order in createFromParcel must match this write order field for field. For
        // example, swapping calories and imageUrl here but not there would silently exchange the
        // two strings, since both are plain strings.
        dest.writeString(workoutId)
        dest.writeInt(previewWorkoutId)
        dest.writeString(workoutName)
        dest.writeString(workoutTypeName)
        dest.writeString(duration)
        dest.writeString(calories)
        dest.writeString(imageUrl)
        // writeString accepts null for the two analytic names, and reading them back yields null.
        // The required strings, by contrast, are asserted non-null on read.
        dest.writeString(workoutTypeAnalyticName)
        dest.writeString(workoutAnalyticName)
        // Nullable enums are written as a presence flag followed by the constant name.
        if (fitnessLevel == null) {
            // A lone 0 means null; the reader then reads no name, so no placeholder string is
            // written.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(fitnessLevel.name)
        }
        dest.writeString(progressiveOverloadId)
        dest.writeString(progressiveOverloadName)
        dest.writeInt(strengthPoints)
        dest.writeInt(coordinationPoints)
        dest.writeInt(flexibilityPoints)
        dest.writeInt(endurancePoints)
        // The size prefix tells the reader how many records follow. For example, two items write 2
        // followed by two type and name string pairs.
        dest.writeInt(equipment.size)
        // Each item writes its fields inline without a class marker, so the reader must call
        // WorkoutEquipmentModel.CREATOR directly.
        equipment.forEach { it.writeToParcel(dest, flags) }
        if (muscleGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(muscleGroup.name)
        }
        dest.writeInt(targetMuscles.size)
        // Only each constant's name is stored, and on read valueOf throws IllegalArgumentException
        // for a name the enum lacks.
        targetMuscles.forEach { dest.writeString(it.name) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutDescriptionNavigationModel> =
            object : Parcelable.Creator<WorkoutDescriptionNavigationModel> {
                // Reads in exactly the write order. The !! on required strings throws
                // NullPointerException if the parcel holds null there.
                override fun createFromParcel(parcel: Parcel): WorkoutDescriptionNavigationModel =
                    WorkoutDescriptionNavigationModel(
                        workoutId = parcel.readString()!!,
                        previewWorkoutId = parcel.readInt(),
                        workoutName = parcel.readString()!!,
                        workoutTypeName = parcel.readString()!!,
                        duration = parcel.readString()!!,
                        calories = parcel.readString()!!,
                        imageUrl = parcel.readString()!!,
                        workoutTypeAnalyticName = parcel.readString(),
                        workoutAnalyticName = parcel.readString(),
                        fitnessLevel = if (parcel.readInt() == 0) null else FitnessLevel.valueOf(parcel.readString()!!),
                        progressiveOverloadId = parcel.readString(),
                        progressiveOverloadName = parcel.readString(),
                        strengthPoints = parcel.readInt(),
                        coordinationPoints = parcel.readInt(),
                        flexibilityPoints = parcel.readInt(),
                        endurancePoints = parcel.readInt(),
                        equipment = List(parcel.readInt()) { WorkoutEquipmentModel.CREATOR.createFromParcel(parcel) },
                        muscleGroup = if (parcel.readInt() == 0) null else MuscleGroup.valueOf(parcel.readString()!!),
                        targetMuscles = List(parcel.readInt()) { TargetMuscle.valueOf(parcel.readString()!!) },
                    )

                // Returns an array of nulls of the requested size for the caller to fill.
                override fun newArray(size: Int): Array<WorkoutDescriptionNavigationModel?> =
                    arrayOfNulls(size)
            }
    }
}

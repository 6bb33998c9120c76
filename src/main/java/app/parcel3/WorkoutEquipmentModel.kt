/*
 * A Parcelable pair of an equipment type and a display name, written as two strings: the type's
 * constant name first, then the name. createFromParcel reads them in the same order and restores
 * the type with valueOf.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.workout6.EquipmentType as ExerciseStatus

data class WorkoutEquipmentModel(
    val type: ExerciseStatus,
    val name: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(type.name)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutEquipmentModel> =
            object : Parcelable.Creator<WorkoutEquipmentModel> {
                // The !! throws if either string was null, and valueOf throws
                // IllegalArgumentException for an unknown constant name.
                override fun createFromParcel(parcel: Parcel): WorkoutEquipmentModel =
                    WorkoutEquipmentModel(
                        type = ExerciseStatus.valueOf(parcel.readString()!!),
                        name = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<WorkoutEquipmentModel?> =
                    arrayOfNulls(size)
            }
    }
}

/*
 * Program info for a workout with an optional progressive-overload id and name, compared and
 * hashed by all three values.
 */
package app.workout6

class WorkoutProgramInfoEntity(
    val id: String,
    val progressiveOverloadId: String?,
    val progressiveOverloadName: String?
) {
    /**
     * Equal when id and both nullable overload fields match; two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkoutProgramInfoEntity) return false
        if (id != other.id) return false
        if (progressiveOverloadId != other.progressiveOverloadId) return false
        if (progressiveOverloadName != other.progressiveOverloadName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null field contributes 0, so nulls hash consistently with equals.
        result = 31 * result + (progressiveOverloadId?.hashCode() ?: 0)
        result = 31 * result + (progressiveOverloadName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RoomWorkoutProgramInfoEntity(id=$id, progressiveOverloadId=$progressiveOverloadId, progressiveOverloadName=$progressiveOverloadName)"
    }
}

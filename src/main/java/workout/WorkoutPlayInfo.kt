/*
 * Data for playing a workout video: its duration in milliseconds, its id, its time codes and its
 * video URL. Hashing and the string form are written by hand.
 */
package workout

data class WorkoutPlayInfo(
    val durationInMillis: Long,
    val id: String,
    val timeCodes: List<TimeCode>,
    val videoUrl: String
) {

    // Hashing and printing use the id first, unlike the constructor order.
    override fun hashCode(): Int {
        // This hashes the same four fields the generated equals compares, so equal instances still
        // hash alike.
        var result = id.hashCode()
        result = 31 * result + durationInMillis.hashCode()
        result = 31 * result + timeCodes.hashCode()
        result = 31 * result + videoUrl.hashCode()
        return result
    }

    override fun toString(): String =
        "WorkoutPlayInfo(id=$id, durationInMillis=$durationInMillis, timeCodes=$timeCodes, videoUrl=$videoUrl)"
}

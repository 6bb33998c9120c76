/*
 * Holds a video's URL, id, millisecond time and time codes; it compares by identity.
 */
package app.video.model

class VideoEntity(
    val timeInMillis: Long,
    val id: String,
    val timeCodes: List<TimeCodeEntity>,
    val videoUrl: String
)

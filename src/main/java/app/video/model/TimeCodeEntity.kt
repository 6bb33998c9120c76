/*
 * Names a time point, in milliseconds, tagged with an input type.
 */
package app.video.model

data class TimeCodeEntity(
    val name: String,
    val type: TimeCodeInputType,
    val timePointInMillis: Long
)

/*
 * String lists for two wheels; the second wheel's lists may be null.
 */
package app.picker

data class WheelModel(
    val firstItems: List<String>,
    val firstTypes: List<String>,
    val secondItems: List<String>?,
    val secondTypes: List<String>?
)

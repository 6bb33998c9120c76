package calendar

import highlight.HighlightModel

/**
 * Defines a highlighted range of data using a [highlightType].
 */
data class Range(
    val highlightType: HighlightType
) : HighlightModel()

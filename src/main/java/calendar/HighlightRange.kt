package calendar

import highlight.HighlightModel

/**
 * Defines a highlighted range of data using a [highlightType].
 */
data class HighlightRange(
    val highlightType: HighlightType
) : HighlightModel()

package app.bodymap

import analytics.StringAnalytics

/**
 * The target zones answer as a screen's params give it ([TargetZonesItem]'s other source), field for
 * field as app.quiz.summary.TargetZonesData.
 */
class TargetZonesParams(
    @JvmField val title: String,
    @JvmField val value: String,
    @JvmField val description: String?,
    @JvmField val validation: StringAnalytics?,
)

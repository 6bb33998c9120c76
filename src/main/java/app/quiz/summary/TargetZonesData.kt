package app.quiz.summary

import analytics.StringAnalytics

/**
 * The target zones answer as the quiz summary holds it (app.bodymap.TargetZonesItem's source): its
 * [title], the chosen zones' [value], its [description] and the analytics it is sent with.
 */
class TargetZonesData(
    @JvmField val title: String,
    @JvmField val value: String,
    @JvmField val description: String?,
    @JvmField val validation: StringAnalytics?,
)

package content

import analytics.Analytics

/**
 * The plan content's use case over its repository ([repository], app.marker3.ContentRepository) and the
 * app's [analytics], as app.di.FactoryDispatcher2's case 26 builds it.
 */
class ContentUseCase(
    val repository: app.marker3.Marker,
    val analytics: Analytics,
)

package app.marker3

/**
 * [Marker] implementation that holds the plan preferences DAO.
 */
class ContentRepository(
    val planPreferencesDao: preferences.ContentSource
) : Marker

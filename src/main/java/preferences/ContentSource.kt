package preferences

/** Source of the stored plan preferences (PreferencesRepositoryImpl, over the Room PreferencesDao). */
interface ContentSource

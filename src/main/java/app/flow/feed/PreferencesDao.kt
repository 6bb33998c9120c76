package app.flow.feed

/** Room DAO of the fitness, meal-plan and personal-details preference tables (PreferencesDaoImpl). */
internal interface PreferencesDao

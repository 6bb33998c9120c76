package app.flow.feed

/** The plan preferences' DAO (PreferencesDao), as the compiled Koin definitions of app.di name it. */
internal typealias MessageSource = PreferencesDao

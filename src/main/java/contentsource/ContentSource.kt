package contentsource

/** The plan preferences' source (preferences.ContentSource), as the compiled Koin definitions of app.di name it. */
typealias ContentSource = preferences.ContentSource

package review

/** The review prompt repository over the "reviewSettings" store and the config, as app.di.HomeViewModel names it. */
typealias ReviewSettingsRepository = app.review.ReviewPromptRepository

package app.reviewsettings

/** Hands on the context the "reviewSettings" settings store is opened with (app.review.ReviewSettingsProviderImpl). */
interface ReviewSettingsProvider

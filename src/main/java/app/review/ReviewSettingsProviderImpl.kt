package app.review

import android.content.Context
import app.reviewsettings.ReviewSettingsProvider

/** The context the "reviewSettings" settings store is opened with (app.preferences.PreferencesFactory). */
class ReviewSettingsProviderImpl(val context: Context) : ReviewSettingsProvider

package common

import android.os.Build
import app.locale.LanguageEntry
import settings.ActionBar
import units.Weight

/** Helpers the onboarding calls. */
object Utils {
    /** The weight in kilograms, as the profile stores it; null for no weight. */
    fun convertWeight(weight: Weight?): Float? = weight?.let { (it.grams / GRAMS_PER_KILOGRAM).toFloat() }

    private const val GRAMS_PER_KILOGRAM = 1000.0

    /** Whether the device runs Android [sdk] or later (the notifications step needs 33, where posting asks for a permission). */
    fun isSdkAtLeast(sdk: Int): Boolean = Build.VERSION.SDK_INT >= sdk

    /**
     * The language whose workout music is looked for first (app.onboarding5.OnboardingLambda's kind 24):
     * the app's current language, before the fallback (audio.FallbackTrackResolver).
     */
    fun primaryTrackResolver(): LanguageEntry = ActionBar.currentLanguage()
}

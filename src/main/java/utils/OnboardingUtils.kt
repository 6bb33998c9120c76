package utils

import android.content.Context
import analytics.Analytics
import analytics.events.AnalyticsEvent
import extensions.poundsToKilograms
import kotlin.math.roundToInt
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import measure.DecimalNumber
import permissions.areNotificationsEnabled
import units.Weight

// The onboarding's helpers (app.onboarding5.OnboardingViewModel): the imperial ("adaptive") forms of
// its measures, its permission check and its screen events.

/** A height in centimetres in inches. */
fun heightToAdaptive(centimeters: Float): Float = centimeters / 2.54f

/** A weight in kilograms in pounds. */
fun weightToAdaptive(kilograms: Float): Float = kilograms * 1000f / Weight.GRAMS_PER_POUND.toFloat()

/** A weight in pounds in kilograms. */
fun weightFromAdaptive(pounds: Float): Float = poundsToKilograms(pounds)

/** Whether the permission the onboarding asks for (notifications) is granted. */
fun isPermissionGranted(context: Context): Boolean = areNotificationsEnabled(context)

/** Today's date in the device's time zone. */
fun LocalDate.Companion.today(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

/** A number's whole part and its hundredths (72.5 is 72 and 50). */
data class DecimalParts(val whole: Int, val hundredths: Int)

fun splitDecimal(number: DecimalNumber): DecimalParts {
    val whole = number.value.toInt()
    return DecimalParts(whole, ((number.value - whole) * 100).roundToInt())
}

/** Sends a screen's [event] with the parameters [params] fills. */
fun logScreenEvent(analytics: Analytics, event: AnalyticsEvent, params: (MutableMap<String, Any?>, Any?) -> Unit) {
    analytics.track(event) { params(this, it) }
}

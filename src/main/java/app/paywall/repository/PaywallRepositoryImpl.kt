/*
 * Keeps whether the paywall was shown as one boolean in a private preferences file, read as false
 * until it is first set.
 */
package app.paywall.repository

import android.content.Context

/** The paywall's data, kept in the app's preferences. */
class PaywallRepositoryImpl(context: Context) : PaywallRepository {
    private val preferences = context.getSharedPreferences("paywall", Context.MODE_PRIVATE)

    override fun isPaywallShown(): Boolean = preferences.getBoolean("paywall_shown", false)

    override fun setPaywallShown(shown: Boolean) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putBoolean("paywall_shown", shown).apply()
    }
}

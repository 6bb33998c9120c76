package app.paywall.repository

/**
 * The paywall's data: whether a paywall was shown and whether the soft paywall is on. The use
 * cases of paywall4 hold it.
 */
interface PaywallRepository {
    fun isPaywallShown(): Boolean

    fun setPaywallShown(shown: Boolean)
}

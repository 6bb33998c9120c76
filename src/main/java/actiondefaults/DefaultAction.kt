package actiondefaults

/**
 * The paywall's default actions (cases 23 to 27), which app.paywall.timer.LazyModuleProvider
 * hands PaywallActions where no screen has set its own: like that provider's own case 25 there,
 * each does nothing.
 */
class DefaultAction(val index: Int) : () -> Unit {
    override fun invoke() {
    }
}

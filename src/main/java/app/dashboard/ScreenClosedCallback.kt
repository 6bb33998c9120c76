/*
 * Clears one nullable view-model state when invoked: kind 0 clears the conditions dialog, and any
 * other kind clears the navigation screen.
 */
package app.dashboard

class ScreenClosedCallback(val kind: Int, private val receiver: DashboardViewModel) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> receiver._isShowMoreConditionsDialog.value = null
            else -> receiver._navigationScreen.value = null
        }
        return Unit
    }
}

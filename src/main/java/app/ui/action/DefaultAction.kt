package app.ui.action

/**
 * Data-class action carrying a callback and a no-internet flag, printed under the shorter name
 * Default.
 */
data class DefaultAction(
    override val action: () -> Unit,
    override val noInternet: Boolean
) : ActionBase(action) {

    override fun toString(): String = "Default(action=$action, noInternet=$noInternet)"
}

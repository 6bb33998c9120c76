package navigation

/**
 * A navigator whose one member the app calls: app.ui.screen's resetAction hands out
 * [reset] as a bound callback.
 */
interface AppNavigator {
    /** Returns the navigator to its start. */
    fun reset()
}

package x0

/** The first commit's short name for Compose's MutableState (app.ui3.ScreenComposableLambda, app.navigation.SwitchLambda). */
typealias g1_2 = androidx.compose.runtime.MutableState<Any?>

/** The first commit's short name for Compose's MutableFloatState. */
typealias d1_2 = androidx.compose.runtime.MutableFloatState

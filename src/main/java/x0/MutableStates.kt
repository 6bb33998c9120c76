package x0

/**
 * The short name for Compose's MutableState. Most of its compiled callers name it with its type
 * argument (`x0.g1_2<Any?>`); a bare cast (app.ui3.ScreenComposableLambda's) takes `<Any?>` when it comes in.
 */
typealias g1_2<T> = androidx.compose.runtime.MutableState<T>

/** The short name for Compose's MutableFloatState. */
typealias d1_2 = androidx.compose.runtime.MutableFloatState

/** The short name for Compose's State (app.mealplan.ScreenContentLambda reads a colour's through it). */
typealias n3_2<T> = androidx.compose.runtime.State<T>

package sheet

/** What the workout player sheet shows (app.mealplan2.WorkoutScreenLambda's variant 2). */
sealed interface SheetState

/** The sheet's content loads. */
object SheetLoading : SheetState

/** The sheet's [content] is loaded; the sheet keeps it in its content state. */
class SheetContent(val content: Any?) : SheetState

/** The sheet's content failed to load; [showRetry] offers Try again. */
class SheetError(val showRetry: Boolean) : SheetState

/** The player sheet's error dialog texts: its [title] and [message]. */
class PlayerScreenArguments(val title: String, val message: String)

/** How far the workout is: the exercise [current] of [count]. */
class PlayerProgress(val current: Int, val count: Int)

/** The seconds left of the exercise or rest being played. */
class PlayerTimer(val secondsLeft: Long)

/** The exercise being played: its [title]. */
class PlayerSummary(val title: String)

package app.dashboard

/** Where the start is: the splash overlay covers the app until the state is SplashDone. */
sealed interface SplashState

/** The start is still loading; the splash overlay is shown. */
object SplashLoading : SplashState

/** The start has finished; [payload] is what the splash route handed over (a deep link, say). */
class SplashDone(val payload: Any?) : SplashState

package errors

/**
 * An error as a screen shows it, with its two buttons' actions: the primary one (try again, say) and
 * the secondary one (close); either may be absent. `app.billing2.ErrorDismissAction` runs one of them
 * and clears the error shown.
 */
class ErrorUiContent(
    val primaryAction: (() -> Unit)?,
    val secondaryAction: (() -> Unit)?,
)

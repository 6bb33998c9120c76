package app.dialog

/** Whether the cycle dialog is shown; dismissing it sets [CLOSED]. */
enum class CycleDialogState { OPEN, CLOSED }

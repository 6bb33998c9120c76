package app.chat.onboarding

/**
 * The observed flow's send (`ProducerScope.trySend`), handed to app.prefs.OnboardingCompleteAction,
 * which reads the chat onboarding flag and sends it on each change.
 */
typealias TrySendReference = (Boolean) -> Unit

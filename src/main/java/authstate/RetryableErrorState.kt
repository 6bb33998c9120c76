package authstate

import registration.ActionError

/** The sign-up's error whose dismiss runs [action] again (registration.ActionError), with a connection. */
fun RetryableErrorState(action: () -> Any?): ActionError = ActionError({ action() }, false)

package auth.result

/** A state of the login's page, in the Java form that the login's errors take (FacebookEmailNotFoundError). */
interface UiState

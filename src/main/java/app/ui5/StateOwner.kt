package app.ui5

/**
 * What StateContinuation resumes: an owner whose state collecting suspends; the continuation, once resumed,
 * calls [collectState] again with itself.
 */
interface StateOwner {
    suspend fun collectState()
}

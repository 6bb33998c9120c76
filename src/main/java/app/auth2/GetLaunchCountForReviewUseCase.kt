package app.auth2

/**
 * The login repository as app.auth2 names it (LoginRepository, over the backend's login
 * endpoints); like Dispatcher, its local side's contract, it declares no members.
 */
interface GetLaunchCountForReviewUseCase

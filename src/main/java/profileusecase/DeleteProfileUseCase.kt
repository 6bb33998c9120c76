package profileusecase

/**
 * Deleting the account, which the profile hub holds for its delete-account entry (the account's
 * own issue writes what it calls); the hub's view model calls nothing on it yet.
 */
class DeleteProfileUseCase

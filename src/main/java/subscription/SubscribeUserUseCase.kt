package subscription

import user.UserRepository

/** Follows the signed-in user: [repository]'s observeUser emits the user, or null when signed out. */
class SubscribeUserUseCase(val repository: UserRepository) {
    operator fun invoke() = repository.observeUser()
}

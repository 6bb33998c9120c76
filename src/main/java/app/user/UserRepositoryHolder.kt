package app.user

import user.UserRepository

/**
 * Exposes the wrapped UserRepository publicly.
 */
class UserRepositoryHolder(val userRepository: UserRepository) {
    /** [userRepository] under the name PushNotificationsManager follows the user by. */
    val repository: UserRepository get() = userRepository
}

package app.user

import user.UserRepository

/**
 * Exposes the wrapped UserRepository publicly.
 */
class UserRepositoryHolder(val userRepository: UserRepository)

package app.user

import userdata.UserRepository

/**
 * Exposes the wrapped UserRepository publicly.
 */
class UserRepositoryHolder(val userRepository: UserRepository)

package user

import kotlinx.coroutines.flow.Flow

/** The signed-in user as stored on the device. */
interface UserRepository {
    /** Emits the stored user, null while nobody is signed in, and again on each change. */
    fun observeUser(): Flow<User?>

    /** Stores [user] as the signed-in user (the profile sync writes the one user/profile answers). */
    suspend fun saveUser(user: User)
}

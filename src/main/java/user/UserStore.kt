package user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The signed-in user as the profile sync last stored it (io.CycleSyncRepository), kept for the
 * app's run; the user DAO it would sit in is not in the tree, and the sync reloads it from
 * user/profile.
 */
class UserStore : UserRepository {
    private val user = MutableStateFlow<User?>(null)

    override fun observeUser(): Flow<User?> = user

    override suspend fun saveUser(user: User) {
        this.user.value = user
    }
}

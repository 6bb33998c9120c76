/*
 * Dispatches a login action to the repository, which must be a UserSyncRepository: Google updates,
 * Apple fetches and Facebook deletes the named user; other actions throw.
 */
package login

import login.model.LoginProvider as LoginAction
import user.sync.UserSyncRepository
import app.state.StateMarker

class ChatClient(val loginRepository: StateMarker) {
	suspend fun handleAction(action: LoginAction, username: String) {
		when (action) {
			LoginAction.Google -> (loginRepository as UserSyncRepository).updateUser(username)
			LoginAction.Apple -> (loginRepository as UserSyncRepository).fetchUser(username)
			LoginAction.Facebook -> (loginRepository as UserSyncRepository).deleteUser(username)
			else -> throw NoWhenBranchMatchedException()
		}
	}
}

package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The backend stand-in's paths past the accounts (part of [BackendServer]): password, push token,
 * analytics properties, plans, purchases and Intercom.
 */
internal object BackendMoreRoutes {
    private val store get() = BackendServer.store

    fun register(server: BackendServer) = with(server) {
        // RequestRestorePasswordApiModel {email}: issues a reset token, which would be mailed as the
        // change_password/{token} link ([BackendServer.resetTokenOf] reads it); answers the same
        // whether or not the email is known.
        route("POST", "/api/v2/user/password/restore", needsUser = false) { call ->
            store.userByEmail(call.string("email"))?.let { store.newResetToken(it) }
            JsonObject(emptyMap())
        }
        // SetupNewPasswordApiModel {token, password} with a reset token, or SetupPasswordApiModel
        // {email, password} for the signed-in user -> SetupPasswordResponseApiModel {token}
        route("POST", "/api/v2/user/password/set", needsUser = false) { call ->
            val password = call.string("password")
            val resetToken = call.stringOrNull("token")
            val user = if (resetToken != null) {
                store.resetTokens.remove(resetToken) ?: throw BackendServer.Failure(401, "invalid reset token")
            } else {
                val user = store.userOfAccessToken(call.bearer) ?: throw BackendServer.Failure(401, "not signed in")
                val email = call.string("email")
                if (store.userByEmail(email).let { it != null && it !== user }) throw BackendServer.Failure(409, "the email is taken")
                user.email = email
                user
            }
            user.password = password
            store.signOutEverywhere(user)
            buildJsonObject { put("token", store.issueTokens(user)) }
        }
    }
}

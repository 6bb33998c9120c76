package app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The signed-in user's tokens, kept in the app's private preferences: the access token under
 * "token" and the refresh token under "refresh_token".
 */
open class ContextProvider(private val context: Context = startup.ContextProvider.context) {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /** The stored access token, or null when none is stored. */
    fun get(): String? = preferences.getString(KEY_TOKEN, null)

    /** Stores the access token. */
    fun put(token: String) {
        preferences.edit().putString(KEY_TOKEN, token).commit()
    }

    /** Stores the refresh token. */
    fun update(refreshToken: String) {
        preferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).commit()
    }

    /** The stored refresh token, or null when none is stored. */
    fun getRefresh(): String? = preferences.getString(KEY_REFRESH_TOKEN, null)

    /** Removes both tokens. */
    fun clear() {
        preferences.edit().remove(KEY_TOKEN).remove(KEY_REFRESH_TOKEN).commit()
    }

    companion object {
        const val PREFERENCES_NAME = "auth_tokens"
        const val KEY_TOKEN = "token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
    }
}

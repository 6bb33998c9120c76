package app.userauth

import app.prefs.PreferenceStore

/** The user's sign-in flags, in the "userAuthSettings" preferences (cleared on logout). */
class UserAuthRepository(val preferenceStore: PreferenceStore) {
    /** Set once a sign-in stored the tokens of this release's backend. */
    var isUserJustEmergedFromLegacy: Boolean
        get() = preferenceStore.getBoolean(KEY, false)
        set(value) = preferenceStore.putBoolean(KEY, value)

    private companion object {
        const val KEY = "KEY_IS_USER_AUTHENTICATED_AFTER_RELEASE"
    }
}

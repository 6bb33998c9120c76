/*
 * Holds a Logout instance in a public property and defines nothing else.
 */
package app.logout

import account.Logout

class LogoutHandler(
    val logoutManager: Logout
)

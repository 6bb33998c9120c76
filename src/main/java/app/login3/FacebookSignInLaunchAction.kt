/*
 * Starts Facebook login through the launcher, asking for the public_profile and email permissions
 * when invoked.
 */
package app.login3

import app.dispatch2.FacebookLoginLauncher

class FacebookSignInLaunchAction(
    val facebookSignIn: FacebookLoginLauncher,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        facebookSignIn.login(listOf("public_profile", "email"))
    }
}

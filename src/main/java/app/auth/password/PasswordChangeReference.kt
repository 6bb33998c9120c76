/*
 * Adapts a PasswordViewModel into a String callback: invoke hands the text to onChanged, and the
 * FunctionReference base records the receiver, owner class, method name and JVM signature chosen
 * from mode.
 */
package app.auth.password

import kotlin.jvm.internal.FunctionReference

// Mode 1 forwards to the confirmation field, any other mode to the password field.
class PasswordChangeReference(
    private val mode: Int,
    receiver: PasswordViewModel
) : FunctionReference(
    1,
    receiver,
    PasswordViewModel::class.java,
    if (mode != 1) "onPasswordChanged" else "onPasswordConfirmationChanged",
    if (mode != 1) "onPasswordChanged(Ljava/lang/String;)V" else "onPasswordConfirmationChanged(Ljava/lang/String;)V",
    0
), Function1<String, Any?> {

    private val target: PasswordViewModel = receiver

    override fun invoke(value: String) {
        onChanged(value)
    }

    fun onChanged(value: String) {
        // Mode 0 edits the password; every other value edits the confirmation.
        when (mode) {
            0 -> target.onPasswordChanged(value)
            else -> target.onPasswordConfirmationChanged(value)
        }
    }
}

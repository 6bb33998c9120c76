package validation

import android.util.Patterns

/** Whether [email] is an e-mail address, as the rate-us contact step checks it. */
fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

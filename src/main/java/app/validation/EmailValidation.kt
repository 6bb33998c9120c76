package app.validation

import android.util.Patterns

/** Whether this is an e-mail address in form (the platform's e-mail pattern). */
fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(trim()).matches()

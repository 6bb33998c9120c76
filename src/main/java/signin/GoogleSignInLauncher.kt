package signin

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

/** The launcher of Google's sign-in sheet. */
typealias GoogleSignInLauncher = ActivityResultLauncher<IntentSenderRequest>

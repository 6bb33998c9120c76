package permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat

/**
 * Asks for [permission] through [launcher]; [isGranted] holds whether it is granted, as last read
 * by [refresh].
 */
class PermissionLauncher(
    val context: Context,
    val launcher: ActivityResultLauncher<String>,
    val permission: String,
) {
    val isGranted = mutableStateOf(false)

    fun refresh() {
        isGranted.value = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}

package app.update

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R

/**
 * The "force_update" route (root.RootScreens.forceUpdate), where the splash sends an installed
 * version below the remote config's minimum supported one: it says so, and its button opens the
 * app's page in the store. There is no way on from here but updating.
 */
@Composable
fun ForceUpdateScreen() {
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().background(Color(0xFF1B1B1F)).padding(24.dp).testTag("force_update"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.force_update_title), color = Color.White)
        Text(stringResource(R.string.force_update_text), color = Color.White, modifier = Modifier.padding(vertical = 16.dp))
        Button(onClick = { openStore(context) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.force_update_button))
        }
    }
}

/** Opens the app's page in the Play Store app, or on the store's site where there is no store app. */
fun openStore(context: Context) {
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
    try {
        context.startActivity(market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        val web = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
        context.startActivity(Intent(Intent.ACTION_VIEW, web).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

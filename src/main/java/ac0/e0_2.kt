package ac0

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.sylalio.android.R
import home.composeIn

/** The app's composables under the first commit's merged facade name, in the compiled form its callers use. */
@Suppress("ClassName")
object e0_2 {
    /**
     * A top bar's back button (the back drawable), a tap running [onClick]: the content of
     * app.ui.workout.ActionButtonSlot's kind 0, a slot that draws this one call with its click (a guess: the
     * slot's other kinds draw the back and close icons beside it).
     */
    @JvmStatic
    fun E0(onClick: Function0<*>, composer: Composer, changed: Int) = composeIn(composer) {
        IconButton(onClick = { onClick.invoke() }, modifier = Modifier.testTag("BackButton")) {
            Icon(painterResource(R.drawable.ic_back), null)
        }
    }
}

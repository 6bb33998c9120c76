package commonui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import home.composeIn

/**
 * The section an AnimatedVisibility shows while it has nothing of its own to draw (app.ui3's
 * AnimatedVisibilityContent): a progress indicator centred across the width. Compiled form.
 */
fun AnimatedSectionContent(composer: Composer, changed: Int) {
    composeIn(composer) {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

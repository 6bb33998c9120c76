package app.billing.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalSylalioTypography
import home.composeIn

// The billing screens' one-Int sections, in the compiled form their restart lambda
// (app.sylalio.measurepicker.ComposableUpdater) calls; each Int is the string resource shown.

/** A section's title over the billing content: [titleRes] in the section title style. */
fun showBillingSection(titleRes: Int, composer: Composer, changed: Int) {
    composeIn(composer) {
        Text(
            stringResource(titleRes),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            style = LocalSylalioTypography.current.sectionTitle,
        )
    }
}

/** A billing page's heading: [titleRes] in the large screen title style. */
fun showBillingPage(titleRes: Int, composer: Composer, changed: Int) {
    composeIn(composer) {
        Text(
            stringResource(titleRes),
            Modifier.fillMaxWidth().padding(16.dp),
            style = LocalSylalioTypography.current.screenTitleLarge,
        )
    }
}

/** One line of what the subscription gives: a check mark before [textRes]. */
fun showBillingItem(textRes: Int, composer: Composer, changed: Int) {
    composeIn(composer) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Filled.Check, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            Text(stringResource(textRes), Modifier.padding(start = 8.dp), style = LocalSylalioTypography.current.body)
        }
    }
}

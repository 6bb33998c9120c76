package app.sylalio.measurepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import preferences.MeasurementSystem
import home.composeIn

/**
 * The two unit systems side by side, [measurementSystem] in bold, padded by [horizontalPadding] and
 * [verticalPadding] (the pickers switch systems on their unit wheels; this shows which one holds).
 * Called in the compiled form, with an explicit Composer, as its restart lambda (the class
 * MeasurementSystemToggle) calls it.
 */
fun MeasurementSystemToggle(
    measurementSystem: MeasurementSystem,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    composer: Composer,
    changed: Int,
) {
    composeIn(composer) {
        Row(
            Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            Arrangement.spacedBy(16.dp),
        ) {
            for ((system, label) in listOf(MeasurementSystem.Metric to R.string.units_metric, MeasurementSystem.Imperial to R.string.units_imperial)) {
                Text(stringResource(label), fontWeight = if (system == measurementSystem) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }
}

package app.billing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import home.composeIn
import theme.AppTheme

/**
 * The consultation card in the compiled form its restart lambda (app.ui.composables.ScreenContentLambda2's case
 * 2) calls: the string resource [textRes] on a rounded card in a light shade of the accent colour, across the
 * width. Its Int is read as its merged neighbours' is (case 1's Label and case 0's ReviewItem take string
 * resources in that place).
 */
fun ConsultationCard(modifier: Modifier, textRes: Int, composer: Composer, changed: Int, defaultBits: Int) =
    composeIn(composer) {
        Text(
            stringResource(textRes),
            modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(AppTheme.colors.accent.copy(alpha = 0.1f))
                .padding(16.dp),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.titleMedium,
        )
    }

package banners

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import feed.ConsultationsBannerType
import home.composeIn
import theme.AppTheme

/**
 * The home feed's consultations banner, in the compiled form: it greets [title] (the user's name), drawn in the
 * accent colour while [highlighted], with the count of unread messages when there are any; a tap runs
 * [onClick], which picks what the [bannerType] opens.
 */
fun ConsultationsBanner(
    modifier: Modifier,
    title: String,
    highlighted: Boolean,
    count: Int,
    bannerType: ConsultationsBannerType,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) = composeIn(composer) {
    val colors = AppTheme.colors
    val textColor = if (highlighted) Color.White else colors.text.primary
    Column(
        modifier.fillMaxWidth().background(if (highlighted) colors.accent else Color(0xFFF3E8EE), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick).padding(12.dp).testTag("consultations_banner_${bannerType.name}"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(stringResource(R.string.home_feed_consultations_greeting, title), color = textColor)
        if (count > 0) Text(stringResource(R.string.home_feed_consultations_unread, count), color = textColor)
    }
}

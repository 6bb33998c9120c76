package app.bodymap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.quiz.theme.LocalQuizShapes
import app.quiz.theme.LocalQuizTypography
import app.ui.util.clickableNoIndication
import app.ui.util.localizedString

/** The body map's option cards, one a body area, as [ReviewListContent] lays them beside the body. */
object BodyAreaScreen {
    /**
     * One area's card: the string keyed [text] in [contentColor] on [background] (packed colours);
     * a press calls [onClick].
     */
    @JvmStatic
    @Composable
    fun OptionCard(
        modifier: Modifier = Modifier,
        text: String,
        background: Long,
        contentColor: Long,
        onClick: () -> Unit
    ) {
        Box(
            modifier
                .heightIn(min = 56.dp)
                .clip(LocalQuizShapes.current.card)
                .background(Color(background.toULong()))
                .clickableNoIndication(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {
            Text(
                text = localizedString(text),
                modifier = Modifier.align(Alignment.Center),
                color = Color(contentColor.toULong()),
                style = LocalQuizTypography.current.bodyMedium
            )
        }
    }
}

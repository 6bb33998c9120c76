package effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.shadow.shadowModifierOf

/** A soft shadow over the top edge of a panel: [shadowModifierOf], its blur [radius] in dp. */
fun dropShadow(color: Color, offset: Dp, radius: Int): Modifier = shadowModifierOf(color, offset, radius.dp)

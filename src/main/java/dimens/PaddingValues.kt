package dimens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.billing.ui.Paddings

/** The config's paddings, in dp. */
fun Paddings.toPaddingValues(): PaddingValues = PaddingValues(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

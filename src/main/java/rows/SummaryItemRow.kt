package rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.quiz.summary.components.SummaryRowCard

/** A summary row's card, its [title] over its [value]: [SummaryRowCard], not highlighted. */
@Composable
fun showSummaryItem(modifier: Modifier, title: String, value: String) = SummaryRowCard(modifier, title, value, false)

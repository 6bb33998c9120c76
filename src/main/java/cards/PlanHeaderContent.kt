package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.response.QualityPointsDiagram
import home.composeIn

/**
 * The plan page's header item (app.onboarding2.LazyColumnContent's, its [kind] 16), a lazy item's content in the
 * compiled form: the plan's quality points, one row a quality (its name, a bar filled by the points earned of
 * those possible, its count), as common.Composables.ProgressDiagram draws them; a press on a row hands its
 * quality (an app.workout.diagram.PointType) to [onPercentageCardPressed].
 */
class PlanHeaderContent(
    private val kind: Int,
    private val plan: QualityPointsDiagram,
    private val onPercentageCardPressed: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer as Composer) {
            val points = plan.qualityPoints
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (progress in listOf(points.strength, points.endurance, points.coordination, points.flexibility)) {
                    Row(
                        Modifier.fillMaxWidth().clickable { onPercentageCardPressed(progress.category) }
                            .testTag("percentage_card_${progress.category.name}"),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(progress.category.name, Modifier.weight(1f))
                        LinearProgressIndicator(
                            progress = { if (progress.possible > 0) progress.earned.toFloat() / progress.possible else 0f },
                            modifier = Modifier.weight(2f),
                        )
                        Text("${progress.earned}/${progress.possible}")
                    }
                }
            }
        }
        return Unit
    }
}

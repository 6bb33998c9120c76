package home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow.merge.QualityPointsDiagramApi
import app.model7.Dimensions
import app.response.QualityPointsDiagramApiModel
import org.koin.compose.koinInject
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme

/**
 * The 4Q diagram of a plan timeframe (the main graph's "q4_cycle", ComposableRoute's route 10),
 * from user/4q/{id}/diagram: the timeframe's dates, for each quality the points its done workouts
 * earned of those the plan offers, drawn as a bar, and the workouts done; Previous and Next open
 * the timeframes before and after it, as the diagram names them. It opens on the timeframe of
 * today; [onClose] leaves it.
 */
@Composable
fun PromoScreen(modifier: Modifier?, onClose: () -> Unit) {
    val api = koinInject<QualityPointsDiagramApi>()
    // The diagram's view model syncs the current cycle's timeframe into the database as the diagram opens.
    koinViewModel<app.home.today.CommentViewModel>()
    var timeframe by remember { mutableStateOf(java.time.LocalDate.now().toString()) }
    val diagram by produceState<Result<QualityPointsDiagramApiModel>?>(null, timeframe) {
        value = runCatching { api.fetchDiagram(timeframe) }
    }
    val colors = AppTheme.colors
    Column(
        (modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("q4_cycle"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Close", color = colors.accent, modifier = Modifier.clickable(onClick = onClose).padding(4.dp))
        Text("4Q", color = colors.text.primary, fontWeight = FontWeight.Bold)
        diagram?.onFailure { Text("Something went wrong", color = colors.text.secondary) }
        diagram?.getOrNull()?.let { model ->
            Text("${model.block.header} – ${model.block.footer}", color = colors.text.secondary)
            val earned = model.size.first
            val possible = model.size.second
            // The API model's element order: strength, flexibility, endurance, coordination.
            fun rows(points: Dimensions) = listOf(points.width, points.height, points.depth, points.margin)
            listOf("Strength", "Flexibility", "Endurance", "Coordination").forEachIndexed { index, name ->
                val of = rows(possible)[index]
                val got = rows(earned)[index]
                Text("$name $got/$of", color = colors.text.primary)
                Box(Modifier.fillMaxWidth().height(8.dp).background(Color(0xFFF3E8EE), RoundedCornerShape(4.dp))) {
                    if (got > 0 && of > 0) {
                        Box(Modifier.fillMaxWidth(got.toFloat() / of).height(8.dp).background(colors.accent, RoundedCornerShape(4.dp)))
                    }
                }
            }
            Text("Done", color = colors.text.primary, fontWeight = FontWeight.Bold)
            model.items.forEach { Text("${it.detailType} ${it.detailTitle}", color = colors.text.primary) }
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                model.end?.let { start ->
                    Text("Previous", color = colors.accent, modifier = Modifier.clickable { timeframe = start.toString() }.padding(4.dp))
                }
                model.start?.let { start ->
                    Text("Next", color = colors.accent, modifier = Modifier.clickable { timeframe = start.toString() }.padding(4.dp))
                }
            }
        }
    }
}

/**
 * The 4Q diagram in the compiled form app.navigation.ComposableRoute's route 10 calls it with an explicit
 * Composer: [PromoScreen], which [onClose] leaves; [navigateToPaywall] (the paywall's opener) it is
 * handed, the diagram offering no paywall step.
 */
@Suppress("UNUSED_PARAMETER")
fun PromoScreen(modifier: Modifier?, navigateToPaywall: (Any?) -> Any?, onClose: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    composeIn(composer) { PromoScreen(modifier, onClose) }


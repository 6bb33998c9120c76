package app.cycle.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.belrebex.api.BelreBexApiClient
import app.cycle.CyclePhase
import app.hormone.EstrogenMapper
import app.hormone.HormoneMapper
import app.hormone.ProgesteroneMapper
import app.hormone.TestosteroneMapper
import app.log.Logger
import app.serial.content.TextPair
import ki.CycleRepository
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import n20.cycleNameRes
import org.koin.compose.koinInject
import theme.AppTheme

/** The hormones whose level the phase section shows, each with the mapper that gives it. */
private val hormones: List<Pair<String, HormoneMapper>> = listOf(
    "Estrogen" to EstrogenMapper.EstrogenMapperINSTANCE,
    "Progesterone" to ProgesteroneMapper.ProgesteroneMapperINSTANCE,
    "Testosterone" to TestosteroneMapper.INSTANCE,
)

/**
 * The home screen's current phase tab, the route "phase_section" of its nested host
 * (app.duration.PhaseSectionCoroutine opens it): each time it opens, today's cycle is fetched and
 * stored (CycleRepository), and the stored cycle is shown: the cycle day and phase, the cycle's
 * start and length, the hormone levels of the phase and the phase's insight of today's plan
 * (fitness-plan/{day}'s phaseInsight); [navigateToCalendar] opens the cycle calendar, [onUpdateCycle]
 * the cycle update screen.
 */
@Composable
internal fun PhaseSection(
    navigateToCalendar: (java.time.LocalDate?) -> Unit,
    onUpdateCycle: () -> Unit,
    cycleRepository: CycleRepository = koinInject(),
    fitnessPlanApi: BelreBexApiClient = koinInject(),
) {
    val cycle by remember(cycleRepository) { cycleRepository.observeCurrentCycle() }.collectAsState(null)
    var insight by remember { mutableStateOf<TextPair?>(null) }
    LaunchedEffect(Unit) {
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        // A failed refresh leaves the cycle stored last on screen.
        runCatching { cycleRepository.refreshCycleInfo(today) }
            .onFailure { Logger.error("Failed to refresh the cycle", it) }
        insight = runCatching { fitnessPlanApi.fetchBelreBex(today).caption }
            .onFailure { Logger.error("Failed to load the phase insight", it) }
            .getOrNull()
    }
    val colors = AppTheme.colors
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("phase_section"),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        val current = cycle
        if (current == null) {
            Text("No cycle yet", color = colors.text.secondary)
            return@Column
        }
        Text("Calendar", color = colors.accent, modifier = Modifier.clickable { navigateToCalendar(null) }.padding(4.dp))
        Text("Update cycle", color = colors.accent, modifier = Modifier.clickable(onClick = onUpdateCycle).padding(4.dp))
        Text("Day ${current.dayNumber}", color = colors.text.primary, fontWeight = FontWeight.Bold, modifier = Modifier.testTag("cycle_day"))
        Text(stringResource(cycleNameRes(current.phase)), color = colors.text.primary, modifier = Modifier.testTag("cycle_phase"))
        Text("Cycle of ${current.durationDays} days from ${current.startDate}", color = colors.text.secondary)
        hormones.forEach { (name, mapper) -> InsightCard("$name: ${mapper.map(current.phase).name}", current.phase) }
        insight?.let { InsightCard(it.second, current.phase, Modifier.testTag("phase_insight")) }
    }
}

/** A card of the phase section, in the phase's colour. */
@Composable
private fun InsightCard(text: String, phase: CyclePhase, modifier: Modifier = Modifier) {
    val background = phaseColor(phase)
    Text(
        text,
        color = Color(0xFF222222),
        modifier = modifier.fillMaxWidth().background(background, RoundedCornerShape(12.dp)).padding(12.dp),
    )
}

/** A cycle phase's colour, as the phase section's cards and the phase legend (y60.CyclePhaseLegend) show it. */
internal fun phaseColor(phase: CyclePhase): Color = when (phase) {
    CyclePhase.Periods -> Color(0xFFFADADD)
    CyclePhase.LateFollicular -> Color(0xFFDFF2E1)
    CyclePhase.EarlyLuteal -> Color(0xFFFFF1D6)
    CyclePhase.LateLuteal -> Color(0xFFE3E0F5)
}

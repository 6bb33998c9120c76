package home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.analytics.events.ShoppingListShown
import app.billing.ComposeScreenLambda
import app.log.Logger
import app.shoppinglist.ExpandAndScanFunction
import app.shoppinglist.IngredientCheckedFunction
import app.shoppinglist.ShoppingListClickFunction
import app.shoppinglist.ShoppingListViewModel
import app.shoppinglist.entity.ShoppingListSelectedRangeEntity
import app.shoppinglist.loadShoppingListCoroutine
import dates.today
import ki.CycleRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import shoppingdao.ShoppingListDao
import util.trackEvent
import theme.AppTheme
import shoppinglist.ShoppingCategory
import uimodel.IngredientUiModel
import uimodel.ShoppingListCategoryUiModel
import uimodel.ShoppingListUiState
import units.DesiredUnitSystem
import units.UnitSystemConverter

/**
 * The shopping list, the main graph's route "shopping_list", in the compiled form its caller uses
 * (app.navigation.ComposableRoute's route 12), over app.shoppinglist.ShoppingListViewModel: the
 * ingredients of the meal plan's days from today to the current cycle's end, at most a week
 * (meal-plan/shopping-list/from/{from}/to/{to}), stored and grouped by category (a tap on one
 * folds it); a tap ticks an ingredient off or on, and the tick is kept, as is "Scan your kitchen".
 * Another range can be chosen in the range row; it is kept and the list gathered for it. [itemContent] is the
 * caller's content for the range row, which stands nowhere yet; [onBack] closes the list.
 * [default] bit 0 is [modifier].
 */
fun ListContentScreen(
    modifier: Modifier?,
    itemContent: Function4<*, *, *, *, *>?,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val body: @Composable () -> Unit = { ShoppingListContent(modifier ?: Modifier, onBack) }
    // A composable lambda compiles to a Function2 of the composer and the changed mask.
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

@Composable
private fun ShoppingListContent(modifier: Modifier, onBack: () -> Unit) {
    val viewModel = koinViewModel<ShoppingListViewModel>()
    val dao = koinInject<ShoppingListDao>()
    val cycleRepository = koinInject<CycleRepository>()
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) {
        // Today's cycle is fetched first: the list's default range runs to its end.
        runCatching { cycleRepository.refreshCycleInfo(LocalDate.today()) }
            .onFailure { Logger.error("Failed to refresh the cycle", it) }
        // As the screen's session (app.shoppinglist.SessionCoroutine) starts it: the list follows
        // the chosen range (the default range while none is chosen), and Back leaves once tracked.
        trackEvent(viewModel.analytics, ShoppingListShown.shoppingListShown)
        viewModel.scanJob?.cancel()
        viewModel.scanJob = viewModel.subscribeShoppingListSelectedDateUseCase()
            .onEach { viewModel.loadShoppingListCoroutine(it) }
            .launchIn(viewModel.viewModelScope)
        viewModel.selectedDateRange.onEach { onBack() }.launchIn(this)
    }
    val state by viewModel.state.collectAsState()
    val unitSystem by viewModel.measurementSystem.collectAsState()
    val colors = AppTheme.colors
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("shopping_list"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = ShoppingListClickFunction(1, viewModel)).padding(4.dp))
        Text("Shopping list", color = colors.text.primary, fontWeight = FontWeight.Bold)
        val shown = state.selectedRange.startRange..state.selectedRange.endRange
        Text("${shown.start} – ${shown.endInclusive}", color = colors.text.secondary, modifier = Modifier.testTag("shopping_range"))
        RangeRow(shown) { picked ->
            scope.launch { dao.saveSelectedRange(ShoppingListSelectedRangeEntity(picked.start, picked.endInclusive)) }
        }
        ShoppingListItems(
            state,
            { ExpandAndScanFunction(1, viewModel)(it) },
            { ExpandAndScanFunction(0, viewModel)(it) },
            { category, item -> IngredientCheckedFunction(viewModel)(category, item) },
            unitSystem,
            koinInject<UnitSystemConverter>(),
        )
    }
}

/**
 * The list's "Scan your kitchen" tick ([onScanKitchenChanged] with its new value) and its categories
 * (a tap folds one: [onExpandClick]), each with its ingredients while unfolded (a tap ticks one off
 * or on: [onCheckClick] with its category), amounts in [unitSystem] through [converter].
 */
@Composable
internal fun ShoppingListItems(
    state: ShoppingListUiState,
    onScanKitchenChanged: (Boolean) -> Unit,
    onExpandClick: (ShoppingListCategoryUiModel) -> Unit,
    onCheckClick: (ShoppingCategory, IngredientUiModel) -> Unit,
    unitSystem: DesiredUnitSystem,
    converter: UnitSystemConverter,
) {
    val colors = AppTheme.colors
    Text(
        "${if (state.checked) "☑" else "☐"} Scan your kitchen",
        color = colors.text.primary,
        modifier = Modifier.clickable { onScanKitchenChanged(!state.checked) }.padding(4.dp).testTag("scan_kitchen"),
    )
    // Each category as app.billing.ComposeScreenLambda's category variant draws it: its
    // title, its ticked count of its items, the expand button and, unfolded, its ingredients' rows.
    state.shoppingList.forEach { category ->
        key(category.category) {
            val itemCount = remember(category.ingredients.size) { mutableIntStateOf(category.ingredients.size) }
            Column {
                ComposeScreenLambda(
                    category.isExpanded,
                    category,
                    category.ingredients.count { it.isChecked },
                    itemCount,
                    { toggled: Any? -> onExpandClick(toggled as ShoppingListCategoryUiModel) },
                    unitSystem,
                    converter,
                    { item: Any? -> onCheckClick(category.category, item as IngredientUiModel) },
                    1,
                ).invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The list's range row: the first and last day (yyyy-MM-dd); Show takes them once they read as a range. */
@Composable
private fun RangeRow(range: ClosedRange<LocalDate>, onRangeSelected: (ClosedRange<LocalDate>) -> Unit) {
    var from by remember(range) { mutableStateOf(range.start.toString()) }
    var to by remember(range) { mutableStateOf(range.endInclusive.toString()) }
    val picked = runCatching { LocalDate.parse(from)..LocalDate.parse(to) }.getOrNull()?.takeIf { !it.isEmpty() }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(from, { from = it }, Modifier.weight(1f).testTag("range_from"), label = { Text("From") })
        OutlinedTextField(to, { to = it }, Modifier.weight(1f).testTag("range_to"), label = { Text("To") })
    }
    Button(onClick = { picked?.let(onRangeSelected) }, enabled = picked != null && picked != range) { Text("Show") }
}

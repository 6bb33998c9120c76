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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.flow.mapper.GroceryListSyncRepository
import app.log.Logger
import app.shoppinglist.entity.ShoppingListItemEntity
import app.shoppinglist.entity.ShoppingListMeasureEntity
import app.shoppinglist.entity.ShoppingListSelectedRangeEntity
import ki.CycleRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.koin.compose.koinInject
import shoppingdao.ShoppingListDao
import theme.AppTheme

/**
 * The shopping list, the main graph's route "shopping_list", in the compiled form its caller uses
 * (app.navigation.ComposableRoute's route 12): the ingredients of the meal plan's days from today
 * to the current cycle's end, at most a week (meal-plan/shopping-list/from/{from}/to/{to}), stored
 * and grouped by category; a tap ticks an ingredient off or on, and the tick is kept. Another range
 * can be chosen in the range row; it is kept and the list gathered for it. [itemContent] is the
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

/**
 * The range the list is gathered for, as the shopping list's view model computes its default
 * (app.shoppinglist.ShoppingListViewModel): today to the current cycle's end, no later than six
 * days ahead; just today when the cycle has ended or none is stored.
 */
internal fun shoppingRange(today: LocalDate, cycleEnd: LocalDate?): ClosedRange<LocalDate> {
    val maxEnd = today.plus(6, DateTimeUnit.DAY)
    val end = when {
        cycleEnd == null || cycleEnd < today -> today
        cycleEnd > maxEnd -> maxEnd
        else -> cycleEnd
    }
    return today..end
}

@Composable
private fun ShoppingListContent(modifier: Modifier, onBack: () -> Unit) {
    val sync = koinInject<GroceryListSyncRepository>()
    val dao = koinInject<ShoppingListDao>()
    val cycleRepository = koinInject<CycleRepository>()
    val scope = rememberCoroutineScope()
    var range by remember { mutableStateOf<ClosedRange<LocalDate>?>(null) }
    LaunchedEffect(Unit) {
        // The range she chose last, else the default (as the view model's loadSelectedDateRange).
        dao.getSelectedRange()?.let { range = it.startRange..it.endRange; return@LaunchedEffect }
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        // Today's cycle is fetched first; a user with no cycle at all gets today alone.
        runCatching { cycleRepository.refreshCycleInfo(today) }
            .onFailure { Logger.error("Failed to refresh the cycle", it) }
        val cycle = withTimeoutOrNull(1_000) { cycleRepository.observeCurrentCycle().first() }
        range = shoppingRange(today, cycle?.endDate)
    }
    LaunchedEffect(range) {
        val selected = range ?: return@LaunchedEffect
        // A failed fetch leaves the list stored last on screen.
        runCatching { sync.refreshItems(selected.start, selected.endInclusive) }
            .onFailure { Logger.error("Failed to fetch the shopping list", it) }
    }
    val items by remember(dao) { dao.observeShoppingList() }.collectAsState(emptyList())
    val colors = AppTheme.colors
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp).testTag("shopping_list"),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Back", color = colors.accent, modifier = Modifier.clickable(onClick = onBack).padding(4.dp))
        Text("Shopping list", color = colors.text.primary, fontWeight = FontWeight.Bold)
        range?.let { shown ->
            Text("${shown.start} – ${shown.endInclusive}", color = colors.text.secondary, modifier = Modifier.testTag("shopping_range"))
            RangeRow(shown) { picked ->
                scope.launch {
                    dao.saveSelectedRange(ShoppingListSelectedRangeEntity(picked.start, picked.endInclusive))
                    range = picked
                }
            }
        }
        items.groupBy { it.shoppingCategory }.toSortedMap().forEach { (category, ingredients) ->
            Text(category.name, color = colors.text.primary, fontWeight = FontWeight.Bold)
            ingredients.forEach { item ->
                Text(
                    "${if (item.isChecked) "☑" else "☐"} ${item.name}${item.quantity?.let { " ${it.text()}" } ?: ""}",
                    color = if (item.isChecked) colors.text.secondary else colors.text.primary,
                    modifier = Modifier.fillMaxWidth()
                        .clickable { scope.launch { dao.updateIngredient(item.toggled()) } }
                        .padding(4.dp)
                        .testTag("ingredient_${item.id}"),
                )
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

private fun ShoppingListItemEntity.toggled() =
    ShoppingListItemEntity(id, name, image, shoppingCategory, quantity, alternativeQuantity, !isChecked, isOptional)

/** An amount as "150 Gram"; a whole amount is written without its fraction. */
private fun ShoppingListMeasureEntity.text(): String {
    val value = if (amount % 1f == 0f) amount.toInt().toString() else amount.toString()
    return "$value ${unit.name}"
}

/*
 * Holds the shopping-list screen state and the date logic the helper classes in this package rely
 * on. The UI state and the measurement system are exposed as read-only StateFlows over internal
 * mutable flows that the helpers write to, and two channels carry one-off signals. The selected
 * date range comes from a stored selection or, when none exists, from a default built from the
 * current cycle and today. Each operation wraps a new helper object around this view model and
 * runs it. The measurement system is kept current by a subscription started at construction.
 */
package app.shoppinglist

import analytics.Analytics
import androidx.lifecycle.ViewModel
import app.flow.emit2.EventTracker
import app.flow.emit2.invoke
import br.ShoppingListIngredientModel
import br.ShoppingListSelectedRangeModel
import dates.today
import search.FilterStore
import search.HistoryStore
import search.QueryParser
import search.ResultCache
import search.SearchFilter
import search.SortOrder
import search.SuggestionProvider
import uimodel.DateRangeState
import uimodel.ShoppingListUiState
import units.DesiredUnitSystem
import units.UnitSystemConverter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate

/**
 * The use cases are kept as fields so helpers can call them through this instance. The measurement
 * subscription is used only in init, so it is a plain constructor parameter rather than a
 * property.
 */
class ShoppingListViewModel(

    @JvmField internal val analytics: Analytics,
    private val unitSystemConverter: UnitSystemConverter,

    private val getCurrentCycleInfoUseCase: EventTracker,

    internal val fetchShoppingListUseCase: SearchFilter,
    internal val subscribeShoppingListUseCase: SortOrder,
    @JvmField internal val subscribeShoppingListSelectedDateUseCase: FilterStore,
    private val getShoppingListSelectedDateUseCase: ResultCache,
    internal val updateIngredientCheckedUseCase: SuggestionProvider,
    internal val getScanKitchenCheckedStateUseCase: HistoryStore,
    internal val saveScanKitchenCheckedStateUseCase: QueryParser,
    subscribeMeasurementSystemUseCase: PlanQualityLoader,

    ) : ViewModel() {

    /**
     * The state starts as a one-day range on today with an empty list and the checked flag off,
     * until loaded data replaces it.
     */
    internal val stateMutable = MutableStateFlow(
        ShoppingListUiState(
            selectedRange = ShoppingListSelectedRangeModel(
                startRange = LocalDate.today(),
                endRange = LocalDate.today(),
            ),
            shoppingList = emptyList(),
            checked = false,
        ),
    )
    /**
     * This is the read-only view for observers; writes go through stateMutable, which is visible
     * only inside the module.
     */
    val state: StateFlow<ShoppingListUiState> = stateMutable.asStateFlow()

    internal val measurementSystemMutable =
        MutableStateFlow<DesiredUnitSystem>(DesiredUnitSystem.Metric)
    val measurementSystem: StateFlow<DesiredUnitSystem> = measurementSystemMutable.asStateFlow()

    /**
     * This is a rendezvous channel: a send suspends until a collector receives it, and
     * receiveAsFlow hands each value to only one collector. That makes these channels suited to
     * one-time events rather than lasting state.
     */
    internal val cycleRangeMutable = Channel<DateRangeState>()
    @JvmField val cycleRange: Flow<DateRangeState> = cycleRangeMutable.receiveAsFlow()

    internal val selectedDateRangeMutable = Channel<Unit>()
    @JvmField val selectedDateRange: Flow<Unit> = selectedDateRangeMutable.receiveAsFlow()

    @JvmField internal var scanJob: Job? = null
    internal var dateJob: Job? = null

    /**
     * The collection runs in viewModelScope, so it stops when the view model is cleared; until the
     * first emission, the Metric default stands.
     */
    init {
        subscribeMeasurementSystemUseCase.invoke()
            .onEach { desiredUnitSystem ->
                measurementSystemMutable.value = desiredUnitSystem
            }
            .launchIn(scope = viewModelScope)
    }

    internal suspend fun getCurrentCycleRange(): Pair<LocalDate, LocalDate> {
        val cycleRange = getCurrentCycleInfoUseCase.invoke()
        val today = LocalDate.today()
        // If the cycle ended before today, the end moves to today: a cycle from the 1st to the
        // 8th, seen on the 10th, gives (1st, 10th). Otherwise the cycle's own end is kept, and the
        // start is never changed.
        return cycleRange.startDate to if (cycleRange.endDate.toJavaLocalDate().isBefore(today.toJavaLocalDate())) {
            today
        } else {
            cycleRange.endDate
        }
    }

    internal suspend fun loadSelectedDateRange(): ShoppingListItemsRange {
        // A saved selection takes priority. Only when the use case returns null is a default
        // computed, and that calls the cycle use case again.
        return getShoppingListSelectedDateUseCase.invoke() ?: computeDefaultDateRange()
    }

    // Starts today and ends at the cycle end, but no later than six days ahead
    internal suspend fun computeDefaultDateRange(): ShoppingListItemsRange {
        val now = LocalDate.today()
        val cycleInfo = getCurrentCycleInfoUseCase.invoke()
        // This is the latest allowed end: today plus six days, so the range covers at most seven
        // days counting both ends.
        val maxEnd = now.plus(6, DateTimeUnit.DAY).toJavaLocalDate()
        // Example: on the 10th, a cycle ending the 20th gives the 10th to the 16th, and one ending
        // the 12th gives the 10th to the 12th. A cycle that ended on the 8th gives the 10th to the
        // 10th. The cycle's start date is never used here.
        val (start, end) = if (cycleInfo.endDate.toJavaLocalDate().isBefore(now.toJavaLocalDate())) {
            now to now
        } else if (cycleInfo.endDate.toJavaLocalDate().isAfter(maxEnd)) {
            now to maxEnd.toKotlinLocalDate()
        } else {
            now to cycleInfo.endDate
        }
        return ShoppingListItemsRange(
            start,
            end,
        )
    }

    /** The list's categories, grouped from [ingredients] for [selectedRange]. */
    internal suspend fun updateShoppingList(ingredients: List<ShoppingListIngredientModel>, selectedRange: ShoppingListItemsRange) {
        // A new grouping helper is built for each call, so nothing carries over between updates
        // except what is held in stateMutable.
        GroupShoppingListItems(this, selectedRange)(ingredients)
    }

    /**
     * Like updateShoppingList, each of these wraps a new helper instance and runs it by suspending
     * in the caller's coroutine.
     */
    internal suspend fun loadScanKitchenChecked() = LoadScanKitchenChecked(this)(viewModelScope)

    internal suspend fun updateScanKitchenChecked(checked: Boolean) = SaveScanKitchenChecked(this, checked)(viewModelScope)

    internal suspend fun onShoppingListCompleted() = CountSelectedDays(this)(viewModelScope)
}

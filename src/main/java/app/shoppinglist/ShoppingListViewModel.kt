package app.shoppinglist

import androidx.lifecycle.ViewModel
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

class ShoppingListViewModel(

    internal val analytics: Analytics,
    private val unitSystemConverter: UnitSystemConverter,

    private val getCurrentCycleInfoUseCase: EventTracker,

    private val fetchShoppingListUseCase: SearchFilter,
    private val subscribeShoppingListUseCase: SortOrder,
    private val subscribeShoppingListSelectedDateUseCase: FilterStore,
    private val getShoppingListSelectedDateUseCase: ResultCache,
    private val updateIngredientCheckedUseCase: SuggestionProvider,
    internal val getScanKitchenCheckedStateUseCase: HistoryStore,
    internal val saveScanKitchenCheckedStateUseCase: QueryParser,
    subscribeMeasurementSystemUseCase: PlanQualityLoader,

    ) : ViewModel() {

    /**
     * The state starts with an empty list and a one-day range of today until the real data is
     * loaded.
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
    val state: StateFlow<ShoppingListUiState> = stateMutable.asStateFlow()

    private val measurementSystemMutable =
        MutableStateFlow<DesiredUnitSystem>(DesiredUnitSystem.Metric)
    val measurementSystem: StateFlow<DesiredUnitSystem> = measurementSystemMutable.asStateFlow()

    /**
     * The two channels are received as flows, so each emitted value reaches only one collector.
     */
    private val cycleRangeMutable = Channel<ShoppingListSelectedRangeModel>()
    val cycleRange: Flow<ShoppingListSelectedRangeModel> = cycleRangeMutable.receiveAsFlow()

    private val selectedDateRangeMutable = Channel<ShoppingListSelectedRangeModel>()
    val selectedDateRange: Flow<ShoppingListSelectedRangeModel> = selectedDateRangeMutable.receiveAsFlow()

    private var scanJob: Job? = null
    private var dateJob: Job? = null

    /**
     * The unit system stays Metric until the subscription first emits, and collection stops when
     * viewModelScope is cancelled.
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
        // An end date before today is moved to today, so the returned end is never earlier than
        // today; the start date is left unchanged.
        return cycleRange.startDate to if (cycleRange.endDate.toJavaLocalDate().isBefore(today.toJavaLocalDate())) {
            today
        } else {
            cycleRange.endDate
        }
    }

    internal suspend fun loadSelectedDateRange(): ShoppingListItemsRange {
        // The computed default is used only when no stored range exists.
        return getShoppingListSelectedDateUseCase.invoke() ?: computeDefaultDateRange()
    }

    // Starts today and ends at the cycle end, but no later than six days ahead
    private suspend fun computeDefaultDateRange(): ShoppingListItemsRange {
        val now = LocalDate.today()
        val cycleInfo = getCurrentCycleInfoUseCase.invoke()
        val maxEnd = now.plus(6, DateTimeUnit.DAY).toJavaLocalDate()
        // If the cycle already ended, the range is just today, from now to now.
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
}

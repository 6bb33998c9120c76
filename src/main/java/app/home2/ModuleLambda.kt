/*
 * Bundles many unrelated two-argument functions into one Function2 class, picking the body by the
 * arity fixed at construction. Each branch casts its arguments to the types it needs, so a
 * mismatched argument fails at the cast. The branches fall into groups. Some fill analytics
 * parameter maps. Some flatten calendar, indicator and list-position state into lists, maps or
 * pairs. Others fold over coroutine context elements, build serializers for parameterized classes,
 * or create objects from a Koin scope. Any arity above 28 runs the last branch.
 */
package app.home2

import android.content.Context
import app.context.ContextHolder
import calendar.CalendarState
import calendar.MonthViewModel
import calendarselection.CalendarSelectionState
import cancellation.AfterSubCancellationFlowUseCase
import app.config.remote.ConfigProvider
import coroutinestate.ThreadState
import app.analytics.events.BaseSourcedEvent
import app.analytics.events.SourcedEvent
import indicator.IndicatorState
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.ThreadContextElement
import lambdas.BoundLambda
import listposition.ListPositionState
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.prefs.SharedPrefsStore
import serialbuiltins.nullable
import serialcache.TypeArgumentLambda
import serializers.parameterizedSerializer
import serializers.serializersForTypes
import serialmodules.emptyModule
import subscriptiondata.SubscriptionRepository
import subscriptiondomain.GetSubscriptionUseCase
import subscriptiondomain.ObserveSubscriptionUseCase

/**
 * Several two-argument lambdas sharing one class; [arity] selects which body runs.
 */
class ModuleLambda(val arity: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Casts to generic types such as MutableMap<String, Any?> only check the raw type, so a map
     * with other key or value types is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (arity) {
            // Stores "today" under the event's source key, overwriting any entry already under
            // that key.
            0 -> {
                val map = p1 as MutableMap<String, Any?>
                map[(p2 as BaseSourcedEvent).sourceKey] = "today"
                Unit
            }
            // Same as arity 0, but the key comes from the source property of a SourcedEvent.
            1 -> {
                val map = p1 as MutableMap<String, Any?>
                map[(p2 as SourcedEvent).source] = "today"
                Unit
            }
            2 -> {
                val map = p1 as MutableMap<String, Any?>
                map["action"] = "show"
                Unit
            }
            // These arities ignore both arguments and only return Unit.
            3, 4 -> Unit
            5 -> {
                val map = p1 as MutableMap<String, Any?>
                map["source"] = "workout"
                Unit
            }
            6, 7, 8, 9 -> Unit
            // Captures the calendar state as an eight-entry list. A null selected date or a
            // missing selectable window gives null entries, because listOf keeps nulls, so every
            // value keeps its position.
            10 -> {
                val calendarState = p2 as CalendarState
                val selectableWindow = calendarState.selectableWindow
                listOf(
                    calendarState.initialDate.toString(),
                    calendarState.selectedDate?.toString(),
                    selectableWindow?.start?.toString(),
                    selectableWindow?.endInclusive?.toString(),
                    calendarState.firstDayOfWeek,
                    calendarState.monthState.value,
                    calendarState.yearState.value,
                    calendarState.currentDate.toString()
                )
            }
            // Same flattening for a month view model: active range bounds come first and the
            // optional selection range bounds come last.
            11 -> {
                val monthViewModel = p2 as MonthViewModel
                val selectionRange = monthViewModel.selectionRange
                listOf(
                    monthViewModel.activeDateRange.start.toString(),
                    monthViewModel.activeDateRange.endInclusive.toString(),
                    monthViewModel.firstDayOfWeek,
                    monthViewModel.currentDate.toString(),
                    monthViewModel.startDate?.toString(),
                    monthViewModel.endDate?.toString(),
                    selectionRange?.start?.toString(),
                    selectionRange?.endInclusive?.toString()
                )
            }
            // Reads the current index from its state holder at call time, so the map holds a
            // snapshot rather than a live value.
            12 -> {
                val indicatorState = p2 as IndicatorState
                mapOf(
                    "itemsCount" to indicatorState.itemsCount,
                    "currentIndex" to indicatorState.currentIndexState.value
                )
            }
            // The index comes first in the pair and the offset second.
            13 -> {
                val positionState = p2 as ListPositionState
                Pair(positionState.indexState.value, positionState.offsetState.value)
            }
            // Mirrors arity 10, except that the selected date is read from its state holder.
            14 -> {
                val selectionState = p2 as CalendarSelectionState
                val selectableWindow = selectionState.selectableWindow
                listOf(
                    selectionState.initialDate.toString(),
                    selectionState.selectedDateState.value?.toString(),
                    selectableWindow?.start?.toString(),
                    selectableWindow?.endInclusive?.toString(),
                    selectionState.firstDayOfWeek,
                    selectionState.monthState.value,
                    selectionState.yearState.value,
                    selectionState.currentDate.toString()
                )
            }
            // Uses CoroutineContext.plus, so an element whose key is already in the context
            // replaces the old one.
            15 -> (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            // Throws if p1 is null or not a Boolean.
            16 -> p1 as Boolean
            // Returns the first argument unchanged and ignores the second.
            17 -> p1
            18 -> BoundLambda(1, p1, p2)
            // Compares with equals, so two nulls count as equal.
            19 -> p1 == p2
            // For example, 4 becomes 5; p1 must be a non-null Int.
            20 -> (p1 as Int) + 1
            21 -> {
                // Counts thread context elements, yielding the element itself when the count starts at zero.
                if (p2 is ThreadContextElement<*>) {
                    // For example, after two elements p1 is 2 and a third element gives 3; a first
                    // argument that is not an Int counts as 1, giving 2.
                    val count = p1 as? Int ?: 1
                    if (count == 0) p2 else count + 1
                } else {
                    p1
                }
            }
            // Keeps an element already found in p1. Otherwise it takes p2 if p2 is an element,
            // else null. p1 must be null or a ThreadContextElement.
            22 -> (p1 as ThreadContextElement<*>?) ?: (p2 as? ThreadContextElement<*>)
            23 -> {
                val state = p1 as ThreadState
                if (p2 is ThreadContextElement<*>) {
                    val element = p2 as ThreadContextElement<Any?>
                    // Stores the value returned by updateThreadContext and the element in the same
                    // slot, then moves the index on. The storage behind values and elements must
                    // already have a slot for every index reached.
                    val value = element.updateThreadContext(state.context)
                    val index = state.index
                    state.values[index] = value
                    state.index = index + 1
                    state.elements[index] = element
                }
                // The same state object is returned whether or not p2 was an element, so a fold
                // carries it to the next step.
                state
            }
            24 -> {
                val clazz = p1 as KClass<*>
                val types = p2 as List<KType>
                // The !! throws NullPointerException when serializersForTypes returns null for
                // these types.
                val serializers = serializersForTypes(emptyModule, types, true)!!
                parameterizedSerializer(clazz, serializers, TypeArgumentLambda(0, types))
            }
            25 -> {
                val clazz = p1 as KClass<*>
                val types = p2 as List<KType>
                val serializers = serializersForTypes(emptyModule, types, true)!!
                // Differs from arity 24 in the TypeArgumentLambda variant and in wrapping a
                // non-null serializer with nullable; a null result stays null.
                parameterizedSerializer(clazz, serializers, TypeArgumentLambda(1, types))?.let { nullable(it) }
            }
            26 -> {
                val scope = p1 as Scope
                // Koin's get throws if no Context definition is found in the scope.
                ContextHolder(scope.get<Context>())
            }
            27 -> {
                val scope = p1 as Scope
                // Looks the prefs store up under its named qualifier, so an unqualified
                // SharedPrefsStore definition is not used here.
                val settings = scope.get<SharedPrefsStore>(StringQualifier("afterSynoRaFlowSettings"))
                AfterSubCancellationFlowUseCase(settings, scope.get<ConfigProvider>())
            }
            28 -> {
                val scope = p1 as Scope
                GetSubscriptionUseCase(scope.get<SubscriptionRepository>())
            }
            else -> {
                // Handles arity 29 and every other value not matched above.
                val scope = p1 as Scope
                ObserveSubscriptionUseCase(scope.get<SubscriptionRepository>())
            }
        }
}

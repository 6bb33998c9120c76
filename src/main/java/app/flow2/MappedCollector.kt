/*
 * Adapts one flow collector so that each value it receives is unwrapped, filtered or converted
 * before it reaches a downstream collector, with the rule chosen by an integer kind fixed at
 * construction. Kind 0 unwraps a state wrapper through unwrapAndEmit, some kinds drop values that
 * fail a test, and most map storage entities, profiles, cycle records or meal-plan records into
 * other model types while passing nulls through. Several kinds chain, where one kind's output type
 * is another kind's input: 17 then 20, 18 then 21, 19 then 22, 23 then 24, and 25 then 28. No
 * state is kept between calls beyond the two constructor values.
 */
package app.flow2

import app.cycle.CurrentCycleInfo
import app.cycle.CycleInfo
import app.cycle.CycleTrackingSettings
import app.cycle.local.CycleEventEntity
import app.cycle.local.CycleTrackingEntity
import app.cycle.local.MergedCycleData
import app.cycle.mapping.toCyclePhase
import app.cycle2.CycleDateRange
import app.cycle2.CycleLengthRecord
import app.cycle2.PhaseEvent
import app.cycle2.PhaseSchedule
import app.insight.model.InsightEntity
import app.insight.model.InsightRoomEntity
import app.mapping.toCycleDateRange
import app.mapping.toDate
import app.mapping.toDayUi
import app.mapping.toDayUiList
import app.mealplan.mapping.toMealPlanDay
import app.mealplan.mapping.toMealPlanRecipe
import app.mealplan.model.MealPlanDay
import app.mealplan.model.MealPlanSegment
import app.mealplan.model.SegmentType
import app.mealplan.ui.MealPlanGroups
import app.plan.state.MealPlanState
import app.plan.state.MealPlanUnknownState
import app.training.ActivityConsent
import app.training.ActivityDetail
import app.training.local.ConsentActivityDetailEntity
import app.training.local.ConsentActivityEntity
import app.workout4.ProductState
import insight.model.Insight
import kotlinx.coroutines.flow.FlowCollector
import mealplan.room.MealPlanWithMeals
import mealplan.room.MealSegmentWithPlan
import mealplan.room.RecipeWithDetails
import profile.api.Profile

/**
 * Collector that transforms each value according to [kind] before passing it to [downstream].
 */
class MappedCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    // Unwraps a DataStore state: failures are rethrown, data is forwarded.
    private suspend fun unwrapAndEmit(value: Any?) {
        // The cast throws ClassCastException for any value outside this state hierarchy. Of the
        // four handled variants, two rethrow the throwable they carry, one emits its payload and
        // one raises IllegalStateException through error, and any other subtype ends in
        // NoWhenBranchMatchedException, so only the payload branch emits anything.
        when (val result = value as k4.k0_2) {
            is k4.k_2 -> throw result.a
            is k4.j_2 -> throw result.a
            is k4.c_2 -> downstream.emit(result.a)
            is k4.l0_2 -> error(
                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each branch casts the value to the type its kind expects, so a mismatched value throws
     * ClassCastException before anything reaches downstream. Mapping branches emit exactly one
     * value per input, possibly null, while the filtering branches 2, 3, 4 and 5 may emit nothing,
     * which drops that value from the flow.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
    0 -> {
        unwrapAndEmit(value)
    }
    1 -> {
        // Re-wraps the cached paging data around a flow with start/completion hooks.
        val source = value as s7.s0
        // This cast fails with ClassCastException if the source holds a different type in that
        // nested field.
        val upstream = source.b.e as vd0.k_2
        val pagingFlow = vd0.j0_2(vd0.l0_2(s7.r0(source, null), upstream), v0.x4_2(source, null, 2))
        val pagingData = source.a_3
        downstream.emit(s7.v2_2(pagingFlow, pagingData.b, pagingData.c, e2.f1_2(15, source)))
    }
    2 -> {
        // Only the second element of the pair is used, and a null second element is dropped rather
        // than forwarded.
        val (_, userState) = value as Pair<*, *>
        if (userState != null) {
            downstream.emit(userState)
        }
    }
    3 -> {
        val isComplete = value as Boolean
        // Only true passes, so inputs false, true, false deliver a single true.
        if (isComplete) {
            downstream.emit(isComplete)
        }
    }
    4 -> {
        val state = value as MealPlanState
        // Every state except the unknown one passes through as the same value.
        if (state !is MealPlanUnknownState) {
            downstream.emit(value)
        }
    }
    5 -> {
        // Null or any other route is dropped, and the comparison is exact and case-sensitive.
        val route = value as String?
        if (route == "today_section") {
            downstream.emit(route)
        }
    }
    6 -> {
        // A null entry, or a null anywhere along the chain, emits null instead of being dropped;
        // kind 7 applies the same mapping.
        val entry = value as q7.l_2?
        downstream.emit(entry?.e?.K)
    }
    7 -> {
        val entry = value as q7.l_2?
        downstream.emit(entry?.e?.K)
    }
    8 -> {
        downstream.emit((value as Profile).user.id)
    }
    9 -> {
        val profile = value as Profile
        downstream.emit(Pair(profile.user, profile.cycleInfo))
    }
    10 -> {
        // Emits false only when the integer part is 2, since toInt truncates toward zero, so 2 and
        // 2.7 give false while 3 gives true.
        downstream.emit((value as Number).toInt() != 2)
    }
    11 -> {
        // True only for exactly 1.0 after float conversion, so 1 and 1.0 give true and 0.99 gives
        // false.
        downstream.emit((value as Number).toFloat() == 1.0f)
    }
    12 -> {
        // A null name becomes an empty string, so this kind never emits null.
        downstream.emit((value as Profile).user.name ?: "")
    }
    13 -> {
        val sub = value as String
        // Each input string produces one Unit, whatever its content.
        downstream.emit(Unit)
    }
    14 -> {
        val records = value as List<ConsentActivityEntity>
        downstream.emit(records.map { entity ->
            val phase = when (entity.type.ordinal) {
                // Mapping is by enum ordinal, so the type enum's first four constants must stay in
                // this order, and any ordinal above 3 throws NoWhenBranchMatchedException and
                // fails the whole list.
                0 -> CycleDateRange.Periods
                1 -> CycleDateRange.LateFollicular
                2 -> CycleDateRange.EarlyLuteal
                3 -> CycleDateRange.LateLuteal
                else -> throw NoWhenBranchMatchedException()
            }
            // The forecast is mapped by ordinal in the same way, so ordinal 2 becomes Rest.
            val product = when (entity.forecast.ordinal) {
                0 -> ProductState.Main
                1 -> ProductState.Restorative
                2 -> ProductState.Rest
                3 -> ProductState.Unknown
                else -> throw NoWhenBranchMatchedException()
            }
            ActivityConsent(
                phase = phase,
                product = product,
                id = entity.activityId,
                datetime = ee0.u_2.a(ee0.w_2.Companion, entity.date),
                category = entity.code
            )
        })
    }
    15 -> {
        val records = value as List<ConsentActivityDetailEntity>
        // Phase, title and description are copied one to one, and an empty list emits an empty
        // list.
        downstream.emit(records.map { detail ->
            ActivityDetail(
                phase = detail.phase,
                title = detail.title,
                description = detail.description
            )
        })
    }
    16 -> {
        val info = value as CurrentCycleInfo
        downstream.emit(info.startDate)
    }
    17 -> {
        // A null merged record emits null; otherwise its number becomes the schedule title.
        val merged = value as MergedCycleData?
        downstream.emit(
            merged?.let {
                PhaseSchedule(
                    title = it.number,
                    length = it.length,
                    phase = it.phase.toCycleDateRange(),
                    startDate = it.startDate
                )
            }
        )
    }
    18 -> {
        val event = value as CycleEventEntity
        downstream.emit(
            PhaseEvent(
                number = event.number,
                length = event.length,
                phase = event.phase.toCycleDateRange(),
                startTime = event.startTime
            )
        )
    }
    19 -> {
        // A null entity emits null instead of being dropped.
        val roomCycle = value as CycleTrackingEntity?
        downstream.emit(
            roomCycle?.let {
                CycleLengthRecord(
                    phaseCount = it.phaseCount,
                    cycleLength = it.cycleLength
                )
            }
        )
    }
    20 -> {
        // Takes the output of kind 17: title becomes id, and the phase and start date are
        // converted back to their cycle types.
        val schedule = value as PhaseSchedule
        downstream.emit(
            CurrentCycleInfo(
                id = schedule.title,
                length = schedule.length,
                phase = schedule.phase.toCyclePhase(),
                startDate = schedule.startDate.toDate()
            )
        )
    }
    21 -> {
        val event = value as PhaseEvent
        // Calendar date of the event's start time in the system default time zone.
        val date = y60.b_2.A1(ee0.s_2.a(ee0.t_2.Companion, event.startTime), ee0.d0_2.a()).a()
        // The event's number is emitted as schedule and its length as scheduleId.
        downstream.emit(
            CycleInfo(
                schedule = event.number,
                scheduleId = event.length,
                phase = event.phase.toCyclePhase(),
                date = date
            )
        )
    }
    22 -> {
        // Null passes through; phaseCount becomes cyclePhaseNumber and cycleLength becomes
        // cycleDaysLength.
        val cycleLength = value as CycleLengthRecord?
        downstream.emit(
            cycleLength?.let {
                CycleTrackingSettings(
                    cyclePhaseNumber = it.phaseCount,
                    cycleDaysLength = it.cycleLength
                )
            }
        )
    }
    23 -> {
        // The entity's id becomes the mapped id and its text becomes the content; kind 24 reads
        // these fields back under those names.
        downstream.emit((value as InsightRoomEntity?)?.let {
            InsightEntity(
                id = it.id,
                content = it.text
            )
        })
    }
    24 -> {
        // The inverse of kind 23: content goes back to text, and null stays null.
        val entity = value as InsightEntity?
        downstream.emit(
            entity?.let {
                Insight(
                    id = it.id,
                    text = it.content
                )
            }
        )
    }
    25 -> {
        val plans = value as List<MealSegmentWithPlan>
        // groupBy keeps segments in order of first appearance, so input segments B, A, B give
        // groups B then A, each holding its plans in input order; an empty list emits an empty
        // list.
        downstream.emit(plans.groupBy { plan: MealSegmentWithPlan -> plan.segmentEntity.segment }.map { (segment, planList) ->
            val segmentType = when (segment.ordinal) {
                // As in kind 14, the segment enum is mapped by ordinal, and any ordinal above 3
                // throws.
                0 -> SegmentType.Segment1
                1 -> SegmentType.Segment2
                2 -> SegmentType.Segment3
                3 -> SegmentType.Segment4
                else -> throw NoWhenBranchMatchedException()
            }
            MealPlanSegment(
                segmentType = segmentType,
                mealPlanSegments = planList.map { it.mealPlan }.map(MealPlanWithMeals::toMealPlanDay)
            )
        })
    }
    26 -> {
        val planWithMeals = value as MealPlanWithMeals?
        downstream.emit(planWithMeals?.toMealPlanDay())
    }
    27 -> {
        val details = value as RecipeWithDetails
        downstream.emit(details.toMealPlanRecipe())
    }
    28 -> {
        val listSegment = value as List<MealPlanSegment>
        // associateBy keeps the last segment for a repeated type, so two Segment1 entries leave
        // only the second one's days.
        val segmentsMap = listSegment.associateBy(keySelector = MealPlanSegment::segmentType, valueTransform = MealPlanSegment::mealPlanSegments)
        // A segment type missing from the input gets an empty list, so all four groups are always
        // non-null.
        downstream.emit(MealPlanGroups(
            segment1 = segmentsMap[SegmentType.Segment1]?.toDayUiList() ?: emptyList(),
            segment2 = segmentsMap[SegmentType.Segment2]?.toDayUiList() ?: emptyList(),
            segment3 = segmentsMap[SegmentType.Segment3]?.toDayUiList() ?: emptyList(),
            segment4 = segmentsMap[SegmentType.Segment4]?.toDayUiList() ?: emptyList()
        ))
    }
    else -> {
        // Any kind outside 0 to 28, negatives included, lands here, and a null day emits null.
        downstream.emit((value as MealPlanDay?)?.toDayUi())
    }
}
    }
}

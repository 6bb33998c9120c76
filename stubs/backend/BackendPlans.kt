package backend

import backend.BackendStore.Companion.array
import backend.BackendStore.Companion.obj
import backend.BackendStore.Companion.text
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * The fitness and meal plans of the backend stand-in (part of [BackendServer]): made from the
 * user's stored profile and [BackendContent], one timeframe at a time, and their JSON in the app's
 * API models.
 */
object BackendPlans {
    private val segments = listOf("SEGMENT_1", "SEGMENT_2", "SEGMENT_3", "SEGMENT_4")
    private val pointNames = listOf("strength", "flexibility", "endurance", "coordination")

    /** One day of a fitness plan: a workout or an active rest. */
    class Slot(val id: Int, val date: LocalDate, val segment: Int, val workout: BackendContent.Workout?, val rest: Triple<String, String, String>?)

    /** One timeframe of a user's fitness plan. */
    class FitnessPlan(val number: Int, val start: LocalDate, val days: Int, val category: String, val slots: List<Slot>) {
        val end: LocalDate get() = start.plusDays(days - 1L)
        val workouts: List<Slot> get() = slots.filter { it.workout != null }
        fun slotOn(date: LocalDate): Slot? = slots.firstOrNull { it.date == date }
    }

    /** The meal plan for the same timeframe: for each day, its meal times and recipes. */
    class MealPlan(val start: LocalDate, val style: String, val days: List<Pair<Int, List<Pair<String, BackendContent.Recipe>>>>)

    private var nextId = 1000

    fun hasFitnessData(user: BackendStore.User) = obj(user.profile["belreBexPreferences"]) != null

    fun hasMealData(user: BackendStore.User) = obj(user.profile["mealSettings"]) != null

    /**
     * The user's current fitness plan: made from the profile when there is none, and moved on to
     * the next timeframe once today is past its end or all its workouts are done.
     */
    fun currentPlan(user: BackendStore.User, today: LocalDate = LocalDate.now()): FitnessPlan? {
        if (!hasFitnessData(user)) return null
        var plan = user.plans.lastOrNull() ?: makePlan(user, null, today).also { user.plans.add(it) }
        while (today.isAfter(plan.end) || plan.workouts.let { w -> w.isNotEmpty() && w.all { isCompleted(user, it) } }) {
            val start = if (today.isAfter(plan.end)) plan.end.plusDays(1) else today.plusDays(1)
            plan = makePlan(user, plan, start)
            user.plans.add(plan)
        }
        return plan
    }

    fun isCompleted(user: BackendStore.User, slot: Slot) = user.completed.any { it.first == slot.id.toString() }

    /** Segment lengths: a cycle-based plan follows the user's cycle, a weekly one has four weeks. */
    private fun segmentLengths(user: BackendStore.User, category: String): List<Int> {
        val cycle = obj(user.profile["cycleTrackingSettings"])
        val length = text(cycle?.get("cycleDurationDays"))?.toIntOrNull()?.coerceIn(21, 40)
        if (category == "WEEKLY_28_DAY" || length == null) return listOf(7, 7, 7, 7)
        val period = text(cycle?.get("periodsDurationDays"))?.toIntOrNull()?.coerceIn(2, 8) ?: 5
        val ovulationStart = length - 16
        return listOf(period, ovulationStart - period, 3, length - ovulationStart - 3)
    }

    private fun makePlan(user: BackendStore.User, previous: FitnessPlan?, from: LocalDate): FitnessPlan {
        val category = text(user.planCategory) ?: "REGULAR_CYCLE_BASED"
        val lengths = segmentLengths(user, category)
        val days = lengths.sum()
        val cycleStart = text(obj(user.profile["cycleTrackingSettings"])?.get("cycleStart"))
            ?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
        // A cycle-based plan's first timeframe starts on the cycle day that holds today.
        val start = if (previous == null && cycleStart != null && category != "WEEKLY_28_DAY" && !cycleStart.isAfter(from)) {
            cycleStart.plusDays(ChronoUnit.DAYS.between(cycleStart, from) / days * days)
        } else from
        val prefs = obj(user.profile["belreBexPreferences"])
        val planType = text(prefs?.get("belreBexType"))?.takeIf { t -> BackendContent.workouts.any { it.planType == t } } ?: "ESSENTIAL"
        val level = text(prefs?.get("fitnessLevel")) ?: "BEGINNER"
        val workoutDays = array(prefs?.get("workoutDays")).mapNotNull { d -> text(d)?.let { runCatching { DayOfWeek.valueOf(it) }.getOrNull() } }
            .ifEmpty { listOf(DayOfWeek.MONDAY, DayOfWeek.WEDNESDAY, DayOfWeek.FRIDAY) }
        val ofType = BackendContent.workouts.filter { it.planType == planType }
        val main = ofType.filter { it.purpose == "MAIN" }.sortedBy { if (it.fitnessLevel == level) 0 else 1 }
        val restorative = BackendContent.workouts.filter { it.purpose == "RESTORATIVE" }
        var workoutCount = 0
        val slots = (0 until days).map { i ->
            val date = start.plusDays(i.toLong())
            var segment = 0
            var sum = lengths[0]
            while (i >= sum) { segment++; sum += lengths[segment] }
            if (date.dayOfWeek in workoutDays) {
                // The first and last segments (period, late cycle) take the gentler workouts.
                val pool = if (segment == 0 && restorative.isNotEmpty()) restorative else main.ifEmpty { ofType }
                Slot(nextId++, date, segment, pool[workoutCount++ % pool.size], null)
            } else {
                Slot(nextId++, date, segment, null, BackendContent.activeRests[i % BackendContent.activeRests.size])
            }
        }
        return FitnessPlan((previous?.number ?: 0) + 1, start, days, category, slots)
    }

    fun slotById(user: BackendStore.User, id: String): Slot? {
        currentPlan(user)
        return user.plans.asReversed().firstNotNullOfOrNull { p -> p.slots.firstOrNull { it.id.toString() == id } }
    }

    private fun points(values: List<Int>) = buildJsonObject { pointNames.forEachIndexed { i, n -> put(n, values[i]) } }

    /** BodyQualityPointsApiModel summed over [workouts]. */
    fun pointsOf(workouts: List<BackendContent.Workout>) =
        points(pointNames.indices.map { i -> workouts.sumOf { it.points[i] } })

    /** WorkoutApiModel (and the workout form of ActivityApiModel). */
    fun workoutJson(user: BackendStore.User, slot: Slot, base: String, activityType: Boolean = false): JsonObject {
        val w = slot.workout!!
        return buildJsonObject {
            if (activityType) put("type", "WORKOUT")
            put("id", slot.id.toString())
            put("date", slot.date.toString())
            put("name", w.name)
            put("workoutAnalyticName", w.key)
            if (!activityType) put("type", w.planType)
            put("purpose", w.purpose)
            put("imageUrl", "$base/media/workouts/${w.key}.png")
            put("isCompleted", isCompleted(user, slot))
            put("tags", JsonArray(w.workoutTypes.map { JsonPrimitive(it) }))
            put("bodyQualityPoints", points(w.points))
            put("fitnessLevel", w.fitnessLevel)
            put("progressiveOverloadId", JsonNull)
            put("progressiveOverloadName", JsonNull)
            put("duration", ((w.durationSeconds + 59) / 60).toString())
            put("calories", w.calories.toString())
            put("equipment", buildJsonArray {
                w.equipment.forEach { e -> add(buildJsonObject { put("type", e); put("name", e.lowercase().replace('_', ' ')) }) }
            })
            put("muscleGroup", w.muscleGroup)
            put("targetMuscles", JsonArray(w.targetMuscles.map { JsonPrimitive(it) }))
        }
    }

    /** ActiveRestApiModel {id, date, name, description, imageUrl, purpose}. */
    fun activeRestJson(slot: Slot, base: String, activityType: Boolean = false): JsonObject = buildJsonObject {
        val (key, name, description) = slot.rest!!
        if (activityType) put("type", "ACTIVE_REST")
        put("id", slot.id.toString())
        put("date", slot.date.toString())
        put("name", name)
        if (activityType) put("workoutAnalyticName", key)
        put("description", description)
        put("imageUrl", "$base/media/rest/$key.png")
        put("purpose", "REST")
    }

    /** CurrentPhaseApiModel {segments: {SEGMENT_1..4: PhaseApiModel {startDate, endDate, activities}}}. */
    fun currentPhaseJson(user: BackendStore.User, plan: FitnessPlan, base: String) = buildJsonObject {
        putJsonObject("segments") {
            segments.forEachIndexed { index, name ->
                val slots = plan.slots.filter { it.segment == index }
                put(name, buildJsonObject {
                    put("startDate", slots.first().date.toString())
                    put("endDate", slots.last().date.toString())
                    put("activities", JsonArray(slots.map {
                        if (it.workout != null) workoutJson(user, it, base, true) else activeRestJson(it, base, true)
                    }))
                })
            }
        }
    }

    /** TimeframeApiModel {startDate, endDate, durationInDays, planCategory}. */
    fun timeframeJson(start: LocalDate, days: Int, category: String) = buildJsonObject {
        put("startDate", start.toString())
        put("endDate", start.plusDays(days - 1L).toString())
        put("durationInDays", days)
        put("planCategory", category)
    }

    /**
     * The plan timeframe record (payload.models.BatchRecord {header: {count, timestamp, target},
     * first, second}): the timeframe's number, the day asked and the user's cycle phase on it (the
     * cycles counted from the plan's start when she gave no cycle start), then the timeframe holding
     * that day and the one after it.
     */
    fun planTimeframeJson(user: BackendStore.User, plan: FitnessPlan, day: LocalDate, days: Int = plan.days) = buildJsonObject {
        putJsonObject("header") {
            put("count", plan.number)
            put("timestamp", day.toString())
            put("target", BackendCycle.cycleJson(user, day, plan.start).getValue("cycle").jsonObject.getValue("phase"))
        }
        put("first", timeframeJson(plan.start, days, plan.category))
        put("second", timeframeJson(plan.start.plusDays(days.toLong()), days, plan.category))
    }

    /** TodayInfoApiModel {timeframe, activeRest, workout, phaseInsight} for [day]. */
    fun todayJson(user: BackendStore.User, plan: FitnessPlan, day: LocalDate, base: String) = buildJsonObject {
        val slot = plan.slotOn(day)
        put("timeframe", planTimeframeJson(user, plan, day))
        put("activeRest", slot?.takeIf { it.rest != null }?.let { activeRestJson(it, base) } ?: JsonNull)
        put("workout", slot?.takeIf { it.workout != null }?.let { workoutJson(user, it, base) } ?: JsonNull)
        put("phaseInsight", slot?.let { s ->
            buildJsonObject { put("id", "insight-${s.segment + 1}"); put("text", BackendContent.insights[s.segment]) }
        } ?: JsonNull)
    }

    /** WorkoutPlayInfoApiModel {id, durationInMilliseconds, timeCodes, videoUrl}. */
    fun playInfoJson(slot: Slot, base: String) = buildJsonObject {
        val w = slot.workout!!
        put("id", slot.id.toString())
        put("durationInMilliseconds", w.durationSeconds * 1000L)
        var at = 0L
        put("timeCodes", buildJsonArray {
            for (e in w.exercises) {
                add(buildJsonObject { put("name", e.name); put("type", "EXERCISE"); put("timePointInMilliseconds", at) })
                at += e.seconds * 1000L
                add(buildJsonObject { put("name", "Rest"); put("type", "REST"); put("timePointInMilliseconds", at) })
                at += e.restSeconds * 1000L
            }
        })
        put("videoUrl", base + w.videoPath)
    }

    /** 4Q points of a plan: PlanQualityPointsApiModel {earned, possible}. */
    fun planPointsJson(user: BackendStore.User, plan: FitnessPlan) = buildJsonObject {
        put("earned", pointsOf(plan.workouts.filter { isCompleted(user, it) }.map { it.workout!! }))
        put("possible", pointsOf(plan.workouts.map { it.workout!! }))
    }

    // Meal plans

    private val mealTimesByCount = mapOf(
        "THREE" to listOf("BREAKFAST", "LUNCH", "DINNER"),
        "FOUR" to listOf("BREAKFAST", "SNACK_1", "LUNCH", "DINNER"),
        "FIVE" to listOf("BREAKFAST", "SNACK_1", "LUNCH", "SNACK_2", "DINNER"),
    )
    private val styleRank = mapOf("VEGAN" to 0, "VEGETARIAN" to 1, "OMNIVORE" to 2)

    /** The meal plan for the fitness plan's timeframe, made from the profile's meal settings. */
    fun currentMealPlan(user: BackendStore.User): MealPlan? {
        val settings = obj(user.profile["mealSettings"]) ?: return null
        val plan = currentPlan(user)
        val start = plan?.start ?: LocalDate.now()
        user.mealPlan?.takeIf { it.start == start }?.let { return it }
        val style = text(settings["mealStyle"]) ?: "OMNIVORE"
        val restrictions = array(settings["restrictions"]).mapNotNull { text(it) }
        val times = mealTimesByCount[text(settings["mealTimesPerDay"])] ?: mealTimesByCount.getValue("THREE")
        // A recipe fits when its style is as strict as the user's and it meets every restriction.
        val fitting = BackendContent.recipes.filter {
            styleRank.getValue(it.mealStyle) <= (styleRank[style] ?: 2) && it.meets.containsAll(restrictions)
        }
        val days = (0 until (plan?.days ?: 28)).map { day ->
            val segment = plan?.slots?.get(day)?.segment ?: (day / 7)
            segment to times.mapNotNull { time ->
                val options = fitting.filter { time in it.mealTimes }
                if (options.isEmpty()) null else time to options[day % options.size]
            }
        }
        return MealPlan(start, style, days).also { user.mealPlan = it }
    }

    /**
     * MealPlanDayApiModel {mealStyle, meals, calories, macronutrients, date, description}. Each meal's
     * recipe has an id of its own, "recipe.day.mealTime" (the app keeps one meal per recipe id).
     */
    fun mealDayJson(plan: MealPlan, index: Int, base: String) = buildJsonObject {
        val meals = plan.days[index].second
        val date = plan.start.plusDays(index.toLong())
        put("mealStyle", plan.style)
        put("meals", JsonArray(meals.map { (time, r) ->
            buildJsonObject {
                put("mealTime", time)
                putJsonObject("recipe") {
                    put("id", "${r.id}.$date.$time"); put("name", r.name); put("image", "$base/media/recipes/${r.id}.png"); put("calories", r.calories)
                }
            }
        }))
        put("calories", meals.sumOf { it.second.calories.toDouble() }.toFloat())
        put("macronutrients", macros(meals.map { it.second }))
        put("date", date.toString())
        put("description", meals.joinToString(", ") { it.second.name })
    }

    private fun macros(recipes: List<BackendContent.Recipe>) = buildJsonObject {
        listOf("carbs", "fats", "proteins").forEachIndexed { i, n -> put(n, recipes.sumOf { it.macros[i].toDouble() }.toFloat()) }
    }

    /** MealPlanApiModel {segments: {SEGMENT_1..4: [MealPlanDayApiModel]}}. */
    fun mealPlanJson(plan: MealPlan, base: String) = buildJsonObject {
        putJsonObject("segments") {
            segments.forEachIndexed { s, name ->
                put(name, JsonArray(plan.days.indices.filter { plan.days[it].first == s }.map { mealDayJson(plan, it, base) }))
            }
        }
    }

    private fun amountJson(amount: Float, unit: String) = buildJsonObject {
        putJsonObject("primary") { put("amount", amount); put("unit", unit) }
        put("alternative", JsonNull)
    }

    /** RecipeDescriptionApiModel {id, name, image, tags, cookingSteps, ingredients, optionalIngredients, macronutrients}. */
    fun recipeJson(recipe: BackendContent.Recipe, base: String, id: String = recipe.id) = buildJsonObject {
        put("id", id)
        put("name", recipe.name)
        put("image", "$base/media/recipes/${recipe.id}.png")
        put("tags", JsonArray((listOf(recipe.mealStyle) + recipe.meets).map { t ->
            buildJsonObject { put("icon", t.lowercase()); put("text", t.lowercase().replace('_', ' ')) }
        }))
        put("cookingSteps", JsonArray(recipe.steps.mapIndexed { i, s -> buildJsonObject { put("content", s); put("stepNumber", i + 1) } }))
        put("ingredients", JsonArray(recipe.ingredients.map { buildJsonObject { put("name", it.name); put("amount", amountJson(it.amount, it.unit)) } }))
        put("optionalIngredients", JsonArray(emptyList()))
        put("macronutrients", macros(listOf(recipe)))
    }

    /**
     * ShoppingListApiModel {hash, ingredients: [ShoppingListIngredientApiModel]}: the ingredients of
     * every meal from [from] to [to], amounts of one ingredient and unit added up.
     */
    fun shoppingListJson(plan: MealPlan, from: LocalDate, to: LocalDate, base: String): JsonObject {
        val totals = LinkedHashMap<Pair<String, String>, Pair<BackendContent.Ingredient, Float>>()
        plan.days.forEachIndexed { i, (_, meals) ->
            val date = plan.start.plusDays(i.toLong())
            if (date.isBefore(from) || date.isAfter(to)) return@forEachIndexed
            for ((_, recipe) in meals) for (ing in recipe.ingredients) {
                val key = ing.id to ing.unit
                totals[key] = ing to ((totals[key]?.second ?: 0f) + ing.amount)
            }
        }
        val items: List<JsonElement> = totals.values.map { (ing, amount) ->
            buildJsonObject {
                put("id", ing.id); put("name", ing.name); put("image", "$base/media/ingredients/${ing.id}.png")
                put("shoppingCategory", ing.category); put("amount", amountJson(amount, ing.unit))
                put("isEssential", ing.category in setOf("CONDIMENTS_SPICES", "FATS_VINEGARS"))
            }
        }
        return buildJsonObject {
            put("hash", Integer.toHexString(items.toString().hashCode()))
            put("ingredients", JsonArray(items))
        }
    }

    /**
     * An MP4 file with a movie header of the workout's length and no tracks: what the server serves
     * at a workout's video path (no video can be drawn or fetched here).
     */
    fun videoBytes(workout: BackendContent.Workout): ByteArray {
        fun box(type: String, body: ByteArray) = java.nio.ByteBuffer.allocate(8 + body.size)
            .putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        val mvhd = java.nio.ByteBuffer.allocate(100).apply {
            putInt(0); putInt(0); putInt(0) // version/flags, creation and modification time
            putInt(1000); putInt(workout.durationSeconds * 1000) // timescale, duration
            putInt(0x00010000); putShort(0x0100); position(position() + 10)
            intArrayOf(0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000).forEach { putInt(it) }
            position(position() + 24); putInt(1)
        }.array()
        val ftyp = "isom".toByteArray() + byteArrayOf(0, 0, 2, 0) + "isomiso2mp41".toByteArray()
        return box("ftyp", ftyp) + box("moov", box("mvhd", mvhd))
    }
}

/*
 * Converts each value from an upstream flow into another model and forwards it to downstream. The
 * integer kind, fixed at construction, chooses the mapping: kinds 0 through 28 each have their own
 * branch, and any other kind falls to the shopping-list branch. Each call to emit casts the
 * incoming value to the type its branch expects, translates enum constants through exhaustive when
 * expressions and emits at most one result. Several kinds chain by type: 1 feeds 2, 4 feeds 10, 5
 * feeds 11, 11 feeds 15, 6 feeds 8, 7 feeds 9, 25 feeds 24, and 27 feeds the catch-all. The mapper
 * keeps no state besides downstream and kind.
 */
package app.flow.internal

import compat.BundleCompat
import converters.ActionBar
import converters.toFitnessPlanState
import quality.mappers.toDomain as toPlanQualityPoints
import converters.toShoppingListMeasureUnit
import quality.mappers.toDomain as toWorkoutQualityPoints
import app.cycle.entity.CycleInfoEntity
import app.cycle.entity.RoomCycleInfoEntity
import app.response.QualityPointsDiagramCycleInfo as CycleInfoResponse
import belrebex.FitnessLevel
import belrebex.BelreBex
import belrebex.WorkoutDay as Weekday
import inbox.InboxEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import zenmenex.BelreBexSettingsEntity
import zenmenex.MealPlanSettingsEntity
import mealplan.room.RecipeEntity as MealPlanRecipe
import app.model4.ModelBundle
import app.plan.preferences2.MealPlanPreferences as ColorValue
import app.profile.model.DietaryRestriction as MealPlanRestrictions
import meal.MealStyle
import meal.MealsPerDay
import mealplan.MealPlanPreferences
import mealplan.MealStyle as MealStyleKind
import mealplan.MealsPerDay as MealsPerDayKind
import mealplan.MealPlanRestrictions as RestrictionKind
import app.metrics.PlanQualityPointsEntity as PlanQualityPoints
import app.metrics.TodayQualityPointsEntity as TodayQualityPoints
import app.metrics.WorkoutQualityPointsEntity as WorkoutQualityPoints
import planconfig.PlanConfigDraft as PlanConfigItem
import planconfig.ConfigSection as PlanConfigSection
import app.planconfig2.RoomPlanConfigEntity
import app.planconfig2.ActivityCategory
import planstate.BelreBexStateRecord
import planstate.MealPlanStateRecord
import plan.PlanConfigModel
import plan.PlanTypeModel
import app.cache.points.RoomPlanQualityPointsEntity as PlanQualityPointsEntity
import app.cache.points.RoomTodayQualityPointsEntity as TodayQualityPointsEntity
import app.cache.points.RoomWorkoutQualityPointsEntity as WorkoutQualityPointsEntity
import preferences.MeasurementSystem
import preferences.PersonalDetailsPreferences
import app.product.ProductInfo
import app.product2.ProductRecord
import profile.api.Profile
import app.room.shopping.RoomShoppingListIngredientEntity as ShoppingListIngredientEntity
import shoppinglist.ShoppingCategory
import app.shoppinglist.entity.ShoppingListItemEntity
import app.shoppinglist.entity.ShoppingListMeasureEntity
import app.shoppinglist.entity.ShoppingListSelectedRangeEntity
import shoppinglist.ShoppingCategory as ShoppingListCategory
import br.ShoppingListIngredientModel
import preferences.MeasurementSystem as MeasurementTagKind
import style.Spacing
import app.workout5.Workout
import app.workout.screens.WorkoutScreens

/**
 * A [FlowCollector] that maps upstream values to downstream ones; [kind] selects the mapping.
 */
class FlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    /**
     * Every branch casts value unchecked, so a value of the wrong type throws ClassCastException.
     * A cast to List<...> checks only that the value is a List, so a wrong element type fails
     * later, when an element is used. Branches that cast to a nullable type either pass null on or
     * drop it; branches that cast to a non-null type throw on null. Anything downstream.emit
     * throws propagates out of this call.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Null input throws here because the cast target is non-null; the conversion
                // itself is done entirely by ActionBar.toRecipeModel.
                downstream.emit(ActionBar.toRecipeModel(value as MealPlanRecipe))
            }
            1 -> {
                // Kinds 1 and 2 take different list types; mapPlanList translates the sections and
                // splitPlanSections then groups them.
                mapPlanList(value as List<RoomPlanConfigEntity>)
            }
            2 -> {
                splitPlanSections(value as List<PlanConfigItem>)
            }
            3 -> {
                mapWorkoutPlan(value as app.model5.BelreBex?)
            }
            4 -> {
                // A null preferences value skips the whole block and emits null, so downstream
                // must accept null for this kind.
                val preferences = value as MealPlanPreferences?
                val result = preferences?.let {
                    val styleKind = it.mealStyle
                    // A null style stays null rather than falling back to Unknown, so an absent
                    // choice and an Unknown choice stay distinct.
                    val style = when {
                        styleKind == null -> null
                        else -> when (styleKind) {
                            MealStyleKind.Omnivore -> mealplanmodel.DietaryStyle.Omnivore
                            MealStyleKind.Vegetarian -> mealplanmodel.DietaryStyle.Vegetarian
                            MealStyleKind.Vegan -> mealplanmodel.DietaryStyle.Vegan
                            MealStyleKind.Unknown -> mealplanmodel.DietaryStyle.Unknown
                        }
                    }
                    val mealsPerDayKind = it.mealsPerDay
                    // Uses the same null-preserving rule as the style: for example, Four becomes
                    // MealCount.Four and null stays null.
                    val mealsPerDay = when {
                        mealsPerDayKind == null -> null
                        else -> when (mealsPerDayKind) {
                            MealsPerDayKind.Three -> mealplanmodel.MealCount.Three
                            MealsPerDayKind.Four -> mealplanmodel.MealCount.Four
                            MealsPerDayKind.Five -> mealplanmodel.MealCount.Five
                            MealsPerDayKind.Unknown -> mealplanmodel.MealCount.Unknown
                        }
                    }
                    val restrictionKinds = it.restrictions
                    // A null restriction list stays null, while an empty list maps to an empty
                    // list, so "not set" and "none" stay apart.
                    val restrictions = restrictionKinds?.map { kind ->
                        when (kind) {
                            RestrictionKind.LactoseFree -> mealplanmodel.DietaryRestriction.LactoseFree
                            RestrictionKind.GlutenFree -> mealplanmodel.DietaryRestriction.GlutenFree
                            RestrictionKind.Unknown -> mealplanmodel.DietaryRestriction.Unknown
                        }
                    }
                    // Restrictions are copied into a fresh ArrayList before bundling; kind 10
                    // takes a ModelBundle and maps these same three enum families back.
                    app.model4.ModelBundle(
                        style,
                        mealsPerDay,
                        restrictions?.let { list -> ArrayList(list) }
                    )
                }
                downstream.emit(result)
            }
            5 -> {
                // Kind 5 builds a personal-details model from a Spacing value; null input emits
                // null.
                val spacing = value as Spacing?
                val result = spacing?.let {
                    val tagKind = it.tag
                    // A Metric or Imperial tag selects the matching measurement system, and a null
                    // tag gives a null system, unlike kind 15, which substitutes Metric.
                    val measurement = when {
                        tagKind == null -> null
                        else -> when (tagKind) {
                            MeasurementTagKind.Metric -> personaldetails.MeasurementSystem.Metric
                            MeasurementTagKind.Imperial -> personaldetails.MeasurementSystem.Imperial
                        }
                    }
                    // Copies fields by name as written, with no conversion: maxLines to age,
                    // startPadding to height, endPadding to currentWeight and topPadding to
                    // targetWeight.
                    personaldetails.PersonalDetailsModel(
                        age = it.maxLines,
                        height = it.startPadding,
                        currentWeight = it.endPadding,
                        targetWeight = it.topPadding,
                        measurementSystem = measurement
                    )
                }
                downstream.emit(result)
            }
            6 -> {
                // Kinds 6 and 7 decode the record's stored JSON string into a settings entity; a
                // null record emits null.
                val record = value as BelreBexStateRecord?
                val entity = record?.let {
                    // Uses the default Json instance, so malformed JSON or keys the serializer
                    // does not declare throw SerializationException, which propagates out of emit.
                    Json.decodeFromString(BelreBexSettingsEntity.serializer(), it.stateJson)
                }
                downstream.emit(entity)
            }
            7 -> {
                val record = value as MealPlanStateRecord?
                val entity = record?.let {
                    // Decodes the same way as kind 6 but with the meal-plan serializer; its output
                    // type is the input type of kind 9.
                    Json.decodeFromString(MealPlanSettingsEntity.serializer(), it.stateJson)
                }
                downstream.emit(entity)
            }
            8 -> {
                // Kinds 8 and 9 pass the decoded entities to converters; both casts are non-null,
                // so a null emitted by kind 6 or 7 in front of them would throw here.
                downstream.emit(
                    (value as BelreBexSettingsEntity).toFitnessPlanState()
                )
            }
            9 -> {
                downstream.emit(
                    InboxEvent.toMealPlanState(value as MealPlanSettingsEntity)
                )
            }
            10 -> {
                // Kind 10 reverses the enum translation of kind 4, turning the model enums back
                // into meal-preference enums; the bundle itself must not be null.
                val bundle = value as ModelBundle
                val primaryKind = bundle.primary
                // A null primary or secondary stays null, mirroring kind 4.
                val primary = when {
                    primaryKind == null -> null
                    else -> when (primaryKind) {
                        mealplanmodel.DietaryStyle.Omnivore -> MealStyle.Omnivore
                        mealplanmodel.DietaryStyle.Vegetarian -> MealStyle.Vegetarian
                        mealplanmodel.DietaryStyle.Vegan -> MealStyle.Vegan
                        mealplanmodel.DietaryStyle.Unknown -> MealStyle.Unknown
                    }
                }
                val secondaryKind = bundle.secondary
                val secondary = when {
                    secondaryKind == null -> null
                    else -> when (secondaryKind) {
                        mealplanmodel.MealCount.Three -> MealsPerDay.Three
                        mealplanmodel.MealCount.Four -> MealsPerDay.Four
                        mealplanmodel.MealCount.Five -> MealsPerDay.Five
                        mealplanmodel.MealCount.Unknown -> MealsPerDay.Unknown
                    }
                }
                // The cast of bundle.items is unchecked; if the list holds anything other than
                // DietaryRestriction values, the failure appears inside the map below, not on this
                // line.
                val restrictionKinds = bundle.items as List<mealplanmodel.DietaryRestriction>?
                val restrictions = restrictionKinds?.map { kind ->
                    when (kind) {
                        mealplanmodel.DietaryRestriction.LactoseFree -> MealPlanRestrictions.LactoseFree
                        mealplanmodel.DietaryRestriction.GlutenFree -> MealPlanRestrictions.GlutenFree
                        mealplanmodel.DietaryRestriction.Unknown -> MealPlanRestrictions.Unknown
                    }
                }
                // Restrictions are passed as the mapped list without copying, unlike kind 4, which
                // wraps them in an ArrayList.
                downstream.emit(
                    ColorValue(
                        mealStyle = primary,
                        mealsPerDay = secondary,
                        restrictions = restrictions
                    )
                )
            }
            11 -> {
                // Kind 11 is the reverse of kind 5: it copies age, height and both weights by name
                // and maps the measurement system, keeping null as null.
                val details = value as personaldetails.PersonalDetailsModel
                val measurementKind = details.measurementSystem
                val measurement = when {
                    measurementKind == null -> null
                    else -> when (measurementKind) {
                        personaldetails.MeasurementSystem.Metric -> MeasurementSystem.Metric
                        personaldetails.MeasurementSystem.Imperial -> MeasurementSystem.Imperial
                    }
                }
                downstream.emit(
                    PersonalDetailsPreferences(
                        age = details.age,
                        height = details.height,
                        currentWeight = details.currentWeight,
                        targetWeight = details.targetWeight,
                        measurementSystem = measurement
                    )
                )
            }
            12 -> {
                // Kinds 12 and 13 map each list element independently and keep order; an empty
                // list emits an empty list.
                val records = value as List<ProductRecord>
                downstream.emit(
                    records.map { WorkoutScreens.toSubscription(it) }
                )
            }
            13 -> {
                val products = value as List<ProductInfo>
                downstream.emit(
                    products.map { BundleCompat.toProductEntity(it) }
                )
            }
            14 -> {
                // Emits only the profile's plan category; no deduplication happens here, so
                // successive profiles with the same category emit it again.
                downstream.emit((value as Profile).user.planCategory)
            }
            15 -> {
                val preferences = value as PersonalDetailsPreferences
                // A missing measurement system falls back to Metric, so this kind never emits
                // null.
                downstream.emit(preferences.measurementSystem ?: MeasurementSystem.Metric)
            }
            16 -> {
                val entity = value as PlanQualityPointsEntity?
                val points = entity?.let { it.toPlanQualityPoints() }
                if (points != null) downstream.emit(points)
            }
            17 -> {
                val entity = value as TodayQualityPointsEntity?
                val converted: TodayQualityPoints? = entity?.let {
                    // All four readings must be non-null to build body points. For example,
                    // strength 5, flexibility 3, endurance null and coordination 2 give null
                    // bodyQualityPoints, yet a TodayQualityPoints carrying the date is still
                    // emitted.
                    val protein = it.strength
                    val carbs = it.flexibility
                    val isOverIntake = it.endurance
                    val fat = it.coordination
                    val points = if (protein != null && isOverIntake != null && fat != null && carbs != null) {
                        // Arguments are positional in the order strength, endurance, coordination,
                        // flexibility, which differs from the order they are read; keep this order
                        // when editing.
                        app.metrics.BodyQualityPoints(
                            protein,
                            isOverIntake,
                            fat,
                            carbs
                        )
                    } else {
                        null
                    }
                    TodayQualityPoints(
                        date = it.date,
                        bodyQualityPoints = points
                    )
                }
                if (converted != null) downstream.emit(converted)
            }
            18 -> {
                // Kinds 18 and 23 map whole lists element by element; unlike kind 19, they do not
                // accept a null input.
                val entities = value as List<WorkoutQualityPointsEntity>
                downstream.emit(
                    entities.map { it.toWorkoutQualityPoints() }
                )
            }
            19 -> {
                val entity = value as WorkoutQualityPointsEntity?
                val points = entity?.let { it.toWorkoutQualityPoints() }
                if (points != null) downstream.emit(points)
            }
            20 -> {
                downstream.emit(
                    WorkoutScreens.toQualityPairs(value as PlanQualityPoints)
                )
            }
            21 -> {
                val todayPoints = value as TodayQualityPoints
                val bodyQualityPoints = todayPoints.bodyQualityPoints
                // When body points are null, as kind 17 produces when any reading is missing, this
                // kind emits null rather than skipping the value.
                val qualities = bodyQualityPoints?.let { WorkoutScreens.toQualities(it) }
                downstream.emit(qualities)
            }
            22 -> {
                // Kind 22 converts a single item with the same function that kind 23 applies to
                // each list element, so the two kinds give matching results.
                downstream.emit(
                    WorkoutScreens.toQualityModel(value as WorkoutQualityPoints)
                )
            }
            23 -> {
                val entities = value as List<WorkoutQualityPoints>
                downstream.emit(
                    entities.map { WorkoutScreens.toQualityModel(it) }
                )
            }
            24 -> {
                // Kind 24 reads the entity that kind 25 produces and turns its stored dates into
                // response values through ActionBar.parseDuration.
                val entity = value as CycleInfoEntity?
                val response = entity?.let {
                    // Start and end dates are always parsed; next and previous dates are parsed
                    // only when present, so a null stays null instead of reaching the parser.
                    CycleInfoResponse(
                        cycleStartDate = ActionBar.parseDuration(it.cycleStartDate),
                        cycleEndDate = ActionBar.parseDuration(it.cycleEndDate),
                        nextCycleStartDate = it.nextCycleStartDate?.let { date -> ActionBar.parseDuration(date) },
                        previousCycleStartDate = it.previousCycleStartDate
                            ?.let { date -> ActionBar.parseDuration(date) }
                    )
                }
                if (response != null) downstream.emit(response)
            }
            25 -> {
                // Kind 25 copies the four date fields unchanged from the Room row; null input
                // emits null.
                val entity = value as RoomCycleInfoEntity?
                val mapped = entity?.let { room ->
                    CycleInfoEntity(
                        cycleStartDate = room.cycleStartDate,
                        cycleEndDate = room.cycleEndDate,
                        nextCycleStartDate = room.nextCycleStartDate,
                        previousCycleStartDate = room.previousCycleStartDate
                    )
                }
                downstream.emit(mapped)
            }
            26 -> {
                val workout = value as Workout?
                val filtered = if (workout != null && !workout.isCompleted) workout else null
                downstream.emit(filtered)
            }
            27 -> {
                val entities = value as List<ShoppingListIngredientEntity>
                // Each ingredient row becomes one list item; rows keep their order, and an empty
                // list emits an empty list.
                val mapped = entities.map { entity ->
                    val amountPrimary = entity.primaryAmount
                    val unitPrimary = entity.primaryUnit
                    // A measure is built only when both amount and unit are present; for example,
                    // an amount of 200 with a null unit gives no quantity at all rather than a
                    // unitless one.
                    val quantity = if (amountPrimary != null && unitPrimary != null) {
                        ShoppingListMeasureEntity(
                            amount = amountPrimary,
                            unit = unitPrimary.toShoppingListMeasureUnit()
                        )
                    } else {
                        null
                    }
                    val amountAlt = entity.alternativeAmount
                    val unitAlt = entity.alternativeUnit
                    // The alternative measure follows the same both-or-nothing rule, independently
                    // of the primary one.
                    val altQuantity = if (amountAlt != null && unitAlt != null) {
                        ShoppingListMeasureEntity(
                            amount = amountAlt,
                            unit = unitAlt.toShoppingListMeasureUnit()
                        )
                    } else {
                        null
                    }
                    // Maps each category to the identical constant; because the when is
                    // exhaustive, adding a constant to ShoppingCategory stops compilation here
                    // until it is handled.
                    val category = when (entity.shoppingCategory) {
                        ShoppingCategory.Meat -> ShoppingCategory.Meat
                        ShoppingCategory.CannedDriedGoods -> ShoppingCategory.CannedDriedGoods
                        ShoppingCategory.Fruits -> ShoppingCategory.Fruits
                        ShoppingCategory.DairyEggs -> ShoppingCategory.DairyEggs
                        ShoppingCategory.CondimentsSpices -> ShoppingCategory.CondimentsSpices
                        ShoppingCategory.FishSeafood -> ShoppingCategory.FishSeafood
                        ShoppingCategory.GrainsBread -> ShoppingCategory.GrainsBread
                        ShoppingCategory.Vegetables -> ShoppingCategory.Vegetables
                        ShoppingCategory.FatsVinegars -> ShoppingCategory.FatsVinegars
                    }
                    ShoppingListItemEntity(
                        id = entity.id,
                        name = entity.name,
                        image = entity.image,
                        shoppingCategory = category,
                        quantity = quantity,
                        alternativeQuantity = altQuantity,
                        isChecked = entity.isChecked,
                        isOptional = entity.isEssential
                    )
                }
                downstream.emit(mapped)
            }
            28 -> {
                // Kind 28 parses the stored start and end of the selected range; null input emits
                // null.
                val entity = value as app.room.shopping.RoomShoppingListSelectedRangeEntity?
                val mapped = entity?.let {
                    ShoppingListSelectedRangeEntity(
                        startRange = ActionBar.parseDuration(it.startRange),
                        endRange = ActionBar.parseDuration(it.endRange)
                    )
                }
                downstream.emit(mapped)
            }
            else -> {
                // Every kind not matched above, including negative values, lands here and expects
                // a list of shopping-list items, so an unexpected kind shows up as a cast failure
                // rather than being ignored.
                val items = value as List<ShoppingListItemEntity>
                val mapped = items.map { item ->
                    val category = when (item.shoppingCategory) {
                        // ShoppingListCategory is the same imported type as ShoppingCategory under
                        // an alias, so each constant maps to itself.
                        ShoppingCategory.Meat -> ShoppingListCategory.Meat
                        ShoppingCategory.CannedDriedGoods -> ShoppingListCategory.CannedDriedGoods
                        ShoppingCategory.Fruits -> ShoppingListCategory.Fruits
                        ShoppingCategory.DairyEggs -> ShoppingListCategory.DairyEggs
                        ShoppingCategory.CondimentsSpices -> ShoppingListCategory.CondimentsSpices
                        ShoppingCategory.FishSeafood -> ShoppingListCategory.FishSeafood
                        ShoppingCategory.GrainsBread -> ShoppingListCategory.GrainsBread
                        ShoppingCategory.Vegetables -> ShoppingListCategory.Vegetables
                        ShoppingCategory.FatsVinegars -> ShoppingListCategory.FatsVinegars
                    }
                    ShoppingListIngredientModel(
                        id = item.id,
                        name = item.name,
                        image = item.image,
                        shoppingListCategory = category,
                        amountPrimary = item.quantity?.let { BundleCompat.toShoppingListMeasure(it) },
                        amountAlternative = item.alternativeQuantity?.let { BundleCompat.toShoppingListMeasure(it) },
                        isChecked = item.isChecked,
                        isEssential = item.isOptional
                    )
                }
                downstream.emit(mapped)
            }
        }
    }

    /**
     * Translates each row's ActivityCategory into the matching config section, copies
     * analyticName, name, description and type unchanged, and emits the whole list at once in
     * input order.
     */
    private suspend fun mapPlanList(entities: List<RoomPlanConfigEntity>) {
        val items = entities.map { entity ->
            val section = when (entity.section) {
                ActivityCategory.BelreBexType -> PlanConfigSection.BelreBexType
                ActivityCategory.Goal -> PlanConfigSection.Goal
                ActivityCategory.WorkoutType -> PlanConfigSection.WorkoutType
            }
            PlanConfigItem(
                section = section,
                analyticName = entity.analyticName,
                name = entity.name,
                description = entity.description,
                type = entity.type
            )
        }
        downstream.emit(items)
    }

    /**
     * Walks the list three times, once per section, so each output list keeps the input order of
     * its items; an empty input still emits a config with three empty lists.
     */
    private suspend fun splitPlanSections(items: List<PlanConfigItem>) {
        val fitnessTypes = items
            .filter { it.section == PlanConfigSection.BelreBexType }
            .map { PlanTypeModel(it.analyticName, it.name, it.description, it.type) }
        val goalTypes = items
            .filter { it.section == PlanConfigSection.Goal }
            .map { PlanTypeModel(it.analyticName, it.name, it.description, it.type) }
        val workoutTypes = items
            .filter { it.section == PlanConfigSection.WorkoutType }
            .map { PlanTypeModel(it.analyticName, it.name, it.description, it.type) }
        downstream.emit(
            PlanConfigModel(
                belreBexTypes = fitnessTypes,
                goals = goalTypes,
                workoutTypes = workoutTypes
            )
        )
    }

    /**
     * A null plan emits null. Otherwise the fitness level and each workout day pass through
     * exhaustive identity whens, the days are collected into a fresh ArrayList, and goal and the
     * type lists are passed through unchanged.
     */
    private suspend fun mapWorkoutPlan(plan: app.model5.BelreBex?) {
        val mapped = plan?.let {
            BelreBex(
                goal = it.goal,
                fitnessLevel = when (it.fitnessLevel) {
                    FitnessLevel.Beginner -> FitnessLevel.Beginner
                    FitnessLevel.Intermediate -> FitnessLevel.Intermediate
                    FitnessLevel.Advanced -> FitnessLevel.Advanced
                },
                workoutTypes = it.workoutTypes,
                focusWorkoutTypes = it.focusWorkoutTypes,
                workoutDays = ArrayList(it.workoutDays.map { day ->
                    when (day) {
                        // Day mapping keeps order and duplicates; for example, Monday, Monday
                        // stays as two entries.
                        Weekday.Monday -> Weekday.Monday
                        Weekday.Tuesday -> Weekday.Tuesday
                        Weekday.Wednesday -> Weekday.Wednesday
                        Weekday.Thursday -> Weekday.Thursday
                        Weekday.Friday -> Weekday.Friday
                        Weekday.Saturday -> Weekday.Saturday
                        Weekday.Sunday -> Weekday.Sunday
                    }
                }),
                belreBexType = it.belreBexType
            )
        }
        downstream.emit(mapped)
    }
}

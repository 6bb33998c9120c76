package app.workout.screens

import app.flow.emit.toQuality
import app.flow.emit.toQualityModel
import app.mapping.workoutType
import app.metrics.PlanQualityPointsEntity
import app.metrics.WorkoutQualityPointsEntity
import app.product.ProductInfo
import app.product2.ProductRecord
import app.workout.diagram.CoordinationLevel
import app.workout.diagram.EnduranceLevel
import app.workout.diagram.FlexibilityLevel
import app.workout.diagram.StrengthLevel
import app.workout.diagram.BodyQualityPoints
import app.workout4.WorkoutEntity
import app.workout5.Workout
import app.workout5.WorkoutEquipment
import app.workout5.WorkoutTypeModel
import app.workout6.WorkoutPurpose
import kotlinx.datetime.LocalDate
import plan.PlanConfigModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding

/** A stored workout (app.workout4.WorkoutEntity) back in its domain form (app.flow4.WorkoutRepositoryImpl). */
object WorkoutScreens {
    /** Without the plan config, the workout's type is named by its key. */
    fun toDomainWorkout(entity: WorkoutEntity): Workout = Workout(
        id = entity.id,
        name = entity.name,
        workoutAnalyticName = entity.workoutAnalyticName,
        type = WorkoutTypeModel(entity.type, entity.type, entity.type),
        date = LocalDate.parse(entity.date),
        purpose = WorkoutPurpose.valueOf(entity.purpose.name),
        image = entity.image,
        isCompleted = entity.isCompleted,
        tags = entity.tags,
        fitnessLevel = entity.fitnessLevel,
        progressiveOverloadId = entity.progressiveOverloadId,
        progressiveOverloadName = entity.progressiveOverloadName,
        bodyQualityPoints = null,
        duration = entity.duration,
        calories = entity.calories,
        equipment = entity.equipment.map { WorkoutEquipment(it.type, it.name) },
        muscleGroup = entity.muscleGroup,
        targetMuscles = entity.targetMuscles.map { it.name },
    )

    /** With its quality points, and its type as the plan config names it. */
    fun toWorkout(entity: WorkoutEntity, points: BodyQualityPoints?, config: PlanConfigModel): Workout =
        toDomainWorkout(entity).copy(
            type = config.workoutType(entity.type),
            bodyQualityPoints = points,
        )

    /** A stored product access as the app's product info (the row's label column holds the expiry). */
    fun toSubscription(record: ProductRecord): ProductInfo = ProductInfo(record.productType, record.label, record.source)

    /** A plan's stored points as its earned and possible points. */
    fun toQualityPairs(points: PlanQualityPointsEntity): Pair<app.metrics.BodyQualityPoints, app.metrics.BodyQualityPoints> =
        points.toQuality()

    /** Points as the diagram's four quality levels. */
    fun toQualities(points: app.metrics.BodyQualityPoints): BodyQualityPoints = BodyQualityPoints(
        StrengthLevel(points.strength),
        EnduranceLevel(points.endurance),
        CoordinationLevel(points.coordination),
        FlexibilityLevel(points.flexibility),
    )

    /** A workout's stored points (none: zero). */
    fun toQualityModel(points: WorkoutQualityPointsEntity): app.metrics.BodyQualityPoints = points.toQualityModel()

    /**
     * The workout card's header (app.core.descriptors.WorkoutCardContent's box), in the compiled form
     * its callers use: the workout's image from [imageUrl], cropped to the card. The card passes its
     * cycle info state and false; nothing in the tree says what the header draws from them, so it
     * draws the image alone.
     */
    fun cycleInfoHeader(flag: Boolean, cycleInfo: androidx.compose.runtime.State<*>, imageUrl: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
        home.composeIn(composer) {
            coil.compose.AsyncImage(
                model = imageUrl,
                contentDescription = null,
                contentScale = androidx.compose.ui.layout.ContentScale.Crop,
                modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            )
        }
    }

    /** A thin rule [width] dp wide (ComposableUpdater's last case). Compiled form. */
    @JvmStatic
    fun dividerWithWidth(width: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        home.composeIn(composer) {
            androidx.compose.material3.HorizontalDivider(androidx.compose.ui.Modifier.width(width.dp))
        }
    }

    /**
     * The profile graph's training days screen in the compiled form its restart lambda
     * (app.screen.RouteContentLambda) calls it, over the graph's view model; [onClick] returns to the hub.
     */
    fun trainingDaysScreen(viewModel: app.profile.tracking.DalbeLioViewModel, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        home.composeIn(composer) { shared.TrainingDaysScreen(viewModel, onClick) }
    /**
     * The home feed's workout section in the compiled form its restart lambda
     * (app.core.descriptors.WorkoutCardLambda, variant 0) calls: a card on [modifier] whose content is the
     * app.core.descriptors.WorkoutCardContent (the workout's picture with its type badge, its
     * name, its equipment chips and the Start or unlock button); a press on the card goes through the card's
     * click handler (app.core.descriptors.WorkoutCardClickAction, the card's variant), the button's through
     * the button's variant.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun workoutSection(
        changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, cycleInfo: androidx.compose.runtime.State<*>,
        modifier: androidx.compose.ui.Modifier?, workout: Workout, navigateToPaywall: () -> Unit,
        navigateToWorkout: (app.subscription.ClickSource) -> Unit, workoutCardPressed: (Workout, app.analytics.events.ContentModel?) -> Unit,
        startWorkoutPressed: (Workout, app.analytics.events.ContentModel?) -> Unit, isUnlocked: Boolean, enabled: Boolean,
    ) {
        val content = app.core.descriptors.WorkoutCardContent(
            workout, isUnlocked, enabled, cycleInfo, navigateToPaywall as kotlin.jvm.functions.Function0<Unit>,
            startWorkoutPressed as kotlin.jvm.functions.Function2<Workout, app.analytics.events.ContentModel, Unit>,
            navigateToWorkout as kotlin.jvm.functions.Function1<app.subscription.ClickSource, Unit>,
        )
        home.composeIn(composer) {
            androidx.compose.material3.Card(
                onClick = clickAction(isUnlocked, navigateToPaywall, enabled, workoutCardPressed, workout, navigateToWorkout, 0),
                modifier = (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth(),
                enabled = enabled,
            ) {
                content.invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    /**
     * The workout's card in the compiled form its restart lambda (WorkoutCardLambda, variant 1) calls:
     * app.ui.workout.WorkoutCard over the workout, with its Play button; both presses go through the
     * card's click handler (WorkoutCardClickAction: the card's variant, the button's variant).
     */
    @JvmStatic
    fun workoutCard(
        changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, cycleInfo: androidx.compose.runtime.State<*>,
        modifier: androidx.compose.ui.Modifier?, workout: Workout, navigateToPaywall: () -> Unit,
        navigateToWorkout: (app.subscription.ClickSource) -> Unit, workoutCardPressed: (Workout, app.analytics.events.ContentModel?) -> Unit,
        startWorkoutPressed: (Workout, app.analytics.events.ContentModel?) -> Unit, isUnlocked: Boolean, enabled: Boolean,
    ) {
        home.composeIn(composer) {
            workoutCardOf(modifier, workout, navigateToPaywall, navigateToWorkout, workoutCardPressed, startWorkoutPressed, isUnlocked, enabled, true)
        }
    }

    @androidx.compose.runtime.Composable
    private fun workoutCardOf(
        modifier: androidx.compose.ui.Modifier?, workout: Workout, navigateToPaywall: () -> Unit,
        navigateToWorkout: (app.subscription.ClickSource) -> Unit, workoutCardPressed: (Workout, app.analytics.events.ContentModel?) -> Unit,
        startWorkoutPressed: (Workout, app.analytics.events.ContentModel?) -> Unit, isUnlocked: Boolean, enabled: Boolean, showPlayButton: Boolean,
    ) {
        app.ui.workout.WorkoutCard(
            modifier, workout.image, workout.date.toString(), workout.name,
            app.model.payload.WorkoutPurposeType.valueOf(workout.purpose.name), workout.type,
            clickAction(isUnlocked, navigateToPaywall, enabled, workoutCardPressed, workout, navigateToWorkout, 0),
            clickAction(isUnlocked, navigateToPaywall, enabled, startWorkoutPressed, workout, navigateToWorkout, 1),
            showPlayButton, !isUnlocked, false, navigateToPaywall,
            androidx.compose.runtime.currentComposer, 0, 0, 0,
        )
    }
    /** The card's click handler (app.core.descriptors.WorkoutCardClickAction) as a Kotlin function: variant 0 the card's, 1 the button's. */
    @Suppress("UNCHECKED_CAST")
    private fun clickAction(
        isUnlocked: Boolean, navigateToPaywall: () -> Unit, enabled: Boolean, pressed: (Workout, app.analytics.events.ContentModel?) -> Unit,
        workout: Workout, navigateToWorkout: (app.subscription.ClickSource) -> Unit, variant: Int,
    ): () -> Unit {
        val action = app.core.descriptors.WorkoutCardClickAction(
            isUnlocked, navigateToPaywall as kotlin.jvm.functions.Function0<Unit>, enabled,
            pressed as kotlin.jvm.functions.Function2<Workout, app.analytics.events.ContentModel, Unit>, workout,
            navigateToWorkout as kotlin.jvm.functions.Function1<app.subscription.ClickSource, Unit>, variant,
        )
        return { action.invoke() }
    }

    /**
     * A training day's name as the workout plan's settings row lists it (calridex.ContentLambda):
     * the days stand as their names ("monday", "MONDAY"); a day no weekday names, as Monday.
     */
    fun weekdayNameRes(day: Any?): Int = when (day.toString().lowercase()) {
        "tuesday" -> app.sylalio.android.R.string.weekday_tuesday
        "wednesday" -> app.sylalio.android.R.string.weekday_wednesday
        "thursday" -> app.sylalio.android.R.string.weekday_thursday
        "friday" -> app.sylalio.android.R.string.weekday_friday
        "saturday" -> app.sylalio.android.R.string.weekday_saturday
        "sunday" -> app.sylalio.android.R.string.weekday_sunday
        else -> app.sylalio.android.R.string.weekday_monday
    }

    /**
     * An ingredient of a shopping list category as the category's item list draws it
     * (app.billing.ComposeScreenLambda's category variant), in the compiled form it calls: its tick,
     * its name and its amount as composables.amountText writes it (grams in [unitSystem] through
     * [converter]). A tap hands the ingredient to [onClick] (its tick toggled).
     */
    fun settingsRow(
        ingredient: uimodel.IngredientUiModel,
        unitSystem: units.DesiredUnitSystem,
        converter: units.UnitSystemConverter,
        onClick: (Any?) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) = home.composeIn(composer) {
        val context = androidx.compose.ui.platform.LocalContext.current
        val amount = ingredient.amountPrimary?.let { " " + composables.amountText(it.amount, it.unit, unitSystem, converter, context) } ?: ""
        androidx.compose.material3.Text(
            "${if (ingredient.isChecked) "\u2611" else "\u2610"} ${ingredient.name}$amount",
            androidx.compose.ui.Modifier.fillMaxWidth()
                .clickable { onClick(ingredient) }
                .padding(vertical = 4.dp)
                .testTag("ingredient_${ingredient.id}"),
        )
    }

    /** A full-width line between the workout screens' sections (app.ui3.ScreenActionLambda's kind 23). */
    @JvmStatic
    fun horizontalDivider(composer: androidx.compose.runtime.Composer, changed: Int) = home.composeIn(composer) { androidx.compose.material3.HorizontalDivider() }
}

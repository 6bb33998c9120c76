package app.duration

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.model7.Dimensions
import app.serial.content.Container
import app.model.payload.PayloadDetailModel
import app.workout.diagram.ProgressSummary
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sylalio.android.R
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import app.dashboard.DashboardViewModel
import app.home.HomeViewModel
import navigation.BottomNavigationItem
import java.time.LocalDate
import ok.MealTime
import state.LoadingState
import theme.AppTheme

/** A meal of the home screen's meal plan card: its meal time and the recipe planned for it. */
data class HomeMealType(val mealTime: MealTime, val recipeId: String, val recipeName: String)

/** Where on the home screen a recipe was opened from: the meal plan card of [mealTime]. */
data class HomeScreenRecipeClickSource(val mealTime: MealTime)

/**
 * The today tab: the selected day's week (a day is picked by a tap), the coaching chat's banner, the
 * selected day of the fitness plan, whose workout opens its description, and the day's meals, each
 * opening its recipe.
 */
@Composable
fun TodaySection(
    dashboardViewModel: DashboardViewModel,
    onDateSelected: (LocalDate) -> Unit,
    navigateToCalendar: (LocalDate?) -> Unit,
    selectedDate: LocalDate,
    navigateToPaywall: (Boolean) -> Unit,
    navigateToMealPlanPaywall: (HomeMealType) -> Unit,
    navigateToCompleteMealPlanQuiz: () -> Unit,
    navigateToOneToOneOnboarding: () -> Unit,
    navigateToConsultationPaywall: () -> Unit,
    navigateToShoppingList: () -> Unit,
    mealPlanState: List<HomeMealType>,
    viewModel: HomeViewModel,
    navigateToRecipe: (String, HomeScreenRecipeClickSource) -> Unit,
    coachingHiMessage: String,
    onInfoClicked: (Int) -> Unit,
    weekData: List<LocalDate>,
) {
    Column(Modifier.fillMaxSize().testTag("today_section"), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            weekData.forEach { day ->
                val selected = day == selectedDate
                Text(
                    text = day.dayOfMonth.toString(),
                    color = if (selected) Color.White else AppTheme.colors.text.primary,
                    modifier = Modifier
                        .background(if (selected) AppTheme.colors.accent else Color.Transparent, RoundedCornerShape(8.dp))
                        .clickable { onDateSelected(day) }
                        .padding(8.dp)
                        .testTag("day_$day"),
                )
            }
        }
        // The coaching chat is the consultations': until they are bought the card sells them.
        if (viewModel.hasConsultations.collectAsState().value) {
            // The consultations banner: a tap opens the coaching chat, with the coaching greeting as a
            // new conversation's first message (app.sylalio.setup.DispatchLambda's case 8).
            Text(
                text = "Chat with your coach",
                color = AppTheme.colors.text.primary,
                modifier = Modifier
                    .clickable { viewModel.startConsultation(coachingHiMessage, app.consultation.ConsultationSource.Activated) }
                    .padding(8.dp)
                    .testTag("consultations_banner"),
            )
            // After the chat failed to open: its retry (the screen state sourceTrackingCoroutine sets).
            (viewModel.screenState.collectAsState().value as? app.connectivity.ActionState)?.let { failed ->
                Text(
                    text = "The chat could not be opened. Retry",
                    color = AppTheme.colors.text.secondary,
                    modifier = Modifier.clickable { failed.onRetry.invoke() }.padding(8.dp).testTag("consultation_retry"),
                )
            }
        } else {
            // The consultation card: a coach's consultation, sold on its paywall.
            Text(
                text = "Consultation with a coach",
                color = AppTheme.colors.text.primary,
                modifier = Modifier.clickable(onClick = navigateToConsultationPaywall).padding(8.dp).testTag("consultation_card"),
            )
        }
        // Without the workout plan bought, the workout opens the paywall instead (the workout card's click,
        // app.core.descriptors.WorkoutCardClickAction).
        val hasFitnessPlan = viewModel.hasFitnessPlan.collectAsState().value
        viewModel.todayInfo.collectAsState().value?.let { day ->
            PlanDayCard(day) { if (hasFitnessPlan) viewModel.openWorkout(it) else navigateToPaywall(false) }
        }
        viewModel.qualityWidget.collectAsState().value?.let { QualityPointsWidget(it, viewModel::navigateToQ4Cycle) }
        // The cycle widget, once a cycle is stored: it opens the cycle update screen.
        viewModel.weeklyCycle.collectAsState().value?.let { phase ->
            Text(
                text = "${stringResource(n20.cycleNameRes(phase))}: update your cycle",
                color = AppTheme.colors.text.primary,
                modifier = Modifier.clickable(onClick = viewModel::onUpdateCycleWidgetPressed).padding(8.dp).testTag("cycle_update_widget"),
            )
        }
        // While the meal plan lacks its answers, its card offers the meal plan's registration.
        val planRepository = org.koin.compose.koinInject<app.flags.ApiMarkerInterfaceM>()
        val mealPlanStatus = remember(planRepository) { planRepository.observeMealPlanState() }.collectAsState(null)
        if (mealPlanStatus.value is app.plan.state.MealPlanStateMissingData) {
            Text(
                text = "Set up your meal plan",
                color = AppTheme.colors.text.primary,
                modifier = Modifier.clickable(onClick = navigateToCompleteMealPlanQuiz).padding(8.dp).testTag("setup_meal_plan"),
            )
        }
        val hasMealPlan = viewModel.hasMealPlan.collectAsState().value
        mealPlanState.forEach { meal ->
            Text(
                text = "${meal.mealTime}: ${meal.recipeName}",
                color = AppTheme.colors.text.primary,
                modifier = Modifier
                    // Without the meal plan bought, a meal opens the meal plan's paywall instead.
                    .clickable { if (hasMealPlan) navigateToRecipe(meal.recipeId, HomeScreenRecipeClickSource(meal.mealTime)) else navigateToMealPlanPaywall(meal) }
                    .padding(8.dp)
                    .testTag("meal_${meal.mealTime}"),
            )
        }
    }
}

/** The bottom bar's items: one per navItems entry, each opening its tab's route (Chat: the coaching chat). */
@Composable
fun RowScope.HomeBottomNavigationItems(
    currentBackStackEntry: NavBackStackEntry?,
    viewModel: HomeViewModel,
    navController: NavHostController,
) {
    val selectedIndex = viewModel.tabIndexOf(currentBackStackEntry)
    val coachingHiMessage = stringResource(R.string.coaching_hi_message)
    navItems.forEachIndexed { index, item ->
        val selected = index == selectedIndex
        Text(
            text = item.label,
            color = if (selected) AppTheme.colors.accent else AppTheme.colors.text.secondary,
            modifier = Modifier
                .weight(1f)
                .clickable {
                    // Chat is no tab of the host: it opens the coaching chat.
                    if (item == BottomNavigationItem.HomeBottomNavigation.ChatScreen) {
                        viewModel.openChat(coachingHiMessage)
                    } else if (!selected && navController.graph.findNode(item.route) != null) {
                        navController.navigate(item.route) {
                            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                            launchSingleTop = true
                            restoreState = true
                        }
                    }
                }
                .padding(12.dp)
                .testTag("tab_${item.route}"),
        )
    }
}

/**
 * What shows over the home when its load failed: the error, as the app's error states show it, and
 * its retry; the tabs and what they hold stay reachable around it.
 */
@Composable
fun HomeStateOverlay(state: LoadingState, viewModel: HomeViewModel) {
    if (state is LoadingState.Error) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                Modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(16.dp).testTag("home_error"),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = stringResource(R.string.error_general_title), color = AppTheme.colors.text.primary)
                TextButton(onClick = viewModel::retry) { Text(stringResource(R.string.alert_option_try_again)) }
            }
        }
    }
}

/** The feedback form: the user's words about the tab at [selectedTabIndex], sent as they are. */
@Composable
fun FeedbackDialogContent(viewModel: HomeViewModel, selectedTabIndex: Int) {
    val text = remember { mutableStateOf("") }
    val sent = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        if (sent.value) {
            Text(text = "Thank you!")
        } else {
            BasicTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth().testTag("FeedbackText"),
            )
            TextButton(
                onClick = {
                    viewModel.sendFeedback(selectedTabIndex, text.value)
                    sent.value = true
                },
                modifier = Modifier.testTag("FeedbackSend"),
            ) { Text("Send") }
        }
    }
}

/**
 * The 4Q widget: for each quality, the points the plan's done workouts earned of those it offers,
 * and today's workout's points.
 */
@Composable
fun QualityPointsWidget(widget: ProgressSummary, onClick: () -> Unit = {}) {
    // The API model's element order: strength, flexibility, endurance, coordination.
    fun rows(points: Dimensions) = listOf(
        "Strength" to points.width,
        "Flexibility" to points.height,
        "Endurance" to points.depth,
        "Coordination" to points.margin,
    )
    val earned = rows(widget.progressDetails.first)
    val possible = rows(widget.progressDetails.second)
    Column(
        Modifier.fillMaxWidth().background(Color(0xFFF3E8EE), RoundedCornerShape(12.dp)).clickable(onClick = onClick)
            .padding(12.dp).testTag("quality_widget"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(text = "4Q", color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
        earned.forEachIndexed { index, (name, value) ->
            Text(text = "$name $value/${possible[index].second}", color = AppTheme.colors.text.primary)
        }
        widget.progressHistory?.let { today ->
            Text(
                text = "Today: " + rows(today).joinToString { (name, value) -> "$name +$value" },
                color = AppTheme.colors.text.secondary,
            )
        }
    }
}

/**
 * The selected day of the fitness plan: its workout (name, minutes, calories, whether it is completed), which a tap opens
 * through [onWorkoutClick], or its active rest.
 */
@Composable
fun PlanDayCard(day: Container, onWorkoutClick: (PayloadDetailModel) -> Unit) {
    val workout = day.footer
    val rest = day.body
    Column(
        Modifier.fillMaxWidth().background(Color(0xFFEDE7F6), RoundedCornerShape(12.dp))
            .clickable(enabled = workout != null) { workout?.let(onWorkoutClick) }
            .padding(12.dp).testTag("plan_day"),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        if (workout != null) {
            Text(text = workout.detailTitle, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
            Text(text = "${workout.detailStart} min · ${workout.detailEnd} kcal", color = AppTheme.colors.text.secondary)
            // isCompleted, as the plan day tells it.
            if (workout.detailEnabled) Text(text = "Completed", color = AppTheme.colors.accent)
        } else if (rest != null) {
            Text(text = rest.payloadTitle, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
            Text(text = rest.payloadSubtitle, color = AppTheme.colors.text.secondary)
        }
    }
}

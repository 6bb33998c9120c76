/*
 * Builds the home area: a user header, a nested navigation host with today, phase and meal plan
 * routes, a bottom navigation bar and a fading state overlay, plus the weekly cycle and feedback
 * dialogs. HomeViewModel's flows are collected as Compose state and passed down, and each section
 * reports user actions back through the navigation callbacks that HomeScreen receives. Each time
 * the back-stack entry changes, the selected tab index is recomputed and DashboardViewModel is
 * told about the new destination. A one-time effect may jump to a start destination from the view
 * model, and every lifecycle resume refreshes the weekly cycle.
 */
package app.duration

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.sylalio.android.R
import app.cycle.screen.PhaseSection
import app.subscription.DurationUiState
import ok.MealTime
import androidx.compose.runtime.currentComposer
import buttons.ClickableIcon
import components.BottomNavigationBar
import components.WeeklyCycleDialog
import components.clickableWithIndication
import home.HomeViewModel
import app.dashboard.DashboardViewModel
import java.time.LocalDate
import navigation.BottomNavigationItem
import org.koin.androidx.compose.koinViewModel
import state.LoadingState
import theme.AppTheme
import user.User
import widgets.AppDialog
import widgets.ProfileImage

/**
 * Top-level list literal, so its four entries and their order are fixed here and shared by every
 * caller in the package.
 */
val navItems = listOf(
    BottomNavigationItem.InProgress,
    BottomNavigationItem.HomeBottomNavigation.PhaseSection,
    BottomNavigationItem.HomeBottomNavigation.MealPlanSection,
    BottomNavigationItem.HomeBottomNavigation.ChatScreen
)

/**
 * Every navigate callback leaves this screen's own graph through the caller, while enabled is read
 * once at first composition, both for the start-destination jump and for onStart.
 */
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = koinViewModel(),
    dashboardViewModel: DashboardViewModel = koinViewModel(),
    navigateToCalendar: (LocalDate?) -> Unit,
    navigateToPaywall: (isComingFromOnboarding: Boolean) -> Unit,
    navigateToRecipe: (String, HomeScreenRecipeClickSource) -> Unit,
    navigateToOneToOneOnboarding: () -> Unit,
    navigateToConsultationPaywall: () -> Unit,
    navigateToProfile: () -> Unit,
    navigateToShoppingList: () -> Unit,
    onInfoClicked: (weekIndex: Int) -> Unit,
    navigateToMealPlanPaywall: (HomeMealType) -> Unit,
    navigateToCompleteMealPlanQuiz: () -> Unit,
    enabled: Boolean,
) {
    // This controller only moves between the routes declared in the NavHost below, and the outer
    // app navigation is reached only through the callbacks.
    val navController = rememberNavController()
    val currentBackStackEntry = navController.currentBackStackEntryAsState()
    // Remembered, so the start-destination jump happens at most once while HomeScreen stays in
    // composition; the flag resets if the screen leaves and re-enters composition.
    val initialNavigationHandled = remember {
        mutableStateOf(false)
    }

    // userState goes to UserHeader as a State object rather than a value, so the user is read
    // inside the header and only the header recomposes when it changes.
    val userState = viewModel.userState.collectAsState()
    val selectedDate = viewModel.selectedDate.collectAsState()
    val loadingState = viewModel.loadingState.collectAsState()
    val mealPlanState = viewModel.mealPlanState.collectAsState()
    val weekData = viewModel.weekData.collectAsState()
    // Remembered so TodaySection gets the same lambda instance on every recomposition instead of a
    // new one each time.
    val onDateSelected = remember {
        { date: LocalDate -> viewModel.setSelectedDate(date) }
    }
    val bottomBarState = viewModel.bottomBarState.collectAsState()

    val showFeedbackDialog = remember {
        mutableStateOf(false)
    }
    // Starts at 0 until the back-stack collector below overwrites it; profile-click tracking and
    // the feedback dialog read it at the moment they run.
    val selectedTabIndex = remember {
        mutableIntStateOf(0)
    }

    // Keeps the selected tab and the dashboard in sync with the current destination.
    LaunchedEffect(Unit) {
        // snapshotFlow emits the current entry first, which can be null before the graph is set,
        // and then one value per change; the Unit key keeps this collector alive for the whole
        // composition.
        snapshotFlow { currentBackStackEntry.value }.collect { entry ->
            selectedTabIndex.intValue = viewModel.tabIndexOf(entry)
            dashboardViewModel.onDestinationChanged(entry)
        }
    }

    // enabled is only checked on this first run, so if it turns true later no jump happens; when
    // startDestination() returns null the host stays on today_section.
    LaunchedEffect(Unit) {
        if (enabled && !initialNavigationHandled.value) {
            initialNavigationHandled.value = true
            viewModel.startDestination()?.let { navController.navigate(it) }
        }
    }

    // The home's start asks for the rate-us prompt that the app's launches and its quiz earn.
    LaunchedEffect(Unit) { viewModel.onStart(enabled) }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner, so the screen view is tracked again and the observer moved if the owner
    // changes. A newly added observer is brought up to the owner's current state, so if the owner
    // is already resumed, updateWeeklyCycle also runs immediately.
    DisposableEffect(key1 = lifecycleOwner) {
        viewModel.trackScreenView()
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.updateWeeklyCycle()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        // Without this removal the observer would keep calling into the view model after the
        // screen leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The Box lets the state overlay stack on top of the header, content and bottom bar column.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            // The tab index is tracked before navigating, so it records the tab the user was on
            // when they left for the profile.
            UserHeader(
                userState = userState,
                navigateToProfile = {
                    viewModel.trackProfileClicked(selectedTabIndex.intValue)
                    navigateToProfile()
                },
                onFeedbackClick = remember {
                    { showFeedbackDialog.value = true }
                }
            )
            // Resolved once here and passed to TodaySection as a plain string.
            val coachingHiMessage = stringResource(id = R.string.coaching_hi_message)
            // weight(1f) gives the host all height left between the header and the bottom bar.
            NavHost(
                navController = navController,
                startDestination = "today_section",
                modifier = Modifier
                    .testTag("NavigationContainer")
                    .weight(1f)
                    .padding(horizontal = 20.dp)
            ) {
                composable("today_section") {
                    TodaySection(
                        dashboardViewModel = dashboardViewModel,
                        onDateSelected = onDateSelected,
                        navigateToCalendar = navigateToCalendar,
                        selectedDate = selectedDate.value,
                        navigateToPaywall = navigateToPaywall,
                        navigateToMealPlanPaywall = navigateToMealPlanPaywall,
                        navigateToCompleteMealPlanQuiz = navigateToCompleteMealPlanQuiz,
                        navigateToOneToOneOnboarding = navigateToOneToOneOnboarding,
                        navigateToConsultationPaywall = navigateToConsultationPaywall,
                        navigateToShoppingList = navigateToShoppingList,
                        mealPlanState = mealPlanState.value,
                        viewModel = viewModel,
                        navigateToRecipe = navigateToRecipe,
                        coachingHiMessage = coachingHiMessage,
                        onInfoClicked = onInfoClicked,
                        weekData = weekData.value,
                    )
                }
                composable("phase_section") { PhaseSection(navigateToCalendar, viewModel::onUpdateCycleButtonPressed) }
                // The meal plan tab runs the plan route content over the home's view model. Its
                // workouts stay empty, its phase header follows the stored profile (CartViewModel) and its meal plan
                // is shown (bit 1 of the default mask), so the workout and paywall callbacks are not reached from here.
                composable("meal_plan_section") { entry ->
                    val planViewModel = viewModel
                    // Generic types are erased, so the cast to State<DurationUiState> is not
                    // checked when it runs, and the suppression silences the compiler warning
                    // about it.
                    @Suppress("UNCHECKED_CAST")
                    val opening = planViewModel.navigationStateFlow.collectAsState() as State<DurationUiState>
                    val planDate = planViewModel.weekDaysState.collectAsState()
                    // Built once per view model, so the callbacks captured here are those from the
                    // composition in which it was first built.
                    val planTab = remember(planViewModel) {
                        // One no-op shared by the three callbacks that this tab never triggers.
                        val unreached: (Any?) -> Unit = {}
                        DurationSettingsScreen(
                            unreached, unreached, unreached, navigateToCompleteMealPlanQuiz, { _: Any? -> navigateToPaywall(false) },
                            navigateToShoppingList, opening, planDate, planViewModel,
                        ) { id, mealTime -> navigateToRecipe(id as String, HomeScreenRecipeClickSource(mealTime as MealTime)) }
                    }
                    planTab(this, entry, currentComposer, 0)
                }
            }
            // derivedStateOf limits recomposition to changes of backgroundColor, not of other
            // bottomBarState fields.
            val bottomBarColor = remember {
                derivedStateOf { bottomBarState.value.backgroundColor }
            }
            BottomNavigationBar(backgroundColor = bottomBarColor.value) {
                // The current entry is passed in so the items can mark the selected tab.
                HomeBottomNavigationItems(
                    currentBackStackEntry = currentBackStackEntry.value,
                    viewModel = viewModel,
                    navController = navController
                )
            }
        }
        // Visible for every state except Loading, so HomeStateOverlay decides what to draw for
        // those states, and nothing is drawn over the content while loading.
        AnimatedVisibility(
            visible = loadingState.value !is LoadingState.Loading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            HomeStateOverlay(
                state = loadingState.value,
                viewModel = viewModel
            )
        }
    }

    // Composed outside the Box on every recomposition; WeeklyCycleDialog gets the raw values, and
    // its onDismiss does nothing here.
    val weeklyCycle = viewModel.weeklyCycle.collectAsState()
    val cycleDetails = viewModel.cycleDetails.collectAsState()
    WeeklyCycleDialog(
        weeklyCycle = weeklyCycle.value,
        cycleDetails = cycleDetails.value,
        onUpdateWeeklyCycle = viewModel::updateWeeklyCycle,
        onDismiss = {}
    )

    // Opened by the header's feedback icon and closed only by the dismiss request, which resets
    // the flag.
    if (showFeedbackDialog.value) {
        AppDialog(
            onDismissRequest = remember {
                { showFeedbackDialog.value = false }
            }
        ) {
            // Receives the tab index as it is when the dialog recomposes, not as it was when the
            // dialog opened.
            FeedbackDialogContent(
                viewModel = viewModel,
                selectedTabIndex = selectedTabIndex.intValue
            )
        }
    }
}

/**
 * userState.value is read inside the Row content, so user changes recompose only this row; when
 * the user is null the row is empty but keeps its padding.
 */
@Composable
fun UserHeader(
    userState: State<User?>,
    navigateToProfile: () -> Unit,
    onFeedbackClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 26.dp, top = 20.dp, end = 26.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val user = userState.value
        if (user != null) {
            // name can be null, in which case both the image and the greeting fall back to an
            // empty string.
            val firstName = user.name
            // Remembered so the same interaction source survives recomposition; indication is
            // null, so a tap shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            ProfileImage(
                imageUrl = user.avatar,
                name = firstName ?: "",
                modifier = Modifier.clickableWithIndication(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = { navigateToProfile() }
                )
            )
            Column(
                modifier = Modifier.padding(start = 10.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.header_profile_greeting),
                    color = AppTheme.colors.text.secondary,
                    style = AppTheme.typography.labelMediumRegular
                )
                Text(
                    text = firstName ?: "",
                    color = AppTheme.colors.text.primary,
                    style = AppTheme.typography.headlineSmallMedium
                )
            }
            // Takes all the width left over, which pushes the feedback icon to the row's end.
            Spacer(modifier = Modifier.weight(1f))
            // With contentDescription null, screen readers get no label for the icon; the test tag
            // lets UI tests find it.
            ClickableIcon(
                painter = painterResource(id = R.drawable.home_icon_feedback),
                contentDescription = null,
                modifier = Modifier.testTag("FeedbackButton"),
                onClick = onFeedbackClick
            )
        }
    }
}

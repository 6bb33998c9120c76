/*
 * Renders one of three navigation screens or one onboarding step, chosen by a branch that is fixed
 * when the object is built. invoke is the single entry point. For branches 0 to 2 it passes its
 * arguments to render, which builds callbacks from the stored NavHostController. For any other
 * branch it reads the second argument as the current ViewTarget and picks a step by its runtime
 * type. The three untyped fields are cast differently per branch and per step, so constructor
 * arguments must match the branch. Every drawn screen sits inside a startGroup/endGroup pair, and
 * navigation callbacks are cached in composer slots.
 */
package app.ui.screen

import app.billing.ui.ScreenComposables
import app.compose.animation.ComposableContent
import app.compose.flow.toComposeState
import app.compose.layout.PaddingValues
import app.compose.misc.collectAsComposeState
import app.compose.runtime.ComposeState
import app.compose.runtime.Composer
import app.compose.runtime.ComposerCache
import app.compose.runtime.ComposerImpl
import app.cycle.CycleTrackingSettings
import app.dashboard.StateDelegateGetter
import app.date.DateValue
import app.duration.DurationNavAction
import app.errors.ExceptionStub
import app.height.FeetInchesValue
import hq.DietType
import hq.FitnessInvolvement
import hq.Goal
import app.navigation.NavBackStackEntry
import app.navigation.NavHostController
import app.navigation.NavigateAction
import app.onboarding.state.ChartState
import app.onboarding.state.DateState
import app.onboarding.state.DaysSelectionState
import app.onboarding.state.ListState
import app.onboarding.state.MainWorkoutsSelectionState
import app.onboarding.state.TargetWeightState
import app.onboarding.state.ValueFlag
import app.onboarding.state.ViewTarget
import app.onboarding.ui.OnboardingComposables
import app.onboarding5.OnboardingClickAction
import app.onboarding5.OnboardingEventHandler
import app.onboarding5.OnboardingStepsViewModel as OnboardingViewModel
import app.onboarding5.ViewModelEventMapper
import app.onboarding5.ViewModelLayoutRef
import app.onboarding5.ViewModelMethodRef
import app.profile.tracking.DalbeLioViewModel
import app.ui.anim.ComposableScope
import app.ui.calendar.CalendarComposablesHelper
import app.ui.common.ActionBar
import app.ui.common.CongratsComposablesHelper
import app.ui.common.DpConverter
import app.ui.composables.QuizReviewsInfoScreen
import app.ui.state.BannerState
import app.ui.state.CounterState
import app.ui.state.DetailState
import app.ui.state.DialogState
import app.ui.state.DismissAction
import app.ui.state.DropdownState
import app.ui.state.EmptyState
import app.ui.state.ErrorState
import app.ui.state.IconState
import app.ui.state.LoadingState
import app.ui.state.MenuState
import app.ui.state.PickerState
import app.ui.state.ProgressState
import app.ui.state.RangeSliderState
import app.ui.state.ReadyState
import app.ui.state.RetryState
import app.ui.state.SavedState
import app.ui.state.SearchState
import app.ui.state.SelectState
import app.ui.state.SliderState
import app.ui.state.StepperState
import app.ui.state.SwitchState
import app.ui.state.TagState
import app.ui.state.TextState
import app.ui.state.TimerState
import app.ui.state.ToggleState
import preferences.MeasurementSystem
import app.units.ProfileData
import unnamed.StaticHelpers
import tags.TagValue
import app.sylalio.workoutpreferences.WorkoutPreferencesScreen

/**
 * Composable content selected by [branch]: branches 0 to 2 render navigation destinations,
 * any other branch renders the onboarding step that matches the current target state.
 */
class ContentRenderer : ComposableContent {
    /**
     * Decides what invoke does. With 0, 1 or 2 it calls render; with any other value it dispatches
     * on the onboarding target type. The field is a val, so an instance keeps the same kind of
     * content for its whole life.
     */
    @JvmField
    val branch: Int
    /**
     * Read as a DalbeLioViewModel by branches 0 to 2 and as PaddingValues by every onboarding
     * step; the cast depends on branch, so one instance never mixes the two uses.
     */
    @JvmField
    val state: Any?
    @JvmField
    val stateRef: Any?
    @JvmField
    val model: Any?

    constructor(state: DalbeLioViewModel, stateRef: ComposeState<*>, model: NavHostController) {
        // This constructor always produces branch 2, so render takes its else arm, the tag screen.
        // stateRef is read there through StateDelegateGetter, and the resulting value is cast to
        // TagValue.
        this.branch = 2
        this.state = state
        this.stateRef = stateRef
        this.model = model
    }

    /**
     * Parameters come in the order state, model, stateRef, branch, which differs from the field
     * order, so positional callers must follow this signature. For onboarding branches, invoke
     * casts state to PaddingValues and model to () -> Unit in every step. Most steps also cast
     * stateRef to the onboarding view model.
     */
    constructor(state: Any?, model: Any?, stateRef: Any?, branch: Int) {
        this.branch = branch
        this.state = state
        this.model = model
        this.stateRef = stateRef
    }

    /**
     * Every arm casts composer to ComposerImpl and model to NavHostController. Calling this on an
     * onboarding instance, whose model is a plain callback, therefore fails at the cast. The
     * result is drawn only through calls on the composer; nothing is returned.
     */
    fun render(animScope: ComposableScope, entry: NavBackStackEntry, composer: Composer, marker: Int) {
        // A slot that has never been written returns this object. Each cached callback below is
        // compared to it by identity: a match means the callback has to be built and stored now,
        // and anything else means it is reused as is.
        val sentinel = ComposerCache.empty
        // Only 0 and 1 have their own arms; 2 and any other value reach the else arm.
        when (branch) {
            0 -> {
                composer as ComposerImpl
                // The group closes before the Boolean check below. As a result, the cached back
                // action sits in the same slot whichever of the two screens is drawn afterwards.
                composer.startGroup(-2038742843)
                val navController = model as NavHostController
                // On the first pass the slot holds the sentinel, so NavigateAction(navController,
                // 5) is built and stored with updateValue. Later passes read the stored instance
                // back instead of building a new one.
                var goBack = composer.nextSlot()
                if (goBack === sentinel) {
                    goBack = NavigateAction(navController, 5)
                    composer.updateValue(goBack)
                }
                goBack = goBack as () -> Unit
                composer.endGroup(false)
                // stateRef must be a ComposeState whose value is a Boolean; null or any other type
                // throws at the cast. true draws the action bar, and false draws the workout
                // preferences screen.
                if ((stateRef as ComposeState<*>).value as Boolean) {
                    composer.startGroup(1223710678)
                    // Only the back action is cached. This NavigateAction with 6, and the one with
                    // 7 in the other arm, are built again on every pass.
                    ActionBar.showBar(
                        state as DalbeLioViewModel,
                        goBack,
                        NavigateAction(navController, 6),
                        composer, 56
                    )
                    composer.endGroup(false)
                } else {
                    composer.startGroup(1224249675)
                    WorkoutPreferencesScreen(
                        state as DalbeLioViewModel,
                        NavigateAction(navController, 7),
                        composer, 8
                    )
                    composer.endGroup(false)
                }
            }
            1 -> {
                composer as ComposerImpl
                // Six callbacks are cached in this one group: two DurationNavAction instances that
                // take one argument and four NavigateAction instances that take none. The first
                // read uses nextSlot. Each later read goes through StaticHelpers.configure with
                // its own key, and its result is checked against the sentinel in the same way.
                composer.startGroup(-2038920925)
                val navController = model as NavHostController
                var goBack = composer.nextSlot()
                if (goBack === sentinel) {
                    goBack = DurationNavAction(navController, 1)
                    composer.updateValue(goBack)
                }
                // DurationNavAction is cast to a one-argument callback, whereas every
                // NavigateAction here is cast to a no-argument callback.
                goBack = goBack as (Any?) -> Unit
                var target = StaticHelpers.configure(composer, false, -2038910524)
                if (target === sentinel) {
                    target = DurationNavAction(navController, 2)
                    composer.updateValue(target)
                }
                target = target as (Any?) -> Unit
                var nav1 = StaticHelpers.configure(composer, false, -2038901576)
                if (nav1 === sentinel) {
                    nav1 = NavigateAction(navController, 26)
                    composer.updateValue(nav1)
                }
                nav1 = nav1 as () -> Unit
                var nav2 = StaticHelpers.configure(composer, false, -2038894885)
                if (nav2 === sentinel) {
                    nav2 = NavigateAction(navController, 27)
                    composer.updateValue(nav2)
                }
                nav2 = nav2 as () -> Unit
                var nav3 = StaticHelpers.configure(composer, false, -2038887869)
                if (nav3 === sentinel) {
                    nav3 = NavigateAction(navController, 28)
                    composer.updateValue(nav3)
                }
                nav3 = nav3 as () -> Unit
                var nav4 = StaticHelpers.configure(composer, false, -2038880638)
                if (nav4 === sentinel) {
                    nav4 = NavigateAction(navController, 29)
                    composer.updateValue(nav4)
                }
                nav4 = nav4 as () -> Unit
                composer.endGroup(false)
                // The two collected states get a separate group. Each is built only when its slot
                // still holds the sentinel and is read back from the slot on later passes.
                composer.startGroup(-2038873244)
                val currentStateA = stateRef as ComposeState<*>
                var sA = composer.nextSlot()
                if (sA === sentinel) {
                    // StateDelegateGetter over stateRef with 25 feeds the state whose value is
                    // cast to ProfileData below. The one with 26, just after, is cast to
                    // CycleTrackingSettings.
                    sA = collectAsComposeState(
                        StateDelegateGetter(currentStateA, 25)
                    )
                    composer.updateValue(sA)
                }
                sA = sA as ComposeState<*>
                var sB = StaticHelpers.configure(composer, false, -2038867937)
                if (sB === sentinel) {
                    sB = collectAsComposeState(
                        StateDelegateGetter(currentStateA, 26)
                    )
                    composer.updateValue(sB)
                }
                sB = sB as ComposeState<*>
                composer.endGroup(false)
                // Both collected values are read at call time, so the screen gets their current
                // contents on each pass. The six callbacks are positional: nav1 to nav4 first,
                // then goBack and target, and reordering them changes which action each control
                // triggers.
                ScreenComposables.DalbeLioScreen(
                    state as DalbeLioViewModel,
                    sA.value as ProfileData,
                    sB.value as CycleTrackingSettings,
                    nav1, nav2, nav3, nav4,
                    goBack, target,
                    composer,
                    115043912
                )
            }
            else -> {
                composer as ComposerImpl
                // invoke only calls render for 0 to 2, so in practice this arm draws branch 2. It
                // reads a third StateDelegateGetter value, with 27, as TagValue.
                composer.startGroup(-2038838211)
                val currentStateA = stateRef as ComposeState<*>
                var sA = composer.nextSlot()
                if (sA === sentinel) {
                    sA = collectAsComposeState(
                        StateDelegateGetter(currentStateA, 27)
                    )
                    composer.updateValue(sA)
                }
                sA = sA as ComposeState<*>
                composer.endGroup(false)
                composer.startGroup(-2038833059)
                val navController = model as NavHostController
                var nav1 = composer.nextSlot()
                if (nav1 === sentinel) {
                    // Three GetRateUsPopupTypeUseCase callbacks, with arguments 0, 1 and 2, are
                    // cached the same way as the navigation actions in branch 1. Each has its own
                    // configure key.
                    nav1 = GetRateUsPopupTypeUseCase(navController, 0)
                    composer.updateValue(nav1)
                }
                nav1 = nav1 as () -> Unit
                var nav2 = StaticHelpers.configure(composer, false, -2038826014)
                if (nav2 === sentinel) {
                    nav2 = GetRateUsPopupTypeUseCase(navController, 1)
                    composer.updateValue(nav2)
                }
                nav2 = nav2 as () -> Unit
                var nav3 = StaticHelpers.configure(composer, false, -2038818847)
                if (nav3 === sentinel) {
                    nav3 = GetRateUsPopupTypeUseCase(navController, 2)
                    composer.updateValue(nav3)
                }
                nav3 = nav3 as () -> Unit
                composer.endGroup(false)
                // The tag screen gets the view model, the current TagValue and the three cached
                // callbacks, in the order they were stored.
                CalendarComposablesHelper.DalbeLioTagScreen(
                    state as DalbeLioViewModel,
                    sA.value as TagValue,
                    nav1, nav2, nav3,
                    composer,
                    28104
                )
            }
        }
    }

    /**
     * The argument meaning depends on branch. For 0 to 2, p2 is a NavBackStackEntry and all four
     * arguments go to render. Otherwise p2 is the onboarding ViewTarget. p4 must be a Number,
     * because both paths cast it. Every path that does not throw returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (branch) {
            0, 1, 2 -> {
                render(p1 as ComposableScope, p2 as NavBackStackEntry, p3 as Composer, (p4 as Number).toInt())
                return Unit
            }
        }
        // The type checks below run top to bottom and the first match wins. A target that is an
        // instance of more than one of these types therefore gets the earliest step in the chain.
        val animScope = p1 as ComposableScope
        val currentState = p2 as ViewTarget
        val composer = p3 as Composer
        val marker = (p4 as Number).toInt()
        // Steps with nothing to select, such as loading, error, ready, retry and the reviews
        // screen, never cast stateRef. For those targets it may hold any value.
        if (currentState is LoadingState) {
            composer as ComposerImpl
            composer.startGroup(61715242)
            OnboardingComposables.LoadingStep(state as PaddingValues, model as () -> Unit, composer, 0)
            composer.endGroup(false)
        } else if (currentState is ErrorState) {
            composer as ComposerImpl
            composer.startGroup(61956050)
            CalendarComposablesHelper.ErrorStep(state as PaddingValues, model as () -> Unit, composer, 0)
            composer.endGroup(false)
        } else if (currentState is EmptyState) {
            composer as ComposerImpl
            composer.startGroup(62196920)
            // A null goal is replaced by Goal.LoseWeight, so this step still draws before any goal
            // has been stored.
            val goalRef = toComposeState(
                (stateRef as OnboardingViewModel).goalState, composer
            )
            OnboardingComposables.GoalStep(
                state as PaddingValues,
                (goalRef.value as Goal?) ?: Goal.LoseWeight,
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is ReadyState) {
            composer as ComposerImpl
            composer.startGroup(62609964)
            // The argument order differs from the other steps here: two Int values come first, and
            // the model callback comes after the composer.
            ScreenComposables.ReadyStep(0, 0, state as PaddingValues, composer, model as () -> Unit)
            composer.endGroup(false)
        } else if (currentState is SavedState) {
            composer as ComposerImpl
            composer.startGroup(62852136)
            // buildRecommendation runs again on every pass through this step; its result is not
            // kept in a composer slot.
            val rec = (stateRef as OnboardingViewModel).buildRecommendation()
            OnboardingComposables.RecommendationStep(rec, state as PaddingValues, model as () -> Unit, composer, 0)
            composer.endGroup(false)
        } else if (currentState is DialogState) {
            composer as ComposerImpl
            composer.startGroup(63169638)
            val vm13 = stateRef as OnboardingViewModel
            val nav13 = model as () -> Unit
            // Both buttons share the view model and the model callback and differ only in the
            // OnboardingClickAction code, 0 or 5. Across all steps the codes 0 to 7 each appear
            // exactly once.
            CongratsComposablesHelper.CongratsScreen(
                state as PaddingValues,
                OnboardingClickAction(vm13, nav13, 0),
                OnboardingClickAction(vm13, nav13, 5),
                composer, 0, 0
            )
            composer.endGroup(false)
        } else if (currentState is SearchState) {
            composer as ComposerImpl
            composer.startGroup(63661484)
            val vm14 = stateRef as OnboardingViewModel
            // Unlike the goal step above, no default is applied here. A null goal fails the cast
            // to Goal.
            val goalRef14 = toComposeState(
                vm14.goalState, composer
            )
            CongratsComposablesHelper.CongratsHeader(
                state as PaddingValues,
                goalRef14.value as Goal,
                ViewModelMethodRef(10, vm14),
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is TimerState) {
            composer as ComposerImpl
            composer.startGroup(64099018)
            val vm15 = stateRef as OnboardingViewModel
            val expRef = toComposeState(
                vm15.experienceState, composer
            )
            // The experience value must be a non-null FitnessInvolvement. Like every step below,
            // the step is handed the current value, a change callback bound to the view model, and
            // the model callback.
            CalendarComposablesHelper.ExperienceStep(
                state as PaddingValues,
                expRef.value as FitnessInvolvement,
                ViewModelMethodRef(11, vm15),
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is MenuState) {
            composer as ComposerImpl
            composer.startGroup(64594367)
            val vm16 = stateRef as OnboardingViewModel
            val dateRef = toComposeState(
                vm16.birthDateState, composer
            )
            // Birth date, schedule, workout types and favourite workouts follow the same pattern
            // as the experience step, with ViewModelMethodRef indices 12 to 15.
            CalendarComposablesHelper.BirthDateStep(
                state as PaddingValues,
                dateRef.value as DateValue,
                ViewModelMethodRef(12, vm16),
                model as () -> Unit,
                composer, 64
            )
            composer.endGroup(false)
        } else if (currentState is SwitchState) {
            composer as ComposerImpl
            composer.startGroup(65071333)
            val vm17 = stateRef as OnboardingViewModel
            val schedRef = toComposeState(
                vm17.scheduleState, composer
            )
            CalendarComposablesHelper.ScheduleStep(
                state as PaddingValues,
                schedRef.value as DaysSelectionState,
                ViewModelMethodRef(13, vm17),
                model as () -> Unit,
                composer, 64
            )
            composer.endGroup(false)
        } else if (currentState is IconState) {
            composer as ComposerImpl
            composer.startGroup(65574711)
            val vm18 = stateRef as OnboardingViewModel
            val wtRef = toComposeState(
                vm18.workoutTypesState, composer
            )
            CalendarComposablesHelper.WorkoutTypesStep(
                state as PaddingValues,
                wtRef.value as MainWorkoutsSelectionState,
                ViewModelMethodRef(14, vm18),
                model as () -> Unit,
                composer, 64
            )
            composer.endGroup(false)
        } else if (currentState is TagState) {
            composer as ComposerImpl
            composer.startGroup(66099727)
            val vm19 = stateRef as OnboardingViewModel
            val favRef = toComposeState(
                vm19.favoriteWorkoutsState, composer
            )
            ScreenComposables.FavoriteWorkoutsStep(
                state as PaddingValues,
                favRef.value as List<*>,
                ViewModelMethodRef(15, vm19),
                model as () -> Unit,
                composer, 64
            )
            composer.endGroup(false)
        } else if (currentState is ProgressState) {
            composer as ComposerImpl
            composer.startGroup(66657448)
            val vm21 = stateRef as OnboardingViewModel
            val actRef = toComposeState(
                vm21.activityLevelState, composer
            )
            // activityLevelState is cast to DietType, not to a separate activity type, so the flow
            // must emit DietType values.
            CalendarComposablesHelper.ActivityLevelStep(
                state as PaddingValues,
                actRef.value as DietType,
                ViewModelMethodRef(16, vm21),
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is CounterState) {
            composer as ComposerImpl
            composer.startGroup(67127780)
            val vm22 = stateRef as OnboardingViewModel
            val wdRef = toComposeState(
                vm22.weeklyDaysState, composer
            )
            // The stored number is narrowed with toInt. For example, a Double 4.7 becomes 4,
            // because toInt drops the fraction.
            val wdVal = (wdRef.value as Number).toInt()
            CongratsComposablesHelper.WeeklyDaysStep(
                state as PaddingValues,
                wdVal,
                ViewModelMethodRef(0, vm22),
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is StepperState) {
            composer as ComposerImpl
            composer.startGroup(67601832)
            val vm24 = stateRef as OnboardingViewModel
            val sessRef = toComposeState(
                vm24.sessionMinutesState, composer
            )
            // Session minutes are narrowed the same way, so 45.9 reaches the step as 45.
            val sessVal = (sessRef.value as Number).toInt()
            CalendarComposablesHelper.SessionMinutesStep(
                state as PaddingValues,
                sessVal,
                ViewModelMethodRef(1, vm24),
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is TextState) {
            composer as ComposerImpl
            composer.startGroup(68091539)
            val vm25 = stateRef as OnboardingViewModel
            val dateOrNullRef = toComposeState(
                vm25.dateOrNull, composer
            )
            // The cast is to a non-null String, so the value must not be null when this step is
            // drawn.
            CongratsComposablesHelper.TextStep(
                state as PaddingValues,
                dateOrNullRef.value as String,
                ViewModelMethodRef(2, vm25),
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is RetryState) {
            composer as ComposerImpl
            composer.startGroup(68512426)
            CalendarComposablesHelper.RetryStep(
                state as PaddingValues,
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is BannerState) {
            composer as ComposerImpl
            composer.startGroup(68755435)
            QuizReviewsInfoScreen(
                state as PaddingValues,
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is ToggleState) {
            composer as ComposerImpl
            composer.startGroup(68995034)
            val vm27 = stateRef as OnboardingViewModel
            val sessRef27 = toComposeState(
                vm27.counterValueState, composer
            )
            // This step reads counterValueState and binds ViewModelMethodRef 3. The value is
            // narrowed to Int just as in the weekly days step.
            val minutesRef = ViewModelMethodRef(3, vm27)
            val sessVal27 = (sessRef27.value as Number).toInt()
            ScreenComposables.CounterStep(
                state as PaddingValues,
                sessVal27,
                minutesRef,
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is SliderState) {
            composer as ComposerImpl
            composer.startGroup(69425159)
            val vm29 = stateRef as OnboardingViewModel
            val hCmRef = toComposeState(
                vm29.heightCmState, composer
            )
            val hImpRef = toComposeState(
                vm29.heightImperialState, composer
            )
            val unitSysRef = toComposeState(
                vm29.unitSystemState, composer
            )
            // Height in centimetres goes to Float and then to Int, so 172.9 is shown as 172. The
            // imperial and unit-system values are passed unchanged.
            val hCmVal29 = (hCmRef.value as Number).toFloat().toInt()
            val hImpVal = hImpRef.value as FeetInchesValue
            val unitSysVal = unitSysRef.value as MeasurementSystem
            // The height step gets four callbacks: OnboardingEventHandler with 0, the model
            // callback, ViewModelMethodRef 4, and a ViewModelLayoutRef.
            val listener = OnboardingEventHandler(vm29, 0)
            val updateHeight = ViewModelMethodRef(4, vm29)
            // This reference is bound to updateHeightImperial by name and by its JVM descriptor
            // (II)V, which means a method taking two Int values and returning void. Renaming that
            // method or changing its parameters breaks the binding.
            val updateHeightFt = ViewModelLayoutRef(
                2, vm29,
                OnboardingViewModel::class.java,
                "updateHeightImperial",
                "updateHeightImperial(II)V", 0
            )
            OnboardingComposables.HeightStep(
                state as PaddingValues,
                unitSysVal,
                hCmVal29,
                hImpVal,
                listener,
                model as () -> Unit,
                updateHeight,
                updateHeightFt,
                composer, 4096
            )
            composer.endGroup(false)
        } else if (currentState is RangeSliderState) {
            composer as ComposerImpl
            composer.startGroup(70420507)
            val vm30 = stateRef as OnboardingViewModel
            val unitSysWRef = toComposeState(
                vm30.unitSystemState, composer
            )
            val wtKgRef = toComposeState(
                vm30.weightKgState, composer
            )
            val wtLbRef = toComposeState(
                vm30.weightLbState, composer
            )
            val wtDiffRef = toComposeState(
                vm30.weightDifferenceFlow, composer
            )
            // All four weight values are read as Number first, so Int, Long or Double flows are
            // all accepted. Kilograms and the difference pass through DpConverter.toDp, while
            // pounds stay a plain Float.
            val wtLbVal = (wtLbRef.value as Number).toFloat()
            val toComposeHeight = ViewModelMethodRef(5, vm30)
            val unitSysWVal = unitSysWRef.value as MeasurementSystem
            val wtKgVal = (wtKgRef.value as Number).toFloat()
            val wtDiffVal = (wtDiffRef.value as Number).toFloat()
            // ViewModelEventMapper codes 1 and 2 belong to this step, and 3 and 4 to the target
            // weight step. Each code appears only once.
            val unitCb = ViewModelEventMapper(vm30, 1)
            val usDpCb = ViewModelEventMapper(vm30, 2)
            CalendarComposablesHelper.WeightStep(
                state as PaddingValues,
                unitSysWVal,
                DpConverter.toDp(wtKgVal),
                wtLbVal,
                DpConverter.toDp(wtDiffVal),
                toComposeHeight,
                unitCb, usDpCb,
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is DetailState) {
            composer as ComposerImpl
            composer.startGroup(71951721)
            val vm32 = stateRef as OnboardingViewModel
            val unitSysDRef = toComposeState(
                vm32.unitSystemState, composer
            )
            val targetWtKgRef = toComposeState(
                vm32.targetWeightKgState, composer
            )
            val twDiffRef = toComposeState(
                vm32.targetWeightState, composer
            )
            val twLbRef = toComposeState(
                vm32.targetWeightLbState, composer
            )
            val unitSysDVal = unitSysDRef.value as MeasurementSystem
            val twKgVal = (targetWtKgRef.value as Number).toFloat()
            val twLbVal32 = (twLbRef.value as Number).toFloat()
            // The target weight state is passed whole, while the kilogram and pound values are
            // unwrapped. Only kilograms go through DpConverter.toDp, which matches how the weight
            // step treats its values.
            val twDiffVal = twDiffRef.value as TargetWeightState
            val clickHandler32 = OnboardingEventHandler(vm32, 1)
            val updateWeight = ViewModelEventMapper(vm32, 3)
            val log10Funct = ViewModelEventMapper(vm32, 4)
            OnboardingComposables.TargetWeightStep(
                state as PaddingValues,
                unitSysDVal,
                DpConverter.toDp(twKgVal), twLbVal32,
                twDiffVal, clickHandler32,
                updateWeight, log10Funct,
                model as () -> Unit,
                composer, 32768
            )
            composer.endGroup(false)
        } else if (currentState is PickerState) {
            composer as ComposerImpl
            composer.startGroup(73517810)
            val vm33 = stateRef as OnboardingViewModel
            val ageRef = toComposeState(
                vm33.ageState, composer
            )
            ScreenComposables.AgeStep(
                state as PaddingValues,
                ageRef.value as ChartState,
                ViewModelMethodRef(6, vm33),
                model as () -> Unit,
                composer, 0
            )
            composer.endGroup(false)
        } else if (currentState is SelectState) {
            composer as ComposerImpl
            composer.startGroup(73999023)
            val vm34 = stateRef as OnboardingViewModel
            val heightRef34 = toComposeState(
                vm34.heightState, composer
            )
            // heightState must hold a ValueFlag, and only its selected value reaches the step.
            val target34 = heightRef34.value as ValueFlag
            val goBackVal = ViewModelMethodRef(7, vm34)
            val nav34a = model as () -> Unit
            // The action with code 6 is always passed. The footer state decides whether a second
            // action, with code 7, is added.
            val nav34b = OnboardingClickAction(vm34, nav34a, 6)
            val footerState = vm34.getFooterState()
            // Only the first footer state offers the secondary action.
            val nav34 = when (footerState.ordinal) {
                0 -> OnboardingClickAction(vm34, nav34a, 7)
                1 -> null
                else -> throw ExceptionStub(0)
            }
            CalendarComposablesHelper.HeightSelectStep(
                state as PaddingValues,
                target34.selected, goBackVal,
                nav34b, nav34, composer, 0, 0
            )
            composer.endGroup(false)
        } else if (currentState is DropdownState) {
            composer as ComposerImpl
            composer.startGroup(75134677)
            val vm35 = stateRef as OnboardingViewModel
            val freqRef = toComposeState(
                vm35.frequencyState, composer
            )
            val freqValue = freqRef.value as ListState
            val onNext = ViewModelMethodRef(8, vm35)
            val nav35a = model as () -> Unit
            val nav35b = OnboardingClickAction(vm35, nav35a, 1)
            // Same footer rule as the height selection step, with codes 1 and 2. Ordinal 0 adds
            // the second action, 1 passes null, and any other ordinal throws ExceptionStub(0)
            // before the step is drawn.
            val nav35 = when (vm35.getFooterState().ordinal) {
                0 -> OnboardingClickAction(vm35, nav35a, 2)
                1 -> null
                else -> throw ExceptionStub(0)
            }
            // Only the items of the ListState are handed over, not the state object itself.
            CongratsComposablesHelper.FrequencyStep(
                state as PaddingValues,
                freqValue.items, onNext, nav35b, nav35,
                composer, 64, 0
            )
            composer.endGroup(false)
        } else if (currentState is DismissAction) {
            composer as ComposerImpl
            composer.startGroup(76287226)
            val vm36 = stateRef as OnboardingViewModel
            val meaningRef = toComposeState(
                vm36.meaningfulState, composer
            )
            val meaningValue = meaningRef.value as DateState
            val nav36a = ViewModelMethodRef(9, vm36)
            val nav36b = model as () -> Unit
            val nav36c = OnboardingClickAction(vm36, nav36b, 3)
            // The meaningful step repeats the footer rule with codes 3 and 4. Only the selected
            // value of the DateState is passed.
            val nav36 = when (vm36.getFooterState().ordinal) {
                0 -> OnboardingClickAction(vm36, nav36b, 4)
                1 -> null
                else -> throw ExceptionStub(0)
            }
            ScreenComposables.MeaningfulStep(
                state as PaddingValues,
                meaningValue.selected, nav36a, nav36c, nav36,
                composer, 0, 0
            )
            composer.endGroup(false)
        } else {
            // Reached only when the target matches none of the types checked above. It ends in a
            // throw rather than drawing a default step.
            throw io.sentry.x_2.s(composer as ComposerImpl, 1941666695, false)
        }
        // Every matched onboarding step reaches this return after closing its group.
        return Unit
    }
}

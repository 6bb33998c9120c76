package app.billing.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composer
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.ui.graphics.painter.Painter
import home.composeIn
import app.profile.tracking.DalbeLioViewModel
import shared.AgeSettingsScreen
import shared.FocusWorkoutsScreen
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import app.effects.ShadowSide
import app.effects.ShadowWithCacheFunction
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalSylalioColors
import app.theme.LocalSylalioTypography
import belrebex.preferences.BelreBexPreferences
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.Role
import app.timing.timedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import ui.arc.ArcDirection
import ui.arc.ProgressRing

/**
 * The width or height of a paywall element: app.layout3's WrapContentSize, MatchParent or
 * SpecificSize.
 */
abstract class ScreenComposables {
    /** Composables that screens call under this name (calridex.WorkoutPlanSettings' title and rows). */
    companion object {
        /**
         * A click let through at most once a [duration] ms window (app.timing's GradientModifier and
         * PressableModifier): app.timing.TimedClickModifier's first guard.
         */
        fun clickableOnce(
            modifier: Modifier,
            interactionSource: MutableInteractionSource,
            indication: Indication?,
            duration: Long,
            enabled: Boolean,
            onClickLabel: String,
            role: Role,
            onClick: () -> Unit,
        ): Modifier = modifier.timedClickable(0, duration, interactionSource, indication, enabled, onClickLabel, role, onClick)

        @Composable
        fun QuizText(text: String, style: TextStyle, color: Color, modifier: Modifier = Modifier) {
            app.text.QuizText(text, modifier = modifier, color = color, style = style)
        }

        /**
         * Material's text as the compiled field contents call it (app.compose.lambdas.HintFieldContent):
         * the colour and sizes packed, the text alignment as its int; material.TextComposables.Text
         * draws it, the sizes and alignment left to their defaults, as those callers leave them.
         */
        fun Text(
            text: String,
            modifier: Modifier?,
            color: Long,
            fontSize: Long,
            fontStyle: androidx.compose.ui.text.font.FontStyle?,
            fontWeight: androidx.compose.ui.text.font.FontWeight?,
            fontFamily: androidx.compose.ui.text.font.FontFamily?,
            letterSpacing: Long,
            textDecoration: androidx.compose.ui.text.style.TextDecoration?,
            textAlign: Int,
            lineHeight: Long,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?,
            style: TextStyle,
            composer: Composer,
            changed: Int,
            changed1: Int,
            default: Int,
        ) = material.TextComposables.Text(
            text, modifier, Color(color.toULong()), androidx.compose.ui.unit.TextUnit.Unspecified, fontStyle, fontWeight,
            fontFamily, letterSpacing, textDecoration, null, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
            style, composer, changed, changed1, default,
        )

        /**
         * The settings list, in the compiled form its restart lambda (settings.ui.ComposeLambda's first
         * kind) calls: a column whose rows are settings.ui.ComposeContentLambda's first kind (contact us,
         * the three documents, manage subscription while [manageSubscriptionEnabled], delete account).
         */
        fun SettingsContent(
            manageSubscriptionEnabled: Boolean,
            viewModel: app.profile.tracking.DalbeLioViewModel,
            onDeleteAccount: () -> Unit,
            composer: Composer,
            changed: Int,
        ) = composeIn(composer) {
            val rows = settings.ui.ComposeContentLambda(viewModel, manageSubscriptionEnabled, onDeleteAccount, LocalContext.current)
            Column(Modifier.fillMaxWidth()) { rows(this, currentComposer, 0) }
        }

        /** A settings row naming the plan's type, with an arrow; a tap runs [onClick]. */
        @Composable
        fun ItemRowWithArrow(belreBexPreferences: BelreBexPreferences?, onClick: () -> Unit) {
            val color = LocalSylalioColors.current.base.content
            Row(
                Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                QuizText(
                    belreBexPreferences?.belreBexType?.name.orEmpty(),
                    LocalSylalioTypography.current.body,
                    color,
                    Modifier.weight(1f),
                )
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = color)
            }
        }

        /**
         * One wheel entry's text with [horizontalPadding] dp on either side, as the compiled wheel
         * item builders of app.sylalio.measurepicker call it (the multi-wheel pickers give 25 or 50).
         */
        @JvmStatic
        @Composable
        fun PaddedText(text: String, horizontalPadding: Float = 0f) {
            Text(text, Modifier.padding(horizontal = horizontalPadding.dp))
        }

        /** The same in the compiled form a Kotlin restart lambda (app.quiz.summary.DispatchContent) calls it. */
        @JvmName("PaddedTextCompiled")
        fun PaddedText(text: String, horizontalPadding: Float, composer: Composer, changed: Int, default: Int) =
            composeIn(composer) { PaddedText(text, if (default and 2 != 0) 0f else horizontalPadding) }

        /**
         * The drawable [iconRes] tinted [color], [size] dp, on a circle of [backgroundColor], tagged [text] for tests;
         * a tap runs [onClick]. Called in the compiled form, from its restart lambda
         * (app.ui.components.ComposableCallWrapper).
         */
        @JvmStatic
        fun TaggedIconButton(
            iconRes: Int,
            color: Long,
            size: Float,
            backgroundColor: Long,
            onClick: kotlin.jvm.functions.Function0<Unit>,
            text: String,
            composer: Composer,
            changed: Int,
        ) {
            composeIn(composer) {
                IconButton(
                    onClick = { onClick.invoke() },
                    modifier = Modifier.testTag(text).background(Color(backgroundColor.toULong()), CircleShape),
                ) {
                    Icon(painterResource(iconRes), null, Modifier.size(size.dp), tint = Color(color.toULong()))
                }
            }
        }

        /**
         * An icon button drawing [painter] tinted with the packed [tint] colour; a tap runs [onClick] while [enabled].
         * Called in the compiled form, from its restart lambda (app.ui.components.PainterComposableWrapper).
         */
        @JvmStatic
        fun PainterIconButton(
            painter: Painter,
            contentDescription: String,
            modifier: Modifier,
            enabled: Boolean,
            tint: Long,
            onClick: kotlin.jvm.functions.Function0<Unit>,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            composeIn(composer) {
                IconButton(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled) {
                    Icon(painter, contentDescription, tint = Color(tint.toULong()))
                }
            }
        }

        /**
         * A text button reading [text] in [color]; a tap runs [onClick]. Called in the compiled form, from its restart
         * lambda (app.ui.components.TextButtonCallWrapper).
         */
        @JvmStatic
        fun TextLinkButton(changed: Int, changed1: Int, color: Long, composer: Composer, modifier: Modifier, text: String, onClick: kotlin.jvm.functions.Function0<Unit>) {
            composeIn(composer) {
                TextButton(onClick = { onClick.invoke() }, modifier = modifier) {
                    Text(text, color = Color(color.toULong()))
                }
            }
        }

        /**
         * An inner shadow of [color] inside [shape] on the given [side]s, blurred by [blurRadius] dp,
         * on [modifier] clipped to the shape; [defaults] marks the arguments the compiled call left
         * at their defaults (the stroke width and offset, zero here).
         */
        @JvmStatic
        fun innerShadow(
            modifier: Modifier,
            color: Long,
            shape: RoundedCornerShape,
            side: ShadowSide,
            blurRadius: Float,
            defaults: Int,
        ): Modifier = modifier.clip(shape).drawWithCache(
            ShadowWithCacheFunction(shape, 0f, 0f, side, Color(color.toULong()), blurRadius.dp)
        )

        /** The date picker's month header as the screens draw it: calendarui.CalendarComposables' header. */
        fun monthHeader(
            month: java.time.Month,
            year: Int,
            previousEnabled: Boolean,
            nextEnabled: Boolean,
            onPreviousMonthClick: () -> Unit,
            onNextMonthClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = calendarui.CalendarComposables.miscCalendarHeader(
            month, year, previousEnabled, nextEnabled, onPreviousMonthClick, onNextMonthClick, composer, changed,
        )

        /** One day of the date picker as the screens draw it: calendarui.CalendarComposables' day cell. */
        fun showCalendarDay(
            date: kotlinx.datetime.LocalDate,
            isSelected: Boolean,
            isToday: Boolean,
            isEnabled: Boolean,
            onClick: (kotlinx.datetime.LocalDate) -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
        ) = calendarui.CalendarComposables.miscDayCell(date, isSelected, isToday, isEnabled, onClick, composer, changed)

        /**
         * The screen's main action: [text] on a filled rounded button, selectable through [interactionSource] with
         * [indication] while [enabled], marked [selected] and with a check mark before the text while [checked]; a tap
         * runs [onClick]. Called in the compiled form, from its restart lambda (app.ui.components.ComposableActionWrapper).
         */
        @JvmStatic
        fun PrimaryButton(
            text: String,
            modifier: Modifier,
            checked: Boolean,
            enabled: Boolean,
            selected: Boolean,
            interactionSource: MutableInteractionSource,
            indication: Indication,
            onClick: kotlin.jvm.functions.Function0<Unit>,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            composeIn(composer) {
                ActionButtonBox(text, modifier, checked, enabled, selected, interactionSource, indication, { onClick.invoke() }, true)
            }
        }

        /** The screen's second action: as [PrimaryButton], on an outlined button. */
        @JvmStatic
        fun SecondaryButton(
            text: String,
            modifier: Modifier,
            checked: Boolean,
            enabled: Boolean,
            selected: Boolean,
            interactionSource: MutableInteractionSource,
            indication: Indication,
            onClick: kotlin.jvm.functions.Function0<Unit>,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            composeIn(composer) {
                ActionButtonBox(text, modifier, checked, enabled, selected, interactionSource, indication, { onClick.invoke() }, false)
            }
        }

        @Composable
        private fun ActionButtonBox(
            text: String,
            modifier: Modifier,
            checked: Boolean,
            enabled: Boolean,
            selected: Boolean,
            interactionSource: MutableInteractionSource,
            indication: Indication,
            onClick: () -> Unit,
            filled: Boolean,
        ) {
            val colors = MaterialTheme.colorScheme
            val shape = RoundedCornerShape(percent = 50)
            val contentColor = if (filled) colors.onPrimary else colors.primary
            Row(
                modifier.clip(shape)
                    .then(if (filled) Modifier.background(colors.primary, shape) else Modifier.border(1.dp, colors.primary, shape))
                    .selectable(selected, interactionSource, indication, enabled, Role.Button, onClick)
                    .alpha(if (enabled) 1f else 0.38f)
                    .padding(horizontal = 24.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (checked) {
                    Icon(Icons.Filled.Check, contentDescription = null, tint = contentColor)
                }
                Text(text, color = contentColor)
            }
        }

        /**
         * The cycle length shown before the cycle questions (ComposableUpdater's case 4): the
         * average cycle duration's title over [cycleLength] as a number of days. Compiled form.
         */
        @JvmStatic
        fun showCycleLengthPrelanding(cycleLength: Int, composer: Composer, changed: Int) {
            composeIn(composer) {
                androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(androidx.compose.ui.res.stringResource(app.sylalio.android.R.string.average_cycle_duration_settings), style = LocalSylalioTypography.current.sectionTitle)
                    Text(
                        androidx.compose.ui.res.pluralStringResource(app.sylalio.android.R.plurals.days_duration, cycleLength, cycleLength),
                        style = LocalSylalioTypography.current.screenTitleLarge,
                    )
                }
            }
        }

        /** [name] in capitals as a label. Called in the compiled form, from its restart lambda (app.ui.components2.ScreenActionLambda). */
        @JvmStatic
        fun renderUpperCaseLabel(modifier: Modifier?, name: String, composer: Composer, changed: Int, changed2: Int) {
            composeIn(composer) {
                Text(name.uppercase(), modifier ?: Modifier, style = MaterialTheme.typography.labelLarge)
            }
        }

        /**
         * A bar of [segmentCount] rounded segments side by side, the first [filledCount] in the packed [spanColor] and
         * the rest in [inactiveColor]. Called in the compiled form, from its restart lambda (app.gesture.ContentLambda).
         */
        @JvmStatic
        fun showSegmentedProgressBar(
            segmentCount: Int,
            filledCount: Int,
            modifier: Modifier,
            inactiveColor: Long,
            spanColor: Long,
            composer: Composer,
            changed: Int,
            default: Int,
        ) {
            composeIn(composer) {
                Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    repeat(segmentCount) { index ->
                        val color = if (index < filledCount) spanColor else inactiveColor
                        Box(Modifier.weight(1f).height(4.dp).background(Color(color.toULong()), RoundedCornerShape(percent = 50)))
                    }
                }
            }
        }

        /**
         * A donut chart: the built ui.arc.ProgressRing of one segment, its progress turning in [startDirection] and
         * its track in [endDirection]. Called in the compiled form, from its restart lambda (ui.arc.DonutChartUpdater).
         */
        @JvmStatic
        fun circularProgress(
            modifier: Modifier,
            progress: Float,
            startAngle: Float,
            sweepAngle: Float,
            strokeWidth: Float,
            trackColor: Long,
            progressColor: Long,
            startColor: Long,
            endColor: Long,
            gap: Float,
            segments: List<*>,
            startDirection: ArcDirection,
            endDirection: ArcDirection,
            composer: Composer,
            changed: Int,
            changed1: Int,
            default: Int,
        ) {
            composeIn(composer) {
                ProgressRing(modifier, progress, startAngle, sweepAngle, strokeWidth, trackColor, progressColor, startColor,
                    endColor, gap, segments, 1, startDirection, endDirection)
            }
        }

        /**
         * The profile graph's settings screens in the compiled form their restart lambda
         * (app.screen.RouteContentLambda) calls them: the focus workouts, the age and the dietary
         * restrictions, over the graph's view model; [onClick] returns to the hub.
         */
        fun FocusWorkoutPreferencesScreen(viewModel: DalbeLioViewModel, onClick: () -> Unit, composer: Composer, changed: Int) =
            composeIn(composer) { FocusWorkoutsScreen(viewModel, onClick) }

        fun ageSettingsScreen(viewModel: DalbeLioViewModel, onClick: () -> Unit, composer: Composer, changed: Int) =
            composeIn(composer) { AgeSettingsScreen(viewModel, onClick) }

        fun RestrictionsScreen(viewModel: DalbeLioViewModel, onClick: () -> Unit, composer: Composer, changed: Int) =
            composeIn(composer) { shared.RestrictionsScreen(viewModel, onClick) }

        /**
         * The all-plans screen's content (app.paywall2.PaywallProductsSection): the config's [elements] (reversed
         * where the config says so) drawn by the config renderer with the store's products of [billingItems],
         * [selectedPlan]'s selected, inside [contentModifier] and the screen's side and bottom [spacing]; the
         * restore text shows where [onRestore] is given. Called in the compiled form.
         */
        @JvmStatic
        fun ContentWithOffset(
            style: app.paywall.style.PaywallStyle,
            loadingState: app.callbacks2.StatusState,
            contentModifier: Modifier,
            spacing: app.paywall2.ScreenSpacing,
            reversed: Boolean,
            elements: List<Any?>,
            showAllPlansScreen: (() -> Unit)?,
            billingItems: Map<String, Any?>,
            selectedPlan: app.purchase.product.PurchaseProductInfo?,
            onProductSelected: (app.purchase.product.PurchaseProductInfo) -> Unit,
            onRestore: (() -> Unit)?,
            composer: Composer,
            changed: Int,
            changed1: Int,
            default: Int,
        ) {
            composeIn(composer) {
                val products = billingItems.mapNotNull { (id, item) ->
                    (item as? app.purchase.product.PurchaseProductInfo)?.let { id to it }
                }.toMap()
                app.paywall.ui.ProductSectionLayout(
                    if (reversed) elements.reversed() else elements,
                    products,
                    selectedPlan?.productId,
                    { id -> products[id]?.let(onProductSelected) },
                    contentModifier.padding(start = spacing.start, end = spacing.end, bottom = spacing.bottom),
                )
                if (onRestore != null) {
                    TextButton(onClick = onRestore) {
                        Text(androidx.compose.ui.res.stringResource(app.sylalio.android.R.string.paywall_restore_button))
                    }
                }
            }
        }

        /**
         * One item of an animated flow row (app.workout2.WorkoutAnimatedContent's kinds other than 0): its label in a
         * rounded, outlined chip.
         */
        @Suppress("UNUSED_PARAMETER")
        fun renderFlowItem(item: app.model.FlowItem, composer: Composer, changed: Int) = composeIn(composer) {
            Text(
                item.text,
                Modifier.border(1.dp, theme.AppTheme.colors.text.secondary, RoundedCornerShape(16.dp))
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = theme.AppTheme.colors.text.primary,
            )
        }

        /** A billing container's place in the paywall's item list: a spacer of the container's spacing. */
        fun renderSpacer(item: billing.ui.BillingContainer, composer: Composer, changed: Int) = composeIn(composer) {
            androidx.compose.foundation.layout.Spacer(Modifier.height(item.spacer.dp))
        }

        /** A text field element of the config ([content] with its [properties]), priced from [billingItems]. */
        fun hintBox(
            content: billing.ui.TextFieldElement,
            billingItems: Map<String, Any?>,
            paddings: androidx.compose.foundation.layout.PaddingValues,
            properties: app.layout3.Properties?,
            composer: Composer,
            changed: Int,
            default: Int,
        ) = composeIn(composer) { app.paywall.ui.ItemLayout(billing.ui.TextField(properties, content), billingItems, paddings) }

        /** An image element of the config, in the compiled form the paywall's item renderer calls. */
        fun ProgressHeader(
            item: billing.ui.Image,
            billingItems: Map<String, Any?>,
            paddings: androidx.compose.foundation.layout.PaddingValues,
            composer: Composer,
            changed: Int,
            default: Int,
        ) = composeIn(composer) { app.paywall.ui.ItemLayout(item, billingItems, paddings) }

        /**
         * The config paywall's content in the compiled form its content lambda (app.paywall2.ScreenBodyLambda) calls:
         * app.paywall.ui.PaywallComposables.PaywallContent's eleven arguments, the selected plan second and the
         * loading state fifth.
         */
        @JvmStatic
        fun PaywallContent(
            style: app.paywall.style.PaywallStyle,
            selectedPlan: app.purchase.product.PurchaseProductInfo?,
            screenData: app.paywall.screen.PaywallScreenData,
            billingItems: Map<String, Any?>,
            loadingState: app.callbacks2.StatusState,
            onProductSelected: (app.purchase.product.PurchaseProductInfo) -> Unit,
            onContinueClick: () -> Unit,
            openLegalUrl: (String) -> Unit,
            showAllPlansScreen: () -> Unit,
            expanded: Boolean,
            contentHeight: androidx.compose.runtime.MutableState<Int>,
            composer: Composer,
            changed: Int,
            default: Int,
        ) = app.paywall.ui.PaywallComposables.PaywallContent(
            style, loadingState, screenData, billingItems, selectedPlan, onProductSelected, onContinueClick,
            openLegalUrl, showAllPlansScreen, expanded, contentHeight, composer, changed, default,
        )

        // The composables that app.cancellation.ComposableLambdaWrapper restarts under this name.

        /** A height as the unit system shows it (kind 6): [heightCm] centimetres, or [feetInches] under imperial. */
        @JvmStatic
        fun HeightValue(system: preferences.MeasurementSystem, heightCm: Int, feetInches: height.FeetInchesValue, composer: Composer, changed: Int) =
            composeIn(composer) {
                Text(if (system == preferences.MeasurementSystem.Imperial) "${feetInches.feet}′ ${feetInches.inches}″" else "$heightCm cm", Modifier.testTag("height_value"))
            }

        /**
         * The password of the account found for [email] (kind 7), as the "password/{email}" route shows it
         * (meals.LoginContent over its own Koin view model, the one [viewModel] defaults to); its forgot
         * password opens the restore link's route.
         */
        @JvmStatic
        fun LoginScreen(viewModel: login.LoginViewModel?, email: String, composer: Composer, changed: Int, default: Int) =
            composeIn(composer) {
                val router = org.koin.compose.koinInject<navigation.NavigationRouter>()
                meals.LoginContent(Modifier, {}, { router.navigate("reset_password/" + android.net.Uri.encode(it)) }, email)
            }

        /**
         * The quiz result (kind 12): onboarding.QuizResultScreen over its own Koin view model (the one
         * [viewModel] defaults to); [onContinue] leads on to registration.
         */
        @JvmStatic
        fun RegistrationScreen(viewModel: app.quizresult.QuizResultViewModel?, onContinue: () -> Unit, composer: Composer, changed: Int, default: Int) =
            onboarding.QuizResultScreen(null, onContinue, composer, changed, 1)

        /** A row of an icon ([iconRes]), a [title] and its [value] at the end (kind 13). */
        @JvmStatic
        fun TitleValueRow(iconRes: Int, changed: Int, composer: Composer, title: String, value: String) =
            composeIn(composer) {
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(painterResource(iconRes), null, Modifier.size(24.dp))
                    Text(title, Modifier.weight(1f).padding(horizontal = 12.dp))
                    Text(value)
                }
            }

        /**
         * The month of [state] (kind 18): its weeks' days, today's and the selected one marked; a tapped
         * day becomes the selected one. Nothing is drawn without a state.
         */
        @JvmStatic
        fun calendarPage(modifier: Modifier?, state: calendar.CalendarState?, composer: Composer, changed: Int, default: Int) =
            composeIn(composer) {
                if (state != null) {
                    Column(modifier ?: Modifier) {
                        for (week in state.initialMonthModel.weeks) {
                            Row(Modifier.fillMaxWidth()) {
                                for (item in week.days) {
                                    val day = item as? calendar.DayModel
                                    Box(Modifier.weight(1f).height(40.dp).clickable(enabled = day != null) { state.selectedDateState.value = day?.day }, contentAlignment = Alignment.Center) {
                                        if (day != null) {
                                            val selected = state.selectedDateState.value == day.day
                                            Text(day.day.dayOfMonth.toString(), color = if (selected || day.isCurrentDay) MaterialTheme.colorScheme.primary else Color.Unspecified)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        /**
         * A screen with a title ([titleRes]) whose [content] fades in (kind 20), d9's animated content;
         * the system's back runs [onBack].
         */
        @JvmStatic
        fun showScreenWithBack(titleRes: Int, onBack: () -> Unit, content: app.compose.animation.AnimatedVisibilityContentFn, composer: Composer, changed: Int) =
            composeIn(composer) {
                androidx.activity.compose.BackHandler(onBack = onBack)
                Column {
                    Text(androidx.compose.ui.res.stringResource(titleRes), Modifier.padding(16.dp))
                    d9.DialogContentKt.animatedDialogContent(true, content, currentComposer, 0, 0)
                }
            }

        /** A vector [icon] tinted in the theme's accent (kind 21). */
        @JvmStatic
        fun TintedIcon(icon: icons.ComposableLambdas, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
            composeIn(composer) { Icon(icon, null, modifier ?: Modifier, tint = MaterialTheme.colorScheme.primary) }

        /**
         * The cycle phase's status, in the compiled form its restart lambda (app.compose.lambdas.SwitchedComposableLambda's
         * first kind) calls: the phase's name (none when unknown) with a check mark once [checked].
         */
        fun StatusRow(phase: app.cycle.CyclePhase?, checked: Boolean, composer: Composer, changed: Int) = composeIn(composer) {
            val color = LocalSylalioColors.current.content.primary
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                QuizText(phase?.name.orEmpty(), LocalSylalioTypography.current.body, color, Modifier.weight(1f))
                if (checked) Icon(Icons.Filled.Check, contentDescription = null, tint = color)
            }
        }

        /**
         * A hormone's label, in the compiled form its restart lambda (app.compose.lambdas.ContentDispatchLambda's
         * first kind) calls: [text] in the packed [color], followed by the hormone's priority in this phase.
         */
        fun IconLabel(
            hormonesState: app.hormone.HormonePriority,
            text: String,
            color: Long,
            modifier: Modifier?,
            composer: Composer,
            changed: Int,
            default: Int,
        ) = composeIn(composer) {
            val textColor = Color(color.toULong())
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                QuizText(text, LocalSylalioTypography.current.label, textColor)
                QuizText(hormonesState.name, LocalSylalioTypography.current.label, textColor.copy(alpha = 0.6f))
            }
        }

        /**
         * The onboarding's page before the additional questions, in the compiled form its restart
         * lambda (app.ui.composables.PaddedNextClickLambda's case 0) calls.
         */
        fun AdditionalQuestionsContent(
            paddingValues: androidx.compose.foundation.layout.PaddingValues,
            onNextClick: () -> Unit,
            composer: Composer,
            changed: Int,
        ) {
            composeIn(composer) {
                calendar.InfoStep(paddingValues, app.sylalio.android.R.string.quiz_info_additional_questions, "quiz_info_additional_questions", onNextClick)
            }
        }

        /**
         * The player's loading spinner, as its restart lambda (app.player.TraceStarter) calls it: while
         * [isVisible] and [isLoading] (the video still loading), a spinner in the app's accent, dimmed
         * unless [isEnabled].
         */
        @JvmStatic
        fun observeState(isEnabled: Boolean, isVisible: Boolean, isLoading: Boolean, composer: Composer, changed: Int) {
            composeIn(composer) {
                if (isVisible && isLoading) {
                    androidx.compose.material3.CircularProgressIndicator(
                        Modifier.size(40.dp).alpha(if (isEnabled) 1f else 0.5f),
                        color = theme.AppTheme.colors.accent,
                    )
                }
            }
        }

        /**
         * The coach pager (app.onboarding5.BmiScreenContent's content): the quiz's [totalSteps] as a segmented bar,
         * filled up to [state]'s step, over the step's place among them.
         */
        @JvmStatic
        fun CoachPagerScreen(totalSteps: Int, state: bmi.result.CoachScreen, composer: Composer, changed: Int) {
            composeIn(composer) {
                val colors = theme.AppTheme.colors
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    showSegmentedProgressBar(
                        totalSteps, state.step + 1, Modifier, colors.text.secondary.value.toLong(), colors.accent.value.toLong(),
                        currentComposer, 0, 0,
                    )
                    Text("${state.step + 1}/$totalSteps", style = LocalSylalioTypography.current.label)
                }
            }
        }

        /**
         * The phase legend's dialog (the main graph's "phaseLegendInfo/{cyclePhase}", app.navigation.NavArgsComposable's
         * kind 1) as that caller hands it a pop of the back stack: the built detailui.CycleInfoDialog.
         */
        fun CycleInfoDialog(
            viewModel: cycleinfo.CycleInfoDialogViewModel?,
            phase: app.cycle.CyclePhase,
            onDismiss: () -> Any?,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            default: Int,
        ) = detailui.CycleInfoDialog(viewModel, phase, { onDismiss() }, composer, changed, default)

        /**
         * A billing screen's head (app.ui3.ContentLambda's case 1): room for the status bar over the edge-to-edge
         * screen. It takes a modifier alone, and the tree names it and nothing more.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ScreenHeader(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
            composeIn(composer) { Spacer((modifier ?: Modifier).windowInsetsTopHeight(WindowInsets.statusBars)) }

        /**
         * A billing screen's foot (app.ui3.ContentLambda's case 5): the terms and privacy policy links
         * (shared.PolicyLinksText) in the secondary text colour, the links in the accent.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun ScreenFooter(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
            composeIn(composer) {
                val colors = theme.AppTheme.colors
                Box(modifier ?: Modifier) {
                    shared.PolicyLinksText(
                        LocalContext.current,
                        colors.text.secondary.value.toLong(),
                        colors.accent.value.toLong(),
                        currentComposer,
                        0,
                    )
                }
            }

        /**
         * The goal's screen (composables.ComposableRestartLambda's case 5): the picked [goal] inside the screen's
         * [padding], Next running [onNext].
         */
        @JvmStatic
        fun renderFitnessGoalInfo(padding: androidx.compose.foundation.layout.PaddingValues, goal: hq.Goal, onNext: Function0<Unit>, composer: Composer, changed: Int) =
            composeIn(composer) {
                Column(Modifier.padding(padding).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(goal.name, style = LocalSylalioTypography.current.headline)
                    androidx.compose.material3.Button(onClick = onNext, modifier = Modifier.fillMaxWidth()) { Text("Next") }
                }
            }

        /**
         * A cycle phase's info (ComposableRestartLambda's case 6): y60's CyclePhaseContent (the phase's info over the
         * phases' legend) inside the screen's [padding], Close running [onClose].
         */
        @JvmStatic
        fun CycleInfoContent(phase: app.cycle.CyclePhase, padding: androidx.compose.foundation.layout.PaddingValues, onClose: Function0<Unit>, composer: Composer, changed: Int) =
            composeIn(composer) {
                Column(Modifier.padding(padding).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    y60.CyclePhaseContent(phase, currentComposer, 0)
                    TextButton(onClick = onClose) { Text(androidx.compose.ui.res.stringResource(app.sylalio.android.R.string.paywall_close)) }
                }
            }

        /** Tags (ComposableRestartLambda's case 10): each of [tags] marked while in [selected]; a tap hands it to [onToggle]. */
        @JvmStatic
        fun tagChipList(tags: List<String>, selected: List<String>, onToggle: Function1<String, Unit>, composer: Composer, changed: Int) =
            composeIn(composer) {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    tags.forEach { tag -> events.dispatch.Choice(tag, tag in selected) { onToggle(tag) } }
                }
            }

        /**
         * The prelanding (ComposableRestartLambda's case 12): the day of her cycle of [phase], then [titles] and the
         * [items] after them, one a line.
         */
        @JvmStatic
        fun renderPrelandingContent(phase: cycle.WorkoutPhase, titles: List<String>, items: List<*>, composer: Composer, changed: Int) =
            composeIn(composer) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text("Day ${phase.daysSincePeriodStart + 1} of your ${phase.cycleLength}-day cycle", style = LocalSylalioTypography.current.headline)
                    (titles + items.map { it.toString() }).forEach { Text(it) }
                }
            }

        /** A paywall list container (ComposableRestartLambda's case 16) inside [padding]: the paywall layout's container. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun BillingList(container: billing.ui.ListContainer, billingItems: Map<String, Any?>, padding: androidx.compose.foundation.layout.PaddingValues, composer: Composer, changed: Int) =
            composeIn(composer) { Box(Modifier.padding(padding)) { app.paywall.ui.PaywallContainer(container) } }

        /** A screen while it loads (app.ui3.ScreenActionLambda's kind 12): a spinner in the accent colour in its middle. */
        @JvmStatic
        fun showLoadingPlaceholder(composer: Composer, changed: Int) = composeIn(composer) {
            Box(Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
                androidx.compose.material3.CircularProgressIndicator(color = theme.AppTheme.colors.accent)
            }
        }

        /** Rows' places while they load (ScreenActionLambda's kind 13): three grey rounded bars. */
        @JvmStatic
        fun PlaceholderRows(composer: Composer, changed: Int) = composeIn(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(3) { Box(Modifier.fillMaxWidth().height(48.dp).background(Color(0xFFE0E0E0), RoundedCornerShape(8.dp))) }
            }
        }

        /**
         * A chip (app.core.descriptors.WorkoutCardContent's badge and equipment chips): [content] in a row on
         * [color], clipped to [shape] (by default fully rounded). Compiled form: bit 0 of [defaults] leaves
         * [modifier] unset, bit 2 [shape].
         */
        @JvmStatic
        fun rememberPlaceholder(
            modifier: Modifier?,
            color: Color,
            shape: androidx.compose.ui.graphics.Shape?,
            content: androidx.compose.runtime.internal.ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int,
        ) = composeIn(composer) {
            val chipShape = shape ?: RoundedCornerShape(percent = 50)
            Row(
                (modifier ?: Modifier).background(color, chipShape).padding(horizontal = 10.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) { content.invoke(this, currentComposer, 0) }
        }

        /** [modifier] on [color] while [locked] (the workout card's Start button while its workout is locked). */
        @JvmStatic
        fun lockedOverlay(modifier: Modifier, locked: Boolean, color: Color): Modifier =
            if (locked) modifier.background(color, RoundedCornerShape(percent = 50)) else modifier

        /**
         * The card's main button (WorkoutCardContent's Start or unlock): [text] after the [icon] when there is
         * one, a tap runs [onClick] while [enabled]. Compiled form: the card leaves the two flags and the four
         * colours at their defaults ([defaults] 1968), which are the button's own.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun primaryButton(
            text: String, onClick: kotlin.jvm.functions.Function0<Unit>, modifier: Modifier, icon: Int?, flag1: Boolean, flag2: Boolean,
            enabled: Boolean, containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long,
            composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) = composeIn(composer) {
            androidx.compose.material3.Button(onClick = { onClick.invoke() }, modifier = modifier, enabled = enabled) {
                if (icon != null) {
                    Icon(painterResource(icon), null, Modifier.size(20.dp))
                    Spacer(Modifier.size(8.dp))
                }
                Text(text)
            }
        }
    
        /**
         * The greeting of the user by name (app.onboarding4.ComposableActionLambda's case 5) on [modifier] (bit 1
         * of [default]: none given); the name dimmed unless [enabled].
         */
        @JvmStatic
        fun UserGreeting(modifier: Modifier?, userName: String, enabled: Boolean, composer: Composer?, changed: Int, default: Int) =
            composeIn(composer!!) {
                val base = if (default and 1 != 0 || modifier == null) Modifier else modifier
                Text(
                    "Hi, $userName",
                    base.testTag("user_greeting"),
                    color = if (enabled) LocalSylalioColors.current.content.primary else LocalSylalioColors.current.font.disabled,
                )
            }
}
}

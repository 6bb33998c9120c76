package composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import home.composeIn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import calendar.PositionInWeek
import formatting.formatValue
import highlight.HighlightModel
import mealplan.room.MeasureUnit
import measure.Weight
import month.DayStyle
import ok.MealPlanRecipeIngredient
import screens.CalendarConfig
import screens.periodWidget
import theme.AppTheme
import units.DesiredUnitSystem
import units.UnitSystemConverter
import weights.MetricWeight
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.login3.LoginViewModel
import app.signin.beginGoogleSignIn
import calendar.MonthModel
import com.google.android.gms.auth.api.identity.SignInClient
import kotlinx.datetime.LocalDate
import app.analytics.events.PaywallSource
import app.billing2.PaywallScreen
import auth.RestorePasswordScreen
import auth.restorepassword.RestorePasswordViewModel
import home.viewModelOrKoin
import monetization.DismissAction

/**
 * The calendar's small composables in the compiled form their restart lambdas (app.ui.components2's
 * ButtonRowLambda, ImageCardLambda, TextActionLambda, ScreenActionLambda, ContentCardLambda) call.
 */
object CalendarComposablesKt {

    /**
     * A calendar day's marks, in the compiled form (app.ui3.ScreenContentLambda's case 0): its picked range
     * [selection] at its [position] in the week, a ring while it [isToday], through screens.periodWidget in the
     * accent colour.
     */
    fun dayCell(
        modifier: Modifier,
        selection: HighlightModel,
        position: PositionInWeek,
        isToday: Boolean,
        composer: Composer?,
        changed: Int,
    ) {
        val accent = AppTheme.colors.accent
        val config = CalendarConfig(accent.value.toLong(), accent.copy(alpha = 0.2f).value.toLong(), accent.value.toLong())
        periodWidget(modifier, config, DayStyle(selection, position), isToday, composer, changed)
    }

    /**
     * The email field, in the compiled form: [email] as typed, each change handed to [onEmailChange], the
     * keyboard's Done running [onDone]; it takes no input while not [enabled].
     */
    fun emailInput(
        email: String?,
        enabled: Boolean,
        onDone: () -> Unit,
        onEmailChange: (String) -> Unit,
        composer: Composer?,
        changed: Int,
    ) = composeIn(composer!!) {
        OutlinedTextField(
            value = email.orEmpty(),
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth().testTag("email_input"),
            enabled = enabled,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone() }),
        )
    }

    /**
     * A recipe's ingredients, in the compiled form: each one's name and its amount, an amount in grams shown in
     * [unitSystem] through [converter]; faded while not [enabled].
     */
    fun ingredientsList(
        enabled: Boolean,
        ingredients: List<*>,
        unitSystem: DesiredUnitSystem,
        converter: UnitSystemConverter,
        composer: Composer?,
        changed: Int,
    ) = composeIn(composer!!) {
        val context = LocalContext.current
        Column(Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.4f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            ingredients.filterIsInstance<MealPlanRecipeIngredient>().sortedBy { it.order }.forEach { ingredient ->
                val measure = ingredient.primary
                val amount = amountText(measure.amount, measure.unit, unitSystem, converter, context)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(ingredient.name, color = AppTheme.colors.text.primary)
                    Text(amount, color = AppTheme.colors.text.secondary)
                }
            }
        }
    }
    /**
     * The sign-in's Google button and its retry (app.ui3.ActionCallbackLambda's cases 3 and 5): Google's sign-in
     * sheet for [clientId] through [googleSignIn]; its answer signs in on [viewModel]'s screen.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun oneTapSignIn(
        oneTapClient: SignInClient, clientId: String, googleSignIn: ActivityResultLauncher<IntentSenderRequest>, viewModel: LoginViewModel?,
    ) = oneTapClient.beginGoogleSignIn(clientId, googleSignIn)

    /**
     * How far the calendar's list of [months] (calendar.MonthModel) scrolls to show [startDate]'s month: the heights
     * of the months before it ([heightOfMonths], by month or by its place), 0 without a start date.
     */
    @JvmStatic
    fun scrollHeightFor(months: List<*>, startDate: LocalDate?, heightOfMonths: Map<*, *>): Int {
        if (startDate == null) return 0
        return months.withIndex().takeWhile { (_, month) ->
            month as MonthModel
            month.currentYear < startDate.year || (month.currentYear == startDate.year && month.currentMonth < startDate.month)
        }.sumOf { (index, month) -> (heightOfMonths[month] ?: heightOfMonths[index]) as? Int ?: 0 }
    }

    /** A full-width button reading the string [textRes], padded by [padding]; a tap runs [onClick]. */
    @JvmStatic
    fun renderButtonRow(changed: Int, textRes: Int, padding: PaddingValues?, composer: Composer, onClick: () -> Unit) {
        composeIn(composer) {
            Row(Modifier.fillMaxWidth().padding(padding ?: PaddingValues(0.dp))) {
                Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(textRes)) }
            }
        }
    }

    /**
     * A card of [image] beside its [title] and [subtitle], outlined while [selected] and faded while not [active];
     * a tap runs [onClick].
     */
    @JvmStatic
    fun renderImageCard(
        modifier: Modifier?,
        image: Any,
        title: String,
        subtitle: String,
        selected: Boolean,
        active: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed2: Int,
    ) {
        composeIn(composer) {
            Card(modifier, image, title, subtitle, selected, Modifier.alpha(if (active) 1f else 0.5f), onClick)
        }
    }

    /** A card of [image] beside its [title] and, where there is one, its [subtitle], outlined while [selected]. */
    @JvmStatic
    fun renderContentCard(
        modifier: Modifier?,
        image: Any?,
        title: String?,
        subtitle: String?,
        selected: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        changed2: Int,
    ) {
        composeIn(composer) {
            Card(modifier, image, title.orEmpty(), subtitle, selected, Modifier, onClick)
        }
    }

    /** The string [titleRes] over the string [subtitleRes], tagged [name] for tests. */
    @JvmStatic
    fun renderTextAction(titleRes: Int, subtitleRes: Int, name: String, modifier: Modifier?, composer: Composer, changed: Int, changed2: Int) {
        composeIn(composer) {
            Column((modifier ?: Modifier).testTag(name)) {
                Text(stringResource(titleRes), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(subtitleRes), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** [name] as a label. */
    @JvmStatic
    fun renderLabel(modifier: Modifier?, name: String, composer: Composer, changed: Int, changed2: Int) {
        composeIn(composer) {
            Text(name, modifier ?: Modifier, style = MaterialTheme.typography.labelLarge)
        }
    }

    @Composable
    private fun Card(
        modifier: Modifier?,
        image: Any?,
        title: String,
        subtitle: String?,
        selected: Boolean,
        fade: Modifier,
        onClick: () -> Unit,
    ) {
        val shape = RoundedCornerShape(12.dp)
        Row(
            (modifier ?: Modifier).fillMaxWidth().clip(shape)
                .then(if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, shape) else Modifier)
                .clickable(onClick = onClick).then(fade).padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val imageModifier = Modifier.size(56.dp).clip(shape)
            when (image) {
                is Int -> Image(painterResource(image), null, imageModifier)
                is Painter -> Image(image, null, imageModifier)
                null -> Unit
                else -> AsyncImage(model = image, contentDescription = null, modifier = imageModifier)
            }
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    /**
     * The monetization route after the quiz (ComposableLambdaWrapper's kind 4): the quiz's paywall over
     * [viewModel] (Koin's when [default] bit 0 is set or none is given), whose close and meal plan exits
     * run [onBack], as routes.NavGraphSetup's route does.
     */
    @JvmStatic
    internal fun monetizationContent(viewModel: DismissAction?, onBack: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) { PaywallScreen(viewModelOrKoin(viewModel, default), onBack, { onBack() }, false, PaywallSource.Quiz) }

    /**
     * The restore link mailed to [email] (ComposableLambdaWrapper's kind 15): auth's
     * RestorePasswordScreen, over its own Koin view model (the one [viewModel] defaults to).
     */
    @JvmStatic
    fun restorePasswordContent(viewModel: RestorePasswordViewModel?, email: String, composer: Composer, changed: Int, default: Int) =
        composeIn(composer) { RestorePasswordScreen(email) }
}

/**
 * An ingredient's [amount] in its [unit] as a list shows it: an amount in grams in [unitSystem] through [converter],
 * any other with its unit's name.
 */
fun amountText(amount: Float, unit: MeasureUnit, unitSystem: DesiredUnitSystem, converter: UnitSystemConverter, context: android.content.Context): String =
    if (unit == MeasureUnit.Gram) formatValue(Weight(converter.convert(MetricWeight(amount), unitSystem)), context) else "$amount ${unit.name}"

package screensui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.pm.PackageInfoCompat
import app.calendar2.CycleCalendarScreen
import app.paywall.ui.ElementLayout
import app.purchase.product.PurchaseProductInfo
import app.sylalio.android.R
import calendar.CalendarViewModel
import comments.CommentSheetViewModel
import diagram.DiagramPoints
import home.composeIn
import home.viewModelOrKoin
import paywallelements.PaywallElement
import start.StartViewModel
import theme.AppTheme

/**
 * The cycle calendar, in the compiled form its restart lambda (app.ui3.ScreenComposableLambda's kind 15)
 * calls: app.calendar2's calendar over [viewModel]'s cycle store (Koin's view model when [default] bit 0
 * is set or none is given); each tapped day goes to [onDaySelected] with its cycle day, phase and whether
 * it is today; [onBack] closes it.
 */
fun CalendarScreen(
    viewModel: CalendarViewModel?,
    onDaySelected: Function4<Any?, Any?, Any?, Any?, Unit>,
    onBack: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val vm = viewModelOrKoin(viewModel, default)
        CycleCalendarScreen(null, onBack, vm.cycleRepository, onDaySelected)
    }
}

/**
 * A sheet to leave a comment (kind 12): the comment typed into [viewModel] (Koin's when [default] bit 0
 * is set or none is given) goes, trimmed, to [onSend], and the sheet closes through [onDismiss], as a
 * tap on the scrim closes it.
 */
fun CommentSheet(
    viewModel: CommentSheetViewModel?,
    onSend: Function1<Any?, Unit>,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val vm = viewModelOrKoin(viewModel, default)
        val comment = vm.comment.collectAsState().value
        Box(
            Modifier.fillMaxSize().background(Color(0x99000000)).pointerInput(Unit) { detectTapGestures { onDismiss() } },
            contentAlignment = Alignment.BottomCenter,
        ) {
            Column(
                Modifier.fillMaxWidth().testTag("comment_sheet").background(Color.White, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .pointerInput(Unit) { detectTapGestures {} }.padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.comment_sheet_title), color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
                OutlinedTextField(comment, vm::onCommentChanged, Modifier.fillMaxWidth().testTag("comment_field"))
                Button(onClick = { onSend(comment.trim()); onDismiss() }, enabled = comment.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.rate_pop_up_send))
                }
            }
        }
    }
}

/**
 * The quiz's halfway popup (kind 7), inset by [padding] (none when [default] bit 0 is set): it says the
 * quiz is half done; Continue runs [onContinue], Close [onClose].
 */
fun HalfwayPopup(
    padding: PaddingValues?,
    onContinue: () -> Unit,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        Box(
            Modifier.fillMaxSize().background(Color(0x99000000)).padding(padding.takeIf { default and 1 == 0 } ?: PaddingValues(0.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                Modifier.padding(24.dp).background(Color.White, RoundedCornerShape(16.dp)).padding(24.dp).testTag("halfway_popup"),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(stringResource(R.string.halfway_popup_title), color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
                Text(stringResource(R.string.halfway_popup_text), color = AppTheme.colors.text.secondary)
                Button(onClick = onContinue, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.paywall_continue_button)) }
                TextButton(onClick = onClose) { Text(stringResource(R.string.paywall_close)) }
            }
        }
    }
}

/**
 * One element of the paywall's config alone (kind 24), drawn as the config's layout draws it with the
 * store's [products], inset by [padding] (none when [default] bit 2 is set).
 */
fun PaywallElementView(
    element: PaywallElement,
    products: Map<*, *>,
    padding: PaddingValues?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    @Suppress("UNCHECKED_CAST")
    composeIn(composer) {
        ElementLayout(element, products as Map<String, PurchaseProductInfo>, Modifier.padding(padding.takeIf { default and 4 == 0 } ?: PaddingValues(0.dp)))
    }
}

/**
 * A workout's quality points as four bars (kind 19), strength, endurance, coordination and flexibility,
 * each as high as its share of the highest; a tap on a bar runs [onClick] with the workout's id and the
 * bar's point type. [default] bit 0 is [modifier].
 */
fun PointsDiagram(
    modifier: Modifier?,
    points: DiagramPoints,
    onClick: Function2<Any?, Any?, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val levels = with(points.data) { listOf(strength, endurance, coordination, flexibility) }
        val highest = levels.maxOf { it.value }.coerceAtLeast(1)
        Row(
            (modifier ?: Modifier).fillMaxWidth().height(120.dp).testTag("points_diagram"),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            levels.forEach { level ->
                Column(Modifier.weight(1f).fillMaxHeight().clickable { onClick(points.workoutId, level.category) }, verticalArrangement = Arrangement.Bottom) {
                    Box(
                        Modifier.fillMaxWidth().fillMaxHeight(level.value.toFloat() / highest)
                            .background(AppTheme.colors.accent, RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)),
                    )
                    Text(level.value.toString(), color = AppTheme.colors.text.primary, style = AppTheme.typography.labelMediumRegular)
                }
            }
        }
    }
}

/**
 * The start (kind 18): the app's mark while [viewModel] (Koin's when [default] bit 0 is set or none is
 * given) loads the startup data; then [onUpdateRequired] where this version is below the minimum the
 * config supports, else [onStarted].
 */
fun StartScreen(
    viewModel: StartViewModel?,
    onUpdateRequired: () -> Unit,
    onStarted: () -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        val vm = viewModelOrKoin(viewModel, default)
        val context = LocalContext.current
        LaunchedEffect(vm) {
            vm.loadStartupData(vm.authManager.checkStore(), context)
            if (vm.getMinimumSupportedVersionUseCase() > versionCode(context)) onUpdateRequired() else onStarted()
        }
        Box(Modifier.fillMaxSize().background(Color(0xFF1B1B1F)).testTag("start"), contentAlignment = Alignment.Center) {
            Box(Modifier.size(96.dp).background(Color(0xFFE8A0BF), CircleShape))
        }
    }
}

private fun versionCode(context: Context): Long =
    PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

/**
 * A section under its optional [title] (kind 20): the title, where given, over [content] in a column.
 * [default] bit 0 is [modifier].
 */
fun TitledSection(
    modifier: Modifier?,
    title: String?,
    content: Function3<Any?, Composer, Int, Unit>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composeIn(composer) {
        Column((modifier ?: Modifier).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (title != null) {
                Text(title, color = AppTheme.colors.text.primary, style = AppTheme.typography.headlineSmallMedium)
            }
            content(this as ColumnScope, currentComposer, 0)
        }
    }
}
